/*
 * Opens a destination string as an ACTION_VIEW intent; if no app handles it, startActivity throws.
 */
package co.belvirex.app.utils.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

object GenericNavigator {
    fun navigateToDestination(activity: Activity, destination: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)))
    }
}
