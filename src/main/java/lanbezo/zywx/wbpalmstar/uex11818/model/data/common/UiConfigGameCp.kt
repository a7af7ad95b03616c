/*
 * Holds settings Gson reads for cp: a style, a title icon flag, colour strings, and nested ball,
 * dt and more objects.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave a non-null property null when its JSON key is absent.
 */
data class UiConfigGameCp(
    @SerializedName("style")
    val style: String,
    @SerializedName("showTitleIcon")
    val showTitleIcon: Boolean,
    @SerializedName("titleColor")
    val titleColor: String,
    @SerializedName("gameTextColor")
    val gameTextColor: String,
    @SerializedName("gameTurnNumberTextColor")
    val gameTurnNumberTextColor: String,
    @SerializedName("ball")
    val ball: UiConfigGameCpBall,
    @SerializedName("dt")
    val dt: UiConfigDt,
    @SerializedName("more")
    val more: UiConfigGameMore
)
