/*
 * Serializable page entry; both fields default to null, so either may be absent from the JSON.
 */
package co.belvirex.multiplatform.models.pages

import kotlinx.serialization.Serializable

@Serializable
data class PageResponse(
    val id: String? = null,
    val link: String? = null
)
