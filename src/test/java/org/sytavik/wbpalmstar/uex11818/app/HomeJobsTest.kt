/*
 * Checks, under Robolectric, what the signed-in main screen's home page, bottom bar, side drawer
 * and settings do. Most tests reach the screen through home(), which points the app at the stub
 * server, signs in and waits for the home fragment and its data request. The helpers walk the
 * fragment tree and the view tree, so fragments and texts are found however deeply they are
 * nested. A tap's navigation is read as the Intent StartDriver.follow yields, and
 * StartDriver.start runs it as a screen. Tests that swap a server route save the old handler and
 * put it back in a finally block, since the server is shared with later tests.
 */
package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.home.NavHomeFragment
import app.ui.ConfirmDialog
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainNavActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.PeopleCounterView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.version_update.AppVersionUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.NavMineFragment
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.R
import android.os.Looper
import java.time.Duration
import stubs.server.StubServer

/** Home, navigation and settings jobs (4, 15-21, 80-84), started as the host starts the program. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Gathers fragments depth-first, each parent before its children, by recursing into every
     * child fragment manager; the cast means the activity must be a FragmentActivity, or this
     * throws ClassCastException.
     */
    private fun fragments(a: Activity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { fs.forEach { out.add(it); walk(it.childFragmentManager.fragments) } }
        walk((a as FragmentActivity).supportFragmentManager.fragments)
        return out
    }

    /**
     * Gives the first visible fragment of type T from that walk, or null, so a fragment that is
     * added but hidden counts as not shown.
     */
    private inline fun <reified T : Fragment> shown(a: Activity): T? =
        fragments(a).filterIsInstance<T>().firstOrNull { it.isVisible }

    /**
     * Lists a view and all its descendants in pre-order; a view that is not a ViewGroup yields a
     * list holding just itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only children attached to the view tree are reached, so a RecyclerView row that is not bound
     * contributes no text.
     */
    private fun texts(a: Activity): List<String> = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the home category button titled [title] (the item view of the category column), scrolling the column to it. */
    private fun tapCategory(main: Activity, title: String): Intent? {
        // On each poll that misses the title, the also block scrolls the category column half its
        // height down, or back to position 0 once it cannot scroll further, and still yields false
        // so the wait goes on; a column already at its end thus restarts the search from the top.
        assertTrue("no $title button", StartDriver.waitFor {
            texts(main).contains(title) || false.also {
                main.findViewById<View>(R.id.fragment3)?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() }
                    ?.run { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
            }
        })
        var v: View = views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }
        // Climbs from the label to the first ancestor that has a click listener, since the label
        // itself is usually not the clickable view.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        var out: Intent? = null
        // The wait's result is ignored: when no Intent comes within 3000 ms, null is returned and
        // the caller's own check fails.
        StartDriver.waitFor(3000) { out = StartDriver.follow(main); out != null }
        return out
    }

    private fun home(): Activity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // Both parts are needed: a visible home fragment alone does not show that the home data
        // request reached the server.
        assertTrue(StartDriver.waitFor { shown<NavHomeFragment>(main) != null && StartDriver.server.log.any { it.contains("/index/all/") } })
        return main
    }

    @Test
    fun job20_onlineUserCounterShowsCount() {
        val main = home()
        assertTrue(StartDriver.waitFor {
            // A counter whose text is not a number reads as 0 through the elvis, so it cannot pass
            // the 1200 threshold.
            views(main.window.decorView).filterIsInstance<PeopleCounterView>().any { it.text.toString().toIntOrNull() ?: 0 >= 1200 }
        })
        assertTrue(StartDriver.server.log.contains("POST /api/front/index/onlineUser"))
    }

    /** The bottom bar's MINE tab; its page holds the side drawer (MenuFragment). */
    private fun openMine(main: Activity) {
        (views(main.window.decorView).first { it.tag == "MINE" } as ViewGroup).getChildAt(0).performClick()
        // The Intent this yields, if any, is not checked; the test only waits for the fragments to
        // change.
        StartDriver.follow(main)
        // Requires the home fragment to be gone as well, so a Mine page shown while home stays
        // visible does not pass.
        assertTrue(StartDriver.waitFor { shown<NavMineFragment>(main) != null && shown<NavHomeFragment>(main) == null })
    }

    @Test
    fun job21_bottomBarAndDrawerOpenTheirPages() {
        val main = home()
        // Tabs are found by their view tag, and the tab group's first child is the view that takes
        // the tap.
        fun tab(name: String) = views(main.window.decorView).first { it.tag == name } as ViewGroup
        openMine(main)
        assertTrue(tab("MINE").isSelected)
        assertTrue(StartDriver.waitFor { shown<org.sytavik.wbpalmstar.uex11818.ui.menu.MenuFragment>(main) != null })
        // The lottery result entry must start the result activity, compared by its fully qualified
        // class name.
        main.findViewById<View>(R.id.menu_lottery_result).performClick()
        assertEquals("lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity",
            StartDriver.follow(main)?.component?.className)
        // Going back to HOME checks both that the home fragment shows again and that its tab is
        // marked selected.
        tab("HOME").getChildAt(0).performClick()
        StartDriver.follow(main)
        assertTrue(StartDriver.waitFor { shown<NavHomeFragment>(main) != null })
        assertTrue(tab("HOME").isSelected)
    }

    /** Job 33 from the mine page's menu: the rules page loads the site's rule page of the last game played. */
    @Test
    fun job33_mineMenuOpensTheGameRules() {
        val main = home()
        openMine(main)
        // the profile bar's menu button opens the side menu, where the game rules stand
        assertTrue(StartDriver.waitFor { main.findViewById<View>(R.id.btnPrimaryAction)?.isShown == true })
        main.findViewById<View>(R.id.btnPrimaryAction).performClick()
        assertTrue(StartDriver.waitFor { main.findViewById<View>(R.id.menu_game_rule) != null })
        main.findViewById<View>(R.id.menu_game_rule).performClick()
        var intent: Intent? = null
        // Polls for up to 5000 ms for the Intent; the loop keeps the last value follow returned.
        assertTrue(StartDriver.waitFor(5000) { intent = StartDriver.follow(main); intent != null })
        val rules = StartDriver.start(intent!!)
        // An exact class match, so a subclass of the web activity would fail.
        assertEquals(org.sytavik.wbpalmstar.uex11818.ui.menu.CustomWebActivity::class.java, rules.javaClass)
        val web = views(rules.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // The loaded URL is the failure message, so a mismatch shows what was loaded; only the
        // route with a gameId query is checked, not which id.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("#/game/rule?gameId="))
    }

    @Test
    fun job16_firstStartShowsImagePopup() {
        val main = home()
        // isAdded, not visibility, is tested, so the popup passes once attached even before it is
        // drawn.
        assertTrue(StartDriver.waitFor { fragments(main).any { it is app.ui.ImagePopupFragment && it.isAdded } })
    }

    @Test
    fun job19_startPageShowsGameSections() {
        val main = home()
        assertTrue(StartDriver.waitFor { shown<app.home.banner.HomeStartPageFragment>(main)?.view?.isShown == true })
        // Taken again after the wait, with !!, because the wait only proved that such a fragment
        // exists.
        val page = shown<app.home.banner.HomeStartPageFragment>(main)!!
        // Waits both for the page's child fragments and for a section title among the window's
        // texts.
        assertTrue(StartDriver.waitFor { page.childFragmentManager.fragments.isNotEmpty() && texts(main).contains("Miền Bắc") })
    }

    @Test
    fun job83_liveAppButtonLeavesTheApp() {
        val main = home()
        val out = tapCategory(main, "Channel")
        // Leaving the app shows as an ACTION_VIEW Intent whose data is the site's live-app
        // address.
        assertEquals(Intent.ACTION_VIEW, out?.action)
        assertEquals("${stubs.server.StubServer.SITE}/live-app", out?.dataString)
    }

    @Test
    fun job4_versionCheckOffersNewerVersion() {
        val main = home()
        // Set after home(), so the version check runs against a version newer than the one known
        // when the app started.
        StartDriver.server.latestVersion = "2_1.0.1" // published after the start
        // the home's "more" button (category UPDATE) opens the version check
        val page = tapCategory(main, main.getString(R.string.more))?.let { StartDriver.start(it) }
        // The "more" label is read from resources so the lookup follows the app's locale; a null
        // Intent leaves page null, and this check fails with it in its message.
        assertTrue("reached $page", page is AppVersionUpdateActivity)
        assertTrue(StartDriver.waitFor { texts(page!!).any { it.contains("1.0.1") } })
        // The in-app download button must be visible for the newer version.
        assertEquals(View.VISIBLE, page!!.findViewById<View>(R.id.btnInternalDownload).visibility)
    }

    @Test
    fun job84_doubleBackAsksThenExits() {
        val main = home() as FragmentActivity
        main.onBackPressedDispatcher.onBackPressed()
        // The first press may show any dialog or none, but not the exit confirmation.
        assertTrue(StartDriver.shownDialog() !is ConfirmDialog)
        main.onBackPressedDispatcher.onBackPressed()
        // The second press must show the ConfirmDialog; the cast throws if another dialog is
        // shown.
        val dialog = StartDriver.shownDialog() as ConfirmDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait's result is ignored; the assertion that follows reports the failure.
        StartDriver.waitFor(1000) { main.isFinishing }
        assertTrue(main.isFinishing)
    }

    @Test
    fun job15_homeShowsBalanceBannerAndNotice() {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        // Changes the stored user before home() loads the screen, so the balance the home reads is
        // 1234567.0, which must show as 1,234,567 with grouping and no decimals.
        StubServer.cast<MutableMap<String, MutableMap<String, Any?>>>(StartDriver.server.store["users"])["player1"]!!["money"] = 1234567.0
        val main = home()
        assertTrue(StartDriver.waitFor { texts(main).contains("1,234,567") })
        // the banner shows the config's two images; a tap on the first opens its link outside the app
        val banner = views(main.window.decorView).filterIsInstance<com.stx.xhb.androidx.XBanner>().single()
        // Waits for exactly two image views in the banner, one for each image in the config.
        assertTrue(StartDriver.waitFor { views(banner).filterIsInstance<android.widget.ImageView>().size == 2 })
        views(banner).filterIsInstance<android.widget.ImageView>().first().performClick()
        assertEquals("${StubServer.SITE}/promo/1", StartDriver.follow(main)?.dataString)
        // the notice scrolls in from the right; a tap on it shows it in full
        val list = views(shown<app.home.banner.MarqueeFragment>(main)!!.requireView()).filterIsInstance<RecyclerView>().single()
        // Waits for more than one item, so that scrolling to position 1 binds a notice row.
        assertTrue(StartDriver.waitFor { (list.adapter?.itemCount ?: 0) > 1 })   // the notices came
        list.scrollToPosition(1)
        assertTrue(StartDriver.waitFor { views(list).any { it is TextView && it.text.startsWith("Thông báo") } })
        // single() also proves that only one bound row starts with that text.
        views(list).filterIsInstance<TextView>().single { it.text.startsWith("Thông báo") }.performClick()
        // The tap must show the full message in the message detail dialog.
        assertTrue(StartDriver.shownDialog() is dialog.MessageDetailDialog)
    }

    /** The site takes its banner images down: on the next return the banner keeps what it showed, and a tap opens that item's link. */
    @Test
    fun job15_bannerKeptWhenTheConfigHasNoBannerImages() {
        val main = home()
        val banner = views(main.window.decorView).filterIsInstance<com.stx.xhb.androidx.XBanner>().single()
        assertTrue(StartDriver.waitFor { views(banner).filterIsInstance<android.widget.ImageView>().size == 2 })
        val path = "/api/front/index/all/1/1"
        val server = StartDriver.server
        // The current handler is kept so the new route can call it and the finally block can
        // restore it.
        val answer = server.handler("GET", path)
        // The wildcard route covers every page pair of the request; it answers as before, then
        // removes every image whose imageType is 2 from the config's imageList, so two such images
        // plus others leave only the others.
        server.route("GET", "/api/front/index/all/*/*") { r ->
            StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                val config = StubServer.cast<MutableMap<String, Any?>>(StubServer.cast<Map<String, Any?>>(o["t"])["config"])
                config["imageList"] = StubServer.cast<List<Map<String, Any?>>>(config["imageList"]).filter { it["imageType"] != 2 }
            }
        }
        // The finally block restores the saved route even when an assertion fails, so later tests
        // get the unchanged config.
        try {
            // the home loads its data again, as it does after a login, and stores the new config
            delegate.viewModelOf<app.account.HomeViewModel>(main as FragmentActivity, app.account.AppViewModelFactory.getOrCreate()).loadHomeData()
            assertTrue(StartDriver.waitFor {
                // Passes only once the stored config holds an imageList without type-2 entries; a
                // null imageList does not count.
                lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager.appConfig.imageList?.none { it.imageType == 2 } == true
            })
            StartDriver.leaveAndReturn(main)
            // The same banner view taken before the reload must still open the first item's link
            // after leaving and returning.
            views(banner).filterIsInstance<android.widget.ImageView>().first().performClick()
            assertEquals("${StubServer.SITE}/promo/1", StartDriver.follow(main)?.dataString)
        } finally {
            server.route("GET", "/api/front/index/all/*/*", answer)
        }
    }

    /** The site's casino firm changes: on the home's next load its live list holds the new firm alone. */
    @Test
    fun job19_liveListReplacedOnReload() {
        val main = home()
        // Looked up afresh on each call, as the fragment or its list may be replaced by the
        // reload.
        fun live() = shown<org.sytavik.wbpalmstar.uex11818.custom.home.LiveListFragment>(main)?.view?.findViewById<RecyclerView>(R.id.rvAlignLeft)
        // Starts from a single firm, so the later count of one shows a replacement, not an
        // addition.
        assertTrue(StartDriver.waitFor { live()?.adapter?.itemCount == 1 })
        val server = StartDriver.server
        val answer = server.handler("GET", "/api/front/index/all/1/1")
        server.route("GET", "/api/front/index/all/*/*") { r ->
            StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                val third = StubServer.cast<Map<String, Any?>>(StubServer.cast<Map<String, Any?>>(o["t"])["thirdGamesInfo"])
                val firms = StubServer.cast<MutableMap<String, Any?>>(third["gameFirmMap"])
                // Moves the evo entry to the key dg, as a copy with firmCode and firmShowName
                // changed, so the map keeps the same number of firms.
                firms["dg"] = HashMap(StubServer.cast<Map<String, Any?>>(firms.remove("evo"))).apply { put("firmCode", "dg"); put("firmShowName", "DG Casino") }
            }
        }
        try {
            delegate.viewModelOf<app.account.HomeViewModel>(main as FragmentActivity, app.account.AppViewModelFactory.getOrCreate()).loadHomeData()
            assertTrue(StartDriver.waitFor { views(live()!!).any { it is TextView && it.text.toString() == "DG Casino" } })
            // Still one item after the new name appears, so the old firm is not kept beside the
            // new one.
            assertEquals(1, live()!!.adapter!!.itemCount)
        } finally {
            server.route("GET", "/api/front/index/all/*/*", answer)
        }
    }

    @Test
    fun job17_lotteryCardsCountDownAndOpenTheirGame() {
        // a card counts down outside its draw's closing window
        StartDriver.outsideDrawClose()
        val main = home()
        assertTrue(StartDriver.waitFor { shown<app.home.banner.HomeGameCpFragment>(main)?.view != null })
        val list = shown<app.home.banner.HomeGameCpFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 3 }) // the stand-in's three lotteries
        // Scrolls to card i and runs due tasks so the row is bound; it returns the texts of every
        // bound row, not only that card's.
        fun card(i: Int): List<TextView> { list.scrollToPosition(i); StartDriver.runDueTasks(); return views(list).filterIsInstance<TextView>() }
        // The time left is the first text shaped like 01:02:03; null while no card shows one.
        fun timeLeft() = card(0).map { it.text.toString() }.firstOrNull { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        assertTrue(StartDriver.waitFor { timeLeft() != null })
        val before = timeLeft()
        // each tick is posted a second later and reads the wall clock
        assertTrue(StartDriver.waitFor(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); timeLeft() != before })
        var v: View = card(1).first { it.text.toString() == "Miền Nam" }
        // Climbs from the title to the card's clickable ancestor.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        assertEquals(org.sytavik.wbpalmstar.uex11818.ui.game.obtator.NavVietnamGameActivity::class.java.name, StartDriver.follow(main)?.component?.className)
        // Opening a card also stores its game code as the last game played.
        assertEquals("vnmn", lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.getLastGameCode())
    }

    /** A lottery whose last draw has no numbers yet still gets its card beside the others (its result grid has no column to fill). */
    @Test
    fun job17_lotteryCardWithoutDrawNumbersIsShown() {
        // Installed before home(), so the first load of the list already gets the altered answer.
        val path = "/api/front/index/game/offical/today-open-game-list"
        val server = StartDriver.server
        val answer = server.handler("GET", path)
        server.route("GET", path) { r ->
            StubServer.cast<MutableMap<String, Any?>>(answer.handle(r)).also { o ->
                val first = StubServer.cast<List<MutableMap<String, Any?>>>(o["rows"])[0]
                // The first row's lastLottery becomes a copy without openNum; the saved handler's
                // answer is otherwise unchanged.
                first["lastLottery"] = HashMap(StubServer.cast<Map<String, Any?>>(first["lastLottery"])).apply { remove("openNum") }
            }
        }
        try {
            val main = home()
            assertTrue(StartDriver.waitFor { shown<app.home.banner.HomeGameCpFragment>(main)?.view != null })
            val list = shown<app.home.banner.HomeGameCpFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Needs all three cards and a named card among the bound rows.
            assertTrue(StartDriver.waitFor { list.adapter?.itemCount == 3 && views(list).any { it is TextView && it.text.toString() == "Miền Bắc" } })
        } finally {
            server.route("GET", path, answer)
        }
    }

    /** Taps the list row showing [text] (its clickable part) in the page [root]. */
    private fun tapRow(root: View, text: String) {
        StartDriver.runDueTasks()   // the list shows its last change
        var v: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs to the RecyclerView's direct child, that is the whole row, and then taps the
        // row's first view that has a click listener, which may be the row itself.
        while (v.parent !is RecyclerView) v = v.parent as View
        views(v).first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun job18_categoryButtonsShowTheirProviders() {
        val main = home()
        // casino: its page lists the category's providers; a tap logs in to the provider and opens its game
        tapCategory(main, "Casino")
        // The category opens as a fragment on the main screen; the Intent tapCategory returned is
        // not used.
        assertTrue(StartDriver.waitFor { shown<home.category.LiveCategoryFragment>(main) != null })
        tapRow(shown<home.category.LiveCategoryFragment>(main)!!.requireView(), "Evo Casino")
        var game: Intent? = null
        assertTrue(StartDriver.waitFor { game = StartDriver.follow(main); game != null })
        assertEquals("lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity", game!!.component?.className)
        assertEquals("evo", game!!.getStringExtra("firm_code"))
        // Opening the game needs the provider login request first, logged by the server.
        assertTrue(StartDriver.server.log.contains("GET /api/front/thirdapi/EVO/login"))
        // sports: a category page without tabs
        tapCategory(main, "Thể thao")
        assertTrue(StartDriver.waitFor {
            // The sports page has no tabs, so the provider's name is looked for anywhere in its
            // view.
            shown<app.home.banner.HomeCategoryFragment>(main)?.view?.let { v -> views(v).any { it is TextView && it.text.toString() == "SBO Sports" } } == true
        })
        // slots: the provider's tab beside its games; a tap on a game opens it
        tapCategory(main, "Nổ hũ")
        // orEmpty gives an empty list while the slots page is not shown, so the wait simply keeps
        // polling.
        fun slots() = shown<app.home.category2.HomeCategoryDzFragment>(main)?.view?.let { v -> views(v).filterIsInstance<TextView>() }.orEmpty()
        assertTrue(StartDriver.waitFor { slots().map { it.text.toString() }.containsAll(listOf("PG Slots", "Fortune Tiger", "Lucky Neko")) })
        var tile: View = slots().first { it.text.toString() == "Lucky Neko" }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val slot = StartDriver.follow(main)!!
        assertEquals("lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.ZenvoDexActivity", slot.component?.className)
        // The game tile passes its own code to the game screen.
        assertEquals("lucky-neko", slot.getStringExtra("game_code"))
    }

    @Test
    fun job82_soundSettingsOfTheChipGameAreKept() {
        // the host has no media: the chip game's sounds play as an hour of silence (as in LiveJobsTest)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        val main = home()
        // The chip game must be in the loaded game data before it is set as the last game.
        assertTrue(StartDriver.waitFor { lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.navGameInfoData?.games?.any { it.code == "vnk3" } == true })
        lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager.setLastGameCode("vnk3")
        // the chip game screen, started with the Intent MainNavActivity.goToCurrentGameAct builds for it
        val screen = org.robolectric.Robolectric.buildActivity(lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.NavTelteVoActivity::class.java,
            Intent(main, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.NavTelteVoActivity::class.java).putExtra("after-finish-open-vietnam-game-list", true)).setup()
        // The finally block closes the screen through pause, stop and destroy even when an
        // assertion fails.
        try {
            val game = screen.get()
            StartDriver.runDueTasks()
            game.findViewById<View>(R.id.fourthImageId).performClick()   // the title bar's menu button
            // Runs one second of scheduled main-looper work so the menu finishes opening before
            // its item is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            game.findViewById<View>(R.id.star4).performClick()           // the menu's "sound effects"
            assertTrue(StartDriver.waitFor(3000) { fragments(game).any { it is app.chip.SoundEffectSettingsDialog } })
            val dialog = fragments(game).first { it is app.chip.SoundEffectSettingsDialog }.requireView()
            dialog.findViewById<android.widget.SeekBar>(R.id.seek_bar_first).progress = 30   // music at 30 %
            dialog.findViewById<View>(R.id.switch_two).performClick()                          // sound effects off
            dialog.findViewById<View>(R.id.save_button).performClick()
            // A progress of 30 is saved as a volume of 0.3f.
            assertEquals(0.3f, app.funny.TelteVoDataManager.getBackgroundMusicVolume())
            // Only the effects switch was turned, so background music stays on.
            assertTrue(app.funny.TelteVoDataManager.isBackgroundMusicOn())
            assertTrue(!app.funny.TelteVoDataManager.isSoundEffectOn())
        } finally {
            // Running due tasks after destroy lets the work posted by closing the screen finish
            // before the next test.
            screen.pause().stop().destroy()
            StartDriver.runDueTasks()
        }
    }

    @Test
    fun job80_settingsChangeTheSkin() {
        val main = home()
        // the bottom bar's MINE tab, then the drawer's system settings
        openMine(main)
        assertTrue(StartDriver.waitFor { shown<org.sytavik.wbpalmstar.uex11818.ui.menu.MenuFragment>(main) != null })
        main.findViewById<View>(R.id.menu_os_setting).performClick()
        // The drawer's settings Intent is followed and started; !! fails when the tap yields none.
        val settings = StartDriver.start(StartDriver.follow(main)!!)
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // Empty texts are dropped, and the list must hold the five skins in this order.
        assertEquals(listOf("Blue", "Red", "Green", "Dark", "Purple"),
            views(list).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
        tapRow(list, "Red")
        // The choice is kept in the settings manager at once, without a save step.
        assertEquals("Red", lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager.getSkinStyle())
        // the chosen skin's row, and that row alone, shows its check
        fun marked() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvCheck).isShown }
            .map { it.findViewById<TextView>(R.id.item_info_subtitle_text).text.toString() }
        // Waited for, since the check marks may update after the tap; only bound rows are counted.
        assertTrue("marked: ${marked()}", StartDriver.waitFor { marked() == listOf("Red") })
        // the title bar takes the red skin's bar
        assertEquals(shadowOf(settings.getDrawable(R.drawable.skin_bar_red)!!).createdFromResId,
            shadowOf(settings.findViewById<View>(R.id.toolBar).background).createdFromResId)
        // Resetting to Blue also uses tapRow, so it goes through the same path as the change being
        // tested.
        tapRow(list, "Blue") // the skin is kept in a manager object: later tests start with the default
    }

    /**
     * The drawer's language buttons, which only a sandbox build shows: the choice is stored and the
     * app restarts itself with Runtime.exit(0), so the test keeps the JVM alive by refusing that
     * exit, then starts the app again as the system would and finds the new locale applied.
     */
    @Test
    fun job81_languageButtonStoresTheLanguageAndRestarts() {
        val main = home()
        // The field is static (set with a null receiver) and private, made writable by reflection
        // so the drawer shows the language buttons.
        val sandbox = app.navigation.AppConfig::class.java.getDeclaredField("sandboxEnabled").apply { isAccessible = true }
        sandbox.setBoolean(null, true)
        System.setSecurityManager(object : SecurityManager() {
            // An empty checkPermission lets every other check pass, so only exit is refused.
            override fun checkPermission(perm: java.security.Permission) {}
            // Any exit request throws, so the app's restart surfaces as a SecurityException from
            // the click instead of stopping the JVM.
            override fun checkExit(status: Int) = throw SecurityException("exit($status)")
        })
        try {
            openMine(main)
            assertTrue(StartDriver.waitFor { shown<org.sytavik.wbpalmstar.uex11818.ui.menu.MenuFragment>(main) != null })
            val en = main.findViewById<View>(R.id.menu_language_en)
            assertEquals(View.VISIBLE, en.visibility)
            // The click runs the exit synchronously, so the exception comes out of performClick.
            org.junit.Assert.assertThrows(SecurityException::class.java) { en.performClick() }
            val restart = shadowOf(main.application).nextStartedActivity
            // The restart Intent must clear the task, as a fresh start of the app would.
            assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            main.finish()
            // Finishes the old main screen, starts the restart Intent, and takes the screen that
            // one opens next.
            val again = StartDriver.next(StartDriver.start(restart))!!
            // The restarted app's first locale must be English (US).
            assertEquals(java.util.Locale("en", "US"), again.resources.configuration.locales[0])
            assertEquals("en", lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager.getXLang())
        } finally {
            // Restores the security manager and the sandbox flag whatever the outcome, since both
            // are shared by later tests.
            System.setSecurityManager(null)
            sandbox.setBoolean(null, false)
        }
    }
}
