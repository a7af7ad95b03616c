/*
 * Shows a horizontally paging, looping carousel of SP game banners with left and right arrows and
 * a "see more" link. initView first styles the icons and prepares the RecyclerView (horizontal
 * layout, 10dp gaps, page snapping), then wires clicks and starts collecting view model flows.
 * Each SP list emission hides the section when empty, or builds a new adapter and jumps to the
 * middle of the looped range. The mutable currentPosition is shared by the arrow handlers, the
 * snap listener and both reset paths, so it tracks the page shown.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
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
import app.ui.binding2.ViewHomeMenuSpHeaderIncludeBinding
import app.ui.binding2.ViewHomeMenuSpBinding
import app.util.DisplayUtils2
import snap.PageSnapHelper
import snap.OnPageChangeListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.LazyProperty
import java.util.Locale

class HomeSpMenuFragment : BaseBindingFragment<ViewHomeMenuSpBinding>() {

    /**
     * Both view models are resolved lazily on first access and scoped to the host activity, so
     * requireActivity() must succeed by then and the instances are shared with other fragments of
     * that activity using the same factory.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java)
        }
    }

    override val binding: ViewHomeMenuSpBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeMenuSpBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Adapter position of the visible page in the looped list, not an index into the game list.
     */
    private var currentPosition = 0

    /**
     * setupIcons also configures the RecyclerView, so the layout manager and snap helper exist
     * before observeData assigns an adapter.
     */
    override fun ViewHomeMenuSpBinding.initView() {
        setupIcons(this)
        bindClickListeners(this)
        observeData(this)
        observeGameList()
    }

    private fun bindClickListeners(binding: ViewHomeMenuSpBinding) {
        this.binding.tvSeeMore.setOnClickListener { onSeeMoreClick(it) }
        val headerBinding = binding.headerInclude
        headerBinding.btnArrowLeft.setOnClickListener { onLeftArrowClick(headerBinding, it) }
        headerBinding.btnArrowRight.setOnClickListener { onRightArrowClick(headerBinding, it) }
    }

    private fun onSeeMoreClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.SP)
    }

    private fun onLeftArrowClick(headerBinding: ViewHomeMenuSpHeaderIncludeBinding, view: View) {
        // The callback passed here decrements currentPosition; the right arrow passes one that
        // increments it.
        RecyclerViewUtils.scrollBackward(headerBinding.rvGameList, currentPosition) { currentPosition-- }
    }

    private fun onRightArrowClick(headerBinding: ViewHomeMenuSpHeaderIncludeBinding, view: View) {
        RecyclerViewUtils.scrollForward(headerBinding.rvGameList, currentPosition) { currentPosition++ }
    }

    private fun observeData(binding: ViewHomeMenuSpBinding) {
        homeMenuViewModel.getSpFlow.collectWithLifecycleOwner(this) { games ->
            val isEmpty = games.isNullOrEmpty()
            // A null or empty list hides both the info row and the carousel container.
            binding.infoLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.headerInclude.container.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (!isEmpty) {
                val size = games?.size ?: 0
                // With a single game the arrows become INVISIBLE rather than GONE, so they keep
                // their layout space.
                binding.headerInclude.btnArrowLeft.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                binding.headerInclude.btnArrowRight.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                // Start near the middle of the endlessly looping list, aligned to the first item
                currentPosition = if (size > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % size else 0
                binding.headerInclude.rvGameList.run {
                    // Each emission builds a fresh adapter, passing the SP category name
                    // lowercased with Locale.ROOT.
                    adapter = BannerAdapter(
                        HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase(Locale.ROOT)
                    ).apply { setData(games) }
                    val count = games?.size ?: 0
                    // The start is Int.MAX_VALUE / 2 rounded down to a multiple of the count, so
                    // it maps to the first game: count 4 gives 1073741823 - 3 = 1073741820, and
                    // count 3 gives 1073741823 unchanged.
                    scrollToPosition(if (count > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % count else 0)
                }
            }
        }

        // The emitted value is ignored; any emission re-centres the carousel on the first game.
        // Nothing happens if the adapter is not a BannerAdapter yet or its categoryCount is null.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this) {
            binding.headerInclude.rvGameList.run {
                (adapter as? BannerAdapter)?.categoryCount?.let { count ->
                    (if (count > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % count else 0)
                        .also { currentPosition = it }
                        .let { scrollToPosition(it) }
                }
            }
        }
    }

    private fun setupRecyclerView(binding: ViewHomeMenuSpBinding) {
        val recyclerView = binding.headerInclude.rvGameList
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        if (recyclerView.itemDecorationCount != 0) {
            (0 until recyclerView.itemDecorationCount).forEach { recyclerView.removeItemDecorationAt(it) }
        }
        val itemDecoration = DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL)
        // The gap between pages comes from a plain rectangle inset 10dp on its right side.
        itemDecoration.setDrawable(
            InsetDrawable(
                ShapeDrawable(RectShape()), 0, 0,
                DisplayUtils2.dpToPx(10), 0
            )
        )
        recyclerView.addItemDecoration(itemDecoration)
        val snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // With NOTIFY_ON_SCROLL_STATE_IDLE, the page is reported only after scrolling stops, so a
        // manual swipe updates currentPosition and later arrow clicks continue from the page
        // actually shown.
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object :
            OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        recyclerView.addOnScrollListener(snapOnScrollListener)
    }

    private fun setupIcons(binding: ViewHomeMenuSpBinding) {
        // The drawable name is built from the theme, so a theme "Dark" gives
        // "ic_nav_home_sp_dark"; Locale.ROOT keeps the lowercasing the same in every device
        // locale.
        setImageByName(
            binding.ivIcon,
            "ic_nav_home_sp_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"
        )
        ClassRegistry.customStyleManager.applySpIconStyle(
            binding.ivIcon, binding.tvTitle
        )
        ClassRegistry.customStyleManager.applySpMoreStyle(
            this.binding.tvSeeMore, this.binding.ivArrow
        )
        binding.headerInclude.run {
            setImageByName(
                btnArrowLeft,
                "ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"
            )
            setImageByName(
                btnArrowRight,
                "ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"
            )
        }
        setupRecyclerView(binding)
    }

    private fun observeGameList() {
        // Any menuListState emission rebinds every visible item of the current adapter. The value
        // itself is unused, and the safe call skips the refresh when no adapter has been set.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            binding.headerInclude.rvGameList.adapter?.notifyDataSetChanged()
        }
    }
}
