/*
 * Shows a horizontally paged banner of DJ game entries with previous and next arrows and a
 * see-more link. setupView styles the icons, prepares the RecyclerView with spacing and page
 * snapping, then wires clicks and starts collecting flows. The DJ flow installs a BannerAdapter
 * and starts the list at a large position near the middle of the Int range, so there is room to
 * scroll both ways. The game-record flow moves back to that start position, and the menu list flow
 * only refreshes the adapter. currentPosition is shared state: arrow clicks, both collectors and
 * the snap listener all write it.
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
import androidx.recyclerview.widget.DividerItemDecoration
import app.home.gameMenu.RecyclerViewUtils
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ImageListBinding
import app.ui.binding2.LinearImageBinding
import app.util.DisplayUtils2
import app.binding.LazyProperty as LazyDelegate
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class HomeGameMenuFragment : BaseBindingFragment<LinearImageBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity get the same instance; the lazy
     * lookup calls requireActivity, so it must not be read before the fragment is attached.
     */
    private val homeMenuViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyDelegate<Fragment, HomeCatePageViewModel>> { factory ->
        LazyDelegate {
            ViewModelProvider(requireActivity(), factory)[HomeCatePageViewModel::class.java]
        }
    }
    private val homeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyDelegate<Fragment, HomeViewModel>> { factory ->
        LazyDelegate {
            ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java]
        }
    }
    /**
     * Adapter position the arrows step from; it must match the page actually shown, or the next
     * arrow click jumps.
     */
    private var currentPosition = 0
    override val binding: LinearImageBinding by LazyDelegate {
        FragmentBindingFactory.create(this, LinearImageBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private fun onSeeMoreClick(view: View) {
        // Only emits the DJ category to the shared view model; whatever collects it decides what
        // to show.
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.DJ)
    }
    private fun onPrevClick(header: ImageListBinding, view: View) {
        header.recyclerView.run {
            // The helper is given the current position, and the callback moves currentPosition
            // down by one to follow the scroll.
            RecyclerViewUtils.scrollBackward(this, currentPosition) {
                currentPosition--
            }
        }
    }

    private fun onNextClick(header: ImageListBinding, view: View) {
        header.recyclerView.run {
            RecyclerViewUtils.scrollForward(this, currentPosition) {
                currentPosition++
            }
        }
    }

    /**
     * bindThemeIcons also runs setupRecycler, so the layout manager and snap helper exist before
     * observeData assigns an adapter.
     */
    override   fun setupView(binding:   LinearImageBinding) {
        bindThemeIcons(binding)
        bindClicks(binding)
        observeData(binding)
        observeGameList()
    }


    private fun bindClicks(binding:   LinearImageBinding) {
        binding.firstText.setOnClickListener { onSeeMoreClick(it) }
        binding.header.imageView.setOnClickListener {
            onPrevClick(binding.header, it)
        }
        binding.header.iconView.setOnClickListener {
            onNextClick(binding.header, it)
        }
    }

    private fun observeData(binding:   LinearImageBinding) {

        homeMenuViewModel.getDjFlow.collectWithLifecycleOwner(this) { dataDJ ->
            val isEmpty = dataDJ.isNullOrEmpty()
            binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.header.container.visibility = if (isEmpty) View.GONE else View.VISIBLE

            if (!isEmpty) {
                val size = dataDJ?.size ?: 0
                // INVISIBLE rather than GONE keeps the arrows' space in the header when there is
                // only one entry.
                binding.header.imageView.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                binding.header.iconView.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                // The start is rounded down to a multiple of size: with size 4, 1073741823 % 4 is
                // 3, giving 1073741820; with one entry it is simply 0.
                currentPosition = if (size > 1) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2 % size) else 0
                binding.header.recyclerView.also {
                    it.adapter = BannerAdapter(HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase()).apply {
                        setData(dataDJ)
                    }
                    // Recomputes the same value as currentPosition, so the list and the arrows
                    // start from the same page.
                    val initPos = dataDJ?.size?.let { size ->
                        if (size > 1) (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % size) else 0
                    } ?: 0
                    it.scrollToPosition(initPos)
                }
            }
        }
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) { dataDZ ->

            val recyclerView = binding.header.recyclerView
            // Relies on the DJ collector to set a BannerAdapter; until then there is nothing to
            // reposition.
            val adapter = recyclerView.adapter as? BannerAdapter ?: return@collectWithLifecycleOwner
            val categoryCount = adapter.categoryCount
            // The emitted value is not used; each emission only sends the list back to the aligned
            // start for the adapter's categoryCount.
            currentPosition = if (categoryCount > 1) {
                (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2 % categoryCount)
            } else {
                0
            }
            recyclerView.scrollToPosition(currentPosition)

        }
    }

    private fun setupRecycler(binding:   LinearImageBinding) {

        binding.header.recyclerView.run {
            layoutManager =  LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, /* reverseLayout */ false)
            // Decorations left from an earlier setup are removed before the spacing divider is
            // added.
            if (itemDecorationCount != 0) {
                (0 until itemDecorationCount).forEach {
                    removeItemDecorationAt(it)
                }
            }
            // Orientation 0 is horizontal, and the 10 dp right inset on the otherwise empty shape
            // sets the gap between pages.
            val margin = DividerItemDecoration(context, 0).apply {
                setDrawable(
                    InsetDrawable(
                        ShapeDrawable(RectShape()),
                        0, 0, DisplayUtils2.dpToPx(10), 0
                    )
                )
            }
            addItemDecoration(margin)
            val snapHelper = PageSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // Track the snapped page once scrolling settles
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            // Keeps currentPosition in step after a swipe, so a later arrow click
                            // scrolls from the page the user sees.
                            currentPosition = position
                        }
                    }
                )
            )
        }
    }

    private fun bindThemeIcons(binding:   LinearImageBinding) {

        // Icon names end with the lowercased theme, so a theme of Dark loads ic_nav_home_dj_dark,
        // with a vneg_ prefix for that channel.
        if (AppConfig.getChannelName() == "vneg") {
            binding.secondImage.setImageByName("vneg_ic_nav_home_dj_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        } else {
            binding.secondImage.setImageByName("ic_nav_home_dj_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        }
        // Applied after the image is set, so the style manager works on the themed icon and
        // labels.
        ClassRegistry.customStyleManager.applyDjIconStyle(binding.secondImage, binding.secondText)
        ClassRegistry.customStyleManager.applyDjMoreStyle(binding.firstText, binding.firstImage)

        binding.header.run {
            imageView.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
            iconView.setImageByName("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        }
        setupRecycler(binding)
    }

    private fun observeGameList() {
        // The list itself is ignored; each emission only refreshes the banner's adapter, and
        // nothing happens if the DJ flow has not set one yet.
        homeViewModel.menuListState.collectWithLifecycleOwner(this) { gameList ->
            binding.header.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
