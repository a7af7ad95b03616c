package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewStrings
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record.ChaseRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.colorgame.ColorGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.sytavik.wbpalmstar.uex11818.lottery.zh.view.LotteryActivity
import stubs.server.GameRoutes
import stubs.server.StubServer

/** Lottery jobs 22-27, 34, 35, started as the host starts the program, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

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
        StartDriver.deliver(main, tap)
        StartDriver.next(main, 2000)?.let { return it }
        StartDriver.waitFor { PlayManager.mOddsAndQuotaData != null }
        StartDriver.deliver(main, tap)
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

    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun job27_chaseRecordListsChaseAndOpensItsDetail() {
        val main = mainScreen()
        // a chase as the chase page sends it (BetApi /chase/add)
        val c = java.net.URL(StubServer.SITE + "/api/front/chase/add").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"gameId":110,"turnNum":"${GameRoutes.turnNum("110", 0)}","money":1000,"betNum":1,"stopWin":1,
            "chaseBets":[{"turnNum":"${GameRoutes.turnNum("110", 0)}","multiple":1},{"turnNum":"${GameRoutes.turnNum("110", 1)}","multiple":2}]}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        val orderNo = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["chases"]).first()["orderNo"].toString()
        // the drawer's "chase" entry (MenuFragment) starts the list with this intent
        val list = StartDriver.start(Intent(main, ChaseRecordActivity::class.java))
        assertTrue(StartDriver.waitFor { texts(list).any { it.contains(orderNo) } })
        views(list.window.decorView).filterIsInstance<TextView>().first { it.text.contains(orderNo) }.performClick()
        val detail = StartDriver.next(list)
        assertTrue(detail is ChaseRecordDetailActivity)
        // the detail lists the chase's draws, the first with the chase's order
        assertTrue(StartDriver.waitFor { texts(detail!!).containsAll(listOf(orderNo, GameRoutes.turnNum("110", 0))) })
    }

    @Test
    fun job25_chineseLotteryListsPastDrawsAndAsksForAPick() {
        val drawn = (1..11).map { GameRoutes.turnNum("21", -it) }
        val game = openGame(mainScreen(), "cqssc")
        val mark = StartDriver.server.log.size
        assertTrue(game is LotteryActivity)
        // the past draws (last10lottery) are listed with their turn numbers
        assertTrue(StartDriver.waitFor { texts(game).any { it in drawn } })
        // nothing picked: the bet button asks for a pick and sends no bet
        (game as LotteryActivity).betButton.performClick()
        StartDriver.waitFor(300) { false }
        val toast = ShadowToast.getLatestToast()
        assertTrue(views(toast.view!!).filterIsInstance<TextView>().any { it.text == game.getString(ViewStrings.please_select_bet) })
        assertFalse(StartDriver.server.log.drop(mark).any { it.contains("/bet/add") })
    }

    /** A Chinese-style game that is neither PK10 nor SSC lists a past draw as its numbers. */
    @Test
    fun job25_chineseLotteryPastDrawShowsItsNumbers() {
        val game = openGame(mainScreen(), "fc3d") as LotteryActivity
        var shown: List<String>? = null
        assertTrue(StartDriver.waitFor {
            val row = views(game.resultListView).filterIsInstance<RecyclerView>().flatMap { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) } }
                .filterIsInstance<BetResultViewHolder>().firstOrNull()
            shown = row?.rvBetResultList?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(res.R.id.tv_content).text.toString() } }
            !shown.isNullOrEmpty()
        })
        // the row shows the numbers of one of the past draws (last10lottery)
        assertTrue("$shown", (1..11).map { GameRoutes.draw("23", -it)["openNum"].toString().split(",") }.contains(shown))
    }

    @Test
    fun job34_lotteryResultsListTheGamesDraws() {
        val main = mainScreen()
        assertTrue(StartDriver.waitFor { GameConfigManager.getGameDataByCode("vnmb") != null })
        GameConfigManager.setLastGameCode("vnmb")
        // the drawer's "lottery results" entry (MenuFragment) starts the screen with this intent
        val results = StartDriver.start(Intent(main, GameVietnamLotteryResultActivity::class.java))
        val last = GameRoutes.draw("110", -1)
        assertTrue(StartDriver.waitFor { texts(results).contains(last["openNum"]) })
        assertTrue(StartDriver.server.log.any { it.contains("/lottery/getLotteryResultByPage/110") })
        // the game picker: another game's draws are asked for
        var pick: View? = views(results.window.decorView).first { it is TextView && it.text == "Miền Nam" }
        while (pick != null && !pick.isClickable) pick = pick.parent as? View
        pick!!.performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.any { it.contains("/lottery/getLotteryResultByPage/111") } })
        assertTrue(StartDriver.waitFor { texts(results).contains(GameRoutes.draw("111", -1)["turnNum"]) })
    }

    /** The numbers the Chinese-style game lists under the play's [title] (the row after it). */
    private fun numbers(game: Activity, title: String): List<TextView> {
        val t = views(game.window.decorView).filterIsInstance<TextView>().first { it.text == title }
        val row = (t.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(t) + 1) as ViewGroup }
        return (0 until row.childCount).map { row.getChildAt(it) as TextView }
    }

    @Test
    fun job25_chineseLotteryPlacesABet() {
        StartDriver.outsideDrawClose()
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 1_000_000.0
        val game = openGame(StartDriver.mainScreen(), "cqssc") as LotteryActivity
        assertTrue(StartDriver.waitFor { VietnamGameManager.turnNumber != null })
        val bets = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["bets"])
        val mark = bets.size
        // the play's first position (CNGames/ssc/DW.json): pick 3 and 5, stake twice
        val first = numbers(game, "DW1")
        assertEquals((0..9).map { "$it" }, first.map { it.text.toString() })
        first[3].performClick(); first[5].performClick()
        assertTrue(first[3].isSelected && first[5].isSelected)
        game.amountInput.setText("2")
        game.betButton.performClick()
        StartDriver.waitFor(500) { false }
        // the slip: the picks and 2 notes x 1,000 (the play's minMoney) x 2
        val slip = game.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first().dialog!!
        val slipTexts = views(slip.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(slipTexts.toString(), slipTexts.containsAll(listOf("DW-3/5", "4,000")))
        slip.findViewById<View>(game.resources.getIdentifier("c", "id", game.packageName)).performClick()
        assertTrue(StartDriver.waitFor { bets.size >= mark + 2 })
        val placed = bets.take(bets.size - mark)
        assertEquals(setOf("3", "5"), placed.map { it["betInfo"] }.toSet())
        placed.forEach {
            assertEquals(listOf("DW1", "DW", 21, 2, 2000.0, VietnamGameManager.turnNumber),
                listOf(it["play"], it["playCate"], it["gameId"], it["multiple"], it["totalMoney"], it["turnNum"]))
        }
        // placed: the picks are cleared
        assertTrue(StartDriver.waitFor { first.none { it.isSelected } })
    }
}
