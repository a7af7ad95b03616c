/*
 * Shows a paged list of the day's settled bets, under three summary amounts (total money, reward
 * rebate and valid bet amount), with a side drawer that hosts a settings fragment. onCreate wires
 * the toolbar, drawer, pull-to-refresh and list, subscribes to the view model's LiveData, and then
 * starts the first load. resetAndLoad clears the screen and asks for page 1. loadData sends the
 * request through viewModel.settleBet, and the success observer fills the summary, replaces or
 * appends rows and advances page. The fields page, isLoading, hasMore and loadingMore carry the
 * paging state between these steps, and isLoading keeps only one request out at a time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.norvetor.NorveTorViewModel
import app.ui.binding.MainDrawerBinding8
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import kotlin.math.max
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BettingRecordType
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import app.res.ResourceIdsE
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.binding.ViewBindingProperty
import app.util.CurrencyFormatter
import app.util.DimensionUtils
import viewmodel.AppViewModelFactory

class GameTodayWinActivity : RainTimerActivity() {

    companion object {
        private const val TAG = "GameTodayWinActivity"
    }

    private val viewModel: NorveTorViewModel by ViewBindingProperty { _: ComponentActivity ->
        ViewModelProvider(this, AppViewModelFactory()).get(NorveTorViewModel::class.java)
    }
    private val binding: MainDrawerBinding8 by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, MainDrawerBinding8::class.java, ViewMode.INFLATE)
    }

    private val adapter = GameTodayWinAdapter()

    /**
     * The next page number to request. It starts at 1 and goes back to 1 on every reset.
     */
    private var page = 1
    /**
     * Set when a request is sent and cleared by the success observer or showLoadError. While it is
     * true, loadData and resetAndLoad do nothing.
     */
    private var isLoading = false
    /**
     * Set from each response and checked by the scroll listener before it asks for the next page.
     */
    private var hasMore = false
    /**
     * Remembers whether the request still in flight came from scrolling, so the observer knows to
     * append rows instead of replacing them.
     */
    private var loadingMore = false

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The skin name is lowercased into a resource name, so "Dark" becomes "skin_bar_dark".
        ResourceUtils.setSkinBackground(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        setupFragment()
        setupRefresh()
        setupList()
        observeData()
        resetAndLoad()
    }

    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener {
            finish()
        }
        // Toggles the drawer. A GameMenuRefreshEvent is posted just before it opens.
        binding.headerContainer.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun setupFragment() {
        try {
            val containerId: Int = ViewIds.menuContainer
            val settingsFragmentTag: String = SettingsSheetBase::class.java.simpleName
            val fragmentManager: FragmentManager = supportFragmentManager
            // If a fragment with this tag already exists, for example after the activity is
            // recreated, it is shown again instead of being added a second time to the container.
            val existingFragment: SettingsSheetBase? =
                fragmentManager.findFragmentByTag(settingsFragmentTag) as? SettingsSheetBase
            val settingsFragment: SettingsSheetBase
            if (existingFragment != null) {
                settingsFragment = existingFragment
                fragmentManager.defaultCommit(settingsFragment, settingsFragmentTag, false, null) {
                    show(settingsFragment)
                }
            } else {
                settingsFragment = SettingsSheetBase.newInstance2()
                fragmentManager.defaultCommit(settingsFragment, settingsFragmentTag, false, null) {
                    add(containerId, settingsFragment, settingsFragmentTag)
                }
            }
            settingsFragment.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer is given the width returned by DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            resetAndLoad()
        }
    }

    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnSelectItemListener(object : GameTodayWinAdapter.OnSelectItemListener {
            override fun onItemSelected(select: BetSettledOutputData) {
                // The detail screen gets a one-item list holding the tapped bet, plus the Settled
                // ordinal as its record type.
                val list = ArrayList<BetSettledOutputData>()
                list.add(select)
                val intent = Intent(this@GameTodayWinActivity, ClassRegistry.settleDetailActivityClass)
                intent.putExtra("key_type", BettingRecordType.Settled.ordinal)
                intent.putExtra("key_select_gameData", list)
                startActivity(intent)
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs when scrolling stops and the list cannot move further down. Repeated
                // triggers while a page is loading are dropped by the isLoading check in loadData.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadData(true)
                }
            }
        })
    }

    private fun observeData() {
        viewModel.successLiveData.observe(this, Observer { rs ->
            val output = rs.getContent() ?: return@Observer
            try {
                isLoading = false
                binding.refreshLayout.finishRefresh()
                Log.i(TAG, "獲取 當日已結清單資料 成功!!!")
                binding.thirdText.text = CurrencyFormatter.formatNumber(output.other?.totalMoney ?: 0.0) + " " + AppConfigManager.getCurrency()
                binding.secondText.text = CurrencyFormatter.formatNumber(output.other?.rewardRebate ?: 0.0) + " " + AppConfigManager.getCurrency()
                // In Kotlin the elvis operator binds tighter than >=, so a missing rebate counts
                // as 0.0. A rebate of zero gets the positive colour.
                if (output.other?.rewardRebate ?: 0.0 >= 0.0) { //增加 或 減少
                    binding.secondText.setTextColor(ContextCompat.getColor(this, ResourceIdsE.colorPositive))
                } else {
                    binding.secondText.setTextColor(ContextCompat.getColor(this, ResourceIdsE.colorNegative))
                }
                binding.fourthText.text = CurrencyFormatter.formatNumber(output.other?.validBetAmount ?: 0.0) + " " + AppConfigManager.getCurrency()
                val total = output.total
                val count = output.rows?.size ?: 0
                // The adapter count is read before this page's rows are added, and one is
                // subtracted from it. For example, with total 40, count 15 and itemCount 16, the
                // sum is 15 + 15 = 30, which is less than 40, so hasMore is true.
                hasMore = count + max(0, adapter.itemCount - 1) < total
                // An empty result clears the list, and page is not advanced.
                if (total <= 0) {
                    adapter.setItems(null, false)
                } else {
                    if (loadingMore) {
                        adapter.appendItems(output.rows, hasMore)
                    } else {
                        adapter.setItems(output.rows as MutableList<Any>?, hasMore)
                    }
                    // The page advances only after a non-empty response, so the next scroll load
                    // asks for the following page.
                    page++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any error while binding the response goes to the same dialog path as a network
                // error, which also clears isLoading.
                showLoadError(e.message)
            }
        })
        viewModel.errorLiveData.observe(this, Observer { rs ->
            rs.getContent()?.let {
                // The server message from the error payload is shown in a dialog.
                showLoadError(it.msg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    /**
     * Clears isLoading first, so that a later pull-to-refresh or scroll can send a new request.
     */
    private fun showLoadError(msg: String?) {
        Log.e(TAG, "獲取 當日已結清單資料 失敗!!!")
        try {
            isLoading = false
            showMessageDialog(msg)
            binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetAndLoad() {
        // While a page is loading the refresh is dropped and the list kept.
        if (isLoading) {
            binding.refreshLayout.finishRefresh()
            return
        }
        // The summary shows a formatted zero until the first page arrives.
        binding.thirdText.text = CurrencyFormatter.parseAndFormat("0")
        binding.secondText.text = CurrencyFormatter.parseAndFormat("0")
        binding.fourthText.text = CurrencyFormatter.parseAndFormat("0")
        adapter.setItems(null, false)
        // Paging starts again from the first page. Rows from before are already gone because of
        // the setItems call above.
        page = 1
        loadData(false)
    }

    /**
     * isMoreLoading is true only when called from the scroll listener. The reply comes back
     * through the successLiveData or errorLiveData observer.
     */
    private fun loadData(isMoreLoading: Boolean) {
        if (isLoading) return
        isLoading = true
        loadingMore = isMoreLoading
        // Each request asks for 15 rows of the current page.
        viewModel.settleBet(
            NorveTorRequest(
                page = page,
                pageSize = 15
            )
        )
    }
}
