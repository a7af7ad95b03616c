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
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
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

/** Home, navigation and settings jobs (4, 15-21, 80-84), started as the host starts the program. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private fun fragments(a: Activity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { fs.forEach { out.add(it); walk(it.childFragmentManager.fragments) } }
        walk((a as FragmentActivity).supportFragmentManager.fragments)
        return out
    }

    private inline fun <reified T : Fragment> shown(a: Activity): T? =
        fragments(a).filterIsInstance<T>().firstOrNull { it.isVisible }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Lists inside collapsing headers may get no size under Robolectric: lay each out at screen size. */
    private fun layoutLists(root: View) = views(root).filterIsInstance<RecyclerView>().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    private fun texts(a: Activity): List<String> {
        layoutLists(a.window.decorView)
        return views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /**
     * MainActivity is singleTask: a page the app opens with openPage() comes back to it as a new
     * intent, as the system hands it over; any other screen started is returned.
     */
    private fun follow(main: Activity): Intent? {
        while (true) {
            val intent = shadowOf(main).nextStartedActivity ?: return null
            if (intent.component?.className != MainActivity::class.java.name) return intent
            Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, intent)
            StartDriver.waitFor(1000) { false }
        }
    }

    /** Taps the home category button titled [title] (the item view of the category grid). */
    private fun tapCategory(main: Activity, title: String): Intent? {
        assertTrue("no $title button", StartDriver.waitFor { texts(main).contains(title) })
        var v: View = views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        var out: Intent? = null
        StartDriver.waitFor(3000) { out = follow(main); out != null }
        return out
    }

    private fun home(): Activity {
        StartDriver.pointAppAtServer(); StartDriver.signIn()
        val main = StartDriver.mainScreen()
        assertTrue(StartDriver.waitFor { shown<NavHomeFragment>(main) != null && StartDriver.server.log.any { it.contains("/index/all/") } })
        return main
    }

    @Test
    fun job20_onlineUserCounterShowsCount() {
        val main = home()
        assertTrue(StartDriver.waitFor {
            views(main.window.decorView).filterIsInstance<PeopleCounterView>().any { it.text.toString().toIntOrNull() ?: 0 >= 1200 }
        })
        assertTrue(StartDriver.server.log.contains("POST /api/front/index/onlineUser"))
    }

    /** The bottom bar's MINE tab; its page holds the side drawer (MenuFragment). */
    private fun openMine(main: Activity) {
        (views(main.window.decorView).first { it.tag == "MINE" } as ViewGroup).getChildAt(0).performClick()
        follow(main)
        assertTrue(StartDriver.waitFor { shown<NavMineFragment>(main) != null && shown<NavHomeFragment>(main) == null })
    }

    @Test
    fun job21_bottomBarAndDrawerOpenTheirPages() {
        val main = home()
        fun tab(name: String) = views(main.window.decorView).first { it.tag == name } as ViewGroup
        openMine(main)
        assertTrue(tab("MINE").isSelected)
        assertTrue(StartDriver.waitFor { shown<org.sytavik.wbpalmstar.uex11818.ui.menu.MenuFragment>(main) != null })
        main.findViewById<View>(R.id.menu_lottery_result).performClick()
        assertEquals("lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity",
            follow(main)?.component?.className)
        tab("HOME").getChildAt(0).performClick()
        follow(main)
        assertTrue(StartDriver.waitFor { shown<NavHomeFragment>(main) != null })
        assertTrue(tab("HOME").isSelected)
    }

    @Test
    fun job16_firstStartShowsImagePopup() {
        val main = home()
        assertTrue(StartDriver.waitFor { fragments(main).any { it is app.ui.ImagePopupFragment && it.isAdded } })
    }

    @Test
    fun job19_startPageShowsGameSections() {
        val main = home()
        assertTrue(StartDriver.waitFor { shown<app.home.banner.HomeStartPageFragment>(main)?.view?.isShown == true })
        val page = shown<app.home.banner.HomeStartPageFragment>(main)!!
        assertTrue(StartDriver.waitFor { page.childFragmentManager.fragments.isNotEmpty() && texts(main).contains("Miền Bắc") })
    }

    @Test
    fun job83_liveAppButtonLeavesTheApp() {
        val main = home()
        val out = tapCategory(main, "Channel")
        assertEquals(Intent.ACTION_VIEW, out?.action)
        assertEquals("${stubs.server.StubServer.SITE}/live-app", out?.dataString)
    }

    @Test
    fun job4_versionCheckOffersNewerVersion() {
        val main = home()
        StartDriver.server.latestVersion = "2_1.0.1" // published after the start
        // the home's "more" button (category UPDATE) opens the version check
        val page = tapCategory(main, main.getString(R.string.more))?.let { StartDriver.start(it) }
        assertTrue("reached $page", page is AppVersionUpdateActivity)
        assertTrue(StartDriver.waitFor { texts(page!!).any { it.contains("1.0.1") } })
        assertEquals(View.VISIBLE, page!!.findViewById<View>(R.id.btnInternalDownload).visibility)
    }

    @Test
    fun job84_doubleBackAsksThenExits() {
        val main = home() as FragmentActivity
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartDriver.shownDialog() !is ConfirmDialog)
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = StartDriver.shownDialog() as ConfirmDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartDriver.waitFor(1000) { main.isFinishing }
        assertTrue(main.isFinishing)
    }
}
