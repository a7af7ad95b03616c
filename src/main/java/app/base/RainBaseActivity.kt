/*
 * Base activity that registers itself on the default EventBus from onCreate to onDestroy and turns
 * bus events into dialogs. A resumed flag, set in onResume and cleared in onPause, makes the
 * risk-control notice appear only while the activity is in the foreground. User-message events
 * either show a NoticeDialog with their list or go to handleError when the list is null.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.getGameplayMaxRewardNoticeDialog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.gameplayMaxRewardNotices
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameplayMaxRewardNoticeEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import app.ui.NoticeDialog

abstract class RainBaseActivity : BaseActivity() {

    private var eventBus: EventBus? = null

    private var resumed = false

    private fun showNoticeList(noticeList: List<TimelineOutput.UserNotice>) {
        runOnUiThread { showNoticeDialog(this, noticeList) }
    }


    private fun showNoticeDialog(context: Activity, alertList: List<TimelineOutput.UserNotice>) {
        // Any exception from building or showing the dialog is printed and dropped, so a failed
        // notice does not crash the activity.
        try {
            NoticeDialog(context)
                .setNoticeList(alertList)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = EventBus.getDefault()
        // This one registration also picks up subscriber methods declared in subclasses, such as
        // the RedEnpRainEvent handler.
        eventBus?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    //风险控制
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameplayMaxRewardNoticeEvent) {
        Log.i("BaseActivity", "風險控制(${gameplayMaxRewardNotices.size})")
        // An event that arrives while paused is only logged; no dialog is shown and nothing is
        // queued for later.
        if (this.resumed) {
            val gameplayMaxRewardNoticeDialog = getGameplayMaxRewardNoticeDialog(this)
            showAlertDialog(gameplayMaxRewardNoticeDialog)
        }
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false

    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserMsgEvent) {
        Log.i("BaseActivity", "UserMsgEvent")
        val userNoticeList = event.userNoticeList
        if (userNoticeList == null) {
            handleError(event.error)
        } else {
            showNoticeList(userNoticeList)
        }
    }
}
