/*
 * A plus/minus stepper that keeps an integer bet value as text in an EditText. The constructor
 * inflates one of two layouts, chosen by a styleable flag, and looks up the buttons, the edit
 * field and the mask. Button listeners are bound each time the view is attached. On attach the
 * range is reset to 0..10000 unless setMax or setMin has been called. The buttons step the text by
 * one, capped at maxValue. The floor is 0, or 1 when maxEnabled is false. Callers follow changes
 * through TextWatchers added with addValueWatcher.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.navigation.AppConfig
import app.res.AppStyleableRes
import res.ColorIds
import app.res.ResourceIds
import app.res.ViewIds

/**
 * 购彩投注界面的加减号
 */
class PlusMinusLayout : RelativeLayout {
    /**
     * The constructor replaces this with the transparent layout when the flag is set, and only the
     * constructor reads it.
     */
    private var layoutId = ResourceIds.plusMinusLayout

    /**
     * When false and maxValue is above 0, the minus button never goes below 1; see decrementValue.
     */
    private var maxEnabled = true

    private var minValue = 0
    /**
     * This cap is used by the plus button, setDefaltEditTextValue and clampToMax.
     */
    private var maxValue = 10000

    // Set by setMax or setMin, so attaching keeps the range they gave.
    private var rangeSet = false

    private var disabledMask: View
    private var minusButton: RelativeLayout
    private var plusButton: RelativeLayout
    private var container: ConstraintLayout
    private var valueEdit: EditText

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    @SuppressLint("ResourceAsColor", "Recycle")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // The transparent-version flag defaults to false.
        val customArr = context.obtainStyledAttributes(attrs, AppStyleableRes.plusMinusLayout)

        val transVersion = customArr.getBoolean(AppStyleableRes.plusMinusLayoutTransVersion, false)
        if (transVersion) {
            layoutId = ResourceIds.plusMinusLayoutTrans
        }

        // The view is inflated without attaching and then added, so it gets this layout's params;
        // the findViewById calls below depend on it already being a child.
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))

        minusButton = findViewById(ViewIds.minusButton)
        plusButton = findViewById(ViewIds.plusButton)
        container = findViewById(ViewIds.container)
        disabledMask = findViewById(ViewIds.disabledMask)
        valueEdit = findViewById(ViewIds.valueEdit)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The range is 0..10000 unless setMax or setMin gave one.
        if (!rangeSet) {
            resetRange()
        }
        // Listeners are set again on every attach, each one replacing the one before.
        bindListeners()
    }

    private fun resetRange() {
        minValue = 0
        maxValue = 10000
    }

    private fun bindListeners() {
        minusButton.setOnClickListener {
            decrementValue(this, it)
        }
        plusButton.setOnClickListener {
            incrementValue(this, it)
        }
        disabledMask.setOnClickListener {
            onDisabledClick(it)
        }
    }


    fun setMaxEnabled(enable: Boolean) {
        maxEnabled = enable
    }

    fun addValueWatcher(textWatcher: TextWatcher) {
        valueEdit.addTextChangedListener(textWatcher)
    }

    fun clearEditFocus() {
        valueEdit.clearFocus()
    }

    fun removeValueWatcher(textWatcher: TextWatcher) {
        valueEdit.removeTextChangedListener(textWatcher)
    }

    /**
     * Only the upper bound is enforced, so 12000 with cap 10000 writes 10000 and -5 writes -5.
     * setText fires any added TextWatchers.
     */
    fun setDefaltEditTextValue(value: Int) {
        val coerced = value.coerceAtMost(maxValue)
        valueEdit.setText("$coerced")
    }

    fun setEnable(enable: Boolean) {
        container.isEnabled = enable
        // When disabled, the mask is shown and its click listener does nothing.
        disabledMask.visibility = if (enable) View.GONE else View.VISIBLE
        if(!enable){
            valueEdit.setTextColor(ContextCompat.getColor(AppConfig.context, ColorIds.textDisabled))
        }else{
            valueEdit.setTextColor(ContextCompat.getColor(AppConfig.context, ColorIds.textNormal))
        }
    }

    /**
     * This can only lower the cap.
     */
    fun setMax(max: Int) {
        rangeSet = true
        // For example, with a cap of 10000, setMax(500) gives 500, and a later setMax(800) leaves
        // 500. rangeSet is set even when the cap stays the same.
        if (max < maxValue) {
            maxValue = max
        }
    }

    fun setMaxLength(max: Int) {
        valueEdit.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun setMin(min: Int) {
        rangeSet = true
        minValue = min
    }

    /**
     * Blank text reads as 0. Text that is not an Int, including digits beyond Int range, reads as
     * Int.MAX_VALUE, so clampToMax and the plus button treat it as above the cap.
     */
    val editTextValue: Int
        get() = if (valueEdit.text.toString().isBlank()) 0 else valueEdit.text.toString()
            .toIntOrNull() ?: Int.MAX_VALUE

    val editText: String
        get() = valueEdit.text.toString()

    /** false: the value is changed with the buttons only, not typed. */
    fun setEditable(editable: Boolean) {
        valueEdit.isFocusableInTouchMode = editable
    }

    /** This layout writes no log; kept for the callers that switch it off. */
    fun setShowLog(show: Boolean) {}

    fun setEditFocusListener(focusListener: OnFocusChangeListener) {
        valueEdit.onFocusChangeListener = focusListener
    }

    /**
     * This also catches unparsable text, because editTextValue reports it as Int.MAX_VALUE.
     */
    fun clampToMax(){
        if (editTextValue > maxValue) {
            setDefaltEditTextValue(maxValue)
        }
    }

    fun setWidth(pixels: Int) {
        // Only the edit field's width changes, in pixels; this relies on the layoutParams that
        // inflation gave it.
        val layoutParams = valueEdit.layoutParams
        layoutParams.width = pixels
        valueEdit.layoutParams = layoutParams
    }

    /**
     * The default listener does nothing, so decrementValue can call it without checking whether
     * one was set.
     */
    private var minListener: MinValueListener = EmptyMinListener()

    fun setMinListener(minValueListener: MinValueListener) {
        minListener = minValueListener
    }

    fun interface MinValueListener {
        fun onMinReached()
    }

    class EmptyMinListener() : MinValueListener {
        override fun onMinReached() {
        }
    }

    companion object {
        private fun decrementValue(plusMinus: PlusMinusLayout, view: View?) {
            // Blank text becomes 0 without subtracting. For example, text "1" gives 0: with
            // maxEnabled true, onMinReached fires and "0" is written; with it false and cap 10000,
            // 0 is raised to 1 and no callback fires.
            val value =
                if (plusMinus.valueEdit.text.toString().isBlank()) 0 else plusMinus.editTextValue - 1
            val adjusted = if (!plusMinus.maxEnabled && plusMinus.maxValue > 0 && value < 1) 1 else value
            if (adjusted <= 0) {
                plusMinus.minListener.onMinReached()
            }
            // A negative result, such as "0" minus one, is written as 0.
            plusMinus.valueEdit.setText((if (adjusted >= 0) adjusted else 0).toString())
        }

        private fun incrementValue(plusMinus: PlusMinusLayout, view: View?) {
            val value =
                if (plusMinus.valueEdit.text.toString().isBlank()) 0 else {
                    // Adding as a Long keeps Int.MAX_VALUE + 1 from wrapping around. Anything
                    // above maxValue becomes maxValue, so 9999 gives 10000 and 10000 stays at
                    // 10000.
                    val next = plusMinus.editTextValue.toLong() + 1
                    if (next > plusMinus.maxValue) plusMinus.maxValue else next.toInt()
                }
            plusMinus.valueEdit.setText(value.toString())
        }

        private fun onDisabledClick(view: View?) {
            //no-op
        }
    }
}
