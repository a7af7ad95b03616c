/*
 * Counts down in one-second ticks and writes the remaining time into labelThird, with the time
 * part bold and highlighted. When it finishes, it cancels and clears the activity's timer
 * reference.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.binding.RouletteResultBinding
import resources.R

internal class CountdownTimer(
    millisInFuture: Long,
    private val activity: RouletteDetailActivity,
    private val binding: RouletteResultBinding,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val day = millisUntilFinished / 1000 / 60 / 60 / 24
        // Whole days are split off and the rest goes to formatElapsedTime in seconds, e.g.
        // 90,061,000 ms gives day 1 plus 3661 s, so "1d 1:01:01".
        val leftTime = day.toString() + "d " + DateUtils.formatElapsedTime((millisUntilFinished - (day * 24 * 60 * 60 * 1000)) / 1000)
        val surplusTip = activity.getString(R.string.label_00064, leftTime)
        // The span bounds come from finding leftTime inside the formatted string, so both spans
        // cover only the time text.
        val startIndex = surplusTip.indexOf(leftTime)
        binding.labelThird.text = SpannableString(surplusTip).apply {
            setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + leftTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(binding.root.context.getColor(R.color.countdown_highlight)), startIndex, startIndex + leftTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onFinish() {
        activity.timer?.cancel()
        activity.timer = null
    }
}
