/*
 * Builds a floating-label text field on a RelativeLayout from an inflated binding: an EditText
 * (motionContent), a MotionLayout with a start state for an empty unfocused field and an end state
 * otherwise, a header whose background marks focus or error, an error row, a password eye and an
 * optional end button. initView installs the listeners from onAttachedToWindow, and
 * onDetachedFromWindow removes the TextWatcher again, so most behaviour exists only while
 * attached. Focus changes and text edits lead into updateFieldState. Losing focus also trims the
 * text and runs validate, which reports through setErrorMessage or mListener. The end button also
 * serves as a resend button: startCountdown starts a countdown of one-second messages on a
 * main-looper Handler, and stopCountdown cuts it off.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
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
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.res.AppStyleableRes
import res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIdsExtra
import app.res.StringRes
import app.ui.binding.SearchInputBinding
import app.util.ToastUtils as ToastUtil
import app.util.disableBriefly
import app.util.setGone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

/**
 * 自定義登錄入口編輯文本框 (CustomRegisterEditText)
 *
 *
 * ## 概述
 * 自定義編輯文本框元件，
 * 可用作登錄和執行其他操作
 *
 *
 * ## 特色和功能
 * - 能夠設置圖標。
 * - 能夠設置提示信息。
 * - 能夠添加錯誤消息。
 * - 能夠設置編輯文本類型（電子郵箱，電話號碼等）
 */
class CustomRegisterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * 自定義編輯文本事件監聽器接口
     */
    interface EditTextListener {
        fun onFocus(edittext: EditText)
        /**
         * Gets messages only after enableErrorsToListener; an empty string means the error is
         * cleared.
         */
        fun onError(errorMessage: String)
        fun onEndButtonClick(editView: CustomRegisterEditText)
        /**
         * Called on the main thread from the tick that re-enables resend.
         */
        fun onCountdownFinished()
    }

    /**
     * 驗證規則数据類
     */
    class ValidationRule {
        /**
         * The default predicate is always false, so a rule added without a condition never fires;
         * a true result means the text breaks the rule and message is shown.
         */
        var condition: (String) -> Boolean = { _ -> false }
        var message: String = ""
    }
    /**
     * Runs on the main looper, so ticks and unlock handling touch views on the UI thread; each
     * countdown tick re-posts itself through scheduleCountdownTick until resendEnabled turns true.
     */
    private val timerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == TIMER_MESSAGE_WHAT) {
                // Resend turns back on one tick after the counter drops below zero. Starting from
                // 2, the ticks show 2s, 1s and 0s, leaving the counter at -1. The fourth tick then
                // enables resend, shows the resend text, fires onCountdownFinished and posts
                // nothing more.
                if (resendCountdown < 0) {
                    this@CustomRegisterEditText.resendEnabled = true
                }
                setOtpButtonTime(resendCountdown < 0)
                scheduleCountdownTick()
            } else if (msg.what == TIMER_CLOSE_TIME_UN_LOCK) {
                Log.d(TAG, "handleMessage: CLOSE_TIME_UN_LOCK")
                // Unlock clears lockUntil back to -1, which is what lets the end button call
                // onEndButtonClick again instead of showing lockMessage.
                this@CustomRegisterEditText.resendEnabled = true
                this@CustomRegisterEditText.lockUntil = -1
                setEndButtonEnableColor(true)
                setEndButtonText(context.getString(StringRes.unlockedButtonText))
            }
        }
    }

    /**
     * The two codes differ, so removing pending ticks by code leaves a pending unlock message in
     * place.
     */
    private val TIMER_MESSAGE_WHAT = 357
    private val TIMER_CLOSE_TIME_UN_LOCK = 358
    private var resendEnabled: Boolean = true
    /**
     * Seconds left, -1 when idle; setOtpButtonTime decrements it on every tick, so it ends below
     * -1 after a countdown.
     */
    private var resendCountdown = -1
    private var lockUntil: Long = -1
    private var lockMessage = "您的請求過於頻繁，請等10分鐘後再試！"
    private var passwordHidden = false
    private var hasFocus = false
    private var required = false
    private var boldLabel = false
    /**
     * Set by a tap on the eye icon and cleared by updateFieldState, the focus listener or the
     * TextWatcher. While it is set, updateFieldState takes its first branch, and the watcher
     * either skips (unfocused) or refocuses.
     */
    private var passwordToggleClicked = false
    private var allowSpaces = false
    private var featureFlag = false
    private var errorsToListener = false
    /**
     * validate checks the rules in insertion order; duplicates are kept and checked again.
     */
    private val validationRules = ArrayList<ValidationRule>()

    /**
     * Receives the text after each handled change, including changes made by content, trimming and
     * space stripping.
     */
    private var textChangedListener: (String) -> Unit = {}
    private var textWatcher: TextWatcher? = null
    private var enterKeyAction: () -> Unit = {}

    /**
     * Read from the endButtonText attribute, so it is null when that attribute is absent.
     */
    private var endButtonLabel: String? = ""

    private val TAG = "CustomRegisterEditText"

    /**
     * 自定義編輯文本事件監聽器。
     */
    var mListener = object : EditTextListener {
        // The default listener ignores every event; callers replace mListener to receive them.
        override fun onFocus(edittext: EditText) {
            // Do nothing
        }

        override fun onError(errorMessage: String) {
            // Do nothing
        }

        override fun onCountdownFinished() {
            // Do nothing
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
            // Do nothing
        }
    }

    private val binding: SearchInputBinding =
        SearchInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var waitAttach = false
    private var skinColorOpen = false
    private var endButtonVisible = false

    // Initializer
    init {
        // The attributes are read only here, and each boolean defaults to false when absent.
        val ta =
            context.obtainStyledAttributes(attrs, AppStyleableRes.customRegisterEditText, 0, 0)

        this.waitAttach = ta.getBoolean(AppStyleableRes.waitAttach, false)
        this.skinColorOpen = ta.getBoolean(AppStyleableRes.skinColorOpen, false)
        this.endButtonVisible = ta.getBoolean(AppStyleableRes.endButtonVisible, false)
        this.endButtonLabel = ta.getString(AppStyleableRes.endButtonText)

        // The eye icon and error row start hidden; showPasswordToggle and setErrorMessage reveal
        // them.
        hidePasswordToggle()
        binding.formLayout.setVisibility(GONE)
    }

    private fun moveCursorToEnd(binding: SearchInputBinding) {
        binding.motionContent.setSelection(binding.motionContent.length())
    }

    private fun hidePassword(binding: SearchInputBinding) {
        binding.motionContent.setTransformationMethod(PasswordTransformationMethod.getInstance())
        binding.ivPwdEyes.setImageResource(DrawableRes.passwordHiddenIcon)
        passwordHidden = true
        moveCursorToEnd(binding)
    }

    /**
     * Chooses the MotionLayout state and header background from focus, text and error visibility.
     * A pending eye tap with the icon shown moves to the end state and leaves the background
     * alone. A focused field, or an unfocused field with text, also goes to the end state and
     * swaps the background only while the error row is hidden. Only an empty unfocused field goes
     * to the start state, and that branch resets the background even over an error.
     */
    private fun updateFieldState(binding: SearchInputBinding) {

        if (binding.ivPwdEyes.isShown && passwordToggleClicked) {
            passwordToggleClicked = false
            binding.motionLayout.transitionToEnd()
            setTransitionToEndSuccess(binding)
        } else if (hasFocus) {
            binding.motionLayout.transitionToEnd()

            if (!binding.formLayout.isShown) {
                binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputFocusedBackgroundSkin else DrawableRes.inputFocusedBackground)
            }

            setTransitionToEndSuccess(binding)
        } else {
            val currentText: CharSequence = binding.motionContent.text

            if (currentText.length > 0) {
                binding.motionLayout.transitionToEnd()

                if (!binding.formLayout.isShown) {
                    binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputBackgroundSkin else DrawableRes.inputBackground)
                }

                setTransitionToEndSuccess(binding)
            } else {
                binding.motionLayout.transitionToStart()
                binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputBackgroundSkin else DrawableRes.inputBackground)
                setTransitionToStartSuccess(binding)
            }
        }
    }

    /**
     * False from startCountdown until the tick after the counter drops below zero; stopCountdown
     * does not set it back.
     */
    fun isResendEnabled(): Boolean {
        return resendEnabled
    }

    /**
     * Removing first keeps at most one pending tick, so repeated startCountdown calls do not run
     * ticks in parallel.
     */
    private fun scheduleCountdownTick() {
        timerHandler.removeMessages(TIMER_MESSAGE_WHAT)

        if (!resendEnabled) {
            timerHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_WHAT, 1000)
        }
    }

    fun hasContent(): Boolean {
        return binding.motionContent.text.toString().length > 0
    }

    /**
     * Called once per tick: while disabled it shows the remaining seconds, and once enabled it
     * shows the resend text and fires onCountdownFinished. In both cases it then decrements the
     * counter.
     */
    private fun setOtpButtonTime(isEnable: Boolean) {
        setEndButtonEnableColor(isEnable)
        setEndButtonEnable(isEnable)

        if (isEnable) {
            setEndButtonText(context.getString(StringRes.resendButtonText))
            mListener.onCountdownFinished()
        } else {
            setEndButtonText(resendCountdown.toString() + "s")
        }
        resendCountdown--
    }

    fun isErrorHidden(): Boolean {
        // View.isShown also needs every ancestor visible, so this is true whenever the whole field
        // is hidden, too.
        return !binding.formLayout.isShown
    }

    /**
     * 停止重發倒計時
     */
    fun stopCountdown() {
        // Does nothing unless endButtonVisible is set. Clearing all callbacks also drops a pending
        // unlock message, while resendEnabled, the counter and the button label keep their values.
        if (endButtonVisible) {
            timerHandler.removeMessages(TIMER_MESSAGE_WHAT)
            timerHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 開始重發倒計時；秒數取自應用配置，缺失或為負數時使用60秒
     */
    fun startCountdown() {
        // Ignored without endButtonVisible. A configured 0 is accepted, and text that is not an
        // integer falls back to 60. The first label change comes one second after this call.
        if (endButtonVisible) {
            resendEnabled = false
            resendCountdown = AppConfigManager.appConfig.smsResendButtonLockTime
                ?.toIntOrNull()
                ?.takeIf { it > -1 } ?: 60
            scheduleCountdownTick()
        }
    }

    private fun setTransitionToEndSuccess(binding: SearchInputBinding) {
        binding.hintText.setTypeface(null, Typeface.NORMAL)
        binding.labelText.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * hintText is always bolded, but labelText is bolded only when boldLabel is set.
     */
    private fun setTransitionToStartSuccess(binding: SearchInputBinding) {
        binding.hintText.setTypeface(null, Typeface.BOLD)

        if (boldLabel) {
            binding.labelText.setTypeface(null, Typeface.BOLD)
        }
    }

    private fun revealPassword(binding: SearchInputBinding) {
        binding.motionContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        binding.ivPwdEyes.setImageResource(DrawableRes.passwordShownIcon)
        passwordHidden = false
        moveCursorToEnd(binding)
    }

    /**
     * Each setText goes through the TextWatcher, so "  ab " becomes "ab " and then "ab", with
     * textChangedListener called for both.
     */
    private fun trimEditText(binding: SearchInputBinding) {
        binding.motionContent.setText(binding.motionContent.text.toString().trimStart())
        binding.motionContent.setText(binding.motionContent.text.toString().trimEnd())
    }

    /**
     * Sets every listener; it runs on each attach, so the click, focus and key listeners are
     * replaced each time.
     */
    private fun initView(binding: SearchInputBinding) {
        binding.actionText.setVisibility(if (endButtonVisible) VISIBLE else GONE)
        binding.actionText.setText(endButtonLabel)
        binding.actionText.setOnClickListener { view ->
            //防抖
            view.disableBriefly()
            // Any positive lockUntil blocks sending and shows lockMessage as a toast; onEndButtonClick
            // is only reached while lockUntil is 0 or below.
            if (this@CustomRegisterEditText.lockUntil > 0) {
                ToastUtil.showCenteredLongToast(
                    binding.actionText.context,
                    this@CustomRegisterEditText.lockMessage
                )
            } else {
                this@CustomRegisterEditText.mListener.onEndButtonClick(this@CustomRegisterEditText)
            }
        }

        binding.headerLayout.setOnClickListener { view -> focusInput() }

        Log.d(TAG, "initView: mIsSkinColorOpen: $skinColorOpen")
        binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputBackgroundSkin else DrawableRes.inputBackground)

        // Gaining focus only refreshes the state; losing it also trims and validates, so leaving
        // the field reports its error.
        binding.motionContent.setOnFocusChangeListener { view, hasFocus ->
            this.hasFocus = hasFocus
            this.passwordToggleClicked = false

            updateFieldState(binding)

            if (!hasFocus) {
                trimEditText(binding)
            }

            if (!hasFocus) {
                validate()
            }
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Changes while unfocused with a pending eye tap are ignored entirely,
                // textChangedListener included.
                if (!hasFocus && passwordToggleClicked) {
                    return
                }

                if (!allowSpaces && s.toString().contains(" ")) {
                    // setText re-enters this watcher with the cleaned text, so the listener below
                    // runs for the stripped value in that call; the outer call restores the cursor
                    // and stops here.
                    val cursor = s.toString().take(start + count).replace(" ", "").length
                    binding.motionContent.setText(s.toString().replace(" ", ""))
                    binding.motionContent.setSelection(cursor)
                    return
                }

                if (!passwordToggleClicked) {
                    updateFieldState(binding)
                } else {
                    // After a toggle while focused, focus is requested again and the cursor moved
                    // to the end, then the state is recomputed and the flag cleared.
                    focusInput()
                    updateFieldState(binding)
                    passwordToggleClicked = false
                }

                textChangedListener(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }.also { binding.motionContent.addTextChangedListener(it) }

        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // normally after enterKeyAction runs.
        binding.motionContent.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                enterKeyAction()
            }
            false
        }
    }

    /**
     * 隱藏密碼切換圖標
     */
    fun hidePasswordToggle() {
        binding.ivPwdEyes.setVisibility(GONE)
    }

    /**
     * 設置編輯文本焦點
     */
    fun focusInput() {
        // If the EditText did not have focus yet, the focus listener and updateFieldState run
        // before onFocus is called.
        binding.motionContent.requestFocus()
        moveCursorToEnd(binding)
        mListener.onFocus(binding.motionContent)
    }

    /**
     * 顯示密碼切換圖標並隱藏密碼
     */
    fun showPasswordToggle() {
        binding.ivPwdEyes.setVisibility(VISIBLE)

        // Both branches set passwordToggleClicked before changing the transformation, so the next
        // updateFieldState moves to the end state even on an empty field.
        binding.ivPwdEyes.setOnClickListener { view ->
            if (passwordHidden) {
                passwordToggleClicked = true
                revealPassword(binding)
            } else if (!passwordHidden) {
                passwordToggleClicked = true
                hidePassword(binding)
            }
        }
        // The field starts masked, so text already shown becomes hidden as soon as the toggle
        // appears.
        hidePassword(binding)
    }

    /**
     * 編輯文本錯誤消息在您提供的輔助函數中，而不在此類中内部顯示。
     */
    fun enableErrorsToListener() {
        // Once set, validate sends rule messages and clears to mListener.onError instead of the
        // error row; the required-and-empty case still clears the row directly.
        errorsToListener = true
    }

    fun enableFeatureFlag() {
        featureFlag = true
    }

    override fun clearFocus() {
        // Also clears the EditText's own focus, which takes the blur path of trimming and
        // validating.
        super.clearFocus()
        binding.motionContent.clearFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initView(binding)
        // initView runs on every attach, so listeners are re-set and the TextWatcher is added
        // again; onDetachedFromWindow removes it.
        binding.motionContent.callOnClick()

        // With waitAttach, a coroutine polls every 200 ms off the main thread until motionLayout
        // is attached. It then switches to Main to load the motion scene and recompute the state.
        // Nothing is launched when no lifecycle owner is found.
        if (waitAttach) {
            val scope = findLifecycleOwner()

            scope?.launch(
                context = Dispatchers.Default + exceptionHandler
            ) {
                while (!binding.motionLayout.isAttachedToWindow) {
                    delay(200)
                }

                withContext(context = Dispatchers.Main + exceptionHandler) {
                    binding.motionLayout.loadLayoutDescription(
                        ResourceIdsExtra.resourceIdExtra
                    )
                    updateFieldState(binding)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addTextChangedListener in initView, so reattaching does not stack
        // watchers.
        textWatcher?.let { binding.motionContent.removeTextChangedListener(it) }
    }

    fun addValidationRule(condition: (String) -> Boolean, errorMessage: String) {
        validationRules.add(
            ValidationRule()
                .apply {
                    this.condition = condition
                    this.message = errorMessage
                }
        )
    }

    /**
     * Stops the watcher from stripping spaces; trimming on blur still removes leading and trailing
     * whitespace.
     */
    fun enableSpaces() {
        allowSpaces = true
    }

    /**
     * With required set, an empty field makes validate clear the error and return false without
     * running any rule.
     */
    fun enableRequired() {
        required = true
    }

    /**
     * The setter goes through the TextWatcher, where spaces may be stripped, and then recomputes
     * the state, which matters when the field is unfocused.
     */
    var content: String
        get() = binding.motionContent.text.toString()
        set(value) {
            binding.motionContent.setText(value)
            updateFieldState(binding)
        }

    /**
     * Changes only clickability; setEndButtonEnableColor changes the look, and the countdown calls
     * both.
     */
    fun setEndButtonEnable(isEnable: Boolean) {
        binding.actionText.isEnabled = isEnable
    }

    fun setEndButtonEnableColor(isEnable: Boolean) {
        binding.actionText.setTextColor(
            ContextCompat.getColor(
                binding.actionText.context,
                if (isEnable) ColorRes.buttonTextEnabled else ColorRes.buttonTextDisabled
            )
        )
        binding.actionText.setBackgroundResource(if (isEnable) DrawableRes.endButtonEnabledBackground else DrawableRes.endButtonDisabledBackground)
    }

    /**
     * * 設置結尾按鈕的文本。
     */
    fun setEndButtonText(mText: String) {
        binding.actionText.setText(mText)
    }

    fun setEnterKeyEvent(event: () -> Unit) {
        enterKeyAction = event
    }

    /**
     * An empty message hides the error row and restores the normal background; any other text
     * shows the row with the error background, picked by skinColorOpen.
     */
    fun setErrorMessage(errorMessage: String) {
        binding.subtitleText.setText(errorMessage)

        if (errorMessage.length > 0) {
            binding.formLayout.setVisibility(VISIBLE)
            binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputErrorBackgroundSkin else DrawableRes.inputErrorBackground)
        } else {
            binding.formLayout.setVisibility(GONE)
            binding.headerLayout.setBackgroundResource(if (skinColorOpen) DrawableRes.inputBackgroundSkin else DrawableRes.inputBackground)
        }
    }

    /**
     * 設置編輯文本的提示名稱。
     */
    fun setHint(hint: String) {
        binding.labelText.setText(hint)
    }

    /**
     * * 設置編輯文本圖標
     */
    fun setIcon(res: Int) {
        binding.iconImage.setImageResource(res)
    }

    fun setIconColorFilter(color: Int) {
        binding.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * 設置編輯文本輸入類型。
     */
    fun setInputType(inputType: Int) {
        binding.motionContent.setInputType(inputType)
    }

    /**
     * * 設置編輯文本的最大長度。
     */
    fun setMaxLenght(length: Int) {
        // setFilters replaces every existing filter, so any filter set earlier is dropped.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(length)
        binding.motionContent.setFilters(filterArray)
    }

    fun setTextWatcherEvent(event: (String) -> Unit) {
        this.textChangedListener = event
    }

    /**
     * * 設置編輯文本字段的提示信息
     */
    fun setTitle(title: String) {
        binding.hintText.setText(title)
    }

    /**
     * * 輸入文本後驗證編輯文本。
     */
    fun validate(): Boolean {
        // Returns true only when a rule fired. Example with the rules [empty -> A, shorter than 6
        // -> B] and the text "abc": the first rule fails and clears the message, and the second
        // matches, shows B and returns true.
        val text = binding.motionContent.text.toString()

        if (required && text.length == 0) {
            setErrorMessage("")
            return false
        }

        for (rule in validationRules) {
            if (rule.condition(text)) {
                if (errorsToListener) {
                    mListener.onError(rule.message)
                } else {
                    setErrorMessage(rule.message)
                }
                // Once a rule matches, later rules are not checked.
                return true
            } else {
                if (errorsToListener) {
                    mListener.onError("")
                } else {
                    setErrorMessage("")
                }
            }
        }

        // Reached when no rule matched; the last rule checked has cleared the message, and with no
        // rules nothing is touched.
        return false
    }

    /**
     * * 禁用眼圖標的輔助函數。
     */
    fun hideEyeIcon() {
        binding.ivPwdEyes.setGone()
    }

    /**
     * * 設置編輯文本字段的提示信息
     */
    fun setTitle(title: Int) {
        // Takes a string resource id, unlike the String overload.
        binding.hintText.setText(title)
    }

    companion object
}
