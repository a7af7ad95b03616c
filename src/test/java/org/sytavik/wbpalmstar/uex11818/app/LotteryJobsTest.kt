package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.colorgame.ColorGameActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Lottery jobs 22-27, 34, 35, started as the host starts the program, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The main screen is singleTask: an openPage intent reaches it through onNewIntent. */
    private fun deliver(main: Activity, intent: Intent) {
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, intent)
        StartDriver.waitFor(300) { false }
    }

    private fun mainScreen(): Activity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        return StartDriver.mainScreen()
    }

    /** As the home's lottery cards do: the game code is stored, then openPage(LotteryGame). */
    private fun openGame(main: Activity, code: String): Activity {
        assertTrue(StartDriver.waitFor { GameConfigManager.getGameDataByCode(code) != null })
        GameConfigManager.setLastGameCode(code)
        val tap = Intent(main, MainActivity::class.java).putExtra("page_type", NavPage.Main.LotteryGame())
        // the first tap may only fetch the odds and quotas (MainNavActivity.navToPage): tap again once they are in
        deliver(main, tap)
        StartDriver.next(main, 2000)?.let { return it }
        StartDriver.waitFor { PlayManager.mOddsAndQuotaData != null }
        deliver(main, tap)
        return StartDriver.next(main) ?: error("no game screen for $code")
    }

    @Test
    fun job35_colorGameOpensItsPage() {
        val game = openGame(mainScreen(), "fgcolor")
        assertTrue(game is ColorGameActivity)
        // no local H5 bundle: the page comes from the configured miniGameHost, with the game
        val url = shadowOf(views(game.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl
        assertTrue(url, url.startsWith("${StubServer.SITE}/static/colorgame.html?source=2"))
        assertTrue(url, url.contains("gameId=22"))
    }
}
