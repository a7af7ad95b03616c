/*
 * Shows a customer-service chat screen with a side drawer. On creation it inflates the drawer
 * layout, picks a title from the chat config passed in the intent, puts a settings sheet into the
 * drawer and a customer-service list fragment into the chat container, and wires the back, send
 * and menu buttons. On each resume it starts ChatService for the public room category and posts a
 * room-list query over EventBus. ChatStateEvent updates then set the shared loading flag and the
 * send button, which stays hidden until the connection is reported. A close-chat system message
 * forces a blocking dialog that leads to the home page, and a logout event closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import app.chat.grouplist.ChatBaseFragment
import chat.customerservice.CustomerServiceFragment
import app.ui.binding.DrawerContentBinding3
import app.binding.ViewBindingProperty
import app.ui.AppAlertDialog
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ServiceManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSystemMessageEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CLOSE_CHAT
import app.chat.permission.ChatPermissionChecks
import app.res.DrawableRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.disableBriefly
import app.util.finishWithFadeOut
import app.util.openPage
import util.showCenteredLongToast

/**
 * Implements View.OnClickListener so that one onClick handles all three inner-panel buttons,
 * chosen by comparing the clicked view's id.
 */
class ChatServiceListActivity : ChatBaseFragment(), View.OnClickListener {
    
    // Chat fragment
    private val chatListFragment: CustomerServiceFragment = CustomerServiceFragment()

    // Permission manager
    private val roleChecker = ChatPermissionChecks()

    // Chat config from intent
    private val config: ChatConfigOutput by lazy {
        // Read lazily on first use, which is setupStatusCallbacks during onCreate, so the extra
        // under this key must already be in the launching intent by then.
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput
    }

    // View binding, inflated on first access
    private val binding: DrawerContentBinding3 by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.createBinding(this, DrawerContentBinding3::class.java, ViewMode.INFLATE)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the lower-cased style, so a style of "Dark" looks up
        // "skin_bar_dark".
        binding.innerPanel.root.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishWithFadeOut()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.innerPanel.backButton.id -> {
                onBackPressed()
            }
            binding.innerPanel.sendButton.id -> {
                // The button is disabled for a short time to stop a double tap from opening the
                // settings page twice; guest logins only get a toast.
                binding.innerPanel.sendButton.disableBriefly()
                if (LoginManager.isGuestLogin()) {
                    showCenteredLongToast(getString(StringRes.product_detail_guest_click_btn_tip))
                } else {
                    openChatRoom()
                }
            }
            binding.innerPanel.menuButton.id -> {
                // The menu button toggles the drawer. GameMenuRefreshEvent is posted only when the
                // drawer is about to open, so subscribers refresh just before it becomes visible.
                if (binding.drawer.isDrawerOpen(binding.navigationView)) {
                    binding.drawer.closeDrawers()
                } else {
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawer.openDrawer(binding.navigationView)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding here inflates the layout, and every later binding use refers
        // to this same view tree. The calls after it depend on that tree: the title, the drawer
        // container, the buttons and the chat container.
        setContentView(binding.root)
        // 选择背景
        window.setBackgroundDrawableResource(DrawableRes.app_popup_background)
        // 根据角色设置标题
        setupStatusCallbacks()
        // 加载聊天室抽屉
        attachChatFragment()
        // 绑定点击事件
        bindClickListeners()
        // 加载聊天室聊天窗口
        showChatFragment()
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        // An exception from a resource lookup or view update is printed instead of escaping the
        // main-thread event delivery.
        try {
            Log.d("ChatServiceListAct", "ChatServiceEvent ==> DataType: ${event.chatStep.name}")
            // Every step before CHAT_CONNECTED, and also reconnect and disconnect, goes through
            // showStatus, which sets loading and hides the send button. Only CHAT_CONNECTED
            // reverses this. For example, CHAT_CONNECT followed by CHAT_CONNECTED leaves the send
            // button visible again. Any other step is ignored.
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> {
                    showStatus(resources.getString(StringRes.chat_signing))
                }
                ChatStateEvent.ChatStep.CHAT_CONFIG -> {
                    showStatus(resources.getString(StringRes.chat_load_config))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECT -> {
                    showStatus(resources.getString(StringRes.chat_connecting))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> {
                    showConnectedState()
                }
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> {
                    showStatus(resources.getString(StringRes.ChatService_reconnect_tips))
                }
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> {
                    showStatus(resources.getString(StringRes.ChatService_disconnect_tips))
                }
                else -> {}
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The category is set before the service is started, so it is already in place when the
        // start request goes out.
        ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
        // This runs on every resume. Android hands repeated start requests to a service that is
        // already running instead of creating a second instance.
        startService(Intent(this, ChatService::class.java))
        // 发送请求房间信息的广播
        requestRoomList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        // Only CLOSE_CHAT system messages act; any other type is dropped.
        if (event.type == CLOSE_CHAT) {
            handleSystemMessage(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("ChatServiceListAct", "LogoutEvent")
        finish()
    }

    companion object {}


    private fun requestRoomList() {
        // Because this runs from onResume, the room list is asked for again each time the screen
        // returns to the front.
        EventBus.getDefault().post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.GET_ROOM_LIST))
    }

    private fun handleSystemMessage(sysMsg: ChatMessage) {
        // Every close-chat message leads to the same dialog.
        showConfirmDialog()
    }

    private fun attachChatFragment() {
        try {
            val fragmentId = ViewIds.drawerFragmentContainer
            // The tag is the sheet's class simple name, so the lookup can find an instance the
            // fragment manager kept from an earlier creation of this activity, such as after a
            // configuration change.
            val tag = SettingsSheetBase::class.java.simpleName
            val fm = supportFragmentManager

            // Reuse the fragment already registered under this tag, otherwise add a new one
            val existing = fm.findFragmentByTag(tag)
            val fragment: SettingsSheetBase = if (existing is SettingsSheetBase) {
                // An existing sheet is reused and shown, while a new one is added into the drawer
                // container under the same tag.
                fm.defaultCommit(existing, tag, false, null) {
                    show(existing)
                }
                existing
            } else {
                SettingsSheetBase.newInstance().also { newInst ->
                    fm.defaultCommit(newInst, tag, false, null) {
                        add(fragmentId, newInst, tag)
                    }
                }
            }

            // Any action click in the sheet closes the drawer.
            fragment.setOnActionClickListener { _ -> binding.drawer.closeDrawers() }
            // The drawer's width is taken from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // On failure the stack trace is printed and the drawer may be left without a sheet.
            e.printStackTrace()
        }
    }


    private fun bindClickListeners() {
        binding.innerPanel.backButton.setOnClickListener(this)
        binding.innerPanel.sendButton.setOnClickListener(this)
        binding.innerPanel.menuButton.setOnClickListener(this)
    }

    private fun showChatFragment() {
        supportFragmentManager.beginTransaction().apply {
            // isAdded covers this field's instance, and findFragmentById covers a fragment the
            // system restored into the container, which is a different object from the field.
            if (!chatListFragment.isAdded &&
                supportFragmentManager.findFragmentById(ViewIds.chatFragmentContainer) == null)
                add(ViewIds.chatFragmentContainer, chatListFragment)
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state.
            commitAllowingStateLoss()
        }
    }

    private fun showStatus(message: String) {
        // The loading flag lives in the base class's mainViewModel; showConnectedState is the
        // matching call that clears it.
        mainViewModel.setLoading(true)
        postMessage(message)
        binding.innerPanel.sendButton.visibility = View.GONE
    }

    private fun openChatRoom() {
        Intent(this, ClassRegistry.getChatSettingActivityClass()).apply {
            // The extras use plain string keys, so they must match what the activity returned by
            // ClassRegistry reads.
            putExtra("token", config?.token)
            putExtra("mybet", config?.pushBet)
            putExtra("modify", config?.setted)
            putExtra("memberLevel", config?.role?.level)
            startActivity(this)
        }
    }

    private fun setupStatusCallbacks() {
        // routeByRole receives two callbacks. The first sets the stranger title and the second the
        // regular title, and ChatPermissionChecks decides from config which one runs.
        roleChecker.routeByRole(config,
            {
            binding.innerPanel.titleView.setText(resources.getString(StringRes.ChatService_title_stranger))
            },{
            binding.innerPanel.titleView.setText(resources.getString(StringRes.ChatService_title))
            })
    }

    private fun showConfirmDialog() {
        AppAlertDialog(this).apply {
            setHeaderText(resources.getString(StringRes.alert_title))
            setMessage(resources.getString(StringRes.chat_pull_black_content))
            // With no negative button, no outside-touch cancel and no back cancel, the positive
            // button is the only way out, and it navigates to NavPage.Main.Home.
            setNegativeText(null)
            setPositiveListener { _ ->
                dismiss()
                this@ChatServiceListActivity.openPage(NavPage.Main.Home())
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * This undoes showStatus: loading is cleared and sending becomes possible again.
     */
    private fun showConnectedState() {
        mainViewModel.setLoading(false)
        binding.innerPanel.sendButton.visibility = View.VISIBLE
    }
}
