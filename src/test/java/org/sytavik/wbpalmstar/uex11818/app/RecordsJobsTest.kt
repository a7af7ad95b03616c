package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.NavHomeFragment
import app.wininfo.WinInfoDialog
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.GameTodayWinActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_info.BetInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._detail.BetDetailActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record.BetRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.NavMineFragment
import stubs.server.StubServer

/** Records jobs 36-40 (today's wins, unsettled bets, bet records, third-party records, funding details). */
@RunWith(RobolectricTestRunner::class)
class RecordsJobsTest {
    private val server get() = StartDriver.server
    private var mark = 0
    @org.junit.Before fun markLog() { mark = server.log.size }
    private fun sent() = server.log.drop(mark)

    private fun fragments(a: Activity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { fs.forEach { out.add(it); walk(it.childFragmentManager.fragments) } }
        walk((a as FragmentActivity).supportFragmentManager.fragments)
        return out
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun lists(root: View) = views(root).filterIsInstance<RecyclerView>()

    private fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    private fun texts(a: Activity) = texts(a.window.decorView)

    /** The screen's record lists (not the one in its side menu, SettingsSheetBase). */
    private fun records(a: Activity): List<RecyclerView> {
        val menus = fragments(a).filterIsInstance<app.ui.settings.SettingsSheetBase>().mapNotNull { it.view }.flatMap { views(it) }.toSet()
        return lists(a.window.decorView).filter { it !in menus }
    }

    /** Taps row [pos] of the screen's record list (the row's first view that takes taps). */
    private fun tapRow(a: Activity, pos: Int = 0) {
        var target: View? = null
        assertTrue("no row $pos", StartDriver.waitFor {
            target = records(a).firstNotNullOfOrNull { list ->
                list.findViewHolderForAdapterPosition(pos)?.itemView?.let { row -> views(row).firstOrNull { it.hasOnClickListeners() } }
            }
            target != null
        })
        target!!.performClick()
    }

    /** The detail list's first bet: its expand icon opens the bet's winning items (WinInfoDialog). */
    private fun openWinInfo(detail: Activity) {
        var icon: View? = null
        assertTrue(StartDriver.waitFor { icon = records(detail).firstNotNullOfOrNull { it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(app.res.ViewIds.expandIcon) }; icon != null })
        icon!!.performClick()
        assertTrue(StartDriver.waitFor { fragments(detail).any { it is WinInfoDialog && it.isAdded } })
    }

    /** A signed-in start, then the bottom bar's MINE tab; its page holds the drawer (MenuFragment) and the mine menu. */
    private fun minePage(): Activity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        assertTrue(StartDriver.waitFor { fragments(main).any { it is NavHomeFragment && it.isVisible } })
        // the home's config (third-party games open) has come; the mine page builds its menu from it
        assertTrue(StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager.getAppConfig().thirdOpen == "1" })
        (views(main.window.decorView).first { it.tag == "MINE" } as ViewGroup).getChildAt(0).performClick()
        StartDriver.follow(main)
        assertTrue(StartDriver.waitFor { fragments(main).any { it is NavMineFragment && it.isVisible } })
        return main
    }

    /** Taps [id] on the mine page and starts the screen it opens. */
    private fun open(main: Activity, id: Int): Activity {
        main.findViewById<View>(id).performClick()
        var intent: Intent? = null
        assertTrue(StartDriver.waitFor(5000) { intent = StartDriver.follow(main); intent != null })
        return StartDriver.start(intent!!)
    }

    /** A bet of today kept by the stand-in as its bet routes keep one placed by the app; status 1 = settled by a draw. */
    private fun bet(status: Int, prizes: List<Any?> = emptyList()): MutableMap<String, Any?> {
        val now = System.currentTimeMillis()
        val rec = java.util.concurrent.ConcurrentHashMap<String, Any?>(mapOf(
            "uniqNo" to "U$now", "orderNo" to "O$now", "play" to "B2", "playName" to "B2", "playCate" to "LO", "playCateName" to "LO",
            "betInfo" to "12", "betNum" to 1, "multiple" to 1, "money" to 1000.0, "totalMoney" to 1000.0, "validBetAmount" to 1000.0,
            "odds" to 99.0, "rebate" to 0.0, "addTime" to now, "turnNum" to stubs.server.GameRoutes.turnNum("110", -1),
            "turnDate" to dayStart(now), "gameId" to 110, "gameName" to "Miền Bắc", "status" to status, "result" to status,
            "reward" to 0.0, "winMoney" to 0.0, "rewardRebate" to 0.0, "rebateMoney" to 0.0, "source" to 2, "winPrizes" to prizes))
        StubServer.cast<MutableList<Map<String, Any?>>>(server.store["bets"]).add(0, rec)
        return rec
    }

    private fun dayStart(t: Long) = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+07:00")).run {
        timeInMillis = t; set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0); timeInMillis
    }

    @org.junit.After fun clearBets() = StubServer.cast<MutableList<*>>(server.store["bets"]).clear()

    @Test
    fun job36TodaysWinsFromTheDrawer() {
        val win = bet(1, listOf(mapOf("rewardType" to "prize1", "userBetBalls" to listOf("12"), "winMoney" to "99000")))
        win["winMoney"] = 99000.0; win["rewardRebate"] = 98000.0
        val wins = open(minePage(), R.id.menu_today_win)
        assertEquals(GameTodayWinActivity::class.java, wins.javaClass)
        assertTrue(sent().contains("POST /api/front/bet/todaysettledlist"))
        assertTrue(StartDriver.waitFor { texts(wins).contains("Miền Bắc") })
        // the day's win in the header
        assertTrue(texts(wins).any { it.endsWith(" VND") && it.filter(Char::isDigit).startsWith("98000") })
        // a row opens the bet's detail, whose winning items open in WinInfoDialog
        tapRow(wins)
        val detail = StartDriver.next(wins)!!
        assertTrue(StartDriver.waitFor { texts(detail).contains(win["orderNo"]) })
        openWinInfo(detail)
    }

    @Test
    fun job37UnsettledBetCancelledFromTheDrawer() {
        val open = bet(0)
        val main = minePage()
        val list = open(main, R.id.menu_unsettled)
        assertEquals(GameUnsettleUpActivity::class.java, list.javaClass)
        assertTrue(StartDriver.waitFor { texts(list).contains(open["orderNo"]) })
        tapRow(list)   // the row's cancel button
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() is app.ui.ConfirmDialog })
        (StartDriver.shownDialog() as app.ui.ConfirmDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/bet/cancelorder") })
        // the list reloads two seconds after the cancel's answer (the clock is moved on meanwhile) and the bet is gone
        assertTrue(StartDriver.waitFor {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            sent().count { it == "POST /api/front/bet/unsettlelist" } >= 2 && !texts(list).contains(open["orderNo"])
        })
        assertTrue(StubServer.cast<List<Map<String, Any?>>>(server.store["bets"]).none { it["orderNo"] == open["orderNo"] })
    }

    @Test
    fun job38BetRecordsWeekDayDetail() {
        val win = bet(1, listOf(mapOf("rewardType" to "prize1", "userBetBalls" to listOf("12"), "winMoney" to "99000")))
        val week = open(minePage(), R.id.menu_bet_history)
        assertEquals(BetRecordActivity::class.java, week.javaClass)
        assertTrue(StartDriver.waitFor { sent().contains("GET /api/front/bet/weekreport") })
        tapRow(week)   // today
        val day = StartDriver.next(week)!!
        assertTrue(day is BetInfoActivity)
        val date = java.text.SimpleDateFormat("yyyy-MM-dd").format(win["turnDate"])
        assertTrue(StartDriver.waitFor { sent().contains("GET /api/front/bet/dailyreport/date/$date") })
        tapRow(day)   // the bet's game, Miền Bắc
        val detail = StartDriver.next(day)!!
        assertTrue(detail is BetDetailActivity)
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/bet/betlist/110/$date") && texts(detail).contains(win["orderNo"]) })
        openWinInfo(detail)
    }

    /** A device behind the site's zone (config timeZone): a week row's weekday is the one of the date it shows. */
    @Test
    fun job38BetRecordsWeekdayOfTheShownDate() {
        val zone = java.util.TimeZone.getDefault()
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT+12"))
            val week = open(minePage(), R.id.menu_bet_history)
            var row: View? = null
            assertTrue(StartDriver.waitFor { row = records(week).firstNotNullOfOrNull { it.findViewHolderForAdapterPosition(0)?.itemView }; row != null })
            val shown = java.text.SimpleDateFormat("dd-MM-yyyy").parse(row!!.findViewById<TextView>(R.id.dateText).text.toString())
            val day = java.util.Calendar.getInstance().apply { time = shown }.get(java.util.Calendar.DAY_OF_WEEK)
            val names = listOf(R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday)
            assertEquals(week.getString(names[day - 1]), row!!.findViewById<TextView>(R.id.weekdayText).text.toString())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Taps the mine page's menu row titled [title] and starts the screen it opens. */
    private fun openRow(main: Activity, title: String): Activity {
        var v: View? = null
        assertTrue("no $title row", StartDriver.waitFor {
            v = views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
            if (v == null) lists(main.window.decorView).forEach { it.scrollBy(0, it.height / 2) }   // drags the lists on
            v != null
        })
        while (v!!.parent !is RecyclerView) v = v!!.parent as View
        views(v!!).first { it.hasOnClickListeners() }.performClick()
        var intent: Intent? = null
        assertTrue(StartDriver.waitFor(5000) { intent = StartDriver.follow(main); intent != null })
        return StartDriver.start(intent!!)
    }

    // a 360x800dp phone: with the VIP block on the mine page, the host's text lines (41 px each in its
    // legacy graphics) leave the menu list no room on the default 470dp screen
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    fun job39ThirdPartyRecordsFromTheMinePage() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val order = "T${System.currentTimeMillis()}"
        StubServer.cast<MutableList<Map<String, Any?>>>(server.store["thirdOrders"]).apply { clear() } += mapOf("orderNo" to order,
            "firmType" to "LIVE", "gameName" to "Baccarat", "betAmount" to 500.0, "validBetAmount" to 500.0, "netAmount" to 450.0, "statDate" to today)
        val records = openRow(minePage(), org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.menu_other_bet_record))
        assertTrue(records is lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record.OtherBetRecordActivity)
        // the week's count and win
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/thirdapi/queryFirstOrders") && texts(records).containsAll(listOf("1", "450 VND")) })
        // A day is matched by its yyyy-MM-dd date, but with the site's vi_VN language the order's statDate
        // comes out dd-MM-yyyy (TimeUtil.formatStatDate), so every day shows no bets and a tap only tells so
        tapRow(records)
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(app.res.StringRes.noBetCount),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // the day's orders, started with the Intent a day's row builds (OtherBetRecordFragment.setupRecyclerView)
        val day = StartDriver.start(Intent(records, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record.OtherBetRecord2Activity::class.java)
            .putExtra("key-firm-type", "").putExtra("key-date", today))
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/thirdapi/querySecondOrders") && texts(day).contains(order) })
    }

    @Test
    fun job40FundingDetailsByType() {
        val now = System.currentTimeMillis()
        val bills = StubServer.cast<MutableList<Map<String, Any?>>>(server.store["userBills"])
        bills.clear()
        bills += mapOf("tranType" to "1004", "orderNo" to "R$now", "money" to "5000", "addTime" to "$now")
        bills += mapOf("tranType" to "1019", "prizeDesc" to "Bonus $now", "rewardStatus" to 1, "createdAt" to now)
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // nothing in the app opens this screen (ClassRegistry.fundingDetailActivityClass is registered, never read):
        // started with the plain Intent
        val ledger = StartDriver.start(Intent(main, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail.FundingDetailActivity::class.java))
        val types = views(ledger.window.decorView).filterIsInstance<android.widget.Spinner>().first()
        assertTrue(StartDriver.waitFor { (types.adapter?.count ?: 0) == 3 })
        fun pick(pos: Int) = types.setSelection(pos)   // the layout pass tells the screen
        pick(1)   // Operation amount
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/activity/queryrewardlog") && texts(ledger).contains("Bonus $now") })
        assertTrue(!texts(ledger).contains("R$now"))
        pick(0)   // Return
        assertTrue(StartDriver.waitFor { sent().contains("POST /api/front/userBill/queryuserbill") && texts(ledger).contains("R$now") })
    }

    /** A device behind the site's zone (config timeZone): each date field opens its calendar on the field's date, today as the calendar counts it. */
    @Test
    fun job40FundingDateCalendarsBehindTheSiteZone() {
        val paths = listOf("/api/front/index/config.json", "/api/front/index/all/*/*")
        val answers = paths.map { server.handler("GET", it.replace("*", "1")) }
        paths.zip(answers).forEach { (path, answer) -> server.route("GET", path) { r ->
            StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                val t = StubServer.cast<MutableMap<String, Any?>>(o["t"])
                StubServer.cast<MutableMap<String, Any?>>(t["config"] ?: t)["timeZone"] = "GMT+14:00"
            }
        } }
        val zone = java.util.TimeZone.getDefault()
        try {
            // the device at UTC-12, the site 26 hours ahead: the site's day is a later one at any hour
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT+12"))
            StartDriver.pointAppAtServer(); StartDriver.signIn()
            val main = StartDriver.mainScreen()
            assertTrue(StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager.timezone() == "GMT+14:00" })
            val ledger = StartDriver.start(Intent(main, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail.FundingDetailActivity::class.java))
            val today = java.text.SimpleDateFormat("dd-MM-yyyy").format(java.util.Date())
            listOf(R.id.sidePanel to R.id.statusText, R.id.bottomBar to R.id.countText).forEach { (field, label) ->
                ledger.findViewById<View>(field).performClick()
                val calendar = StartDriver.shownDialog()!!.findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calendarView)
                assertEquals(today, ledger.findViewById<TextView>(label).text.toString())
                assertEquals(today.substring(3), java.text.SimpleDateFormat("MM-yyyy").format(calendar.currentPageDate.time))
                StartDriver.shownDialog()!!.dismiss()
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
            paths.zip(answers).forEach { (path, answer) -> server.route("GET", path, answer) }
        }
    }
}
