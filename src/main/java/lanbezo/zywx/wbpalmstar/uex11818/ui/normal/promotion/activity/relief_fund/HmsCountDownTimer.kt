/*
 * Counts down to a deadline once per second, splitting the remaining whole seconds into two-digit
 * hour, minute and second labels; on finish it cancels and clears the activity's period countdown.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import android.os.CountDownTimer
import app.ui.binding.ActivityDranoDorBinding

class HmsCountDownTimer(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 3725000 ms left gives 3725 s, shown as 01, 02 and 05.
        var diff = millisUntilFinished / 1000
        val hours = if (diff >= 3600) {
            diff / 3600L
        } else {
            0
        }
        diff -= (hours * 3600L)
        val minuteTick = if (diff >= 60) {
            diff / 60L
        } else {
            0
        }
        diff -= (minuteTick * 60L)
        binding.label5.text = String.format("%02d", hours)
        binding.label8.text = String.format("%02d", minuteTick)
        binding.label17.text = String.format("%02d", diff)
    }

    override fun onFinish() {
        activity.peekPeriodCountDown()?.cancel()
        activity.setPeriodCountDown(null)
    }
}
