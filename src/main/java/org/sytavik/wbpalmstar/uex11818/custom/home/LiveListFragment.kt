/*
 * Shows a horizontal, snapping strip of live entries on the home page, with left and right arrow
 * buttons and a "see more" action. Data arrives from the live flow of the shared menu view model.
 * Each non-empty emission replaces dataList, installs a new layout manager, pushes the items to
 * the adapter and jumps to a large mid-range position. The snap listener, the arrow handlers and
 * resetPosition all read or write mPosition, so the arrows step from the page last settled on or
 * reset to.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.banner.GameBannerAdapter3
import app.inject.BaseBindingFragment
import delegate.activityViewModel
import viewbinding.viewBinding as inflateBinding
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.view.collectWithLifecycleOwner
import app.common.view.setImageByName
import app.ui.binding2.ViewHomeMenuLiveBinding
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import app.account.HomeViewModel
import app.home.gameMenu.RecyclerViewUtils
import snap.PageSnapHelper as LeftSnapHelper
import snap.OnPageChangeListener
import app.util.DisplayUtils2
import app.account.AppViewModelFactory

class LiveListFragment : BaseBindingFragment<ViewHomeMenuLiveBinding>() {
    private val homeMenuViewModel by activityViewModel<HomeMenuViewModel>(AppViewModelFactory.getOrCreate())
    private val homeViewModel by activityViewModel<HomeViewModel>(AppViewModelFactory.getOrCreate())
    override val binding by inflateBinding<ViewHomeMenuLiveBinding>()

    private val dataList = mutableListOf<HomeTabPageData>()
    /**
     * Only in use until the first data update, because updateAdapter installs its own layout
     * manager on each update.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val adapter = GameBannerAdapter3()
    /**
     * initView attaches the adapter, layout manager and snap helper before the observers below can
     * deliver data.
     */
    override fun setupView(binding: ViewHomeMenuLiveBinding) {
        initView(binding)
        initEvent(binding)
        observeViewModel(binding)
        observeDataList()
    }

    private fun initEvent(binding: ViewHomeMenuLiveBinding) {
        this.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.LIVE)
        }
        binding.btnArrowLeft.setOnClickListener {
            scrollLeft(binding)
        }
        binding.btnArrowRight.setOnClickListener {
            scrollRight(binding)
        }
    }

    /**
     * A null list is treated as empty, so dataList is cleared and the position falls back to
     * Int.MAX_VALUE / 2.
     */
    fun updateDataList(newDataList: List<HomeTabPageData>?) {
        dataList.clear()
        dataList.addAll(newDataList ?: mutableListOf())
        updateAdapter()
        resetPosition()
    }

    private fun initView(binding: ViewHomeMenuLiveBinding) {
        binding.apply {
            ivIcon.setImageByName("ic_nav_home_live_${AppConfig.appearanceStyle.theme.lowercase()}")
            btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
            btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
            ClassRegistry.customStyleManager.applyLiveIconStyle(ivIcon, tvTitle)
            ClassRegistry.customStyleManager.applyLiveMoreStyle(
                this@LiveListFragment.binding.tvSeeMore,
                this@LiveListFragment.binding.ivArrow
            )

            rvAlignLeft.adapter = adapter
            rvAlignLeft.layoutManager = layoutManager
            snapHelper.attachToRecyclerView(rvAlignLeft)
            val snapOnScrollListener = SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                listener = object: OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // With NOTIFY_ON_SCROLL_STATE_IDLE, this runs once scrolling comes to
                        // rest, so mPosition holds the page that was settled on.
                        mPosition = position
                    }
                }
            )
            rvAlignLeft.addOnScrollListener(snapOnScrollListener)
            if (rvAlignLeft.itemDecorationCount != 0) {
                for (index in 0 until rvAlignLeft.itemDecorationCount) {
                    rvAlignLeft.removeItemDecorationAt(index)
                }
            }
            // The divider is an empty rectangle with a 10 dp right inset, used as spacing between
            // the items.
            rvAlignLeft.addItemDecoration(DividerItemDecoration(rvAlignLeft.context, RecyclerView.HORIZONTAL).apply { setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0)) })
        }
    }

    private fun observeViewModel(binding: ViewHomeMenuLiveBinding) {
        homeMenuViewModel.getLiveFlow.collectWithLifecycleOwner(this) { list ->
            if (list.isNullOrEmpty()) {
                // An empty or null emission only hides the containers; dataList and the adapter
                // keep their previous items.
                binding.listContainer.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.listContainer.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                updateDataList(list)
            }
        }
        // The emitted page index is ignored; any emission snaps the strip back to its aligned
        // start position.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            resetPosition()
        }
    }

    private val snapHelper = LeftSnapHelper()
    /**
     * Matches the value resetPosition uses when there is no data.
     */
    private var mPosition = Int.MAX_VALUE / 2

    private fun scrollRight(binding: ViewHomeMenuLiveBinding) {
        val toPos = mPosition + 1
        // The scroll runs only when the target lies in 0 until itemCount - 1, and the callback
        // stores the position that RecyclerViewUtils reports back.
        if (toPos in 0..<adapter.itemCount - 1) {
            // The prefix increment updates mPosition before the scroll starts, so the field has
            // already moved when the callback runs.
            RecyclerViewUtils.scrollToPositionSafely(binding.rvAlignLeft, ++mPosition) {
                mPosition = it
            }
        }
    }

    private fun scrollLeft(binding: ViewHomeMenuLiveBinding) {
        val toPos = mPosition - 1
        // This uses the same bound as scrollRight, so a step left is skipped once the target would
        // fall below zero.
        if (toPos in 0..<adapter.itemCount - 1) {
            RecyclerViewUtils.scrollToPositionSafely(binding.rvAlignLeft, --mPosition) {
                mPosition = it
            }
        }
    }


    private fun observeDataList() {
        // Each emission rebinds every item without touching dataList or the scroll position.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            binding.rvAlignLeft.adapter?.notifyDataSetChanged()
        }
    }

    private fun updateAdapter() {
        // The new layout manager disables horizontal scrolling when there are zero items or one,
        // so a single entry cannot be dragged.
        binding.rvAlignLeft.layoutManager = object : LinearLayoutManager(binding.rvAlignLeft.context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return dataList.size > 1
            }
        }
        // The new data replaces what the adapter held, as dataList itself was replaced.
        adapter.addItems(dataList, replaceAll = true)
    }

    // Starts in the middle of a large position range, aligned to the first item, so the list can scroll both ways.
    private fun resetPosition() {
        // Rounds Int.MAX_VALUE / 2 down to a multiple of the list size. For example, with 4 items:
        // 1073741823 % 4 = 3, which gives 1073741820, a position that is 0 modulo the size.
        mPosition = if (dataList.size > 0) {
            Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % dataList.size
        } else {
            Int.MAX_VALUE / 2
        }
        Log.d(
            "LiveListFragment",
            "resetPosition: mToPosition: $mPosition"
        )
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(mPosition, 0)
    }

    companion object {
    }
}
