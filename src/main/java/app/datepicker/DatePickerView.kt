/*
 * Shows a spinner of the last seven days in showFormat and, when the action button is clicked,
 * passes the selected day to mListener as yyyy-MM-dd text. On attach it wires the button, builds a
 * bottom-sheet dialog around a calendar limited by the day offsets, fills the spinner, applies the
 * skin, and then clicks the button after 100 ms. As a result, the listener receives the first
 * entry, today, unless the user changes the selection first. setDateRange and setShowDateFormat
 * take effect only at the next attach.
 */
package app.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.view.findLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setBackgroundColorByName
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StyleRes
import app.ui.binding.CalendarBinding
import app.ui.binding.SpinnerFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    interface OnDateSelectedListener {
        fun onDateSelected(date: String)
    }

    /**
     * Defaults to a no-op so onConfirmClicked can call it without a null check; assign a real
     * listener before the delayed auto-click to receive the first date.
     */
    var mListener: OnDateSelectedListener = NoOpDateListener()

    /**
     * Inflated straight into this LinearLayout at construction.
     */
    private val binding = SpinnerFormBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated without a parent; showDialog moves its root into each new dialog.
     */
    private val dialogBinding = CalendarBinding.inflate(LayoutInflater.from(context))
    private var dialog: BottomSheetDialog? = null

    /**
     * Today's date in dd-MM-yyyy, later parsed with showFormat by applyDateLimits.
     */
    private var currentDate: String = TimeUtil.formatTime(System.currentTimeMillis(), "dd-MM-yyyy")
    /**
     * Day offsets from today; a null minDays leaves the calendar without a lower bound, and a null
     * maxDays caps it at today.
     */
    private var minDays: Int? = null
    private var maxDays: Int? = null
    private val defaultFormat = "yyyy-MM-dd"
    private var showFormat = "dd-MM-yyyy"
    private var dayCount = 3

    private fun showDialog() {
        dialog = BottomSheetDialog(context, StyleRes.bottomSheetDialogTheme)
        val beanDate = dialogBinding
        (beanDate.root.parent as? ViewGroup)?.removeView(beanDate.root)
        dialog!!.setContentView(beanDate.root)
        dialog?.setCanceledOnTouchOutside(true)
        applyDateLimits(currentDate, minDays, maxDays)
    }

    private fun applyDateLimits(date: String, minDays: Int?, maxDays: Int?) {
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        // For example, minDays -30 and maxDays 0 allow today minus 30 days up to today.
        minDate.add(Calendar.DAY_OF_MONTH, minDays ?: 0)
        maxDate.add(Calendar.DAY_OF_MONTH, maxDays ?: 0)
        with(dialogBinding) {
            calendarView.setDate(Date(TimeUtil.parseDateMillis(date, showFormat)))
            if (minDays != null) calendarView.setMinimumDate(minDate)
            calendarView.setMaximumDate(maxDate)
            calendarView.setSwipeEnabled(false)
        }
    }

    private fun populateDropdown() {
        val datesList = ArrayList<String>()
        val calendar = Calendar.getInstance()
        datesList.add(SimpleDateFormat(showFormat, Locale.getDefault()).format(calendar.time))
        // Adds one day earlier per pass, giving seven entries from today backwards, newest first.
        for (i in 1..<7) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            datesList.add(SimpleDateFormat(showFormat, Locale.getDefault()).format(calendar.time))
        }

        val adapter = ArrayAdapter(context, ResourceIds.spinnerItem, datesList)
        adapter.setDropDownViewResource(ResourceIds.spinnerDropdownItem)
        binding.spinner.adapter = adapter

        // Selection changes are ignored; the chosen value is read only when the button is clicked.
        binding.spinner.onItemSelectedListener = NoOpItemSelectedListener()
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener { onConfirmClicked(it) }
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.dateSelectIcon))
    }

    private fun onConfirmClicked(view: View) {
        val selectedDate = binding.spinner.selectedItem.toString()
        // Parses the displayed text with showFormat and re-renders it in defaultFormat, so the
        // listener gets yyyy-MM-dd whatever the display format.
        val timeStamp = TimeUtil.parseDateMillis(selectedDate, showFormat)
        mListener.onDateSelected(TimeUtil.formatTime(timeStamp, defaultFormat))
    }

    private fun applySkin(skin: String) {
        // The colour name is built by appending the skin suffix to skinPrimary.
        binding.llDateSelect.setBackgroundColorByName("skinPrimary$skin")
    }

    internal class NoOpDateListener : OnDateSelectedListener {
        override fun onDateSelected(date: String) {}
    }

    internal class NoOpItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {}
        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    /** Applies the current skin style to the date selector. */
    fun applyCurrentSkin() = applySkin(SystemSettingsManager.getSkinStyle())

    /**
     * Stored only; the calendar bounds change on the next showDialog.
     */
    fun setDateRange(minDays: Int?, maxDays: Int?) {
        this.minDays = minDays
        this.maxDays = maxDays
    }

    fun setShowDateFormat(format: String) {
        showFormat = format
    }

    /**
     * Listeners and spinner items must be in place before the delayed click below, which reads the
     * spinner's selection.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupListeners()
        showDialog()
        populateDropdown()
        applyCurrentSkin()
        // Performs a confirm click shortly after the view is attached
        findLifecycleOwner()?.launch(exceptionHandler) {
            // Runs only when a lifecycle owner is found, so otherwise no automatic confirm
            // happens.
            delay(100)
            binding.actionButton.callOnClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
