/*
 * Shows the detail of one chase record, identified by the "chase-id" intent extra, in a vertically
 * scrolling list, with a side drawer menu and pull-to-refresh. onCreate issues the first detail
 * request and then starts collecting the view model's detail and cancel flows. Detail results fill
 * the adapter and header, and failures route to error handling. Confirming a cancel from a row
 * calls the view model, and a successful cancel reloads the detail and the user's balance. The
 * loadRequested flag is shared by every path that asks for or receives detail data, so that only
 * one request is pending at a time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import util.callback.OnSelectItemListener
import app.ui.binding.DepositBinding
import app.binding.ViewBindingProperty
import app.ui.ConfirmDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.getColorByName
import app.common.view.getDrawableOrNull as getDrawableByName
import app.ui.settings.SettingsSheetBase
import resource.R
import app.util.DimensionUtils
import app.util.ToastUtils as ToastUtil
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.ChaseRecordViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class ChaseRecordDetailActivity : BaseActivity() {

    /**
     * Stays at 9999L when the intent carries no "chase-id" extra.
     */
    private var chaseId: Long = 9999L
    private val adapter = ChaseRecordDetailAdapter()
    /**
     * The ViewModel is obtained lazily through ViewModelProvider with the shared
     * AppViewModelFactory, so the same instance is returned for the activity's lifetime.
     */
    private val chaseRecordViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ChaseRecordDetailActivity, ChaseRecordViewModel>> { factory ->
        ViewBindingProperty { ViewModelProvider(this, factory)[ChaseRecordViewModel::class.java] }
    }
    private val binding by ViewBindingProperty { FragmentBindingFactory.create(this, DepositBinding::class.java, ViewMode.INFLATE) }

    private fun setupFragment(){
        try {
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            val found = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            // Reuse the menu fragment if it already exists, otherwise add a new one
            val fragment = if (found != null) {
                // defaultCommit receives a transaction body: show() for a fragment that already
                // exists, or add() into menu_container for a new one, both under the class's
                // simple name as tag.
                fragmentManager.defaultCommit(
                    found, tag, false, null
                ){ show(found) }
                found
            } else {
                val created = SettingsSheetBase.newInstance()
                fragmentManager.defaultCommit(
                    created, tag, false, null
                ){ add(R.id.menu_container, created, tag) }
                created
            }
            // The sheet's action button calls the same drawer method closeDrawers() that the title click uses
            // when the menu is open.
            fragment.setOnActionClickListener { binding.drawerLayout.closeDrawers() }
            // Any exception while setting up the menu is only printed, so the screen still opens
            // without the sheet.
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception){ e.printStackTrace() }
    }

    private fun setupRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The item is nullable here, and the confirm path passes it through to selectRecord, which
        // ignores null.
        adapter.setListener(object : OnSelectItemListener<ChaseRecordDetailAdapter.ChaseCancelParams?> {
            override fun onSelectItem(item: ChaseRecordDetailAdapter.ChaseCancelParams?) {
                try {
                    val dialog = ConfirmDialog(this@ChaseRecordDetailActivity)
                    dialog.setTitleText(getString(R.string.cancel_chase_title))
                    dialog.setMessageText(getString(R.string.cancel_chase_message))
                    // The dialog closes only after the cancel request has been handed to the view
                    // model.
                    dialog.setOnConfirmListener { selectRecord(item); dialog.dismiss() }
                    dialog.show()
                } catch (ex: Exception){ ex.printStackTrace() }
            }
        })
    }

    // Prevents a second detail request while one is still pending
    private var loadRequested = false

    /**
     * The flag is cleared only in loadChaseDetail's success and failure branches, so a new request
     * proceeds only after the previous one has produced a result.
     */
    fun requestChaseDetail() {
        if (loadRequested) return
        loadRequested = true

        chaseRecordViewModel.loadChaseDetail(chaseId)
    }

    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener { finish() }
        binding.titleView.setOnClickListener {
            hideKeyboard(this)
            // Toggles the side menu; refreshes the menu content before opening it
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun observeCancelChase(){
        // It clears the loading indicator that selectRecord turned on, then shows the server
        // message, or null if no output was given.
        fun onCancelFailed(output: ErrorOutput?) {
            Log.e("ChaseRecordDetailActy", "撤单失敗!!!")
            try {
                mainViewModel.setLoading(false)
                showErrorDialog(null, output?.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        chaseRecordViewModel.getCancelFlow().collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        // A successful response with no body is treated as a failure with an empty
                        // ErrorOutput.
                        if (data == null) {
                            onCancelFailed(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        if (data.isSuccess) {
                            Log.i("ChaseRecordDetailActy", "追號撤單成功!!!")
                            ToastUtil.showIconToastWithLayout(
                                this,
                                getString(R.string.cancel_chase_success),
                                R.drawable.ic_toast_success,
                                R.layout.toast_icon_layout
                            )
                            // This reload is skipped if a detail request is still pending, because
                            // of the loadRequested guard.
                            requestChaseDetail()
                            // The balance flow is collected in lifecycleScope, so the refresh
                            // stops if the activity is destroyed.
                            UserDataManager.getUserMoney().launchIn(lifecycleScope)
                        } else {
                            onCancelFailed(data.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The exception message becomes the error text shown to the user.
                        onCancelFailed(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> { onCancelFailed(result.error) }
                else -> {}
            }
        }
    }


    private fun loadChaseDetail() {
        fun onDetailFailed(output: ErrorOutput?) {
            // Resetting the flag here lets pull-to-refresh or a later cancel ask for the detail
            // again after a failure.
            loadRequested = false
            Log.e("ChaseRecordDetailActy", "查詢 追号详情 失敗!!!")
            runOnUiThread {
                // result.error may be null, and then only the loading and refresh state is
                // cleared.
                if (output != null) {
                    handleError(output)
                }
                mainViewModel.setLoading(false)
                binding.refreshLayout.finishRefresh()
            }
        }

        chaseRecordViewModel.detailFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> { mainViewModel.setLoading(true) }
                is RepoApiResult.Success -> {
                    // The refresh animation stops as soon as any successful response arrives,
                    // before the body is checked.
                    binding.refreshLayout.finishRefresh()

                    try {
                        val detailCall = result.data
                        if(detailCall == null) {
                            onDetailFailed(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        // When success is false or null, the detail is treated as a failure with
                        // an empty ErrorOutput.
                        if(detailCall.success == true) {
                            Log.i("ChaseRecordDetailActy", "查詢 追号详情 成功!!!")
                            mainViewModel.setLoading(false)
                            loadRequested = false
                            
                            // A null t sets a null subtitle and passes null to the adapter.
                            binding.subtitleView.text = detailCall.t?.gameName
                            adapter.setRowsData(detailCall.t)
                        } else {
                            onDetailFailed(ErrorOutput())
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Any exception while binding the data is reported with a fixed localized
                        // message rather than the exception text.
                        onDetailFailed(ErrorOutput(getString(R.string.chase_detail_error)))
                    }
                }

                is RepoApiResult.Error -> { onDetailFailed(result.error) }
                else -> {}
            }

        }
    }

    private fun selectRecord(mSelectChaseData: ChaseRecordDetailAdapter.ChaseCancelParams?){
        // The loading indicator is turned on only when a row was actually given.
        if(mSelectChaseData == null) return

        mainViewModel.setLoading(true)
        chaseRecordViewModel.cancelChase(mSelectChaseData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is set before the setup calls below, since they all read views through binding.
        setContentView(binding.root)

        chaseId = intent.getLongExtra("chase-id", 9999L)
        addIdleLayoutHandler()
        setupClickListeners()
        setupFragment()
        setupRecyclerView()

        // The first request is issued before either flow is collected.
        requestChaseDetail()
        observeCancelChase()
        loadChaseDetail()
    }

    override fun onSkinChanged(skinStyle: String){
        super.onSkinChanged(skinStyle)

        // For example, skinStyle "Blue" looks up the color "skinAccentBlue" and the drawable
        // "skin_bar_blue". A missing color falls back to 0.
        val color = getColorByName("skinAccent$skinStyle") ?: 0
        applySkinColors(color, getDrawableByName("skin_bar_${skinStyle.lowercase()}"))
    }

    private fun applySkinColors(color: Int, drawable: Drawable?){
        binding.header.setAccentColor(color)
        binding.header.setIconColorFilter(color)
        binding.header.background = drawable
    }

    private fun addIdleLayoutHandler() {
        // The refresh animation ends right away, and the later detail result calls finishRefresh
        // again. If a request is already pending, the pull starts no new one.
        binding.refreshLayout.setOnRefreshListener { requestChaseDetail(); binding.refreshLayout.finishRefresh() }
    }

    /**
     * EventBus delivers this on the main thread, so finish() runs there whatever thread posted the
     * LogoutEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent){
        Log.i("ChaseRecordDetailActy", "LogoutEvent")

        // 目前登出後 ->  都關閉此頁面
        finish()
    }

    companion object
}
