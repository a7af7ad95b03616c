/*
 * Lays tags out as wrapping rows of TextViews. Styled attributes are read once at construction and
 * set the size, colors, corner, stroke, icon and sort order. setTags can sort the items by label
 * length, then builds one pill-shaped TextView per item and appends it. onMeasure walks the tag
 * list left to right, starts a new row when a tag would pass the content width, and stores the row
 * height it finds. onLayout reuses that stored height to place the same tags, so it relies on
 * measure having run first, and only views in the tag list are measured and placed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.tagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.res.AppColorRes
import app.res.AppStyleableRes
import app.res.DrawableRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import ui.text.TagLayoutParams
import ui.text.TextTransform
import ui.text.applyTextAppearance
import kotlin.math.max

class TagView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Row step shared between the two passes: onMeasure writes it at its end, and onLayout reads
     * it to move down one row on each wrap.
     */
    private var lineHeight = 0
    private var itemWidth: Int
    private var itemHeight: Int
    private var backgroundResId: Int
    private var textColor: Int
    private var textSize: Int
    private var drawableResId: Int
    private var drawablePadding: Int
    private var cornerRadius: Float
    private var fillColor: Int
    private var strokeWidth: Int
    private var strokeColor: Int
    private var sortMode: Int
    /**
     * Tags in insertion order; measure and layout iterate this list rather than the ViewGroup
     * children, and it is only ever appended to.
     */
    private val tagViews = ArrayList<TextView>()

    init {
        val a = context.obtainStyledAttributes(attrs, AppStyleableRes.tagView)
        // Dimensions default to 1, which later means "not set": textSize and drawablePadding are
        // applied only when they differ from 1, while itemWidth and itemHeight go into every
        // generated layout params as they are.
        itemWidth = a.getDimension(AppStyleableRes.itemWidth, 1f).toInt()
        itemHeight = a.getDimension(AppStyleableRes.itemHeight, 1f).toInt()
        // Resource ids default to -1, and addTagView checks for it to skip the text appearance and
        // the start icon.
        backgroundResId = a.getResourceId(AppStyleableRes.backgroundResId, -1)
        textColor = a.getColor(
            AppStyleableRes.textColor,
            ContextCompat.getColor(context, AppColorRes.defaultTagColor)
        )
        textSize = a.getDimension(AppStyleableRes.textSize, 1f).toInt()
        fillColor = a.getColor(
            AppStyleableRes.fillColor,
            ContextCompat.getColor(context, AppColorRes.defaultTagColor)
        )
        cornerRadius = a.getDimension(AppStyleableRes.cornerRadius, 60f)
        drawableResId = a.getResourceId(AppStyleableRes.drawableResId, -1)
        drawablePadding = a.getDimension(AppStyleableRes.drawablePadding, 1f).toInt()
        // -1 keeps the input order; setTags sorts only for 1 (shorter labels first) and 2 (longer
        // labels first).
        sortMode = a.getInt(AppStyleableRes.sortMode, -1)
        strokeWidth = a.getDimension(AppStyleableRes.strokeWidth, 1f).toInt()
        strokeColor = a.getColor(
            AppStyleableRes.strokeColor,
            ContextCompat.getColor(context, AppColorRes.defaultTagColor)
        )
        a.recycle()
    }

    private fun addTagView(item: T, bind: TextTransform) {
        // This local shadows the field of the same name, which is why the text appearance check
        // below uses this@TagView.
        val backgroundResId =
            if (AppConfig.countryTheme == "ph") DrawableRes.tagBackgroundPh else DrawableRes.tagBackground
        val backgroundShape = ContextCompat.getDrawable(context, backgroundResId) as GradientDrawable

        backgroundShape.cornerRadius = cornerRadius

        // Under the "ph" theme the fill comes from a color resource looked up by name with
        // appearance and skin suffixes, and no stroke is set; otherwise the styled fill color and
        // stroke are used.
        if (AppConfig.countryTheme == "ph") {
            backgroundShape.setColor(ContextCompat.getColor(
                context,
                ResourceUtils.getResourceId(
                    context,
                    "color",
                    addSkinColorSuffix(addAppearanceSuffix("ph_main_card_bg"))
                )
            ))
        } else {
            backgroundShape.setColor(fillColor) // 填充顏色
            backgroundShape.setStroke(strokeWidth, strokeColor) // 描邊顏色和寬度
        }

        val tagView = TextView(context)
        tagView.setTextColor(textColor)
        tagView.background = backgroundShape
        tagView.text = bind.toText(item)
        ResourceUtils.setTextColorByName(tagView, addAppearanceSuffix("ph_primary_text"))
        if (textSize != 1) {
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // Returning false leaves the touch unconsumed, so the click listener set below still
        // receives it.
        tagView.setOnTouchListener { _: View?, _: MotionEvent? -> false }

        if (this@TagView.backgroundResId != -1) {
            // The field named backgroundResId is applied here as a text appearance, not as a
            // background.
            tagView.applyTextAppearance(context, this@TagView.backgroundResId)
        }

        if (drawableResId != -1) {
            tagView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
        }

        if (drawablePadding != 1) {
            tagView.compoundDrawablePadding = drawablePadding
        }

        tagView.setOnClickListener { v: View? ->
            onTagClick(
                item,
                v
            )
        }
        tagViews.add(tagView)
        // addView without params lets the ViewGroup attach generateDefaultLayoutParams, a
        // TagLayoutParams of itemWidth by itemHeight, which is what the casts in onMeasure and
        // onLayout expect.
        addView(tagView)
    }

    private fun onTagClick(item: T?, view: View?) {
    }

    /**
     * Only TagLayoutParams pass this check, so params of any other type are replaced through
     * generateLayoutParams, which ignores their values and uses itemWidth by itemHeight.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is TagLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return TagLayoutParams(itemWidth, itemHeight)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return TagLayoutParams(itemWidth, itemHeight)
    }

    /**
     * Appends one tag per item after any tags already added, which stay in place. sortedWith is
     * stable, so with sortMode 1 the labels "ab", "c", "de" come out as "c", "ab", "de".
     */
    fun setTags(data: List<T>, bind: TextTransform) {
        var data = data

        // 對資料進行排序
        when (sortMode) {
            // 依文字長度遞增
            1 -> data = data.sortedWith(
                AscendingLengthComparator(
                    bind
                )
            )

            // 依文字長度遞減
            2 -> data = data.sortedWith(
                DescendingLengthComparator(
                    bind
                )
            )
        }

        for (item in data) {
            addTagView(item, bind)
        }
        requestLayout()
    }

    /** [setTags] with the label function typed by the item. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(data: List<T>, label: (T) -> String) = setTags(data) { label(it as T) }

    /**
     * Compares items by the length of the label bind produces for each; the descending version
     * below swaps the operands.
     */
    internal class AscendingLengthComparator(private val bind: TextTransform) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(bind.toText(o1).length, bind.toText(o2).length)
        }
    }

    internal class DescendingLengthComparator(private val bind: TextTransform) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(bind.toText(o2).length, bind.toText(o1).length)
        }
    }

    /**
     * Repeats onMeasure's walk using the measured sizes: each visible tag is placed at x, y, and
     * when x plus its width would pass r - l, x returns to the left padding and y moves down by
     * the stored lineHeight.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val parentWidth = r - l

        var x = paddingLeft
        var y = paddingTop

        for (child in tagViews) {
            if (child.visibility != GONE) {
                val width = child.measuredWidth
                val height = child.measuredHeight
                val params = child.layoutParams as TagLayoutParams
                val marginLeft = params.horizontalSpacing()

                // 判斷是否需要換行
                if (x + width > parentWidth) {
                    x = paddingLeft
                    y += lineHeight
                }

                child.layout(x, y, x + width, y + height)

                // The horizontal spacing is added after each tag, so it separates tags but does
                // not count in the wrap test.
                x += width + marginLeft
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each child is offered this content width as an AT_MOST limit, and it is also the width
        // this view reports as measured.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var heightSize = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // With an AT_MOST parent, the available height caps each tag; for EXACTLY and UNSPECIFIED,
        // tags measure at their natural height.
        val childHeightSpec = if (heightMode == MeasureSpec.AT_MOST) {
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }

        for (child in tagViews) {
            if (child.visibility != GONE) {
                val params = child.layoutParams as TagLayoutParams
                val marginLeft = params.horizontalSpacing()
                val marginTop = params.verticalSpacing()

                child.measure(
                    MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST),
                    childHeightSpec
                )
                val width = child.measuredWidth
                // lineHeight is a running maximum over all tags so far (tag height plus vertical
                // spacing), not a per-row value, and each wrap moves y by it.
                lineHeight = max(lineHeight, child.measuredHeight + marginTop)

                // 判斷是否需要換行
                if (x + width > widthSize) {
                    x = paddingLeft
                    y += lineHeight
                }

                x += width + marginLeft
            }
        }

        this.lineHeight = lineHeight

        // UNSPECIFIED takes the content height y + lineHeight; AT_MOST takes it only when it is
        // smaller than the available height; EXACTLY keeps the given size minus vertical padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightSize = y + lineHeight
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (y + lineHeight < heightSize) {
                heightSize = y + lineHeight
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setClickListener(listener: TagClickListener) {
    }

    interface TagClickListener
}
