/*
 * A full-screen member picker that loads a group's blacklist, then the online users minus anyone
 * on it, and returns the edited selection to the host activity. onAttach registers on the default
 * EventBus and posts the blacklist query. The blacklist reply is stored in blackUsersEntity and
 * triggers the online-user query, whose reply is filtered and handed to ChatSelectMemberView.
 * Confirm passes the view's edited users to the host's OnMemberEditListener. setGroupId must run
 * before the fragment attaches, and setSelectedUsers/addAlreadyUsers before onCreateDialog,
 * because each value is read only at that point.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.common.view.JsonUtils
import app.common.view.ResourceUtils
import app.navigation.ClassRegistry
import app.res.ResourceIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_BLACK_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ONLINE_USER
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupBlackUsersEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserListEntity

class GroupBlackUserDialog : DialogFragment(), View.OnClickListener,
    ChatSelectMemberView.SelectionListener {
    private var toolbar: Toolbar? = null
    private var memberView: ChatSelectMemberView? = null
    private var closeButton: ImageView? = null
    private var confirmButton: TextView? = null
    private var selectedCountView: TextView? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var listener: OnMemberEditListener? = null
    /**
     * setSelectedUsers replaces this reference with the caller's list, which is handed to the
     * member view in onCreateDialog.
     */
    private var selectedUsers = ArrayList<GroupUserEntity>()
    /**
     * Only ever appended to, so calling addAlreadyUsers twice with the same users stores them
     * twice.
     */
    private var alreadyUsers = ArrayList<GroupUserEntity>()
    private var groupId: String? = null
    private lateinit var eventBus: EventBus
    /**
     * Starts empty and is replaced on each blacklist reply; updateGroupUsers filters against
     * whatever is held here at that moment.
     */
    private var blackUsersEntity: GroupBlackUsersEntity = GroupBlackUsersEntity()


    /**
     * Builds the drawable name from the lowercased skin style, e.g. style "Blue" gives
     * "skin_bar_blue".
     */
    fun Toolbar.setToolbarSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        ResourceUtils.setBackgroundByName(this, "skin_bar_" + skinStyle.lowercase())
    }


    /**
     * With a null id nothing is posted, so no blacklist reply arrives and the online-user query it
     * triggers never runs either.
     */
    fun queryBlackUsers(groupId: String?) {
        groupId ?: return
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    /**
     * Posted only from updateBlackUsers, so the user list is requested after the blacklist is
     * known.
     */
    fun queryOnlineUsers() {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER)
        EventBus.getDefault().post(event)
    }

    fun addAlreadyUsers(groupUsers: ArrayList<GroupUserEntity>) {
        alreadyUsers.addAll(groupUsers)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setSelectedUsers(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        selectedUsers = selectedGroupUsers
    }

    /**
     * Called by the member view; e.g. three selected users give the selectedMembers text followed
     * by " (3)", and an empty list shows the noMemberSelected text.
     */
    override fun onSelectionChanged(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        if (selectedGroupUsers.isEmpty()) {
            selectedCountView?.text = getString(StringRes.noMemberSelected)
        } else {
            selectedCountView?.text = getString(StringRes.selectedMembers) + " (" + selectedGroupUsers.size.toString() + ")"
        }
    }


    /**
     * The host activity must implement this or onAttach throws.
     */
    fun interface OnMemberEditListener {
        fun onMembersConfirmed(members: ArrayList<GroupUserEntity>)
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The listener check comes first, so a host without OnMemberEditListener fails before any bus
     * registration or query.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMemberEditListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        eventBus = EventBus.getDefault()
        eventBus.register(this)

        // The group id is read here, so it has to be set before the dialog is attached.
        queryBlackUsers(groupId)
    }

    /**
     * Close only dismisses; confirm reports the member view's edited users before dismissing, and
     * skips the callback if the view was never found.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == closeButton?.id) {
            dismiss()
        } else if (id == confirmButton?.id) {
            memberView?.let { listener?.onMembersConfirmed(it.getEditGroupUser()) }
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.dialogStyle)
    }

    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The content view is built here, not in onCreateView, and the preselected and existing user
     * lists are pushed into the member view now.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, ResourceIds.dialogSelectMember, null)
        toolbar = contentView.findViewById(ViewIds.toolbar)
        memberView = contentView.findViewById(ViewIds.selectMemberView)
        closeButton = contentView.findViewById(ViewIds.closeButton)
        confirmButton = contentView.findViewById(ViewIds.confirmButton)
        selectedCountView = contentView.findViewById(ViewIds.selectedCountText)


        toolbar?.setToolbarSkin()
        memberView?.setSelectedGroupUser(selectedUsers)
        memberView?.setAlreadyUsers(alreadyUsers)
        memberView?.setOnViewInteractionListener(this)

        closeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)

        // Stretch the sheet content to the full screen height
        val layout = contentView.findViewById<LinearLayout>(ViewIds.contentLayout)
        var layoutParams = layout.layoutParams
        // Uses the system display height in pixels, so the sheet content spans the whole screen.
        layoutParams?.height = screenHeight
        layout.layoutParams = layoutParams
        // Hides the status bar while the dialog is shown.
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        dialog.setContentView(contentView)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onAttach so the fragment stops receiving replies once
        // destroyed.
        eventBus.unregister(this)
    }

    /**
     * MAIN thread mode lets the handlers touch views directly; reply types other than the two
     * below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        when (event.type) {
            // group user list response
            RECEIVE_ONLINE_USER -> {
                updateGroupUsers(event.responseContent)
            }
            // group black user list response
            RECEIVE_GROUP_BLACK_LIST -> {
                updateBlackUsers(event.responseContent)
            }
            else -> {}
        }
    }

    /**
     * A null parse result falls back to an empty entity; once the list is set, applyPreselected
     * runs against it.
     */
    private fun updateGroupUsers(content: String) {
        var entity = JsonUtils.fromJsonClass(
            content,
            ClassRegistry.getMoshi(),
            GroupUserListEntity::class.java
        ) ?: GroupUserListEntity()
        // removeAll drops users equal to a blacklist entry, using the entity's equality; if
        // groupUsers is null nothing is removed.
        entity.groupUsers?.removeAll(blackUsersEntity.groupUsers.toList())
        memberView?.setGroupUserList(entity)
        memberView?.applyPreselected()
    }

    /**
     * Replaces the stored blacklist, then chains the online-user query so the next user list is
     * filtered against it.
     */
    private fun updateBlackUsers(content: String) {
        blackUsersEntity = JsonUtils.fromJsonClass(
            content,
            ClassRegistry.getMoshi(),
            GroupBlackUsersEntity::class.java
        ) ?: GroupBlackUsersEntity()
        queryOnlineUsers()
    }

    override fun onStart() {
        super.onStart()
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
