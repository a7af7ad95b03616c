/*
 * Shows a non-dismissable AlertDialog whose message names AppConfigManager.targetVersion. A caller
 * picks the message with a setup method, stores listeners with setPositiveButton and
 * setNegativeButton, and then calls show, which turns those listeners into dialog buttons;
 * listeners set after show are never attached.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.asp.vnhq3.vnsxv1.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

/**
 * The update prompt at start: an in-app download ([setupUpdateDialog]) or the store page
 * ([setupStoreDialog]). The skip button exists only when a negative listener is set, so a forced
 * update offers no way past it.
 */
class UpdateDialog(context: Context) : AlertDialog(context) {
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        // Back presses and outside touches never close it, so only its buttons can.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setTitle(R.string.update_dialog_title)
    }

    fun setupUpdateDialog() {
        setMessage(context.getString(R.string.update_dialog_message, AppConfigManager.targetVersion))
    }

    fun setupStoreDialog() {
        setMessage(context.getString(R.string.update_dialog_store_message, AppConfigManager.targetVersion))
    }

    fun setPositiveButton(listener: View.OnClickListener) {
        positiveListener = listener
    }

    fun setNegativeButton(listener: View.OnClickListener) {
        negativeListener = listener
    }

    override fun show() {
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.update_dialog_update)) { _, _ ->
            positiveListener?.onClick(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        negativeListener?.let { listener ->
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.update_dialog_later)) { _, _ ->
                listener.onClick(getButton(DialogInterface.BUTTON_NEGATIVE))
            }
        }
        // The buttons are added before super.show(), while the dialog builds its layout; getButton
        // returns them only after this call.
        super.show()
        // AlertDialog closes itself after a button's handler runs. Replacing the positive button's
        // click listener skips that, so with no skip button the prompt stays up after the update
        // tap.
        if (negativeListener == null) {
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { v -> positiveListener?.onClick(v) }
        }
    }
}
