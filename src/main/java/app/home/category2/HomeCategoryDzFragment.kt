/*
 * Runs a two-pane picker from a shared view model: a vertical list of provider tabs on top and a
 * three-column game grid below. Tapping a tab stores that category's game index range in
 * visibleRange and scrolls the grid to the category's first game. Dragging the grid reports the
 * first visible game as the page index, and the page index collector then selects whichever tab's
 * range holds it. Search text goes to the view model, whose games flow refills the grid through
 * updateList. A reset flow and an open-title flow move both lists back to the start or to a given
 * category.
 */
package app.home.category2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getResourceId
import app.common.view.loadImage
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.recycler.GridSpacingDecoration
import app.res2.DrawableIds
import app.ui.binding2.FragmentHomeCategoryDzBinding
import app.util.DisplayUtils2
import app.inject.BaseBindingFragment
import delegate.activityViewModel
import display.DensityUtil
import org.sytavik.wbpalmstar.uex11818.common.view.custom.CenterScrollLinearLayoutManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

class HomeCategoryDzFragment : BaseBindingFragment<FragmentHomeCategoryDzBinding>() {
    /**
     * Created once in initView; scrollToCategoryPosition reuses this one instance and retargets it
     * for each smooth scroll.
     */
    private var scroller: LinearSmoothScroller? = null
    private var selectedIndex: Int = 0
    private val homeMenuViewModel by activityViewModel<HomeMenuViewModel>(AppViewModelFactory.getOrCreate())
    override val binding: FragmentHomeCategoryDzBinding by LazyProperty {
        FragmentHomeCategoryDzBinding.inflate(layoutInflater, null, false)
    }
    /**
     * True from the moment a finger starts dragging the grid until the grid goes idle. Page
     * indexes are reported only while it is true, so scrolls made by code never move the tab
     * selection.
     */
    private var userScrolling: Boolean = false

    override fun FragmentHomeCategoryDzBinding.initView() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.getAppearanceStyle().bgColorRes))
        with(listTop) {
            setHasFixedSize(true)
            layoutManager = CenterScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false, 100f)
            // Runs on a tab tap with that tab's position. A non-empty search is cleared through
            // the clear button so the full list comes back. Clearing userScrolling keeps the grid
            // scroll below from reporting page indexes.
            val menuAdapter = DzTabAdapter(context) { position ->
                homeMenuViewModel.updateMenuButtonTabVisibility(HomeFirstLevelMenuCategory.GameMenu.DZ)
                if (searchInput.text.isNotEmpty()) {
                    btnClear.performClick()
                }
                userScrolling = false
                // Set before scrolling so the page index collector sees later indexes inside this
                // range and leaves the selection alone.
                visibleRange = homeMenuViewModel.getGameCategoryRange(position)
                // Stops any fling still running so it does not fight the smooth scroll started
                // next.
                listBottom.stopScroll()
                listTop.smoothScrollToPosition(position)
                scrollToCategoryPosition(position, smooth = true)
            }
            adapter = menuAdapter
            // The count check keeps a second decoration from stacking up if initView runs again on
            // the same list.
            if (itemDecorationCount == 0) {
                when (AppConfig.getAppearanceStyle()) {
                    AppearanceStyle.DAY -> addItemDecoration(CategoryDecoration())
                    else -> Unit
                }
            }
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit goes through here, including setText("") from the clear button. The clear
            // button is visible only while text remains.
            override fun afterTextChanged(s: Editable?) {
                filterByText(s)
                btnClear.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })
        when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> searchInput.setTextColor(Color.BLACK)
            AppearanceStyle.NIGHT -> searchInput.setTextColor(Color.WHITE)
            else -> searchInput.setTextColor(Color.BLACK)
        }
        // The resource name is built from the style's theme in lower case, so each style needs a
        // matching drawable.
        btnClear.setImageByName("ic_home_category_dz_clear_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        btnClear.setOnClickListener {
            clearSearchText(this@initView, it)
        }
        with(listBottom) {
            scroller = CategoryScroller(context)
            layoutManager = GridLayoutManager(context, 3)
            adapter = HomeGameAdapter()
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration(DisplayUtils2.dpToPx(8), DisplayUtils2.dpToPx(8)))
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Settling states are ignored, so a fling that follows a drag keeps reporting
                    // until the grid is idle.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        userScrolling = true
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE && userScrolling) {
                        userScrolling = false
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // Only user scrolls report, and only while the search box is empty. The index
                    // sent is the adapter position of the first visible game.
                    if (userScrolling && searchInput.text.isEmpty()) {
                        val firstVisibleItemPosition =
                            (listBottom.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                        homeMenuViewModel.setPageIndex(firstVisibleItemPosition)
                    }
                }

            })
        }
        divider.setBackgroundResource(
            when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY -> DrawableIds.vn_home_dz_division_line_day
                AppearanceStyle.NIGHT -> DrawableIds.vn_home_game_dz_divider_line_night
                else -> DrawableIds.vn_home_dz_division_line_day
            }
        )
        val context = imageRight.context
        imageRight.setColorFilter(
            ContextCompat.getColor(
                context,
                context.getResourceId(
                    "color",
                    "vn_home_category_dz_search_icon_${AppConfig.getAppearanceStyle().theme.lowercase()}"
                )
            ), PorterDuff.Mode.SRC_IN
        )
        when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> ivEmptyHint.loadImage(OnlineResourceManager.staticImgUrl("search_no_data", "png"))
            AppearanceStyle.NIGHT -> ivEmptyHint.loadImage(OnlineResourceManager.staticImgUrl("search_no_data_night", "png"))
            else -> Unit
        }
        // A negative 16 dp in pixels, e.g. -48 at density 3.0. As a top margin it pulls the hint
        // text up by that much.
        val top = (-16 * DensityUtil.getDensity()).roundToInt()
        when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> tvEmptyHint.updateMargins(0, top, 0, 0)
            AppearanceStyle.NIGHT -> tvEmptyHint.updateMargins(0, 0, 0, 0)
            else -> tvEmptyHint.updateMargins(0, top, 0, 0)
        }
        tvEmptyHint.setTextColorByName("vn_home_category_dz_no_item_text_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        // Registered after both adapters are set, because these collectors cast the list adapters
        // directly.
        observeCategories()
        observeSelectedCategory()
        observeScrollReset()
        // Skips while visibleRange still holds its starting 0..0. It also skips when the first
        // category's range is exactly 0..0.
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(viewLifecycleOwner) { index ->
            if (visibleRange == (0..0)) return@collectWithLifecycleOwner
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                // Keep the tab selection in sync with the category shown in the game list
                if (index in visibleRange) return@launch
                val menuAdapter = listTop.adapter as? DzTabAdapter ?: return@launch
                // Takes the first tab whose range holds the index. E.g. with ranges 0..11 and
                // 12..30, index 15 selects tab 1 and makes 12..30 the new visibleRange, so later
                // indexes 12 to 30 return early. If no range holds the index, nothing changes.
                for (position in 0 until menuAdapter.itemCount) {
                    val range = homeMenuViewModel.getGameCategoryRange(position)
                    if (index in range) {
                        selectedIndex = position
                        visibleRange = range
                        menuAdapter.setSelectedPosition(position)
                        listTop.smoothScrollToPosition(position)
                        break
                    }
                }
            }
        }
    }

    /**
     * Rebinds every tab so it redraws for the new skin; the game grid is not rebound here.
     */
    override fun onSkinChanged(skinStyle: String) {
        binding.listTop.adapter?.notifyDataSetChanged()
    }

    /**
     * Emptying the text fires the watcher, which clears the search and hides the button. Focus and
     * the soft keyboard are dropped after that.
     */
    private fun clearSearchText(binding: FragmentHomeCategoryDzBinding, view: View?) {
        binding.searchInput.setText("")
        binding.searchInput.clearFocus()
        binding.root.context?.let {
            val imm = it.getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        }
    }

    /**
     * Returns both lists and the tab selection to the first category. visibleRange is set before
     * setPageIndex(0), so index 0 falls inside it and the collector leaves the selection alone.
     */
    private fun observeScrollReset() {
        homeMenuViewModel.getResetPageDataFlow.collectWithLifecycleOwner(this) {
            binding.listTop.scrollToPosition(0)
            (binding.listTop.adapter as? DzTabAdapter)?.setSelectedPosition(0)
            userScrolling = false
            visibleRange = homeMenuViewModel.getGameCategoryRange(0)
            binding.listBottom.scrollToPosition(0)
            homeMenuViewModel.setPageIndex(0)
        }
    }

    private fun observeSelectedCategory() {
        // The grid jumps straight to the category without animation, while the tab list scrolls
        // smoothly. visibleRange is set first so the indexes the jump produces do not change the
        // selection.
        homeMenuViewModel.getOpenTitleFlow.collectWithLifecycleOwner(this) { category ->
            val position = homeMenuViewModel.getCategoryIndex(category)
            visibleRange = homeMenuViewModel.getGameCategoryRange(position)
            (binding.listTop.adapter as DzTabAdapter).setSelectedPosition(position)
            binding.listTop.smoothScrollToPosition(position)
            scrollToCategoryPosition(position, smooth = false)
        }
    }

    private fun filterByText(text: Editable?) {
        // Runs on the main thread, where the text changes and the category map is rebuilt, so each
        // search reads the text as typed and the last one typed is the one shown.
        val query = text?.length ?: 0
        updateSearchFilter(query, text)
    }

    private fun observeCategories() {
        // The providers become the tabs; their games, laid end to end, come back on the games flow.
        homeMenuViewModel.getDzFlow.collectWithLifecycleOwner(this) { tabs ->
            (binding.listTop.adapter as DzTabAdapter).data = tabs.orEmpty()
            homeMenuViewModel.updateGameCategories(tabs.orEmpty())
        }
        homeMenuViewModel.getDzGamesFlow.collectWithLifecycleOwner(this) { categories ->
            lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                withContext(Dispatchers.Main) {
                    updateList(categories, needScrollToTop = false)
                }
            }
        }
    }

    /**
     * Game index range of the selected tab. Page indexes inside it leave the selection as it is.
     */
    private var visibleRange: IntRange = 0..0

    /**
     * Finds the grid index where the tab's category starts. Without smooth, it pins that game to
     * the top at once. With smooth, a target more than 20 items from the first visible game is
     * first jumped to within 20 items, on the side the list comes from. E.g. with first visible
     * 100 and target 10, it jumps to 30, then smooth-scrolls to 10.
     */
    private fun scrollToCategoryPosition(position: Int, smooth: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            val first = (binding.listBottom.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val indexForCategory = homeMenuViewModel.getCategoryStartIndex(position)
            if (!smooth) {
                (binding.listBottom.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                    indexForCategory,0
                )
                return@launch
            }
            if ((indexForCategory - first).absoluteValue > 20) {
                (binding.listBottom.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                    indexForCategory + if (first > indexForCategory) +20 else -20, 0)
            }
            // Runs in every smooth case, whether or not a jump was made, before the smooth scroll
            // starts.
            delay(100)

            // Retargets the shared scroller and starts it from wherever the jump left the grid.
            binding.listBottom.layoutManager?.startSmoothScroll(scroller?.apply { targetPosition = indexForCategory })
        }
    }

    /**
     * A null or empty list shows both empty hints. With search text present, or when asked, the
     * grid goes back to the top. Otherwise it realigns without animation to the selected tab's
     * category, so a refreshed list keeps its place.
     */
    private fun updateList(categories: List<HomeGameItemData>?, needScrollToTop: Boolean) {
        val isNoData = categories.isNullOrEmpty()
        binding.ivEmptyHint.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.tvEmptyHint.visibility = if (isNoData) View.VISIBLE else View.GONE
        (binding.listBottom.adapter as? HomeGameAdapter)?.submitItems(categories)
        if (needScrollToTop || binding.searchInput.text.isNotEmpty()) {
            binding.listBottom.scrollToPosition(0)
        } else {
            scrollToCategoryPosition((binding.listTop.adapter as DzTabAdapter).selectedPosition)
        }
    }

    /**
     * A length of zero clears the search in the view model. Any other length searches the full
     * text, passing an empty string as the second argument.
     */
    private fun updateSearchFilter(query: Int, text: Editable?) {
        if (query == 0) {
            homeMenuViewModel.triggerClear()
        } else {
            homeMenuViewModel.searchGames(text.toString(), "")
        }
    }

    companion object
}

/** Day style: a small gap between the provider tabs. */
private class CategoryDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every tab after the first gets a 4 dp gap above it; the first tab sits flush.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = DisplayUtils2.dpToPx(4)
    }
}

/** Scrolls the game grid until the target game stands at its top. */
private class CategoryScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
