package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.view.setBackgroundByName

/**
 * Title, message, a confirm and a cancel button. Both buttons are shown unless their text is set
 * to null; each runs its listener and then closes the dialog. Everything is set before show().
 */
class ConfirmDialog(context: Context) : AlertDialog(context) {
    /**
     * Defaults are the platform OK and Cancel labels. Setting either to null before show() leaves
     * that button out.
     */
    private var confirmText: String? = context.getString(android.R.string.ok)
    private var cancelText: String? = context.getString(android.R.string.cancel)
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var titleVisible = true
    private var closeOnBack = true
    private var skinName: String? = null

    override fun show() {
        // Buttons are added only inside show(). AlertDialog builds its views once, so text changes
        // after the first show() do not reach them. The listener gets the Button, then the dialog
        // closes.
        confirmText?.let { setButton(DialogInterface.BUTTON_POSITIVE, it) { _, _ -> confirmListener?.onClick(getButton(DialogInterface.BUTTON_POSITIVE)) } }
        cancelText?.let { setButton(DialogInterface.BUTTON_NEGATIVE, it) { _, _ -> cancelListener?.onClick(getButton(DialogInterface.BUTTON_NEGATIVE)) } }
        // This clears the title text rather than hiding a view, so setTitleVisible(true)
        // afterwards does not bring the old title back.
        if (!titleVisible) setTitle(null)
        super.show()
        // Applied after super.show(), on the shown window's decor view.
        skinName?.let { window?.decorView?.setBackgroundByName(it) }
    }

    /** Back closes the dialog only while [setCloseOnBack] is true. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (closeOnBack) super.onBackPressed()
    }

    fun setTitleText(title: String?) = setTitle(title)

    fun setDialogTitle(title: String?) = setTitle(title)

    /** This dialog has no subtitle line; callers only clear it. */
    fun setSubtitle(subtitle: String?) {}

    fun setTitleVisible(visible: Boolean) {
        titleVisible = visible
    }

    fun setMessageText(message: String?) = setMessage(message)

    fun setContentText(message: String?) = setMessage(message)

    fun setContent(message: String?) = setMessage(message)

    fun setConfirmText(text: String?) {
        confirmText = text
    }

    fun setPositiveButton(text: String?) = setConfirmText(text)

    /** Null hides the cancel button. */
    fun setCancelText(text: String?) {
        cancelText = text
    }

    fun setNegativeText(text: String?) = setCancelText(text)

    fun setNegativeButton(text: String?) = setCancelText(text)

    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        confirmListener = listener
    }

    fun setOnConfirmListener(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setConfirmListener(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setOnConfirmClick(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setPositiveButton(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setPositiveListener(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setOnPositiveClickListener(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    /**
     * Null clears the cancel action; the button still closes the dialog.
     */
    fun setOnCancelClickListener(listener: View.OnClickListener?) {
        cancelListener = listener
    }

    fun setCancelListener(listener: View.OnClickListener?) = setOnCancelClickListener(listener)

    fun setNegativeButton(listener: View.OnClickListener) = setOnCancelClickListener(listener)

    fun setCloseOnBack(close: Boolean) {
        closeOnBack = close
    }

    /** Background drawable of the dialog window, looked up by name. */
    fun setSkinName(name: String) {
        skinName = name
    }

    /**
     * Ignores view and closes the dialog for any argument, including null.
     */
    fun dismissDialog(view: View?) = dismiss()
}
