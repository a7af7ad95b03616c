/*
 * Shows the user's notices as a paged list with pull-to-refresh, loading of the next page on
 * scroll, a side drawer holding a settings sheet, and read marking for a tapped notice. reload and
 * loadPage send page requests through the view model. observeNotices receives each result from
 * noticeState, appends or replaces rows, and moves page forward. isLoading keeps requests from
 * overlapping, and hasMore decides whether reaching the bottom asks for another page. onResume
 * triggers every full reload, and a LogoutEvent closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NoticeAdapter
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserNoticeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeReadOutput
import app.ui.binding.DrawerMainBinding2
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message._read.MyMessageReadActivity
import app.account.AppViewModelFactory
import app.account.NoticeViewModel as MessageViewModel
import util.callback.OnSelectItemListener

/**
 * page always holds the next page to request: it is reset to 1 by reload and advanced only after a
 * page of rows has been shown.
 */
class MyMessageActivity : RainTimerActivity() {

    /**
     * ViewModelProvider with this activity as owner keeps one MessageViewModel per activity, so
     * both observers watch the same instance that receives the requests.
     */
    private val messageViewModel: MessageViewModel by ViewBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(MessageViewModel::class.java)
    }


    private val binding: DrawerMainBinding2 by ViewBindingProperty {
        FragmentBindingFactory.create(this, DrawerMainBinding2::class.java, ViewMode.INFLATE)
    }

    /**
     * Set by loadPage and cleared on a successful result or in showLoadError; while it is true,
     * loadPage does nothing and reload only stops the refresh animation.
     */
    private var isLoading: Boolean = false
    /**
     * Starts false, so scrolling cannot request more pages until a successful response shows that
     * rows remain.
     */
    private var hasMore: Boolean = false
    private var page: Int = 1

    private val adapter: NoticeAdapter = NoticeAdapter()

    /**
     * Observers are attached here, but no request is sent; the first load comes from reload in
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupClicks()
        setupSettingsSheet()
        setupRefresh()
        setupRecyclerView()

        observeNotices()
        observeReadState()
    }


    private fun setupRefresh() {
        // Pull-to-refresh goes through reload, so a refresh made while a page is loading is
        // dropped.
        binding.refreshLayout.setOnRefreshListener { reload() }
    }

    /**
     * A sheet already registered under the tag is reused and shown, otherwise a new one is added
     * to the container; in both cases its action closes the drawer. Any exception is printed and
     * setup continues without rethrowing.
     */
    private fun setupSettingsSheet() {
        try {
            val containerViewId: Int = ViewIds.settingsSheetContainer
            val tag: String = SettingsSheetBase::class.java.simpleName
            val fmRef: FragmentManager = supportFragmentManager
            val existing: SettingsSheetBase? = fmRef.findFragmentByTag(tag) as? SettingsSheetBase
            val currentFragment: SettingsSheetBase
            if (existing != null) {
                currentFragment = existing
                fmRef.defaultCommit(existing, tag, false, null) { show(existing) }
            } else {
                currentFragment = SettingsSheetBase.newInstance()
                fmRef.defaultCommit(currentFragment, tag, false, null) { add(containerViewId, currentFragment, tag) }
            }
            currentFragment.setOnActionClickListener { binding.drawerLayout.closeDrawers() }
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // canScrollVertically(1) is false once the list cannot scroll further down, so reaching
        // the bottom while hasMore holds requests the next page as an append. Repeated state
        // changes are absorbed by the isLoading guard.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadPage(isMoreLoading = true)
                }
            }
        })

        // The read request is sent before the detail screen opens; the detail screen does not wait
        // for its result, which observeReadState only logs.
        this.adapter.setOnSelectItemListener(object : OnSelectItemListener<UserNoticeOutput.Data> {
            override fun onSelectItem(select: UserNoticeOutput.Data) {
                this@MyMessageActivity.messageViewModel.markNoticeRead(select.id)
                val nextIntent = Intent(this@MyMessageActivity, MyMessageReadActivity::class.java)
                nextIntent.putExtra("mine-select-msg-data", select)
                this@MyMessageActivity.startActivity(nextIntent)
            }
        })
    }

    private fun setupClicks() {
        binding.menuIcon.setOnClickListener { onBackPressed() }
        // Each tap on the content hides the keyboard first and then toggles the drawer.
        binding.contentLayout.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // Posted only on the branch that calls openDrawer, not when closeDrawers() is called.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun observeNotices() {
        // Loading shows the shared spinner and hides the bottom bar. The bottom bar is shown again
        // only for an empty result or an error.
        this.messageViewModel.noticeState.collectWithLifecycleOwner(this) { result ->
            if (result == RepoApiResult.Loading) {
                this@MyMessageActivity.mainViewModel.setLoading(true)
                this@MyMessageActivity.binding.bottomBar.visibility = View.GONE
                return@collectWithLifecycleOwner
            }
            if (result is RepoApiResult.Success<*>) {
                try {
                    this@MyMessageActivity.mainViewModel.setLoading(false)
                    this@MyMessageActivity.isLoading = false
                    this@MyMessageActivity.binding.refreshLayout.finishRefresh()

                    // The payload is an unchecked Pair whose first value chooses append or
                    // replace. A payload of another type throws, and the catch below reports it as
                    // a load error.
                    val successData: Pair<Boolean, UserNoticeOutput>? = result.data as Pair<Boolean, UserNoticeOutput>?
                    val successOutput: UserNoticeOutput? = successData?.second
                    if (successData == null || successOutput == null) {
                        this@MyMessageActivity.showLoadError(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }

                    val total: Int = successOutput.total ?: 0
                    val size: Int = successOutput.rows?.size ?: 0
                    // Count of the items already shown: 0 items gives 0, 50 items gives 50.
                    val pos: Int = this@MyMessageActivity.adapter.itemCount
                    // More pages remain while the shown items plus this page fall short of the total
                    this@MyMessageActivity.hasMore = (pos + size) < total

                    // A total of zero or none leaves the adapter as reload cleared it and does not
                    // advance page.
                    if (total <= 0) {
                        this@MyMessageActivity.binding.bottomBar.visibility = View.VISIBLE
                        return@collectWithLifecycleOwner
                    }
                    if (successData.first) {
                        this@MyMessageActivity.adapter.addItems(successOutput.rows, this@MyMessageActivity.hasMore)
                    } else {
                        this@MyMessageActivity.adapter.setItems(successOutput.rows, this@MyMessageActivity.hasMore)
                    }
                    // Because page moves only here, a failed or empty response makes the next
                    // request ask for the same page again.
                    this@MyMessageActivity.page += 1
                    return@collectWithLifecycleOwner
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The stack trace is printed, and the error passed on carries the generic
                    // load-failed message instead of a server message.
                    val errorOutput: ErrorOutput = ErrorOutput()
                    errorOutput.msg = this@MyMessageActivity.getString(StringRes.loadDataFailed)
                    this@MyMessageActivity.showLoadError(errorOutput)
                    return@collectWithLifecycleOwner
                }
            }
            if (result is RepoApiResult.Error) {
                this@MyMessageActivity.showLoadError(result.error)
            }
        }
    }

    /**
     * Clears isLoading and the refresh and spinner states so a later refresh or scroll can retry;
     * hasMore keeps its last value.
     */
    private fun showLoadError(errorOutput: ErrorOutput) {
        Log.e("MyMessageActivity", "查詢 我的消息列表 失敗!!!")
        try {
            this.isLoading = false
            this.handleError(errorOutput)
            this.mainViewModel.setLoading(false)
            this.binding.refreshLayout.finishRefresh()
            this.binding.bottomBar.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeReadState() {
        // Read results are only logged; the list items are not changed here.
        this.messageViewModel.readState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success<*>) {
                try {
                    // Only success == true counts; a missing output or a false or null flag is
                    // logged as a failure.
                    val readOutput: UserNoticeReadOutput? = result.data as UserNoticeReadOutput?
                    if (readOutput != null && readOutput.success == true) {
                        Log.i("MyMessageActivity", "設定 此則訊息為已讀 成功!!!")
                        return@collectWithLifecycleOwner
                    }
                    Log.e("MyMessageActivity", "設定 此則訊息為已讀 失敗!!!")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("MyMessageActivity", "設定 此則訊息為已讀 失敗!!!")
                }
            } else if (result is RepoApiResult.Error) {
                Log.e("MyMessageActivity", "設定 此則訊息為已讀 失敗!!!")
            }
        }
    }


    private fun reload() {
        // While a page is loading the reload is dropped and the list kept.
        if (this.isLoading) {
            this.binding.refreshLayout.finishRefresh()
            return
        }
        // Clearing the adapter first makes the response's pos 0, so hasMore is computed from the
        // new page alone.
        this.adapter.setItems(null, false)
        this.page = 1
        loadPage(isMoreLoading = false)
    }

    private fun loadPage(isMoreLoading: Boolean) {
        if (this.isLoading) return
        this.isLoading = true
        val query: UserNoticeInput = UserNoticeInput()
            .setPage(this.page)
            .setPageSize(50)
        this.messageViewModel.updateNotice(isMoreLoading, query)
    }


    /**
     * Every row is rebound. The toolbar background is looked up by the lowercased style name, and
     * the color by the style name as given. If no color is found, the header keeps its current
     * colors.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        this.adapter.notifyDataSetChanged()
        ResourceUtils.setBackgroundByName(binding.toolbar, "skin_bar_" + skinStyle.lowercase())
        val primaryColor: Int? = ResourceUtils.getColorOrNull(this, "skinPrimary$skinStyle")
        if (primaryColor != null) {
            this.binding.headerView.setAccentColor(primaryColor)
            this.binding.headerView.setIconColorFilter(primaryColor)
        }
    }


    /**
     * Delivered on the main thread, so finish() runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(logoutEvent: LogoutEvent) {
        Log.i("MyMessageActivity", "LogoutEvent")
        finish()
    }

    /**
     * Every return to the foreground, including coming back from the detail screen, reloads from
     * page 1, unless a page is still loading.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    companion object
}
