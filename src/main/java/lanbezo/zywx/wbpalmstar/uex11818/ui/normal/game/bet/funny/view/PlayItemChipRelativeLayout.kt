/*
 * Lays out up to three chip slots, selected by the type codes 301, 302 and 303. Each slot has a
 * container, an amount text, an amount label background and a chip image. init inflates the grid
 * panel and gives every slot part a one-shot global-layout listener. That listener sizes the part
 * in fixed dp when isTabletLayout is true, or as a fraction of the window width otherwise.
 * displayItemChip, setAmountText and setChipImage send each type code to its slot's views, and
 * ignore any other code. Chip window positions are cached after the first layout, and
 * getChipPositionForType falls back to that cache when a live measurement reads zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import funny.bet.view.BaseChipLayout
import app.ui.binding.GridPanelBinding
import display.DensityUtil
import app.funny.TelteVoConfig
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.util.DisplayUtils2

/**
 * 玩法项筹码RelativeLayout
 */
class PlayItemChipRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseChipLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init; reading any of these lateinit views before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GridPanelBinding
    private lateinit var clPlayItemLayout: RelativeLayout
    private lateinit var tvPlayItemAmount: TextView
    private lateinit var clPlayItemAmount: RelativeLayout
    private lateinit var ivPlayItemChip: ImageView
    private lateinit var clPlayItemLeftLayout: RelativeLayout
    private lateinit var tvPlayItemLeftAmount: TextView
    private lateinit var clPlayItemLeftAmount: RelativeLayout
    private lateinit var ivPlayItemLeftChip: ImageView
    private lateinit var clPlayItemCenterLayout: RelativeLayout
    private lateinit var tvPlayItemCenterAmount: TextView
    private lateinit var clPlayItemCenterAmount: RelativeLayout
    private lateinit var ivPlayItemCenterChip: ImageView
    /**
     * Cached window coordinates per slot: x is the chip image's horizontal centre and y is its
     * top. Pair(0, 0) means not yet measured, which is how hasChipPositions tells them apart.
     */
    private var chipPosition: Pair<Int, Int> = Pair(0, 0)
    private var leftChipPosition: Pair<Int, Int> = Pair(0, 0)
    private var centerChipPosition: Pair<Int, Int> = Pair(0, 0)
    /**
     * Read once when the instance is constructed, so later config changes do not reach this view.
     * It chooses between dp sizes and window-fraction sizes in every listener below.
     */
    val isTabletLayout: Boolean = TelteVoConfig.isCategoryConfigReady()

    override fun init() {
        binding =
            GridPanelBinding.inflate(LayoutInflater.from(context), this, true)
        // Each bind helper registers its listener and returns the same view, so lookup and setup
        // happen in one expression. Slot 301 uses row4, caption1, row1 and icon1; slot 302 (left)
        // uses row6, caption3, row3 and icon3; slot 303 (center) uses row5, caption2, row2 and
        // icon2.
        clPlayItemLayout = binding.row4.bindChipLayout()
        tvPlayItemAmount = binding.caption1.bindAmountText()
        clPlayItemAmount = binding.row1.bindAmountLayout()
        ivPlayItemChip = binding.icon1.bindChipImage()
        clPlayItemLeftLayout = binding.row6.bindChipLayout()
        tvPlayItemLeftAmount = binding.caption3.bindAmountText()
        clPlayItemLeftAmount = binding.row3.bindAmountLayout()
        ivPlayItemLeftChip = binding.icon3.bindChipImage()
        clPlayItemCenterLayout = binding.row5.bindChipLayout()
        tvPlayItemCenterAmount = binding.caption2.bindAmountText()
        clPlayItemCenterAmount = binding.row2.bindAmountLayout()
        ivPlayItemCenterChip = binding.icon2.bindChipImage()
        // 只有在位置尚未设置时才重新初始化
        if (!hasChipPositions()) {
            initChipPositions()
        }
    }

    private fun RelativeLayout.bindChipLayout(): RelativeLayout {
        // 监听RelativeLayout的layout变化，处理重置，修改宽度
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast holds only while the parent supplies RelativeLayout.LayoutParams; any
                // other parent type throws ClassCastException.
                val params = layoutParams as RelativeLayout.LayoutParams
                if (isTabletLayout) {
                    // Example: at density 3.0 this gives 32 × 3.0 = 96 px.
                    val width = (32 * DensityUtil.getDensity()).roundToInt()
                    params.width = width
                } else {
                    // About 2/15 of the window width; a 1080 px window gives 144 px.
                    params.width = (this@PlayItemChipRelativeLayout.getWindowWidth() * 0.13333334f).toInt()
                }
                // Reassigning layoutParams requests a new layout, so the width takes effect.
                layoutParams = params
                // Removing the listener makes it one-shot. Left in place, the layout request above
                // would fire it again on every pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    private fun TextView.bindAmountText(): TextView {
        // 监听TextView的layout变化，处理重置
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isTabletLayout) {
                    setPadding(0, 0, 0, 0)
                    updateLayoutParams<RelativeLayout.LayoutParams> {
                        // The rules are swapped rather than only added, so each mode leaves
                        // exactly one centering rule on the text.
                        removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                    // The tablet text is 12dip and centered on both axes with no padding; the
                    // other branch uses 14dip and horizontal centering plus padding.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else {
                    // A 1080 px window gives 1080 × 0.008 = 8.64, truncated to 8 px of top and
                    // bottom padding.
                    setPadding(0, (getWindowWidth() * 0.008f).toInt(), 0, (getWindowWidth() * 0.008f).toInt())
                    updateLayoutParams<RelativeLayout.LayoutParams> {
                        removeRule(RelativeLayout.CENTER_IN_PARENT)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    private fun RelativeLayout.bindAmountLayout(): RelativeLayout {
        // 监听RelativeLayout的layout变化，处理重置
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = layoutParams as RelativeLayout.LayoutParams
                if (isTabletLayout) {
                    // Tablet label is 32×16 dp with a 1 dp right margin and a 4 dp bottom margin.
                    params.width = (32 * DensityUtil.getDensity()).roundToInt()
                    params.height = (16 * DensityUtil.getDensity()).roundToInt()
                    params.setMargins(
                        0,
                        0,
                        (1 * DensityUtil.getDensity()).roundToInt(),
                        (4 * DensityUtil.getDensity()).roundToInt()
                    )
                } else {
                    // A 1080 px window gives a 144 px width, a 74 px height (74.88 truncated), an
                    // 8 px right margin and a 2 px bottom margin (2.88 truncated).
                    params.width = (getWindowWidth() * 0.13333334f).toInt()
                    params.height = (getWindowWidth() * 0.06933333f).toInt()
                    params.setMargins(
                        0,
                        0,
                        (getWindowWidth() * 0.008f).toInt(),
                        (getWindowWidth() * 0.0026666666f).toInt()
                    )
                }
                layoutParams = params
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    private fun ImageView.bindChipImage(): ImageView {
        // 监听ImageView的layout变化，处理重置
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = layoutParams as RelativeLayout.LayoutParams
                if (isTabletLayout) {
                    // Only the width is set; the height keeps whatever the inflated layout
                    // declares.
                    params.width = (17 * DensityUtil.getDensity()).roundToInt()
                } else {
                    // A 1080 px window gives 100.8, truncated to 100 px.
                    params.width = (getWindowWidth() * 0.093333334f).toInt()
                }
                layoutParams = params
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    /**
     * Uses INVISIBLE rather than GONE, so hidden slots keep their size and place. That keeps the
     * other slots and calculateChipPosition stable. Unknown types change nothing.
     */
    override fun displayItemChip(type: Int, isShow: Boolean, needPadding: Boolean) {
        when (type) {
            301 -> {
                // 只修改边距，不重新设置LayoutParams
                (clPlayItemLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    val bottomPadding = if (needPadding) DisplayUtils2.dpToPx(8) else DisplayUtils2.dpToPx(2)
                    bottomMargin = bottomPadding
                }
                clPlayItemLayout.isInvisible = !isShow
                tvPlayItemAmount.isInvisible = !isShow
                clPlayItemAmount.isInvisible = !isShow
                ivPlayItemChip.isInvisible = !isShow
            }
            302 -> {
                clPlayItemLeftLayout.isInvisible = !isShow
                tvPlayItemLeftAmount.isInvisible = !isShow
                clPlayItemLeftAmount.isInvisible = !isShow
                ivPlayItemLeftChip.isInvisible = !isShow
            }
            303 -> {
                clPlayItemCenterLayout.isInvisible = !isShow
                tvPlayItemCenterAmount.isInvisible = !isShow
                clPlayItemCenterAmount.isInvisible = !isShow
                ivPlayItemCenterChip.isInvisible = !isShow
            }
        }
    }

    /**
     * The amount text comes from formatChipAmount in the base layout; a type other than 301–303
     * leaves every text untouched.
     */
    open fun setAmountText(type: Int, amount: Long) {
        when (type) {
            301 -> {
                tvPlayItemAmount.text = formatChipAmount(context, amount)
            }
            302 -> {
                tvPlayItemLeftAmount.text = formatChipAmount(context, amount)
            }
            303 -> {
                tvPlayItemCenterAmount.text = formatChipAmount(context, amount)
            }
        }
    }

    /**
     * mFGStyleRule maps num to a drawable resource, which goes on the matching slot's chip image.
     */
    open fun setChipImage(type: Int, num: Int) {
        if (isTabletLayout) {
            when (type) {
                301 -> {
                    ivPlayItemChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
                302 -> {
                    ivPlayItemLeftChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
                303 -> {
                    ivPlayItemCenterChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
            }
        } else {
            when (type) {
                301 -> {
                    ivPlayItemChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
                302 -> {
                    ivPlayItemLeftChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
                303 -> {
                    ivPlayItemCenterChip.setImageResource(mFGStyleRule.getChipImageRes(num))
                }
            }
        }
    }

    /**
     * All three amount labels get the same skin background for the given style.
     */
    override fun setNumberBackground(style: FunnySkinStyleType) {
        if (isTabletLayout) {
            clPlayItemAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
            clPlayItemLeftAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
            clPlayItemCenterAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
        } else {
            clPlayItemAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
            clPlayItemLeftAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
            clPlayItemCenterAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
        }
    }

    /**
     * 计算指定类型筹码的坐标
     * @param type 筹码类型：301、302、303
     * @return Pair<x, y>：x为水平中心，y为顶部
     */
    protected open fun calculateChipPosition(type: Int): Pair<Int, Int> {
        // getLocationInWindow fills this array with the view's top-left x and y relative to the
        // window.
        val location = IntArray(2)
        val width: Int
        val height: Int

        when (type) {
            301 -> {
                ivPlayItemChip.getLocationInWindow(location)
                width = ivPlayItemChip.width
                height = ivPlayItemChip.height
            }
            302 -> {
                ivPlayItemLeftChip.getLocationInWindow(location)
                width = ivPlayItemLeftChip.width
                height = ivPlayItemLeftChip.height
            }
            303 -> {
                ivPlayItemCenterChip.getLocationInWindow(location)
                width = ivPlayItemCenterChip.width
                height = ivPlayItemCenterChip.height
            }
            else -> return Pair(0, 0)
        }

        // A zero width or height means the image has not been measured yet, so (0, 0) is returned
        // as "unknown". Example: location (200, 900) and width 101 give x = (200 + 50.5).toInt() =
        // 250 and y = 900.
        return if (width != 0 && height != 0) {
            Pair(
                (location[0] + width / 2f).toInt(),
                location[1]
            )
        } else {
            Pair(0, 0)
        }
    }

    /**
     * 检查位置是否已经设置
     */
    protected open fun hasChipPositions(): Boolean {
        // If any single slot is still (0, 0), the result is false and all three are measured
        // again.
        return chipPosition != Pair(0, 0) && 
               leftChipPosition != Pair(0, 0) && 
               centerChipPosition != Pair(0, 0)
    }

    /**
     * 获取指定类型筹码坐标，如果位置信息丢失则使用预计算位置
     * @param type 筹码类型：301、302、303
     * @return Pair<x, y>：x为水平中心，y为顶部
     */
    open fun getChipPositionForType(type: Int): Pair<Int, Int> {
        // A live measurement comes first because the view may have moved since the cache was
        // filled.
        val calculatedPosition = calculateChipPosition(type)

        // 如果计算出来的位置有效（不为0），则直接使用
        return if (calculatedPosition.second != 0 && calculatedPosition.first != 0) {
            calculatedPosition
        } else {
            // 否则使用在init()中保存的预计算位置
            when (type) {
                301 -> chipPosition
                302 -> leftChipPosition
                303 -> centerChipPosition
                else -> Pair(0, 0)
            }
        }
    }

    /**
     * 初始化时计算所有筹码位置
     */
    protected open fun initChipPositions() {
        // 使用ViewTreeObserver确保视图已经布局完成
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // This runs on the first global layout after init, when the views have real sizes to
            // measure.
            override fun onGlobalLayout() {
                // 计算并保存各个筹码的位置
                chipPosition = calculateChipPosition(301)
                leftChipPosition = calculateChipPosition(302)
                centerChipPosition = calculateChipPosition(303)

                // Debug log of the three cached positions.
                Log.d("PlayItemChipCL", "init: ivPlayItemChipXY: $chipPosition, ivPlayItemLeftChipXY: $leftChipPosition, ivPlayItemCenterChipXY: $centerChipPosition")
                // 立即隐藏所有项目
                hideAllItems()
                // 移除监听器
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Runs right after the positions are cached, so each slot is measured while still visible and
     * then starts out hidden. INVISIBLE keeps the measured sizes, so later calls to
     * calculateChipPosition still work.
     */
    protected open fun hideAllItems() {
        clPlayItemLayout.isInvisible = true
        tvPlayItemAmount.isInvisible = true
        clPlayItemAmount.isInvisible = true
        ivPlayItemChip.isInvisible = true

        clPlayItemLeftLayout.isInvisible = true
        tvPlayItemLeftAmount.isInvisible = true
        clPlayItemLeftAmount.isInvisible = true
        ivPlayItemLeftChip.isInvisible = true

        clPlayItemCenterLayout.isInvisible = true
        tvPlayItemCenterAmount.isInvisible = true
        clPlayItemCenterAmount.isInvisible = true
        ivPlayItemCenterChip.isInvisible = true
    }

    companion object
}
