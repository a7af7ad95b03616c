/*
 * Runs a 30-second refresh cooldown that ticks each second; on finish it brings back the refresh
 * icon, hides the countdown text and clears the activity's timer.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import android.os.CountDownTimer
import android.view.View
import app.ui.binding.ActivityDranoDorBinding

class RefreshCountDownTimer(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity) : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Adding 1 rounds up, so 29400 ms left shows 30s.
        binding.tvCountDown.text = "${millisUntilFinished / 1000 + 1 }s"
    }

    override fun onFinish() {
        binding.ivRefresh.visibility = View.VISIBLE
        binding.tvCountDown.visibility = View.GONE
        activity.peekRefreshCountDown()?.cancel()
        activity.setRefreshCountDown(null)
    }
}
