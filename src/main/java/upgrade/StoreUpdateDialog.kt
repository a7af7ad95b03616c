/*
 * Builds an update alert that a touch outside cannot close, with an install button and a close
 * button. setupViews wires each button to a listener stored by setOnUpdateClick or
 * setOnCloseClick. A button reads its listener only when pressed, so the listeners can be set
 * before or after setupViews.
 */
package upgrade

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.asp.vnhq3.vnsxv1.R

/**
 * Offers to install the update APK that DownloadApkService has finished downloading.
 */
class StoreUpdateDialog(context: Context) : AlertDialog(context) {
    private var updateListener: View.OnClickListener? = null
    private var closeListener: View.OnClickListener? = null

    fun setupViews() {
        setCanceledOnTouchOutside(false)
        setTitle(R.string.update_dialog_title)
        setMessage(context.getString(R.string.update_dialog_downloaded))
        // Each button passes its own Button view to the stored listener. With no listener set, the
        // press only closes the dialog.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.update_dialog_install)) { _, _ ->
            updateListener?.onClick(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.update_dialog_close)) { _, _ ->
            closeListener?.onClick(getButton(DialogInterface.BUTTON_NEGATIVE))
        }
    }

    fun setOnUpdateClick(listener: View.OnClickListener) {
        updateListener = listener
    }

    fun setOnCloseClick(listener: View.OnClickListener) {
        closeListener = listener
    }
}
