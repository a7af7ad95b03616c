/*
 * Shows the DZ game menu as a horizontal, page-snapping carousel on the home start page, and hides
 * its header and footer when there is no data. Data arrives from the activity-scoped menu view
 * model's getDzFlow and goes to setMenuItems, which replaces menuItems, installs a fresh layout
 * manager and click listener, and appends the items to the adapter. centerList then jumps to an
 * index near Int.MAX_VALUE / 2. currentPosition is shared state: centerList, the snap listener and
 * the arrow buttons all write it. Tapping an item sends its keyword back to the view model, and
 * tapping the empty text sends the DZ category.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.home2.GameBannerAdapter
import androidx.fragment.app.Fragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import util.callback.OnSelectItemListener
import app.navigation.AppConfig
import databinding.ViewHomeMenuDzBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.home.gameMenu.scrollToPositionSafely
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.util.DisplayUtils2
import app.account.AppViewModelFactory
import app.account.HomeViewModel

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class DzListFragment : BaseBindingFragment<ViewHomeMenuDzBinding>() {
    /**
     * Both view models come from ViewModelProvider on requireActivity(), so other fragments of the
     * same activity share them, and the lambda only works once the fragment is attached.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            )[HomeMenuViewModel::class.java]
        }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        // 初始化 HomeViewModel
        LazyProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            )[HomeViewModel::class.java]
        }
    }
    override val binding: ViewHomeMenuDzBinding by LazyProperty {
        FragmentBindingFactory.inflate(
            this,
            ViewHomeMenuDzBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
    private val menuItems = mutableListOf<HomeTabPageData>()
    private var autoScroll: Boolean = false
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val adapter = GameBannerAdapter()
    private val snapHelper = PageSnapHelper()
    /**
     * This starting value is the same one centerList falls back to when menuItems is empty.
     */
    private var currentPosition: Int = Int.MAX_VALUE / 2

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // When there is no context or no color is found, color 0 is used with SRC_IN.
        binding.shareImage.setColorFilter(
            context?.let {
                getColorOrNull(
                    it,
                    "skinPrimary$skinStyle"
                )
            } ?: 0, PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * initViews runs first so rvAlignLeft already has its adapter and snap helper before the
     * collectors below can deliver data.
     */
    override fun ViewHomeMenuDzBinding.initView() {
        initViews(this)
        initEvent(this)
        observeData(this)
        observeMenuItems()
    }

    private fun initEvent(view: ViewHomeMenuDzBinding) {
        this.binding.emptyText.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.DZ)
        }
        // 设置左箭头点击监听器
        view.btnArrowLeft.setOnClickListener {
            // Posting delays the scroll until after any pending layout pass on the list.
            view.rvAlignLeft.post {
                scrollPrevious(view)
            }
        }

        // 设置右箭头点击监听器
        view.btnArrowRight.setOnClickListener {
            view.rvAlignLeft.post {
                scrollNext(view)
            }
        }
    }

    private fun observeData(view: ViewHomeMenuDzBinding) {
        homeMenuViewModel.getDzFlow.collectWithLifecycleOwner(this) {
            // A null or empty emission only hides the header and footer; setMenuItems is skipped,
            // so the previous items stay in menuItems.
            val isNullOrEmpty = it.isNullOrEmpty()
            view.footerLayout.isVisible = !isNullOrEmpty
            view.headerLayout.isVisible = !isNullOrEmpty
            if (!isNullOrEmpty) {
                setMenuItems(it)
            }
        }
        // Every page-index emission re-centers the carousel, whatever value it carries.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            centerList()
        }
    }

    private fun initViews(view: ViewHomeMenuDzBinding) {
        view.ivIcon.setImageByName("ic_nav_home_dz_${AppConfig.appearanceStyle.theme.lowercase()}")
        view.btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        view.btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        view.tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        view.rvAlignLeft.run {
            adapter = this@DzListFragment.adapter
            layoutManager = this@DzListFragment.layoutManager
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : OnPageChangeListener {
                        /**
                         * 当页面被选中时调用的方法。
                         *
                         * @param position 被选中页面的位置。
                         */
                        override fun onPageSelected(position: Int) {
                            // Saves the snapped page reported by the listener, so arrow clicks
                            // continue from where a swipe stopped.
                            currentPosition = position
                        }
                    }
                ))
            // 移除已有的分割线后添加右侧 10dp 的间距
            if (itemDecorationCount != 0) {
                (0 until itemDecorationCount).forEach { removeItemDecorationAt(it) }
            }
            // Orientation 0 is DividerItemDecoration.HORIZONTAL, which matches the horizontal
            // layout manager.
            val decoration = DividerItemDecoration(context, 0)
            decoration.setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0))
            addItemDecoration(decoration)
        }
    }

    /**
     * Picks the largest multiple of the item count that is not above Int.MAX_VALUE / 2. For
     * example, with 5 items: half = 1073741823, 1073741823 % 5 = 3, so the position is 1073741820.
     * The scroll goes through the list's current layout manager, not the layoutManager field.
     */
    private fun centerList() {
        currentPosition = if (menuItems.size > 0) {
            val half = Int.MAX_VALUE / 2
            val centerIndex = half - half % menuItems.size
            centerIndex
        } else {
            Int.MAX_VALUE / 2
        }
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            currentPosition,
            0
        )

    }

    // 向前滚动
    private fun scrollPrevious(view: ViewHomeMenuDzBinding) {

        // 检查位置是否在有效范围内
        val newPosition = currentPosition - 1
        // A move is allowed only when the target lies in 0..itemCount-2, so the arrows never land
        // on the last adapter position. currentPosition changes before the scroll, then the
        // callback overwrites it with the position it reports.
        if (newPosition >= 0 && newPosition < adapter.itemCount - 1) {
            view.rvAlignLeft.scrollToPositionSafely(--currentPosition) {
                currentPosition = it
            }
        }
    }

    // 向后滚动
    private fun scrollNext(view: ViewHomeMenuDzBinding) {
        // 检查位置是否在有效范围内
        val newPosition = currentPosition + 1
        // Same bounds as scrollPrevious: the target must stay in 0..itemCount-2.
        if (newPosition >= 0 && newPosition < adapter.itemCount - 1) {
            view.rvAlignLeft.scrollToPositionSafely(++currentPosition) {
                currentPosition = it
            }
        }
    }

    /**
     * 观察菜单列表状态的变化并刷新 RecyclerView 的适配器。
     */
    private fun observeMenuItems() {
        // Any emission rebinds every row through notifyDataSetChanged, whatever the new state
        // holds.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // 更新适配器中的数据
            binding.rvAlignLeft.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 设置适配器，处理分类菜单项目的展示逻辑，并设置项点击事件。
     */
    private fun setupAdapter() {
        binding.rvAlignLeft.run {
            // A new layout manager is created on each setMenuItems call. It turns off horizontal
            // scrolling when there are zero or one items.
            layoutManager = object :
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return menuItems.size > 1
                }
            }
        }
        adapter.clickListener = object : OnSelectItemListener<Any?> {
            override fun onSelectItem(item: Any?) {
                // The adapter has to report items as String or null; a null item does nothing.
                handleKeyword(item as String?)
            }

            private fun handleKeyword(keyword: String?) {
                keyword ?: return
                homeMenuViewModel.emitGameKeyword(keyword)
            }

        }
        // autoScroll is never reassigned in this class, so false is always passed here.
        adapter.appendItems(menuItems, autoScroll)
    }

    /**
     * 设置菜单项列表并初始化适配器。
     *
     * @param dataList 菜单项列表，可以为 null。
     */
    public fun setMenuItems(dataList: List<HomeTabPageData>?) {
        // A null list becomes an empty one. setupAdapter runs before centerList so the recentering
        // scroll goes through the newly installed layout manager.
        menuItems.clear()
        menuItems.addAll(dataList ?: mutableListOf())
        setupAdapter()
        centerList()
    }
}
