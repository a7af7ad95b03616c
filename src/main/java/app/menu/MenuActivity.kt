/*
 * Base for drawer screens that keeps a toolbar and a settings sheet as tagged fragments and wires
 * them to a DrawerLayout. Each show method looks up its fragment by class simple name, then either
 * shows the existing instance or adds a new one, so repeated calls reuse fragments rather than
 * stacking them. The toolbar's menu click toggles the drawer and the sheet's action click closes
 * it. onCreate makes the status bar transparent, with icon contrast following the appearance
 * style.
 */
package app.menu

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.base.RainTimerActivity
import app.common.view.commitFragmentTransaction as defaultCommit
import org.greenrobot.eventbus.EventBus
import app.navigation.AppConfig
import app.res.ViewIds
import app.toolbar.ToolbarFragment
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import com.google.android.material.navigation.NavigationView
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

/**
 * 抽屉菜单Activity基类
 */
abstract class MenuActivity : RainTimerActivity() {

    /** 在抽屉中显示导航Fragment */
    fun showNavigationFragment(drawerLayout: DrawerLayout, navigationView: NavigationView) {
        // Any failure while finding, committing or wiring the sheet is printed and swallowed, so
        // the activity keeps running without a navigation sheet.
        try {
            //name
            val tag = SettingsSheetBase::class.java.simpleName

            //fragment
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            // If a fragment is found under the tag but is of another type, the else branch adds a
            // new sheet under the same tag.
            val sheetDialog = if (fragment is SettingsSheetBase) {
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
                fragment
            } else {
                SettingsSheetBase.newInstance(true).apply {
                    fragmentManager.defaultCommit(this, tag, false, null) {
                        add(ViewIds.navigationContainer, this@apply, tag)
                    }
                }
            }
            sheetDialog.setOnActionClickListener {
                closeDrawer(drawerLayout, it)
            }
            // The drawer width is taken from DimensionUtils.getCardHeight() and is set again on
            // every call, including when the sheet is reused.
            navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 显示标题栏 */
    fun showMenuPage(
            titleRes: Int,
            drawerLayout: DrawerLayout,
            navigationView: NavigationView
    ) {
        // This is built on every call. When a toolbar already exists under the tag, this instance
        // is never committed and the listeners go on the existing one.
        val toolbarFragment = ToolbarFragment.newInstance(
                title = getString(titleRes),
                isWhiteBackground = true
        )
        //name
        val tag = ToolbarFragment::class.java.simpleName

        //fragment
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(tag)
        val element = (fragment as? ToolbarFragment)
        if (element != null) {
            fragmentManager.defaultCommit(element, tag, false, null) {
                show(element)
            }
        } else {
            fragmentManager.defaultCommit(toolbarFragment, tag, false, null) {
                add(ViewIds.toolbarContainer, toolbarFragment, tag)
            }
        }
        // 监听器设置在实际显示的Fragment上
        val shownFragment = element ?: toolbarFragment

        //back
        shownFragment.onBackClick = {
            finish()
        }
        //menu
        shownFragment.onMenuClick = {
            hideKeyboard(this)
            if (drawerLayout.isDrawerOpen(navigationView)) {
                // closeDrawers closes every open drawer in the layout, not just navigationView.
                drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted only on the branch where isDrawerOpen returns false, and before
                // openDrawer is called.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                drawerLayout.openDrawer(navigationView)
            }
        }
    }

    private fun closeDrawer(drawerLayout: DrawerLayout, view: View) {
        drawerLayout.closeDrawers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor()
    }

    override fun updateStatusBarColor() {
        // This assignment replaces all other system UI flags with only LAYOUT_FULLSCREEN, so
        // content lays out beneath the status bar and shows through its transparent color.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Dark status bar icons are requested only for the DAY style, and any other style gets
        // light icons.
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(AppConfig.getAppearanceStyle() == AppearanceStyle.DAY)
    }
}
