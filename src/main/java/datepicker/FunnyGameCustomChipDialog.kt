package datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.common.view.setBackgroundColorByName
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date-range filter of the lottery record screen: a start and an end date (yyyy-MM-dd, last 30
 * days at first). Tapping either opens a date picker limited to the day range; each change is
 * reported through [mListener].
 */
class FunnyGameCustomChipDialog(context: Context) : LinearLayout(context) {
    interface CustomChipDialogListener {
        fun onDateRangeSelected(startDate: String, endDate: String)
    }

    var mListener: CustomChipDialogListener? = null
    /**
     * Locale.US keeps the digits ASCII whatever the device locale, so listeners always receive
     * yyyy-MM-dd strings.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var minDays = -90
    private var maxDays = 0
    /**
     * Both Calendars keep the current time of day; start is created first, so picking the same day
     * for both ends does not count as start after end.
     */
    private val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -30) }
    private val end = Calendar.getInstance()
    private val startText = TextView(context)
    private val endText = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(startText)
        addView(TextView(context).apply { text = " - " })
        addView(endText)
        startText.setOnClickListener { pick(start) }
        endText.setOnClickListener { pick(end) }
        showDates()
    }

    /** Day offsets from today, e.g. -90 and 0. */
    fun setDayRange(minDays: Int, maxDays: Int) {
        this.minDays = minDays
        this.maxDays = maxDays
    }

    fun applyCurrentSkin() = setBackgroundColorByName("skinPrimary${SystemSettingsManager.getSkinStyle()}")

    private fun pick(target: Calendar) {
        // DatePickerDialog months are 0-based like Calendar.MONTH, so m goes into set unchanged.
        val dialog = DatePickerDialog(context, { _, y, m, d ->
            target.set(y, m, d)
            // The range never runs backwards: the other end follows the changed one.
            if (start.after(end)) {
                if (target === start) end.timeInMillis = start.timeInMillis else start.timeInMillis = end.timeInMillis
            }
            showDates()
            mListener?.onDateRangeSelected(format.format(start.time), format.format(end.time))
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH))
        // The limits are counted from today each time the dialog opens; setDayRange does not move
        // dates already chosen.
        dialog.datePicker.minDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, minDays) }.timeInMillis
        dialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, maxDays) }.timeInMillis
        dialog.show()
    }

    private fun showDates() {
        startText.text = format.format(start.time)
        endText.text = format.format(end.time)
    }
}
