package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import java.io.Serializable

/**
 * A page the main activity can open, sent as its "page_type" extra: the main tabs, pages opened
 * from the main activity, login and register, and the wallet.
 */
sealed class NavPage : Serializable {

    /**
     * A page travels whole as an extra, so every property of a page, such as Home's category, must
     * be serializable as well.
     */
    sealed class Main : NavPage() {
        /** Home, opened on a first-level category. */
        data class Home(val category: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.Main.HOME()) : Main()

        /** The current lottery game; isRestart reopens it from the start. */
        data class LotteryGame(val isRestart: Boolean = false) : Main()
        data object GameLobby : Main()
        data object Mine : Main()
    }

    sealed class Others : NavPage() {
        data object Marketing : Others()
        data object InformationWeb : Others()
        data object LotteryResult : Others()
        data object Promotion : Others()
        data object Chat : Others()
        data object RegisterAgent : Others()
        data object RegisterAgentRule : Others()
        data object JoinCooperation : Others()
        data object VersionUpdate : Others()

        /** A third-party game firm, or one game of it. */
        data class ZenvoDex(val firmType: String?, val firmCode: String?, val gameCode: String? = null) : Others()
    }

    sealed class Auth : NavPage() {
        data object Login : Auth()
        data object Register : Auth()
    }

    sealed class Money : NavPage() {
        data object MoneyMain : Money()
        data object CardsMain : Money()
    }

    /**
     * Nested in the companion, so Kotlin code names it NavPage.Companion.WalletRecordPage. It is
     * not itself a NavPage.
     */
    companion object {
        /** The tabs of the wallet record page ("key-page-type" extra). */
        enum class WalletRecordPage { RECHARGE, WITHDRAW, RED_PACKET, REBATE, CONVERSION }
    }
}
