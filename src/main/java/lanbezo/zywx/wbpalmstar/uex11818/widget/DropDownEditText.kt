package lanbezo.zywx.wbpalmstar.uex11818.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text whose end drawable (the drop arrow) is clickable: a tap on it goes to the
 * OnDropArrowClickListener instead of moving the cursor.
 */
class DropDownEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnDropArrowClickListener {
        fun onDropArrowClick()
    }

    private var dropArrowClickListener: OnDropArrowClickListener? = null

    fun setDropArrowClickListener(listener: OnDropArrowClickListener?) {
        dropArrowClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of the relative drawables is the end slot. Without an end drawable every touch
        // falls through to the normal edit behaviour.
        val arrow = compoundDrawablesRelative[2]
        // Only ACTION_UP is tested here, so DOWN and MOVE still reach the base class. The hit area
        // runs from the arrow's left edge to the view's right border, padding included.
        if (arrow != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - arrow.bounds.width()
        ) {
            dropArrowClickListener?.onDropArrowClick()
            // Consuming the UP event keeps the cursor where it was and stops the base click
            // handling.
            return true
        }
        return super.onTouchEvent(event)
    }
}
