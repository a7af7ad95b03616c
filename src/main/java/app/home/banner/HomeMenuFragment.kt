/*
 * Shows a horizontal, page-snapping banner of game entries for the BY menu category, with a themed
 * header, left and right arrow buttons and a see-more link. initView first styles the icons and
 * sets up the RecyclerView, then wires the clicks, then starts collecting three flows. The list
 * from getByFlow sets the visibility, builds a fresh BannerAdapter and jumps to a start position
 * near the middle of the Int range. The record flag resets that position, and menuListState only
 * redraws the items. currentPosition is shared state, written by the arrow clicks, the snap
 * listener and both collectors.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.collectWithLifecycleOwner
import app.common.view.setImageByName
import app.home.gameMenu.RecyclerViewUtils
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ViewHomeMenuByHeaderItemBinding
import app.ui.binding2.ViewHomeMenuByBinding
import app.util.DisplayUtils2
import snap.OnPageChangeListener
import snap.PageSnapHelper
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.LazyProperty as LazyDelegate
import java.util.Locale

class HomeMenuFragment : BaseBindingFragment<ViewHomeMenuByBinding>() {
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity get
     * these same instances.
     */
    private val homeMenuViewModel by LazyDelegate {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate())
            .get(HomeMenuViewModel::class.java)
    }
    private val homeViewModel by LazyDelegate {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate())
            .get(HomeViewModel::class.java)
    }
    override val binding: ViewHomeMenuByBinding by LazyDelegate {

        FragmentBindingFactory.createBinding(
            this,
            ViewHomeMenuByBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )

    }
    /**
     * Adapter position of the page on screen. It is reset to a large multiple of the list size,
     * which leaves room to step backward. For 4 items, Int.MAX_VALUE / 2 / 4 * 4 = 268435455 * 4 =
     * 1073741820.
     */
    private var currentPosition: Int = 0

    /**
     * bindIcons ends by calling setupRecyclerView, so the layout manager and snap helper are
     * attached before any collector assigns an adapter.
     */
    override fun ViewHomeMenuByBinding.initView() {
        bindIcons()
        bindListeners()
        observeData()
        observeGameList()
    }

    private fun ViewHomeMenuByBinding.bindListeners() {
        binding.tvSeeMore.setOnClickListener {
            onSeeMoreClick(it)
        }
        headerItem.btnArrowLeft.setOnClickListener {
            onPrevClick(headerItem, it)
        }
        headerItem.btnArrowRight.setOnClickListener {
            onNextClick(headerItem, it)
        }
    }

    private fun onSeeMoreClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.BY)
    }

    private fun onPrevClick(imageList: ViewHomeMenuByHeaderItemBinding, view: View) {
        val recyclerView = imageList.rvGameList
        // The callback passed here is what decrements currentPosition, keeping it in step with the
        // scroll RecyclerViewUtils performs.
        RecyclerViewUtils.scrollBackward(recyclerView, currentPosition) {
            currentPosition--
        }

    }

    private fun onNextClick(imageList: ViewHomeMenuByHeaderItemBinding, view: View) {
        val recyclerView = imageList.rvGameList
        // The forward counterpart increments currentPosition through its callback.
        RecyclerViewUtils.scrollForward(recyclerView, currentPosition) {
            currentPosition++
        }
    }

    private fun ViewHomeMenuByBinding.observeData() {
        homeMenuViewModel.getByFlow.collectWithLifecycleOwner(this@HomeMenuFragment) {
            // A null or empty list hides the footer and header and returns before the adapter is
            // touched. Whatever adapter was set earlier stays attached.
            val isEmpty = it == null || it.isEmpty()
            footerLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            headerItem.container.visibility = if (isEmpty) View.GONE else View.VISIBLE

            if (isEmpty) return@collectWithLifecycleOwner
            val size = it?.size ?: 0
            // With a single item the arrows are INVISIBLE rather than GONE, so they keep their
            // layout space, and the position stays 0.
            headerItem.btnArrowLeft.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            headerItem.btnArrowRight.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            // 同步更新当前位置
            currentPosition = if (size > 1) Int.MAX_VALUE / 2 / size * size else 0
            val recyclerView = headerItem.rvGameList
            val category = HomeFirstLevelMenuCategory.GameMenu.BY.name.lowercase(Locale.ROOT)
            // Every emission builds a new adapter that replaces the previous one.
            val adapter = BannerAdapter(category)
            adapter.setData(it)
            recyclerView.adapter = adapter
            val total = it?.size ?: 0
            // total equals size here, so this scrolls to the same value just stored in
            // currentPosition.
            recyclerView.scrollToPosition(if (total > 1) Int.MAX_VALUE / 2 / total * total else 0)
        }
        // Only the fact that the flag emitted matters; its value is not read.
        homeMenuViewModel.dzGameRecordFlowFlag
            .collectWithLifecycleOwner(this@HomeMenuFragment) {

                val recyclerView = headerItem.rvGameList
                val adapter = recyclerView.adapter as? BannerAdapter ?: return@collectWithLifecycleOwner
                val total = adapter.categoryCount
                // A record update resets the list to the first item, using the adapter's
                // categoryCount, not the list size set in observeData. It does nothing while
                // observeData has not yet set a BannerAdapter.
                currentPosition = if (total > 1) Int.MAX_VALUE / 2 / total * total else 0
                recyclerView.scrollToPosition(currentPosition)
            }
    }

    private fun ViewHomeMenuByBinding.setupRecyclerView() {
        val recyclerView = headerItem.rvGameList
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        if (recyclerView.itemDecorationCount != 0) {
            (0 until recyclerView.itemDecorationCount).forEach {
                recyclerView.removeItemDecorationAt(it)
            }
        }



        // Orientation 0 is horizontal. The 10dp right inset on the otherwise empty shape sets the
        // width of each gap between items.
        val itemDecoration = DividerItemDecoration(recyclerView.context, 0)
        itemDecoration.setDrawable(
            InsetDrawable(
                ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0
            )
        )
        recyclerView.addItemDecoration(itemDecoration)


        val snapHelper = PageSnapHelper()
        // The listener reports the snapped page once scrolling goes idle. Writing it into
        // currentPosition keeps the arrow buttons in step after a manual swipe.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                })
        )
    }

    private fun ViewHomeMenuByBinding.bindIcons() {
        // Locale.ROOT keeps the lowercasing independent of the device language, so the resource
        // name stays stable.
        ivIcon.setImageByName(
            "ic_nav_home_by_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"
        )

        ClassRegistry.customStyleManager.applyByIconStyle(ivIcon, tvTitle)


        ClassRegistry.customStyleManager.applyByMoreStyle(binding.tvSeeMore, binding.ivArrow)
        headerItem.btnArrowLeft.setImageByName(
            "ic_btnlarrow_${
                AppConfig.appearanceStyle.theme.lowercase(
                    Locale.ROOT
                )
            }"
        )
        headerItem.btnArrowRight.setImageByName(
            "ic_btnlarrow_${
                AppConfig.appearanceStyle.theme.lowercase(
                    Locale.ROOT
                )
            }"
        )

        // Runs inside bindIcons, so it happens before bindListeners and the collectors in
        // initView.
        setupRecyclerView()
    }

    private fun observeGameList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // Redraws the current items without changing the position. Nothing happens while no
            // adapter has been set.
            binding.headerItem.rvGameList.adapter?.notifyDataSetChanged()
        }
    }
}
