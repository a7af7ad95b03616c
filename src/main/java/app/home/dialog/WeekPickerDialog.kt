package app.home.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.res.StringRes
import java.util.Calendar

/**
 * Lets the user pick a day of the week, Monday first, from the same labels TimeUtil.getWeekDayNumber
 * reads back; the picked position and label go to the listener and the picker closes.
 */
class WeekPickerDialog(val context: Context) {

    interface OnWeekSelectedListener {
        fun onWeekSelected(p: Int, week: String)
    }

    private val weeks = listOf(
        StringRes.dayOfWeekLabel1, StringRes.dayOfWeekLabel2, StringRes.dayOfWeekLabel3,
        StringRes.dayOfWeekLabel4, StringRes.dayOfWeekLabel5, StringRes.dayOfWeekLabel6,
        StringRes.dayOfWeekLabel7
    ).map { context.getString(it) }
    private var listener: OnWeekSelectedListener? = null
    private var selected = -1

    fun setOnWeekSelectedListener(listener: OnWeekSelectedListener) {
        this.listener = listener
    }

    /** Marks the day given as a Calendar.DAY_OF_WEEK value; any other value marks none. */
    fun setSelectedWeek(calendarDay: Int) {
        // Calendar numbers Sunday 1 through Saturday 7, while the list starts at Monday: Wednesday
        // (4) gives 4 − 2 = 2, the third row, and Sunday goes last at 6.
        selected = when (calendarDay) {
            Calendar.SUNDAY -> 6
            in Calendar.MONDAY..Calendar.SATURDAY -> calendarDay - Calendar.MONDAY
            else -> -1
        }
    }

    fun show() {
        AlertDialog.Builder(context)
            .setSingleChoiceItems(weeks.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                // which is the tapped row, 0 for Monday. The tap does not change selected, so a
                // later show marks the day last given to setSelectedWeek.
                listener?.onWeekSelected(which, weeks[which])
            }
            .show()
    }
}
