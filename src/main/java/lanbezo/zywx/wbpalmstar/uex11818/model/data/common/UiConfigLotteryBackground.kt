/*
 * Lottery background with the same four JSON keys as the header button background.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * Unlike the button background, monoColor here is a non-nullable String.
 */
data class UiConfigLotteryBackground(
    @SerializedName("isGradient")
    val isGradient: Boolean,

    @SerializedName("monoColor")
    val monoColor: String,

    @SerializedName("gradientDirection")
    val gradientDirection: String,

    @SerializedName("gradientColors")
    val gradientColors: List<String>,
)
