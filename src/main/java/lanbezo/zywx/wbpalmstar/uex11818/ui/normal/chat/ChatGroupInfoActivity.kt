/*
 * Lets the user review the members of a new group chat and submit a create-group request. On
 * start, the user list passed in the intent seeds ChatGroupInfoFragment. The fragment can open
 * GroupMemberSelectDialog, and the dialog's selection comes back through onGroupUsersSelected into
 * the fragment. The right toolbar button builds a CreateGroupEntity, checks it through
 * GroupChatRouter and posts a request on EventBus. The reply arrives later as a
 * ChatGroupReceiveEvent, which shows a toast, may open the new group room, and closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.os.Bundle
import android.view.View
import app.base.RainTimerActivity
import app.common.view.JsonUtils
import app.common.view.ResourceUtils
import app.inject.ViewMode
import viewbinding.viewBinding
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityChatGroupInfoBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_CREATE_GROUP_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupSuccessEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import app.chat.permission.GroupChatRouter
import app.res.StringRes
import app.res.ViewIds
import app.util.ToastUtils as ToastUtil
import app.util.startActivityFromContext

class ChatGroupInfoActivity : RainTimerActivity(), View.OnClickListener, ChatGroupInfoFragment.GroupUsersListener, GroupMemberSelectDialog.OnGroupUsersSelectedListener {

    private val binding: ActivityChatGroupInfoBinding by viewBinding(ViewMode.INFLATE)

    private val memberFragment = ChatGroupInfoFragment()
    /**
     * Read lazily on first use from the intent extras. The extra must be present, because a
     * missing value cannot be cast to this non-null list type.
     */
    private val groupUsers: ArrayList<GroupUserEntity> by lazy {
        intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST") as ArrayList<GroupUserEntity>
    }
    private val validator = GroupChatRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.getRoot()
        setContentView(view)
        setupListeners()
        // Runs after setContentView so that the fragment container is already in the layout.
        setupFragment()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setBackgroundByName(binding.toolbarBinding.toolBar, "skin_bar_${skinStyle.lowercase()}")
    }

    private fun setupListeners() {
        binding.toolbarBinding.leftButton.setOnClickListener(this)
        binding.toolbarBinding.rightButton.setOnClickListener(this)
    }

    private fun setupFragment() {
        // The list is handed over before the transaction, so the fragment has it when it is
        // attached.
        memberFragment.setSelectedGroupUsers(this.groupUsers)
        val transaction = supportFragmentManager.beginTransaction()
        // The isAdded check stops a second add of the same instance. commitAllowingStateLoss still
        // commits if the state has already been saved.
        if (!memberFragment.isAdded) {
            transaction.add(ViewIds.fragmentContainer, memberFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onGroupUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        memberFragment.setSelectedGroupUsers(selectedGroupUsers)
    }

    override fun onUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        val dialog = GroupMemberSelectDialog()
        dialog.setSelectedGroupUsers(selectedGroupUsers)
        // A new dialog is created for each request. showNow attaches it at once, using an empty
        // tag.
        dialog.showNow(supportFragmentManager, "")
    }

    override fun onClick(v: View?) {
        val leftId = binding.toolbarBinding.leftButton.id
        val rightId = binding.toolbarBinding.rightButton.id

        // A null view, or a view with any other id, matches neither branch and is ignored.
        when (v?.id) {
            leftId -> {
                // Stores the list from the intent, not the fragment's current selection, and then
                // closes the screen.
                chatGroupUserList = groupUsers
                finish()
            }

            rightId -> {
                val entity = memberFragment.buildCreateGroupEntity()
                // The four callbacks, in order, handle too many members, a case with no action, a
                // missing group name, and success. Only the last one sends a request.
                validator.routeGroupCreate(
                    entity,
                    {
                        ToastUtil.showCenteredLongToast(this, getString(StringRes.tooManyMembers))
                    },
                    {
                    },
                    {
                        ToastUtil.showCenteredLongToast(this, getString(StringRes.groupNameRequired))
                    },
                    {
                        // The password is hashed on the entity just before the request is posted.
                        entity.md5Password()
                        requestCreateGroup(entity)
                    }
                )
            }
        }
    }

    fun requestCreateGroup(entity: CreateGroupEntity) {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_CREATE_GROUP)
        event.mCreateGroupEntity = entity
        // The post returns nothing. The outcome reaches this screen only through onEvent.
        EventBus.getDefault().post(event)
    }

    /**
     * Delivered on the main thread so the toast and activity start can run directly. Events of any
     * other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        // Type 11 carries the response to a create-group request
        if (event.type == RECEIVE_CREATE_GROUP_SUCCESS) {
            handleCreateGroupResponse(event.responseContent)
        }
    }

    private fun handleCreateGroupResponse(responseContent: String?) {
        // A null response skips parsing, but the success toast and finish still happen.
        val successEntity = responseContent?.let {
            JsonUtils.fromJsonClass(
                /* json = */ it,
                /* moshi = */ ClassRegistry.getMoshi(),
                /* clazz = */ CreateGroupSuccessEntity::class.java
            )
        }
        ToastUtil.showCenteredLongToast(this, getString(StringRes.createGroupSuccess))
        // A room is opened only when the parsed response has a groupRoom. The screen closes in
        // either case.
        successEntity?.groupRoom?.let { openGroupRoom(it) }
        finish()
    }

    fun openGroupRoom(groupRoomEntity: GroupRoomEntity) {
        // Passes the chat config and sign data from ChatManager along with the room and its id.
        startActivityFromContext(ClassRegistry.getChatGroupActivityClass()) {
            Bundle().apply {
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", ChatManager.chatConfigOutput)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", ChatManager.chatSignData)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP", groupRoomEntity)
                putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_ID", groupRoomEntity.id)
            }
        }
    }
}
