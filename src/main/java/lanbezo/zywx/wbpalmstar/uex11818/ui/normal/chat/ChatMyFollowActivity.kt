/*
 * Shows the signed-in user's list of followed users, with a side drawer for the settings menu.
 * onResume asks chatViewModel to load the list with the token from the launching intent, and
 * observeFollowList either fills followAdapter or shows the empty-state header. Tapping cancel on
 * a row sends a RankFollowInput to rankingViewModel. observeUnfollowResult then removes the row
 * whose position comes back in the Success data. Both observers show or hide loading through
 * mainViewModel, and a LogoutEvent handler closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import adapter.FollowAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import databinding.ActivityChatMyFollowBinding
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import listener.FollowActionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RankFollowInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import recycler.RecyclerViewHelper
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.ToastUtils
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.ChatViewModel
import app.account.BetRewardViewModel as RankingViewModel
import java.util.Locale

// 我的關注清單
class ChatMyFollowActivity : BaseActivity() {

    /**
     * Read once in onCreate from the "token" extra, falling back to "" when the extra is missing.
     * The same value is used for loading the list and for every unfollow request.
     */
    private var token: String = ""
    private val followAdapter = FollowAdapter()
    /**
     * Built through ViewModelProvider on this activity with the shared factory, so it lives in
     * this activity's ViewModelStore and survives configuration changes.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, ChatViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity -> ViewModelProvider(this, factory).get(ChatViewModel::class.java) }
    }
    /**
     * Sends unfollow requests and publishes their results on cancelRequestsFlow.
     */
    private val rankingViewModel: RankingViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, RankingViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity -> ViewModelProvider(this, factory).get(RankingViewModel::class.java) }
    }
    /**
     * Its root becomes the content view in onCreate, and every view lookup in this class goes
     * through it.
     */
    private val binding: ActivityChatMyFollowBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityChatMyFollowBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Any exception is printed and swallowed, so a failure here leaves the drawer without its menu
     * but the screen keeps running.
     */
    private fun initFragment() {
        try {
            val containerId = ViewIds.menuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager

            // 嘗試查找已存在的 Fragment
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragmentToUse = existingFragment ?: SettingsSheetBase.newInstance()

            // A restored fragment is only shown again. A new one is added to menuContainer under
            // the tag, so the next lookup finds it.
            if (existingFragment != null) {
                // Fragment 已存在
                fragmentManager.defaultCommit(fragmentToUse, tag, false, null) {
                    show(fragmentToUse)
                }
            } else {
                // Fragment 不存在，建立新的並放入容器
                fragmentManager.defaultCommit(fragmentToUse, tag, false, null) {
                    add(containerId, fragmentToUse, tag)
                }
            }

            // 設置監聽器，當抽屜關閉點擊發生時執行操作
            fragmentToUse.setOnActionClickListener {
                onDrawerCloseClick()
            }

            // The drawer width comes from DimensionUtils rather than the layout file.
            val layoutParams = binding.navigationView.layoutParams
            layoutParams.width = DimensionUtils.getDrawerWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDrawerCloseClick() {
        binding.drawer.closeDrawers()
    }


    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(this)
        followAdapter.setOnFollowActionListener(object : FollowActionListener {
            override fun onCancelFollow(userFk: String, position: Int) {
                // 取消關注
                val inputFollow = RankFollowInput()
                // If the intent carried no token, an empty token is sent here.
                inputFollow.setFollowingUserFk(userFk).setToken(token)

                // The row position travels with the request. observeUnfollowResult reads the Int
                // in Success data as the row to remove.
                rankingViewModel.cancelRankFollow(position, inputFollow)
            }

            override fun onUserClick(userFk: String, position: Int) {
            }
        })
        binding.list.adapter = followAdapter
    }

    private fun setupClickListeners() {
        binding.icon.setOnClickListener { onBackClick() }
        binding.title.setOnClickListener { onMenuClick() }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * The drawer title acts as a toggle. GameMenuRefreshEvent is posted only when opening, just
     * before the drawer slides out.
     */
    private fun onMenuClick() {
        if (binding.drawer.isDrawerOpen(binding.navigationView)) binding.drawer.closeDrawers()
        else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawer.openDrawer(binding.navigationView)
        }
    }

    private fun observeUnfollowResult() {
        rankingViewModel.cancelRequestsFlow.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "取消關注成功!!!")
                    mainViewModel.showLoading(false)
                    (it.data as Int?)?.let { selectedPosition -> followAdapter.removeItem(selectedPosition) }
                    ToastUtils.showDefaultIconToast(this, resources.getString(StringRes.unfollowSuccess), null)
                    // When the last row goes, the empty-state header returns; for example, with
                    // one row, removing position 0 leaves itemCount 0.
                    if (followAdapter.itemCount == 0) {
                        binding.header.setVisibility(View.VISIBLE)
                    }
                }
                is RepoApiResult.Error -> {
                    Log.e(TAG, "取消關注失敗!!!")
                    mainViewModel.showLoading(false)
                    ToastUtils.showCenteredLongToast(this, resources.getString(StringRes.unfollowFailed))
                }
            }
        }
    }

    /**
     * Shared failure path for the list: it hides loading, passes the error to handleError and
     * shows the empty-state header.
     */
    private fun ChatMyFollowActivity.showFollowListError(errorOutput: ErrorOutput) {
        Log.e(TAG, "獲取 我的關注 清單 失敗!!!")
        mainViewModel.showLoading(false)
        handleError(errorOutput)
        binding.header.setVisibility(View.VISIBLE)
    }

    private fun observeFollowList() {
        chatViewModel.followListOutput.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    // Each new load first clears the old rows and hides the header, so stale data
                    // never sits under the loading indicator.
                    followAdapter.setData(null)
                    mainViewModel.showLoading(true)
                    binding.header.setVisibility(View.GONE)
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "獲取 我的關注 清單 成功!!!")
                    mainViewModel.showLoading(false)

                    // A null or empty list falls through to the Elvis branch and shows the header.
                    // If data is not a List, the cast throws, and the catch turns that into a
                    // followListError message.
                    try {
                        (it.data as List<Any>?)?.takeIf(List<Any>::isNotEmpty)?.let { list ->
                            binding.header.setVisibility(View.GONE)
                            followAdapter.setData(list)
                        } ?: binding.header.setVisibility(View.VISIBLE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorOutput = ErrorOutput()
                        errorOutput.msg = resources.getString(StringRes.followListError)
                        showFollowListError(errorOutput)
                    }
                }
                is RepoApiResult.Error -> {
                    showFollowListError(it.error)
                }

                // The flow may hold null before any request, and that value changes nothing.
                null -> {}
            }
        }
    }

    /**
     * Resource names are built from the lowercased style with Locale.ROOT, so "Dark" always gives
     * "skin_bar_dark" whatever the device locale. notifyDataSetChanged rebinds the rows so they
     * also pick up the new skin.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // 設置背景圖片
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        binding.ivEmptyMsg.setImageByName("skin_no_data_${skinStyle.lowercase(Locale.ROOT)}")

        followAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The token must be set here, before onResume uses it to load the list.
        token = intent.getStringExtra("token") ?: ""

        setupClickListeners()
        initFragment()
        setupRecyclerView()
        RecyclerViewHelper.configure(binding.list, 0)
        // Observers start once per creation, while the list itself is requested in onResume.
        observeUnfollowResult()
        observeFollowList()
    }

    /**
     * A logout closes this screen, since its token no longer applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded and briefly cleared whenever the user
        // returns to this screen.
        chatViewModel.loadFollowList(token)
    }

    companion object {
        private const val TAG = "ChatMyFollowActivity"
    }
}
