/*
 * Shows an odds form screen: game categories are fetched first, listed in a header spinner, and
 * each category's games become tab pages in a ViewPager. Choosing a category rebuilds the pages
 * and selects that category's first game; switching pages selects the game at the page index.
 * Either way, the rebate for the selected game is requested from the shared view model. Each
 * successful rebate result is stored and pushed into the fragment of the page that is current when
 * it arrives. A logout event closes the screen, and skin changes recolour the toolbar and tabs.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code

import member.popularize.TruncatingSpinnerAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.RainTimerActivity
import com.google.android.material.tabs.TabLayout
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.binding.TabPagerBinding2
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.Game
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.InviteGameCate
import app.account.PopularizeViewModel
import adapter.TabPagerAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.OddsFormFragment as OddsFormRecyclerViewFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.GameRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import res.ColorRes
import res.LayoutRes
import app.res.StringRes
import app.account.AppViewModelFactory

class OddsFormActivity : RainTimerActivity(), View.OnClickListener {
    /**
     * Category list from the last successful category result; stays null until one arrives, which
     * keeps the spinner and pages unset.
     */
    private var cateList: List<InviteGameCate>? = null
    private var selectedCateId: Int? = null
    /**
     * Game whose rebate is requested; while null, loadRebate sends nothing.
     */
    private var selectedGameId: Int? = null
    /**
     * Latest successful rebate list, kept so it can be applied to a page after the request that
     * produced it.
     */
    private var gameRebates: List<GameRebate>? = null

    // 目前顯示的 page 與分類位置紀錄
    private var currentFragment: OddsFormRecyclerViewFragment? = null
    /**
     * Spinner index of the chosen category and pager index of the chosen game; together they pick
     * the game from cateList.
     */
    private var catePosition = 0
    private var tabPosition = 0

    private val pagerAdapter = TabPagerAdapter(supportFragmentManager)
    private var spinnerAdapter = TruncatingSpinnerAdapter(this)

    private val viewModel: PopularizeViewModel by ViewBindingProperty(
        ViewModelFactory(this, AppViewModelFactory.getInstance())
    )

    // ViewBinding
    private val binding: TabPagerBinding2 by ViewBindingProperty(
        BindingFactory(this, ViewMode.INFLATE)
    )

    private class BindingFactory(
        private val activity: ComponentActivity,
        private val viewMode: ViewMode
    ) : (ComponentActivity) -> TabPagerBinding2 {
        override fun invoke(host: ComponentActivity): TabPagerBinding2 =
            FragmentBindingFactory.create(activity, TabPagerBinding2::class.java, viewMode)
    }

    private class ViewModelFactory(
        private val activity: ComponentActivity,
        private val factory: ViewModelProvider.Factory
    ) : (ComponentActivity) -> PopularizeViewModel {
        /**
         * Uses the activity captured at construction, not the host argument, so the view model is
         * scoped to this activity.
         */
        override fun invoke(host: ComponentActivity): PopularizeViewModel =
            ViewModelProvider(activity, factory)[PopularizeViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the setup calls, which read header, tab and pager views
        // from the same binding.
        setContentView(binding.root)

        setupHeader()
        setupTabLayout()
        setupViewPager()


        // 訂閱遊戲類別資料（UI 更新在此）
        observeGameCates()
        // 訂閱遊戲賠率資料
        observeGameRebates()
    }

    override fun onResume() {
        super.onResume()
        // Requests the rebate again on each resume; on the first resume no game is selected yet,
        // so nothing is sent until categories arrive.
        loadRebate()
    }

    /** 初始化標題列與返回按鈕。 */
    private fun setupHeader() {
        binding.headerInclude.apply {
            title.text = resources.getString(StringRes.oddsFormTitle)
            backButton.setOnClickListener(this@OddsFormActivity)
        }
        // Starts the chain: the category result builds the spinner, which builds the pages and
        // requests the first rebate.
        viewModel.fetchGameCate()
    }

    /** Tab 與 ViewPager 綁定。 */
    private fun setupTabLayout() {
        binding.tabs.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            // Links the tabs to the pager, so tabs follow the pages the adapter holds.
            setupWithViewPager(binding.pager)
        }
    }

    /** 設定 ViewPager 的 adapter 與頁面切換監聽。 */
    private fun setupViewPager() {
        binding.pager.apply {
            adapter = pagerAdapter
            // Removes earlier listeners so only the one below reacts to page changes.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    tabPosition = position

                    // 切換時重新載入資料
                    (pagerAdapter.getItem(position) as OddsFormRecyclerViewFragment).resetAndReload()

                    // 先儲存到 currentFragment
                    currentFragment = pagerAdapter.getItem(position) as OddsFormRecyclerViewFragment


                    // Takes the game at the page index within the chosen category's list; this
                    // relies on pages being added in gameList order, as rebuildPages does.
                    // Example: category at spinner index 1, page 2 selects that category's third
                    // game.
                    selectedGameId = cateList?.get(catePosition)?.gameList?.get(tabPosition)?.id

                    loadRebate()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /** 查詢目前選取遊戲的賠率。*/
    private fun loadRebate() {
        selectedGameId?.let {
            viewModel.fetchGameRebate(it)
        }
    }

    /** 訂閱遊戲賠率 Flow，並在資料抵達時更新 UI。*/
    private fun observeGameRebates() {
        // Results are collected through collectWithLifecycleOwner, bound to this activity's
        // lifecycle.
        viewModel.gameRebateFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    // A success with null data leaves gameRebates null, so applyRebatesToPage
                    // returns without touching any page.
                    gameRebates = (result.data as ResponseUserInviteGameRebate?)?.gameRebate
                    // Uses the page shown when the result arrives, not the page that made the
                    // request.
                    val index = binding.pager.currentItem
                    applyRebatesToPage(index)
                }

                is RepoApiResult.Error -> {
                    Log.e("BaseActivity", "onGameRebate popularizeGameRebateFlow: 失敗")
                }
            }
        }
    }

    /** 將當前賠率套到指定頁的 fragment */
    private fun applyRebatesToPage(position: Int) {
        // Does nothing until a successful rebate result has arrived, or when the category shown
        // has no game pages.
        val data = gameRebates ?: return
        if (position >= pagerAdapter.count) return
        // 從 adapter 拿指定位置的 fragment
        val fragment = pagerAdapter.getItem(position) as OddsFormRecyclerViewFragment
        currentFragment = fragment
        // 將 data 套到該 fragment
        fragment.setGameRebates(data)
    }

    /** 以第一個遊戲 tab 為準回到 page 0，並更新 currentFragment */
    private fun resetToFirstPage() {
        // Cleared first so that with no pages currentFragment stays null and the reload in
        // rebuildPages does nothing.
        currentFragment = null
        if (pagerAdapter.count == 0) return
        binding.pager.currentItem = 0
        binding.pager.setCurrentItem(0, true)
        currentFragment = pagerAdapter.getItem(0) as OddsFormRecyclerViewFragment
    }

    /** 重建分類對應的遊戲 Tab 頁面，並重置當前 fragment。 */
    private fun rebuildPages() {
        // Without a selected category the existing pages are left untouched.
        selectedCateId?.let {
            pagerAdapter.clear()
            // An unknown category id leaves the pager empty after the clear. Each page is titled
            // with its game's name, or an empty title when the name is null.
            findGamesForCate(it)?.forEach { game ->
                pagerAdapter.addFragment(OddsFormRecyclerViewFragment.newInstance(it.toString()), game.name ?: "")
            }
            pagerAdapter.notifyDataSetChanged()
            resetToFirstPage()
            currentFragment?.resetAndReload()
        }
    }

    /** 依分類 ID 取得對應的遊戲清單，找不到則為 null。 */
    private fun findGamesForCate(gameCateId: Int): List<Game>? =
        cateList?.find { it.cateId == gameCateId }?.gameList

    /** 設定分類 Spinner：載入顯示文字、設定外觀與選取事件。*/
    private fun setupCateSpinner() {
        val list = cateList ?: return

        // Labels are added one per category in list order, so a spinner position is also an index
        // into list.
        spinnerAdapter.apply {
            setTextColor(ColorRes.spinnerText)
            setItemLayout(LayoutRes.spinnerItem)
            // 設置 adapter 中的項目
            addItems(Array(list.size) { list[it].gameCate })
        }

        binding.headerInclude.spinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    //如果選取的跟之前一樣為啥還要呼叫 , 其實現在每次開啟該頁面, 預設第一筆都是從第一筆選
                    catePosition = position
                    // Updates the category and its first game before rebuilding, since
                    // rebuildPages and loadRebate read these fields.
                    selectedCateId = list[catePosition].cateId
                    // 賠率預設要選第一家
                    selectedGameId = list[catePosition].gameList?.firstOrNull()?.id
                    rebuildPages()

                    loadRebate()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Preselects the first category and its first game, so pages and a rebate request
            // exist without waiting for a spinner selection; an empty list leaves both null.
            selectedCateId = list.getOrNull(0)?.cateId
            selectedGameId = list.getOrNull(0)?.gameList?.firstOrNull()?.id
        }

        // Rebuild and request for the preselected first category.
        rebuildPages()
        loadRebate()
    }

    /**
     * 訂閱遊戲類別 Flow，並在資料抵達時更新 UI。
     */
    private fun observeGameCates() {
        viewModel.gameCateFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    cateList = (result.data as ResponseUserInviteGameCateEntity?)?.inviteGameCateList
                    // The spinner and pages are set up each time a successful category result
                    // arrives.
                    setupCateSpinner()
                }

                is RepoApiResult.Error -> {
                    Log.e("BaseActivity", "onGameCate popularizeGameCateFlow: 失敗")
                }
            }
        }
    }

    /** 套用皮膚樣式。 */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Only the toolbar background name uses the lowercased style; the colour names below use
        // skinStyle as given, e.g. "Dark" gives skin_bar_dark and skinAccentDarkSelect.
        val cap = skinStyle.lowercase()
        ResourceUtils.setBackgroundByName(binding.headerInclude.toolBar, "skin_bar_$cap")
        binding.tabs.apply {
            // A missing colour resource falls back to 0, which is fully transparent.
            setSelectedTabIndicatorColor(
                ResourceUtils.getColorOrNull(
                    this@OddsFormActivity,
                    "skinAccent${skinStyle}Select"
                ) ?: 0
            )
            setTabTextColors(
                ContextCompat.getColor(this@OddsFormActivity, ColorRes.tabTextNormal),
                ResourceUtils.getColorOrNull(this@OddsFormActivity, "skinAccent$skinStyle") ?: 0
            )
        }
    }

    /** 點擊事件：目前僅處理返回按鈕。 */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the header back button is handled; clicks on other views fall through the when
            // and are ignored.
            binding.headerInclude.backButton.id -> onBackPressed()
        }
    }
}
