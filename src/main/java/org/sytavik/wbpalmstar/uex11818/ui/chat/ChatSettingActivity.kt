/*
 * Shows chat settings: it reads the token, the push-bet flag and the member level from the
 * launching Intent, reads two locally stored toggles, mirrors these onto three selectable buttons
 * and hosts a drawer holding a settings sheet fragment. A ChatViewModel supplies the follow-list
 * count, the like count and the result of a push-bet change. Both counts are requested again on
 * every onResume. The push-bet button only sends a request, and its selected state flips when
 * pushBetState reports success, which also posts the new state over EventBus. The other two
 * toggles flip at once and are saved through ChatManager.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.base.RainTimerActivity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import databinding.ActivityChatSettingBinding
import app.binding.ViewBindingProperty
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner as collectWithOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.common.view.setViewMargins
import app.ui.settings.SettingsSheetBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSendToServerEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMyFollowActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.PushBet
import app.res2.ViewIds
import app.util.DimensionUtils
import app.util.ToastUtils as ToastUtil
import app.util.UiUtils
import app.account.AppViewModelFactory
import app.account.ChatViewModel
import kotlin.math.roundToInt

/**
 * 聊天設置
 */
class ChatSettingActivity : RainTimerActivity() {

    /**
     * Assigned in readIntentExtras and falls back to an empty string when the extra is absent;
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    private lateinit var mModify: String
    private var mMemberLevel: Int = 0
    /**
     * Holds the last push-bet state known to be accepted; the Error branch of observePushBet
     * restores the button to this value.
     */
    private var mMyBet: Boolean = false     // 是否開啟推牛通知
    /**
     * Both defaults are replaced by the ChatManager values in readIntentExtras.
     */
    private var mHideOtherBet: Boolean = false
    private var mShowWinBet: Boolean = true

    /**
     * Built with ViewModelProvider using this activity as owner and the shared
     * AppViewModelFactory, so every access within the activity gets the same ChatViewModel.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ChatSettingActivity, ChatViewModel>> { factory ->
        ViewBindingProperty { activity: ChatSettingActivity ->
            ViewModelProvider(activity, factory)
                .get(ChatViewModel::class.java)
        }
    }

    /**
     * Inflated on first access; setContentView(binding.root) in onCreate is that first access, so
     * later helpers work on the attached views.
     */
    private val binding: ActivityChatSettingBinding by ViewBindingProperty { activity: ChatSettingActivity ->
        FragmentBindingFactory.create(activity, ActivityChatSettingBinding::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarEnabled(false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run first: applyInitialState reads the flags, and the click listeners and onResume
        // use mToken.
        readIntentExtras()
        bindDrawerListeners()
        setupSettingsSheet()
        applyInitialState(binding)
        bindClickListeners()
        // These two calls only start collecting; the requests themselves are made in onResume,
        // which follows onCreate.
        loadFollowCount()
        loadLikeCount()
        observePushBet()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // For example, "Dark" becomes the resource name "skin_bar_dark".
        val skinName = skinStyle.lowercase()
        binding.toolBar.setBackgroundByName("skin_bar_$skinName")
    }

    override fun onResume() {
        super.onResume()
        // Refetched whenever the screen returns, such as after ChatMyFollowActivity, so both
        // counts stay current.
        chatViewModel.loadFollowList(mToken)
        chatViewModel.loadLikeCount(mToken)
    }

    /**
     * 從 Intent 取得設定資料
     */
    private fun readIntentExtras() {
        val intent = intent
        // Push-bet is treated as on unless the extra is exactly "0"; a missing extra gives null,
        // which is not "0", so it counts as on.
        mMyBet = "0" != intent?.getStringExtra("mybet")
        mModify = intent?.getStringExtra("modify") ?: ""
        mToken = intent?.getStringExtra("token") ?: ""
        mMemberLevel = intent?.getIntExtra("memberLevel", 0) ?: 0
        mHideOtherBet = ChatManager.loadIsHideOtherBet()
        mShowWinBet = ChatManager.loadIsShowWinBet()
    }

    /**
     * 設定設置
     */
    private fun setupSettingsSheet() {
        try {
            val containerViewId = ViewIds.drawerMenuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Reusing a sheet found by tag, for example after recreation, shows it instead of
            // adding a second copy to the container.
            val existing = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment: SettingsSheetBase

            if (existing != null) {
                fragment = existing
                fragmentManager.defaultCommit(fragment, tag, false, null) { show(fragment) }
            } else {
                fragment = SettingsSheetBase.Factory.newInstance()
                fragmentManager.defaultCommit(fragment, tag, false, null) { add(containerViewId, fragment, tag) }
            }

            // Attached in both branches, so any action in the sheet closes the drawer.
            fragment.setOnActionClickListener { binding.drawerLayout.closeDrawers() }
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 綁定抽屜
     */
    private fun bindDrawerListeners() {
        binding.menuImage.setOnClickListener {
            onBackPressed()
        }

        binding.searchLayout.setOnClickListener {
            // Acts as a toggle, and GameMenuRefreshEvent is posted only when the drawer is about
            // to open.
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    /**
     * 設定初始值
     */
    private fun applyInitialState(target: ActivityChatSettingBinding) {
        try {
            val revamp = target.viewUserIdentityContainer
            // Converts 4 dp to whole pixels; at a density of 2.5 this gives 10 px.
            val extraMargin = (4 * DensityUtil.getDensityValue()).roundToInt()
            revamp.setViewMargins(extraMargin)
            // A null user level is shown as level 0.
            revamp.setUserLevel(UserDataManager.getUserInfo().userLevelParam ?: 0)

            // settingsButton mirrors push-bet, loginButton mirrors hiding other bets and
            // registerButton mirrors showing win bets.
            target.settingsButton.isSelected = mMyBet
            target.loginButton.isSelected = mHideOtherBet
            target.registerButton.isSelected = mShowWinBet

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取得 我的關注 清單
     */
    private fun loadFollowCount() {
        chatViewModel.followListOutput.collectWithOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> binding.subtitleText.text = "--"
                is RepoApiResult.Success -> {
                    Log.i("ChatSettingActivity", "獲取 我的關注 清單 成功!!!")
                    val list = state.data as List<*>?
                    binding.subtitleText.text = list?.size.toString()
                }
                is RepoApiResult.Error -> Log.e("ChatSettingActivity", "獲取 我的關注 清單 失敗!!!")
                else -> {}
            }
        }
    }

    /**
     * 取得 我的讚數
     */
    private fun loadLikeCount() {
        chatViewModel.likeCountState.collectWithOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> binding.hintText.text = "--"
                is RepoApiResult.Success -> {
                    Log.i("ChatSettingActivity", "獲取 我的讚數 成功!!!")
                    val data = state.data as ChatLikeCountOutput?
                    binding.hintText.text = data?.likeCount.toString()
                }
                is RepoApiResult.Error -> Log.e("ChatSettingActivity", "獲取 我的讚數 失敗!!!")
                else -> {}
            }
        }
    }

    /**
     * 推牛通知
     */
    private fun observePushBet() {
        chatViewModel.pushBetState.collectWithOwner(this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    // Flips the current selection instead of reading the requested value, so each
                    // success is taken to answer one button press.
                    binding.settingsButton.isSelected = !binding.settingsButton.isSelected
                    if (binding.settingsButton.isSelected) {
                        mMyBet = true
                        EventBus.getDefault().post(
                            ChatSendToServerEvent(
                                ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal,
                                "1"
                            )
                        )
                    } else {
                        mMyBet = false
                        EventBus.getDefault().post(
                            ChatSendToServerEvent(
                                ChatSendToServerEvent.DataType.PUSH_BET_CLOSED.ordinal,
                                "0"
                            )
                        )
                    }
                }

                is RepoApiResult.Error -> {
                    // Reverts any change to the last accepted state and shows the server's message
                    // centred.
                    binding.settingsButton.isSelected = mMyBet
                    ToastUtil.showCenteredLongToast(this, state.error.msg)
                }
                else -> {}
            }
        }
    }

    private fun bindClickListeners() {
        binding.bannerLayout.setOnClickListener {
            UiUtils.disableBriefly(binding.bannerLayout)
            startActivity(Intent(this, ChatMyFollowActivity::class.java).putExtra("token", mToken))
        }

        binding.settingsButton.setOnClickListener {
            val bet = PushBet().apply {
                token = mToken
                // Asks for the opposite of what is shown: a selected button sends "0" to turn it
                // off, and an unselected one sends "1" to turn it on. The button itself changes
                // only in observePushBet.
                this.pushBet = if (binding.settingsButton.isSelected) "0" else "1"
            }
            chatViewModel.updatePushBet(bet)
        }

        binding.loginButton.setOnClickListener {
            // Local preference only, with no server round trip; the new state is saved at once.
            binding.loginButton.isSelected = !binding.loginButton.isSelected
            ChatManager.saveIsHideOtherBet(binding.loginButton.isSelected)
        }

        binding.registerButton.setOnClickListener {
            binding.registerButton.isSelected = !binding.registerButton.isSelected
            ChatManager.saveIsShowWinBet(binding.registerButton.isSelected)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("ChatSettingActivity", "LogoutEvent")
        finish()
    }

    companion object
}
