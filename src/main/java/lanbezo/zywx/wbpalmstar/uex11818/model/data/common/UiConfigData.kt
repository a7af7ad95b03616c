/*
 * Root UI theme that Gson parses, nesting header, banner, game list, menu tab and list background
 * settings under one main color.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigData(
    @SerializedName("mainColor")
    val mainColor: String,

    @SerializedName("header")
    val header: UiConfigHeader,

    @SerializedName("banner")
    val banner: UiConfigBanner,

    @SerializedName("list")
    val games: UiConfigGameList,

    @SerializedName("menuTab")
    val menuTab: UiConfigMenuTabList,

    @SerializedName("listBackground")
    val listBackground: ListBackground,
)
