/*
 * Shows the home screen's DJ game menu: a title, an icon and a horizontal, page-snapping carousel
 * with previous and next arrows. setupView wires theme resources, click handlers and three flows;
 * the game list flow builds the adapter and hides the section when empty, the record flag flow
 * jumps back to the start position, and the menu list flow rebinds rows. currentIndex is the
 * shared carousel position, written by the snap listener, both flows and the arrow handlers. Both
 * view models come from the activity's ViewModelProvider, so fragments in the same activity get
 * the same instances.
 */
package app.home.gameMenu

import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.inject.BaseBindingFragment
import app.common.view.collectWithLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.ui.binding2.ImageListBinding
import app.ui.binding2.LinearImageBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.home.banner.BannerAdapter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import snap.PageSnapHelper
import snap.OnPageChangeListener
import app.binding.LazyProperty
import app.util.DisplayUtils2

/**
 * 首页 DJ 游戏菜单区
 */
class GameMenuFragment : BaseBindingFragment<LinearImageBinding>() {

    /**
     * The provider calls requireActivity, so this property must only be read while the fragment is
     * attached.
     */
    private val homeMenuViewModel: HomeCatePageViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeCatePageViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeCatePageViewModel::class.java)
        }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java)
        }
    }
    override val binding: LinearImageBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, LinearImageBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Carousel position used as the starting point for the arrow scrolls; kept in step by the snap
     * listener and reset whenever the list or the record flag arrives.
     */
    private var currentIndex = 0

    override fun setupView(binding: LinearImageBinding) {
        bindThemeViews(binding)
        setupClickListeners(binding)
        observeViewModels(binding)
        observeGameList()
    }

    /**
     * 主题变更时，用skinStyle查找对应主题的色号，用色号和mode改变主题颜色
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // If no color named skinPrimary plus the style exists, the filter color falls back to 0,
        // which SRC_IN turns into a fully transparent image.
        binding.firstImage.setColorFilter(context?.getColorOrNull("skinPrimary$skinStyle") ?: 0, PorterDuff.Mode.SRC_IN)
    }

    private fun bindThemeViews(binding: LinearImageBinding) {
        // Resource names are built from the lower-cased theme, so each theme needs its own
        // drawable and color with that suffix.
        binding.secondImage.setImageByName("ic_nav_home_dj_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.secondText.setTextColorByName("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.header.imageView.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.header.iconView.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        setupRecyclerView(binding)
    }

    private fun setupRecyclerView(binding: LinearImageBinding) {
        binding.header.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Clearing old decorations first keeps a repeated setup from stacking extra gaps
            // between items.
            if (itemDecorationCount != 0) {
                // 每移除一个，后面的装饰会前移，所以始终移除第一个
                for (ignored in 0 until itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
            }
            addItemDecoration(
                DividerItemDecoration(context, 0).apply {
                    // The 10dp right inset gives the divider its width, so items are spaced 10dp
                    // apart.
                    setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0))
                }
            )

            val snapHelper = PageSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // currentIndex is updated only once a scroll settles, so the arrows continue from
            // wherever the user swiped to.
            addOnScrollListener(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                }
            }))
        }
    }

    private fun observeViewModels(binding: LinearImageBinding) {
        homeMenuViewModel.getDjFlow.collectWithLifecycleOwner(this) {
            // A null list is treated like an empty one and hides the whole section.
            val empty = it.isNullOrEmpty()
            binding.contentLayout.visibility = if (empty) View.GONE else View.VISIBLE
            binding.header.container.visibility = if (empty) View.GONE else View.VISIBLE
            if (!empty) {
                // With a single item the arrows are made INVISIBLE rather than GONE, so the header
                // keeps its layout.
                binding.header.imageView.visibility = if ((it?.size ?: 0) > 1) View.VISIBLE else View.INVISIBLE
                binding.header.iconView.visibility = if ((it?.size ?: 0) > 1) View.VISIBLE else View.INVISIBLE

                // 取不大于 Int.MAX_VALUE / 2 且是列表长度整数倍的位置
                currentIndex = if ((it?.size ?: 0) > 1) {
                    // Example: with 4 items, 1073741823 % 4 is 3, so the start is 1073741820; with
                    // 3 items the remainder is 0 and the start stays 1073741823.
                    Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % (it?.size ?: 1)
                } else {
                    0
                }
                binding.header.recyclerView.setupAdapter(it, category = HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase())
            }
        }

        // Each emission of this flag resets the carousel to its start position, no matter what the
        // user scrolled to.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.header.recyclerView.apply {
                // Nothing to reset until the game list has been delivered and the adapter set up.
                val adapter = (this.adapter as? BannerAdapter) ?: return@apply
                val count = adapter.categoryCount
                currentIndex = if (count > 1) {
                    // Same start-position rule as for the game list, but counted from the
                    // adapter's categoryCount.
                    Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % count
                } else {
                    0
                }
                // Jumps straight to the position without a scroll animation.
                scrollToPosition(currentIndex)
            }
        }
    }

    private fun observeGameList() {
        // The emitted value is ignored; any change just rebinds every row of the current adapter.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            binding.header.recyclerView.apply {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupClickListeners(binding: LinearImageBinding) {
        this.binding.firstText.setOnClickListener {
            // Tapping the title sends the DJ category to the shared menu view model.
            onDjMenuClick(it)
        }
        binding.header.imageView.setOnClickListener {
            onPreviousClick(binding.header, it)
        }
        binding.header.iconView.setOnClickListener {
            onNextClick(binding.header, it)
        }
    }

    private fun onDjMenuClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.DJ)
    }

    private fun onPreviousClick(binding: ImageListBinding, view: View) {
        // currentIndex is passed as the starting point, and only the lambda handed to
        // scrollBackward lowers it.
        binding.recyclerView.scrollBackward(currentIndex) {
            currentIndex--
        }
    }

    private fun onNextClick(binding: ImageListBinding, view: View) {
        // Mirror of the previous arrow: only the lambda handed to scrollForward raises
        // currentIndex.
        binding.recyclerView.scrollForward(currentIndex) {
            currentIndex++
        }
    }
}
