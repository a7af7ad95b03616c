/*
 * Style for one header button, read from JSON by Gson: border, background, title color and corner
 * radius.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * borderColor is the only nullable field here, so callers must handle its absence; borderWidth and
 * cornerRadius are integers.
 */
data class UiConfigHeaderButton(
    @SerializedName("borderWidth")
    val borderWidth: Int,

    @SerializedName("borderColor")
    val borderColor: String?,

    @SerializedName("background")
    val background: UiConfigHeaderButtonBackground,

    @SerializedName("titleColor")
    val titleColor: String,

    @SerializedName("cornerRadius")
    val cornerRadius: Int,
)
