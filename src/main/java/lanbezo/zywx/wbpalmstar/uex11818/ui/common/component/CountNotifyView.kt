/*
 * Shows a small count badge that hides itself at zero and caps its text at "99+". setCount sends
 * zero to reset, one to increment and larger values to direct assignment, and each path ends in
 * refresh, which sets both visibility and text from the stored count.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding.TextItemBinding2

class CountNotifyView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {


    private val binding: TextItemBinding2 =
        TextItemBinding2.inflate(LayoutInflater.from(context), this, true)
    private var count = 0


    private fun increment() {
        count++
        refresh()
    }

    private fun reset() {
        count = 0
        refresh()
    }

    private fun refresh()  {
        // Zero hides the badge completely, and any other value shows it.
        visibility = if (count == 0) GONE else VISIBLE
        // For example, 150 shows as "99+" and 42 shows as "42".
        binding.text.text = if (count > 99) "99+" else "$count"
    }

    fun setCount(count: Int) {
        if(count == 0){
            reset()
        }
        if(count == 1){
            increment()
        }
        if(count > 1){
            this.count = count
            refresh()
        }
    }
}
