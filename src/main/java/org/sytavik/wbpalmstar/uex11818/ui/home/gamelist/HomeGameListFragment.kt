/*
 * Shows one child fragment at a time inside a single container, one per home menu category. Each
 * category's fragment is cached by name, added the first time it is shown and only hidden or shown
 * after that. An activity-scoped view model drives the screen through its flows. Its category flow
 * either runs a one-off action, such as opening the update page, a URL, promotions or agent
 * registration, and then returns to HOME, or it switches the visible category. initView also
 * attaches a game switch fragment and a banner fragment, reusing any found by tag, and starts
 * collectors for game launches, jumps to DZ and app bar expansion. showGameCategory rebuilds the
 * cache around the current category and recreates one category's fragment.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.gamelist

import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler
import app.common.view.updateMargins
import app.home.category3.BaseRegisterFragment
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.ClassRegistry
import app.ui.binding2.CollapsingHeaderBinding2
import display.DensityUtil
import app.util.DisplayUtils2
import app.util.NavigationUtils
import app.util.openPage
import app.util.openPromotionFromImage
import app.util.openRegisterAgent
import com.google.android.material.appbar.AppBarLayout
import home.category.HomeCatePageFragment
import home.category.HomeCatePageFragment as DirectPlatCpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty
import kotlin.math.roundToInt

class HomeGameListFragment : BaseBindingFragment<CollapsingHeaderBinding2>() {
    /**
     * Guard that drops repeated non-TTHB game-open emissions. It is set when a launch is handled
     * and cleared by a callback posted one second later.
     */
    private var gameLaunching = false

    /**
     * Set to true once autoTransferCg has been requested for a game launch.
     */
    private var thirdTransferOpened = false

    // 缓存 Fragment 实例（原始/复制）
    private val fragmentCache = HashMap<String, Fragment>()

    // 当前正在显示的分类
    private var currentCategory: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.Main.HOME()

    // 与宿主 Activity 共享同一个实例
    private val homeMenuViewModel: HomeCatePageViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[HomeCatePageViewModel::class.java]
    }
    /**
     * Scoped to this fragment rather than the activity, so each fragment instance gets its own
     * view model.
     */
    private val gameViewModel: ZenvoDexViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[ZenvoDexViewModel::class.java]
    }

    /**
     * Runs on every switchCategory call, even when the target is already visible. For HOME it
     * resets page data and, when that HOME instance has isBet set, expands the app bar without
     * animation. Every category then asks the view model to consider a reload.
     */
    private fun prepareCategory(category: HomeFirstLevelMenuCategory) {
        if (category is HomeFirstLevelMenuCategory.Main.HOME) {
            homeMenuViewModel.resetPageData()
            if (category.isBet) {
                binding.appBar.setExpanded(true, false)
            }
        }
        homeMenuViewModel.considerReloadPage()
    }

    /**
     * The key is category.name, so separate HOME() instances share one cached fragment.
     */
    private fun getOrCreateFragment(category: HomeFirstLevelMenuCategory): Fragment {
        return fragmentCache.getOrPut(category.name) {
            createFragment(category)
        }
    }

    /**
     * Most fragments are built by reflection through no-arg constructors of classes held in
     * ClassRegistry. SP, BY, DJ, QP and ESPORT share one class and learn their category from the
     * "home_category" argument. Any other category gets an empty Fragment.
     */
    private fun createFragment(category: HomeFirstLevelMenuCategory): Fragment {
        return when (category) {
            // 主导航
            is HomeFirstLevelMenuCategory.Main.HOME -> ClassRegistry.homeStartPageFragmentClass.getConstructor().newInstance() as Fragment
            // 游戏导航
            HomeFirstLevelMenuCategory.GameMenu.CP -> if (AppConfigManager.isDirectPlat) DirectPlatCpFragment() else HomeCatePageFragment()
            HomeFirstLevelMenuCategory.GameMenu.DZ -> ClassRegistry.homeDzCatecoryFragmentClass.getConstructor().newInstance() as Fragment
            HomeFirstLevelMenuCategory.GameMenu.LIVE -> ClassRegistry.homeLiveFragmentClass.getConstructor().newInstance() as Fragment
            HomeFirstLevelMenuCategory.GameMenu.MINI -> ClassRegistry.homeMiniFragmentClass.getConstructor()
                .newInstance() as Fragment

            HomeFirstLevelMenuCategory.GameMenu.SP,
            HomeFirstLevelMenuCategory.GameMenu.BY,
            HomeFirstLevelMenuCategory.GameMenu.DJ,
            HomeFirstLevelMenuCategory.GameMenu.QP,
            HomeFirstLevelMenuCategory.GameMenu.ESPORT,
                -> (ClassRegistry.homeNoTabFragmentClass.getConstructor().newInstance() as Fragment).apply {
                arguments = bundleOf("home_category" to category)
            }

            else -> Fragment()
        }
    }

    private fun parseCategory(value: String): HomeFirstLevelMenuCategory {
        return HomeFirstLevelMenuCategory.valueOf(value)
    }

    /**
     * Handles menu entries that open another page or a URL instead of a tab. After the action the
     * screen returns to HOME. Categories not listed here return early without switching. GIFT
     * reloads page data before it opens promotions.
     */
    private fun dispatchMainAction(category: HomeFirstLevelMenuCategory) {
        when (category) {
            HomeFirstLevelMenuCategory.Main.UPDATE -> context.openPage(NavPage.Others.VersionUpdate)
            HomeFirstLevelMenuCategory.Main.NAVIGATION_LIVE_DOWNLOAD -> NavigationUtils.openUrl(context, AppConfigManager.appConfig.mobileLiveDownUrl)
            HomeFirstLevelMenuCategory.Main.GIFT -> {
                homeMenuViewModel.reLoadPageData()
                context.openPromotionFromImage()
            }
            HomeFirstLevelMenuCategory.Main.JOINGROUP -> context.openRegisterAgent()
            HomeFirstLevelMenuCategory.Main.XOAITV -> NavigationUtils.openUrl(context, ClassRegistry.xoaiTvUrl)
            else -> return
        }
        switchCategory(HomeFirstLevelMenuCategory.Main.HOME())
    }

    /**
     * Hides the current fragment if it is cached, then adds the target on its first visit (tagged
     * with its name) or shows it, all in one transaction. Example: on the first move from HOME to
     * DZ, HOME is hidden and DZ is added. Going back to HOME hides DZ and shows the cached HOME
     * fragment.
     */
    private fun switchCategory(category: HomeFirstLevelMenuCategory) {
        prepareCategory(category)
        // Returns early only when the target is already current and has a fragment.
        // prepareCategory has already run by this point.
        if (category == currentCategory && fragmentCache[category.name] != null) {
            return
        }
        childFragmentManager.beginTransaction().apply {
            fragmentCache[currentCategory.name]?.let {
                // Returns the cached instance, because this block runs only when a cache entry
                // exists.
                hide(getOrCreateFragment(currentCategory))
            }
            if (fragmentCache[category.name] == null) {
                // 原始页面之前不存在
                // 添加新分类的 Fragment
                add(binding.fragment1.id, getOrCreateFragment(category), category.name)
            } else {
                // 原始页面之前存在
                // 显示目标分类的 Fragment
                show(getOrCreateFragment(category))
            }
            // Updated before commit. The transaction is applied later, but currentCategory and the
            // cache change at once.
            currentCategory = category
        }.commit()

    }

    /**
     * Removes the old cached fragment in its own committed transaction, then caches a new instance
     * without adding it. The caller must add it to a container or put it in place with replace.
     */
    private fun replaceFragment(category: HomeFirstLevelMenuCategory): Fragment {
        childFragmentManager.beginTransaction().apply {
            fragmentCache[category.name]?.let {
                remove(it)
            }
        }.commit()
        return createFragment(category).also {
            fragmentCache[category.name] = it
        }
    }

    /**
     * A TTHB code opens the configured TTHB game page directly and skips the launch guard. For
     * other codes, only the first emission within about a second opens the lottery game page. The
     * code is stored in lastGameCode (empty when the info is null) before the page opens. When
     * thirdTransferOpen is "1", an automatic transfer is requested first.
     */
    private fun observeGameSelection() {
        homeMenuViewModel.getOpenGameInfoFlow.collectWithLifecycleOwner(this) {
            if (it?.code == "TTHB") {
                GameConfigManager.getTTHBGame().apply {
                    requireContext().openPage(NavPage.Others.ZenvoDex(firmType, firmCode, gameCode))
                }
                return@collectWithLifecycleOwner
            }
            if (gameLaunching) return@collectWithLifecycleOwner
            gameLaunching = true
            if (AppConfigManager.appConfig.thirdTransferOpen == "1") {
                gameViewModel.autoTransferCg()
                thirdTransferOpened = true
            }
            GameConfigManager.lastGameCode = it?.code.orEmpty()
            context.openPage(NavPage.Main.LotteryGame())
            Handler().postDelayed({ gameLaunching = false }, 1000)
        }
    }

    /**
     * Switches to DZ, marks it selected and commits it. It then polls every 20 ms off the main
     * thread until the DZ fragment reports isVisible, because the commit is applied later, and
     * only then emits the title on the main thread. The loop has no timeout and ends only on
     * visibility or when lifecycleScope is cancelled.
     */
    private fun observeGameCateCode() {
        homeMenuViewModel.getOpenGameKeywordFlow.collectWithLifecycleOwner(this) { gameCateCode ->
            switchCategory(HomeFirstLevelMenuCategory.GameMenu.DZ)
            homeMenuViewModel.setSelectedCategory(HomeFirstLevelMenuCategory.GameMenu.DZ)
            homeMenuViewModel.commitCategory()
            lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                // 等待电子分类页面可见后再更新标题
                while (true) {
                    if (fragmentCache[HomeFirstLevelMenuCategory.GameMenu.DZ.name]?.isVisible == true) {
                        withContext(Dispatchers.Main + exceptionHandler) {
                            homeMenuViewModel.emitTitle(gameCateCode)
                        }
                        break
                    }
                    delay(20)
                }
            }
        }
    }

    override fun CollapsingHeaderBinding2.initView() {
        with(fragment3) {
            // Captured here because inside the next block "this" is the tag string, which is
            // "Fragment".
            val containerId = id
            with(Fragment::class.java.simpleName) {
                // A fragment that already carries the tag is reused and shown, so no second switch
                // fragment is added.
                val fragment = childFragmentManager.findFragmentByTag(this)
                if (fragment != null) {
                    childFragmentManager.defaultCommit(fragment, this, false, null) {
                        show(fragment)
                    }
                } else {
                    val newFragment = ClassRegistry.homeGameSwitchFragmentClass.getConstructor().newInstance() as Fragment
                    childFragmentManager.defaultCommit(newFragment, this, false, null) {
                        add(containerId, newFragment, this@with)
                    }
                }
            }

            // Converts 12 dp for the sides and 2 dp for the top. At density 3 that gives 36 px and
            // 6 px.
            val paddingHorizontal = (DensityUtil.getDensity() * 12f).roundToInt()
            val topPadding = (2 * DensityUtil.getDensity()).roundToInt()
            setPadding(paddingHorizontal, topPadding, (12f * DensityUtil.getDensity()).roundToInt(), 0)

            updateMargins(top = DisplayUtils2.dpToPx(4))
        }
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            homeMenuViewModel.getCurrentCategory() == HomeFirstLevelMenuCategory.GameMenu.DZ
        })

        // Hides the banner container. The banner fragment is still attached below.
        if (AppConfigManager.isFeaturesHiding) {
            fragment2.visibility = View.GONE
        }
        // Puts HOME on screen before the category flow collector starts.
        switchCategory(HomeFirstLevelMenuCategory.Main.HOME()) // 默认显示 首页
        // Requires the fragment in fragment2 to be a BaseRegisterFragment, which the banner setup
        // below provides.
        homeMenuViewModel.getRefreshGameMenuFlow.collectWithLifecycleOwner(this@HomeGameListFragment) {
            fragment2.getFragment<BaseRegisterFragment>().setupViews()
        }
        // commitCategory runs both after a one-off action and after a normal switch.
        homeMenuViewModel.getCategoryFlow.collectWithLifecycleOwner(this@HomeGameListFragment) {
            when (it) {
                HomeFirstLevelMenuCategory.Main.JOINGROUP,
                HomeFirstLevelMenuCategory.Main.GIFT,
                HomeFirstLevelMenuCategory.Main.UPDATE,
                HomeFirstLevelMenuCategory.Main.NAVIGATION_LIVE_DOWNLOAD,
                HomeFirstLevelMenuCategory.Main.XOAITV,
                    -> dispatchMainAction(it)

                else -> {
                    switchCategory(it)
                    homeMenuViewModel.setSelectedCategory(it)
                    homeMenuViewModel.updateMenuButtonTabVisibility(it)
                }
            }
            homeMenuViewModel.commitCategory()
        }
        homeMenuViewModel.loadLastLotterys()
        observeGameSelection()
        observeGameCateCode()
        // Collected with the view lifecycle, and expands or collapses the app bar without
        // animation.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(viewLifecycleOwner) {
            binding.appBar.setExpanded(it, false)
        }
        // Tagged with the BaseRegisterFragment simple name. A fragment found by that tag is reused
        // only if it has that type.
        val bannerContainerId = binding.fragment2.id
        with(BaseRegisterFragment::class.java.simpleName) {
            val fragment = childFragmentManager.findFragmentByTag(this) as? BaseRegisterFragment
            if (fragment != null) {
                childFragmentManager.defaultCommit(fragment, this, false, null) {
                    show(fragment)
                }
            } else {
                val bannerFragment = ClassRegistry.homeBannerFragmentClass.getConstructor().newInstance() as Fragment
                childFragmentManager.defaultCommit(bannerFragment, this, false, null) {
                    add(
                        bannerContainerId,
                        bannerFragment,
                        this@with
                    )
                }
            }
        }
    }

    override val binding: CollapsingHeaderBinding2 by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, CollapsingHeaderBinding2::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * 显示某个游戏分类
     *
     * @param gameCateCode 所需显示的游戏分类
     */
    fun showGameCategory(gameCateCode: String){
        // One transaction removes every cached fragment except the current one and keeps that one,
        // creating it if missing. It then recreates the fragment for gameCateCode through
        // replaceFragment, which commits its own removal first.
        childFragmentManager.beginTransaction().apply {
            fragmentCache[currentCategory.name].let {
                fragmentCache.filterKeys { key -> key != currentCategory.name }.values.forEach { old -> remove(old) }
                fragmentCache.clear()
                fragmentCache.put(currentCategory.name, it ?: getOrCreateFragment(currentCategory))
            }
            val fragment = replaceFragment(parseCategory(gameCateCode))

            // If the request is for the current category, the new fragment replaces the container
            // contents. Otherwise it is added hidden under its name.
            if (gameCateCode.equals(currentCategory.name)) {
                replace(binding.fragment1.id,fragment)
            } else {
                add(binding.fragment1.id, fragment, gameCateCode)
                hide(fragment)
            }
        }.commit()
        // When HOME is current, a second transaction swaps the cached home fragment for a new
        // start page instance. That instance is added without a tag.
        if (currentCategory is HomeFirstLevelMenuCategory.Main.HOME) {
            childFragmentManager.beginTransaction().apply {
                fragmentCache[currentCategory.name]?.let {
                    remove(it)
                    val homeStartPageFragment =
                        ClassRegistry.homeStartPageFragmentClass.getConstructor().newInstance() as Fragment
                    fragmentCache.put(currentCategory.name, homeStartPageFragment)
                    add(binding.fragment1.id, homeStartPageFragment)
                }
            }.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are bound again on every resume. This needs the banner fragment to be in
        // fragment2.
        binding.fragment2.getFragment<BaseRegisterFragment>().bindListeners()
    }
}
