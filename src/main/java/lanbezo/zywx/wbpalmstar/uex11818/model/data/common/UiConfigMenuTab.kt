/*
 * Tab colors as strings, one for the selected state and one for unselected.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigMenuTab(
    @SerializedName("selectedColor")
    val selectedColor: String,

    @SerializedName("unselectedColor")
    val unselectedColor: String,
)
