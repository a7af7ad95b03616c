/*
 * Wraps one text field in a card with a hint that can float, an error footer, a password show/hide
 * icon and an optional header holding an action image or a progress bar. The listeners are wired
 * in onAttachedToWindow. Focus changes and text edits flow into updateHintState, which picks the
 * hint's visibility and weight and the background. Losing focus trims the text and runs validate.
 * validate walks the added ValidationRule list and sends its result through setErrorMessage, which
 * shows or hides the footer. The flags hasFocus and passwordToggled are shared by the focus
 * listener, the text watcher and the toggle icon's click handler, and outside events go to
 * mListener.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.binding2.SearchBarBinding
import app.res2.DrawableIds
import app.util.DisplayUtils
import app.util.UiUtils

// SearchBarBinding names its views otherwise; these are the names this widget reads.
private val SearchBarBinding.etVipEditContent get() = editText
private val SearchBarBinding.firstImage get() = image
private val SearchBarBinding.topLayout get() = secondContainer
private val SearchBarBinding.bottomLayout get() = container
private val SearchBarBinding.footerLayout get() = linearLayout
private val SearchBarBinding.titleText get() = text
private val SearchBarBinding.subtitleText get() = secondText

class CustomVipLoginEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * inflate and creating the UI structure
     * */
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Screen width, measured on first use. The layout scales sizes by width/390, so a 1080-pixel
     * screen gives a factor of about 2.77.
     */
    private val windowWidth: Int by lazy { DisplayUtils.getScreenWidth(context) }
    /**
     * True while the text is masked; showPasswordToggle starts it as true through hidePassword.
     */
    private var passwordHidden = false
    /**
     * Mirrors the inner field's focus, set by its focus listener and read by updateHintState and
     * the text watcher.
     */
    private var hasFocus = false
    /**
     * When true, validate returns false at once for empty input.
     */
    private var required = false
    /**
     * An empty, unfocused field shows its hint in bold only when this is true.
     */
    private var hintBold = false

    /**
     * Set by a click on the password icon, so the next text change or hint update treats the
     * change as coming from the toggle rather than from typing; cleared by focus changes,
     * updateHintState and the watcher.
     */
    private var passwordToggled = false
    /**
     * When false, the text watcher strips every space that is typed or pasted.
     */
    private var allowSpaces = false
    /**
     * Set by enableNotify; makes validate also report each outcome to
     * mListener.onValidationFailed.
     */
    private var notifyOnValidate = false

    /**
     * textchanged listener
     * */
    private var textChangedCallback: (String) -> Unit = {}

    /**
     * Kept so onDetachedFromWindow can remove the exact watcher that initListeners added.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * when enter key clicked in the keybord
     * */
    private var enterKeyCallback: () -> Unit = {}

    /**
     * The toggle icon starts gone and the error footer starts invisible but keeps its space;
     * showPasswordToggle and setErrorMessage reveal them.
     */
    init {
        hidePasswordToggle()
        binding.footerLayout.visibility = View.INVISIBLE
    }

    fun hidePasswordToggle() {
        binding.thirdImage.visibility = View.GONE
    }

    /**
     * Called from onAttachedToWindow, so each attach adds a new watcher, while each detach removes
     * only the one stored last.
     */
    private fun initListeners() {
        // scale the footer's top margin to the window width
        val params = binding.footerLayout.layoutParams as LinearLayout.LayoutParams
        // Example: a width of 1080 gives 1080/390*2 ≈ 5.54, truncated to a 5-pixel margin.
        params.topMargin = (windowWidth / 390f * 2).toInt()
        binding.footerLayout.layoutParams = params

        // Tapping anywhere on the card routes focus into the field.
        binding.bottomLayout.setOnClickListener {
            requestInputFocus()
        }

        binding.etVipEditContent.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            // A focus change ends any pending toggle, so the hint is judged on focus and content
            // alone.
            passwordToggled = false
            updateHintState()

            // On blur the text is trimmed before validation, so the rules see the trimmed value;
            // the setText calls in trimContent pass through the text watcher.
            if (!hasFocus) { trimContent() }
            if (!hasFocus) { validate() }
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes made while unfocused right after a toggle are ignored, including
                // the callback.
                if (!hasFocus && passwordToggled) { return }
                if (!allowSpaces&& s.toString().contains(" ")) {
                    // setText re-enters this watcher with the space-free text, which reports it
                    // to the callback, so this pass stops after restoring the cursor.
                    val cursor = s.toString().take(start + count).replace(" ", "").length
                    binding.etVipEditContent.setText(s.toString().replace(" ",""))
                    binding.etVipEditContent.setSelection(cursor)
                    return
                }

                if (!passwordToggled) {
                    updateHintState()
                } else {
                    // After a toggle, focus is pulled back into the field, then the hint is
                    // refreshed and the flag cleared.
                    requestInputFocus()
                    updateHintState()
                    passwordToggled = false
                }

                // Each change that passes the checks above reaches the caller with the full
                // current text.
                textChangedCallback.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { binding.etVipEditContent.addTextChangedListener(it) }

        // Enter fires the callback on key release only; returning false lets the field still
        // handle the key itself.
        binding.etVipEditContent.setOnKeyListener { _, keyCode, event ->
            Log.d("CustomVipLoginEditText", "KEYCODE -> $keyCode")
            if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> enterKeyCallback.invoke()
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun resetHintStyle() {
        binding.subtitleText.setTypeface(null, Typeface.NORMAL)
    }

    private fun setHintBold() {
        if (hintBold) {
            binding.subtitleText.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Keeps the cursor after the last character; used after focus requests and after the
     * transformation is swapped.
     */
    private fun moveCursorToEnd() {
        binding.etVipEditContent.setSelection(binding.etVipEditContent.length())
    }

    /**
     * HideReturnsTransformationMethod shows the characters as typed, and the icon is swapped to
     * match.
     */
    private fun showPassword() {
        binding.etVipEditContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.thirdImage.setImageResource(DrawableIds.passwordShownIcon)
        passwordHidden = false
        moveCursorToEnd()
    }

    private fun hidePassword() {
        binding.etVipEditContent.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.thirdImage.setImageResource(DrawableIds.passwordHiddenIcon)
        passwordHidden = true
        moveCursorToEnd()
    }

    /**
     * Picks one of four states, checked in order. Just toggled with the icon shown: hint hidden
     * and flag cleared. Focused: hint hidden, focused icon background, listener told. Unfocused
     * with text: hint hidden. Unfocused and empty: hint visible and maybe bold. The first three
     * change the icon background only while the error footer isn't shown.
     */
    private fun updateHintState() {
        if (binding.thirdImage.isShown && passwordToggled) {
            passwordToggled = false
            binding.subtitleText.visibility = View.INVISIBLE
            resetHintStyle()
        } else if (hasFocus) {
            binding.subtitleText.visibility = View.INVISIBLE
            mListener.onFocusStateChanged(this, true)

            if (!binding.footerLayout.isShown)
                binding.thirdImage.setBackgroundResource(DrawableIds.inputFocusedBackground)

            resetHintStyle()

        } else {
            val textLength = binding.etVipEditContent.text.length
            if (textLength > 0) {
                binding.subtitleText.visibility = View.INVISIBLE
                if (!binding.footerLayout.isShown)
                    binding.thirdImage.setBackgroundResource(DrawableIds.inputNormalBackground)
                resetHintStyle()
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.thirdImage.setBackgroundResource(DrawableIds.inputNormalBackground)
                setHintBold()
            }
        }
    }

    /**
     * Focuses the field, puts the cursor at the end and tells mListener which EditText was
     * focused.
     */
    fun requestInputFocus() {
        binding.etVipEditContent.requestFocus()
        moveCursorToEnd()
        mListener?.onFocusRequested(binding.etVipEditContent)
    }

    /**
     * Shows the eye icon and masks the text at once; each click flips between shown and masked and
     * marks the change as a toggle.
     */
    fun showPasswordToggle() {
        binding.thirdImage.visibility = View.VISIBLE
        binding.thirdImage.setOnClickListener {
            if (passwordHidden) {
                passwordToggled = true
                showPassword()
            } else if (!passwordHidden) {
                passwordToggled = true
                hidePassword()
            }
        }
        hidePassword()
    }

    /**
     * Drops leading and trailing whitespace; each setText here passes through the text watcher.
     */
    private fun trimContent() {
        binding.etVipEditContent.setText(binding.etVipEditContent.text.toString().trim())
        binding.etVipEditContent.setText(binding.etVipEditContent.text.toString().trimEnd())
    }

    /**
     * Setting the text runs the watcher and the callback; the hint is then refreshed for the new
     * content.
     */
    fun setContent(content: String) {
        binding.etVipEditContent.setText(content)
        updateHintState()
    }

    fun getContent(): String {
        return binding.etVipEditContent.text.toString()
    }

    fun hideHeaderView() {
        binding.topLayout.visibility = View.GONE
    }

    fun enableNotify() {
        this.notifyOnValidate = true
    }

    /**
     * Shows the header and sizes the action image and the progress bar alike, at 72 by 24 units of
     * a 390-wide screen. Example: a width of 1080 gives 199 pixels wide and 66 high.
     */
    fun adjustButtonSizes() {
        binding.topLayout.visibility = View.VISIBLE
        binding.secondImage.let {
            val params = it.layoutParams as LayoutParams
            params.width = ((windowWidth / 390f) * 72).toInt()
            params.height = (params.width /72f * 24).toInt()
            it.layoutParams = params
        }
        binding.progressBar.let {
            val params = it.layoutParams as LayoutParams
            params.width = ((windowWidth / 390f) * 72).toInt()
            params.height = (params.width /72f * 24).toInt()
            it.layoutParams = params
        }

        // Both header images send the same action event, after UiUtils.disableBriefly is called on
        // the tapped view.
        binding.secondImage.setOnClickListener {
            UiUtils.disableBriefly(it)
            mListener.onActionClick()
        }
        binding.firstImage.setOnClickListener {
            UiUtils.disableBriefly(it)
            mListener.onActionClick()
        }
    }

    fun setEnterKeyEvent(callback: () -> Unit) {
        this.enterKeyCallback = callback
    }

    /**
     * Callbacks to the host for focus, validation messages and header-image taps.
     */
    interface VipLoginListener {
        fun onFocusRequested(editText: EditText)
        fun onFocusStateChanged(edit: CustomVipLoginEditText, hasFocus: Boolean)
        fun onValidationFailed(message: String)
        fun onActionClick()
    }

    /**
     * empty listener just to avoid null listener
     * */
    var mListener: VipLoginListener = object : VipLoginListener {
        override fun onFocusRequested(editText: EditText) {}
        override fun onFocusStateChanged(edit: CustomVipLoginEditText, hasFocus: Boolean) {}
        override fun onValidationFailed(message: String) {}
        override fun onActionClick() {}
    }

    /**
     * Pairs a check on the field's text with the message shown when that check returns true; the
     * default condition never matches.
     */
    class ValidationRule {
        var condition: (String) -> Boolean = { false }
        var errorMessage: String = ""
    }

    /**
     * Shows exactly one of the action image and the progress bar: the image in update mode, the
     * progress bar otherwise.
     */
    fun setUpdateMode(isUpdate: Boolean) {
        binding.secondImage.visibility = if (isUpdate) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.progressBar.visibility = if (!isUpdate) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** validation rules **/
    private val validationRules = mutableListOf<ValidationRule>()

    /**
     * Rules are kept in the order added, and validate stops at the first one whose predicate
     * returns true.
     */
    fun addValidationRule(predicate: (String) -> Boolean, message: String) {
        validationRules.add(ValidationRule().apply {
            this.condition = predicate
            this.errorMessage = message
        })
    }

    /**
     * Returns true when some rule's condition holds, after showing that rule's message. Otherwise
     * each checked rule clears the message, and it returns false. Example with rules [isEmpty,
     * length < 6] and input "abc": the first clears the message, then the second matches and shows
     * its text. With notify on, each step also goes to mListener.onValidationFailed, where an
     * empty string means no message.
     */
    fun validate(): Boolean {
        val input = binding.etVipEditContent.text.toString()
        // An empty required field returns false with the message cleared, before any rule runs.
        if (required && input.isEmpty()) {
            setErrorMessage("")
            return false
        }

        for (rule in validationRules) {
            if (rule.condition(input)) {
                if (notifyOnValidate) {
                    mListener?.onValidationFailed(rule.errorMessage)
                    setErrorMessage(rule.errorMessage)
                } else {
                    setErrorMessage(rule.errorMessage)
                }
                return true
            } else {
                if (notifyOnValidate) {
                    mListener?.onValidationFailed("")
                    setErrorMessage("")
                } else {
                    setErrorMessage("")
                }
            }
        }
        return false
    }

    /**
     * The hint is the subtitle text; updateHintState decides when it shows.
     */
    fun setHint(hintString: String) {
        binding.subtitleText.setText(hintString)
    }

    /** Sets the field up for an account name: one line of plain text. */
    fun buildAccountInput() {
        setInputType(InputType.TYPE_CLASS_TEXT)
    }

    fun setInputType(inputType: Int) {
        binding.etVipEditContent.inputType = inputType
    }

    /**
     * Replaces any existing input filters with a single length limit.
     */
    fun setMaxLenght(maxLenght: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLenght)
        binding.etVipEditContent.filters = filterArray
    }

    fun setTextWatcherEvent(callback: (String) -> Unit) {
        this.textChangedCallback = callback
    }

    /**
     *
     * sandalone function for setting the prompt messages
     * */
    fun setErrorMessage(errorMessage: String) {
        binding.titleText.setText(errorMessage)
        // A non-empty message shows the footer and the error background. An empty one hides the
        // footer but keeps its space (INVISIBLE) and restores the normal background.
        if (errorMessage.isNotEmpty())  {
            binding.footerLayout.visibility = View.VISIBLE
            binding.bottomLayout.setBackgroundResource(DrawableIds.inputErrorBackground)
        } else {
            binding.footerLayout.visibility = View.INVISIBLE
            binding.bottomLayout.setBackgroundResource(DrawableIds.inputNormalBackground)
        }
    }

    /**
     * Also clears the inner field's focus, and its focus listener then trims and validates.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.etVipEditContent.clearFocus()
    }

    /**
     * Listeners are attached only here, so hint and validation handling stay off until the view is
     * in a window; callOnClick then fires the field's click listener, if any.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initListeners()
        binding.etVipEditContent.callOnClick()
    }

    /**
     * Removes only the watcher; the focus, key and click listeners stay set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let { binding.etVipEditContent.removeTextChangedListener(it) }
    }

    /**
     * Puts the bitmap on the header action image; null clears it.
     */
    fun setVerificationCodeBitmap(bitmap: Bitmap?) {
        binding.secondImage.setImageBitmap(bitmap)
    }

    /**
     * True whenever the footer isn't shown, including when this view or an ancestor is hidden,
     * since isShown checks ancestors.
     */
    fun isErrorHidden(): Boolean {
        return !binding.footerLayout.isShown
    }

    companion object

}
