/*
 * Shows the bet detail list for one game on one date, with paged loading, pull-to-refresh and a
 * side drawer menu. onCreate reads the game id and date from the intent, wires clicks, the drawer
 * fragment, refresh and list, attaches observers, then calls resetAndLoad for the first page.
 * loadPage sends a settleBet request for the current page and sets loading, so only one request
 * runs at a time. observeData clears loading on success or error, fills the three summary texts,
 * and replaces or appends rows depending on moreLoading. Scrolling to the bottom while hasMore is
 * true fetches the next page.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ColorIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.CurrencyFormatter
import app.util.DimensionUtils
import app.wininfo.WinInfoDialog
import app.binding.ViewBindingProperty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityBetDetailBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import app.fenneza.NorveTorViewModel as BetDetailViewModel
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.account.AppViewModelFactory
import java.util.Locale

/**
 * 查詢會員某一彩種下注明細
 */
class BetDetailActivity : RainTimerActivity() {
    /**
     * The bet detail view model is built through AppViewModelFactory, while the win info one uses
     * the default provider and receives the selected row before the WinInfoDialog opens.
     */
    private val viewModel: BetDetailViewModel by ViewBindingProperty { ViewModelProvider(this, AppViewModelFactory.getInstance()).get(BetDetailViewModel::class.java) }
    private val winInfoViewModel: WinInfoViewModel by ViewBindingProperty { ViewModelProvider(this).get(WinInfoViewModel::class.java) }
    private val binding: ActivityBetDetailBinding by ViewBindingProperty { FragmentBindingFactory.create(this,
        ActivityBetDetailBinding::class.java,
        ViewMode.INFLATE) }

    /**
     * Shared failure path for the error observer and for an exception in the success handler. It
     * clears loading so later refreshes or scrolls can request again, stops the refresh spinner
     * and shows headerLayout again after loadPage hid it.
     */
    private fun showLoadError(msg: String) {
        Log.e("BetDetailActivity", "查詢 用戶某一彩種下注明細  失敗!!!")
        try {
            loading = false
            showMessageDialog(msg)
            mainViewModel.showLoading(false)
            binding.refreshLayout.finishRefresh()
            binding.headerLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetAndLoad() {
        // The list is cleared and the page reset before loading, so a refresh always starts again
        // from page one. While a page is loading the refresh is dropped and the list kept.
        if (loading) {
            binding.refreshLayout.finishRefresh()
            return
        }
        // Passing null with false empties the list and its more flag before the first page comes
        // back.
        adapter.setItems(null, false)
        page = 1
        loadPage(false)
    }

    private fun loadPage(isMoreLoading: Boolean) {
        // Guards against overlapping requests: a scroll or refresh during a load is dropped, and
        // page is not changed here, so it still names the page being fetched.
        if (loading)
            return
        loading = true
        // The success observer reads moreLoading to choose between appending and replacing rows.
        moreLoading = isMoreLoading
        mainViewModel.showLoading(true)
        binding.headerLayout.visibility = View.GONE
        // gameId is sent as a string, the date goes through TimeUtil.formatYearMonthDay, and the
        // request carries the current page with TOTAL_PER_PAGE as its size.
        viewModel.settleBet(
            gameId.toString(),
            TimeUtil.formatYearMonthDay(turnDate),
            NorveTorRequest(page, TOTAL_PER_PAGE)
        )
    }

    private fun bindRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            resetAndLoad()
        }
    }

    private fun initFragment() {
        try {
            val id = ViewIds.menuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Looking up by tag reuses a fragment the manager already holds, for example after the
            // activity is recreated, and shows it instead of adding a second copy under the same
            // tag.
            val found = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment = if (found != null) {
                fragmentManager.defaultCommit(found, tag, false, null) {
                    show(found)
                }
                found
            } else {
                val created = SettingsSheetBase.Factory.newInstance()
                fragmentManager.defaultCommit(created, tag, false, null) {
                    add(id, created, tag)
                }
                created
            }
            // Whichever fragment is used, an action click in it closes the drawer.
            fragment.setOnActionClickListener { binding.drawerLayout.closeDrawers() }

            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeData() {
        // The content is cast to BetSettledOutput, and a null result skips the whole block.
        viewModel.successData.observe(this) {
            (it.getContentIfNotHandled() as BetSettledOutput?)?.let { res ->
                try {
                    loading = false
                    mainViewModel.showLoading(false)
                    binding.refreshLayout.finishRefresh()
                    Log.i("BetDetailActivity", "查詢 用戶某一彩種下注明細 成功!!!")
                    val other = res.other
                    // Each summary value falls back to 0.0 when other or its field is null, so the
                    // text shows a formatted zero.
                    val totalBet = other?.totalMoney ?: 0.0  // 投注金額
                    val formattedTotalBet = CurrencyFormatter.formatMoney(totalBet)
                    binding.timeText.text =
                        formattedTotalBet + " " + AppConfigManager.currency
                    val totalWin = other?.rewardRebate ?: 0.0 // 中奖金额
                    binding.statusText.text =
                        CurrencyFormatter.formatMoney(totalWin) + " " + AppConfigManager.currency
                    val validBetAmount = other?.validBetAmount ?: 0.0  // 有效金額
                    binding.actionText.text =
                        CurrencyFormatter.formatMoney(validBetAmount) + " " + AppConfigManager.currency

                    // Zero counts as positive, so a 0.0 win amount gets the positiveAmount color.
                    if (totalWin >= 0) {
                        binding.statusText.setTextColor(
                            ContextCompat.getColor(
                                this,
                                ColorIds.positiveAmount
                            )
                        )
                    } else {
                        binding.statusText.setTextColor(
                            ContextCompat.getColor(
                                this,
                                ColorIds.negativeAmount
                            )
                        )
                    }
                    val total = res.total

                    val dataSize = res.rows?.size ?: 0
                    // nowSize is adapter.itemCount minus one, floored at zero. With 16 items, 15
                    // new rows and total 40, the sum is 15 + 15 = 30 < 40, so hasMore is true.
                    // With total 30 it is false.
                    val nowSize =
                        if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1
                    hasMore = nowSize + dataSize < total
                    // When total is zero or less, no rows are applied and page stays as it is.
                    // Otherwise page advances only after the rows are applied, so a failed request
                    // leaves page on the same number for the next try.
                    if (total <= 0) {
                        binding.headerLayout.visibility = View.VISIBLE
                    } else {
                        if (moreLoading) {
                            adapter.appendItems(res.rows, hasMore)
                        } else {
                            adapter.setItems(res.rows, hasMore)
                        }
                        page += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception in any step above goes to the shared error path with the
                    // generic load failed text.
                    showLoadError(getString(StringRes.loadFailed))
                }
            }
        }
        // A null msg becomes an empty string for the dialog.
        viewModel.errorData.observe(this) {
            (it.getContentIfNotHandled() as ErrorOutput?)?.let { res ->
                showLoadError(res.msg.orEmpty())
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter =
            adapter.apply {
                // The tapped item goes to winInfoViewModel, not to the dialog's arguments, which
                // are set to null.
                setPrizeListener { select ->
                    winInfoViewModel.setItems(select)
                    val dialog = WinInfoDialog()
                    dialog.arguments = null
                    dialog.show(
                        supportFragmentManager,
                        WinInfoDialog::class.simpleName
                    )
                }
            }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // runs on every scroll state change, and the loading guard in loadPage drops
                // repeats while a request is in flight.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadPage(true)
                }
            }
        })
    }

    private fun bindClicks() {
        binding.logoImage.setOnClickListener {
            onBackPressed()
        }
        binding.contentLayout.setOnClickListener {
            hideKeyboard(this)
            // The same click toggles the drawer: it closes an open drawer, or posts
            // GameMenuRefreshEvent and then opens the drawer.
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Locale.ROOT keeps the lowercase result independent of the device language, so a style of
        // Blue always maps to skin_bar_blue.
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        // Every row is rebound after the skin change.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both extras default to 0 when missing.
        gameId = intent.getLongExtra(KEY_SELECT_GAME_ID, 0)
        turnDate = intent.getLongExtra(KEY_TURN_DATE, 0)

        // Observers are attached before resetAndLoad issues the first request.
        bindClicks()
        initFragment()
        bindRefresh()
        initRecycler()
        observeData()
        resetAndLoad()
    }

    /**
     * Delivered on the main thread, a LogoutEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BetDetailActivity", "LogoutEvent")
        finish()
    }
    companion object {
        /**
         * Page size sent with every NorveTorRequest.
         */
        const val TOTAL_PER_PAGE = 15
        /**
         * Intent extra keys read in onCreate.
         */
        const val KEY_SELECT_GAME_ID = "key_select_game_id"
        const val KEY_TURN_DATE = "key_turn_date"
    }

    /**
     * Holds the next page to request. A refresh resets it to 1, and each result with a positive
     * total advances it.
     */
    private var page = 1
    /**
     * The single in-flight flag: loadPage sets it, and both the success and error paths clear it.
     */
    private var loading = false
    /**
     * Gates the scroll-triggered load and is recomputed from total on each success.
     */
    private var hasMore = false
    private var gameId: Long = 0
    private var turnDate: Long = 0
    private var moreLoading = false
    /**
     * The adapter lives as long as the activity and is reused across refreshes, because
     * resetAndLoad empties it rather than replacing it.
     */
    private val adapter = BetDetailAdapter()
}
