package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

import java.io.Serializable

/**
 * The first-level menu of the home page: the main entries and the game categories, named by the
 * category codes the server sends (ZenvoDexOutput.GameCategory.code).
 */
sealed class HomeFirstLevelMenuCategory(val name: String) : Serializable {

    sealed class Main(name: String) : HomeFirstLevelMenuCategory(name) {
        /** The start page; isBet opens it on the betting games. */
        data class HOME(val isBet: Boolean = false) : Main("HOME")
        data object UPDATE : Main("UPDATE")
        data object NAVIGATION_LIVE_DOWNLOAD : Main("NAVIGATION_LIVE_DOWNLOAD")
        data object JOINGROUP : Main("JOINGROUP")
        data object GIFT : Main("GIFT")
        data object XOAITV : Main("XOAITV")
    }

    sealed class GameMenu(name: String) : HomeFirstLevelMenuCategory(name) {
        data object HOT : GameMenu("HOT")
        data object FAVORITE : GameMenu("FAVORITE")
        data object CP : GameMenu("CP")
        data object DZ : GameMenu("DZ")
        data object LIVE : GameMenu("LIVE")
        data object CASINO_LIVE : GameMenu("CASINO_LIVE")
        data object MINI : GameMenu("MINI")
        data object SP : GameMenu("SP")
        data object BY : GameMenu("BY")
        data object DJ : GameMenu("DJ")
        data object QP : GameMenu("QP")
        data object ESPORT : GameMenu("ESPORT")
    }

    companion object {
        private val all by lazy {
            listOf(Main.HOME(), Main.UPDATE, Main.NAVIGATION_LIVE_DOWNLOAD, Main.JOINGROUP, Main.GIFT, Main.XOAITV,
                GameMenu.HOT, GameMenu.FAVORITE, GameMenu.CP, GameMenu.DZ, GameMenu.LIVE, GameMenu.CASINO_LIVE,
                GameMenu.MINI, GameMenu.SP, GameMenu.BY, GameMenu.DJ, GameMenu.QP, GameMenu.ESPORT)
        }

        /** The category of a code, like an enum's valueOf: an unknown or null code throws. */
        fun valueOf(code: String?): HomeFirstLevelMenuCategory =
            all.find { it.name == code } ?: throw IllegalArgumentException("No category $code")
    }
}
