/*
 * Shows bets placed by lower-level members in four ViewPager tabs, each a UserLowerBetFragment for
 * one SettleType, filtered by a type spinner, a game spinner and a name search box. The activity
 * keeps the filter state (tabIndex, gameId) and currentFragment, and every listener copies that
 * state into currentFragment before calling search(), which reloads the first page. In onCreate
 * the pager needs its adapter and pages before showFragment can pick currentFragment, and the
 * first search is posted so it runs after layout.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.bet

import adapter.GameSpinnerAdapter
import adapter.TabPagerAdapter
import adapter.TypeSpinnerAdapter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.base.RainTimerActivity
import app.ui.binding.TabPagerBinding
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import res.ArrayRes
import res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.common.view.getColorOrNull as getColorId
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import util.dpToPxInt
import org.greenrobot.eventbus.Subscribe
import app.inject.ViewMode
import viewbinding.viewBinding

/** 下级投注 */
class BetActivity : RainTimerActivity(), View.OnClickListener {

    // ============================================ Data
    private val pagerAdapter = TabPagerAdapter(supportFragmentManager)
    /**
     * 0 selects the "all" entry that setupGameSpinner puts at index 0.
     */
    private var gameId = 0L
    /**
     * Holds the type spinner position, not the pager page, and is sent as both betType and the
     * request type.
     */
    private var tabIndex = 0
    /**
     * Stays null until showFragment runs, and search() does nothing while it is null.
     */
    private var currentFragment: UserLowerBetFragment? = null

    // ============================================ Binding
    private val binding by viewBinding<TabPagerBinding>(ViewMode.INFLATE)

    // ============================================ Function
    private fun getTabTitle(id: Int) = "  ${resources.getString(id)}  "

    private fun setupTitle() {
        binding.headerBinding.titleText.setText(resources.getString(StringRes.stringTitle))
    }

    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = pagerAdapter

            // showFragment runs first so that search() queries the newly selected page and not the
            // previous one.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    showFragment(position)
                    search()
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                override fun onPageScrollStateChanged(state: Int) { }
            })
        }
    }

    private fun setupPages() {
        // Clearing first keeps a repeated call from adding the pages twice.
        pagerAdapter.clearPages()
        // The order of these calls fixes the tab positions: 0 all, 1 settled, 2 unsettled, 3 win.
        pagerAdapter.addPage(UserLowerBetFragment.newInstance(SettleType.ALL.type), getTabTitle(SettleType.ALL.id))
        pagerAdapter.addPage(UserLowerBetFragment.newInstance(SettleType.SETTLEMENT.type), getTabTitle(SettleType.SETTLEMENT.id))
        pagerAdapter.addPage(UserLowerBetFragment.newInstance(SettleType.UNSETTLEMENT.type), getTabTitle(SettleType.UNSETTLEMENT.id))
        pagerAdapter.addPage(UserLowerBetFragment.newInstance(SettleType.WIN.type), getTabTitle(SettleType.WIN.id))
        pagerAdapter.notifyPagesChanged()
        showFragment()
    }

    /**
     * Makes the fragment at position current and copies the activity's filters into it. The
     * default 0 selects the first tab.
     */
    private fun showFragment(position: Int = 0) {
        (pagerAdapter.getItem(position) as UserLowerBetFragment).apply {
            currentFragment = this
            gameId = this@BetActivity.gameId
            betType = this@BetActivity.tabIndex
            // Takes the search text as it is at the moment of switching.
            userName = binding.contentBinding.searchInput.text.toString()
        }
    }

    private fun search() {
        // isLoadMore false asks for a fresh first page. A null fragment skips the call, so the -1
        // fallback applies only when the fragment's settleType is null.
        currentFragment?.requestBetList(
            type = tabIndex,
            userName = binding.contentBinding.searchInput.text.toString(),
            gameId = gameId,
            settleType = currentFragment?.settleType ?: SettleType.ALL.type,
            isLoadMore = false
        )
    }

    private fun setupTypeSpinner() {
        binding.headerBinding.typeSpinner.apply {
            val arr = resources.getStringArray(ArrayRes.betTypes)
            val adapter = TypeSpinnerAdapter(context).apply {
                setItems(arr.toList())
            }
            setAdapter(adapter)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    tabIndex = position
                    currentFragment?.betType = tabIndex
                    search()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }
        }
    }

    private fun setupGameSpinner() {
        // The synthetic "all" entry with id 0 sits at index 0, so spinner positions index gameList
        // directly: position 2 is the second configured game. With no game config, the list holds
        // only this entry.
        val gameList = mutableListOf<NavGameInfoOutput.Game>().apply {
            val allGame = NavGameInfoOutput.Game().apply {
                this.id = 0
                this.name = resources.getString(StringRes.stringAll)
            }
            add(0, allGame)

            GameConfigManager.navGameInfoData?.games?.forEach {
                add(it)
            }
        }

        binding.contentBinding.gameSpinner.apply {
            adapter = GameSpinnerAdapter(context).apply {
                setTextColor(ColorRes.spinnerText)
                setTextSize(14f)
                setHint(ResourceIds.spinnerHint)
                setItems(gameList)
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A game with a null id is treated as 0, which means all games.
                    gameId = gameList[position].id ?: 0
                    currentFragment?.gameId = gameId
                    search()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }

            // Posted so the anchor is measured first. The drop-down then opens at the anchor's
            // bottom edge: for example y 120 plus height 40 gives 160 px.
            post { dropDownVerticalOffset = binding.contentBinding.spinnerAnchor.run { y.toInt() + height } }
        }
    }

    // ============================================ Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupTitle()
        setupTabs()
        setupViewPager()
        setupPages()
        setupTypeSpinner()
        setupGameSpinner()
        binding.headerBinding.backButton.setOnClickListener(this)
        binding.contentBinding.searchButton.setOnClickListener(this)
        // Posting runs the first search after the pager has laid out its pages.
        binding.viewPager.post { search() } // 进入页面搜索
    }

    /**
     * MAIN mode makes finish() run on the UI thread even when the event is posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates back and is still passed on to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        // Matches on view ids, so a null view matches no branch.
        when (view?.id) {
            binding.headerBinding.backButton.id -> onBackPressed()

            binding.contentBinding.searchButton.id -> search()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The lowercased name is used only for the drawable. Colour names keep the original case,
        // so "Blue" gives skin_bar_blue and skinAccentBlueSelect.
        val style = skinStyle.lowercase()
        binding.headerBinding.toolBar.setBackgroundByName("skin_bar_${style}")

        binding.contentBinding.searchBarLayout.setBackgroundColorByName("skinAccent${skinStyle}Select")
        binding.tabLayout.apply {
            // A colour name that does not resolve falls back to 0.
            setSelectedTabIndicatorColor(getColorId("skinAccent${skinStyle}Select") ?: 0)
            val enableColor = ContextCompat.getColor(this@BetActivity, ColorRes.tabTextNormal)
            val selectedColor = getColorId("skinAccent${skinStyle}") ?: 0
            setTabTextColors(enableColor, selectedColor)
        }
    }
}
