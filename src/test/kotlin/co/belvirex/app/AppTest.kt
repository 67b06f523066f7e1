/*
 * Robolectric tests that launch MainActivity with the shipped config and check the cart screen,
 * both checkout outcomes, page-override decoding and the photo-search file provider URI. JUnit
 * builds a new instance for each test, so each test gets a fresh activity whose onCreate reloads
 * OverridePageHelper.pages, replacing whatever the checkout test wrote there.
 */
package co.belvirex.app

import android.content.Intent
import android.widget.Button
import androidx.core.content.FileProvider
import co.belvirex.app.cart.modules.cart.CartFragment
import co.belvirex.app.search.modules.photosearch.FileProviderPathInitializer
import co.belvirex.app.utils.helpers.OverridePageHelper
import co.belvirex.multiplatform.models.appconfig.CorePageOverrides
import co.belvirex.multiplatform.models.pages.PageResponse
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup() drives the activity to visible, so the cart fragment's transaction has run and
     * R.id.checkout exists before any lookup.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Also the README's start command: prints what the launcher's screen shows. */
    @Test
    fun start() {
        val checkout = activity.findViewById<Button>(R.id.checkout)
        println(checkout.text)
        // single() throws if more than one fragment is present, for example if the cart were added
        // twice.
        assertTrue(activity.supportFragmentManager.fragments.single() is CartFragment && checkout.isShown)
        for (module in "account address blockspage cart checkout collectionlist dashboard loyalty notifications onboarding order productdetails productrecommendations referral smsoptin storeLocator subscriptions ugc wishlists".split(" ")) {
            // Each listed module's BuildConfig.APPLICATION_ID must equal the app's package. A
            // missing BuildConfig throws ClassNotFoundException, and the module name labels a
            // mismatch.
            assertEquals(module, activity.packageName, Class.forName("co.belvirex.app.$module.BuildConfig").getField("APPLICATION_ID").get(null))
        }
    }

    @Test
    fun checkoutOpensRedirectOrProcessing() {
        // nextStartedActivity pops the next intent the shadow recorded and returns null if the tap
        // started nothing.
        fun tapCheckout(): Intent {
            activity.findViewById<Button>(R.id.checkout).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // The shipped config's post-purchase page has a link.
        assertEquals("https://example.com/thank-you", tapCheckout().dataString)
        // No override at all, and an override whose link is null (PageResponse("post-purchase")
        // sets only id), are both expected to fall back to ProcessingActivity with paymentType
        // "card".
        for (pages in listOf(emptyMap(), mapOf("post-purchase" to PageResponse("post-purchase")))) {
            OverridePageHelper.pages = pages
            val intent = tapCheckout()
            assertEquals("co.belvirex.app.checkout.ProcessingActivity", intent.component?.className)
            assertEquals("card", intent.getSerializableExtra("paymentType"))
        }
    }

    @Test
    fun pageOverridesDecodeAndMap() {
        val overrides = Json.decodeFromString<CorePageOverrides>(
            """{"home": {"id": "a", "link": "h"}, "cart": {"link": "c"}, "post-purchase": {"id": "a", "link": "p"}}""")
        assertNull(overrides.plp)
        // The expected map keeps one entry for id "a", holding post-purchase's link "p", and none
        // for cart, which has no id.
        assertEquals(mapOf("a" to PageResponse("a", "p")), overrides.toMap())
    }

    @Test
    fun photoSearchAuthorityMatchesManifest() {
        // getUriForFile throws IllegalArgumentException if no provider with this authority is
        // declared or if the file lies outside its configured paths.
        val uri = FileProvider.getUriForFile(activity, FileProviderPathInitializer(), File(activity.cacheDir, "photo.jpg"))
        assertEquals("content://co.belvirex.app.id_Zx2JFab3uA.android.fileprovider/cache/photo.jpg", uri.toString())
    }
}
