/*
 * Draws a LinearLayout background either from XML attributes or from skin-named drawables, and
 * lets the layout act as a checkable toggle. From XML it builds one GradientDrawable with a
 * gradient or solid fill, a stroke and four separate corner radii. The init block reads the
 * attributes once, and a non-zero toggleRes switches from that built shape to the skin stroke
 * background. A click goes through performClick, which flips the checked flag before listeners
 * run. setChecked and toggle swap between the primary and stroke skin backgrounds only when
 * backgroundRes and toggleRes are both non-zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.common.view.ResourceUtils
import app.res.AppStyleableRes
import res.AttrRes
import app.util.DimensionUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

class RoundCornerLinearLayout @SuppressLint("ResourceAsColor", "Recycle") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Checkable {

    // 与toggleResId同时非0时，选中状态变化会切换背景
    private var backgroundResId = 0

    // 非0时启用点击切换效果，为0时使用属性生成的背景
    private var toggleResId = 0

    // 设置点击事件切换效果
    private var checked = false
    /**
     * Single-entry state set merged into the drawable state while the view is checked, so
     * selectors keyed on the checked state can match.
     */
    private val CHECKED_STATE_SET = intArrayOf(AttrRes.stateChecked)

    init {
        // 初始化默认值
        initDefaults()

        // 从XML属性中读取自定义值
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleableRes.RoundCornerLinearLayout)

        // 设置渐变色
        val shape = when (typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientOrientation, 0)) {
            // Orientation codes 1 to 8 each pick one GradientDrawable.Orientation with start and
            // end colors read as integers; any other value, including the default 0, gives an
            // empty GradientDrawable that only gets a fill if solidColor is set.
            1 -> GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            2 -> GradientDrawable(
                GradientDrawable.Orientation.BL_TR, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            3 -> GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            4 -> GradientDrawable(
                GradientDrawable.Orientation.BR_TL, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            5 -> GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            6 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            7 -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            8 -> GradientDrawable(
                GradientDrawable.Orientation.TR_BL, intArrayOf(
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientStartColor, 0),
                    typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_gradientEndColor, 0)
                )
            )
            else -> GradientDrawable()
        }

        //设置背景颜色
        if (typedArray.hasValue(AppStyleableRes.RoundCornerLinearLayout_solidColor)) {
            // Applied only when the attribute exists, because setColor gives the shape a single
            // fill and would replace any gradient colors chosen above.
            shape.setColor(typedArray.getColor(AppStyleableRes.RoundCornerLinearLayout_solidColor, 0))
        }
        //设置边框的相关参数
        shape.setStroke(
            typedArray.getDimension(AppStyleableRes.RoundCornerLinearLayout_strokeWidth, 0f).toInt(),
            typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_strokeColor, 0)
        )
        //设置圆角背景
        val roundedCornersTL =
            DimensionUtils.dpToPx(typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_topLeftRadius, 0), context)
        val roundedCornersTR =
            DimensionUtils.dpToPx(typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_topRightRadius, 0), context)
        val roundedCornersBL =
            DimensionUtils.dpToPx(typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_bottomLeftRadius, 0), context)
        val roundedCornersBR =
            DimensionUtils.dpToPx(typedArray.getInteger(AppStyleableRes.RoundCornerLinearLayout_bottomRightRadius, 0), context)
        // cornerRadii takes four x/y pairs clockwise from the top-left, so bottom-right comes
        // before bottom-left; each corner uses one value for both axes. Each value is the integer
        // attribute converted by DimensionUtils.dpToPx, and a missing attribute gives 0, a square
        // corner.
        shape.cornerRadii = floatArrayOf(
            roundedCornersTL,
            roundedCornersTL,
            roundedCornersTR,
            roundedCornersTR,
            roundedCornersBR,
            roundedCornersBR,
            roundedCornersBL,
            roundedCornersBL
        )

        // backgroundRes is only tested for being non-zero; the drawable it names is never set
        // directly, and the skin helpers choose the real backgrounds.
        backgroundResId = typedArray.getResourceId(AppStyleableRes.RoundCornerLinearLayout_backgroundRes, 0)
        toggleResId = typedArray.getResourceId(AppStyleableRes.RoundCornerLinearLayout_toggleRes, 0)
        // Without toggleRes the attribute-built shape is the background; with it the shape is
        // dropped and the skin stroke background gives the initial unchecked look.
        if (toggleResId == 0) {
            background = shape
        } else {
            applyStrokeBackground()
            // performClick toggles on each click, so the listener only makes the view clickable;
            // registering it leaves the view unchecked.
            setOnClickListener {
            }
        }
    }

    private fun initDefaults() {
        // 初始化默认值
    }

    /**
     * 应用渐变色主背景图
     */
    fun applyGradientBackground() {
        // Builds a drawable name from the current skin style in lower case, e.g. style "Blue"
        // gives "rectangle_gradient_4radius_blue", and passes it to
        // ResourceUtils.setBackgroundByName; the two helpers below follow the same pattern.
        ResourceUtils.setBackgroundByName(this, "rectangle_gradient_4radius_" + SystemSettingsManager.getSkinStyle().lowercase())
    }

    /**
     * 应用纯色主背景图
     */
    fun applyPrimaryBackground() {
        ResourceUtils.setBackgroundByName(this, "rectangle_primary_4dp_" + SystemSettingsManager.getSkinStyle().lowercase())
    }

    /**
     * 应用白底主色框主背景图
     */
    fun applyStrokeBackground() {
        // Here the skin part sits in the middle, e.g. "rectangle_stroke_blue_4dp"; this is the
        // unchecked look used at init and when the flag turns false.
        ResourceUtils.setBackgroundByName(this, "rectangle_stroke_" + SystemSettingsManager.getSkinStyle().lowercase() + "_4dp")
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Asks the base class for one extra slot so mergeDrawableStates has room to append the checked
     * state.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    /**
     * Touches go to the base handling, so a tap on a clickable layout runs performClick; children
     * still get their own events first.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_UP -> {}
            MotionEvent.ACTION_CANCEL -> {}
            else -> {}
        }
        return super.onTouchEvent(ev)
    }

    /**
     * toggle runs before super.performClick, so click listeners already see the new state:
     * starting unchecked, the first click makes isChecked true and, with both resource ids set,
     * shows the primary background.
     */
    override fun performClick(): Boolean {
        toggle()
        val handled = super.performClick()
        return handled
    }

    /**
     * Sets the flag directly and repeats toggle's background swap; without both resource ids the
     * current background is left as it is.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked

        // 设置背景
        if (backgroundResId != 0 && toggleResId != 0) {
            if (checked) {
                applyPrimaryBackground()
            } else {
                applyStrokeBackground()
            }
        }
    }

    /**
     * Registering a listener leaves the checked state alone; a click toggles it in performClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    override fun toggle() {
        checked = !checked

        // 设置背景
        if (backgroundResId != 0 && toggleResId != 0) {
            if (checked) {
                applyPrimaryBackground()
            } else {
                applyStrokeBackground()
            }
        }
    }
}
