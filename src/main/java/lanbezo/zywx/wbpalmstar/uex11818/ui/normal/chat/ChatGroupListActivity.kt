/*
 * Hosts a public group-chat screen with a side drawer. onCreate inflates the drawer layout, adds a
 * settings sheet to the drawer or shows the one already there, wires the toolbar and chat views,
 * and then adds a group-list fragment. Sign and config data are read lazily from the launching
 * intent's extras. They are passed on to the chat views, the fragment, the settings screen and any
 * private room that is opened. EventBus subscribers run on the main thread: logout finishes the
 * screen, chat state steps switch a loading state that hides the settings button, and private UI
 * events open a private room or show an error dialog. onResume marks the room category as public,
 * starts the chat service and asks the fragment to reload its group list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import app.binding.ViewBindingProperty as ActivityBindingDelegate
import app.inject.ViewMode as BindingCreateMode
import app.inject.FragmentBindingFactory.createBinding
import app.ui.binding.ChatDrawerBinding
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.chat.grouplist.ChatBaseFragment
import app.chat.grouplist.ChatGroupListFragment
import app.ui.settings.SettingsSheetBase
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ServiceManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatStateEvent
import res.R
import app.util.DimensionUtils
import app.util.disableBriefly
import app.util.finishWithFadeOut
import util.showCenteredLongToast
import app.util.startActivityForResultWithFade
import app.util.startActivityFromContext
import java.util.Locale

/**
 * Acts as the click listener for the toolbar's back, settings and menu views. It also receives
 * callbacks from the group view and the member-select dialog.
 */
class ChatGroupListActivity : ChatBaseFragment(), View.OnClickListener, ChatGroupView.ChatGroupListener, GroupMemberSelectDialog.OnGroupUsersSelectedListener {
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, so
     * every later view lookup goes through that one instance.
     */
    private val binding: ChatDrawerBinding by ActivityBindingDelegate { _: ComponentActivity ->
        createBinding(this, ChatDrawerBinding::class.java, BindingCreateMode.INFLATE)
    }

    /**
     * These static helpers take the activity explicitly, so code whose receiver is another object
     * can read its private state. An example is the Bundle builder in openPrivateRoom.
     */
    companion object {
        private fun getSignDataOf(thisRef: ChatGroupListActivity) = thisRef.signData
        private fun getConfigOutputOf(thisRef: ChatGroupListActivity) = thisRef.configOutput

        /**
         * Only closes every open drawer and ignores the view argument, so the settings sheet's
         * action button can close the drawer but never open it.
         */
        private fun toggleDrawer(thisRef: ChatGroupListActivity, view: View?) {
            with(thisRef.binding) {
                drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * Created once per activity instance. showChatFragment adds it at most once, and onResume
     * calls it again on every resume.
     */
    private val chatFragment = ChatGroupListFragment()
    /**
     * Read lazily from the launching intent. The cast is to a non-null type, so a missing extra
     * throws on first access. That first access happens in bindListeners during onCreate, outside
     * any try block.
     */
    private val signData: ChatSignData by lazy {
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA") as ChatSignData
    }
    private val configOutput: ChatConfigOutput by lazy {
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput
    }

    /**
     * Opens the group info screen for a result and passes the selected users as one serializable
     * list.
     */
    override fun onGroupUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        startActivityForResultWithFade(
            targetActivity = ChatGroupInfoActivity::class.java,
            f = {
                Bundle().apply {
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST", selectedGroupUsers)
                }
            }
        )
    }

    /**
     * Lowercasing with Locale.ROOT keeps resource names independent of the device locale, for
     * example "Dark" becomes "skin_bar_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        skinStyle.lowercase(Locale.ROOT).let {
            binding.toolbarInclude.root.setBackgroundByName("skin_bar_$it")
        }
    }

    /**
     * Runs the default back handling first, then finishes with a fade-out.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithFadeOut()
    }

    /**
     * A null view or an id that matches none of the three toolbar views does nothing.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        with(binding) {
            when (viewId) {
                toolbarInclude.backView.id -> onBackPressed()
                toolbarInclude.settingsView.id -> {
                    toolbarInclude.settingsView.disableBriefly()
                    // Guest logins get a toast instead of the settings screen.
                    if (LoginManager.isGuestLogin()) {
                        showCenteredLongToast(getString(R.string.guest_login_not_allowed))
                    } else {
                        openChatSettings()
                    }
                }

                // Toggles the navigation drawer. GameMenuRefreshEvent is posted only when opening,
                // and before openDrawer, so subscribers can refresh before the menu appears.
                toolbarInclude.menuView.id -> {
                    drawerLayout.run {
                        if (isDrawerOpen(navigationView)) {
                            closeDrawers()
                        } else {
                            EventBus.getDefault().post(GameMenuRefreshEvent())
                            openDrawer(navigationView)
                        }
                    }
                }
            }
        }
    }

    /**
     * The content view must be set before the fragment steps, because initFragment and
     * showChatFragment add fragments into containers inside this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setBackgroundDrawableResource(R.drawable.chat_window_background)
        initFragment()
        bindListeners()
        showChatFragment()
    }

    /**
     * Finds an existing settings sheet by its class-name tag, as after recreation, and shows it
     * instead of adding a second copy; otherwise it adds a new one. In both cases the sheet's
     * action click closes the drawers.
     */
    private fun initFragment() {
        try {
            val containerId = R.id.menu_fragment_container

            val fragmentTag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            when (val settingsFragment =
                fragmentManager.findFragmentByTag(fragmentTag) as? SettingsSheetBase) {
                null -> SettingsSheetBase.newInstance()
                    .also { fragment ->
                        fragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                            add(containerId, fragment, fragmentTag)
                        }
                    }
                else -> settingsFragment
                    .also { fragment ->
                        fragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                            show(fragment)
                        }
                    }
            }.apply {
                setOnActionClickListener {
                    toggleDrawer(thisRef = this@ChatGroupListActivity, view = it)
                }
            }
            // The drawer width is taken from DimensionUtils.getCardHeight rather than from the
            // layout.
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // Any failure is printed and swallowed. The screen then opens without a working
            // settings sheet, and the drawer width may be left unchanged.
            e.printStackTrace()
        }
    }

    /**
     * Hands the same config and sign data to both chat views, puts the group view in public mode,
     * and then registers this activity as the listener.
     */
    private fun bindListeners() {
        with(binding) {
            chatGroupView.run {
                // chat_sign_data must defined on activity`s arguments
                setChatData(configOutput, signData)
                showPublicChatMode()
            }
            chatServiceView.setChatConfig(configOutput)
            chatGroupView.setListener(this@ChatGroupListActivity)
            toolbarInclude.run {
                backView.setOnClickListener(this@ChatGroupListActivity)
                settingsView.setOnClickListener(this@ChatGroupListActivity)
                menuView.setOnClickListener(this@ChatGroupListActivity)
            }
        }
    }

    /**
     * The session data is set before the fragment is added. The isAdded check stops the fragment
     * from being added twice.
     */
    private fun showChatFragment() {
        chatFragment.apply {
            // chat_sign_data must defined on activity`s arguments
            setChatSession(configOutput, signData)
        }

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            if (!chatFragment.isAdded) {
                add(
                    R.id.chat_fragment_container,
                    chatFragment
                )
            }
        }.commitAllowingStateLoss()
    }

    /**
     * A logout anywhere closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    /**
     * These steps run on every resume, not just the first. The room category is marked public
     * again, the service is started again (a running service just receives the new intent), and
     * the group list is reloaded.
     */
    override fun onResume() {
        super.onResume()
        ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
        startService(Intent(this, ChatService::class.java))
        chatFragment.requestGroupList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        try {
            Log.d("BaseActivity", "ChatServiceEvent ==> DataType: ${event.chatStep?.name}")
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> {
                    val message = resources.getString(R.string.chat_signing_in)
                    showLoading(message)
                }

                ChatStateEvent.ChatStep.CHAT_CONFIG -> {
                    val message = resources.getString(R.string.chat_loading_config)
                    showLoading(message)
                }

                ChatStateEvent.ChatStep.CHAT_CONNECT -> {
                    val message = resources.getString(R.string.chat_connecting)
                    showLoading(message)
                }

                ChatStateEvent.ChatStep.CHAT_CONNECTED -> {
                    hideLoading()
                }

                ChatStateEvent.ChatStep.CHAT_RECONNECT -> {
                    val message = resources.getString(R.string.chat_reconnecting)
                    showLoading(message)
                }

                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> {
                    val message = resources.getString(R.string.chat_disconnected)
                    showLoading(message)
                }

                else -> Unit
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding the settings button here and restoring it in hideLoading means settings can only be
     * opened while the chat is connected.
     */
    private fun showLoading(message: String) {
        mainViewModel.setLoading(true)
        postMessage(message)
        binding.toolbarInclude.settingsView.visibility = View.GONE
    }

    private fun hideLoading() {
        mainViewModel.setLoading(false)
        binding.toolbarInclude.settingsView.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateUIEvent) {
        try {
            Log.e("BaseActivity", "==>  ChatPrivateUIEvent ==> Type:${event.type}")
            when (event.type) {
                ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM -> {
                    openPrivateRoom(event.chatUserId!!, event.room)
                }

                ChatPrivateUIEvent.Type.SHOW_MESSAGE -> {
                    showErrorDialog(event.title, event.msg, null)
                }

                else -> Unit
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes config fields under plain string keys. The role level and platCode can each be null,
     * and are then put as null extras.
     */
    private fun openChatSettings() {
        startActivity(Intent(this, ClassRegistry.chatSettingActivityClass).apply {
            putExtra("token", configOutput.token)
            putExtra("mybet", configOutput.pushBet)
            putExtra("modify", configOutput.setted)
            putExtra("memberLevel", configOutput.role?.level)
            putExtra("platcode", signData.t?.platCode)
        })
    }

    /**
     * Forwards the sign and config data this screen received, together with the chosen user's id
     * and an optional existing room, which may be null.
     */
    private fun openPrivateRoom(oppositeChatUserId: Long, privateRoom: ChatPrivateRoom.Room?) {
        startActivityFromContext(
            targetActivity = ClassRegistry.chatPrivateActivityClass,
            f = {
                Bundle().apply {
                    putLong("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_USER_ID", oppositeChatUserId)
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", getSignDataOf(this@ChatGroupListActivity))
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", getConfigOutputOf(this@ChatGroupListActivity))
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_ROOM", privateRoom)
                }
            },
        )
    }
}
