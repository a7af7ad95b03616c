/*
 * Runs the public chat room screen, with a header bar, a side drawer holding a settings sheet, and
 * an embedded chat fragment. onCreate builds the views and fragments, then collects the room state
 * from the chat view model. A successful result is stored in ChatManager, broadcast on EventBus,
 * and used to start ChatService. From then on, EventBus handlers keep the group and service views,
 * the loading state, dialogs and navigation in step with that service. Sign data and chat config
 * live both in ChatManager and in local copies, and each ChatDataEvent updates both.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chat.grouplist.ChatBaseFragment
import app.chat.privatechat.ChatFragment
import cleanup.ChatCleanupTask
import cleanup.ChatSubscriptions
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import ua.naiksoftware.stomp.StompClient
import databinding.ActivityChatBinding
import app.binding.ViewBindingProperty as ActivityPropertyDelegate
import app.ui.CommonDialog
import app.ui.settings.SettingsSheetBase
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ServiceManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GoToPageEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.chat.permission.ChatPermissionChecks
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.res2.ViewIds
import app.util.DialogUtils
import app.util.DimensionUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.openLoginPage
import app.util.setGone
import app.util.setVisible
import app.util.startActivityFromContext
import app.inject.FragmentBindingFactory as ViewBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.ChatViewModel
import app.account.DepositViewModel2 as FinanceViewModel

/**
 * ChatBaseFragment supplies mainViewModel, postMessage, showErrorDialog, onSkinChanged and the
 * lottery flags used below, even though the class is extended as an activity.
 */
class ChatActivity : ChatBaseFragment(), View.OnClickListener, ChatFragment.ChatListener,
    ChatMenuView.OnViewInteractionListener {

    private val logTag = ChatActivity::class.java.simpleName

    private var chatConnection: StompClient? = null

    private var dialog: CommonDialog? = null

    private val dialogHelper = ChatPermissionChecks()

    /**
     * Reuses the fragment already sitting in the container, such as one restored after recreation,
     * so a second copy is not created; otherwise it builds a new one. Being lazy, it is first
     * resolved in the touch dispatch or in addChatFragment.
     */
    private val chatFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.chatFragmentContainer) as? ChatFragment ?: ChatFragment()
    }

    /**
     * Starts as a snapshot of ChatManager's values at construction. The ChatDataEvent handler
     * later replaces it and may set it to null, while ChatManager falls back to an empty object.
     */
    private var signData = ChatManager.chatSignData

    private var configOutput = ChatManager.chatConfigOutput

    private val subscriptions: ChatSubscriptions = ChatSubscriptions()
    private var cleanupTask: ChatCleanupTask = ChatCleanupTask()

    /**
     * The view model is fetched through the shared factory on first access and is scoped to this
     * activity by ViewModelProvider.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ActivityPropertyDelegate<ChatActivity, ChatViewModel>> { factory ->
        ActivityPropertyDelegate {
            ViewModelProvider(this@ChatActivity, factory).get(ChatViewModel::class.java)
        }
    }

    /**
     * Inflated on first access, which happens in onCreate when setContentView reads binding.root.
     */
    val binding: ActivityChatBinding by ViewMode.INFLATE.let<ViewMode, ActivityPropertyDelegate<ChatActivity, ActivityChatBinding>> { viewMode ->
        ActivityPropertyDelegate {
            ViewBindingFactory.create(this@ChatActivity, ActivityChatBinding::class.java, viewMode)
        }
    }


    private val financeViewModel: FinanceViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ActivityPropertyDelegate<ChatActivity, FinanceViewModel>> { factory ->
        ActivityPropertyDelegate {
            ViewModelProvider(this@ChatActivity, factory).get(FinanceViewModel::class.java)
        }
    }

    /**
     * Only ACTION_DOWN is checked. If the chat fragment reports a hit at the raw screen point and
     * the send button is showing, the press is turned into a send click.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val chatInputView = chatFragment.binding.actionView
            // 按下位置命中且按钮可见时，模拟点击该按钮并消费事件
            if (chatFragment.scrollChatBy(event.rawX.toInt(), event.rawY.toInt()) &&
                chatInputView.isSendButtonVisible()
            ) {
                chatInputView.binding.btnSend.performClick()
                // Returning false without calling super means this down event never reaches the
                // window's views, so no other view also reacts to the press.
                return false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Menu-view settings taps go through the same guest and login checks as the header button.
     */
    override fun onSettingClick() {
        openChatIfLoggedIn()
    }

    override fun onRedPacketOpened(packetId: String) {
        binding.redEnvelopeView.openPacket(packetId)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Builds a drawable name from the lowercased skin, so "Dark" becomes skin_bar_dark. A
        // resource with that name must exist for each skin style.
        ResourceUtils.setBackgroundByName(binding.headerBinding.root, "skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so they are in place when the base class's
        // onCreate runs.
        setClosableOnBack(false)
        showLotteryPage = true
        lotteryGameActive = true

        super.onCreate(savedInstanceState)

        // The content view must be attached before the fragment steps that follow, because those
        // steps add fragments into containers inside this layout.
        setContentView(binding.root)
        window.setBackgroundDrawableResource(DrawableIds.chatWindowBackground)
        initFragment()
        bindClickListeners()
        addChatFragment()
        // Collection starts last, after the views it updates are bound.
        initChat()
    }

    override fun onClick(v: View?) {
        when {
            v?.id == binding.headerBinding.backButton.id -> {
                onBackPressed()
            }
            v?.id == binding.headerBinding.settingsButton.id -> {
                // The button is disabled for a moment so that a quick double tap cannot open
                // settings twice.
                UiUtils.disableBriefly(binding.headerBinding.settingsButton)
                openChatIfLoggedIn()
            }
            v?.id == binding.headerBinding.menuButton.id -> {
                if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    // A refresh is posted before the drawer opens so the menu can reload its
                    // content as it is shown; a tap while the drawer is open only closes it.
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawerLayout.openDrawer(binding.navigationView)
                }
            }
        }
    }

    /**
     * If a settings sheet with this tag already exists, it is shown again instead of being added a
     * second time; otherwise a new one is added to the game menu container. Any exception is
     * printed and skipped, which leaves the drawer without its listener or width.
     */
    private fun initFragment() {
        try {
            val containerId = ViewIds.gameMenuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fm = supportFragmentManager
            val fragment = fm.findFragmentByTag(tag)
            val sheet = if (fragment is SettingsSheetBase) {
                fm.defaultCommit(
                    fragment = fragment,
                    tag = tag,
                    addBackStack = false,
                    null
                ) {
                    show(fragment)
                }
                fragment
            } else {
                SettingsSheetBase.newInstance().also { newFragment ->
                    fm.defaultCommit(
                        fragment = newFragment,
                        tag = tag,
                        addBackStack = false,
                        null
                    ) {
                        add(containerId, newFragment, tag)
                    }
                }
            }
            sheet.setOnActionClickListener {
                toggleMenu(it)
            }
            // The drawer width is taken from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * The view argument is ignored; any action in the sheet just closes the drawer.
     */
    private fun toggleMenu(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun bindClickListeners() {
        binding.headerBinding.backButton.setOnClickListener(this)
        binding.headerBinding.settingsButton.setOnClickListener(this)
        binding.headerBinding.menuButton.setOnClickListener(this)
    }

    private fun addChatFragment() {
        // The add happens only when the fragment is not already attached, so a restored fragment
        // is not added twice. commitAllowingStateLoss lets the commit go through even after the
        // state has been saved.
        supportFragmentManager.beginTransaction().also { transaction ->
            if (chatFragment.isAdded.not()) {
                transaction.add(ViewIds.chatFragmentContainer, chatFragment)
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Called after each CHAT_CONFIG data event. When the user is logged in, routeByGroupChatOpen
     * chooses between showing and hiding the group view based on the config. The service view is
     * made visible only when ChatManager.isServicePrvChatOpen is set, and nothing in this branch
     * hides it. When logged out, both views are hidden. In every case the input action view is
     * cleared and the red envelope view is refreshed.
     */
    private fun updateChatViews() {
        if (LoginManager.isLogin) {
            dialogHelper.routeByGroupChatOpen(
                output = configOutput,
                openGroupChat = {
                    binding.chatGroupView.setChatData(
                        chatConfig = configOutput,
                        chatSignData = signData
                    )
                    binding.chatGroupView.showGroupChatMode()
                    binding.chatGroupView.setVisible()
                },
                closeGroupChat = {
                    binding.chatGroupView.setGone()
                }
            )

            binding.chatServiceView.setChatConfig(configOutput)

            if (ChatManager.isServicePrvChatOpen) {
                binding.chatServiceView.setVisible()
            }

        } else {
            binding.chatGroupView.setGone()
            binding.chatServiceView.setGone()
        }
        chatFragment.clearActionView()

        // 刷新抢包数据
        binding.redEnvelopeView.refresh()
    }

    private fun initChat() {
        // Results arrive only while the activity's lifecycle allows it. A result that is neither
        // Success nor Error is ignored.
        chatViewModel.pubRoomState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success<*>) {
                Log.i(logTag, "聊天室初始化 成功!!!")
                try {
                    // A null payload counts as a failure, and the screen closes once the user
                    // confirms the dialog.
                    val chatConfig = (result.data as ChatConfigOutput?)
                    if (chatConfig == null) {
                        onInitFailed(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    // The config is stored in ChatManager before the room check, so a config
                    // without a room is still kept there even though init then fails.
                    ChatManager.chatConfigOutput = chatConfig
                    chatConfig.room?.apply {
                        // Speaking stays allowed only when it was already true and the room's
                        // isSpeak is "1". For example, true with "0" gives false, and null with
                        // "1" gives false. A null room throws, and the catch below reports it as
                        // an init failure.
                        chatConfig.chatSpeak = chatConfig.chatSpeak == true && isSpeak == "1"
                    } ?: throw Exception()

                    EventBus.getDefault().post(ChatDataEvent(chatConfig))
                    // 启动CHAT 服务
                    ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
                    startService(Intent(this@ChatActivity, ChatService::class.java))
                    // Unread counts are cleared because the user is now looking at the chat.
                    EventBus.getDefault().post(ChatUnreadCountEvent(0))
                    ChatManager.hasUnreadMessage = false
                    ChatManager.inChat = true
                } catch (e: Exception) {
                    onInitFailed(ErrorOutput())
                }
            } else if (result is RepoApiResult.Error) {
                onInitFailed(result.error)
            }
        }
    }

    /**
     * The output argument is not read; every failure shows the same message. Confirming the dialog
     * finishes the activity.
     */
    private fun onInitFailed(output: ErrorOutput) {
        Log.e(logTag, "聊天室初始化 失敗!!!")
        DialogUtils.showConfirmDialog(
            context = this@ChatActivity,
            title = resources.getString(ResourceIds.hintTitle),
            content = resources.getString(ResourceIds.chatInitFailed),
            submitText = resources.getString(ResourceIds.confirm),
            positiveListener = { finish() }
        )
    }

    private fun openPrivateChat(oppositeChatUserId: Long, nickname: String?, room: ChatPrivateRoom.Room?) {
        // The private chat activity must read these exact extra keys. The sign data, config and
        // room are passed as Serializable, and any of them may be null.
        startActivityFromContext(ClassRegistry.chatPrivateActivityClass) {
            Bundle().apply {
                putLong("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_USER_ID", oppositeChatUserId)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", signData)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", configOutput)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_ROOM", room)
                putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_NICKNAME", nickname)
            }
        }
    }

    private fun openChatSettings() {
        // Each value is read with safe calls, so a missing config or sign data sends a null extra
        // instead of throwing.
        Intent(
            this@ChatActivity,
            ClassRegistry.chatSettingActivityClass
        ).also { settingIntent ->
            settingIntent.putExtra("token", configOutput?.token)
            settingIntent.putExtra("mybet", configOutput?.pushBet)
            settingIntent.putExtra("modify", configOutput?.setted)
            settingIntent.putExtra("memberLevel", configOutput?.role?.level)
            settingIntent.putExtra("platcode", signData?.t?.platCode)
            startActivity(settingIntent)
        }
    }

    private fun openChatIfLoggedIn() {
        // The guest check comes first, so a guest sees the toast even when isLogin is also true.
        // Only a full login reaches the settings screen.
        when {
            LoginManager.isGuestLogin -> {
                ToastUtils.showCenteredLongToast(this, getString(ResourceIds.guestNotAllowed))
            }
            LoginManager.isLogin.not() -> {
                openLoginPage()
            }
            else -> {  openChatSettings() }
        }
    }

    //Chat事件行為處理 start
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(logTag, "LogoutEvent")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // chatConnection is disconnected only when one is set.
        chatConnection?.disconnect()
        // 取消订阅
        subscriptions.clear()
        //執行清除動作
        cleanupTask.cleanup()
        //不在聊天界面
        ChatManager.inChat = false
    }

    override fun onPause() {
        super.onPause()
        // Only the connection is dropped on pause; inChat stays true until onDestroy.
        chatConnection?.disconnect()
    }

    /**
     * Runs on every resume, including the first one after onCreate. It restarts the service, asks
     * for the private room list, clears unread state, and checks bet and recharge status. Errors
     * are printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
            startService(Intent(this@ChatActivity, ChatService::class.java))
            EventBus.getDefault()
                .post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.GET_ROOM_LIST))
            EventBus.getDefault().post(ChatUnreadCountEvent(0))
            ChatManager.hasUnreadMessage = false
            ChatManager.inChat = true

            financeViewModel.sendCheckBetAndRecharge()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Chat 內部事件 接收并处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoToPageEvent) {
        Log.i(logTag, "GoToPageEvent")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateUIEvent) {
        try {
            Log.e(
                logTag,
                "==>  ChatPrivateUIEvent ==> Type:" + event.type
            )
            when (event.type) {
                ChatPrivateUIEvent.Type.SHOW_MESSAGE -> {
                    showErrorDialog(event.title, event.msg, null)
                }

                ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM -> {
                    if (LoginManager.isLogin) {
                        // A null chatUserId throws here, and the catch below absorbs it, so no
                        // private chat opens. When the user is not logged in, the event is
                        // dropped.
                        openPrivateChat(event.chatUserId!!, event.nickName, event.room)
                        // The fragment's private chat state is cleared only after the new activity
                        // is launched.
                        chatFragment.clearPrivateChat()
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.d(logTag, "ChatDataEvent ==> DataType: ${event.dataType?.name}")
            // Event types other than SIGN_DATA and CHAT_CONFIG are ignored.
            when (event.dataType) {
                ChatDataEvent.DataType.SIGN_DATA -> {
                    signData = event.chatSignData
                    // The local field may become null, while ChatManager always gets a non-null
                    // value, using an empty object as the fallback.
                    ChatManager.chatSignData = event.chatSignData ?: ChatSignData()
                }

                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    configOutput = event.chatConfigOutput
                    ChatManager.chatConfigOutput = event.chatConfigOutput ?: ChatConfigOutput()
                    // Views refresh only on a config change, not on new sign data.
                    updateChatViews()
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        try {
            Log.d(logTag, "ChatServiceEvent ==> DataType: ${event.chatStep.name}")
            // Every step except CHAT_CONNECTED shows the loading state with a step message, so the
            // settings button stays hidden from signing until the connection succeeds.
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> {
                    showLoading(resources.getString(ResourceIds.chatSigning))
                }
                ChatStateEvent.ChatStep.CHAT_CONFIG -> {
                    showLoading(resources.getString(ResourceIds.chatLoadingConfig))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECT -> {
                    showLoading(resources.getString(ResourceIds.chatConnecting))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> {
                    hideLoading()
                }
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> {
                    showLoading(resources.getString(ResourceIds.chatDisconnected))
                }
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> {
                    showLoading(resources.getString(ResourceIds.chatReconnecting))
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The settings button is hidden during loading so settings cannot be opened before the chat is
     * ready.
     */
    private fun showLoading(message: String) {
        mainViewModel.setLoading(true)
        postMessage(message)
        binding.headerBinding.settingsButton.visibility = View.GONE
    }

    private fun hideLoading() {
        mainViewModel.setLoading(false)
        binding.headerBinding.settingsButton.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUIEvent) {
        Log.d(
            logTag,
            "ChatDataChangeEvent ==> event.eventType = :" + event.eventType + " event.content = :" + event.content
        )
        // The dialog reference is kept so that a later HIDE event can dismiss it. A second SHOW
        // replaces the reference, so only the newest dialog can be dismissed that way.
        when (event.eventType) {
            ChatUIEvent.DataType.SHOW_DIALOG_CLOSED -> {
                dialog = DialogUtils.showConfirmDialog(
                    context = this@ChatActivity,
                    title = resources.getString(ResourceIds.hintTitle),
                    content = event.content,
                    submitText = resources.getString(ResourceIds.confirm),
                    positiveListener = { EventBus.getDefault().post(GoToPageEvent()) }
                )
            }

            ChatUIEvent.DataType.HIDE_DIALOG_CLOSED -> {
                // A HIDE event with no dialog showing does nothing, and the reference is cleared
                // either way.
                dialog?.dismiss()
                dialog = null
            }

            else -> {}
        }
    }
}
