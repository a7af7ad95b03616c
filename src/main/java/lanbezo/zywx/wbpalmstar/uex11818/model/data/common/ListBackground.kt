/*
 * Gson-mapped list background that holds one color string and an image corner radius.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class ListBackground(
    @SerializedName("monoColor")
    val monoColor: String,
    @SerializedName("imageCornerRadius")
    val imageCornerRadius: Int
)
