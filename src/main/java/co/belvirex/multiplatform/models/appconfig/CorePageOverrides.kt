/*
 * Holds optional per-page overrides read through kotlinx serialization, with the post-purchase
 * page under a hyphenated key, and flattens them into one lookup keyed by page id.
 */
package co.belvirex.multiplatform.models.appconfig

import co.belvirex.multiplatform.models.pages.PageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CorePageOverrides(
    val home: PageResponse? = null,
    val plp: PageResponse? = null,
    val cart: PageResponse? = null,
    val pdp: PageResponse? = null,
    val search: PageResponse? = null,
    val account: PageResponse? = null,
    @SerialName("post-purchase")
    val postPurchase: PageResponse? = null
) {
    /**
     * Converts the overrides object into a Map keyed by each page's id; pages without an id are skipped.
     */
    fun toMap(): Map<String, PageResponse> {
        val map: MutableMap<String, PageResponse> = mutableMapOf()
        // Call order matters: when two pages share an id, the later call overwrites the earlier
        // entry, so postPurchase beats home for the same id.
        addPageToMap(home, map)
        addPageToMap(plp, map)
        addPageToMap(cart, map)
        addPageToMap(pdp, map)
        addPageToMap(search, map)
        addPageToMap(account, map)
        addPageToMap(postPurchase, map)
        return map
    }

    /**
     * A null page is ignored just like one without an id, so all-null overrides yield an empty
     * map.
     */
    private fun addPageToMap(page: PageResponse?, map: MutableMap<String, PageResponse>) {
        if (page != null) {
            val id = page.id
            if (id != null) {
                map[id] = page
            }
        }
    }
}
