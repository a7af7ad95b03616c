/*
 * Lets the user choose group members from the users currently online. onCreateDialog builds the
 * content view, applies any users passed earlier through setSelectedGroupUsers, and posts a
 * request for online users on the EventBus. The reply arrives in onEvent on the main thread and
 * fills the member view. The counter text follows ChatSelectMemberView's selection callbacks, and
 * confirming hands a copy of the selection to the host activity before dismissing.
 * setSelectedGroupUsers has to be called before the dialog is created, because the list reaches
 * the member view only in onCreateDialog.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.view.JsonUtils
import app.navigation.ClassRegistry
import app.res.ResourceIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ONLINE_USER
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserListEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Picks the members of a group being created or edited: asks ChatService for the online users,
 * lists them in a ChatSelectMemberView and hands the chosen ones to the host activity's
 * OnGroupUsersSelectedListener when confirmed.
 */
class GroupMemberSelectDialog : DialogFragment(), View.OnClickListener,
    ChatSelectMemberView.SelectionListener {

    interface OnGroupUsersSelectedListener {
        fun onGroupUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>)
    }

    private var memberView: ChatSelectMemberView? = null
    private var closeButton: View? = null
    private var confirmButton: View? = null
    private var selectedCountView: TextView? = null
    private var listener: OnGroupUsersSelectedListener? = null
    private var selectedGroupUsers = ArrayList<GroupUserEntity>()

    /** Users already chosen, shown as selected when the list arrives. */
    fun setSelectedGroupUsers(selectedGroupUsers: ArrayList<*>) {
        // Elements that are not GroupUserEntity are dropped, and a new list is built, so later
        // changes to the caller's list do not reach the dialog.
        this.selectedGroupUsers = ArrayList(selectedGroupUsers.filterIsInstance<GroupUserEntity>())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, and confirming then
        // only dismisses.
        listener = context as? OnGroupUsersSelectedListener
        // Registering on attach means the online-user reply to the request posted in
        // onCreateDialog can be delivered to onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(STYLE_NORMAL, StyleRes.dialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, ResourceIds.dialogSelectMember, null)
        memberView = contentView.findViewById(ViewIds.selectMemberView)
        closeButton = contentView.findViewById(ViewIds.closeButton)
        confirmButton = contentView.findViewById(ViewIds.confirmButton)
        selectedCountView = contentView.findViewById(ViewIds.selectedCountText)
        memberView?.setOnViewInteractionListener(this)
        memberView?.setSelectedGroupUser(selectedGroupUsers)
        closeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        dialog.setContentView(contentView)
        // Posted after the member view is found, so a reply delivered on the main thread has a
        // view to fill.
        EventBus.getDefault().post(ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER))
        return dialog
    }

    override fun onSelectionChanged(selectedMembers: ArrayList<GroupUserEntity>) {
        // With three members selected the text is the selectedMembers string followed by " (3)".
        // An empty selection shows the noMemberSelected string instead.
        selectedCountView?.text = if (selectedMembers.isEmpty()) {
            getString(StringRes.noMemberSelected)
        } else {
            getString(StringRes.selectedMembers) + " (" + selectedMembers.size + ")"
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by id against the two buttons found in onCreateDialog.
        when (v?.id) {
            closeButton?.id -> dismiss()
            confirmButton?.id -> {
                // A copy of the member view's selection is passed, and a missing member view sends
                // an empty list.
                listener?.onGroupUsersSelected(ArrayList(memberView?.getSelectedGroupUser() ?: arrayListOf()))
                dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        if (event.type == RECEIVE_ONLINE_USER) {
            // Replies of other types are ignored. A payload that cannot be parsed becomes an empty
            // GroupUserListEntity, so setGroupUserList always gets a non-null entity.
            val entity = JsonUtils.fromJsonClass(event.responseContent, ClassRegistry.moshi, GroupUserListEntity::class.java)
                ?: GroupUserListEntity()
            memberView?.setGroupUserList(entity)
        }
    }
}
