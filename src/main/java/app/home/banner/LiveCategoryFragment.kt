/*
 * Shows the live-category menu as a vertical grid in a refreshable list, fed by view models shared
 * at activity scope. During initView the list gets its adapter, a column count chosen for the live
 * menu, and density-scaled spacing. Three collectors then run: live items replace the adapter
 * contents, a record flag scrolls the list to the top, and any menu-list state change redraws
 * every row.
 */
package app.home.banner

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import display.DensityUtil
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.RefreshRecyclerBinding
import app.recycler.GridSpacingDecoration
import app.binding.LazyProperty
import home.category.GameBannerAdapter as CategoryMenuAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import java.util.Locale
import kotlin.math.roundToInt

class LiveCategoryFragment : BaseBindingFragment<RefreshRecyclerBinding>() {
    private val menuAdapter = CategoryMenuAdapter()
    /**
     * The provider is keyed on requireActivity(), so fragments of the same activity share one
     * instance; requireActivity() throws before the fragment is attached.
     */
    private val homeMenuViewModel: HomeCatePageViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeCatePageViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeCatePageViewModel::class.java] }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java] }
    }
    override val binding: RefreshRecyclerBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, RefreshRecyclerBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun RefreshRecyclerBinding.initView() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes))
        with(list) {
            setHasFixedSize(true)
            adapter = menuAdapter
            // The key is the enum name lowercased with Locale.ROOT, so "LIVE" always becomes
            // "live" whatever the device locale.
            val spanCount = ClassRegistry.customStyleManager.getGameNumbersOfScreen(HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase(Locale.ROOT))
            layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
            // Converts dp to pixels: at density 2.0 these give 16, 24, 30 and 30 px.
            val spacing = (8 * DensityUtil.density).roundToInt()
            val spacingLeftRight = (12 * DensityUtil.density).roundToInt()
            val spacingTopBottom = (15 * DensityUtil.density).roundToInt()
            val spacingBottom = (15 * DensityUtil.density).roundToInt()
            addItemDecoration(GridSpacingDecoration(spacing, spacingLeftRight, spacingTopBottom, spacingBottom))
        }
        homeMenuViewModel.getLiveFlow.collectWithLifecycleOwner(this@LiveCategoryFragment) {
            // A null emission clears the grid, since orEmpty() turns it into an empty list.
            menuAdapter.replaceItems(it.orEmpty())
        }
        observeScrollToTop()
        observeAdapterRefresh()
    }

    private fun observeScrollToTop() {
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            // The emitted value is ignored; every emission jumps back to the first item.
            binding.list.scrollToPosition(0)
        }
    }

    private fun observeAdapterRefresh() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // Rebinds all rows without diffing; the items themselves are not replaced here.
            binding.list.adapter?.notifyDataSetChanged()
        }
    }

}
