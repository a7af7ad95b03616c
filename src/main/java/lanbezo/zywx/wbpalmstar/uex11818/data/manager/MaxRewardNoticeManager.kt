package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.MaxRewardNoticeDialog
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput

/**
 * Max-reward (risk control) notices from the timeline, shown one dialog at a time: the dialog of
 * the oldest notice, which takes it off the queue when it leaves the window.
 */
val gameplayMaxRewardNotices = ArrayList<TimelineOutput.MaxRewardNotice>()

/**
 * Null while the queue is empty. Each call builds a new dialog for the head notice and leaves the
 * notice in the queue.
 */
fun getGameplayMaxRewardNoticeDialog(context: Context): AlertDialog? =
    gameplayMaxRewardNotices.firstOrNull()?.let { MaxRewardNoticeDialog(context, it) }

fun popOneFromGameplayMaxRewardNotices() {
    // Does nothing on an empty queue.
    if (gameplayMaxRewardNotices.isNotEmpty()) gameplayMaxRewardNotices.removeAt(0)
}
