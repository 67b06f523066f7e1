/*
 * Startup activity: loads page overrides from the bundled config.json into OverridePageHelper,
 * then shows the cart fragment full screen.
 */
package co.belvirex.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import co.belvirex.app.cart.modules.cart.CartFragment
import co.belvirex.app.utils.helpers.OverridePageHelper
import co.belvirex.multiplatform.models.appconfig.CorePageOverrides
import kotlinx.serialization.json.Json

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = assets.open("config.json").bufferedReader().use { it.readText() }
        OverridePageHelper.pages = Json.decodeFromString<CorePageOverrides>(payload).toMap()
        // On recreation the fragment manager restores the cart by itself, so adding it again would
        // leave two cart fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, CartFragment()).commit()
        }
    }
}
