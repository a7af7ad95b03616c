/*
 * Shows a draw result: a header with the game name and turn number, then six two-digit numbers
 * that fade in one after another. showResult fills the panel and starts the fades, while
 * setVisibility uses a main-thread timer so the panel hides itself after each show.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.StatsPanelBinding
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class GameBetDiffResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: StatsPanelBinding = StatsPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks in setVisibility can find and cancel a pending hide.
     */
    private val hideTask = Runnable { hideView(this) }

    private val animDuration = 500L

    private fun hideView(view: GameBetDiffResultView) {
        view.visibility = View.GONE
    }


    fun showResult(gameName:String?,lastLotteryOutput:LastLotteryOutputData?){
        try {
            binding.valueSevenText.text = "${gameName}  ${lastLotteryOutput?.turnNum}"
            // Null data or a null openNum gives an empty list, so the index below throws and is
            // caught, leaving the number fields with their old text; fewer than six entries or a
            // non-integer entry stops filling at that field.
            val openNumList = lastLotteryOutput?.openNum?.split(",")?: arrayListOf()
            // Pads to two digits, e.g. "7" shows as "07".
            binding.valueOneText.text = "%02d".format(openNumList[0].toInt())
            binding.valueTwoText.text = "%02d".format(openNumList[1].toInt())
            binding.valueThreeText.text = "%02d".format(openNumList[2].toInt())
            binding.valueFourText.text = "%02d".format(openNumList[3].toInt())
            binding.valueFiveText.text = "%02d".format(openNumList[4].toInt())
            binding.valueSixText.text = "%02d".format(openNumList[5].toInt())


            // Each number starts hidden before its fade begins.
            binding.valueOneText.alpha = 0f
            binding.valueTwoText.alpha = 0f
            binding.valueThreeText.alpha = 0f
            binding.valueFourText.alpha = 0f
            binding.valueFiveText.alpha = 0f
            binding.valueSixText.alpha = 0f

            binding.valueOneText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .start()

            // Each later fade waits one more duration, so fades start at 0, 500, 1000, 1500, 2000
            // and 2500 ms and the sixth is fully shown at 3000 ms, before the 6000 ms auto-hide.
            binding.valueTwoText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .setStartDelay(animDuration)

            binding.valueThreeText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .setStartDelay(animDuration*2)

            binding.valueFourText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .setStartDelay(animDuration*3)

            binding.valueFiveText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .setStartDelay(animDuration*4)

            binding.valueSixText.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .setStartDelay(animDuration*5)


        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Cancelling first means a repeated show restarts the 6-second countdown.
        handler.removeCallbacks(hideTask)
        // Hide again automatically 6 seconds after being shown
        if (visibility == View.VISIBLE) {
            handler.postDelayed(hideTask, 6000)
        }
    }
}
