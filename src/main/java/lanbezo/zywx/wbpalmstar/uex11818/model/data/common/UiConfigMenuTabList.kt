/*
 * Holds menu tab settings that Gson parses from JSON, with one UiConfigMenuTab for each key. Each
 * SerializedName string must match its incoming JSON key exactly.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are required constructor parameters with no defaults, so building one by
 * hand needs every tab supplied.
 */
data class UiConfigMenuTabList(
    @SerializedName("cp") val cp: UiConfigMenuTab,
    @SerializedName("mini") val mini: UiConfigMenuTab,
    @SerializedName("sp") val sp: UiConfigMenuTab,
    @SerializedName("live") val live: UiConfigMenuTab,
    @SerializedName("dz") val dz: UiConfigMenuTab,
    @SerializedName("dj") val dj: UiConfigMenuTab,
    @SerializedName("by") val by: UiConfigMenuTab,
    @SerializedName("qp") val qp: UiConfigMenuTab,
    @SerializedName("esport") val esport: UiConfigMenuTab,
    @SerializedName("customerService") val customerService: UiConfigMenuTab,
    @SerializedName("version") val version: UiConfigMenuTab,
    @SerializedName("promotion") val promotion: UiConfigMenuTab,
    @SerializedName("agent") val agent: UiConfigMenuTab,
)
