/*
 * Shows a horizontally snapping list of sports entries under a themed header, with arrow buttons
 * that step through it and a title tap that emits the SP category to a shared view model.
 * setupView sets up the RecyclerView and theme first, then the click handlers, then the flow
 * collectors; an adapter appears only once getSpFlow delivers a non-empty list. currentPosition is
 * shared state: the snap listener writes it when scrolling settles, the arrows step it by one, and
 * both collectors reset it to a start index near the middle of the Int range. Both view models
 * come from the activity's ViewModelProvider, so fragments of the same activity share those
 * instances.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.home.banner.BannerAdapter
import app.inject.BaseBindingFragment
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuSpHeaderIncludeBinding
import app.ui.binding2.ViewHomeMenuSpBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.view.collectWithLifecycle
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import snap.ItemSnapHelper
import snap.OnPageChangeListener
import app.binding.LazyProperty
import app.util.DisplayUtils2
import app.account.AppViewModelFactory
import app.account.HomeViewModel

class SportsMenuFragment: BaseBindingFragment<ViewHomeMenuSpBinding>() {

    /**
     * Adapter position of the item in view; it stays 0 until data arrives and is then moved into
     * the middle of a very large index range.
     */
    private var currentPosition = 0

    /**
     * Resolved lazily through requireActivity, so it must not be read before the fragment is
     * attached, or requireActivity throws.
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
     * The layout manager and the snap listener are installed before observeViewModel can attach an
     * adapter to rvGameList.
     */
    override fun setupView(binding: ViewHomeMenuSpBinding) {
        initializeThemes(binding)
        setupClickListeners(binding)
        observeViewModel(binding)
        observeAdapterChanges()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // If the skin colour lookup returns null, the filter colour falls back to 0, which is
        // fully transparent; with SRC_IN that hides the avatar's pixels.
        binding.avatarImage.setColorFilter(
            context?.getColorOrNull("skinPrimary$skinStyle") ?: 0,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun initializeThemes(binding: ViewHomeMenuSpBinding) {
        // Resource names are built from the lowercased theme. Both arrow buttons load the same
        // ic_btnlarrow image name.
        binding.ivIcon.setImageByName("ic_nav_home_sp_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.headerInclude.btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.headerInclude.btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        setUpRecyclerView(binding)
    }

    private fun setupClickListeners(binding: ViewHomeMenuSpBinding) {
        this.binding.nameText.setOnClickListener(::onSportsMenuClick)
        binding.headerInclude.apply {
            // Inside apply, this is the header include binding, so each handler receives it and
            // can reach rvGameList.
            btnArrowLeft.setOnClickListener { v -> onPreviousClick(this, v) }
            btnArrowRight.setOnClickListener { v -> onNextClick(this, v) }
        }
    }

    private fun onSportsMenuClick(view: View) {
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.SP)
    }

    private fun onPreviousClick(binding: ViewHomeMenuSpHeaderIncludeBinding, view: View) {
        // The decrement is passed as a lambda to scrollBackward instead of being done here. The
        // snap listener later overwrites the counter with the settled position.
        binding.rvGameList.scrollBackward(currentPosition) { currentPosition-- }
    }

    private fun onNextClick(binding: ViewHomeMenuSpHeaderIncludeBinding, view: View) {
        binding.rvGameList.scrollForward(currentPosition) { currentPosition++ }
    }

    private fun observeViewModel(binding: ViewHomeMenuSpBinding) {
        homeMenuViewModel.getSpFlow.collectWithLifecycle(this) { data: List<HomeTabPageData>? ->
            if (!data.isNullOrEmpty()) {
                binding.infoLayout.visibility = View.VISIBLE
                binding.headerInclude.container.visibility = View.VISIBLE

                val itemCount = data.size

                // INVISIBLE rather than GONE keeps the header's layout space when a single item
                // leaves nothing to page through.
                binding.headerInclude.btnArrowLeft.visibility = if (itemCount > 1) View.VISIBLE else View.INVISIBLE
                binding.headerInclude.btnArrowRight.visibility = if (itemCount > 1) View.VISIBLE else View.INVISIBLE

                // Start near the middle of the looping list, aligned to the first item
                currentPosition = if (itemCount > 1) {
                    // Worked example: Integer.MAX_VALUE / 2 is 1073741823. With 4 items the
                    // remainder is 3, so the start is 1073741820, a multiple of 4 and therefore
                    // aligned to item 0 in the loop.
                    val halfLimit = Integer.MAX_VALUE / 2
                    halfLimit - (halfLimit % itemCount)
                } else {
                    0
                }
                // The category string is the enum name lowercased. This collector only sets the
                // counter and does not scroll the list itself.
                binding.headerInclude.rvGameList.setupAdapter(
                    list = data,
                    category = HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase(),
                    i = 2
                )
            } else {
                // A null or empty list hides both the info block and the header.
                binding.infoLayout.visibility = View.GONE
                binding.headerInclude.container.visibility = View.GONE

            }
        }

        // On each flag emission, the start index is recomputed from the adapter's categoryCount
        // and the list jumps there without animation. Emissions that arrive before a BannerAdapter
        // is attached are ignored.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycle(this) {
            val rv = binding.headerInclude.rvGameList
            val adapter = rv.adapter as? BannerAdapter ?: return@collectWithLifecycle
            val itemCount = adapter.categoryCount
            currentPosition = if (itemCount > 1) {
                val halfLimit = Integer.MAX_VALUE / 2
                halfLimit - (halfLimit % itemCount)
            } else {
                0
            }
            rv.scrollToPosition(currentPosition)
        }
    }


    private fun setUpRecyclerView(binding: ViewHomeMenuSpBinding) {
        binding.headerInclude.apply {
            rvGameList.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                if (itemDecorationCount != 0) {
                    // Remove all existing ItemDecorations
                    repeat(itemDecorationCount) {
                        removeItemDecorationAt(it)
                    }
                }

                // The divider drawable is a plain rectangle inset by 10 dp on its right edge.
                addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    setDrawable(
                        InsetDrawable(
                            ShapeDrawable(RectShape()),
                            0,
                            0,
                            DisplayUtils2.dpToPx(10),
                            0
                        )
                    )
                })

                val snapHelper: SnapHelper = ItemSnapHelper()
                snapHelper.attachToRecyclerView(this)

                // onPageSelected writes the snapped position back to currentPosition, so swiping
                // and the arrow buttons work from the same counter.
                val snapListener = SnapOnScrollListener(
                    snapHelper,
                    behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    listener = object : OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            currentPosition = position
                        }
                    }
                )

                addOnScrollListener(snapListener)
            }
        }
    }
    private fun observeAdapterChanges() {
        // Every menuListState emission rebinds all rows of the attached adapter. The safe call
        // skips this while no adapter exists yet.
        homeViewModel.menuListState.collectWithLifecycle(this) {
            binding.headerInclude.rvGameList.adapter?.notifyDataSetChanged()
        }
    }


}
