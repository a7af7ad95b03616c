/*
 * A full-screen dialog that takes a chip amount typed into a drop-down text field, checks it on
 * every edit and reports the outcome through a listener. Each text change runs the watcher set up
 * in initView, which strips a leading zero, recolours the title and field, shows or hides the end
 * arrow, and enables confirm only for multiples of 5 from 1 to 999999. Confirm parses the text
 * again, checks it against 5..999999, appends FunnyChipManager.kSuffix() and calls onConfirm.
 * Cancelling calls onCanceled. Until setListener is called, both events go to a listener that does
 * nothing.
 */
package app.chip

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.ui.binding.FormDropDownBinding
import app.funny.FunnyChipManager
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import res.Colors
import res.Drawables
import app.binding.LazyProperty
import app.util.ThousandsSeparatorWatcher

import lanbezo.zywx.wbpalmstar.uex11818.widget.DropDownEditText

class CustomChipDialog : DialogFragment() {

    companion object {

        private fun CustomChipDialog.onCancelClick(view: View) {
            listener.onCanceled()
            dismiss()
        }

        /**
         * Commas are removed before parsing, so "1,250" gives 1250. Empty or unparsable text
         * becomes 0, fails the range check, and leaves the dialog open.
         */
        private fun CustomChipDialog.onConfirmClick(view: View) {
            val price = try {
                binding.dropDownInput.text.toString().replace(",", "").toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            if (price !in 5..999999) {
                return
            }
            // The amount is sent without grouping, for example 1250 becomes "1250" followed by the
            // suffix.
            listener.onConfirm("$price" + FunnyChipManager.kSuffix())
            dismiss()
        }

    }

    /**
     * The title colour and the field background both follow the same flag.
     */
    private fun applyValidState(isValid: Boolean) {
        context?.let {
            binding.titleView.setTextColor(ContextCompat.getColor(it, if (isValid) Colors.validText else Colors.invalidText))
            binding.dropDownInput.setBackgroundResource(if (isValid) Drawables.validBackground else Drawables.invalidBackground)
        }
    }

    /**
     * The background changes together with isEnabled, so a disabled confirm button also looks
     * disabled.
     */
    private fun setConfirmEnabled(isEnable : Boolean) {
        binding.secondButton.apply {
            setBackgroundResource(if (isEnable) Drawables.enabledBackground else Drawables.disabledBackground)
            this.isEnabled = isEnable
        }
    }

    /**
     * The arrow sits at the end side of the field, and passing null removes it.
     */
    private fun setDropArrowVisible(isShow: Boolean) {
        val dropDownEditText = binding.dropDownInput
        val drawable = if (isShow) {
            ContextCompat.getDrawable(dropDownEditText.context, Drawables.dropArrowIcon)
        } else {
            null
        }
        dropDownEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Clearing the text runs the watcher again with empty text. That hides the arrow and disables
     * confirm, but the field still shows as valid.
     */
    private class ArrowClearListener(private val editText: DropDownEditText) : DropDownEditText.OnDropArrowClickListener {
        override fun onDropArrowClick() {
            val editable = editText.text
            if (editable != null && editable.length > 0) {
                editText.setText("")
            }
        }
    }

    private fun initView() {
        binding.apply {
            footerView.text = FunnyChipManager.kSuffix()
            firstButton.setOnClickListener {
                onCancelClick(it)
            }
            secondButton.setOnClickListener {
                onConfirmClick(it)
            }

            dropDownInput.let {
                // Grouping is turned on, which is why every parse in this class strips commas
                // before calling toInt.
                ThousandsSeparatorWatcher(it, 7, 0).apply {
                    this.setGroupingEnabled(true)
                }
                it.setDropArrowClickListener(ArrowClearListener(it))
                it.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The price is parsed before any leading zero is stripped, so "05" gives
                        // 5. A null Editable turns into the text "null", fails to parse, and
                        // becomes 0.
                        val price = try {
                            s.toString().replace(",", "").toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        try {
                            // A leading zero is removed from the input
                            s?.let {
                                if (it.length >= 1) {
                                    if (it.toString().startsWith("0")) {
                                        // Editing the Editable inside afterTextChanged runs this
                                        // watcher again, so each pass removes one zero. "007"
                                        // needs two extra passes, and "0" becomes empty.
                                        s.replace(0, 1, "")
                                    }
                                }
                            }
                            // Empty text counts as valid, so a cleared field is not shown in the
                            // error state. For example, 15 is valid and 12 is not.
                            applyValidState(s.toString() == "" || price % 5 == 0)
                            setDropArrowVisible(s != null && s.length > 0)
                            // Empty text parses to 0, which is outside 1..999999, so confirm stays
                            // disabled.
                            setConfirmEnabled(price in (1..999999) && price % 5 == 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // After any failure the field is cleared, which runs the watcher again
                            // with empty text.
                            it.setText("")
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }
    }

    /**
     * The binding is inflated the first time it is accessed, which happens in onCreateView.
     */
    private val binding by LazyProperty(
        BindingFragmentFactory(this, null, false, ViewMode.INFLATE)
    )

    // Inflates the dialog's view binding for the given fragment
    class BindingFragmentFactory(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val flag: Boolean,
        private val mode: ViewMode
    ) : (Fragment) -> FormDropDownBinding {
        // The argument is ignored, and the fragment passed to the constructor is used instead.
        override fun invoke(it: Fragment): FormDropDownBinding = FragmentBindingFactory.inflateBinding(
            fragment,
            FormDropDownBinding::class.java,
            container,
            flag,
            mode
        )
    }

    private var listener : ChipInputListener = NoOpChipListener()

    fun setListener(listener : ChipInputListener) {
        this.listener = listener
    }

    interface ChipInputListener {
        fun onConfirm(text : String)
        fun onCanceled()
    }

    private class NoOpChipListener : ChipInputListener {
        override fun onConfirm(title: String) {
        }

        override fun onCanceled() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * The back button and touches outside the dialog arrive here, while the cancel button calls
     * onCanceled itself before dismissing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onCanceled()
    }

    override fun onStart() {
        super.onStart()
        // The window background is made transparent and stretched to full size, so only the
        // inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached only after the view exists, because initView works on the
        // binding's views.
        initView()
    }

}
