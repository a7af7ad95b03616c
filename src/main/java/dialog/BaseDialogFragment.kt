/*
 * Base dialog fragment that adds window setup, keyboard hiding, a message dialog and skin
 * reapplication. showDialog posts its work to the main looper only while the fragment is added. It
 * dismisses the previously tracked ConfirmDialog before creating the next, so at most one is
 * tracked. Subclasses override applySkin, which runs on every onResume with the current skin
 * style. show catches IllegalStateException, so a call after state is saved only logs.
 */
package dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import app.ui.ConfirmDialog

/**
 * 和vm没有交互，没有viewbinding，最基类的dialog
 */
open class BaseDialogFragment : DialogFragment() {
    /**
     * Holds the last ConfirmDialog created by showDialog, and it is replaced on each call.
     */
    private var loadingDialog: ConfirmDialog? = null
    private var paused = false
    private val mainHandler = Handler(Looper.getMainLooper())

    protected fun hideKeyboard() {
        // activity!! throws if the fragment is not attached.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive)
            // With no focused view a null token is passed.
            imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, 0)
    }

    protected fun postIfAdded(runnable: Runnable) {
        try {
            // isAdded is checked when posting, not when the runnable later runs. Exceptions from
            // posting are printed.
            if (!isAdded) return
            mainHandler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun setupWindow() {
        // requestFeature must run before the window's content is set, so this is meant for early
        // setup.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Shows only a message, with no title and no positive button.
     */
    protected fun showError(errorMessage: String?) = showDialog(null, errorMessage, null)

    protected fun showError(
        title: String?,
        errorMessage: String?
    ) = showDialog(title, errorMessage, null)

    protected fun showDialog(
        title: String?,
        errorMessage: String?,
        positiveClickListener: View.OnClickListener?
    ) {
        postIfAdded {
            try {
                loadingDialog?.let {
                    it.dismiss()
                }
                // context!! throws if the fragment detached before the post ran, and the catch
                // below prints it.
                loadingDialog = ConfirmDialog(context!!)
                loadingDialog?.setTitle(title)
                loadingDialog?.setMessage(errorMessage)
                // The negative button is always cleared. A positive button appears only when a
                // listener is given.
                loadingDialog?.setNegativeButton(null)
                positiveClickListener?.let {
                    loadingDialog?.setPositiveButton(positiveClickListener)
                }
                loadingDialog?.setCanceledOnTouchOutside(false)
                loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing by default. It is called from onResume with the current skin style.
     */
    open fun applySkin(skinStyle: String) {
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        try {
            // Errors from the skin lookup or an override are printed, so onResume still completes.
            applySkin(SystemSettingsManager.getSkinStyle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The dialog is not shown if the FragmentManager has already saved its state.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
