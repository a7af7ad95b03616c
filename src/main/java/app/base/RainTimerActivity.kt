/*
 * Adds the RedEnpRain flow on top of the base activity. RedEnpRainEvent types drive a floating
 * countdown view and a rain dialog, and both are built by reflection from classes returned by
 * ClassRegistry. RedEnpRainManager.isOpenTimer is the shared record of whether the timer should
 * show: showTimer sets it, hideTimer clears it, and onResume re-applies it. A static shared flow
 * lets other code bring each collecting activity's timer view to the front.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.common.view.collectWithLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.RedEnpRainManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.lastRedEnpRainActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent
import app.res.StringRes
import app.ui.ConfirmDialog

abstract class RainTimerActivity : RainBaseActivity() {

    private var timerView: FloatingTimerView? = null

    private var rainDialog: AppCompatDialog? = null

    private var loadingDialog: ConfirmDialog? = null

    // 为true时不关闭rainDialog
    private var rainDialogSuppressed: Boolean = false

    fun setRainDialogSuppressed(show: Boolean) {
        this.rainDialogSuppressed = show
    }

    companion object {
        /**
         * One flow serves every instance. With no replay and no buffer, an emission made while
         * nothing is collecting is dropped.
         */
        private val eventChannel = MutableSharedFlow<Unit>()
        fun getEventChannel(): MutableSharedFlow<Unit>{
            return eventChannel
        }
    }


    // 展示红包雨窗口
    private fun showRainDialog(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {
        if (AppConfigManager.isFeaturesHiding) {
            return
        }
        val lastRedEnpRainData = RedEnpRainManager.loadLastRedEnpRainData()
        // 已经点过的红包雨就不开弹窗了
        if (lastRedEnpRainData?.redEnpRainId != redEnpRainInfoOutput?.redenpId || lastRedEnpRainData?.userId != UserDataManager.getUserInfo().userId.toString()) {
            // 登录了才显示
            if (LoginManager.isLogin) {
                // Every registered activity receives the event, but only the one returned by
                // lastRedEnpRainActivity shows the dialog.
                if (this == lastRedEnpRainActivity() && redEnpRainInfoOutput != null) {
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                    // While suppressed, this leaves the current dialog open, and the field is then
                    // reassigned to the new dialog.
                    dismissRainDialog()

                    val rainDialogClass = ClassRegistry.getRedEnpRainDialogClass()
                    // Needs a public constructor taking exactly (AppCompatActivity,
                    // RedEnpRainData); otherwise getConstructor throws NoSuchMethodException. A
                    // class that does not extend AppCompatDialog fails the cast.
                    val constructor = rainDialogClass.getConstructor(
                        AppCompatActivity::class.java,
                        TimelineOutput.RedEnpRainData::class.java
                    )
                    rainDialog = constructor.newInstance(this, redEnpRainInfoOutput) as AppCompatDialog


                    rainDialog?.show()
                }
            }
        }
    }

    // 展示倒计时滚动条
    private fun showTimer(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {

        if (LoginManager.isLogin && redEnpRainInfoOutput != null && !AppConfigManager.isFeaturesHiding) {
            RedEnpRainManager.isOpenTimer = true

            if (timerView == null) {
                // Built once per activity through a public (Context) constructor and sized
                // MATCH_PARENT, so the draggable view can move across the whole content area.
                val rainTimerClass = ClassRegistry.getRedEnpRainTimerClass()
                val constructor = rainTimerClass.getConstructor(Context::class.java)
                val newTimerView = constructor.newInstance(this) as FloatingTimerView

                newTimerView.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // The countdown starts before the view is stored and added. If the start time has
                // already passed, setTimer posts RAIN immediately.
                newTimerView.setTimer(redEnpRainInfoOutput)
                timerView = newTimerView

                addContentView(newTimerView, newTimerView.getLayoutParams())
            } else {
                // Reusing the view restarts the countdown from the new data, because
                // startCountdown cancels the previous timer first.
                timerView?.visibility = View.VISIBLE
                timerView?.setTimer(redEnpRainInfoOutput)
            }
        }

    }

    // 关闭rainDialog
    private fun dismissRainDialog() {
        if (rainDialogSuppressed) {
            return
        }
        if (rainDialog?.isShowing == true) {
            rainDialog?.dismiss()
        }
    }

    private fun hideTimer() {
        // Clearing the shared flag also makes other activities hide their timer when they next
        // resume.
        RedEnpRainManager.isOpenTimer = false
        timerView?.visibility = View.GONE
    }

    fun showLoadingDialog() {
        val activity = this
        // Running on Main inside lifecycleScope lets callers on any thread use this, while the
        // dialog is only touched on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            if (this@RainTimerActivity.loadingDialog?.isShowing == true) {
                this@RainTimerActivity.loadingDialog?.dismiss()
            }
            this@RainTimerActivity.loadingDialog = ConfirmDialog(activity).apply {
                setTitleText(activity.getString(StringRes.loading_title))
                setMessageText(
                    if (AppConfig.countryTheme == "ph") activity.getString(StringRes.loading_message_ph) else activity.getString(
                        StringRes.loading_message
                    )
                )
                setConfirmText(null)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission raises this activity's timer view above the other content.
        eventChannel.collectWithLifecycleOwner(this) {
            this.timerView?.bringToFront()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RedEnpRainEvent) {
        when (event.type) {
            RedEnpRainEvent.Type.TIMER -> {
                // Clears suppression so a later RAIN or CLOSE_RAIN can dismiss the rain dialog
                // again.
                setRainDialogSuppressed(false)
                showTimer(event.redEnpRainInfoOutput)
            }

            RedEnpRainEvent.Type.CLOSE_RAIN -> {
                hideTimer()
                dismissRainDialog()
            }

            RedEnpRainEvent.Type.RAIN -> {
                hideTimer()
                showRainDialog(event.redEnpRainInfoOutput)
            }

            RedEnpRainEvent.Type.CLOSE_TIMER_BY_USER -> {
                hideTimer()
            }

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs with the shared flag first, then re-reads the saved position, which another
        // activity's timer view may have changed.
        restoreTimer()
        timerView?.restorePosition()
    }

    fun restoreTimer() {
        if (RedEnpRainManager.isOpenTimer) {
            // Restarts the countdown from the data held by RedEnpRainManager.
            showTimer(RedEnpRainManager.redEnpRainInfoOutput)
        } else {
            hideTimer()
        }
    }
}
