/*
 * Models a promotion response as BaseResponseData plus a nested Data object under key "t". Data
 * holds activity, currency, image category and image lists, and every property defaults to null
 * when its key is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class PromotionOutput(
    val t: Data? = null
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val activityList: List<PromotionActivity>? = null,
        val currency: PromotionCurrency? = null,
        val imageCategoryList: List<PromotionImageCategory>? = null,
        val imageList: List<PromotionImage>? = null
    )
}
