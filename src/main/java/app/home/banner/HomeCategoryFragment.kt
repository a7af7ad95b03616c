/*
 * Shows one home menu category's games in a vertical grid inside a fragment. The category is read
 * from the arguments and sets the grid's span count, the adapter's key and which activity-scoped
 * view model flow supplies the items. A second view model feeds two more listeners: page index
 * changes scroll the list back to the top, and menu list changes force a full redraw. Both view
 * models come from the activity's provider, so their state is shared with other fragments of the
 * same activity.
 */
package app.home.banner

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ContentHomeCateVpNoTabBinding
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.recycler.GridSpacingDecoration
import app.binding.LazyProperty
import kotlin.math.roundToInt

class HomeCategoryFragment : BaseBindingFragment<ContentHomeCateVpNoTabBinding>() {

    /**
     * Scoped to the activity through requireActivity, so the first access must happen after the
     * fragment is attached.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java] }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java] }
    }



    /**
     * Null when the arguments are missing or hold another type; then the adapter gets an empty key
     * and no item flow is collected.
     */
    private val category by lazy {
        arguments?.getSerializable("home_category") as? HomeFirstLevelMenuCategory
    }

    override val binding: ContentHomeCateVpNoTabBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ContentHomeCateVpNoTabBinding::class.java, null, false, ViewMode.INFLATE)
    }



    /**
     * Every emission scrolls to position 0, whatever the emitted page index is.
     */
    private fun scrollListToTop() {
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Only redraws the existing adapter data; the emitted value itself is not used.
     */
    private fun observeItems() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()

        }
    }

    override fun ContentHomeCateVpNoTabBinding.initView() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.getAppearanceStyle().bgColorRes))
        recyclerView.run {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val ctx = context
            val styleManager = ClassRegistry.getCustomStyleManager()
            val spanCount = styleManager.getGameNumbersOfScreen(category?.name?.lowercase())
            layoutManager = GridLayoutManager(ctx, spanCount, RecyclerView.VERTICAL, false)

            adapter = (GameBannerAdapter4(category?.name?.lowercase() ?: "")).apply {
                setSelectedPosition(1)
            }
            // Spacing of 8, 12, 15 and 15 dp is turned into rounded pixels, e.g. at density 2.75
            // it becomes 22, 33, 41 and 41.
            addItemDecoration(
                GridSpacingDecoration(
                    (8 * DensityUtil.getDensity()).roundToInt(),
                    (12 * DensityUtil.getDensity()).roundToInt(),
                    (DensityUtil.getDensity() * 15).roundToInt(),
                    (15 * DensityUtil.getDensity()).roundToInt()

                )
            )

        }
        val homeMenuViewModel = homeMenuViewModel
        // Only the five GameMenu constants select a flow; any other category yields null and
        // leaves the adapter empty.
        when (category){

            HomeFirstLevelMenuCategory.GameMenu.SP -> {
                homeMenuViewModel.getSpFlow
            }
            HomeFirstLevelMenuCategory.GameMenu.BY -> homeMenuViewModel.getByFlow
            HomeFirstLevelMenuCategory.GameMenu.DJ -> homeMenuViewModel.getDjFlow
            HomeFirstLevelMenuCategory.GameMenu.QP -> homeMenuViewModel.getQpFlow
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> homeMenuViewModel.getEsportFlow
            else ->null

        }?.let { flow ->
            flow.collectWithLifecycleOwner(this@HomeCategoryFragment) {
                (recyclerView.adapter as? GameBannerAdapter4)?.setItems((it ?: ArrayList()).toMutableList(), isLoaded = true)
            }
        }
        // Runs after the adapter is set, so the scroll and redraw listeners act on the grid built
        // above.
        scrollListToTop()
        observeItems()

    }

    companion object {

    }

}
