package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ClassRegistry
import app.util.formatNumber
import app.util.openPage
import app.redenvelope.RedEnvRainDialog
import com.asp.vnhq3.vnsxv1.R
import com.google.android.material.tabs.TabLayout
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.VipActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.FullPromotionActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewCommissionView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.PromotionActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund.DranoDorActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.sytavik.wbpalmstar.uex11818.ui.mine.join_cooperation.JoinAgentCooperationActivity
import stubs.server.StubServer
import telvotro.InviteFriendDialog
import java.time.Duration

/** Jobs 64-73: promotions, the wheel, relief fund, red envelope rain, invite, agent centre, cooperation. */
@RunWith(RobolectricTestRunner::class)
class PromoJobsTest {

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceEntryName(id)} in $this")

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

    /** Lets the clock run on, so animations and frames happen. */
    private fun settle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Signs in and reaches the main screen. */
    private fun main(): Activity {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        return StartDriver.mainScreen()
    }

    /** The promotions screen, opened with the intent the home page's button builds (NavHomeFragment). */
    private fun promotions(): Activity {
        val main = main()
        val page = StartDriver.start(Intent(main, ClassRegistry.promotionActivityClass))
        assertTrue("reached $page", page is PromotionActivity)
        return page
    }

    /** Selects a tab of the promotions screen (0 general, 1 recommended, 2 rewards) and gives its list. */
    private fun Activity.tab(index: Int): RecyclerView {
        val tabs = all<TabLayout>(window.decorView).first()
        assertTrue(StartDriver.waitFor { tabs.tabCount == 3 })
        tabs.getTabAt(index)!!.select()
        val list = view<RecyclerView>(R.id.firstList)
        settle()
        return list
    }

    /** The row at [position] of [list], scrolled to as a user would once the list holds it. */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue("row $position listed", StartDriver.waitFor { (list.adapter?.itemCount ?: 0) > position })
        list.scrollToPosition(position)
        assertTrue("row $position shown", StartDriver.waitFor { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the recommended activity of [type] ("8" wheel, "9" relief fund) and follows it. */
    private fun recommended(type: Int): Activity {
        val page = promotions()
        val list = page.tab(1)
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 3 })
        row(list, if (type == 8) 0 else 1).performClick()
        return StartDriver.next(page)!!
    }

    private fun dialogFragment(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    /** The showing dialog of type [T], if any. */
    private inline fun <reified T> showing(): T? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    private fun tap(view: View, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun job64_claimAward() {
        val page = promotions()
        val list = page.tab(2)
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 2 })
        val button = row(list, 0).findViewById<TextView>(app.res.ViewIds.collectButton)
        assertEquals(page.getString(R.string.bonus_apply_type_1), button.text.toString())
        button.performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/rewardlog/applyAward/11") })
        settle()
        assertEquals(page.getString(R.string.bonus_apply_type_2),
            row(list, 0).findViewById<TextView>(app.res.ViewIds.collectButton).text.toString())
    }

    /** Job 64, the rewards list's next page (the adapter asks for it as the last row shows): the stand-in has none, so the list keeps its rows, each once. */
    @Test
    fun job64_nextPageAddsNoRowTwice() {
        val page = promotions()
        val list = page.tab(2)
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 2 })
        val mark = StartDriver.server.log.size
        (list.adapter as telvotro.TelvoTroAdapter).onNeedMore()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.drop(mark).contains("POST /api/front/rewardlog/telvoTro") })
        StartDriver.waitFor(2000) { list.adapter?.itemCount != 2 }
        settle()
        assertEquals(2, list.adapter?.itemCount)
    }

    @Test
    fun job65_recommendedActivityOpensCustomTab() {
        val page = promotions()
        // a browser with a Custom Tabs service, as the device would have
        val chrome = ComponentName("com.android.chrome", "CustomTabsService")
        shadowOf(page.packageManager).addServiceIfNotPresent(chrome)
        shadowOf(page.packageManager).addIntentFilterForService(chrome, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val list = page.tab(1)
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 3 })
        row(list, 2).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals("com.android.chrome", intent.`package`)
        assertTrue(intent.dataString!!, intent.dataString!!.endsWith("#/sysactivity/1"))
        assertTrue(intent.dataString!!.startsWith("${stubs.server.StubServer.SITE}/activity/mobile.html?"))
    }

    @Test
    fun job65_generalPromotionShowsItsTitle() {
        val page = promotions()
        val list = page.tab(0)
        val label = row(list, 0).findViewById<TextView>(app.res.ViewIds.label)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Deposit bonus", label.text.toString())
    }

    @Test
    fun job66_wheelStopsOnDrawnPrize() {
        val page = recommended(8)
        assertTrue("reached $page", page is RouletteDetailActivity)
        val wheel = all<RouletteActivityView>(page.window.decorView).first()
        assertTrue(StartDriver.waitFor { wheel.times == 3L && wheel.width > 0 })
        tap(wheel, wheel.width / 2f, wheel.height / 2f)
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/activity/roulette/luckdraw") })
        // the wheel turns to the drawn prize (the stand-in's first draw: prize 1, worth 5), then the
        // prize shows for two seconds
        val prize = StartDriver.waitFor(30000) {
            settle(100)
            org.robolectric.shadows.ShadowDialog.getShownDialogs().any { d -> views(d.window!!.decorView).any { it is TextView && it.text.toString() == 5.0.formatNumber() } }
        }
        assertTrue(prize)
        assertEquals(2L, wheel.times)
    }

    @Test
    fun job67_reliefFundApply() {
        val page = recommended(9)
        assertTrue("reached $page", page is DranoDorActivity)
        val apply = page.view<TextView>(app.res.ViewIds.btnCheckInTop)
        assertTrue(StartDriver.waitFor { apply.isEnabled && apply.text == page.getString(R.string.relief_fund_apply) })
        apply.performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/activity/rescueFund/apply") })
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() != null })
    }

    @Test
    fun job68_redEnvelopeRainOpens() {
        val page = promotions()
        val now = System.currentTimeMillis()
        // what the timeline poll (UserMessageService, job 53) posts when the server reports a rain,
        // delivered to the screen's subscriber as the event bus does
        val rain = lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.RedEnpRainData().apply {
            redenpId = 7; redenpStartTime = now - 1000; redenpEndTime = now + 600_000
        }
        (page as app.base.RainTimerActivity).onEvent(lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent(
            lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent.Type.RAIN, rain))
        // the registered rain dialog (ClassRegistry.redEnpRainDialogClass) opens on this screen
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is RedEnvRainDialog && (it as RedEnvRainDialog).rainData === rain })
    }

    @Test
    fun job69_vipLevelAndMonthlyReward() {
        val main = main()
        // the bottom bar's MINE tab, then its VIP block (ProfileBarFragment; the config's vipFlag is on)
        main.openPage(NavPage.Main.Mine)
        val mine = StartDriver.next(main)!!
        assertTrue(StartDriver.waitFor { mine.findViewById<View>(R.id.layoutVipEntry)?.hasOnClickListeners() == true })
        mine.view<View>(R.id.layoutVipEntry).performClick()
        val page = StartDriver.next(mine) as VipActivity
        // level 1 with 600 growth; level 2 needs 5000
        assertTrue(StartDriver.waitFor { page.levelText.text == "VIP1" })
        assertEquals("600/5,000", page.growthText.text.toString().replace(".", ","))
        assertEquals(1200, page.growthBar.progress)
        page.rewardsButton.performClick()
        val rewards = StartDriver.next(page)!!
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/vip/querySytaZo") })
        rewards.view<View>(R.id.textFour).performClick()
        // the awards' answer puts a new list in the tab: the list is taken once it shows them
        assertTrue(StartDriver.waitFor { rewards.view<RecyclerView>(R.id.itemList).let { it.isShown && it.adapter != null } })
        val list = rewards.view<RecyclerView>(R.id.itemList)
        // row 1 is the reached award (collectable), row 2 the one not reached
        val notReached = row(list, 2).findViewById<TextView>(app.res.ViewIds.tvCodeSub6)
        assertTrue(!notReached.isEnabled)
        row(list, 1).findViewById<TextView>(app.res.ViewIds.tvCodeSub6).performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/vip/applyAward/31") })
        assertTrue(StartDriver.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == rewards.getString(app.res.StringRes.rewardReceived) })
        // the details page's growth value bonus tab: its other games tab lists the stand-in's Casino row
        page.detailsButton.performClick()
        val details = StartDriver.next(page)!!
        details.view<View>(R.id.labelOne).performClick()
        assertTrue(StartDriver.waitFor { views(details.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Casino" } })
    }

    @Test
    fun job70_inviteShowsQrCodeAndShares() {
        val page = recommended(8)
        assertTrue(StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager.rouletteData != null })
        page.view<View>(R.id.vInvite).performClick()
        assertTrue(StartDriver.waitFor { dialogFragment(page) is InviteFriendDialog })
        val root = dialogFragment(page)!!.dialog!!.window!!.decorView
        settle()
        assertEquals("${stubs.server.StubServer.SITE}/invite", root.findViewById<TextView>(R.id.footerTextOne).text.toString())
        assertNotNull(root.findViewById<ImageView>(R.id.cornerIconFive).drawable)
        // the share tiles follow promoteAppSort "fb,zalo,telegram" + "more"; with Telegram installed, telegram opens its link
        val telegram = ComponentName("org.telegram.messenger", "Main")
        shadowOf(page.packageManager).addActivityIfNotPresent(telegram)
        shadowOf(page.packageManager).addIntentFilterForActivity(telegram, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tg") })
        val tiles = root.findViewById<RecyclerView>(R.id.recyclerView)
        row(tiles, 2).findViewById<View>(app.res.ViewIds.itemIcon).performClick()
        val share = shadowOf(page).nextStartedActivity.dataString!!
        assertTrue(share, share.startsWith("tg://msg?text=") && share.contains("/invite"))
    }

    @Test
    fun job71_agentTransfersCommission() {
        val main = main()
        // the mine page's agent banner (allAgentFlag "1") opens agentActivityClass
        val page = StartDriver.start(Intent(main, ClassRegistry.agentActivityClass))
        assertTrue("reached $page", page is AgentActivity)
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/memberAgent/overview") })
        settle(1000)
        // the commission card's transfer button, tapped again until the overview has filled it and its dialog shows
        assertTrue(StartDriver.waitFor {
            all<AgentOverviewCommissionView>(page.window.decorView).forEach { it.findViewById<TextView>(app.res.ViewIds.cardDetailTextFive).performClick() }
            showing<AlertDialog>() != null
        })
        val confirm = showing<AlertDialog>()!!
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/memberAgent/transferIn") })
        assertTrue(StartDriver.waitFor { showing<AlertDialog>()?.findViewById<TextView>(android.R.id.message)?.text == page.getString(app.res.StringRes.transferSuccess) })
    }

    /** Job 71's agent centre: its menu button opens the side menu, whose entries open their pages. */
    @Test
    fun job71_agentCentreSideMenu() {
        val main = main()
        val page = StartDriver.start(Intent(main, ClassRegistry.agentActivityClass))
        page.view<View>(R.id.headerContainer).performClick()
        page.view<View>(R.id.menu_lottery_result).performClick()
        assertTrue(StartDriver.next(page) is lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity)
    }

    /** Job 71's agent centre: the member tab, when the agent has no members yet, shows its empty panel's no-data picture. */
    @Test
    fun job71_agentMemberTabWithoutMembersShowsTheNoDataPicture() {
        val main = main()
        val page = StartDriver.start(Intent(main, ClassRegistry.agentActivityClass))
        all<TabLayout>(page.window.decorView).first().getTabAt(1)!!.select()
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/memberAgent/queryLowerBetComm") })
        settle()
        val member = (page as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentMemberFragment>().single()
        assertTrue(StartDriver.waitFor { all<ImageView>(member.requireView()).any { it.id == R.id.ivEmptyHint && it.isShown } })
    }

    /** Job 71's agent centre: its tutorial tab, open while the screen is rebuilt (a rotation), comes back showing the commission page. */
    @Test
    fun job71_agentTutorialTabComesBackWhenTheScreenIsRebuilt() {
        val main = main()
        // the tabs' figures come after the rebuild: the screen is rebuilt with its loading dialog up
        val answer = java.util.concurrent.CountDownLatch(1)
        val paths = listOf("/api/front/memberAgent/queryMonth", "/api/front/memberAgent/queryLowerBetComm")
        val handlers = paths.map { StartDriver.server.handler("POST", it) }
        paths.zip(handlers).forEach { (path, h) -> StartDriver.server.route("POST", path) { r -> answer.await(); h.handle(r) } }
        @Suppress("UNCHECKED_CAST")
        val screen = org.robolectric.Robolectric.buildActivity(ClassRegistry.agentActivityClass as Class<out FragmentActivity>,
            Intent(main, ClassRegistry.agentActivityClass)).setup()
        try {
            all<TabLayout>(screen.get().window.decorView).first().getTabAt(4)!!.select()
            settle()
            screen.recreate()
            answer.countDown()
            settle()
            val page = screen.get()
            val tutorial = page.supportFragmentManager.fragments.filterIsInstance<app.agent.AgentTutorialFragment>().single()
            fun inside(v: View?): Boolean = v != null && (v === tutorial.view || inside(v.parent as? View))
            assertTrue(StartDriver.waitFor {
                (page.supportFragmentManager.fragments + tutorial.childFragmentManager.fragments)
                    .any { it is app.agent.commission.AgentCommissionFragment && it.view?.isShown == true && inside(it.view) }
            })
            // the figures came: the loading dialog is gone
            assertTrue(StartDriver.waitFor { page.supportFragmentManager.fragments.none { it is app.ui.LoadingDialogFragment } })
        } finally {
            answer.countDown()
            paths.zip(handlers).forEach { (path, h) -> StartDriver.server.route("POST", path, h) }
            screen.pause().stop().destroy()
        }
    }

    /** The member promotion page (job 72); nothing in the tree opens it (README, "Jobs that don't run"): started directly. */
    private fun fullPromotion(): Activity = StartDriver.start(Intent(main(), FullPromotionActivity::class.java))

    /** Taps the entry of [page] that carries the word [word], and gives the page it opens. */
    private fun openEntry(page: Activity, word: Int): Activity {
        views(page.window.decorView).first { it is TextView && it.text.toString() == page.getString(word) }.performClick()
        return StartDriver.next(page)!!
    }

    /** The member promotion's sub-account form, reached FullPromotionActivity -> member -> add (an agent's). */
    private fun newMemberForm(): Activity {
        StartDriver.signIn()
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["agentRegister"] = 1
        val members = openEntry(fullPromotion(), R.string.promotion_entry_member)
        assertTrue(StartDriver.waitFor { members.view<View>(R.id.btnAdd).isShown })
        members.view<View>(R.id.btnAdd).performClick()
        val form = StartDriver.next(members)!!
        assertTrue(StartDriver.waitFor { StartDriver.server.log.any { it.startsWith("POST /api/front/user/invite/list/") } })
        return form
    }

    @Test
    fun job72_addSubAccountAndList() {
        val form = newMemberForm()
        form.view<TextView>(R.id.etUserName).text = "child01"
        form.view<TextView>(R.id.etPassword).text = "abc12345"
        // the name is checked with the server; a free name clears the form's message
        assertTrue(StartDriver.waitFor { StartDriver.server.log.contains("GET /api/front/index/checkexist/child01") && form.view<TextView>(R.id.actionView).text.isEmpty() })
        form.view<View>(R.id.btnOk).performClick()
        assertTrue(form.view<TextView>(R.id.actionView).text.toString(), StartDriver.waitFor { StartDriver.server.log.contains("POST /api/front/user/invite/sub/addUser") })
        assertTrue(StartDriver.waitFor { form.isFinishing })
        // the member list, opened again, lists the new sub-account
        val members = StartDriver.start(Intent(form, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member.MemberActivity::class.java))
        assertTrue(StartDriver.waitFor { views(members.window.decorView).any { it is TextView && it.text.toString() == "child01" } })
    }

    /** The commission page, from the promotion page's entry: a date picked in its filter is the report's type. */
    @Test
    fun job72_commissionDateFilter() {
        val page = openEntry(fullPromotion(), R.string.promotion_entry_commission)
        val asks = StubServer.cast<List<Map<String, Any?>>>(StartDriver.server.store["reportAsks"])
        assertTrue(StartDriver.waitFor { asks.isNotEmpty() })
        all<android.widget.Spinner>(page.window.decorView).first().setSelection(2)   // this month
        assertTrue(StartDriver.waitFor { (asks.last()["type"] as? Number)?.toInt() == 2 })
    }

    /** Invitation code, from the promotion page's entry: a tapped code's page saves a changed rebate, and the list answers with it. */
    @Test
    fun job72_invitationCodeRebate() {
        val list = openEntry(fullPromotion(), R.string.promotion_entry_qrcode)
        val codes = all<android.widget.ListView>(list.window.decorView).first()
        assertTrue(StartDriver.waitFor { codes.childCount > 0 })
        codes.performItemClick(codes.getChildAt(0), 0, 0)
        val page = StartDriver.next(list)!!
        val rebates = page.view<RecyclerView>(R.id.optionsList)
        assertTrue(StartDriver.waitFor { rebates.childCount > 2 })
        rebates.getChildAt(0).findViewById<TextView>(R.id.et_rebate).text = "7"
        page.view<View>(R.id.btnOk).performClick()
        assertTrue(StartDriver.waitFor { page.isFinishing })
        val code = StubServer.cast<Map<String, List<Map<String, Any?>>>>(StartDriver.server.store["inviteCodes"])["player1"]!!.first()
        assertEquals(listOf(7L, 4L), StubServer.cast<List<Map<String, Any?>>>(code["rebateConfigs"]).map { it["rebate"] })
    }

    /** The new invitation code form: a game category the user holds no rebate for shows 0 in its field, not "null", in a row of its own. */
    @Test
    fun job72_newInvitationCodeCategoryWithoutRebate() {
        val main = main()
        val path = "/api/front/user/invite/getUserRebate/*"
        val kept = StartDriver.server.handler("POST", path)
        StartDriver.server.route("POST", path) { _ -> StubServer.ok(mapOf(
            "userRebateList" to listOf(mapOf("cateId" to 1, "gameCate" to "Xổ số", "max" to 10, "min" to 0)),
            "userThirdRebateList" to emptyList<Any>())) }
        try {
            val form = StartDriver.start(Intent(main,
                lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity::class.java))
            var field: TextView? = null
            assertTrue(StartDriver.waitFor {
                field = all<RecyclerView>(form.window.decorView).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                    .firstOrNull { it.findViewById<TextView>(app.res.ViewIds.tvGameCate)?.text?.toString() == "Xổ số" }
                    ?.findViewById(app.res.ViewIds.etRebate)
                field != null
            })
            assertEquals("0", field!!.text.toString())
            // the one category sent is the form's one row: no footer row is shown, or saved with it
            assertEquals(1, all<RecyclerView>(form.window.decorView).first { it.adapter is
                lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity.RebateAdapter }.adapter!!.itemCount)
        } finally {
            StartDriver.server.route("POST", path, kept)
        }
    }

    /** The odds table, from the new invitation code form's link: a play's row shows its label and its odds. */
    @Test
    fun job72_oddsTableRows() {
        val row = oddsTableRow()
        assertEquals("Lô\n(Lô 2 số)", row.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("99.5\n@5", row.findViewById<TextView>(R.id.cellText).text.toString())
    }

    /** The odds table: a play's rebate of 4.5 is shown as 4.5, not rounded to a whole number. */
    @Test
    fun job72_oddsTableFractionalRebate() {
        val row = oddsTableRow { stubs.server.StubServer.cast<List<MutableMap<String, Any?>>>(it["rows"])[0]["rebate"] = 4.5 }
        assertEquals("99.5\n@4.5", row.findViewById<TextView>(R.id.cellText).text.toString())
    }

    /** The odds table's first row, from the new invitation code form's link, the stand-in's rebates changed by [change]. */
    private fun oddsTableRow(change: (MutableMap<String, Any?>) -> Unit = {}): View {
        val main = main()
        // the odds come once the table's pages stand (the spinner's first selection builds them again and asks again)
        val answer = java.util.concurrent.CountDownLatch(1)
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val path = "/api/front/user/invite/getGameRebate/*"
        val kept = StartDriver.server.handler("POST", path)
        StartDriver.server.route("POST", path) { r -> asked.incrementAndGet(); answer.await(); stubs.server.StubServer.cast<MutableMap<String, Any?>>(kept.handle(r)).also(change) }
        try {
            val form = StartDriver.start(Intent(main,
                lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity::class.java))
            val link = form.view<TextView>(R.id.tvOddsForm)
            (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java) }.single().onClick(link)
            val table = StartDriver.next(form)!!
            StartDriver.waitFor { asked.get() >= 2 }
            answer.countDown()
            var row: View? = null
            assertTrue(StartDriver.waitFor { row = all<RecyclerView>(table.window.decorView).firstOrNull { it.childCount > 0 }?.getChildAt(0); row != null })
            return row!!
        } finally {
            answer.countDown()
            StartDriver.server.route("POST", path, kept)
        }
    }

    /** The sub-account form's rules: name 6-15 letters/digits, password 6-20 and not the name. */
    @Test
    fun subAccountFormRules() {
        val form = newMemberForm()
        val sent = StartDriver.server.log.count { it.endsWith("/sub/addUser") }
        val name = form.view<TextView>(R.id.etUserName)
        val password = form.view<TextView>(R.id.etPassword)
        val message = form.view<TextView>(R.id.actionView)
        fun submit(n: String, p: String): String {
            name.text = n; password.text = p
            StartDriver.waitFor(3000) { false }
            form.view<View>(R.id.btnOk).performClick()
            settle()
            return message.text.toString()
        }
        assertEquals(form.getString(app.res.StringRes.invalidUsername), submit("ab1", "abc12345"))
        assertEquals(form.getString(app.res.StringRes.invalidUsername), submit("abcdefghij123456", "abc12345"))
        assertEquals(form.getString(app.res.StringRes.invalidPassword), submit("child02", "ab1"))
        assertEquals(form.getString(app.res.StringRes.emptyInput), submit("child02", ""))
        // the password may not be the name (no message, but nothing is sent)
        submit("child03", "child03")
        assertEquals(sent, StartDriver.server.log.count { it.endsWith("/sub/addUser") })
    }

    @Test
    fun job73_joinCooperationOpensZalo() {
        val main = main()
        // the mine menu's "join cooperation" goes through NavPage.Others.JoinCooperation to joinCooperationActivityClass
        val page = StartDriver.start(Intent(main, ClassRegistry.joinCooperationActivityClass))
        assertTrue("reached $page", page is JoinAgentCooperationActivity)
        // with Zalo installed the row opens the chat link
        shadowOf(page.packageManager).addActivityIfNotPresent(ComponentName("com.zing.zalo", "Main"))
        shadowOf(page.packageManager).addIntentFilterForActivity(ComponentName("com.zing.zalo", "Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        page.view<View>(app.res.ViewIds.row7).performClick()
        assertEquals("https://zalo.me/84901234567", shadowOf(page).nextStartedActivity.dataString)
    }
}
