/*
 * Shows the home menu categories as a vertical list of game-switch items, kept in step with an
 * activity-scoped menu view model. initView sets the background, attaches the adapter and the
 * spacing decoration, then subscribes to four flows. The category list feeds the adapter. A reset
 * flow clears the current category and scrolls to the top. The category flow refreshes the
 * selection, and a refresh flow rebinds every row. The adapter reads and writes the current
 * category through the gameSwitchType callback, so the selection is stored in the view model.
 */
package app.home.category

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import display.DensityUtil
import androidx.fragment.app.Fragment
import app.common.recycler.setupForList
import app.common.view.collectWithLifecycleOwner
import app.home.category3.HomeGameSwitchGridAdapter
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res2.ColorRes
import app.ui.binding2.ViewHomeGameSwitchBinding
import app.util.openPage as startPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty

class HomeGameSwitchFragment : BaseBindingFragment<ViewHomeGameSwitchBinding>() {

    private val adapter: HomeGameSwitchGridAdapter by lazy {
        // Built by reflection from the class held in ClassRegistry on first access; the class
        // needs a public no-argument constructor, and any other type fails the cast with
        // ClassCastException.
        ClassRegistry.homeGameSwitchGridAdapterClass.getConstructor().newInstance() as HomeGameSwitchGridAdapter
    }
    private val homeMenuViewModel by run<LazyProperty<Fragment, HomeMenuViewModel>> {
        // The factory is taken when the fragment is created, the view model on first access
        val factory = AppViewModelFactory.getInstance()
        // Scoped to the activity, so every fragment asking that activity's provider for this type
        // gets the same instance and shares its current category.
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    override val binding: ViewHomeGameSwitchBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeGameSwitchBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun ViewHomeGameSwitchBinding.initView() {
        // Only DAY and NIGHT change the background; any other style leaves it as inflated. A
        // non-white list color from the style manager then overrides the theme color.
        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes))
                if (ClassRegistry.customStyleManager.getListBackgroundColor() != "#FFFFFF") {
                    root.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.customStyleBackground))
                }
            }
        }
        setupRecyclerView()
        // A null emission becomes an empty list; the inner lists are flattened and the first
        // element of each pair is kept. gameSwitchType stores a non-null category before returning
        // the current one, so passing null only reads it.
        homeMenuViewModel.getHomeCateListFlow.collectWithLifecycleOwner(this@HomeGameSwitchFragment) { menuList ->
            adapter.setData(
                binding.root.context,
                (menuList ?: emptyList()).flatten().map { it.first },
                { category: HomeFirstLevelMenuCategory ->
                    context.startPage(
                        NavPage.Main.Home(category = category)
                    )
                },
                gameSwitchType = { category ->
                    if (category != null)
                        homeMenuViewModel.setCurrentCategory(category)
                    homeMenuViewModel.getCurrentCategory()
                }
            )
        }

        resetAndScrollToTop()
        refreshSelection()
        notifyAllItemsChanged()
    }

    private fun ViewHomeGameSwitchBinding.setupRecyclerView() {
        list.run {
            // With no animator, the per-row notifyItemChanged calls rebind rows without change
            // animations.
            itemAnimator = null
            adapter = this@HomeGameSwitchFragment.adapter
            // Keeps a repeated setup on the same list from adding a second decoration and doubling
            // the gaps.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration())
            setupForList(RecyclerView.VERTICAL)
        }
    }

    private fun resetAndScrollToTop() {
        homeMenuViewModel.getResetPageDataFlow.collectWithLifecycleOwner(this) {
            homeMenuViewModel.setCurrentCategory(null)
            adapter.notifyDataSetChanged()
            binding.list.scrollToPosition(0)
        }
    }

    // 全量刷新
    private fun notifyAllItemsChanged() {
        homeMenuViewModel.getRefreshGameMenuFlow.collectWithLifecycleOwner(this) {
            for (i in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun refreshSelection() {
        homeMenuViewModel.getCategoryFlow.collectWithLifecycleOwner(this) {
            // A null current category means a reset, so every row is rebound and the list returns
            // to the top. Otherwise each row is rebound in place to show the new selection, and
            // the scroll position is kept.
            if (homeMenuViewModel.getCurrentCategory() == null) {
                adapter.notifyDataSetChanged()
                binding.list.scrollToPosition(0)
            } else {
                for (i in 0 until adapter.itemCount) {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call zeroes outRect, so the first item gets no left gap.
            super.getItemOffsets(outRect, view, parent, state)

            // Every item except the first gets a left gap of 3.4 × density, for example 10.2 at
            // density 3.0, before toInt().
            if (parent.getChildAdapterPosition(view) != 0) outRect.left =
                (DensityUtil.density() * 3.4).toInt()
            // The bottom gap is 8 × density, for example 8 × 2.75 = 22.
            outRect.bottom = (8 * DensityUtil.density()).toInt()
        }
    }
}
