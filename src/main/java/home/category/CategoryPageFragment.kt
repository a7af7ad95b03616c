/*
 * Shows one home-screen game category as a grid list inside a refresh-list layout. The category
 * comes from the fragment arguments and picks both the column count and which activity-scoped flow
 * fills the adapter. Two more activity-scoped flows drive side effects: one scrolls the list back
 * to the top, the other redraws every row whenever the home menu state emits. initView sets up the
 * layout manager and adapter before any flow is collected, and every collection is tied to the
 * fragment's lifecycle through collectWithLifecycleOwner.
 */
package home.category

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.AppConfig
import app.ui.binding2.RefreshListBinding2
import app.recycler.GridSpacingDecoration
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty
import androidx.fragment.app.Fragment
import display.DensityUtil

class CategoryPageFragment : BaseBindingFragment<RefreshListBinding2>() {
    private val menuFactory = AppViewModelFactory.getOrCreate()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model
     * instance.
     */
    private val homeMenuViewModel by LazyProperty<Fragment, HomeCatePageViewModel> {
        ViewModelProvider(requireActivity(), menuFactory).get(HomeCatePageViewModel::class.java)
    }
    private val homeFactory = AppViewModelFactory.getOrCreate()
    private val homeViewModel by LazyProperty<Fragment, HomeViewModel> {
        ViewModelProvider(requireActivity(), homeFactory).get(HomeViewModel::class.java)
    }
    override val binding: RefreshListBinding2 by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, RefreshListBinding2::class.java, null, false, ViewMode.INFLATE)
    }

    private val pageInfo: HomeFirstLevelMenuCategory? by lazy {
        // Null when there are no arguments or the stored value is another type, because as? yields
        // null. In that case the list gets no item flow and uses one column.
        return@lazy arguments?.getSerializable("home_category") as? HomeFirstLevelMenuCategory
    }

    companion object {}
    override fun RefreshListBinding2.initView() {
        val bgResId = AppConfig.appearanceStyle.bgColorRes
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), bgResId))
        val recyclerView = this.recyclerView
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context, getSpanCount(),
            RecyclerView.VERTICAL, false
        )
        // Falls back to an empty string when no category is given.
        val pageViewType = pageInfo?.name?.lowercase() ?: ""
        recyclerView.adapter = CategoryAdapter(pageViewType).apply {
            setSelectedIndex(1)
        }
        // The spacing values are in dp and are turned into pixels with the screen density. For
        // example, 8 dp at density 2.5 gives 20 px.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                (8 * DensityUtil.density).roundToInt(),
                (12 * DensityUtil.density).roundToInt(),
                (15 * DensityUtil.density).roundToInt(), (15 * DensityUtil.density).roundToInt()
            )
        )
        // Any category other than these five, including null, leaves itemFlow null, so the adapter
        // is never filled.
        val itemFlow = when (pageInfo) {
            HomeFirstLevelMenuCategory.GameMenu.SP -> homeMenuViewModel.getSpFlow
            HomeFirstLevelMenuCategory.GameMenu.BY -> homeMenuViewModel.getByFlow
            HomeFirstLevelMenuCategory.GameMenu.DJ -> homeMenuViewModel.getDjFlow
            HomeFirstLevelMenuCategory.GameMenu.QP -> homeMenuViewModel.getQpFlow
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> homeMenuViewModel.getEsportFlow
            else -> null
        }
        itemFlow?.collectWithLifecycleOwner(this@CategoryPageFragment) {
            val adapter = this@initView.recyclerView.adapter
            if (adapter is CategoryAdapter) {
                // A null emission clears the list by passing an empty list.
                adapter.setItems(it ?: arrayListOf(), true)
            }
        }
        scrollListToTop()
        refreshList()
    }


    private fun getSpanCount(): Int {
        // SP and QP show two columns, and every other category, or none, shows one.
        return if (pageInfo == HomeFirstLevelMenuCategory.GameMenu.SP ||
            pageInfo == HomeFirstLevelMenuCategory.GameMenu.QP
        )
            2
        else 1
    }

    private fun scrollListToTop() {
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun refreshList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) { menuMap ->
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
