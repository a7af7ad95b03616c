/*
 * A dialog fragment that shows the black list for one group in a layout stretched to the screen
 * height, with a close icon and a cancel button that both dismiss it. The group id is set through
 * setGroupId, kept across recreation through onSaveInstanceState and onCreate, and handed to the
 * list view once in onCreateDialog. The host context must implement OnFragmentInteractionListener,
 * or attaching fails. Both header toolbars get a background picked by the current skin style
 * through applySkin.
 */
package app.chat.grouplist

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.common.view.ResourceUtils
import app.res.ResourceIds
import app.res.StyleRes
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupBlackListView
import java.util.Locale

class GroupBlackListDialog : DialogFragment(), android.view.View.OnClickListener {
    // Bottom Sheet
    private var behavior: BottomSheetBehavior<*>? = null

    // Header
    private var toolbar: Toolbar? = null
    private var closeIcon: ImageView? = null
    private var cancelButton: TextView? = null

    // Content
    private var blackListView: ChatGroupBlackListView? = null
    private var headerToolbar: Toolbar? = null

    /**
     * Holds the host context captured in onAttach, which is why a host lacking the interface fails
     * before any view is built.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var groupId: String? = null

    /**
     * Reads the height in pixels from the system Resources rather than from this fragment's
     * context, so a 1080x2400 display reports 2400.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Must be called before onCreateDialog runs, because the id is copied into the list view only
     * there and later calls do not reach a view that is already built.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dispatches by view id, and a click whose id matches neither button is ignored.
     */
    override fun onClick(v: android.view.View?) {
        val id = v?.getId()
        if (id == closeIcon?.getId()) {
            dismiss()
        } else if (id == cancelButton?.getId()) {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites groupId only when a saved value exists, so an id set through setGroupId
        // before first creation survives when there is no saved state.
        savedInstanceState?.getString("groupId")?.let { groupId = it }
        // The style has to be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.dialogStyle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no id was ever set, and the restore in onCreate then leaves groupId
        // untouched.
        outState.putString("groupId", groupId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view =
            android.view.View.inflate(getContext(), ResourceIds.groupBlackListDialog, null)

        // Init the views
        toolbar = view.findViewById<Toolbar?>(ViewIds.toolbar)
        blackListView = view.findViewById<ChatGroupBlackListView?>(ViewIds.blackListView)
        // This is the only point where the list view learns which group to show.
        blackListView?.setGroupId(groupId)
        // Looks up the same id as toolbar, so both fields refer to one Toolbar and the skin is
        // applied to it twice.
        headerToolbar = view.findViewById<Toolbar?>(ViewIds.toolbar)
        closeIcon = view.findViewById<ImageView?>(ViewIds.closeIcon)
        cancelButton = view.findViewById<TextView?>(ViewIds.cancelButton)

        headerToolbar?.applySkin()

        closeIcon?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        toolbar?.applySkin()
        val containerLayLy = view.findViewById<LinearLayout>(ViewIds.containerLayout)
        val params = containerLayLy.layoutParams
        // Forces the container to the full screen height so the content fills the dialog
        // vertically.
        params?.height = this.screenHeight
        containerLayLy.setLayoutParams(params)

        val window = dialog.window
        // The fullscreen flag is applied only when the dialog has a window, which hides the status
        // bar while the dialog is shown.
        val decorView = window?.getDecorView()
        if (decorView != null) {
            decorView.setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        dialog.setContentView(view)

        return dialog
    }

    /**
     * Lowercases with Locale.ROOT so the resource name does not depend on the device language, and
     * a style of "Blue" therefore looks up "skin_bar_blue".
     */
    fun Toolbar.applySkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        val styleName = skinStyle.lowercase(Locale.ROOT)
        ResourceUtils.setBackgroundByName(this, "skin_bar_" + styleName)
    }

    // ---------------------------------------------------------------------------
    // LIFE CYCLE
    // ---------------------------------------------------------------------------
    override fun onStart() {
        super.onStart()
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    // ---------------------------------------------------------------------------
    // OnFragmentInteractionListener INTERFACE
    // ---------------------------------------------------------------------------
    interface OnFragmentInteractionListener
}
