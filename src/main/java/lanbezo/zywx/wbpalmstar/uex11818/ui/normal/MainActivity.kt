package lanbezo.zywx.wbpalmstar.uex11818.ui.normal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.navigation.ClassRegistry
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The main screen: one container that shows the home or the mine page (the classes registered in
 * ClassRegistry); the game lobby and the lottery game open as their own screens.
 */
class MainActivity : MainNavActivity() {
    private val container by lazy { FragmentContainerView(this).apply { id = View.generateViewId() } }
    private val navHomeFragment by lazy { ClassRegistry.navHomeFragmentClass.getConstructor().newInstance() as Fragment }
    private val navMineFragment by lazy { ClassRegistry.navMineFragmentClass.getConstructor().newInstance() as Fragment }
    private val homeMenuViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(container)
    }

    override fun homeFragment(): Fragment = navHomeFragment

    override fun mineFragment(): Fragment = navMineFragment

    override fun switchFragment(fragment: Fragment) {
        if (fragment === currentFragment) return
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { hide(it) }
            if (fragment.isAdded) show(fragment) else add(container.id, fragment)
        }.commitNow()
        currentFragment = fragment
    }

    override fun refreshTabs() {}

    override fun openGameLobby() {
        activityLauncher.launch(Intent().setClassName(this, "lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list.VietnamGameListActivity"))
    }

    override fun openLotteryGame(isRefresh: Boolean) {
        activityLauncher.launch(Intent().setClassName(this, "org.sytavik.wbpalmstar.uex11818.ui.game.obtator.NavVietnamGameActivity"))
    }

    override fun refreshGameData() {}

    override fun openHomeCategory(category: HomeFirstLevelMenuCategory) {
        homeMenuViewModel.setSelectedCategory(category)
        homeMenuViewModel.commitCategory()
    }

    override fun refreshOnResume() {}

    override fun onActivityResult(result: ActivityResult) {}
}
