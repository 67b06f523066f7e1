/*
 * Runs when checkout completes, as a callback that takes an optional Throwable. It navigates to
 * the post-purchase redirect destination if one is enabled and set, otherwise it starts the
 * processing activity with the payment type attached.
 */
package co.belvirex.app.cart.modules.cart

import co.belvirex.app.utils.helpers.OverridePageHelper
import co.belvirex.app.utils.navigation.GenericNavigator
import co.belvirex.app.utils.sealeds.CheckoutNavigation
import co.belvirex.commonui.enums.AddressableActivities
import java.io.Serializable

class CheckoutCompletedAction (
    private val cartFragment: CartFragment,
    private val checkoutNavigation: CheckoutNavigation
): (Throwable?) -> Unit {

    /**
     * The throwable is not read, so both branches run the same whether or not it is null.
     */
    override fun invoke(throwable: Throwable?) {
        // If there's a post-purchase redirect, use it. Otherwise, open the processing activity.
        if (OverridePageHelper.isRedirectEnabled("post-purchase")
            && OverridePageHelper.getRedirectDestination("post-purchase") != null) {
            // The destination is fetched again here, and ?.let skips navigation if this second
            // lookup returns null.
            OverridePageHelper.getRedirectDestination("post-purchase")
                ?.let { destination -> GenericNavigator.navigateToDestination(
                    cartFragment.requireActivity(),
                    destination,
                ) }
        } else {
            val intent = AddressableActivities.PROCESSING_ACTIVITY
                .getIntentFor(cartFragment.requireActivity().packageName)
                .apply {
                    // The cast selects putExtra's Serializable overload and throws if the payment
                    // type is not Serializable.
                    putExtra("paymentType", checkoutNavigation.paymentType as Serializable)
                }

            cartFragment.startProcessingForResultCompleted.launch(intent)
        }
    }

}
