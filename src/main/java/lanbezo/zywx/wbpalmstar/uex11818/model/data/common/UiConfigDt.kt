/*
 * Title colors, kept as strings, for the dragon, versus and tiger labels, filled by Gson from
 * matching JSON keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigDt(
    @SerializedName("dragonTitleColor")
    val dragonTitleColor: String,

    @SerializedName("versusTitleColor")
    val versusTitleColor: String,

    @SerializedName("tigerTitleColor")
    val tigerTitleColor: String
)
