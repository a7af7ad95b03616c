/*
 * Lets the user edit a chat group's members and settings and save the result. On creation it posts
 * a member-list request for the group id taken from the intent. The reply comes back through
 * onEvent on the main thread, the current user is removed from it, and the list is shown in one
 * reused ChatGroupInfoFragment. Member picks go through GroupBlackUserDialog and are passed back
 * into that fragment. Saving builds an UpdateGroupEntity from the fragment, runs it through
 * GroupChatRouter, and posts an update request before closing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import app.res.R
import android.os.Bundle
import android.view.View
import app.ui.binding.ToolbarContainerBinding
import app.util.ToastUtils as ToastUtil
import app.common.view.JsonUtils
import app.common.view.ResourceUtils
import app.chat.permission.GroupChatRouter
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_MEMBER_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_UPDATE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity
import app.navigation.ClassRegistry
import app.base.RainTimerActivity
import org.greenrobot.eventbus.Subscribe
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class ChatGroupInfoEditActivity : RainTimerActivity(), View.OnClickListener, ChatGroupInfoFragment.GroupUsersListener,
    GroupBlackUserDialog.OnMemberEditListener {
    /**
     * Created once per activity and reused for every member-list reply, so repeated replies update
     * the same fragment instead of stacking new ones.
     */
    private val memberListFragment = ChatGroupInfoFragment()
    private val groupId by lazy { intent?.extras?.getString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_ID") }
    /**
     * The intent must carry this extra, because the cast to a non-null type throws on first read,
     * which happens in showMemberFragment.
     */
    private val groupRoom by lazy { intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP") as GroupRoomEntity }
    private val groupChatRouter = GroupChatRouter()
    private val binding: ToolbarContainerBinding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ToolbarContainerBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * 绑定listener
     */
    private fun bindListeners() {
        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.toolbarBinding.saveButton.setOnClickListener(this)
    }

    /**
     * 显示成员列表
     * @param selectedGroupUsers ArrayList<GroupUserEntity>
     */
    private fun showMemberFragment(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        memberListFragment.setSelectedGroupUsers(selectedGroupUsers)
        memberListFragment.setGroupRoom(groupRoom)
        supportFragmentManager.beginTransaction().apply {
            // A second member-list reply finds the fragment already added, so the transaction only
            // commits the new data without adding it twice.
            if (!memberListFragment.isAdded) {
                add(binding.contentFrame.id, memberListFragment)
            }
            // Allowing state loss lets the commit go through even if the reply arrives after the
            // activity state has been saved.
            commitAllowingStateLoss()
        }
    }

    /**
     * If parsing returns null, an empty entity is used instead; when its groupUsers is null, no
     * fragment is shown at all.
     */
    private fun handleUserListResponse(responseContent: String) {
        val json = responseContent
        val groupUserListEntity =
            JsonUtils.fromJsonClass(json, ClassRegistry.getMoshi(), GroupUserListEntity::class.java)
                ?: GroupUserListEntity()
        groupUserListEntity.let {
            //去除自己
            val userId = ChatManager.chatConfigOutput?.chatUserId.toString()
            // Only the first member with a matching id is removed; any further duplicates stay in
            // the list.
            val find = groupUserListEntity.groupUsers?.find { it.userId == userId }
            find?.let {
                groupUserListEntity.groupUsers?.remove(it)
            }
            groupUserListEntity.groupUsers?.let { list ->
                showMemberFragment(list)
            }
        }
    }

    private fun handleUpdateGroupResponse(responseContent: String) {
        JsonUtils.fromJsonClass(responseContent, ClassRegistry.getMoshi(), UpdateGroupEntity::class.java).apply {
        }
    }


    /**
     * 请求群聊用户列表
     */
    fun requestGroupUsers(groupId: String?) {
        // A null id posts nothing, so the member list never loads and the fragment is never added.
        groupId?.let {
            val requestEvent = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_USER)
            requestEvent.mGroupId = groupId
            EventBus.getDefault().post(requestEvent)
        }
    }

    /**
     * The reply to this request arrives in onEvent as RECEIVE_GROUP_UPDATE_SUCCESS.
     */
    fun requestUpdateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity) {
        val requestEvent = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_UPDATE_GROUP)
        requestEvent.mUpdateGroupEntity = updateGroupEntity
        requestEvent.mGroupId = groupId
        EventBus.getDefault().post(requestEvent)
    }

    /**
     * 同步已选成员到 memberListFragment
     * @param selectedGroupUsers ArrayList<GroupUserEntity>
     */
    override fun onMembersConfirmed(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        memberListFragment.setSelectedGroupUsers(selectedGroupUsers)
    }

    /**
     * 显示成员编辑弹窗
     * @param selectedGroupUsers ArrayList<GroupUserEntity>
     */
    override fun onUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // A new dialog is made on every selection, and the same list is passed both as the
        // selected users and the already-present users.
        val groupEditMemberDialog = GroupBlackUserDialog()
        groupEditMemberDialog.setSelectedUsers(selectedGroupUsers)
        groupEditMemberDialog.addAlreadyUsers(selectedGroupUsers)
        groupEditMemberDialog.setGroupId(groupId)
        // showNow commits at once, so the dialog is attached before this method returns.
        groupEditMemberDialog.showNow(supportFragmentManager, "")
    }

    override fun onSkinChanged(skin: String) {
        super.onSkinChanged(skin)
        //标题栏
        val tag = skin.lowercase(Locale.ROOT)
        ResourceUtils.setBackgroundByName(binding.toolbarBinding.toolBar, "skin_bar_$tag")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.toolbarBinding.backButton.id -> {
                onBackPressed()
            }

            binding.toolbarBinding.saveButton.id -> {
                //保存
                val updateGroupEntity = memberListFragment.buildUpdateGroupEntity()
                // The first and third callbacks show an incomplete or invalid toast and the second
                // does nothing; only the last callback sends the update.
                groupChatRouter.routeGroupUpdate(updateGroupEntity, {
                    ToastUtil.showCenteredLongToast(this, getString(R.string.group_info_incomplete))
                }, {}, {
                    ToastUtil.showCenteredLongToast(this, getString(R.string.group_info_invalid))
                }, {
                    // This runs before posting, so anything md5Password changes on the entity is
                    // part of the request.
                    updateGroupEntity.md5Password()
                    groupId?.let {
                        requestUpdateGroup(it, updateGroupEntity) }
                    // The activity closes right after posting even when groupId is null, so no
                    // update is sent and no reply is awaited.
                    finish()
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout for the first time, so bindListeners and the
        // later fragment transactions rely on this running first.
        setContentView(binding.root)
        bindListeners()
        // requestGroupUsers checks for null itself, so a missing id just means no request is made.
        groupId.apply {
            requestGroupUsers(groupId)
        }
    }

    /**
     * Delivery on the main thread is needed because the handlers run fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(receiveEvent: ChatGroupReceiveEvent) {
        when (receiveEvent.type) {
            RECEIVE_GROUP_UPDATE_SUCCESS -> handleUpdateGroupResponse(receiveEvent.responseContent)

            RECEIVE_GROUP_MEMBER_LIST -> handleUserListResponse(receiveEvent.responseContent)
        }
    }
}
