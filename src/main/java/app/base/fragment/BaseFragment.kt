/*
 * Shared base for the app's fragments. It creates a Handler in onCreate and, on every resume,
 * reapplies the current skin style through the overridable onSkinChanged hook. Error and dialog
 * requests are forwarded to the host activity when it is a BaseActivity. Keyboard hiding and
 * posting are wrapped so that any exception is printed, not thrown.
 */
package app.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput

open class BaseFragment : Fragment() {
    /**
     * Stays null until onCreate runs, so postSafely posts nothing before then.
     */
    private var handler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-argument Handler binds to the calling thread's looper, and onCreate runs on the
        // main thread, so posted runnables run there.
        handler = Handler()
    }

    open fun onSkinChanged(skinStyle: String) {
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so a skin changed while the fragment was hidden is applied
        // when it comes back. An exception from the settings lookup or from the subclass hook is
        // printed, not thrown.
        try {
            this.onSkinChanged(SystemSettingsManager.getSkinStyle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected open fun hideKeyboard() {
        try {
            // If the fragment is detached, activity!! throws, and the catch below swallows the
            // error.
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val focused = activity!!.currentFocus
            if (imm.isActive && null != focused) {
                imm.hideSoftInputFromWindow(focused.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun postSafely(runnable: Runnable) {
        try {
            // Posting is skipped once the fragment is no longer added. A runnable that was already
            // queued still runs later.
            if (isAdded) {
                handler?.post(runnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showErrorDialog(errorMessage: String?) {
        showErrorDialogWithButton(errorMessage, null)
    }

    /**
     * This helper, like the other dialog and error helpers, silently does nothing when the host
     * activity is not a BaseActivity.
     */
    protected fun showErrorDialogWithButton(
        errorMessage: String?,
        positiveClickListener: View.OnClickListener?
    ) {
        (activity as? BaseActivity)?.showMessageDialogWithAction(errorMessage, positiveClickListener)
    }

    protected fun showTitledErrorDialog(
        title: String?,
        errorMessage: String?,
        positiveClickListener: View.OnClickListener?
    ) {
        (activity as? BaseActivity)?.showErrorDialog(title, errorMessage, positiveClickListener)
    }

    protected fun showErrorOutput(errorOutput: ErrorOutput) {
        (activity as? BaseActivity)?.handleError(errorOutput)
    }

    protected fun dismissProgress() {
        (activity as? BaseActivity)?.showLogoutDialog()
    }
}
