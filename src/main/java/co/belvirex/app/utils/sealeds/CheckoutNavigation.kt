/*
 * Sealed checkout result; Completed carries the payment type, such as "card".
 */
package co.belvirex.app.utils.sealeds

sealed class CheckoutNavigation(val paymentType: String) {
    class Completed(paymentType: String) : CheckoutNavigation(paymentType)
}
