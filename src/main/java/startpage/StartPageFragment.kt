/*
 * Builds the home start page: an "about us" block with four tappable rows and a platform name,
 * plus a vertical stack of game-category menus, each hosted as a child fragment. Colors and icons
 * are looked up by resource name with the current appearance theme as a suffix, and the skin
 * callback recolors the platform name. The root stays invisible until the view model's menu flow
 * first emits; each emission runs renderMenus, clears the host activity's loading flag and reveals
 * the page. The category-to-container cache and the tags on headerLayout's children carry state
 * between renders, so later emissions reuse containers instead of adding duplicate fragments.
 */
package startpage

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.inject.BaseBindingFragment
import app.navigation.AppConfig
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.home.banner.EsportMenuFragment
import app.home.gameMenu.GameMenuFragment
import app.home.gameMenu.HomeGameMenuFragment
import app.home.gameMenu.HomeMenuCpFragment
import app.home.gameMenu.QpMenuFragment
import app.home.gameMenu.SportsMenuFragment
import app.home.gaming.LiveGamingMenuFragment
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentHomeStartPageBinding
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.DzListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.LiveListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.MiniListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.base.BaseActivity
import app.util.DimensionUtils
import app.util.NavigationUtils
import app.util.openPage
import app.util.openPromotionFromImage
import app.util.openRegisterAgentRule
import app.base.fragment.BaseFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory

class StartPageFragment : BaseBindingFragment<FragmentHomeStartPageBinding>(), View.OnClickListener {

    private val logTag = StartPageFragment::class.java.simpleName
    //底部分类二级菜单容器,一级分类->View
    private val categoryViews = HashMap<HomeFirstLevelMenuCategory, View>()

    /**
     * The view model comes from requireActivity(), so it is shared with other fragments of the
     * same activity that use this factory; reading it before the fragment is attached would throw.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<StartPageFragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    override val binding: FragmentHomeStartPageBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentHomeStartPageBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Only the platform name's color follows the skin. The day theme picks a key built from the
     * skin style, e.g. a style of "2" gives "skinPrimary2"; every other theme uses the fixed NIGHT
     * key.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val key = if (AppConfig.getAppearanceStyle().theme == AppearanceStyle.DAY.theme) {
            "skinPrimary${SystemSettingsManager.getSkinStyle()}"
        } else {
            "vn_home_start_page_about_us_platform_title_${AppearanceStyle.NIGHT.theme.lowercase()}"
        }
        binding.tvPlatformName.setTextColorByName(key)
    }

    override fun FragmentHomeStartPageBinding.initView() {
        // Hidden with INVISIBLE rather than GONE, so layout space is kept until the first menu
        // emission shows the page.
        root.isInvisible = true
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.getAppearanceStyle().bgColorRes))
        // Color and image lookups below all append the lowercased theme name to a fixed prefix, so
        // each theme needs its own named resource for every key.
        tvOther.setTextColorByName("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        //关于我们各菜单的点击事件
        llService.setOnClickListener(this@StartPageFragment)
        // All four rows share one listener; onClick tells them apart by view id.
        llUpdate.setOnClickListener(this@StartPageFragment)
        llGift.setOnClickListener(this@StartPageFragment)
        llJoinGroup.setOnClickListener(this@StartPageFragment)
        //设置点击背景色
        llService.applyClickBackground()
        llUpdate.applyClickBackground()
        llGift.applyClickBackground()
        llJoinGroup.applyClickBackground()
        // Icons follow the same theme-suffix naming as the text colors.
        ivService.setImageByName("ic_nav_home_service_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ivUpdate.setImageByName("ic_nav_home_update_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ivGift.setImageByName("ic_nav_home_gift_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ivJoinGroup.setImageByName("ic_nav_home_join_group_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        tvService.setTextColorByName("vn_home_start_page_about_us_btn_text_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        tvUpdate.setTextColorByName("vn_home_start_page_about_us_btn_text_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        tvGift.setTextColorByName("vn_home_start_page_about_us_btn_text_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        tvJoinGroup.setTextColorByName("vn_home_start_page_about_us_btn_text_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        tvPlatformNameWithDescribe.setTextColorByName("vn_home_start_page_about_us_platform_content_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        // This runs before the feature-hiding check, so hiding wins over the visibility
        // bindPlatformName may set.
        bindPlatformName()

        //功能开关控制关于我们显示
        if (AppConfigManager.isFeaturesHiding()){
            // Only the update row stays visible when features are hidden.
            llService.isVisible = false
            llGift.isVisible = false
            llJoinGroup.isVisible = false
            tvPlatformName.isVisible = false
            tvPlatformNameWithDescribe.isVisible = false
        }
        //收集一级菜单并渲染
        homeMenuViewModel.getMenuCategoryFlow.collectWithLifecycleOwner(this@StartPageFragment) { list ->
            var menuList = list ?: emptyList()
            //需要显示真人视讯时，将其菜单插入到首位
            if (LiveGamingTableView.isCasinoLiveAvailable()) {
                // The casino-live entry is prepended only when the emitted list is non-null; a
                // null emission still yields an empty list, so no lone casino menu appears.
                menuList = list?.toMutableList()?.also { mutableList ->
                    mutableList.add(0, HomeFirstLevelMenu(HomeFirstLevelMenuCategory.GameMenu.CASINO_LIVE))
                } ?: emptyList()
            }
            // Runs on every emission; renderMenus compares against existing children, so repeated
            // lists cause no duplicate fragments.
            renderMenus(menuList)
            // 当前组装的选项卡已经加载完毕，关闭Loading对话框
            (activity as? BaseActivity)?.let {
                // The keep flag is cleared before the dismiss call so its not-kept check passes.
                it.keepLoadingFragment = false
                it.dismissLoadingFragmentIfNotKept()
            }
            //显示首页
            if (binding.root.visibility != View.VISIBLE) {
                // Only the first emission changes visibility; later ones leave it as is.
                binding.root.isVisible = true
            }
        }

        //滚动到首页顶部
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this@StartPageFragment){
            // The zero-velocity fling replaces any fling in progress, so the jump to the top is
            // not carried away by leftover momentum.
            scrollView.fling(0)
            scrollView.scrollTo(0,0)
        }

    }

    private fun FragmentHomeStartPageBinding.bindPlatformName() {
        val platformName = AppConfigManager.getAppConfig().platformName
        // A null or blank name hides the title and leaves the description text unset.
        if (platformName.isNullOrBlank()) {
            tvPlatformName.isVisible = false
        } else {
            tvPlatformName.isVisible = true
            tvPlatformName.text = platformName
            // The format string receives the platform name twice.
            tvPlatformNameWithDescribe.text = String.format(resources.getString(ResourceIds.vn_start_page_platform_about_us_content), platformName, platformName)
            // dpToPx already converts to pixels, so the size is set in PX units to avoid scaling
            // it twice.
            tvPlatformNameWithDescribe.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(13f, context))
        }
    }

    override fun onClick(v: View?) {
        binding.run {
            // A null view or any other id falls through and does nothing.
            when (v?.id) {
                //在线客服
                llService.id -> NavigationUtils.openCustomerServiceFragment(activity)
                //版本更新
                llUpdate.id -> context.openPage(NavPage.Others.VersionUpdate)
                //优惠活动
                llGift.id -> context.openPromotionFromImage()
                //加入群组
                llJoinGroup.id -> context.openRegisterAgentRule()
            }
        }
    }

    private fun View.applyClickBackground() {
        setBackgroundResource(DrawableIds.about_us_item_background)
    }

    /**
     * 渲染底部分类二级菜单内容，此方法可能被执行多次
     */
    private fun renderMenus(list: List<HomeFirstLevelMenu>) {
        // All new fragments go into one transaction, committed after the containers are in the
        // layout so each fragment finds its container id.
        val beginTransaction = childFragmentManager.beginTransaction()
        list
            .filterNot {
                // HOT is never rendered here, so index counts only non-HOT entries and matches the
                // child at the same position in headerLayout.
                it.category == HomeFirstLevelMenuCategory.GameMenu.HOT
            }.forEachIndexed { index, menu ->
            val category = binding.headerLayout.getChildAt(index)?.tag as? HomeFirstLevelMenuCategory
            // Categories are compared by name against the child's tag. A match leaves that child
            // untouched. Example: children [LIVE, DZ, QP] and new list [LIVE, QP]: index 0
            // matches; at index 1 DZ differs, so DZ and QP are removed and the cached QP container
            // is added back, giving [LIVE, QP].
            if (category?.name != menu.category.name) {
                //当前位置已有的分类与要添加的分类不同时，移除该位置及之后的菜单
                if (category != null) {
                    binding.headerLayout.removeViews(index, binding.headerLayout.childCount - index)
                }


                val viewGroup = binding.headerLayout

                // A cached container already owns its fragment in childFragmentManager, so
                // re-adding only the view restores it without a new transaction entry.
                val cachedView = categoryViews[menu.category]
                if (cachedView == null) {
                    // A fresh generated id gives the fragment a unique container. The tag is what
                    // later renders compare against.
                    FragmentContainerView(requireContext()).also {
                        it.id = View.generateViewId()
                        it.tag = menu.category
                        val fragment = menu.category.createCategoryFragment()
                        // Categories with no fragment get no container and are not cached.
                        if (fragment != null) {
                            beginTransaction.add(it.id, fragment)
                            categoryViews[menu.category] = it
                            viewGroup.addView(it)
                        }
                    }
                } else {
                    viewGroup.addView(cachedView)
                }
            }
        }
        // Trims trailing children when the new list is shorter. With 3 children and 2 shown
        // entries, one view is removed starting at index 2.
        val shownCount = list.count { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
        if (binding.headerLayout.childCount > shownCount) {
            binding.headerLayout.removeViews(shownCount, binding.headerLayout.childCount - shownCount)
        }
        beginTransaction.commit()
    }

    /**
     * Each call builds a new instance through the public no-arg constructor with null arguments.
     * It is only reached for categories without a cached container, so each category gets at most
     * one fragment per cache. Categories not listed, HOT included, return null.
     */
    private fun HomeFirstLevelMenuCategory.createCategoryFragment(): BaseFragment? {
        return if (this == HomeFirstLevelMenuCategory.GameMenu.CP) {
            HomeMenuCpFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.SP) {
            SportsMenuFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.LIVE) {
            LiveListFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.DZ) {
            DzListFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.BY) {
            HomeGameMenuFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.DJ) {
            GameMenuFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        } else if (this == HomeFirstLevelMenuCategory.GameMenu.QP) {
           QpMenuFragment::class.java.getConstructor().newInstance().apply {
               arguments = null
           }
        } else if (this==HomeFirstLevelMenuCategory.GameMenu.MINI){
            MiniListFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        }
         else if (this==HomeFirstLevelMenuCategory.GameMenu.ESPORT){
            EsportMenuFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        }
        else if (this==HomeFirstLevelMenuCategory.GameMenu.CASINO_LIVE){
            LiveGamingMenuFragment::class.java.getConstructor().newInstance().apply {
                arguments = null
            }
        }
        else {
            null
        }
    }

}
