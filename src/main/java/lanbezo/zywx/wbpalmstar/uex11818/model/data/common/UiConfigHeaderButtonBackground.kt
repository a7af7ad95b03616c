/*
 * Button background that is either one color or a gradient, with isGradient selecting which fields
 * apply.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * Only monoColor is nullable, so a gradient-only background may leave it out.
 */
data class UiConfigHeaderButtonBackground(
    @SerializedName("isGradient")
    val isGradient: Boolean,

    @SerializedName("monoColor")
    val monoColor: String?,

    @SerializedName("gradientDirection")
    val gradientDirection: String,

    @SerializedName("gradientColors")
    val gradientColors: List<String>,
)
