/*
 * Plays a short chip-fly animation. Each animateChip call adds a temporary ImageView to the inner
 * container at the start point, translates it toward the target over 300 ms, then runs the
 * callback and removes the chip. Chip sizes depend on the compact flag: fixed dp in compact mode,
 * otherwise a fraction of the screen width. clearChips cancels animations on existing chips and
 * empties the container; any exception there is printed and swallowed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RouletteBinding2
import display.DensityUtil
import app.funny.TelteVoConfig
import app.funny.FunnySkinResources
import kotlin.math.roundToInt
import app.util.DisplayUtils
import app.util.StatusBarUtils

class TelteVoChipAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = RouletteBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * Container that chips are added to and removed from.
     */
    private val chipContainer: ConstraintLayout = binding.layout

    // 懒加载的样式规则
    val mFGStyleRule by lazy { FunnySkinResources() }

    // 窗口高度
    private val windowHeight by lazy { DisplayUtils.getScreenHeight(context) }

    // 是否使用紧凑布局
    private val useCompactLayout = TelteVoConfig.isCategoryConfigReady()

    /**
     * 清除筹码
     */
    fun clearChips() {
        try {
            val childCount = chipContainer.childCount
            for (i in 0..childCount) {
                chipContainer.getChildAt(i)?.apply {
                    this.animate().cancel()
                    clearAnimation()
                    animation = null
                }
            }
            chipContainer.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放筹码动画
     * @param initX 初始坐标X
     * @param initY 初始坐标Y
     * @param dx 目标坐标X
     * @param dy 目标坐标Y
     * @param isFirst 是否首次
     * @param onAnimEnd 动画完成回调
     */
    fun animateChip(
        initX: Float, initY: Float, dx: Float, dy: Float, isFirst: Boolean, onAnimEnd: () -> Unit
    ) {
        // 获取设备尺寸信息
        val deviceWidth = DisplayUtils.getScreenWidth(context)
        val deviceHeight = DisplayUtils.getScreenHeight(context)
        
        // 高宽比小于 1.7 时不计入状态栏高度
        val statusBarHeight = if ((deviceHeight / (deviceWidth * 1.0f) < 1.7)) 0 else
            StatusBarUtils.getStatusBarHeight(context)

        // 筹码宽度
        val iconSizeE4 = if (useCompactLayout) {
            (17 * DensityUtil.getDensity()).roundToInt()
        } else {
            (deviceWidth * 0.093333334f).toInt()
        }
        
        // 用于修正 Y 方向终点的尺寸
        val iconSizeE3 = if (useCompactLayout) {
            (9 * DensityUtil.getDensity()).roundToInt()
        } else {
            (deviceWidth * 0.045333333f).toInt()
        }

        // 创建临时筹码视图
        val chipImage = ImageView(context)

        val lp = ConstraintLayout.LayoutParams(iconSizeE4, ViewGroup.LayoutParams.WRAP_CONTENT)
        chipImage.apply {
            x = initX
            // 将窗口坐标换算为本视图内的坐标
            y = initY - (windowHeight - this@TelteVoChipAnimView.height)

            layoutParams = lp
            setImageResource(mFGStyleRule.getSlotNumberRes(1))
        }
        // X 方向的移动距离
        val outOffsetX = (dx - initX) - (iconSizeE4 / 2)

        // Y 方向的移动距离
        val outOffsetY = if (isFirst) {
            // The first chip is offset by half of iconSizeE3 and later chips by a quarter (24 vs
            // 12 px at 48). With initY 2000, dy 1500 and no status bar, the first chip moves up
            // 524 px, because the value is negated in translationYBy.
            initY - dy + iconSizeE3 / 2 + statusBarHeight
        } else {
            initY - dy + (iconSizeE3 / 4) + statusBarHeight
        }

        // 平移动画，结束后移除筹码视图
        val anim = chipImage.animate().setDuration(300).translationXBy(outOffsetX).translationYBy(-outOffsetY)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    Log.d("TelteVoChipAnimView", "onAnimationEnd: ")
                    // The callback runs before the chip is hidden and removed.
                    onAnimEnd()

                    chipImage.apply {
                        visibility = View.GONE
                        clearAnimation()
                        this@TelteVoChipAnimView.animation = null
                    }
                    // Removing the finished chip keeps the container from accumulating one view
                    // per animation.
                    chipContainer.removeView(chipImage)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        anim.start()
        chipContainer.addView(chipImage)
    }
}
