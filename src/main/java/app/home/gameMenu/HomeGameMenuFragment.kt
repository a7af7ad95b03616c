/*
 * Builds a home-screen section with a horizontal, page-snapping list of game items and left/right
 * arrow buttons. initView sets up the views and click handlers, then collects flows from two
 * activity-scoped view models. The list flow hides the section when the list is empty, picks a
 * starting position and installs the adapter. The page-index flow resets that position and jumps
 * to it. currentPosition is shared state: the snap listener, both arrow handlers and both flows
 * write it.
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
import app.home.banner.BannerAdapter
import app.inject.BaseBindingFragment
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuByHeaderItemBinding
import app.ui.binding2.ViewHomeMenuByBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.view.collectWithLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import snap.PageSnapHelper
import snap.OnPageChangeListener
import app.binding.LazyProperty
import app.util.DisplayUtils2
import app.account.AppViewModelFactory
import app.account.HomeViewModel

class HomeGameMenuFragment : BaseBindingFragment<ViewHomeMenuByBinding>() {

    /**
     * Both view models come from the activity's ViewModelProvider through AppViewModelFactory, so
     * this fragment shares them with anything else using that provider. The lookup is lazy, so
     * requireActivity runs only on first access.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java) }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java) }
    }
    override val binding: ViewHomeMenuByBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, ViewHomeMenuByBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Adapter position of the page on screen, which can be far beyond the real item count because
     * the list loops.
     */
    private var currentPosition: Int = 0

    /**
     * Views and listeners are configured before the flows are collected, so the first emission
     * finds the list's layout manager and snap helper already in place.
     */
    override fun ViewHomeMenuByBinding.initView() {
        bindViews(this)
        bindClickListeners(this)
        observeHomeData(this)
        observeAdapterRefresh()
    }

    private fun observeAdapterRefresh() {
        // The emitted value is ignored; every emission only rebinds all items of whatever adapter
        // is installed, and does nothing while there is none.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            val recyclerView = binding.headerItem.rvGameList
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun bindViews(binding: ViewHomeMenuByBinding) {
        // Resource names end in the lowercased theme name, so a theme "Dark" gives
        // "ic_nav_home_by_dark". Both arrows below use the same image name.
        binding.ivIcon.setImageByName("ic_nav_home_by_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        binding.headerItem.btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.headerItem.btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        setupGameList(binding)
    }

    private fun setupGameList(binding: ViewHomeMenuByBinding) {
        val recyclerView = binding.headerItem.rvGameList
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        if (recyclerView.itemDecorationCount != 0) {
            for (i in 0..<recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }

        val itemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.HORIZONTAL)
        val shapeDrawable = ShapeDrawable(RectShape())
        // The divider is a plain rectangle wrapped with a 10dp right inset.
        val inset = InsetDrawable(shapeDrawable, 0, 0, DisplayUtils2.dpToPx(10), 0)
        itemDecoration.setDrawable(inset)
        recyclerView.addItemDecoration(itemDecoration)

        val snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // The listener reports a page only once scrolling goes idle, so currentPosition stays on
        // the old page during a drag or fling.
        recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        }))
    }

    private fun bindClickListeners(binding: ViewHomeMenuByBinding) {
        this.binding.primaryText.setOnClickListener { this.onByMenuClick(it) }
        val headerItem = binding.headerItem
        headerItem.btnArrowLeft.setOnClickListener { this.onPrevClick(headerItem, it) }
        headerItem.btnArrowRight.setOnClickListener { this.onNextClick(headerItem, it) }
    }

    private fun onByMenuClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.BY)
    }

    private fun onPrevClick(headerItem: ViewHomeMenuByHeaderItemBinding, view: View) {
        // The lambda keeps currentPosition in step with the one-page move requested here;
        // onNextClick mirrors it forward.
        headerItem.rvGameList.scrollBackward(currentPosition) {
            currentPosition--
        }
    }

    private fun onNextClick(headerItem: ViewHomeMenuByHeaderItemBinding, view: View) {
        headerItem.rvGameList.scrollForward(currentPosition) {
            currentPosition++
        }
    }

    private fun observeHomeData(binding: ViewHomeMenuByBinding) {
        homeMenuViewModel.getByFlow.collectWithLifecycleOwner(this) { list ->
            val isEmpty = list.isNullOrEmpty()
            binding.footerLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.headerItem.container.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (isEmpty) return@collectWithLifecycleOwner

            // size is at least 1 past the early return. With size 4: Int.MAX_VALUE / 2 is
            // 1073741823, and 1073741823 % 4 is 3. That gives 1073741820, a multiple of 4, so it
            // maps to the first item.
            val size = list?.size ?: 0
            // With a single item the arrows become INVISIBLE rather than GONE, so they keep their
            // layout space.
            val visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            binding.headerItem.btnArrowLeft.visibility = visibility
            binding.headerItem.btnArrowRight.visibility = visibility

            // Start in the middle of the looping list, aligned to its first item
            currentPosition = if (size > 1) {
                (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2) % size
            } else {
                0
            }

            val recyclerView = binding.headerItem.rvGameList
            // The enum name is lowercased, so BY becomes "by".
            val scene = HomeFirstLevelMenuCategory.GameMenu.BY.name.lowercase()
            recyclerView.setupAdapter(list, category = scene)
        }

        // The emitted page index is not read. Each emission recomputes the middle position from
        // the adapter's categoryCount and jumps there without animation.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            val recyclerView = binding.headerItem.rvGameList
            // This cast assumes setupAdapter has already installed a HomeGameBigImgListAdapter;
            // with no adapter, or another adapter type, it does nothing.
            val adapter = recyclerView.adapter as? BannerAdapter ?: return@collectWithLifecycleOwner
            val realCount = adapter.categoryCount
            currentPosition = if (realCount > 1) {
                (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2) % realCount
            } else {
                0
            }
            recyclerView.scrollToPosition(currentPosition)
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The icon is tinted with the colour named "skinPrimary" plus the skin style. If there is
        // no context or no such colour, 0 is used, and with SRC_IN that makes the icon fully
        // transparent.
        binding.leftIcon.setColorFilter(context?.let { getColorOrNull(it, "skinPrimary$skinStyle") } ?: 0, PorterDuff.Mode.SRC_IN)
    }
}
