/*
 * A full-screen member picker that requests a list of users for a group and, on confirm, posts an
 * invite request carrying the selected users' ids. onAttach requires the host activity to
 * implement OnInviteListener and registers on the default EventBus. onCreateDialog wires the views
 * and then posts the invite-list query. RECEIVE_ONLINE_USER replies fill the member view.
 * setGroupId must be called before onCreateDialog; with a null id neither the query nor the invite
 * is posted.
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
import app.common.view.ResourceUtils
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
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ONLINE_USER
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.InviteGroupEntity
import app.navigation.ClassRegistry
import app.common.view.JsonUtils

class GroupInviteDialog : DialogFragment(), View.OnClickListener,
        ChatSelectMemberView.SelectionListener {
    private var toolbar: Toolbar? = null
    private var memberView: ChatSelectMemberView? = null
    private var closeButton: ImageView? = null
    private var confirmButton: TextView? = null
    private var selectedCountView: TextView? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var listener: OnInviteListener? = null
    private var groupId: String? = null
    /**
     * Assigned in onAttach; onDestroy's unregister relies on it having been set there.
     */
    private lateinit var eventBus: EventBus


    /**
     * Same naming rule as the other picker, e.g. style "Blue" gives "skin_bar_blue".
     */
    fun Toolbar.setToolbarSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        ResourceUtils.setBackgroundByName(this, "skin_bar_" + skinStyle.lowercase())
    }


    /**
     * A null id returns silently, so confirming without a group id only dismisses the dialog.
     */
    fun sendInviteGroup(groupId: String?, entity: InviteGroupEntity) {
        groupId ?: return
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_INVITE_GROUP)
        event.setGroupId(groupId)
        event.setInviteGroupEntity(entity)
        EventBus.getDefault().post(event)
    }

    /**
     * onEvent handles only RECEIVE_ONLINE_USER replies; other reply types are ignored.
     */
    fun queryInviteList(groupId: String?) {
        groupId ?: return
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_INVITE_LIST)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    /**
     * Called by the member view; e.g. two selected users give the selectedMembers text followed by
     * " (2)", and none gives the noMemberSelected text.
     */
    override fun onSelectionChanged(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        if (selectedGroupUsers.isEmpty()) {
            selectedCountView?.text = getString(StringRes.noMemberSelected)
        } else {
            selectedCountView?.text = getString(StringRes.selectedMembers) + " (" + selectedGroupUsers.size.toString() + ")"
        }
    }


    /**
     * Has no methods; onAttach only checks that the host implements it.
     */
    interface OnInviteListener

    /**
     * A host without OnInviteListener throws before any bus registration.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnInviteListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        eventBus = EventBus.getDefault()
        eventBus.register(this)
    }

    /**
     * Confirm packs the selected ids into an InviteGroupEntity (null ids if the member view is
     * missing), posts it, then dismisses; close only dismisses.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == closeButton?.id) {
            dismiss()
        } else if (id == confirmButton?.id) {
            val inviteGroupIds = InviteGroupEntity()
            inviteGroupIds.userIds = memberView?.getSelectedGroupUserIds()
            sendInviteGroup(groupId, inviteGroupIds)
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
     * The content view is built here rather than in onCreateView; the query is posted last, after
     * the member view is bound.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, ResourceIds.dialogSelectMember, null)
        toolbar = contentView.findViewById(ViewIds.toolbar)
        memberView = contentView.findViewById(ViewIds.selectMemberView)
        closeButton = contentView.findViewById(ViewIds.closeButton)
        confirmButton = contentView.findViewById(ViewIds.confirmButton)
        selectedCountView = contentView.findViewById(ViewIds.selectedCountText)

        toolbar = contentView.findViewById(ViewIds.toolbar)
        memberView?.setOnViewInteractionListener(this)
        closeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)

        // Relabels the shared layout's confirm button as an invite action.
        confirmButton?.setText(getString(StringRes.invite))

        toolbar?.setToolbarSkin()

        // Stretch the sheet content to the full screen height
        val layout = contentView.findViewById<LinearLayout>(ViewIds.contentLayout)
        var layoutParams = layout.layoutParams
        // Sets the content to the system display height in pixels so the sheet fills the screen.
        layoutParams?.height = screenHeight
        layout.layoutParams = layoutParams
        // Hides the status bar while the dialog is shown.
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        dialog.setContentView(contentView)

        // Depends on setGroupId having been called before the dialog is created.
        queryInviteList(groupId)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * MAIN thread mode lets the reply update the member view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        when (event.type) {
            // group user list response
            RECEIVE_ONLINE_USER -> {
                updateMembers(event.responseContent)
            }
            else -> {}
        }
    }

    /**
     * A null parse result falls back to an empty list entity; the list is applied unfiltered and
     * applyPreselected is not called.
     */
    private fun updateMembers(content: String) {
        var entity = JsonUtils.fromJsonClass(
            content,
            ClassRegistry.getMoshi(),
            GroupUserListEntity::class.java
        ) ?: GroupUserListEntity()
        memberView?.setGroupUserList(entity)
    }

    override fun onStart() {
        super.onStart()
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
