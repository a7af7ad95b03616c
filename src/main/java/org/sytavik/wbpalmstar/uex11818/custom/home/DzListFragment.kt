/*
 * Shows a horizontal, page-snapping strip of game banners, with left and right arrow buttons and a
 * "see more" link. initView builds the views, click handlers and flow collectors. Each non-empty
 * emission of the DZ flow goes to setData, which copies the list, rebuilds the layout manager and
 * adapter, and jumps near the middle of the index range. currentPosition is shared state: the snap
 * listener sets it when scrolling settles, the arrows step it and scrollToCenter resets it. Both
 * view models come from the host activity's ViewModelProvider, so they are shared with anything
 * else requesting the same classes there.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.home.banner.GameBannerAdapter2
import app.home.gameMenu.scrollToPositionSafely
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import databinding.ViewHomeMenuDzBinding
import app.util.DisplayUtils2
import snap.OnPageChangeListener
import snap.PageSnapHelper
import util.callback.OnSelectItemListener
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

class DzListFragment : BaseBindingFragment<ViewHomeMenuDzBinding>() {

    private val homeMenuViewModel: HomeMenuViewModel by LazyProperty(
        HomeMenuViewModelFactory(this, AppViewModelFactory.getOrCreate()))

    private val homeViewModel: HomeViewModel by LazyProperty(
        HomeViewModelFactory(this, AppViewModelFactory.getOrCreate()))

    override val binding: ViewHomeMenuDzBinding by LazyProperty(BindingFactory(this))

    private var loopEnabled = false

    private var dataList: MutableList<HomeTabPageData> = arrayListOf()

    /**
     * Attached in setupViews and used until the first setData. setupAdapter then replaces it with
     * a manager that blocks dragging when there is only one item.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val adapter = GameBannerAdapter2()

    private val snapHelper = PageSnapHelper()

    /**
     * Starts mid-range so there is equal room to move back and forward.
     */
    private var currentPosition = Int.MAX_VALUE / 2

    /**
     * setupViews attaches the adapter and snap listener before the flows are collected, so the
     * first emission finds the list ready.
     */
    override fun ViewHomeMenuDzBinding.initView() {
        setupViews(this)
        initEvent(this)
        observeViewModels(this)
        observeDataList()
    }

    private fun initEvent(binding: ViewHomeMenuDzBinding) {
        this.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.DZ)
        }
        binding.btnArrowLeft.setOnClickListener {
            // post runs the move on a later pass of the view's message queue, after the click has
            // been handled.
            binding.rvAlignLeft.post {
                movePrevious(binding)
            }
        }
        binding.btnArrowRight.setOnClickListener {
            binding.rvAlignLeft.post {
                moveNext(binding)
            }
        }
    }

    private fun observeViewModels(binding: ViewHomeMenuDzBinding) {
        // A null or empty list hides the header and footer and keeps the old data. A non-empty
        // list shows them and rebuilds the strip.
        homeMenuViewModel.getDzFlow.collectWithLifecycleOwner(this) { flow ->
            val isEmpty = flow == null || flow.isEmpty()
            binding.footerLayout.isVisible = !isEmpty
            binding.headerLayout.isVisible = !isEmpty
            if(!isEmpty)
                setData(flow)
        }
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this){
            // Every emission re-centers the list, whatever its value.
            scrollToCenter()
        }
    }

    private fun setupViews(binding: ViewHomeMenuDzBinding) {
        var image = binding.ivIcon
        ResourceUtils.setImageByName(image,"ic_nav_home_dz_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ResourceUtils.setImageByName(binding.btnArrowLeft,"ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ResourceUtils.setImageByName(binding.btnArrowRight,"ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        //设置图标主题皮肤
        ClassRegistry.getCustomStyleManager().applyDzIconStyle(image,binding.tvTitle)
        //设置查看更多文字和箭头 主题皮肤色
        ClassRegistry.getCustomStyleManager().applyDzMoreStyle(this.binding.tvSeeMore,this.binding.ivArrow)
        binding.rvAlignLeft.setAdapter(adapter)
        binding.rvAlignLeft.setLayoutManager(layoutManager)
        snapHelper.attachToRecyclerView(binding.rvAlignLeft)
        // NOTIFY_ON_SCROLL_STATE_IDLE reports the snapped page only once scrolling stops, so
        // currentPosition follows the page where the user lands.
        val snapListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }
            }
        )
        binding.rvAlignLeft.addOnScrollListener(snapListener)
        //分割线
        if (binding.rvAlignLeft.getItemDecorationCount() != 0) {
            for (i in 0 until binding.rvAlignLeft.getItemDecorationCount()) {
                binding.rvAlignLeft.removeItemDecorationAt(i)
            }
        }

        val itemDecoration = DividerItemDecoration(
            binding.rvAlignLeft.getContext(), DividerItemDecoration.HORIZONTAL
        )
        // The rect shape has no size of its own, so the 10 dp right inset gives the divider its
        // width and adds a gap after each item.
        val divider = InsetDrawable(
            ShapeDrawable(RectShape()), 0, 0,
            DisplayUtils2.dpToPx(10), 0
        )
        itemDecoration.setDrawable(divider)
        binding.rvAlignLeft.addItemDecoration(
            itemDecoration
        )


    }

    private fun moveNext(binding: ViewHomeMenuDzBinding) {
        // The next index must lie in [0, itemCount - 2]. With 5 items, moving from 2 to 3 works,
        // but from 3 the next index is 4, which is not below 4, so nothing happens. The < 0 test
        // also catches Int overflow when currentPosition is Int.MAX_VALUE.
        if (currentPosition + 1 < 0 || currentPosition + 1 >= adapter.itemCount -1) {
            return
        }
        // The pre-increment stores the new index before scrolling. The callback then overwrites it
        // with the position that scrollToPositionSafely reports.
        binding.rvAlignLeft.scrollToPositionSafely(++currentPosition){
            currentPosition = it
        }
    }

    private fun movePrevious(binding: ViewHomeMenuDzBinding) {
        // Uses the same bounds as moveNext, so from index 0 the button does nothing.
        if (currentPosition - 1 < 0 || currentPosition - 1 >= adapter.itemCount - 1) {
            return
        }
       binding.rvAlignLeft.scrollToPositionSafely(--currentPosition){
            currentPosition = it
        }
    }

    private fun observeDataList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this){
            // Every state change redraws all rows. The state value itself is not read.
            binding.rvAlignLeft.adapter?.notifyDataSetChanged()
        }

    }

    private fun setupAdapter() {
        // Each call creates a new manager and listener that replace the earlier ones.
        // canScrollHorizontally reads dataList live, so a one-item list cannot be dragged.
        val customLayoutManager = object : LinearLayoutManager(binding.rvAlignLeft.context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally() = dataList.size > 1
        }
        binding.rvAlignLeft.setLayoutManager(customLayoutManager)
        // Tapping an item sends its non-null keyword to the menu view model. Null keywords are
        // dropped.
        adapter.listener = object : OnSelectItemListener<String?> {
            override fun onSelectItem(s: String?) {
                s?.let {
                    homeMenuViewModel.emitGameKeyword(it)
                }
            }
        }
        adapter.appendData(dataList,loopEnabled)
    }

    //定位到中间附近、与第一条数据对齐的位置
    private fun scrollToCenter() {
        currentPosition = if (dataList.isNotEmpty()) {
            // Rounds the midpoint down to a multiple of the list size, so index modulo size is 0.
            // Int.MAX_VALUE / 2 is 1073741823; with 4 items, 1073741823 % 4 = 3, giving
            // 1073741820. The empty-list branch avoids dividing by zero.
            Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % dataList.size
        } else {
            Int.MAX_VALUE / 2
        }
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentPosition, 0)
    }

    /**
     * The Fragment passed to invoke is ignored, and the activity comes from the constructor's
     * fragment. requireActivity throws if that fragment is not attached when the property is first
     * read.
     */
    class HomeMenuViewModelFactory(private val fragment: Fragment, private val factory: ViewModelProvider.Factory): (Fragment) -> HomeMenuViewModel {
        override fun invoke(it: Fragment): HomeMenuViewModel {
            return createMenuViewModel(it)
        }
        fun createMenuViewModel(f: Fragment): HomeMenuViewModel {
            return ViewModelProvider(fragment.requireActivity(),factory)[HomeMenuViewModel::class.java]
        }
    }

    class HomeViewModelFactory(private val fragment: Fragment, private val factory: ViewModelProvider.Factory): (Fragment) -> HomeViewModel {
        override fun invoke(it: Fragment): HomeViewModel {
            return createHomeViewModel(it)
        }
        fun createHomeViewModel(f: Fragment): HomeViewModel {
            return ViewModelProvider(fragment.requireActivity(),factory)[HomeViewModel::class.java]
        }
    }

    class BindingFactory(private val fragment: Fragment, private val viewGroup: ViewGroup? = null, private val attachToParent: Boolean = false, private val viewMode: ViewMode = ViewMode.INFLATE)
        :(Fragment) -> ViewHomeMenuDzBinding {
        override fun invoke(f: Fragment): ViewHomeMenuDzBinding {
            // By default the binding is inflated with no parent and is not attached.
            return FragmentBindingFactory.inflate(fragment,ViewHomeMenuDzBinding::class.java,viewGroup,attachToParent,viewMode)
        }
    }

    /**
     * Clears and then copies, so the caller's list is not kept, and null leaves dataList empty.
     * setupAdapter runs before scrollToCenter so the scroll uses the new layout manager.
     */
    fun setData(newDataList: List<HomeTabPageData>?) {
        dataList.clear()
        newDataList?.let { dataList.addAll(newDataList) }
        setupAdapter()
        scrollToCenter()
    }


}
