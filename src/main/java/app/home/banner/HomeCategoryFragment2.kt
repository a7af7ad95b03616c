/*
 * Shows a category tab list (listTop) beside a three-column game grid (listBottom) and keeps the
 * two in step through the view model's page index. Tapping a tab jumps and then smooth-scrolls the
 * grid to that category's first item. Dragging the grid reports the first fully visible position
 * back to the view model, and the pageIndexStateFlow collector then moves the tab selection
 * whenever that position leaves tabRange. Typing in the search box runs searchGames off the main
 * thread and swaps the grid items. The shared flags tabRange and userScrolling decide which of
 * these paths may move which list.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import util.dp as dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.DisplayUtils2
import kotlin.math.abs
import app.res2.DrawableIds
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getResourceId
import app.common.view.loadImage
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import app.inject.BaseBindingFragment
import app.inject.ViewMode
import delegate.activityViewModel as appActivityViewModels
import viewbinding.viewBinding
import org.sytavik.wbpalmstar.uex11818.common.view.custom.CenterScrollLinearLayoutManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.recycler.GridSpacingDecoration
import app.navigation.AppConfig
import app.ui.binding2.FragmentHomeCategoryDzBinding
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel

class HomeCategoryFragment2 :
    BaseBindingFragment<FragmentHomeCategoryDzBinding>() {
    companion object

    /**
     * Supplies the category lists, each category's range of grid positions and the page index
     * flows that both lists follow.
     */
    private val viewModel by appActivityViewModels<HomeMenuViewModel>()

    /**
     * One scroller, created when the grid is set up, is retargeted and restarted for both the tab
     * list and the grid.
     */
    private var smoothScroller: LinearSmoothScroller? = null

    private var currentIndex: Int = 0
    /**
     * True from the moment the user starts dragging the grid until it goes idle. While true, grid
     * positions are pushed to the view model, and page index updates do not scroll the grid back
     * under the finger.
     */
    private var userScrolling = false
    /**
     * Range of grid positions covered by the selected tab's category. While it still holds its
     * initial 0..0, page index updates are ignored. For example, if category 1 covers 12..29, a
     * page index of 30 moves the selection to the next tab.
     */
    private var tabRange = 0..0
    /**
     * Holds the latest search coroutine; it is cancelled before each new search is launched.
     */
    private var searchJob: Job? = null

    /**
     * Rebinds the tab items so they pick up the new skin; the grid is not refreshed here.
     */
    override fun onSkinChanged(skinStyle: String) {
        val adapter = binding.listTop.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override val binding: FragmentHomeCategoryDzBinding by viewBinding(ViewMode.INFLATE)

    override fun FragmentHomeCategoryDzBinding.initView() {
        root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppConfig.appearanceStyle.bgColorRes
            )
        )

        listTop.run {
            setHasFixedSize(true)
            layoutManager = CenterScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false, 100f)
            // Order matters here. Clearing the search first restores the full list. Resetting
            // userScrolling stops the coming grid scroll from reporting positions that would move
            // the tabs. Setting tabRange before scrolling keeps later page index updates inside
            // the new range. stopScroll halts any fling still running on the grid.
            adapter = DzTabAdapter(context) { index ->
                viewModel.updateMenuVisibility(HomeFirstLevelMenuCategory.GameMenu.DZ)
                if (searchInput.text.isNotEmpty()) {
                    btnClear.performClick()
                }
                userScrolling = false
                tabRange = viewModel.getCategoryRange(index)
                listBottom.stopScroll()
                smoothScrollToPosition(index)
                scrollGridTo(index, true)
            }
            // The check keeps decorations from stacking if initView runs again on the same list;
            // the night style adds none.
            if (itemDecorationCount == 0) {
                when (AppConfig.appearanceStyle) {
                    AppearanceStyle.DAY -> addItemDecoration(TabItemDecoration())
                    AppearanceStyle.NIGHT -> {}
                }
            }
        }

        searchInput.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // This also fires for the programmatic setText("") from the clear button, so
                    // clearing the box reruns the search with an empty query.
                    filterByText(s)
                    btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> setTextColor(Color.BLACK)
                AppearanceStyle.NIGHT -> setTextColor(Color.WHITE)
                else -> setTextColor(Color.BLACK)
            }
        }

        btnClear.run {
            // The icon is looked up by a name built from the current theme, so each theme needs a
            // matching drawable.
            setImageByName("ic_home_category_dz_clear_${AppConfig.appearanceStyle.theme.lowercase()}")
            // Emptying the text triggers afterTextChanged, which restores the full list and hides
            // this button. The handler then drops focus and hides the keyboard using the input's
            // window token.
            setOnClickListener {
                searchInput.run {
                    setText("")
                    clearFocus()
                    root.context?.getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }

        listBottom.run {
            smoothScroller = TabSmoothScroller(context)
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = GameListAdapter()
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingDecoration(
                        spacingHorizontal = DisplayUtils2.dpToPx(8),
                        spacingVertical = DisplayUtils2.dpToPx(8)
                    )
                )
            }
            // After a drag, the state goes DRAGGING, then SETTLING, then IDLE, so userScrolling
            // stays true through a fling and is cleared only once the grid stops.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        userScrolling = true
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (userScrolling) {
                            userScrolling = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Positions are reported only while the user drives the grid and no search is
                    // active, because search results do not line up with category ranges. The
                    // position is RecyclerView.NO_POSITION (-1) when no item is fully visible.
                    if (userScrolling && searchInput.text.isEmpty()) {
                        viewModel.setPageIndex(
                            (layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                        )
                    }
                }
            })
        }

        divider.run {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> setBackgroundResource(DrawableIds.dividerDay)
                AppearanceStyle.NIGHT -> setBackgroundResource(DrawableIds.dividerNight)
            }
        }

        imageRight.run {
            // Tints the search icon with SRC_IN, using a colour resource resolved by theme name.
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    getResourceId(
                        context,
                        "color",
                        "vn_home_category_dz_search_icon_${AppConfig.appearanceStyle.theme.lowercase()}"
                    )
                ), PorterDuff.Mode.SRC_IN
            )
        }

        ivEmptyHint.run {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> loadImage(OnlineResourceManager.staticImgUrl("search_no_data", "png"))
                AppearanceStyle.NIGHT -> loadImage(OnlineResourceManager.staticImgUrl("search_no_data_night", "png"))
            }
        }

        tvEmptyHint.run {
            when (AppConfig.appearanceStyle) {
                // Day and any other style pull the hint text 16dp up toward the image; night uses
                // no offset.
                AppearanceStyle.DAY -> updateMargins(0, (-16).dpToPx<Int>(), 0, 0)

                AppearanceStyle.NIGHT -> updateMargins(0, 0, 0, 0)

                else -> updateMargins(0, (-16).dpToPx<Int>(), 0, 0)
            }
            setTextColorByName("vn_home_category_dz_no_item_text_${AppConfig.appearanceStyle.theme.lowercase()}")
        }

        collectCategoryList()
        collectTabSelection()
        collectScrollToTop()
        // When the page index is inside tabRange, the grid is moved only for changes that did not
        // come from a drag. When it passes either end, the selection shifts by exactly one tab per
        // emission and tabRange is recomputed for that tab. A jump across several categories
        // therefore advances one tab at a time.
        viewModel.pageIndexStateFlow.collectWithLifecycleOwner(viewLifecycleOwner) { pageIndex ->
            if (tabRange == (0..0)) {
                return@collectWithLifecycleOwner
            }
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                when {
                    pageIndex in tabRange -> {
                        if (!userScrolling) {
                            (listBottom.layoutManager as GridLayoutManager).scrollToPositionWithOffset(pageIndex, 0)
                        }
                    }

                    pageIndex > tabRange.last -> {
                        val adapter = listTop.adapter as DzTabAdapter
                        // The bounds check keeps the selection inside the tab list, so the last
                        // tab simply stays selected.
                        if (adapter.data.isNotEmpty() && adapter.selectedPosition + 1 in adapter.data.indices) {
                            adapter.updateSelection(adapter.selectedPosition + 1)
                            tabRange = viewModel.getCategoryRange(adapter.selectedPosition)
                            listTop.run {
                                stopScroll()
                                smoothScroller?.targetPosition = adapter.selectedPosition
                                layoutManager!!.startSmoothScroll(smoothScroller)
                            }
                        }
                    }

                    pageIndex < tabRange.first -> {
                        val adapter = listTop.adapter as DzTabAdapter
                        if (adapter.data.isNotEmpty() && adapter.selectedPosition - 1 >= 0) {
                            adapter.updateSelection(adapter.selectedPosition - 1)
                            tabRange = viewModel.getCategoryRange(adapter.selectedPosition)
                            listTop.run {
                                stopScroll()
                                smoothScroller?.targetPosition = adapter.selectedPosition
                                layoutManager!!.startSmoothScroll(smoothScroller)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any emission resets both lists to the first category. tabRange is set before
     * setPageIndex(0), so the state-flow collector sees 0 inside the range and leaves the tabs
     * alone.
     */
    private fun collectScrollToTop() {
        viewModel.pageIndexFlow.collectWithLifecycleOwner(this) {
            binding.listTop.run {
                scrollToPosition(0)
                (adapter as? DzTabAdapter)?.updateSelection(0)
            }
            userScrolling = false
            tabRange = viewModel.getCategoryRange(0)
            binding.listBottom.scrollToPosition(0)
            viewModel.setPageIndex(0)
        }
    }

    private fun collectTabSelection() {
        // The title chosen elsewhere is mapped to its tab index. The tab list scrolls smoothly,
        // while the grid jumps straight to the category start because the default flag is false.
        viewModel.titleFlow.collectWithLifecycleOwner(this) {
            val index = viewModel.indexOfCategory(it)
            tabRange = viewModel.getCategoryRange(index)
            (binding.listTop.adapter as DzTabAdapter).updateSelection(index)
            binding.listTop.smoothScrollToPosition(index)
            scrollGridTo(index)
        }
    }

    private fun filterByText(s: Editable?) {
        // The text is read now, before the coroutine runs, so later edits don't change it.
        val query = s?.toString().orEmpty()
        // Only emptiness matters. A non-empty query shows its results from the top, while an empty
        // query realigns the restored list with the selected tab.
        val count = query.length
        searchJob?.cancel()
        // The search runs on the Default dispatcher, and its results are applied on the main
        // thread.
        searchJob = lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            val list = viewModel.searchGames(query)
            withContext(Dispatchers.Main) {
                showCategories(list, count > 0)
            }
        }
    }

    private fun collectCategoryList() {
        // Each new list replaces the grid items and realigns the grid with the selected tab. The
        // outer Default coroutine only launches the Main one, so showCategories runs on the main
        // thread.
        viewModel.dzFlow.collectWithLifecycleOwner(this) { list ->
            lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    showCategories(list, false)
                }
            }
        }
    }

    /**
     * Without the flag, the grid jumps so the category's first item sits at the top. With it, the
     * grid scrolls smoothly, after a jump if the target is far away.
     */
    private fun scrollGridTo(index: Int, containsTopCategoryMenuItem: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            val firstCompletelyVisibleItemPosition =
                (binding.listBottom.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
            val targetPosition = viewModel.getCategoryStart(index)
            // Example with the flag: first visible 5 and target 60 differ by 55, so the grid jumps
            // to 40 and smooth-scrolls 40 to 60. From first visible 80 with target 10, it jumps to
            // 30 instead.
            if (!containsTopCategoryMenuItem) {
                (binding.listBottom.layoutManager as GridLayoutManager).scrollToPositionWithOffset(targetPosition, 0)
                return@launch
            }
            // Jump near the target first so the smooth scroll covers at most 20 items
            if ((abs(targetPosition - firstCompletelyVisibleItemPosition)) > 20) {
                (binding.listBottom.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                    targetPosition + (if (firstCompletelyVisibleItemPosition > targetPosition) 1 else -1) * 20,
                    0
                )
            }
            // The pause lets the grid lay out after any jump before the smooth scroll starts from
            // the new position.
            delay(100)
            binding.listBottom.layoutManager?.run {
                smoothScroller?.targetPosition = targetPosition
                startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * A null or empty list shows the empty-state image and text. Search results start at the top.
     * Otherwise, the grid jumps to the selected tab's category without animation.
     */
    private fun showCategories(list: List<Category>?, needScrollToTop: Boolean) {
        binding.ivEmptyHint.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyHint.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        (binding.listBottom.adapter as? GameListAdapter)?.setItems(list)
        if (needScrollToTop) {
            binding.listBottom.scrollToPosition(0)
        } else {
            scrollGridTo((binding.listTop.adapter as DzTabAdapter).selectedPosition)
        }
    }
}
