/*
 * Holds the title and arrow colours, as strings, for the more entry.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigGameMore(
    @SerializedName("titleColor")
    val titleColor:String,
    @SerializedName("arrowColor")
    val arrowColor:String
)
