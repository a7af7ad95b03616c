/*
 * Shows live games in a grid whose column count depends on the app's appearance style. Items come
 * from the live flow of an activity-scoped view model. The list scrolls to the top when that view
 * model's flag flow emits. A second activity-scoped view model's menu list state triggers a full
 * rebind each time it emits. All collections are started from initView after the grid and its
 * spacing are set up.
 */
package home.category

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ViewLiveCategoryBinding
import app.recycler.GridSpacingDecoration
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty
import androidx.fragment.app.Fragment
import display.DensityUtil
import kotlin.math.roundToInt

class LiveCategoryFragment : BaseBindingFragment<ViewLiveCategoryBinding>() {
    private val factory = AppViewModelFactory.getOrCreate()
    /**
     * As a field, the adapter lives as long as the fragment object, and initView attaches this
     * same instance to the list.
     */
    private val liveAdapter: GameBannerAdapter = GameBannerAdapter()

    private val homeMenuViewModel by LazyProperty<Fragment, HomeMenuViewModel> {
        ViewModelProvider(it.requireActivity(), factory)[HomeMenuViewModel::class.java]
    }

    private val homeViewModel by LazyProperty<Fragment, HomeViewModel> {
        ViewModelProvider(it.requireActivity(), factory)[HomeViewModel::class.java]
    }


    override val binding: ViewLiveCategoryBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewLiveCategoryBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun ViewLiveCategoryBinding.initView() {
        root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), AppConfig.appearanceStyle.bgColorRes
            )
        )
        list.apply {
            // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
            // re-measuring itself.
            setHasFixedSize(true)
            adapter = liveAdapter
            val style = AppConfig.appearanceStyle
            // DAY and NIGHT always use two columns. Any other style asks the custom style manager
            // for a count keyed by the lowercased name of the LIVE menu entry. GridLayoutManager
            // rejects a span count below 1.
            when (style) {
                AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                    layoutManager = GridLayoutManager(this.context, 2, RecyclerView.VERTICAL, false)
                }

                else -> {
                    val spanCount = ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(
                        HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
                    )
                    layoutManager = GridLayoutManager(this.context, spanCount, RecyclerView.VERTICAL, false)
                }
            }

            // Each spacing value is given in dp and turned into pixels by multiplying by the
            // density and rounding; for example, density 3 gives 24, 36, 45 and 45 px.
            addItemDecoration(
                GridSpacingDecoration(
                    DensityUtil.getDensity().times(8).roundToInt(),
                    DensityUtil.getDensity().times(12).roundToInt(),
                    DensityUtil.getDensity().times(15).roundToInt(),
                    DensityUtil.getDensity().times(15).roundToInt()
                )
            )
        }
        homeMenuViewModel.getLiveFlow.collectWithLifecycleOwner(this@LiveCategoryFragment) {
            // A null emission clears the grid instead of leaving stale items.
            liveAdapter.replaceItems(it ?: emptyList())
        }

        observeScrollToTop()
        observeListRefresh()
    }


    private fun observeScrollToTop() {
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.list.scrollToPosition(0)
        }
    }

    private fun observeListRefresh() {
        // The emitted menu state is ignored; each emission only rebinds the items already in the
        // adapter.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            binding.list.adapter?.notifyDataSetChanged()
        }
    }
}
