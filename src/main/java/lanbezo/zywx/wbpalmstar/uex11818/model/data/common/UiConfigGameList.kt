/*
 * Groups game settings per category as Gson reads them: cp uses the richer UiConfigGameCp, while
 * mini, sp, live, dz, dj, by, qp and esport all share UiConfigGame.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigGameList(
    @SerializedName("cp")
    val cp: UiConfigGameCp,
    @SerializedName("mini")
    val mini: UiConfigGame,
    @SerializedName("sp")
    val sp: UiConfigGame,
    @SerializedName("live")
    val live: UiConfigGame,
    @SerializedName("dz")
    val dz: UiConfigGame,
    @SerializedName("dj")
    val dj: UiConfigGame,
    @SerializedName("by")
    val by: UiConfigGame,
    @SerializedName("qp")
    val qp: UiConfigGame,
    @SerializedName("esport")
    val esport: UiConfigGame
)
