package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput

/** Shows one notice in full: its title and its (HTML) message, with a button that closes it. */
class MessageDetailDialog(context: Context) : AlertDialog(context) {

    fun setData(data: PushMsgListOutput.Data): MessageDetailDialog {
        setTitle(data.title)
        setMessage(HtmlCompat.fromHtml(data.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        return this
    }

    init {
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> }
    }
}
