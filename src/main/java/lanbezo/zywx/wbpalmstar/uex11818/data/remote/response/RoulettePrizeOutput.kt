/*
 * Models the prize list response as rows of Data entries that default to an empty list, on top of
 * BaseResponseData, where every Data field is nullable and defaults to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RoulettePrizeOutput(
    val rows: List<Data> = listOf()
) : BaseResponseData() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val id: Long? = null,
        val platformId: Long? = null,
        val prizeType: Long? = null,
        val quantity: Double? = null,
        val quantityMin: Double? = null,
        val quantityMax: Long? = null,
    )
}
