/*
 * Per-game display settings that Gson reads: a title icon flag and title color, a numbersOfScreen
 * count, and nested rebate and more sections.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigGame(
    @SerializedName("showTitleIcon")
    val showTitleIcon: Boolean,

    @SerializedName("titleColor")
    val titleColor: String,

    @SerializedName("numbersOfScreen")
    val numbersOfScreen: Int,

    @SerializedName("rebate")
    val rebate: UiConfigRebate,

    @SerializedName("more")
    val more: UiConfigGameMore
)
