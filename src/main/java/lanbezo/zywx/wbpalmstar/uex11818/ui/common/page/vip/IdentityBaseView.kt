/*
 * Draws a level badge inside a ConstraintLayout: two end-cap images, a stretched middle image and
 * a bold centered label, with subclasses filling the content and giving one style hook per level.
 * On attach, layoutParts sets the constraints, setupContent lets the subclass fill the views, the
 * level 0 style is applied, and then the badge is hidden. A later setUserLevel or setUserLevelCode
 * call shows it again and runs the matching hook, so the badge stays hidden until a level is set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

abstract class IdentityBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * firstPart and lastPart are the end caps; adjustViewBounds lets each keep its drawable's
     * aspect ratio once the constraints fix its height, so its width follows that height.
     */
    protected val firstPart: ImageView
    /**
     * Stretched with FIT_XY across exactly the label's width, joining the two caps behind the
     * text.
     */
    protected val middlePart: ImageView
    protected val lastPart: ImageView
    protected val identityText: TextView

    init {
        firstPart = ImageView(context).apply {
            // Each child gets a generated id because ConstraintSet refers to children only by id.
            id = generateViewId()
            adjustViewBounds = true
        }
        addView(firstPart)

        middlePart = ImageView(context).apply {
            id = generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(middlePart)

        lastPart = ImageView(context).apply {
            id = generateViewId()
            adjustViewBounds = true
        }
        addView(lastPart)

        identityText = TextView(context).apply {
            id = generateViewId()
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTypeface(null, Typeface.BOLD)
        }
        // The label is added last so it draws on top of middlePart, which fills the same area.
        addView(identityText)
    }

    fun layoutParts() {
        val set = ConstraintSet()

        // firstPart 布局：宽度 WRAP_CONTENT，高度 0dp，左、上、下对齐父布局
        set.apply {
            constrainWidth(firstPart.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A height of 0 means match constraint, so with top and bottom tied to the parent each
            // image fills the parent's full height.
            constrainHeight(firstPart.id, 0)
            connect(
                firstPart.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(firstPart.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(
                firstPart.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // middlePart 布局：宽度 0dp，高度 0dp，左右撑到 identityText，上下对齐父布局
            constrainWidth(middlePart.id, 0)
            constrainHeight(middlePart.id, 0)
            // Both edges of middlePart are tied to the label's edges, so with width 0 it is
            // exactly as wide as the text; it is not in the chain and moves with the label.
            connect(
                middlePart.id,
                ConstraintSet.START,
                identityText.id,
                ConstraintSet.START
            )
            connect(
                middlePart.id,
                ConstraintSet.END,
                identityText.id,
                ConstraintSet.END
            )
            connect(middlePart.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(
                middlePart.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // identityText 布局：宽高 WRAP_CONTENT，左边靠 firstPart，上下对齐父布局
            constrainWidth(identityText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            constrainHeight(identityText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            connect(
                identityText.id,
                ConstraintSet.START,
                firstPart.id,
                ConstraintSet.END
            )
            connect(
                identityText.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                identityText.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // lastPart 布局：宽度 WRAP_CONTENT，高度 0dp，左边靠 identityText，上下对齐父布局
            constrainWidth(lastPart.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            constrainHeight(lastPart.id, 0)
            connect(
                lastPart.id,
                ConstraintSet.START,
                identityText.id,
                ConstraintSet.END
            )
            connect(
                lastPart.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                lastPart.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // 创建3个View的水平链
            createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                intArrayOf(
                    firstPart.id,
                    identityText.id,
                    lastPart.id
                ),
                null,
                ConstraintSet.CHAIN_PACKED
            )
        }

        // The packed chain keeps firstPart, identityText and lastPart touching and centers the
        // group; for example, caps of 20px each and 60px of text in a 200px parent leave 50px on
        // each side.
        set.applyTo(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParts()
        setupContent()
        // This runs on every attach, so any level set before attachment, or before a detach and
        // reattach, is replaced here by the level 0 style.
        setUserLevel(0)
        // INVISIBLE, not GONE, so the badge keeps its space while hidden.
        visibility = INVISIBLE
    }

    abstract fun setupContent()

    /**
     * The view is shown before the match, so a level not listed, such as 7 or -1, makes it visible
     * with whatever style was last applied.
     */
    fun setUserLevel(level: Int) {
        visibility = VISIBLE
        when (level) {
            0 -> applyLevel0Style()
            1 -> applyLevel1Style()
            2 -> applyLevel2Style()
            3 -> applyLevel3Style()
            4 -> applyLevel4Style()
            5 -> applyLevel5Style()
            6 -> applyLevel6Style()
            100 -> applyAdminStyle()
        }
    }

    fun setUserLevelCode(levelCode: String) {
        // Unknown or empty codes fall back to 1, never 0, so the level 0 style is reached only
        // through setUserLevel(0); for example, "ZS" maps to 5 and runs applyLevel5Style.
        setUserLevel(when (levelCode) {
            "PT" -> 1
            "BY" -> 2
            "HJ" -> 3
            "BJ" -> 4
            "ZS" -> 5
            "ZZ" -> 6
            "ADMIN" -> 100
            else -> 1
        })
    }

    /**
     * These style hooks run only from setUserLevel; level 0 also runs once per attach, just before
     * the view is hidden.
     */
    abstract fun applyLevel0Style()

    abstract fun applyLevel1Style()

    abstract fun applyLevel2Style()

    abstract fun applyLevel3Style()

    abstract fun applyLevel4Style()

    abstract fun applyLevel5Style()

    abstract fun applyLevel6Style()

    abstract fun applyAdminStyle()
}
