package app.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput

/**
 * Shows the pop-up user notices one at a time, title and (HTML) content; the button moves on to
 * the next notice and closes the dialog after the last one.
 */
class NoticeDialog(context: Context) : AlertDialog(context) {

    private var noticeList: List<TimelineOutput.UserNotice> = emptyList()
    private var index = 0

    fun setNoticeList(noticeList: List<TimelineOutput.UserNotice>): NoticeDialog {
        this.noticeList = noticeList
        index = 0
        showNotice()
        return this
    }

    private fun showNotice() {
        // An index past the end leaves the dialog as it is.
        val notice = noticeList.getOrNull(index) ?: return
        setTitle(notice.title)
        setMessage(HtmlCompat.fromHtml(notice.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    override fun show() {
        // With no notices, the dialog is never shown.
        if (noticeList.isEmpty()) return
        super.show()
        // Set after super.show(), once the button exists. This replaces AlertDialog's own handler,
        // which would dismiss on every click. Three notices take three clicks; the third
        // dismisses.
        getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            index++
            if (index < noticeList.size) showNotice() else dismiss()
        }
    }

    init {
        setCancelable(false)
        // The empty handler only makes the positive button exist.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> }
    }
}
