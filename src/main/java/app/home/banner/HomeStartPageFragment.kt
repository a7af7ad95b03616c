/*
 * Builds a themed home start page with four shortcut tiles and a vertical stack of game-category
 * child fragments, driven by a view model shared at activity scope. setupView styles the page,
 * hides some entries when feature hiding is on, and then collects the menu category flow. Each
 * emitted list goes through addMenuFragments, which reconciles the children of headerLayout with
 * the new order. It reuses cached container views and creates new child fragments through
 * createFragment, all in one transaction. The root stays invisible until the first emission, and a
 * second flow scrolls the page back to the top.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.base.BaseActivity
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res2.ResourceIds
import app.ui.binding2.ScrollRefreshBinding
import app.util.DimensionUtils
import app.util.NavigationUtils
import app.util.openPage
import app.util.openPromotionFromImage
import app.util.openRegisterAgentRule
import app.home.gaming.LiveGamingMenuFragment as CasinoLiveFragment
import app.binding.LazyProperty
import display.DensityUtil
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.custom.home.DzListFragment
import org.sytavik.wbpalmstar.uex11818.custom.home.LiveListFragment
import org.sytavik.wbpalmstar.uex11818.custom.home.MiniListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class HomeStartPageFragment : BaseBindingFragment<ScrollRefreshBinding>(),
    View.OnClickListener {
    private val tag = HomeStartPageFragment::class.java.simpleName
    /**
     * Maps each category to its container view. An entry is stored only when createFragment
     * returned a fragment, so a cached view always has a child fragment added for it.
     */
    private val fragmentCache = HashMap<HomeFirstLevelMenuCategory, View?>()
    private val viewModelFactory = AppViewModelFactory.getInstance()
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment that asks the same
     * activity for this class gets this same instance and sees the same flows.
     */
    private val homeMenuViewModel: HomeCatePageViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), viewModelFactory)[HomeCatePageViewModel::class.java]
    }
    override fun setupView(binding: ScrollRefreshBinding) {
        // INVISIBLE keeps the layout measured but hidden until the first menu list arrives in the
        // collector below.
        binding.root.setVisibility(View.INVISIBLE)
        // The background color set further down from the list background color replaces this one.
        binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes))
        // The color resource name ends with the lowercased theme, so a theme "Dark" looks up a
        // name ending in "_dark".
        ResourceUtils.setTextColorByName(binding.textThree,"vn_home_start_page_game_name_" + AppConfig.appearanceStyle.theme.lowercase())
        binding.layoutThird.setOnClickListener(this)
        binding.layoutFourth.setOnClickListener(this)
        binding.layoutFirst.setOnClickListener(this)
        binding.layoutSecond.setOnClickListener(this)
        // Each tile's artwork comes from a drawable whose name carries the same theme suffix.
        ResourceUtils.setBackgroundByName(binding.layoutThird, "ic_nav_home_service_" + AppConfig.appearanceStyle.theme.lowercase())
        ResourceUtils.setBackgroundByName(binding.layoutFourth, "ic_nav_home_update_" + AppConfig.appearanceStyle.theme.lowercase())
        ResourceUtils.setBackgroundByName(binding.layoutFirst, "ic_nav_home_gift_" + AppConfig.appearanceStyle.theme.lowercase())
        ResourceUtils.setBackgroundByName(binding.layoutSecond, "ic_nav_home_join_group_" + AppConfig.appearanceStyle.theme.lowercase())
        with(binding){
            imageThird.isVisible = false
            imageFourth.isVisible = false
            imageFirst.isVisible = false
            imageSecond.isVisible = false
        }
        with(binding){
            // Tile height is 60 dp converted to pixels: a density of 2.75 gives 2.75 × 60 = 165
            // px.
            val height = 60F
            (layoutThird.layoutParams as ConstraintLayout.LayoutParams).height =
                (DensityUtil.getDensity() * height).roundToInt()
            (layoutFourth.layoutParams as ConstraintLayout.LayoutParams).height =
                (DensityUtil.getDensity() * height).roundToInt()
            (layoutFirst.layoutParams as ConstraintLayout.LayoutParams).height =
                (DensityUtil.getDensity() * height).roundToInt()
            (layoutSecond.layoutParams as ConstraintLayout.LayoutParams).height =
                (DensityUtil.getDensity() * height).roundToInt()
        }
        // Color.parseColor throws IllegalArgumentException if the main color string is not a valid
        // color, and that would fail setupView.
        binding.textThree.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.textSix.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.textSeven.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.textOne.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.textTwo.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.textFour.setTextColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getMainColor()
            )
        );
        binding.root.setBackgroundColor(
            Color.parseColor(
                ClassRegistry.customStyleManager.getListBackgroundColor()
            )
        );
        // The themed color set here replaces any earlier color on textFive.
        ResourceUtils.setTextColorByName(binding.textFive,"vn_home_start_page_about_us_platform_content_" + AppConfig.appearanceStyle.theme.lowercase())

        // This may make textFour visible, so it must run before the feature-hiding block, which
        // hides textFour again.
        bindPlatformName(binding)

        // 配置要求隐藏功能时，隐藏这些入口
        if(AppConfigManager.isFeaturesHiding){
            binding.layoutThird.isVisible = false
            binding.layoutFirst.isVisible = false
            binding.layoutSecond.isVisible = false
            binding.textFour.isVisible = false
            binding.textFive.isVisible = false
        }
        // Each emitted category list rebuilds the header stack, and the first emission also ends
        // the loading state.
        homeMenuViewModel.getMenuCategoryFlow.collectWithLifecycleOwner(
            this,
            action = { flValue ->

                val values: List<HomeFirstLevelMenu> =
                    if (LiveGamingTableView.isCasinoLiveAvailable())
                        flValue?.toMutableList()?.also {
                            // Casino live is put at index 0 so its container comes first. A null
                            // emission becomes an empty list in both branches.
                            it.add(0, HomeFirstLevelMenu(HomeFirstLevelMenuCategory.GameMenu.CASINO_LIVE))
                        } ?: listOf()
                    else flValue.orEmpty()
                addMenuFragments(values)

                (activity as? BaseActivity)?.let {
                    it.keepLoadingFragment = false
                    it.dismissLoadingFragmentIfNotKept()
                }
                if (!this@HomeStartPageFragment.binding.root.isVisible) {
                    this@HomeStartPageFragment.binding.root.isVisible = true
                }
            }
        )

        // Every emission of this flag sends the scroll view back to its top. The emitted value
        // itself is not read.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(
            this,
            action = {
                binding.scrollView.fling(0)
                binding.scrollView.scrollTo(0, 0)
            })
        binding.refreshLayout.setBackgroundColor(Color.parseColor(ClassRegistry.customStyleManager.getListBackgroundColor()))
    }

    /**
     * A null or blank platform name hides textFour and leaves textFive as it is. Otherwise the
     * name fills both placeholders of the description format string, and textFive's size is set in
     * pixels from 13 dp.
     */
    private fun bindPlatformName(binding: ScrollRefreshBinding) {
        val platfName = AppConfigManager.appConfig.platformName
        if (platfName.isNullOrBlank()) {
            binding.textFour.isVisible = false
        } else {
            binding.textFour.isVisible = true
            binding.textFour.text = platfName
            binding.textFive.text =
                String.format(
                    resources.getString(ResourceIds.platform_name_describe),
                    platfName,
                    platfName
                )
            binding.textFive.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(13f, context)
            )
        }
    }

    /**
     * Reconciles headerLayout with the list, position by position. HOT is always left out. When a
     * child's tag matches the menu at that position, the child is kept. On the first mismatch,
     * that child and all after it are removed, and later menus are appended from the cache or
     * newly created. For example, with children [CP, SP, LIVE] and menus [CP, DZ, LIVE], CP stays,
     * SP and LIVE are removed, and then DZ and LIVE are appended, giving [CP, DZ, LIVE]. A
     * category with no fragment adds no view.
     */
    private fun addMenuFragments(menus: List<HomeFirstLevelMenu>) {
        val fm = childFragmentManager
        val tx = fm.beginTransaction()
        val newMenus = menus.filter { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
        newMenus.forEachIndexed { index: Int, menu: HomeFirstLevelMenu ->
            val childView = binding.headerLayout.getChildAt(index)
            // The tag holds the category set when the container was created, and the comparison is
            // by category name.
            val oldCategory = childView?.tag as? HomeFirstLevelMenuCategory
            // 判断新旧分类是否相同
            if (oldCategory?.name != menu.category.name) {
                // 分类相同就不替换，直接复用之前的view
                if (oldCategory != null) {
                    // 删除从当前位置起的所有view
                    binding.headerLayout.removeViews(
                        index, binding.headerLayout.childCount - index
                    )
                }

                val parentView = binding.headerLayout
                val cachedView = fragmentCache[menu.category]
                if (cachedView == null) {
                    // A generated id gives the transaction a container to target. The fragment is
                    // attached only when the transaction commits.
                    val view = FragmentContainerView(requireContext()).apply {
                        id = View.generateViewId()
                        tag = menu.category
                    }
                    val containerId = view.id
                    val fragment = createFragment(menu.category)
                    if (fragment != null) {
                        tx.add(containerId, fragment)
                        fragmentCache[menu.category] = view
                        parentView.addView(view)
                    }
                } else {
                    // Removing a container from headerLayout does not remove its fragment from
                    // childFragmentManager, so re-adding the cached view shows that fragment again
                    // without a new transaction.
                    parentView.addView(cachedView)
                }
            }
        }
        // Trims leftovers when the list shrinks: with 5 children and 3 menus, 2 views are removed
        // starting at index 3.
        if (binding.headerLayout.childCount > newMenus.size) {
            binding.headerLayout.removeViews(
                newMenus.size, binding.headerLayout.childCount - newMenus.size
            )
        }
        // One commit covers every fragment added during this pass. commit() runs asynchronously,
        // after this method returns.
        tx.commit()
    }

    /**
     * Each mapped category gets a fresh fragment with null arguments. Any other category returns
     * null, so addMenuFragments creates no container or cache entry for it.
     */
    private fun createFragment(category: HomeFirstLevelMenuCategory): BaseBindingFragment<*>? {
        return when (category) {
            HomeFirstLevelMenuCategory.GameMenu.CP -> HomeGameCpFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.SP -> HomeSpMenuFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.LIVE -> LiveListFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.DZ -> DzListFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.BY -> HomeMenuFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.DJ -> HomeGameMenuFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.QP -> GameMenuPage().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.MINI -> MiniListFragment().apply {
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> EsportMenuFragment().apply{
                arguments = null
            }
            HomeFirstLevelMenuCategory.GameMenu.CASINO_LIVE -> CasinoLiveFragment().apply{
                arguments = null
            }
            else -> null
        }
    }

    /**
     * Chooses the destination by comparing the clicked view's id with the four tile ids. A null
     * view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutThird.id -> NavigationUtils.openCustomerServiceFragment(activity)
            binding.layoutFourth.id -> context.openPage(NavPage.Others.VersionUpdate)

            binding.layoutFirst.id -> context.openPromotionFromImage()
            binding.layoutSecond.id -> context.openRegisterAgentRule()
        }
    }

    /**
     * Created lazily on first access by the binding factory in inflate mode, with a null parent
     * and attach set to false.
     */
    override val binding: ScrollRefreshBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding<ScrollRefreshBinding>(
            this,
            ScrollRefreshBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
}
