package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.account.HomeViewModel
import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.NavTelteVoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Jobs 28, 29 and 33 (chip game bet, road map and rules); jobs 30-32 don't run yet (see the part's report). */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    private fun mainWithGame(code: String): Activity {
        // the host has no media: every sound the chip game loads plays as an hour of silence, so the
        // looping background music never wraps round in a test (Robolectric's player posts its
        // next playback event twice on each wrap, so their number doubles every loop)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // the home page's game data (/index/all) lists the chip and live games of the stand-in; the
        // home page loads it through HomeViewModel.loadHomeData, asked for here too in case the
        // home page has not yet
        if (!StartDriver.waitFor(3000) { hasGame(code) }) {
            ViewModelProvider(main as FragmentActivity, AppViewModelFactory.getInstance()).get(HomeViewModel::class.java).loadHomeData()
        }
        assertTrue(StartDriver.waitFor { hasGame(code) })
        GameConfigManager.setLastGameCode(code)
        return main
    }

    private fun hasGame(code: String) = GameConfigManager.navGameInfoData?.games?.any { it.code == code } == true

    /** Opens a chip game with the Intent MainNavActivity.goToCurrentGameAct builds for it. */
    private fun openChipGame(code: String): FragmentActivity {
        val main = mainWithGame(code)
        val intent = Intent(main, NavTelteVoActivity::class.java).putExtra("after-finish-open-vietnam-game-list", true)
        // the game covers the main screen, which stops as it would on a device; else its home marquee
        // (MarqueeFragment, stopped only in onStop) keeps scrolling below, and since each frame
        // moves Robolectric's clock on, the looper never goes idle and the game's looping music
        // keeps wrapping round
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        return open(intent)
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen [intent] names, as StartDriver.start does, keeping its controller to close it. */
    private fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        opened += c
        c.setup()
        StartDriver.runDueTasks()
        return c.get() as FragmentActivity
    }

    /** Closes the game screens, as leaving them does, so their observers of the shared game data go. */
    @After
    fun closeScreens() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        StartDriver.runDueTasks()
    }

    private fun views(v: View): Sequence<View> =
        if (v is ViewGroup) sequenceOf(v) + (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else sequenceOf(v)


    private fun byId(a: Activity, name: String): View = a.findViewById(a.resources.getIdentifier(name, "id", a.packageName))


    private fun allFragments(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { allFragments(it.childFragmentManager.fragments) }

    @Test
    fun job29_roadMapShowsPastDraws() {
        val game = openChipGame("vnk3")
        byId(game, "vRoadMap").performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/roadMap/11") })
        val dialog = allFragments(game.supportFragmentManager.fragments).firstOrNull { it is app.chip.RoadMapDialog }
        assertNotNull(dialog)
        // the dialog's grid is filled from the stand-in's past draws of the game
        val grid = views((dialog as androidx.fragment.app.DialogFragment).requireView()).first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        assertTrue(StartDriver.waitFor { (grid.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun job33_chipGameRules() {
        val game = openChipGame("vnk3")
        byId(game, "fourthImageId").performClick()     // the title bar's menu button opens the menu
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        val menu = views(game.window.decorView).first { it is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.ExtendableMenuButton }
        menu.findViewById<View>(game.resources.getIdentifier("icon", "id", game.packageName)).performClick()   // "rules"
        StartDriver.waitFor(3000) { allFragments(game.supportFragmentManager.fragments).any { it is app.chip.TelteVoRuleDialog } }
        val dialog = allFragments(game.supportFragmentManager.fragments).first { it is app.chip.TelteVoRuleDialog }
        val web = views(dialog.requireView()).first { it is android.webkit.WebView } as android.webkit.WebView
        // the rule page of the dice game (assets FunnyBGames/play_rule/vi/k3.html) with the game's name put in
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertTrue(page.baseUrl, page.baseUrl.endsWith("FunnyBGames/play_rule/vi/k3.html"))
        assertTrue(page.data, page.data.contains("<h3>Xúc xắc</h3>"))
    }

    @Test
    fun job28_chipBetReachesServer() {
        StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 1000.0
        val game = openChipGame("vnk3")
        // the table's plays are the rows of FunnyBGames/k3/LM.json, each showing its play code; a tap
        // puts the bottom bar's chip on it, and the bottom bar's confirm places the bet
        views(game.window.decorView).first { it is TextView && it.text.toString() == "DA" }.performClick()
        val chosen = byId(game, "tvChosenNumber") as TextView
        assertTrue(StartDriver.waitFor(5000) { chosen.text.contains("1") })
        byId(game, "tvConfirm").performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/bet/add") })
        val bet = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["bets"]).first()
        assertEquals("DA", bet["play"])
        assertEquals(11, bet["gameId"])
    }

    /** A chip needs the balance to cover it: with none, the tap shows the message and places nothing. */
    @Test
    fun job28_chipNeedsBalance() {
        StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 0.0
        val game = openChipGame("vnk3")
        assertTrue(StartDriver.waitFor { UserDataManager.money == 0.0 })
        views(game.window.decorView).first { it is TextView && it.text.toString() == "DA" }.performClick()
        StartDriver.waitFor(1000) { ShadowToast.getLatestToast() != null }
        val message = game.getString(game.resources.getIdentifier("insufficient_balance", "string", game.packageName))
        assertTrue(views(ShadowToast.getLatestToast().view!!).any { it is TextView && it.text.toString() == message })
        assertTrue((byId(game, "tvChosenNumber") as TextView).text.contains("0"))
    }
}
