/*
 * A text view that shows an online user count with a random jitter added. On attach, it fetches
 * the count once through the account repository in GlobalScope and starts a message loop that
 * repeats every 3 seconds. Each message schedules the next one. While the view is shown, each
 * message displays the last good count plus 0 to 10. Detaching removes the pending message, which
 * stops the loop. The count is fetched again only on the next attach.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import app.account.AppViewModelFactory as FinanceRepository
import app.common.view.buildSafeFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlin.ranges.IntRange
import kotlin.random.Random
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OnlineUserOutput

class PeopleCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    // Listener support is disabled: the getter always yields null and the setter ignores its value
    var listener: OnlineCountListener?
        get() = null
        set(onlineCountListener) {}

    interface OnlineCountListener
    private var onlineCount = 0

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that creates the
     * view.
     */
    private val refreshHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 1568 is the same message code that refresh and stop use, so only this loop's
            // messages are handled.
            if (msg.what == 1568) {
                // Rescheduling happens before the isShown check, so the loop keeps running while
                // the view is hidden and only the text update is skipped.
                refresh()
                if (!isShown) return
                (context as Activity).runOnUiThread {
                    // IntRange(0, 10) includes both ends. With onlineCount at 120, the text shows
                    // a value from 120 to 130.
                    text = (onlineCount + IntRange(0, 10).random(Random)).toString()
                }
            }
        }
    }

    private fun getOnlineUser() {
        buildSafeFlow(
            extraErrorHandler = {
                Log.e("PeopleCounterView", "獲取 在線人數 失敗!!!")
            },
            job = {
                FinanceRepository.getInstance().accountRepo.getOnlineUser()
            },
            onSuccess = { output ->
                val data = output as OnlineUserOutput
                if (data.success == true) {
                    // A null count becomes 0 and falls through to the else branch. A zero or
                    // negative count also lands there, so the previous count and text are kept.
                    val count = data.t ?: 0
                    if (count > 0) {
                        onlineCount = count
                        text = count.toString()
                        listener?.let { }
                    } else {
                        listener?.let { }
                    }
                } else {
                    Log.e("PeopleCounterView", "獲取 在線人數 失敗!!!")
                }
            }
        ).launchIn(GlobalScope)
    }

    private fun refresh() {
        // Removing the pending message before sending a new one keeps at most one message queued,
        // however often refresh is called.
        refreshHandler.removeMessages(1568)
        refreshHandler.sendEmptyMessageDelayed(1568, 3000)
    }

    private fun stop() {
        refreshHandler.removeMessages(1568)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getOnlineUser()
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    companion object
}
