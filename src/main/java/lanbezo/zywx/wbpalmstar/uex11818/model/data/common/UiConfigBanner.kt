/*
 * Banner style that Gson fills: a margin, a text color and a background color.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigBanner(
    @SerializedName("margin")
    val margin: Int = 0,

    @SerializedName("textColor")
    val textColor: String,

    @SerializedName("backgroundColor")
    val backgroundColor: String
)
