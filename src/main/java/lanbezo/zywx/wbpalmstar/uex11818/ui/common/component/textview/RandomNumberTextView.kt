/*
 * Rolls digits in a result text for a moment before showing the final HTML. When the view is
 * attached to a window, a GAME_RESULT view with the effect enabled copies its current text and
 * redraws it every 100 ms with shifted digit runs until a stop fires at 1500 ms, then shows the
 * parsed HTML. Any other type, or a disabled effect, shows the HTML at once. The plain text and
 * setHtmlText, setResultType and setRandomEffectEnable need to be set before attach, since
 * startEffect reads them there.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog

class RandomNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private val digits = "0123456789"
    private var duration: Long = 1500
    private var frameDelay: Long = 100
    private var frame = 1
    private var animating = false
    private var htmlText = ""
    private var originalText = ""
    private var resultType: SolmeViaResultDialog.ResultType? = null
    private val animationHandler = Handler()
    private val stopHandler = Handler()
    private var randomEffectEnable = true


    /**
     * Placeholder until startEffect assigns the frame runnable; postFrame and removeCallbacks use
     * whichever instance is current.
     */
    private var animationTask = Runnable {
        // do nothing, need override
    }


    private fun scrambleText(length: Int) {
        // Each " - " segment keeps its length but gets consecutive digits starting at (segment
        // index + length) mod 10, wrapping past 9: "12 - 345" with length 3 becomes "34 - 456",
        // and a start of 8 for four characters gives "8901".
        originalText.split(" - ").forEachIndexed { index, str ->
            val startIndex = (index + length) % digits.length
            val segment = if (startIndex + str.length <= digits.length) {
                digits.substring(startIndex, startIndex + str.length)
            } else {
                (0 until str.length).joinToString("") {
                    digits[(startIndex + it) % digits.length].toString()
                }
            }
            val result = if (index == 0) {
                segment
            } else {
                "${text} - $segment"
            }
            text = result
        }
    }

    // 開始隨機數字效果
    private fun startEffect() {
        if (resultType != SolmeViaResultDialog.ResultType.GAME_RESULT || !randomEffectEnable) {
            text = HtmlCompat.fromHtml(htmlText, FROM_HTML_MODE_LEGACY)
            return
        }
        animationTask = Runnable { onFrame() } // 定義動畫任務
        // The segment lengths come from the text already shown, not from htmlText, so the plain
        // text must be set before attach.
        originalText = text.toString()
        scrambleText(0) // 初始化文本
        animating = true
        postFrame(frameDelay) // 開始動畫
        scheduleStop(duration) // 安排效果結束
    }

    private fun onFrame() {
        scrambleText(frame) // 更新文本內容
        frame++
        if (animating) {
            postFrame(frameDelay) // 繼續執行下一幀
        } else {
            animationHandler.removeCallbacks(animationTask) // 移除回呼
            text = HtmlCompat.fromHtml(htmlText, FROM_HTML_MODE_LEGACY) //結束 還原
        }
    }

    private fun postFrame(delayMillis: Long) {
        animationHandler.postDelayed(animationTask, delayMillis)
    }

    // 安排隨機數字效果的終止時間
    private fun scheduleStop(delayMillis: Long) {
        stopHandler.postDelayed({ stopEffect() }, delayMillis) // 設置定時器結束效果
    }

    // 停止隨機數字效果
    private fun stopEffect() {
        animating = false // 停止動畫
        frame = 1 // 重置幀數
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startEffect() // 確保每次附加到窗口時重新啟動隨機數字效果
    }

    fun setHtmlText(htmlText: String) {
        this.htmlText = htmlText
    }

    fun setRandomEffectEnable(isRandomEffectEnable: Boolean) {
        randomEffectEnable = isRandomEffectEnable
    }

    fun setResultType(resultType: SolmeViaResultDialog.ResultType) {
        this.resultType = resultType
    }
}
