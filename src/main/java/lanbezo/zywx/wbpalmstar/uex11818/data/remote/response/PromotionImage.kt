/*
 * Holds one promotion image record from a remote response. Every property is nullable and defaults
 * to null, so any key may be absent from the JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Marks the class so that Moshi uses a dedicated adapter class for it rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class PromotionImage(
    val id: Long? = null,
    val activityId: String? = null,
    val category: String? = null,
    val defaultLang: Int? = null,
    val startEffectTime: String? = null,
    val endEffectTime: String? = null,
    val imageLink: String? = null,
    val imageLink1: String? = null,
    val imageName1: String? = null,
    val imageName2: String? = null,
    val imagePosition: String? = null,
    val imageSort: Int? = null,
    val imageStatus: String? = null,
    val imageText1: String? = null,
    val imageText2: String? = null,
    val imageType: Int? = null,
    val imageUrl: String? = null,
    val inviteCodes: String? = null,
    val jumpLink: Int? = null,
    val lang: String? = null,
    val mode: String? = null,
    val remark: String? = null,
    val superIds: String? = null
)
