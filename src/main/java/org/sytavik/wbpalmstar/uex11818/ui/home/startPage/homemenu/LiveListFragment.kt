/*
 * Shows a horizontally scrolling, snapping card list for the live category, fed by a flow from the
 * shared activity-scoped view model. setupView wires views first, then click handlers, then the
 * collectors, so the adapter and snap helper exist before any data arrives. Each non-empty
 * emission replaces the local item list, rebuilds the layout manager and scrolls to a reset
 * position. The snap listener, the arrow buttons and resetPosition all write the same
 * currentPosition field, which the arrow buttons read to decide where to go next.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.ResourceUtils
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.common.view.collectWithLifecycleOwner
import app.home.gameMenu.scrollToPositionSafely
import app.home2.HomeGameBannerAdapter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuLiveBinding
import app.util.DisplayUtils2
import app.inject.BaseBindingFragment
import androidx.recyclerview.widget.DividerItemDecoration
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import snap.OnPageChangeListener
import snap.PageSnapHelper as SnapHelper
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import app.binding.LazyProperty
import java.util.Locale

class LiveListFragment :
    BaseBindingFragment<ViewHomeMenuLiveBinding>() {

    companion object {}

    /**
     * Passed to the adapter's appendItems on every setData; no shown code changes it.
     */
    private var appendMode = false

    /**
     * Both view models come from the activity's store, so they are shared with other fragments of
     * the same activity.
     */
    private val homeMenuViewModel: HomeMenuViewModel by LazyProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate()).get(HomeMenuViewModel::class.java)
    }


    private val homeViewModel: HomeViewModel by LazyProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate()).get(HomeViewModel::class.java)
    }

    override val binding: ViewHomeMenuLiveBinding by LazyProperty {
        FragmentBindingFactory.bind(this, ViewHomeMenuLiveBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Local copy of the latest list; setData clears and refills it, and its size drives both
     * resetPosition and the scroll lock.
     */
    private val items: MutableList<HomeTabPageData> = mutableListOf()
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val adapter = HomeGameBannerAdapter()
    private val snapHelper = SnapHelper()
    /**
     * Current page index; updated when a snap settles, by the arrow buttons, and by resetPosition.
     */
    private var currentPosition = Integer.MAX_VALUE / 2

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The tint is looked up by the name "skinPrimary" plus the style; with no context or no
        // such colour, 0 is passed to SRC_IN.
        binding.previewImage.setColorFilter(context?.let {
            ResourceUtils.getColorOrNull(
                it,
                "skinPrimary${skinStyle}"
            )
        } ?: 0, PorterDuff.Mode.SRC_IN)
    }

    override fun setupView(binding: ViewHomeMenuLiveBinding) {
        initViews(binding)
        initEvents(binding)
        observeData(binding)
        observeMenuList()
    }

    private fun initEvents(binding: ViewHomeMenuLiveBinding) {
        this.binding.titleText.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.LIVE)
        }
        binding.btnArrowLeft.setOnClickListener {
            scrollPrevious(binding)
        }
        binding.btnArrowRight.setOnClickListener {
            scrollNext(binding)
        }
    }

    private fun observeData(binding: ViewHomeMenuLiveBinding) {
        // A null or empty list hides both containers and returns before setData, so the previous
        // items stay in the adapter.
        homeMenuViewModel.getLiveFlow.collectWithLifecycleOwner(this) { dataList ->
            val isEmpty = dataList.isNullOrEmpty()
            binding.listContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (isEmpty) return@collectWithLifecycleOwner
            setData(dataList)
        }
        // Any emission of the page index re-centres the list, whatever the value.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            resetPosition()
        }
    }

    private fun initViews(binding: ViewHomeMenuLiveBinding) {
        binding.ivIcon.setImageByName("ic_nav_home_live_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        binding.btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        binding.btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        binding.tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        binding.rvAlignLeft.adapter = adapter
        binding.rvAlignLeft.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.rvAlignLeft)
        binding.rvAlignLeft.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    // Fires only once scrolling is idle, so currentPosition follows the settled
                    // page, not each frame.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                },
            ),
        )
        // Existing decorations are removed before the spacing divider is added.
        if (binding.rvAlignLeft.itemDecorationCount != 0) {
            (0 until binding.rvAlignLeft.itemDecorationCount).forEach {
                binding.rvAlignLeft.removeItemDecorationAt(it)
            }
        }
        binding.rvAlignLeft.addItemDecoration(
            DividerItemDecoration(
                binding.rvAlignLeft.context,
                RecyclerView.HORIZONTAL,
            ).apply {
                // The divider is an empty rectangle with a 10dp right inset, drawn between cards.
                setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0))
            },
        )
    }

    private fun scrollNext(binding: ViewHomeMenuLiveBinding) {
        // The move happens only when the next index lies in 0..itemCount-2; otherwise the tap does
        // nothing.
        if (currentPosition + 1 < 0 || currentPosition + 1 >= adapter.itemCount - 1) return
        // currentPosition is advanced before the call, and the callback may overwrite it with the
        // position actually reached.
        binding.rvAlignLeft.scrollToPositionSafely(++currentPosition) {
            currentPosition = it
        }
    }

    private fun scrollPrevious(binding: ViewHomeMenuLiveBinding) {
        // Same bounds rule as scrollNext, checked against the previous index.
        if (currentPosition - 1 < 0 || currentPosition - 1 >= adapter.itemCount - 1) return
        binding.rvAlignLeft.scrollToPositionSafely(--currentPosition) {
            currentPosition = it
        }
    }

    private fun observeMenuList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // A menu change redraws all rows without changing items or position.
            binding.rvAlignLeft.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupAdapter() {
        // A new layout manager is installed on each call; it blocks horizontal scrolling when
        // there are zero or one items, so a single card cannot be swiped.
        binding.rvAlignLeft.layoutManager =
            object : LinearLayoutManager(binding.rvAlignLeft.context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return items.size > 1
                }
            }
        adapter.appendItems(items, appendMode)
    }

    // Moves to the first item at or below the middle of the position range
    private fun resetPosition() {
        // Rounds the midpoint 1073741823 down to a multiple of the size: with 4 items the
        // remainder is 3, giving 1073741820; with 3 items the remainder is 0, so it stays
        // 1073741823.
        currentPosition = if (items.size > 0) {
            Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % items.size)
        } else {
            Integer.MAX_VALUE / 2
        }
        Log.d("LiveListFragment", "resetPosition: mToPosition: $currentPosition")
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentPosition, 0)
    }

    /**
     * Order matters: items must be refilled before setupAdapter reads its size and before
     * resetPosition computes the start index.
     */
    fun setData(newDataList: List<HomeTabPageData>?) {
        items.clear()
        items.addAll(newDataList ?: mutableListOf())
        setupAdapter()
        resetPosition()
    }
}
