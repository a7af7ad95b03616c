/*
 * Shows one feedback thread as a list and lets the user post replies to it. onCreate reads a
 * UserFeedbackDetailData from the "extra_data" intent extra and sets up the toolbar, side drawer
 * and list. It starts collecting the view model's detail and reply states, then asks the view
 * model to load the thread by id. Detail results fill the adapter, and each successful reply
 * appends a locally built row. The shared feedbackDetail supplies the user id, feedback code and
 * status that replies are built from.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._info

import androidx.activity.ComponentActivity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import databinding.ActivityFeedbackInfoBinding
import app.ui.AppAlertDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserReplyFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.ReplayFeedbackData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackDetailData
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.account.AppViewModelFactory
import app.account.FeedbackViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class FeedbackInfoActivity : RainTimerActivity() {

    private val feedbackAdapter = FeedbackInfoAdapter()
    /**
     * Starts as a default-constructed object and is replaced only when the intent carries the
     * extra, so without it every field sent later comes from the default constructor.
     */
    private var feedbackDetail = UserFeedbackDetailData()

    /**
     * The view model comes from ViewModelProvider with this activity as owner and the shared
     * AppViewModelFactory, so it is tied to this activity's ViewModelStore.
     */
    private val feedbackViewModel: FeedbackViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, FeedbackViewModel>> { factory ->
        ViewBindingProperty<ComponentActivity, FeedbackViewModel> { ViewModelProvider(this, factory).get(FeedbackViewModel::class.java) }
    }
    /**
     * Inflated through FragmentBindingFactory in INFLATE mode; setContentView(binding.root) must
     * run before any view in it is used.
     */
    private val binding: ActivityFeedbackInfoBinding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ActivityFeedbackInfoBinding::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // API 33 and later use the typed getParcelableExtra overload, and older releases use the
        // deprecated untyped one; both yield null when the extra is missing.
        val intentData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra_data", UserFeedbackDetailData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<UserFeedbackDetailData>("extra_data")
            }
        if (intentData != null) {
            feedbackDetail = intentData
        }
        // Loading is switched off here; the detail collector turns it back on when the view model
        // reports Loading.
        mainViewModel.setLoading(false)

        // 設置點擊事件
        setupClickListeners()

        initFragment()
        setupRecyclerView()
        observeReplySubmit()
        observeDetailLoad()
        feedbackAdapter.setSelectedPosition(feedbackDetail.userId)
        // The outcome of this request is handled by the detailState collector registered just
        // above, not by a return value.
        feedbackViewModel.loadUserFeedbackDetail(feedbackDetail.id)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.toolBar.let {
            // The resource name is built from the lower-cased skin name, e.g. "Dark" gives
            // "skin_bar_dark".
            setBackgroundByName(it, "skin_bar_" + skinStyle.lowercase())
        }
    }


    /**
     * 設置側邊選單 fragment
     */
    private fun initFragment() {
        try {
            val containerId = ViewIds.drawerMenuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // An existing SettingsSheetBase found by its tag, e.g. one the FragmentManager
            // restored after recreation, is shown instead of being added a second time; otherwise
            // a new one is added to the drawer container.
            val previousFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment = previousFragment ?: SettingsSheetBase.newInstance()

            if (previousFragment != null) {
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
            } else {
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    add(containerId, fragment, tag)
                }
            }
            // The listener is attached to whichever instance is in use, so any action in the sheet
            // closes the drawer.
            fragment.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            val navigationView = binding.navigationView
            navigationView.apply {
                // The drawer width is set to the value returned by DimensionUtils.getCardHeight().
                val itemWidth = DimensionUtils.getCardHeight()
                layoutParams.width = itemWidth
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupRecyclerView() {
        feedbackAdapter.setOnEditClick { editText ->
            val content = editText.text.toString()
            // Both bounds are inclusive: a 4-character reply shows the length dialog, while 5 or
            // 1000 characters are sent.
            if (content.length >= 5 && content.length <= 1000) {
                sendReply(editText)
            } else {
                showErrorDialog(
                    getString(StringRes.replyLengthTitle),
                    getString(StringRes.replyLengthMessage)
                )
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FeedbackInfoActivity, LinearLayoutManager.VERTICAL, false)
            adapter = feedbackAdapter
        }
    }

    /**
     * 設置點擊事件
     */
    private fun setupClickListeners() {
        binding.leftIcon.setOnClickListener {
            finish()
        }

        // 開關側邊欄
        binding.headerLayout.setOnClickListener {
            // The keyboard is hidden before the drawer toggles, whichever way it goes.
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // A GameMenuRefreshEvent is posted only on opening, before the drawer is shown.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    /**
     * 獲取反饋詳情
     */
    private fun observeDetailLoad() {
        // Shared failure path: it stops the loading state and shows the error's msg in a message
        // dialog.
        fun onLoadFailed(output: ErrorOutput) {
            Log.e(TAG, "獲取反饋詳情 失敗!!!")
            try {
                mainViewModel.setLoading(false)
                showMessageDialog(output.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        feedbackViewModel.detailState.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "獲取反饋詳情 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        // Success data is cast to UserFeedbackData; null data goes to the failure
                        // path with a default ErrorOutput, while a non-null result that is not
                        // isSuccess changes nothing and shows no message.
                        val result = it.data as UserFeedbackData?
                        if (result == null) {
                            onLoadFailed(ErrorOutput())
                            return@collectWithLifecycleOwner
                        } else if (result.isSuccess) {
                            // The last row's track is copied into feedbackDetail, e.g. with three
                            // rows, rows[2] supplies it; then the whole list replaces the
                            // adapter's data.
                            val detailData = result.rows[result.rows.lastIndex]
                            feedbackDetail.apply {
                                this.track = detailData.track
                            }
                            feedbackAdapter.setData(result.rows)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is RepoApiResult.Error -> {
                    onLoadFailed(it.error)
                }
                null -> {}
            }
        }
    }

    /**
     * 監控回覆狀態
     */
    private fun observeReplySubmit() {
        fun onReplyFailed(output: ErrorOutput) {
            Log.e(TAG, "新增反饋資料 失敗!!!")
            try {
                mainViewModel.setLoading(false)
                handleError(output)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The reply result is not kept for a later collector, so it is taken while the page is
        // stopped too.
        feedbackViewModel.replyState.collectWithLifecycleOwner(this, Lifecycle.State.CREATED) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "新增反饋資料 成功!!!")
                    try {
                        val result = it.data as ReplayFeedbackData?
                        val response = result?.response
                        if (result == null || response == null) {
                            onReplyFailed(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        // The EditText sent with the request comes back inside ReplayFeedbackData,
                        // so the field that is cleared is the one the reply was typed into.
                        val editView = result.editText
                        if (response.isSuccess) {
                            mainViewModel.setLoading(false)
                            showReplyResultDialog()
                            // The text is read before the field is cleared, so the appended row
                            // holds what was sent, stamped with the device clock and added without
                            // reloading the thread.
                            val content = editView.text.toString()
                            editView.setText(null)
                            val newFeedback = UserFeedbackDetailData(
                                feedbackDetail.userId,
                                content,
                                System.currentTimeMillis()
                            )
                            feedbackAdapter.addData(newFeedback)
                        } else {
                            onReplyFailed(response.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while handling a success result is reported as a generic
                        // request error through the same failure path.
                        val message = getString(StringRes.requestErrorMessage)
                        onReplyFailed(ErrorOutput(message))
                    }
                }

                is RepoApiResult.Error -> {
                    onReplyFailed(it.error)
                }
                null -> {}
            }
        }
    }

    /**
     * 回覆反饋資料
     */
    private fun sendReply(editText: EditText) {
        // The reply carries the current text of the field, plus feedbackDetail's feedbackCode and
        // status, which come from the extra or from the default object.
        val apiInput = UserReplyFeedbackInput()
            .setFeedbackCode(feedbackDetail.feedbackCode)
            .setType(6)
            .setContent(editText.text.toString())
            .setStatus(feedbackDetail.status)
        // The EditText is handed to the view model together with the input so that the reply
        // result can refer back to it.
        feedbackViewModel.replyUserFeedback(editText, apiInput)
    }

    private fun showReplyResultDialog() {
        val dialog = AppAlertDialog(this)
        dialog.setMessage(getString(StringRes.replySuccessMessage))
        dialog.setNegativeText(null)
        // The success dialog cannot be dismissed by touching outside it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs there whichever
     * thread posted the logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "FeedbackInfoActivity"
    }
}
