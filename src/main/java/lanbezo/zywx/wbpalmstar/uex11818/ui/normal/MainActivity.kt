package lanbezo.zywx.wbpalmstar.uex11818.ui.normal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.navigation.ClassRegistry
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import app.util.showFirstOpenPopup
import app.pellerix.BottomNavController
import app.ui.binding2.DividerPanelBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The main screen: one container that shows the home or the mine page (the classes registered in
 * ClassRegistry) above the bottom bar (BottomNavController, tabs from the config); the game lobby
 * and the lottery game open as their own screens. Without a page in the intent it opens the last
 * main page (Home at first); when the home data has loaded it offers the first-open pop-ups.
 */
class MainActivity : MainNavActivity() {
    /**
     * The container is built in code, so it needs a generated id for the fragment transactions to
     * add into.
     */
    private val container by lazy { FragmentContainerView(this).apply { id = View.generateViewId() } }
    /**
     * Created once, by reflection, through a public no-argument constructor. A registered class
     * without one throws on first use.
     */
    private val navHomeFragment by lazy { ClassRegistry.navHomeFragmentClass.getConstructor().newInstance() as Fragment }
    private val navMineFragment by lazy { ClassRegistry.navMineFragmentClass.getConstructor().newInstance() as Fragment }
    private val homeMenuViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java)
    }

    private val bottomNav = BottomNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = DividerPanelBinding.inflate(layoutInflater)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the container take all the height the bar leaves.
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        })
        bottomNav.bindView(bar.root)
        bottomNav.setNavItems(AppConfigManager.getAppConfig().bottomNavVOList)
        // onNavClick takes a view inside the tab and reads the tab's tag from its parent.
        for (i in 0 until bar.footerLayout.childCount) {
            (bar.footerLayout.getChildAt(i) as ViewGroup).getChildAt(0).setOnClickListener { bottomNav.onNavClick(it) }
        }
        // Only when the intent carries no page type is the main page opened here.
        if (intent.getGoToPageTypeOrNull() == null) navToPage(getMainPage())
        // Once the home data is in, the first-open pop-ups (images, then roulette) are offered.
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(HomeViewModel::class.java)
            .loadCompleteState.collectWithLifecycleOwner(this) { showFirstOpenPopup() }
    }

    override fun homeFragment(): Fragment = navHomeFragment

    override fun mineFragment(): Fragment = navMineFragment

    override fun switchFragment(fragment: Fragment) {
        // Switching to the fragment already shown does nothing.
        if (fragment === currentFragment) return
        supportFragmentManager.beginTransaction().apply {
            // The old page is hidden, not removed, so its views and state remain for the next
            // switch.
            currentFragment?.let { hide(it) }
            if (fragment.isAdded) show(fragment) else add(container.id, fragment)
        }.commitNow()
        currentFragment = fragment
    }

    override fun refreshTabs() {
        // Any page other than the mine page selects the home tab.
        if (currentFragment === navMineFragment) bottomNav.selectMine() else bottomNav.selectHome()
    }

    override fun openGameLobby() {
        activityLauncher.launch(Intent().setClassName(this, "lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list.VietnamGameListActivity"))
    }

    override fun openLotteryGame(isRefresh: Boolean) {
        // a live-video game (the game entry's liveGame flag) has its own screen
        val live = GameConfigManager.getCurrentGameData()?.liveGame == 1
        activityLauncher.launch(Intent().setClassName(this, if (live) "org.sytavik.wbpalmstar.uex11818.ui.game.live.NavLiveGameActivity"
            else "org.sytavik.wbpalmstar.uex11818.ui.game.obtator.NavVietnamGameActivity"))
    }

    override fun refreshGameData() {}

    override fun openHomeCategory(category: HomeFirstLevelMenuCategory) {
        // The category button has already made it the current one: it is sent as it is, and the
        // home's list shows it when it arrives.
        homeMenuViewModel.emitCategory(category)
    }

    override fun refreshOnResume() {}

    override fun onActivityResult(result: ActivityResult) {}
}
