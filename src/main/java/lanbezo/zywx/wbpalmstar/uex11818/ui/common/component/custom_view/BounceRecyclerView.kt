/*
 * Gives a RecyclerView a stretch effect at its ends: while a drag continues past the first or last
 * item, it grows the padding on that end, and on UP or CANCEL it puts back the padding captured at
 * construction. The orientation decides whether the y axis with top and bottom padding or the x
 * axis with left and right padding is used. downPos carries the last pointer coordinate between
 * MOVE events, and firstTouch marks the start of each gesture.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import app.res.AppStyleableRes

class BounceRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Padding as it was at construction, read in init; the reset branches use these values to undo
     * the stretch.
     */
    private var originTop: Int? = 0
    private var originBottom: Int? = 0
    private var originLeft: Int? = 0
    private var originRight: Int? = 0
    /**
     * 0 means vertical and 1 horizontal; setOritation maps other values to 0, but the styled
     * attribute is stored without that check.
     */
    private var oritation = 0
    private var firstTouch = true
    /**
     * Pointer coordinate on the scroll axis from the previous MOVE, so each step measures the
     * movement since the last event rather than since touch-down.
     */
    private var downPos = 0f

    init {
        // 原始padding
        originTop = paddingTop
        originBottom = paddingBottom
        originLeft = paddingLeft
        originRight = paddingRight

        // 获取RecycleView方向  0:上下 1:左右
        val array =
            context.obtainStyledAttributes(attrs, AppStyleableRes.bounceRecyclerView, defStyle, 0)
        oritation = array.getInt(AppStyleableRes.bounceRecyclerViewOrientation, 0)
        array.recycle()
    }

    fun getOritation(): Int {
        return oritation
    }

    /**
     * Only MOVE, UP and CANCEL are handled here; DOWN and all other actions go straight to
     * RecyclerView.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var down = downPos
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // The first MOVE of a gesture only records the coordinate and returns false
                // without calling super, so RecyclerView does not receive that event.
                if (firstTouch) {
                    if (oritation == 0) {
                        down = ev.y
                    } else if (oritation == 1) {
                        down = ev.x
                    }
                    downPos = down
                    firstTouch = false
                    return false
                }
                if (oritation == 0) {
                    down = ev.y
                    // The list cannot scroll further up, so a downward drag stretches the top
                    // padding.
                    if (!canScrollVertically(-1)) {
                        //上弹
                        if (down - downPos >= 1) {
                            // Example: the finger moves from y=100 to y=112 between two events, so
                            // 12 / 5 = 2 px is added to the current top padding; growth adds up
                            // over events, and steps under 5 px add 0 because of the integer
                            // division.
                            val offset = ((down - downPos).toInt() / 5)
                            val top = paddingTop
                            setPadding(paddingLeft, top + offset, paddingRight, paddingBottom)
                        } else if (down - downPos <= -1) {
                            //下移
                            setPadding(
                                paddingLeft,
                                originTop ?: 0,
                                paddingRight,
                                originBottom ?: 0
                            )
                        }
                    } else if (!canScrollVertically(1)) {
                        //下弹
                        if (downPos - down >= 1) {
                            val offset = ((downPos - down).toInt() / 5)
                            val bottom = paddingBottom
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                bottom + offset
                            )
                        } else if (downPos - down <= -1) {
                            //上移
                            setPadding(
                                paddingLeft,
                                originTop ?: 0,
                                paddingRight,
                                originBottom ?: 0
                            )
                        }
                    } else {
                        //恢复原始状态
                        setPadding(
                            paddingLeft,
                            originTop ?: 0,
                            paddingRight,
                            originBottom ?: 0
                        )
                    }
                } else if (oritation == 1) {
                    down = ev.x
                    // Horizontal case: at the left end a drag to the right grows the left padding
                    // by the same one-fifth step.
                    if (!canScrollHorizontally(-1)) {
                        //左弹
                        if (down - downPos >= 1) {
                            val offset = ((down - downPos).toInt() / 5)
                            val start = paddingLeft
                            setPadding(start + offset, paddingTop, paddingRight, paddingBottom)
                        } else if (down - downPos <= -1) {
                            //右移
                            setPadding(
                                paddingLeft,
                                originTop ?: 0,
                                paddingRight,
                                originBottom ?: 0
                            )
                        }
                    } else if (!canScrollHorizontally(1)) {
                        //右弹
                        if (downPos - down >= 1) {
                            // At the right end a drag to the left grows the right padding by the
                            // pixel difference divided by 5.
                            val offset = ((downPos - down).toInt() / 5)
                            val end = paddingRight
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                end + offset,
                                paddingBottom
                            )
                        } else if (downPos - down <= -1) {
                            //左移
                            setPadding(
                                paddingLeft,
                                originTop ?: 0,
                                paddingRight,
                                originBottom ?: 0
                            )
                        }
                    } else {
                        //恢复原始状态
                        setPadding(
                            paddingLeft,
                            originTop ?: 0,
                            paddingRight,
                            originBottom ?: 0
                        )
                    }
                } else {
                    down = 0f
                }
                downPos = down
                // super still runs after the padding change, so the list keeps handling the drag.
                return super.onTouchEvent(ev)
            }

            // Puts back only the two padding values on the scroll axis, then sets firstTouch so
            // the next gesture records a fresh start coordinate.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //恢复原始状态
                if (oritation == 0) {
                    setPadding(
                        paddingLeft,
                        originTop ?: 0,
                        paddingRight,
                        originBottom ?: 0
                    )
                } else if (oritation == 1) {
                    setPadding(
                        originLeft ?: 0,
                        paddingTop,
                        originRight ?: 0,
                        paddingBottom
                    )
                }
                firstTouch = true
                return super.onTouchEvent(ev)
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setOritation(oritation: Int) {
        this.oritation = if (oritation == 0 || oritation == 1) oritation else 0
    }
}
