/*
 * Shows the home screen's horizontal, page-snapping row of mini games, fed by a view model shared
 * at activity scope. Each emission of the mini list either hides the header and card (null or
 * empty) or sorts the games by their sort value and passes them to setData. setData copies the
 * games into dataList, rebuilds the layout manager and adapter, then jumps to a position near
 * Int.MAX_VALUE / 2. A second flow triggers the same jump without new data. Tapping a game stores
 * its code and opens the lottery game page, and "see more" emits the mini category.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.setImageByName
import app.home2.MiniGameAdapter
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ViewHomeMenuMiniBinding
import app.util.DisplayUtils2
import app.util.openPage
import androidx.recyclerview.widget.DividerItemDecoration
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.currentActivity
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.binding.LazyProperty
import util.callback.OnSelectItemListener

class MiniListFragment : BaseBindingFragment<ViewHomeMenuMiniBinding>() {

    /**
     * The view model comes from the activity's ViewModelProvider, so every fragment of the same
     * activity using this factory gets the same instance.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty<Fragment, HomeMenuViewModel> { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    override val binding: ViewHomeMenuMiniBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeMenuMiniBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val dataList = mutableListOf<HomeTabPageData>()

    /**
     * Built with whatever context exists at construction; updateAdapter replaces it each time data
     * is set.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val adapter = MiniGameAdapter()

    private val snapHelper = PageSnapHelper()
    private var currentPosition = Int.MAX_VALUE / 2

    /**
     * Views are wired first so the adapter and layout manager exist before the observers can call
     * setData.
     */
    override fun setupView(binding: ViewHomeMenuMiniBinding) {
        setupViews(binding)
        setupSeeMoreClick(binding)
        observeViewModel(binding)
    }

    private fun setupSeeMoreClick(binding: ViewHomeMenuMiniBinding) {
        this.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.MINI)
        }
    }

    private fun observeViewModel(binding: ViewHomeMenuMiniBinding) {
        homeMenuViewModel.getMiniFlow.collectWithLifecycleOwner(this) {
            // On null or empty input setData is not called, so dataList and the adapter keep the
            // previous games behind the hidden layouts.
            if (it.isNullOrEmpty()) {
                binding.actionLayout.visibility = View.GONE
                binding.cardLayout.visibility = View.GONE
            } else {
                binding.actionLayout.visibility = View.VISIBLE
                binding.cardLayout.visibility = View.VISIBLE
                // The emitted list is cast and sorted in place, so the list object held by the
                // flow is itself reordered.
                if (it.size > 1) {
                    (it as MutableList<HomeTabPageData>).sortWith(MiniGameSortComparator())
                }
                setData(it)
            }
        }

        // The emitted value is ignored; any emission resets the row to its start.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            scrollToCurrentPosition()
        }

    }

    private fun setupViews(binding: ViewHomeMenuMiniBinding) {
        val channel = AppConfig.getChannelName()
        // Only the "vneg" channel gets the prefixed icon name; both branches append the lowercased
        // theme.
        if (channel == "vneg") {
            binding.ivIcon.setImageByName("vneg_ic_nav_home_mini_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        } else {
            binding.ivIcon.setImageByName("ic_nav_home_mini_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        }

        binding.btnArrowLeft
            .setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        binding.btnArrowRight
            .setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        ClassRegistry.getCustomStyleManager().applyMiniIconStyle(binding.ivIcon, binding.tvTitle)

        ClassRegistry.getCustomStyleManager().applyMiniMoreStyle(this.binding.tvSeeMore, this.binding.ivArrow)

        val rv = binding.itemList

        rv.adapter = adapter
        rv.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(rv)

        rv.addOnScrollListener(
            SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    // Records the page the snap helper reports, which scrollToCurrentPosition
                    // later overwrites.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                })
        )
        // Clears any existing decorations before adding the divider, so a repeated setupView does
        // not stack a second one.
        if (rv.itemDecorationCount != 0) {
            repeat(rv.itemDecorationCount) { index ->
                rv.removeItemDecorationAt(index)
            }
        }
        // Orientation 0 is horizontal; the shape has no width of its own, so the 10dp right inset
        // sets the drawable's width and gives a 10dp gap between items.
        rv.addItemDecoration(DividerItemDecoration(rv.context, 0).apply {
            setDrawable(
                InsetDrawable(
                    ShapeDrawable(RectShape()),
                    0,
                    0,
                    DisplayUtils2.dpToPx(10),
                    0
                )
            )
        })

    }

    /**
     * Nested rather than inner, so it holds no fragment reference; a null item passes a null game
     * code to setLastGameCode.
     */
    class MiniGameClickHandler : OnSelectItemListener<HomeTabPageData?> {
        override fun onSelectItem(data: HomeTabPageData?) {
            val gameCode = data?.miniGame?.code
            GameConfigManager.setLastGameCode(gameCode)
            currentActivity().openPage(navPage = NavPage.Main.LotteryGame())
        }
    }

    private fun updateAdapter() {
        val rv = binding.itemList

        // A new manager is made on each update; it reads dataList live, so a row of zero or one
        // game cannot be scrolled horizontally.
        rv.layoutManager = object : LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return dataList.size > 1
            }
        }

        adapter.apply {
            listener = MiniGameClickHandler()
            setData(dataList)
        }
    }

    /**
     * Rounds the middle index down to a multiple of the list size: with 4 games, 1073741823 % 4 =
     * 3, giving 1073741820; an empty list keeps 1073741823.
     */
    fun scrollToCurrentPosition() {
        // Middle position, aligned to the first item of the data list
        currentPosition = if (dataList.size > 0) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2) % dataList.size else Int.MAX_VALUE / 2
        val layoutManager = binding.itemList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(currentPosition, 0)
        }
    }

    /**
     * Null is treated as an empty list; the adapter is refreshed before the scroll so the jump
     * targets the new data.
     */
    fun setData(newDataList: List<HomeTabPageData>?) {
        dataList.clear()
        dataList.addAll(newDataList ?: arrayListOf())
        updateAdapter()
        scrollToCurrentPosition()
    }

    /**
     * compareValues orders a null sort before any value, and sortWith is stable, so games with
     * equal sort values keep their emitted order.
     */
    private class MiniGameSortComparator : Comparator<HomeTabPageData> {
        override fun compare(o1: HomeTabPageData, o2: HomeTabPageData): Int =
            compareValues(o1.miniGame?.sort, o2.miniGame?.sort)
    }

}
