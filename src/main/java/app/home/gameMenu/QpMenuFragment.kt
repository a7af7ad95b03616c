/*
 * Shows the QP game strip on the home menu: a header, a body and a horizontal, page-snapping list
 * of games with left and right arrow buttons. Game lists arrive from an activity-scoped view model
 * flow; each one shows or hides the section and installs a fresh BannerAdapter through
 * setupAdapter. The field currentPosition is shared by the arrow clicks, the snap listener and the
 * flow collectors, so each of them reads or resets the same index. initView sets up the list
 * before it starts the observers, so the first adapter is installed onto a list that already has
 * its layout manager and snap helper.
 */
package app.home.gameMenu

import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.inject.BaseBindingFragment
import androidx.recyclerview.widget.DividerItemDecoration
import snap.PageSnapHelper
import snap.OnPageChangeListener
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycle
import app.home.banner.BannerAdapter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuQpIncludeHeaderBinding
import androidx.fragment.app.Fragment
import app.ui.binding2.ViewHomeMenuQpBinding
import app.util.DisplayUtils2
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty

class QpMenuFragment : BaseBindingFragment<ViewHomeMenuQpBinding>() {

    /**
     * Resolved through ViewModelProvider with the hosting activity as owner, so other fragments of
     * that activity get the same instance. Because it calls requireActivity, it must only be read
     * while the fragment is attached.
     */
    private val homeMenuViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            ).get(HomeMenuViewModel::class.java)
        }
    }

    private val homeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            ).get(HomeViewModel::class.java)
        }
    }

    override val binding: ViewHomeMenuQpBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeMenuQpBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Adapter position of the page in view. It is reset to a multiple of the list size whenever a
     * list is installed or re-centred, and it is updated by arrow clicks and by the snap listener.
     */
    private var currentPosition = 0

    private fun onHeaderClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.QP)
    }
    /**
     * Passes the current value as the scroll start; the decrement lambda only runs if
     * scrollBackward's guard lets the scroll happen.
     */
    private fun onPrevClick(thisApply: ViewHomeMenuQpIncludeHeaderBinding, view: View) {
        thisApply.rvGameList.run {
            scrollBackward(currentPosition) { currentPosition-- }
        }
    }

    private fun onNextClick(thisApply: ViewHomeMenuQpIncludeHeaderBinding, view: View) {
        thisApply.rvGameList.run {
            scrollForward(currentPosition) { currentPosition++ }
        }
    }

    /**
     * A tap on the top text asks the view model to switch to the QP category.
     */
    private fun bindClickListeners(binding: ViewHomeMenuQpBinding) {
        this.binding.tvTop.setOnClickListener(::onHeaderClick)
        with(binding.includeHeader) {
            btnArrowLeft.setOnClickListener { onPrevClick(this, it) }
            btnArrowRight.setOnClickListener { onNextClick(this, it) }
        }
    }

    private fun observeGameLists(binding: ViewHomeMenuQpBinding) {
        // A null or empty list hides both the body and the header. A single game keeps the arrows
        // INVISIBLE rather than GONE, so the header layout does not shift.
        homeMenuViewModel.getQpFlow.collectWithLifecycle(this) { games ->
            val isEmpty = games.isNullOrEmpty()
            binding.layoutBody.isVisible = isEmpty.not()
            binding.includeHeader.container.isVisible = isEmpty.not()
            if (isEmpty.not()) {
                val size = games?.size ?: 0
                binding.includeHeader.btnArrowLeft.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                binding.includeHeader.btnArrowRight.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                // Start in the middle of the looping list, aligned to the first item
                currentPosition = if (size > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % size else 0
                binding.includeHeader.rvGameList.setupAdapter(
                    games,
                    category = HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase(),
                    i = 2
                )
            }
        }
        // Re-centres the list on the installed adapter's categoryCount, without rebuilding the
        // adapter.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycle(this) {
            binding.includeHeader.rvGameList.apply {
                // Does nothing if this fires before setupAdapter has installed a
                // HomeGameBigImgListAdapter, or while no adapter is set yet.
                val realCount = (adapter as? BannerAdapter)?.categoryCount ?: return@apply
                currentPosition = if (realCount > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % realCount else 0
                scrollToPosition(currentPosition)
            }
        }
    }

    /**
     * A horizontal, non-reversed layout is needed for the left and right arrows and the horizontal
     * divider to match the scroll direction.
     */
    private fun setupRecyclerView(binding: ViewHomeMenuQpBinding) {
        binding.includeHeader.rvGameList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount != 0) {
                for (index in 0 until itemDecorationCount) removeItemDecorationAt(index)
            }
            // The 10 dp right inset on an otherwise empty shape gives the gap between items.
            val divider = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                setDrawable(
                    InsetDrawable(
                        ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(
                            10
                        ), 0
                    )
                )
            }
            addItemDecoration(divider)
            // With NOTIFY_ON_SCROLL_STATE_IDLE, onPageSelected fires once a swipe or smooth scroll
            // settles, so later arrow steps start from the page actually shown.
            val pagerSnapHelper = PageSnapHelper()
            pagerSnapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                SnapOnScrollListener(
                    pagerSnapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            currentPosition = position
                        }
                    }))
        }
    }

    /**
     * Resource names are built from the lowercased appearance theme, so each theme needs its own
     * drawable and colour entries.
     */
    private fun applyThemeResources(binding: ViewHomeMenuQpBinding) {
        binding.ivIcon.run {
            ResourceUtils.setImageByName(this, "ic_nav_home_qp_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        }
        binding.tvTitle.run {
            ResourceUtils.setTextColorByName(this, "vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        }
        with (binding.includeHeader) {
            ResourceUtils.setImageByName(
                btnArrowLeft,
                "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}"
            )
            ResourceUtils.setImageByName(
                btnArrowRight,
                "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}"
            )
        }
        setupRecyclerView(binding)
    }

    /**
     * Any change to the home menu state rebinds every visible item of the current adapter, but
     * does not move currentPosition.
     */
    private fun observeAdapterChanges() {
        homeViewModel.menuListState.collectWithLifecycle(this) {
            binding.includeHeader.rvGameList.adapter?.notifyDataSetChanged()
        }
    }

    override fun ViewHomeMenuQpBinding.initView() {
        applyThemeResources(this)
        bindClickListeners(this)
        observeGameLists(this)
        observeAdapterChanges()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Falls back to colour 0 when the fragment has no context or no colour matches the skin
        // name.
        val color = context?.let { ResourceUtils.getColorOrNull(it, "skinPrimary$skinStyle") } ?: 0
        binding.ivLeft.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
