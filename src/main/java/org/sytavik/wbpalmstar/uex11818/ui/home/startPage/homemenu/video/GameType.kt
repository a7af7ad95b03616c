/*
 * Models a fixed set of five game kinds as singletons, each holding name, icon and color resource
 * ids, and maps a text name to one of them ignoring case.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import app.res2.DrawableIds
import app.res2.ResourceIds

sealed class GameType(val nameRes: Int, val iconRes: Int, val colorRes: Int) {

    /**
     * Lowercased simple class name, computed on first use; DragonTiger gives "dragontiger".
     */
    private val key by lazy {
        this::class.java.simpleName.lowercase()
    }

    companion object {

        fun fromName(name: String?): GameType? {
            // A null or unknown name returns null; "sicbo" maps to TaiXiu, whose label differs
            // from its key.
            return when (name?.lowercase()) {
                "baccarat" -> Baccarat
                "dragontiger" -> DragonTiger
                "sexybaccarat" -> SexyBaccarat
                "sicbo" -> TaiXiu
                "xocdia" -> XocDia
                else -> null
            }
        }
    }

    data object Baccarat : GameType(DrawableIds.baccaratName, DrawableIds.baccaratIcon, ResourceIds.baccaratColor)

    data object DragonTiger : GameType(DrawableIds.dragonTigerName, DrawableIds.dragonTigerIcon, ResourceIds.dragonTigerColor) {
        /**
         * Replaces the data object's default "DragonTiger" text.
         */
        override fun toString(): String {
            return "RongHo"
        }
    }

    data object SexyBaccarat : GameType(DrawableIds.sexyBaccaratName, DrawableIds.sexyBaccaratIcon, ResourceIds.sexyBaccaratColor)

    data object TaiXiu : GameType(DrawableIds.taiXiuName, DrawableIds.taiXiuIcon, ResourceIds.taiXiuColor)

    data object XocDia : GameType(DrawableIds.xocDiaName, DrawableIds.xocDiaIcon, ResourceIds.xocDiaColor)
}
