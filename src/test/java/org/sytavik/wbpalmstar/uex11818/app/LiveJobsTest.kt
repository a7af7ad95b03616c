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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.live.NavLiveGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number.LiveChaseNumberActivity
import stubs.server.GameRoutes
import jackpot.floating.JackpotFloatView
import jackpot.floating.JackpotWinnersView
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService

/** Jobs 28, 29 and 33 (chip game bet, road map and rules) and 30-32 (live-video game bet, its chase, the jackpot). */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    private fun mainWithGame(code: String): Activity {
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
        assertTrue(StartDriver.waitFor { views(grid).any { it is TextView && it.text.isNotEmpty() } })
    }

    /** The road map closed with the back key before its past draws came, and opened again: it shows them once they come. */
    @Test
    fun job29_roadMapReopenedBeforeItsDrawsCome() {
        val server = StartDriver.server
        val answer = server.handler("GET", "/api/front/roadMap/11")
        // the past draws come late, as over a slow network
        val held = java.util.concurrent.CountDownLatch(1)
        server.route("GET", "/api/front/roadMap/*") { r -> held.await(); answer.handle(r) }
        try {
            val game = openChipGame("vnk3")
            fun roadMap() = allFragments(game.supportFragmentManager.fragments).firstOrNull { it is app.chip.RoadMapDialog } as androidx.fragment.app.DialogFragment?
            byId(game, "vRoadMap").performClick()
            assertTrue(StartDriver.waitFor { roadMap()?.dialog?.isShowing == true })
            roadMap()!!.requireDialog().onBackPressed()
            assertTrue(StartDriver.waitFor { roadMap() == null })
            // the road map button takes taps again half a second after the last
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            byId(game, "vRoadMap").performClick()
            assertTrue(StartDriver.waitFor { roadMap()?.dialog?.isShowing == true })
            held.countDown()
            val grid = views(roadMap()!!.requireView()).first { it is androidx.recyclerview.widget.RecyclerView }
            assertTrue(StartDriver.waitFor { views(grid).any { it is TextView && it.text.isNotEmpty() } })
        } finally {
            held.countDown()
            server.route("GET", "/api/front/roadMap/*", answer)
        }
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
        // the stand-in logs a request as it arrives and keeps the bet once answered
        val bets = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["bets"])
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/bet/add") && bets.any { it["gameId"] == 11 } })
        val bet = bets.first { it["gameId"] == 11 }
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

    /** The chip selector's confirm with fewer chips than the place of the picked chip: the bar shows the new chips, the first picked. */
    @Test
    fun job28_fewerChipsAfterPickingTheLast() {
        val game = openChipGame("vnk3")
        val bar = views(game.window.decorView).first { it is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.ChipsBScrollView }
            as lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.ChipsBScrollView
        val list = views(bar).first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        assertTrue(StartDriver.waitFor { list.childCount > 2 })
        val last = list.childCount - 1
        list.getChildAt(last).findViewById<View>(game.resources.getIdentifier("ivChip", "id", game.packageName)).performClick()
        assertEquals(last, bar.getCurrentPosition())
        // the selector's listener (ChipSelectionListener) hands the picked chips to the bet page
        val page = allFragments(game.supportFragmentManager.fragments).first { it is app.teltevo.TelteVoBetFragment } as app.teltevo.TelteVoBetFragment
        page.getFunnyViewModelOf().setPlayList(listOf(
            lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData(multiple = 5),
            lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData(multiple = 10)))
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 2 })
        assertEquals(0, bar.getCurrentPosition())
        assertEquals(5, bar.getActivationChipData().multiple)
    }

    /** Coming back to the chip game from another screen rebuilds its bet page (onRestart). */
    @Test
    fun job28_chipGameRebuiltOnReturn() {
        val game = openChipGame("vnk3")
        val before = allFragments(game.supportFragmentManager.fragments).first { it is app.teltevo.TelteVoBetFragment }
        opened.last().pause().stop().restart().start().resume()
        StartDriver.runDueTasks()
        val after = allFragments(game.supportFragmentManager.fragments).filter { it is app.teltevo.TelteVoBetFragment }
        assertEquals(1, after.size)
        assertTrue(after[0] !== before && after[0].isResumed)
    }

    /** The chip game opened again while its first screen is still covered behind (stopped, not closed) shows its bet page. */
    @Test
    fun job28_chipGameOpenedAgainOverItself() {
        val first = openChipGame("vnk3")
        val covered = opened.removeAt(opened.lastIndex).pause().stop()
        try {
            val again = open(Intent(first, NavTelteVoActivity::class.java).putExtra("after-finish-open-vietnam-game-list", true))
            assertTrue(allFragments(again.supportFragmentManager.fragments).any { it is app.teltevo.TelteVoBetFragment && it.isResumed })
        } finally {
            covered.destroy()
        }
    }

    /**
     * The home's game card stores the live game's code and asks the main screen for the game
     * (openPage(LotteryGame)); the main screen opens a live game (liveGame 1) in NavLiveGameActivity.
     */
    private fun openLiveGame(money: Double = 1_000_000.0): FragmentActivity {
        StartDriver.outsideDrawClose()
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = money
        val main = StartDriver.mainScreen()
        assertTrue(StartDriver.waitFor { GameConfigManager.getGameDataByCode("livevn") != null && PlayManager.mOddsAndQuotaData != null })
        GameConfigManager.setLastGameCode("livevn")
        StartDriver.deliver(main, Intent(main, MainActivity::class.java).putExtra("page_type", NavPage.Main.LotteryGame()))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NavLiveGameActivity::class.java.name, intent.component!!.className)
        // the game covers the main screen, which stops (see openChipGame)
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        return open(intent)
    }

    /** Taps the table's [numbers] (assets VnGames/vncp27.json, 00-99) and gives the bet bar's buttons (confirm, chase). */
    private fun pick(game: Activity, vararg numbers: String): List<View> {
        fun chip(n: String): View? {
            // on the play table, not among the last draw's numbers above it
            val tables = allFragments((game as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<gameplay.LiveGamePlayFragment>()
            var chip: View? = tables.mapNotNull { it.view }.flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == n }
            while (chip != null && !chip.hasOnClickListeners()) chip = chip.parent as? View
            return chip
        }
        for (n in numbers) {
            // the play table may be built again while it loads: a pick it lost is tapped again
            assertTrue("picked $n", StartDriver.waitFor(5000) {
                chip(n)?.takeIf { !it.isSelected }?.let { it.performClick(); StartDriver.waitFor(300) { false } }
                chip(n)?.isSelected == true
            })
        }
        val panel = byId(game, "bottomPanel")
        val bar = (panel.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(panel) - 1) } as ViewGroup
        return (1 until bar.childCount).map { bar.getChildAt(it) }
    }

    @Test
    fun job30_liveGameBetReachesServer() {
        val game = openLiveGame()
        val (confirm, _) = pick(game, "03", "07")
        assertTrue(StartDriver.waitFor(5000) { confirm.isEnabled })
        confirm.performClick()
        assertTrue(StartDriver.waitFor(3000) { game.supportFragmentManager.findFragmentByTag("LiveBetDialog") != null })
        val dialog = game.supportFragmentManager.findFragmentByTag("LiveBetDialog") as androidx.fragment.app.DialogFragment
        val mark = StartDriver.server.log.size
        dialog.requireView().findViewById<View>(game.resources.getIdentifier("secondButton", "id", game.packageName)).performClick()
        // kept by the stand-in once answered (its log has the request as it arrives)
        val bets = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["bets"])
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).contains("POST /api/front/bet/add") && bets.any { it["gameId"] == 13 } })
        val bet = bets.first { it["gameId"] == 13 }
        assertEquals("LO", bet["playCate"]); assertEquals("L2SD", bet["play"])
        assertEquals("03,07", bet["betInfo"]); assertEquals(2, bet["betNum"])
    }

    @Test
    fun job31_liveChaseIsSent() {
        val game = openLiveGame()
        val (_, chase) = pick(game, "05")
        assertTrue(StartDriver.waitFor(5000) { chase.isEnabled })
        val mark = StartDriver.server.log.size
        chase.performClick()
        val screen = StartDriver.next(game)
        assertTrue(screen is LiveChaseNumberActivity)
        // the chase page lists the next draws (gametime/next60), each with its multiple; "done" sends the chase
        assertTrue(StartDriver.waitFor { views(screen!!.window.decorView).any { it.id == game.resources.getIdentifier("turnNumText", "id", game.packageName) } })
        byId(screen!!, "plus_minus_title_text").performClick()
        val chases = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["chases"])
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).contains("POST /api/front/chase/add") && chases.any { it["play"] == "L2SD" } })
        val sent = chases.first { it["play"] == "L2SD" }
        assertEquals(13L, (sent["gameId"] as Number).toLong()); assertEquals("05", sent["betInfo"])
        assertEquals(GameRoutes.turnNum("13", 0), sent["turnNum"])
    }

    /** With [money] to spend, picks 05 in the live game and opens its chase: the chase screen and its turns list's id. */
    private fun openChase(money: Double): Pair<Activity, Int> {
        val game = openLiveGame(money = money)
        assertTrue(StartDriver.waitFor { UserDataManager.money == money })
        val (_, chase) = pick(game, "05")
        assertTrue(StartDriver.waitFor(5000) { chase.isEnabled })
        chase.performClick()
        val screen = StartDriver.next(game)!!
        return screen to screen.resources.getIdentifier("plus_minus_recycler_view", "id", screen.packageName)
    }

    /**
     * The chase's turns are limited by what the balance pays (1,000 a turn at multiples 1, 2, 4:
     * 3,000 pays the first two), and the page says so in its limit dialog.
     */
    @Test
    fun job31_liveChaseTurnsLimitedByBalance() {
        val (screen, id) = openChase(3000.0)
        assertTrue(StartDriver.waitFor { (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(2, screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id).adapter!!.itemCount)
        assertNotNull(StartDriver.shownDialog())
    }

    /**
     * A turn's multiple is held to what the play's quota allows (maxMoney 5,000,000 at 1,000 a
     * multiple: 5,000), though the balance would pay more.
     */
    @Test
    fun job31_liveChaseMultipleHeldToQuota() {
        val (screen, id) = openChase(100_000_000.0)
        assertTrue(StartDriver.waitFor { (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.childCount ?: 0) > 0 })
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
        val field = list.getChildAt(0).findViewById<android.widget.EditText>(screen.resources.getIdentifier("valueEdit", "id", screen.packageName))
        field.setText("6000")
        StartDriver.runDueTasks()
        assertEquals("5000", field.text.toString())
    }

    /** A play whose least stake is below one (0.5 a bet): its chase opens on the balance and lists the turns. */
    @Test
    fun job31_liveChaseWithStakeBelowOne() {
        val odds = StubServer.cast<Map<String, Any?>>(StartDriver.server.handler("GET", "/api/front/oddsquota/allV2").handle(null))
        val quota = StubServer.cast<List<MutableMap<String, Any?>>>(StubServer.cast<Map<String, Any?>>(odds["t"])["playQuotaComList"]).first { it["gameCode"] == "livevn" }
        quota["minMoney"] = 0.5
        try {
            StartDriver.pointAppAtServer(); StartDriver.signIn(); StartDriver.mainScreen()
            assertTrue(StartDriver.waitFor { PlayManager.getPlayQuotaComDataByGameCode("livevn", "LO", "L2SD")?.minMoney == 0.5 })
            val (screen, id) = openChase(3000.0)
            assertTrue(StartDriver.waitFor { (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 })
        } finally {
            quota["minMoney"] = 1000.0
        }
    }

    @Test
    fun job32_jackpotAmountAndWinners() {
        val game = openLiveGame()
        // the jackpot's amount (gameJackpot/currentMoney) in its slot digits
        val slots = views(game.window.decorView).first { it.id == game.resources.getIdentifier("recyclerView", "id", game.packageName) } as androidx.recyclerview.widget.RecyclerView
        assertTrue(StartDriver.waitFor { (slots.adapter as jackpot.SlotNumberAdapter).getItems().joinToString("") == "100,000" })
        // the last draw's jackpot winner
        assertTrue(StartDriver.waitFor(5000) { views(game.window.decorView).any { it is TextView && it.text.toString() == "player2" } })
        // the arrow opens the winners' panel, which asks for the day's winners
        val mark = StartDriver.server.log.size
        byId(game, "separatorBottom").performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).contains("GET /api/front/gameJackpot/gameJackpotWinHistory/13") })
        assertEquals(View.VISIBLE, byId(game, "expandableThird").visibility)
    }

    /**
     * A jackpot notice from the timeline poll puts the jackpot ball on the main screen; a tap on it
     * shows the notice's winners, and their button opens the jackpot's game.
     */
    @Test
    fun job32_jackpotBallShowsWinners() {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        assertTrue(StartDriver.waitFor { GameConfigManager.getGameDataByCode("livevn") != null && PlayManager.mOddsAndQuotaData != null })
        StartDriver.server.store["jackpotNotify"] = mapOf("gameId" to 13, "turnNum" to GameRoutes.turnNum("13", -1),
            "createTime" to System.currentTimeMillis(), "winners" to listOf(mapOf("userName" to "player2", "winMoney" to "5000", "isJackpot" to "1")))
        // the polling service the screens start (BaseActivity.onResume) asks for the timeline
        val poll = Robolectric.buildService(UserMessageService::class.java).create()
        try {
            poll.startCommand(0, 1)
            assertTrue(StartDriver.waitFor { views(main.window.decorView).any { it is JackpotFloatView } })
            views(main.window.decorView).first { it is jackpot.floating.DraggableLayout }.performClick()
            assertTrue(StartDriver.waitFor(3000) { views(main.window.decorView).any { it is JackpotWinnersView } })
            val winners = views(main.window.decorView).first { it is JackpotWinnersView }
            assertTrue(StartDriver.waitFor(3000) { views(winners).any { it is TextView && it.text.toString() == "player2" } })
            assertTrue(views(main.window.decorView).none { it is JackpotFloatView })
            winners.findViewById<View>(app.res.ViewIds.actionButton).performClick()
            assertEquals(NavLiveGameActivity::class.java.name, StartDriver.follow(main)?.component?.className)
        } finally {
            StartDriver.server.store.remove("jackpotNotify")
            poll.destroy()
        }
    }
}
