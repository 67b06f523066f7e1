/*
 * Names activities by class-name string and builds explicit intents for them in a given package,
 * with no compile-time class reference.
 */
package co.belvirex.commonui.enums

import android.content.Intent

enum class AddressableActivities(private val className: String) {
    PROCESSING_ACTIVITY("co.belvirex.app.checkout.ProcessingActivity");

    fun getIntentFor(packageName: String): Intent = Intent().setClassName(packageName, className)
}
