/*
 * Holds ball styling that Gson reads: a background, a text colour, a border width and a border
 * colour.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * Only borderColor is declared nullable, so callers must handle its absence.
 */
data class UiConfigGameCpBall(
    @SerializedName("background")
    val background: UiConfigLotteryBackground,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("borderWidth")
    val borderWidth: Int,
    @SerializedName("borderColor")
    val borderColor: String?
)
