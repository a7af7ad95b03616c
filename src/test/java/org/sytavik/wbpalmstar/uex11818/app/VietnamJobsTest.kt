package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record.ChaseRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.ThaiBetResultDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list.VietnamGameListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.sytavik.wbpalmstar.uex11818.ui.game.obtator.NavVietnamGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.result.ScrollNumberView
import stubs.server.GameRoutes
import stubs.server.StubServer
import ui.betslot.BetSlotResultDialog
import java.time.Duration

/** Vietnam lottery jobs 22-24, 26, started as the host starts the program, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class VietnamJobsTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Moves the test clock by a second, so the countdowns' one-second ticks run. */
    private fun tick() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        StartDriver.runDueTasks()
    }

    @Test
    fun job22_gameListShowsCountdownsAndOpensTheGame() {
        StartDriver.outsideDrawClose()
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // the game lobby, as the bet screen's back button and the chat's game link open it
        StartDriver.deliver(main, Intent(main, MainActivity::class.java).putExtra("page_type", NavPage.Main.GameLobby))
        val list = StartDriver.next(main)
        assertTrue(list is VietnamGameListActivity)
        // the marquee's smooth scroll never ends while the test clock stands still: stop it before moving the clock
        views(list!!.window.decorView).filterIsInstance<AutoScrollRecyclerView>().forEach { it.stopAutoScroll() }
        assertTrue(StartDriver.waitFor { tick(); texts(list).any { Regex("\\d\\d:\\d\\d").matches(it) } })
        assertTrue(StartDriver.server.log.contains("GET /api/front/index/gametime/all"))

        // tapping a game stores it and asks the main screen for its bet screen
        StartDriver.waitFor { PlayManager.mOddsAndQuotaData != null }
        val name = views(list.window.decorView).filterIsInstance<TextView>().first { it.text == "Miền Bắc" }
        (name.parent as View).findViewById<View>(ViewIds.root).performClick()
        val tap = shadowOf(list).nextStartedActivity
        assertTrue(tap.getGoToPageTypeOrNull() is NavPage.Main.LotteryGame)
        assertEquals("vnmb", GameConfigManager.lastGameCode)
        assertTrue(list.isFinishing)
    }

    private fun id(a: Activity, name: String) = a.resources.getIdentifier(name, "id", a.packageName)

    private fun frags(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }

    private fun bets() = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["bets"])

    /** Signed in with money to bet, the main screen opens the game's (Miền Bắc's) bet screen as the lobby's tap does. */
    private fun betScreen(code: String = "vnmb"): FragmentActivity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 1_000_000.0
        val main = StartDriver.mainScreen()
        assertTrue(StartDriver.waitFor { GameConfigManager.getGameDataByCode(code) != null && PlayManager.mOddsAndQuotaData != null })
        GameConfigManager.setLastGameCode(code)
        StartDriver.deliver(main, Intent(main, MainActivity::class.java).putExtra("page_type", NavPage.Main.LotteryGame()))
        val game = StartDriver.next(main)
        assertTrue(game is NavVietnamGameActivity)
        return game as FragmentActivity
    }

    /** Types [numbers] on the bet screen's input page. */
    private fun typeNumbers(game: Activity, numbers: String) {
        game.findViewById<View>(id(game, "rbn_input")).performClick()
        StartDriver.waitFor(500) { false }
        views(game.window.decorView).filterIsInstance<EditText>().first { it.id == id(game, "search_edit_text") }.setText(numbers)
        StartDriver.waitFor(500) { false }
    }

    /** The bet screen of [code] outside a draw's closing window, once it shows the play's odds from the stand-in. */
    private fun bettingScreen(code: String = "vnmb"): FragmentActivity {
        StartDriver.outsideDrawClose()
        val game = betScreen(code)
        assertTrue(StartDriver.waitFor { texts(game).contains("99.5") })
        return game
    }

    /** Types [numbers] and confirms the bet in the confirm dialog. */
    private fun bet(game: FragmentActivity, numbers: String) {
        typeNumbers(game, numbers)
        game.findViewById<View>(id(game, "btnConfirm")).performClick()
        StartDriver.waitFor(500) { false }
        val confirm = frags(game.supportFragmentManager).filterIsInstance<DialogFragment>().first().dialog!!
        confirm.findViewById<View>(id(game, "c")).performClick()
    }

    @Test
    fun job23_placesVietnamBet() {
        val game = bettingScreen()
        val before = bets().size
        bet(game, "12")
        assertTrue(StartDriver.waitFor { bets().size > before })
        val bet = bets().first()
        assertEquals("12", bet["betInfo"])
        assertEquals("L2SD", bet["play"])
        assertEquals(110, bet["gameId"])
    }

    /** Job 23 with whole-number odds from the stand-in: the bet screen shows 99.0 as "99". */
    @Test
    fun job23_wholeOddsShowWithoutPoint() {
        val path = "/api/front/oddsquota/allV2"
        val answer = StartDriver.server.handler("GET", path)
        StartDriver.server.route("GET", path) { r ->
            StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                val t = StubServer.cast<MutableMap<String, Any?>>(o["t"])
                t["playComList"] = StubServer.cast<List<Map<String, Any?>>>(t["playComList"]).map { it + ("odds" to 99.0) }
            }
        }
        try {
            StartDriver.outsideDrawClose()
            val game = betScreen()
            val odds = game.findViewById<TextView>(id(game, "tvOddNew"))
            assertTrue(odds.text.toString(), StartDriver.waitFor { odds.text.toString() == "99" })
        } finally {
            StartDriver.server.route("GET", path, answer)
        }
    }

    /** The confirm button's checks: nothing picked, then a stake above the balance, each shows its message and sends nothing. */
    @Test
    fun job23_betNeedsNumbersAndBalance() {
        val game = bettingScreen()
        val before = bets().size
        fun toast(name: String): Boolean {
            val message = game.getString(game.resources.getIdentifier(name, "string", game.packageName))
            return StartDriver.waitFor(2000) { ShadowToast.getLatestToast()?.view?.let { t -> views(t).any { it is TextView && it.text.toString() == message } } == true }
        }
        game.findViewById<View>(id(game, "btnConfirm")).performClick()
        assertTrue(toast("please_select_bet"))
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 500.0
        UserDataManager.setMoney(500.0)
        typeNumbers(game, "12")
        game.findViewById<View>(id(game, "btnConfirm")).performClick()
        assertTrue(toast("insufficient_balance"))
        assertTrue(frags(game.supportFragmentManager).none { it is DialogFragment })
        assertEquals(before, bets().size)
    }

    /** Job 33 from the bet screen: the rule button shows the play's rule dialog (its title and rule), which its confirm button closes. */
    @Test
    fun job33_ruleButtonShowsThePlaysRule() {
        val game = betScreen()
        game.findViewById<View>(id(game, "ivRule")).performClick()
        var rule: DialogFragment? = null
        assertTrue(StartDriver.waitFor { rule = frags(game.supportFragmentManager).firstOrNull { it is ui.gamerule.SingleGameRuleDialog } as DialogFragment?; rule?.dialog?.isShowing == true })
        assertTrue(views(rule!!.requireView()).any { it is TextView && it.isShown && it.text.toString() == "L2SD" })
        // the play's rule (assets PlayRules.json, the file for the app's language vi_VN)
        assertTrue(views(rule!!.requireView()).any { it is TextView && it.isShown && it.text.contains("two-digit numbers, 00 to 99") })
        rule!!.requireView().findViewById<View>(id(game, "scroll_web_subtitle_text")).performClick()   // its one button
        assertTrue(StartDriver.waitFor { !rule!!.isAdded })
    }

    /**
     * The next draw comes: the stand-in's clock and the app's server-time offset move on one period,
     * then the test clock moves on 100 ms at a time until [shown] holds for the game's new draw.
     */
    private fun nextDraw(gameId: String, shown: (Map<String, Any?>) -> Boolean): Boolean {
        val diff = UserDataManager.diffTime
        try {
            GameRoutes.clockAhead = GameRoutes.PERIOD
            UserDataManager.setDiffTime(diff - GameRoutes.PERIOD)
            val draw = GameRoutes.draw(gameId, -1)
            val end = System.currentTimeMillis() + 20000
            while (!shown(draw) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
            return shown(draw)
        } finally {
            GameRoutes.clockAhead = 0
            UserDataManager.setDiffTime(diff)
        }
    }

    /** The bet screen of [code], once its top panel has taken the last draw (its first answer only notes the turn). */
    private fun drawScreen(code: String, gameId: String): FragmentActivity {
        val mark = StartDriver.server.log.size
        StartDriver.outsideDrawClose()
        val game = betScreen(code)
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).any { it.startsWith("GET /api/front/lottery/lastlottery/$gameId") } })
        StartDriver.waitFor(1000) { false }
        return game
    }

    @Test
    fun job24_newDrawShowsItsNumbersOnTheGameScreen() {
        val game = drawScreen("vnmb", "110")
        val panel = game.findViewById<View>(id(game, "fcvBetResult"))
        assertEquals(View.GONE, panel.visibility)
        val shown = { views(panel).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        // the panel shows for 4.5 s, its numbers after 1.5 s of rolling digits
        assertTrue(nextDraw("110") { draw ->
            val prizes = org.json.JSONArray(draw["detail"].toString())
            val numbers = listOf(draw["turnNum"], prizes.getString(0), prizes.getString(2).replace(",", " - "))
            shown().containsAll(numbers)
        })
        assertEquals(View.VISIBLE, panel.visibility)
    }

    /** The Thai result dialog's rows show the draw's numbers, e.g. its second row's two 3-digit numbers. */
    @Test
    fun job24_thaiResultDialogShowsTheDrawsNumbers() {
        val game = drawScreen("thai", "4")
        assertTrue(nextDraw("4") { draw ->
            val second = org.json.JSONArray(draw["detail"].toString()).getString(1).replace(",", " - ")
            frags(game.supportFragmentManager).filterIsInstance<ThaiBetResultDialog>().any {
                it.dialog?.isShowing == true && views(it.requireView()).any { v -> v is TextView && v.text.toString() == second }
            }
        })
    }

    /** A Thai lottery's new draw opens its own result dialog, headed by the draw's turn. */
    @Test
    fun job24_thaiDrawOpensItsResultDialog() {
        val game = drawScreen("thai", "4")
        assertTrue(nextDraw("4") { draw ->
            frags(game.supportFragmentManager).filterIsInstance<ThaiBetResultDialog>().any {
                it.dialog?.isShowing == true && it.requireView().findViewById<TextView>(id(game, "tvDate")).text == draw["turnNum"]
            }
        })
    }

    /** An instant game's bet opens the slot dialog on the game's latest draw. */
    @Test
    fun job24_instantBetShowsItsSlotResult() {
        val game = bettingScreen("vnkm")
        bet(game, "12")
        assertTrue(StartDriver.waitFor { frags(game.supportFragmentManager).any { it is BetSlotResultDialog && it.dialog?.isShowing == true } })
        assertEquals(160, bets().first()["gameId"])
        // headed by that draw, which the screen asks for once the bet is placed
        val slot = frags(game.supportFragmentManager).filterIsInstance<BetSlotResultDialog>().first().requireView()
        val turn = GameRoutes.draw("160", -1)["turnNum"]
        assertTrue(views(slot).any { it is TextView && it.text.toString() == turn })
    }

    /** The slot dialog's ball digits are drawn in the slot's text colour (#212121). */
    @Test
    fun job24_slotDigitsInTheirTextColour() {
        val game = bettingScreen("vnkm")
        bet(game, "12")
        assertTrue(StartDriver.waitFor { frags(game.supportFragmentManager).any { it is BetSlotResultDialog && it.dialog?.isShowing == true } })
        val slot = frags(game.supportFragmentManager).filterIsInstance<BetSlotResultDialog>().first().requireView()
        val digits = views(slot).filterIsInstance<ScrollNumberView>().flatMap { views(it) }.filterIsInstance<TextView>()
        assertTrue(digits.isNotEmpty())
        assertTrue(digits.all { it.currentTextColor == 0xFF212121.toInt() })
    }

    /** The bet screen with [numbers] typed, and the chase screen its chase button opens, showing the next draws. */
    private fun openChase(numbers: String): Pair<Activity, Activity> {
        StartDriver.outsideDrawClose()
        val game = betScreen()
        typeNumbers(game, numbers)
        game.findViewById<View>(id(game, "btnChase")).performClick()
        val chase = StartDriver.next(game)
        assertTrue(chase is GameSolmeViaChaseNumberActivity)
        // the chase page lists the game's next draws from the stand-in
        assertTrue(StartDriver.waitFor { texts(chase!!).contains(GameRoutes.turnNum("110", 0)) })
        return game to chase!!
    }

    private fun plusMinus(chase: Activity, id: Int, button: Int) = chase.findViewById<View>(id).findViewById<View>(button)

    @Test
    fun job26_sendsChaseAndShowsItInChaseRecords() {
        val (game, chase) = openChase("34")
        // three draws, each stake three times the one before, then the list is made again
        repeat(2) { plusMinus(chase, ViewIds.chasePlusMinusId, ViewIds.minusButton).performClick() }
        plusMinus(chase, ViewIds.betPlusMinusId, ViewIds.plusButton).performClick()
        chase.findViewById<View>(ViewIds.labelFourId).performClick()
        StartDriver.waitFor(500) { false }
        val chases = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["chases"])
        val before = chases.size
        chase.findViewById<View>(ViewIds.labelOneId).performClick()
        assertTrue(StartDriver.waitFor { chases.size > before })
        val sent = chases.first()
        assertEquals("34", sent["betInfo"])
        assertEquals(110, (sent["gameId"] as Number).toInt())
        val draws = StubServer.cast<List<Map<String, Any?>>>(sent["chaseBets"])
        assertEquals(listOf(GameRoutes.turnNum("110", 0), GameRoutes.turnNum("110", 1), GameRoutes.turnNum("110", 2)), draws.map { it["turnNum"] })
        assertEquals(listOf(1, 3, 9), draws.map { (it["multiple"] as Number).toInt() })
        // the chase page closes on the stand-in's answer
        assertTrue(StartDriver.waitFor { chase.isFinishing })
        // the drawer's chase entry (MenuFragment) opens the records with this intent
        val records = StartDriver.start(Intent(game, ChaseRecordActivity::class.java))
        assertTrue(StartDriver.waitFor { texts(records).any { it.contains(sent["orderNo"].toString()) } })
    }

    /** The advanced chase's limit modes: a total not to exceed cuts the draws, a minimum profit raises the multiples. */
    @Test
    fun job26_advancedChaseKeepsItsLimits() {
        val (_, chase) = openChase("56")
        chase.findViewById<View>(id(chase, "btnAdvanceSelect")).performClick()
        StartDriver.waitFor(500) { false }
        val summary = { chase.findViewById<TextView>(id(chase, "label4")).text.toString() }
        // at most 5,000 in all: five draws of 1,000
        chase.findViewById<View>(id(chase, "ivAmountNotExceed")).performClick()
        chase.findViewById<EditText>(id(chase, "nameInput")).setText("5000")
        chase.findViewById<View>(id(chase, "footerText")).performClick()
        StartDriver.waitFor(500) { false }
        assertEquals(chase.getString(app.res.StringRes.chaseSummary, "5", "5,000"), summary())
        // at least 200,000 profit on a win at odds 99.5: three times the stake on each of ten draws
        chase.findViewById<View>(id(chase, "ivMinimumProfitAmount")).performClick()
        chase.findViewById<EditText>(id(chase, "phoneInput")).setText("200000")
        chase.findViewById<View>(id(chase, "footerText")).performClick()
        StartDriver.waitFor(500) { false }
        assertEquals(chase.getString(app.res.StringRes.chaseSummary, "10", "30,000"), summary())
        val chases = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["chases"])
        val before = chases.size
        chase.findViewById<View>(id(chase, "label3")).performClick()
        assertTrue(StartDriver.waitFor { chases.size > before })
        val draws = StubServer.cast<List<Map<String, Any?>>>(chases.first()["chaseBets"])
        assertEquals(List(10) { 3 }, draws.map { (it["multiple"] as Number).toInt() })
    }
}
