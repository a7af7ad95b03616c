/*
 * Shows a horizontally snapping strip of mini games fed by an activity-scoped view model. Each
 * list from getMiniFlow is sorted by miniGame.sort, copied into miniGames and handed to the
 * adapter. The strip is then scrolled to a position near Int.MAX_VALUE / 2 that is a multiple of
 * the list size; a null or empty list hides both layouts instead. The snap listener keeps
 * currentPosition in step with the page the user settles on, and each dzGameRecordFlowFlag
 * emission recentres the strip. Tapping the title emits the mini game category, while tapping an
 * item records its code and opens the lottery game page.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import androidx.fragment.app.Fragment
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.BaseBindingFragment
import util.callback.OnSelectItemListener
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuMiniBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.account.AppViewModelFactory
import app.home2.MiniGameAdapter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.currentActivity
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import snap.PageSnapHelper
import snap.OnPageChangeListener
import app.util.DisplayUtils2
import app.util.openPage
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel

class MiniListFragment : BaseBindingFragment<ViewHomeMenuMiniBinding>() {


    /**
     * Scoped to the activity, so fragments of the same activity that request this view model type
     * share its flows and emitted categories.
     */
    private val homeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }

    override val binding: ViewHomeMenuMiniBinding by LazyProperty {
        FragmentBindingFactory.create(this, ViewHomeMenuMiniBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private var miniGames: MutableList<HomeTabPageData> = mutableListOf()
    /**
     * Used only until data arrives; setupRecyclerView installs a new manager on the list each time
     * it runs.
     */
    private val layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val adapter = MiniGameAdapter()
    private val snapHelper: PageSnapHelper = PageSnapHelper()
    /**
     * Int.MAX_VALUE / 2 is 1073741823; scrollToCenter rounds it down to a multiple of the list
     * size.
     */
    private var currentPosition = (Int.MAX_VALUE / 2) // 中间位置



    override fun ViewHomeMenuMiniBinding.initView() {
        setupViews(this)
        bindClickListeners(this)
        observeData(this)
    }



    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // SRC_IN keeps the image's shape but paints it in the skin's primary colour; a missing
        // colour name gives 0, which is fully transparent.
        binding.leftImage.setColorFilter(
            context?.getColorOrNull("skinPrimary$skinStyle") ?: 0,
            PorterDuff.Mode.SRC_IN)
    }
    private fun setupViews(binding: ViewHomeMenuMiniBinding) {
        
        // Each resource name ends with the lowercased theme, so the icons and title colour follow
        // the current appearance style.
        binding.ivIcon.setImageByName("ic_nav_home_mini_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        with(binding.itemList) {
            adapter = this@MiniListFragment.adapter
            layoutManager = this@MiniListFragment.layoutManager
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            // Runs only once scrolling has gone idle, with the snapped position.
                            currentPosition = position
                        }
                    })
            )
            
            // 移除已有的分隔装饰
            if (itemDecorationCount != 0) {
                (0 until itemDecorationCount).forEach { removeItemDecorationAt(it) }
            }
            // 初始化DividerItemDecoration
            addItemDecoration(DividerItemDecoration(context, 0).apply {
                // Orientation 0 is DividerItemDecoration.HORIZONTAL; the rectangle carries a 10 dp
                // right inset and serves as the divider between items.
                setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0))
            })
        }
    }
    private fun setupRecyclerView() {
        val rv = binding.itemList
        rv.layoutManager = object : LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                // With one game or none, horizontal scrolling is turned off.
                return miniGames.size > 1
            }
        }

        // The listener and data are set again on every update, and setData gets the same miniGames
        // object that updateMiniGames refills in place.
        adapter.listener = MiniGameClickListener()
        adapter.setData(miniGames)
    }

    private fun bindClickListeners(binding: ViewHomeMenuMiniBinding) {
        binding.titleText.setOnClickListener {
            onMiniGameClick()
        }
    }

    private fun onMiniGameClick() {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.MINI)
    }

    private fun observeData(binding: ViewHomeMenuMiniBinding) {
        homeMenuViewModel.getMiniFlow.collectWithLifecycleOwner(this) { data ->
            if (data.isNullOrEmpty()){
                binding.actionLayout.visibility = View.GONE
                binding.cardLayout.visibility = View.GONE
            }else{
                binding.actionLayout.visibility = View.VISIBLE
                binding.cardLayout.visibility = View.VISIBLE
                if (data.size > 1){
                    (data as MutableList<HomeTabPageData>).sortWith(Comparator { o1, o2 -> compareValues(o1.miniGame?.sort, o2.miniGame?.sort) })
                }

                updateMiniGames(data)
            }

        }

        // The emitted value is ignored; any emission just recentres the strip.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) { games ->
            scrollToCenter()
        }
    }

    fun updateMiniGames(newDataList: List<HomeTabPageData>?) {
        miniGames.clear()
        // Null becomes an empty list, so miniGames is emptied and the position falls back to the
        // middle.
        miniGames.addAll(newDataList?: arrayListOf())
        setupRecyclerView()
        scrollToCenter()
    }

    fun scrollToCenter() {

        // 取靠近中间且为列表长度整数倍的位置，使第一项对齐
        currentPosition =
            if (miniGames.size > 0) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % miniGames.size
            else Int.MAX_VALUE / 2
        (binding.itemList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentPosition, 0)
    }

    class MiniGameClickListener : OnSelectItemListener<HomeTabPageData?> {
        override fun onSelectItem(data: HomeTabPageData?) {
            // The code is null when the item or its miniGame is missing, and it is stored before
            // the lottery game page opens in the current activity.
            GameConfigManager.setLastGameCode(data?.miniGame?.code)
            currentActivity().openPage(NavPage.Main.LotteryGame())
        }
    }
}
