/*
 * Wraps an inflated expandable-spinner layout that pairs a dropdown spinner with a rotating arrow,
 * an expandable section and an error header. Callers supply entries and a selection listener
 * through setSpinnerItems, which rebuilds the adapter, and the arrow turns when the popup opens or
 * closes. The chosen code is stored with setSettlementPeriodCode, and validate checks it against
 * the registered rules, then either shows the matching message in the header or passes it to
 * mListener, depending on an internal flag. The divider's click handling is wired in
 * onAttachedToWindow.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.core.content.ContextCompat
import app.bank.ListWithHeaderAdapter
import app.res.DrawableRes
import app.res.ResourceIdsE
import app.ui.binding.ExpandableSpinnerBinding
import app.util.DisplayUtils2
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner

class RegisterSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * RelativeLayout.
     */
    private val binding: ExpandableSpinnerBinding =
        ExpandableSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backing list for the adapter and the popup height, replaced as a whole by setSpinnerItems.
     */
    private val items = ArrayList<String>()
    private var canBeEmpty = false
    private var notifyListener = false

    /**
     * A condition receives the current settlement period code and returns true when the rule
     * fails, and errorMessage is what is then reported.
     */
    class ValidationRule {
        var condition: (Int) -> Boolean = { false }
        var errorMessage: String = ""
    }

    private var validationRules: MutableList<ValidationRule> = ArrayList()

    fun addValidationRule(condition: (Int) -> Boolean, errorMessage: String) {
        validationRules.add(
            ValidationRule().apply {
                this.condition = condition
                this.errorMessage = errorMessage
            }
        )
    }

    /**
     * Starts as a no-op, so onError calls do nothing until a caller assigns its own listener.
     */
    var mListener: ErrorListener = object : ErrorListener {
        override fun onError(errorMessage: String) {}
    }

    // -100 means that no settlement period has been set
    private var settlementPeriodCode: Int = -100

    /**
     * Starts as a no-op so that setupSpinner has a listener to assign even before setSpinnerItems
     * provides one.
     */
    private var itemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {}

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    fun collapseArrow() {
        binding.arrowIcon.animate().rotation(0f)
    }

    fun expandArrow() {
        binding.arrowIcon.animate().rotation(180f)
    }

    fun validate(): Boolean {
        Log.d("RegisterSpinnerLayout", "mCanEmpty: $canBeEmpty, mPeriodCode: $settlementPeriodCode")
        // When an empty value is allowed and no code is set, the error is cleared and false is
        // returned without checking any rule.
        if (canBeEmpty && settlementPeriodCode == -100) {
            setErrorMessage("")
            return false
        }
        // any stops at the first rule whose condition is true and returns true, and each earlier
        // rule that passes clears the error first. For rules A (passes), B (fails) and C, A clears
        // the message, B shows its own and C is never run.
        return validationRules.any { rule ->
            Log.d("RegisterSpinnerLayout", "checkListForContent: it.condition(mPeriodCode): ${rule.condition(settlementPeriodCode)}")
            if (rule.condition(settlementPeriodCode)) {
                if (notifyListener) {
                    mListener.onError(rule.errorMessage)
                } else {
                    setErrorMessage(rule.errorMessage)
                }
                true
            } else {
                if (notifyListener) {
                    mListener.onError("")
                } else {
                    setErrorMessage("")
                }
                false
            }
        }
    }

    fun openDropdown(isAnimate: Boolean) {
        binding.expandableLayout.expand(isAnimate)
    }

    fun closeDropdown(isAnimate: Boolean) {
        binding.expandableLayout.collapse(isAnimate)
    }

    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.expandableLayout.expand(false)
        } else {
            binding.expandableLayout.collapse(false)
        }
    }

    fun setupSpinner(spinnerName: String = "") {
        binding.spinner.run {
            // Passes the item count, a per-item height of 40dp in pixels and their product, so
            // three items give 120dp worth of pixels.
            setPopupLimits(
                items.size, DisplayUtils2.dpToPx(40),
                items.size * DisplayUtils2.dpToPx(40)
            )
            setSpinnerEventsListener(object : LimitPopupHeightSpinner.SpinnerEventsListener {
                override fun onPopupClosed(spinner: Spinner) {
                    collapseArrow()
                }

                override fun onPopupOpened(spinner: Spinner) {
                    expandArrow()
                }
            })
            val adapter = ListWithHeaderAdapter(
                context, items.map {
                    Log.d("RegisterSpinnerLayout", "setupSpinner: it: $it, tvTitle.text.toString(): $spinnerName")
                    // Each item is paired with whether it equals spinnerName; with the default
                    // empty string, only an empty item would be marked.
                    Pair(it, spinnerName == it)
                }
            )
            this.adapter = adapter
            this.onItemSelectedListener = itemSelectedListener
        }
    }

    fun isDropdownOpen(): Boolean = binding.expandableLayout.isExpanded()

    fun isErrorHidden(): Boolean = !binding.contentLayout.isShown

    fun getSettlementPeriod(): Int = settlementPeriodCode

    fun hasSettlementPeriod(): Boolean = settlementPeriodCode != -100

    /**
     * Runs on every attach, so the error is hidden again and the divider's click listener is set
     * again each time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView(binding)
    }

    fun setHint(hint: String, isClean: Boolean) {
        binding.subtitleText.apply {
            text = hint
            // A clean hint uses the bold text colour, and otherwise the normal one.
            val colorRes = if (isClean) ResourceIdsE.textColorBold else ResourceIdsE.textColorNormal
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * Replaces the entries and the listener, then rebuilds the adapter through setupSpinner with
     * its default empty name.
     */
    fun setSpinnerItems(
        spinnerList: List<String>, itemSelectedListener: AdapterView.OnItemSelectedListener
    ) {
        items.clear()
        items.addAll(spinnerList)
        this.itemSelectedListener = itemSelectedListener
        setupSpinner()
    }

    /**
     * A non-empty message shows the error area with the error background, and an empty one hides
     * it and restores the normal background.
     */
    fun setErrorMessage(errorMessage: String) {
        Log.d("RegisterSpinnerLayout", "setErrorMessage: $errorMessage")
        binding.titleText.text = errorMessage
        if (errorMessage.isNotEmpty()) {
            setErrorMsgShow(true)
            binding.headerLayout.setBackgroundResource(DrawableRes.spinnerBackgroundError)
        } else {
            setErrorMsgShow(false)
            binding.headerLayout.setBackgroundResource(DrawableRes.spinnerBackgroundNormal)
        }
    }

    fun setErrorMsgShow(isShow: Boolean) {
        binding.contentLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setIcon(res: Int) {
        binding.badgeIcon.setImageResource(res)
    }

    fun setSettlementPeriodCode(code: Int?) {
        // A null code is stored as the -100 sentinel, so hasSettlementPeriod returns false and
        // validate can take its empty-value branch.
        settlementPeriodCode = code ?: -100
    }

    fun setTitle(title: String) {
        binding.priceText.text = title
    }

    private fun initView(binding: ExpandableSpinnerBinding) {
        setErrorMsgShow(false)
        // Clicking the divider opens the spinner's popup and turns the arrow to 180 degrees.
        binding.divider.setOnClickListener {
            binding.spinner.performClick()
            expandArrow()
        }
    }

    interface ErrorListener {
        fun onError(errorMessage: String)
    }

    companion object {
    }
}
