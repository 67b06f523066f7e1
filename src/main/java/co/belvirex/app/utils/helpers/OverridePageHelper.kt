package co.belvirex.app.utils.helpers

import co.belvirex.multiplatform.models.pages.PageResponse

/**
 * Answers from the app's page overrides, keyed by page id (CorePageOverrides.toMap()).
 */
object OverridePageHelper {
    var pages: Map<String, PageResponse> = emptyMap()

    fun isRedirectEnabled(pageId: String): Boolean = pages.containsKey(pageId)

    fun getRedirectDestination(pageId: String): String? = pages[pageId]?.link
}
