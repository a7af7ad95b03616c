/*
 * Turns an inflated layout into a labelled input field. Its MotionLayout moves between a start
 * state, used for an empty unfocused field, and an end state, and the input background changes for
 * focus, error and skin variants. Attaching to a window wires the focus, text and key listeners.
 * When the field loses focus it trims the text and runs validate, which shows the result inline or
 * passes it to mListener.onError. One TextWatcher strips spaces, refreshes the background and
 * forwards text to textWatcherEvent, while a main-looper Handler drives the end button's resend
 * countdown one tick per second.
 */
package org.sytavik.wbpalmstar.uex11818.custom.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.util.ToastUtils
import app.util.disableBriefly as ui_disableBriefly
import app.util.setGone as ui_gone

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

import tj.BannerPlaceholders
import tj.ColorRes
import tj.IdRes
import tj.StringRes
import tj.StyleableRes

import ui.RegisterEditTextBinding

// RegisterEditTextBinding names its ten views otherwise; these are the names this widget reads.
private val RegisterEditTextBinding.motionContent get() = searchEdit
private val RegisterEditTextBinding.ivPwdEyes get() = clearImage
private val RegisterEditTextBinding.ivIcon get() = logoImage
private val RegisterEditTextBinding.tvEndButton get() = actionText
private val RegisterEditTextBinding.tvHint get() = hintText
private val RegisterEditTextBinding.tvTitle get() = cancelText
private val RegisterEditTextBinding.tvErrorMessage get() = countText
private val RegisterEditTextBinding.layoutError get() = titleLayout
private val RegisterEditTextBinding.layoutInput get() = contentLayout

class NewCustomRegisterEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    companion object{

    }

    /**
     * Inflated with attachToRoot true, so the layout's views are children of this RelativeLayout
     * before the init block runs.
     */
    private val binding: RegisterEditTextBinding = RegisterEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Mirrors the inner EditText's focus as set by the focus listener; updateBackground and the
     * TextWatcher read this instead of querying the view.
     */
    private var hasFocus: Boolean = false
    private var isRequired = false
    private var isTitleBold = false
    private var isPasswordHidden = false
    /**
     * Set by an eye-icon click and cleared by the next focus change, text refresh or
     * updateBackground, so the refresh caused by switching the transformation is handled as a
     * toggle rather than as typing.
     */
    private var isEyeToggled = false
    private var textWatcher: TextWatcher? = null
    private var allowSpaces = false
    private var isLiveTrimOn = false
    private var useListenerErrors = false

    private var hasIcon: Boolean = false
        private set
    private var isSkinColorOpen: Boolean = false

    private var showEndButton: Boolean = false
    private var isCountdownFinished: Boolean = true
    /**
     * Seconds still to show on the end button; each tick decrements it, and it is negative once
     * the countdown has run out.
     */
    private var countdownSeconds: Int = -1
    /**
     * While positive, a click on the end button shows rateLimitMessage instead of requesting a
     * code; the unlock message resets it to -1.
     */
    private var lockEndTime: Long = -1
    private var rateLimitMessage = "您的請求過於頻繁，請等10分鐘後再試！"

    /**
     * When set, replaces the default focused background in updateBackground; error styling still
     * wins because that branch only runs while the error row is hidden.
     */
    var mSelectItembg: GradientDrawable? = null

    /**
     * Starts as a no-op so callers need no null check; replace it to receive callbacks.
     */
    var mListener: Listener = NoOpListener()

    /**
     * Checked in insertion order by validate, which stops at the first rule whose predicate
     * returns true.
     */
    private val validators = mutableListOf<ValidationRule>()

    private var textWatcherEvent: (String) -> Unit = EmptyTextWatcherEvent
    private var enterKeyEvent: () -> Unit = EmptyEnterKeyAction


    fun setSelectItemBG(mSelectItembg: GradientDrawable) {
        this.mSelectItembg = mSelectItembg
    }

    interface Listener {
        fun onFocusRequested(editText: EditText)
        /** Validation message to display through listener */
        fun onError(errorMessage: String)
        fun onCountdownFinished()
        fun onSendCodeRequested(editView: NewCustomRegisterEditText)
    }

    private var titleText: String? = ""

    /**
     * Bound to the main looper so ticks update views on the UI thread; delayed messages stay
     * queued until stopTimer or scheduleTick removes them.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // countdown tick
                357 -> {
                    // Example with 60 seconds: ticks show 60s down to 0s, the decrement then
                    // leaves -1, and the next tick marks the countdown finished, shows the resend
                    // text and calls onCountdownFinished.
                    if (countdownSeconds < 0) {
                        isCountdownFinished = true
                    }
                    setOtpButtonTime(countdownSeconds < 0)
                    // Reposts only while the countdown is unfinished, so the tick that re-enables
                    // the button is the last one.
                    scheduleTick()
                }
                // close the time lock
                358 -> {
                    Log.d("CustomRegisterEditText", "handleMessage: CLOSE_TIME_UN_LOCK")
                    // 解除顯示
                    isCountdownFinished = true
                    lockEndTime = -1
                    // Restores the enabled look and clears the lock, so the next click reaches
                    // onSendCodeRequested again.
                    setEndButtonEnableColor(true)
                    val resendStringText = context.getString(StringRes.otp_unlocked)
                    setEndButtonText(resendStringText)
                }
            }
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs,
            StyleableRes.NewCustomRegisterEditText, 0, 0)
        // Each flag falls back to false when its attribute is absent; endButtonText may be null
        // and is copied to the button in initView.
        hasIcon = attributes.getBoolean(StyleableRes.NewCustomRegisterEditText_hasIcon, false)
        isSkinColorOpen = attributes.getBoolean(StyleableRes.NewCustomRegisterEditText_skinColorOpen, false)
        showEndButton = attributes.getBoolean(StyleableRes.NewCustomRegisterEditText_showEndButton, false)
        titleText = attributes.getString(StyleableRes.NewCustomRegisterEditText_endButtonText)
        // Recycled only after every attribute is read, since the TypedArray cannot be used
        // afterwards.
        attributes.recycle()
        if (hasIcon) {
            // Icon layouts load a different MotionLayout scene before any transition is requested.
            binding.motionLayout.loadLayoutDescription(IdRes.start)
        }
        hidePasswordToggle()
        // The error row starts hidden; only setErrorMessage with non-empty text shows it.
        binding.layoutError.visibility = View.GONE
    }

    fun isCountdownFinished(): Boolean {
        return isCountdownFinished
    }

    fun hasContent():Boolean{
        return binding.motionContent.text.toString().isNotEmpty()
    }

    fun isErrorHidden(): Boolean {
        // isShown is also false when the view or an ancestor is invisible or not attached, so a
        // detached widget reports its error as hidden.
        return !binding.layoutError.isShown
    }

    private fun scheduleTick() {
        // Clearing pending ticks first keeps at most one tick queued, even if startCountdown is
        // called while a countdown is running.
        mHandler.removeMessages(357)
        if (!isCountdownFinished) {
            mHandler.sendEmptyMessageDelayed(357, 1000)
        }
    }


    fun stopTimer() {
        if (showEndButton) {
            // Drops every pending message, the unlock message included; nothing happens when the
            // showEndButton attribute was off.
            mHandler.removeMessages(357)
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun startCountdown() {
        if (showEndButton) {
            isCountdownFinished = false
            // A missing, non-numeric or negative config value falls back to 60: "30" gives 30,
            // "abc" or "-5" gives 60, and "0" is kept. The button text first changes on the tick
            // one second later.
            val resendLockSeconds =
                AppConfigManager.getAppConfig().smsResendButtonLockTime?.toIntOrNull()?.takeIf { it > -1 } ?: 60
            countdownSeconds = resendLockSeconds
            scheduleTick()
        }
    }


    fun hidePasswordToggle() {
        binding.ivPwdEyes.visibility = View.GONE
    }

    fun focusInput() {
        // Focusing first lets the focus listener run updateBackground before the cursor moves and
        // the listener is told.
        binding.motionContent.requestFocus()
        moveCursorToEnd()
        mListener.onFocusRequested(binding.motionContent)

    }

    fun showPasswordToggle() {
        binding.ivPwdEyes.visibility = View.VISIBLE
        // Each click flips between the masked and plain transformation and sets isEyeToggled, so
        // the following text refresh keeps focus in the field and takes the toggle transition.
        binding.ivPwdEyes.setOnClickListener {
            if (isPasswordHidden) {
                isEyeToggled = true
                showPassword()
            } else if (!isPasswordHidden) {
                isEyeToggled = true
                hidePassword()
            }
        }
        // Whenever the toggle is shown, the field starts masked with the hidden-password icon.
        hidePassword()
    }

    fun enableListenerErrors() {
        useListenerErrors = true
    }

    fun enableLiveTrim() {
        isLiveTrimOn = true
    }

    override fun clearFocus() {
        // The inner EditText holds the actual focus, so it is cleared too; if it had focus, its
        // focus listener then trims and validates.
        super.clearFocus()
        binding.motionContent.clearFocus()
    }

    /**
     * The listeners are wired on every attach; onDetachedFromWindow removes the TextWatcher, so a
     * view detached and reattached keeps one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
        binding.motionContent.callOnClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let { binding.motionContent.removeTextChangedListener(it) }
    }

    fun addValidator(
        condition: (String) -> Boolean,
        errorMessage: String
    ){
        val validationRule = ValidationRule()
        validationRule.validator = condition
        validationRule.errorMessage = errorMessage
        validators.add(validationRule)
    }

    fun enableAllowSpaces() {
        allowSpaces = true
    }

    fun enableRequired() {
        isRequired = true
    }

    fun validate(): Boolean {
        val content = content

        // An empty required field clears any shown message and returns false before any rule runs.
        if (isRequired && content.isEmpty()) {
            setErrorMessage("")
            return false
        }

        // Example with rules A then B: if A returns false, its slot clears the message; if B then
        // returns true, B's message is shown and validate returns true without checking later
        // rules.
        validators.forEach {
            if (it.validator(content)){
                if (useListenerErrors) {
                    mListener.onError(it.errorMessage)
                } else {
                    setErrorMessage(it.errorMessage)
                }
                return true
            } else {
                if (useListenerErrors) {
                    mListener.onError("")
                } else {
                    setErrorMessage("")
                }
            }
        }
        // Reached only when no rule matched, so the message display ends up cleared.
        return false
    }

    /** Runs the rules and shows their message; true when the content breaks a rule. */
    fun checkError(): Boolean = validate()

    fun refreshEyeIcon() {
        // Hides the eye icon; updateBackground then skips its toggle branch because the icon is
        // not shown.
        binding.ivPwdEyes.ui_gone()
    }
    var content: String
        get() = binding.motionContent.text.toString()
        set(value) {
            // setText runs the TextWatcher, and updateBackground runs again so the label and
            // background match the new text even without focus.
            binding.motionContent.setText(value)
            updateBackground()
        }


    fun setEndButtonEnable(mIsEnable: Boolean) {
        binding.tvEndButton.isEnabled = mIsEnable
    }

    fun setEndButtonEnableColor(isEnable: Boolean) {
        binding.tvEndButton.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) {
                        ColorRes.end_button_enabled_text
                    } else {
                        ColorRes.end_button_disabled_text
                    }
                )
            )
            setBackgroundResource(if (isEnable) {
                BannerPlaceholders.bg_end_button_enabled
            } else {
                BannerPlaceholders.bg_end_button_disabled
            })
        }
    }

    fun setEndButtonText(mText: String) {
        binding.tvEndButton.apply {
            this.text = mText
        }
    }

    fun setEnterKeyEvent(event: () -> Unit){
        enterKeyEvent = event
    }

    fun setErrorMessage(errorMessage: String){
        binding.tvErrorMessage.text = errorMessage
        // An empty message doubles as the clear signal: it hides the error row and restores the
        // normal background for the current skin.
        if (errorMessage.isNotEmpty()) {
            binding.layoutError.visibility = View.VISIBLE
            binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_error_skin else BannerPlaceholders.bg_input_error)
        } else {
            binding.layoutError.visibility = View.GONE
            binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_normal_skin else BannerPlaceholders.bg_input_normal)
        }
    }

    fun setHint(hint: String){
        binding.tvHint.text = hint
    }

    fun setIcon(res: Int){
        binding.ivIcon.setImageResource(res)
    }

    fun setInputType(inputType: Int){
        binding.motionContent.inputType = inputType
    }

    fun setMaxLenght(length: Int){
        // Replaces any existing input filters with a single length cap.
        binding.motionContent.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setTextWatcherEvent(event: (String) -> Unit){
        textWatcherEvent = event
    }

    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    fun setTitle(title: Int){
        binding.tvTitle.setText(title)
    }

    private fun initView() {
        // The button shows only when the showEndButton attribute was set, and its label comes from
        // the endButtonText attribute.
        binding.tvEndButton?.let { itButton ->
            itButton.visibility = if (showEndButton) View.VISIBLE else View.GONE
            itButton.text = titleText
            itButton.setOnClickListener {
                it.ui_disableBriefly()
                // While lockEndTime is positive, a click shows the rate-limit toast and the
                // listener is not asked for a code.
                if (lockEndTime > 0) {
                    ToastUtils.showCenteredLongToast(itButton.context, rateLimitMessage)
                }else {
                    mListener.onSendCodeRequested(this@NewCustomRegisterEditText)
                }
            }
        }
        binding.layoutInput.setOnClickListener { focusInput() }
        Log.d("CustomRegisterEditText", "initView: mIsSkinColorOpen: $isSkinColorOpen")
        // Each attach resets the input to the normal background for the current skin.
        binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_normal_skin else BannerPlaceholders.bg_input_normal)
        binding.motionContent.onFocusChangeListener = OnFocusChangeListener { _: View?, isFocused: Boolean ->
            hasFocus = isFocused
            // Any focus change ends a pending eye toggle, so later refreshes take the plain focus
            // branch.
            isEyeToggled = false
            updateBackground()
            if (!isFocused) {
                // Trimming runs before validating, so rules see the text without leading or
                // trailing whitespace; each setText in trimText passes through the TextWatcher.
                trimText()
            }
            if (!isFocused) {
                validate()
            }
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A refresh that arrives after an eye toggle while the field is unfocused is
                // ignored, so it neither strips spaces nor reaches textWatcherEvent.
                if (!hasFocus && isEyeToggled) {
                    return
                }
                // Removing spaces calls setText again, which re-enters this callback with the
                // cleaned text, so textWatcherEvent fires for the cleaned text; the outer call
                // restores the cursor and stops here.
                if (!allowSpaces && s.toString().contains(" ")) {
                    // The cursor keeps its place among the non-space characters. Typing a space
                    // after "ab" gives start 2 and count 1, take(3) is "ab ", and the cursor lands
                    // at 2 in "ab".
                    val cursor = s.toString().take(start + count).replace(" ", "").length
                    binding.motionContent.setText(s.toString().replace(" ", ""))
                    binding.motionContent.setSelection(cursor)
                    return
                }
                if (!isEyeToggled) {
                    updateBackground()
                } else {
                    // After an eye toggle the field regains focus with the cursor at the end, and
                    // the flag is cleared for the next edit.
                    focusInput()
                    updateBackground()
                    isEyeToggled = false
                }
                textWatcherEvent(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        }.also { binding.motionContent.addTextChangedListener(it) }
        binding.motionContent.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Runs on key release only, so one Enter press triggers it once.
                enterKeyEvent()
            }
            // Returning false lets the EditText handle the key as usual.
            false
        }
    }

    private fun moveCursorToEnd() {
        // length() is the text length, so the selection lands after the last character.
        binding.motionContent.setSelection(binding.motionContent.length())
    }

    private fun hidePassword() {
        binding.motionContent.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivPwdEyes.setImageResource(BannerPlaceholders.ic_password_hidden)
        isPasswordHidden = true
        moveCursorToEnd()
    }

    private fun showPassword() {
        binding.motionContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        binding.ivPwdEyes.setImageResource(BannerPlaceholders.ic_password_visible)
        isPasswordHidden = false
        moveCursorToEnd()
    }

    private fun trimText() {
        // Two setText calls mean the TextWatcher runs twice, and textWatcherEvent receives first
        // the start-trimmed text and then the fully trimmed text.
        binding.motionContent.setText(binding.motionContent.getText().toString().trimStart())
        binding.motionContent.setText(binding.motionContent.getText().toString().trimEnd())
    }

    private fun updateBackground() {
        // Three cases: a pending eye toggle with the icon visible, a focused field, or an
        // unfocused field split by whether it has text.
        if (binding.ivPwdEyes.isShown && isEyeToggled) {
            isEyeToggled = false
            binding.motionLayout.transitionToEnd()
            setTransitionToEndSuccess()
        } else {
            if (hasFocus) {
                binding.motionLayout.transitionToEnd()
                // The error background stays in place while the error row is shown, so focusing
                // does not remove the error styling.
                if (!binding.layoutError.isShown) {
                    if (mSelectItembg == null) {
                        binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_focused_skin else BannerPlaceholders.bg_input_focused)
                    } else {
                        binding.layoutInput.setBackground(mSelectItembg)
                    }
                }
                setTransitionToEndSuccess()
            } else {
                if (content.isNotEmpty()) {
                    binding.motionLayout.transitionToEnd()
                    if (!binding.layoutError.isShown) {
                        binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_normal_skin else BannerPlaceholders.bg_input_normal)
                    }
                    setTransitionToEndSuccess()
                } else {
                    // Only an empty unfocused field returns the label to its start position, and
                    // this branch also replaces any error background.
                    binding.motionLayout.transitionToStart()
                    binding.layoutInput.setBackgroundResource(if (isSkinColorOpen) BannerPlaceholders.bg_input_normal_skin else BannerPlaceholders.bg_input_normal)
                    setTransitionToStartSuccess()
                }
            }
        }
    }

    private fun setTransitionToEndSuccess() {
        // Both labels are plain in the end state; the start state bolds the title.
        binding.tvTitle.setTypeface(null, Typeface.NORMAL)
        binding.tvHint.setTypeface(null, Typeface.NORMAL)
    }

    private fun setTransitionToStartSuccess() {
        binding.tvTitle.setTypeface(null, Typeface.BOLD)
        if (isTitleBold) {
            binding.tvHint.setTypeface(null, Typeface.BOLD)
        }
    }

    private fun setOtpButtonTime(isEnable: Boolean) {
        // this.also only scopes the calls. countdownSeconds is decremented after the text is
        // built, so the number shown is the value before the tick.
        this.also {
            it.setEndButtonEnableColor(isEnable)
            it.setEndButtonEnable(isEnable)
            if (isEnable) {
                val resendStringText = context.getString(StringRes.otp_resend)
                it.setEndButtonText(resendStringText)
                mListener.onCountdownFinished()
            } else {
                it.setEndButtonText("${countdownSeconds}s")
            }
            countdownSeconds--
        }
    }


    /**
     * Default no-op callbacks, which make setTextWatcherEvent and setEnterKeyEvent optional.
     */
    private object EmptyTextWatcherEvent : (String) -> Unit { override fun invoke(it: String) {} }
    private object EmptyEnterKeyAction : () -> Unit { override fun invoke() {} }
    private class NoOpListener : Listener {
        override fun onFocusRequested(editText: EditText) {}
        override fun onError(errorMessage: String) {}
        override fun onCountdownFinished() {}
        override fun onSendCodeRequested(editView: NewCustomRegisterEditText) {}
    }

    /**
     * Pairs a predicate with the message shown when it returns true; the default predicate returns
     * false for every input.
     */
    class ValidationRule {
        private object AlwaysFalseValidator : (String) -> Boolean { override fun invoke(it: String) = false }
        var validator: (String) -> Boolean = AlwaysFalseValidator
        var errorMessage = ""
    }
}
