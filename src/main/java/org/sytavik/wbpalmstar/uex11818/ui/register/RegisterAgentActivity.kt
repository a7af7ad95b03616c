/*
 * Runs an agent sign-up form: it sets up the input fields, shows or hides optional sections from
 * the app config, validates everything on submit and sends a RegisterAgentInput through the shared
 * account view model. Each network action is started by a call on userViewModel, and its result
 * comes back through a state flow that one of the observe* methods collects, so the setup and
 * observe calls in onCreate together form the request/response loop. Mutable state shared across
 * these paths includes the current captcha identity, the last account name the server reported,
 * the SMS resend timer and the collections of fields and spinners that canRegister checks. The
 * settlement-cycle spinners depend on data from the server: the negative-profit choices come
 * first, and picking one fills the valid-bet spinner.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import app.base.BaseActivity

import cn.jpush.android.api.JPushInterface

import com.bumptech.glide.Glide

import app.navigation.AppConfig

import viewbinding.viewBinding as viewBind
import delegate.viewModel

import dialog.WebDialog

import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.sytavik.wbpalmstar.uex11818.databinding.ActivityRegisterAgentBinding

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AgentManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterAgentInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.RegisterSpinnerLayout
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel

import res.R

import app.util.Base64ImageDecoder
import app.util.DialogUtils
import app.util.HashUtils
import app.util.InputValidator
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.setGone as gone
import app.util.showKeyboard
import app.util.setVisible as visible

import app.net.PhoneValidators

import app.inject.ViewMode

/**
 * Hosts the form, its validation rules and the handlers for the captcha, SMS, account-check, cycle
 * and registration responses.
 */
class RegisterAgentActivity : BaseActivity() {
    private val userViewModel by viewModel<UserViewModel>(AppViewModelFactory.getInstance())

    /**
     * Holds every CustomRegisterEditText whose error state canRegister checks; each setup*Field
     * method adds its own field once.
     */
    private var validatedFields = mutableListOf<CustomRegisterEditText>()
    /**
     * Spinners that canRegister must check, keyed by view id. The valid-bet spinner is only
     * present while it has choices to offer.
     */
    private var spinnerLayouts = mutableMapOf<Int, RegisterSpinnerLayout>()

    /**
     * Countdown that locks the SMS send button. Only one runs at a time because startCountdown
     * cancels the previous one first.
     */
    private var timer: Timer? = null
    /**
     * Identity of the captcha image currently shown. It is sent back both as the last identity
     * when a new captcha is requested and with the typed code on registration.
     */
    private var validCodeIdentity = ""
    /**
     * Account name that the existence check last reported. The account field flags an error when
     * its content equals this value.
     */
    private var existingAccount = ""

    private val binding by viewBind<ActivityRegisterAgentBinding>(ViewMode.INFLATE)

    /**
     * Does not call the superclass version. Touches go straight to the window's view tree, and
     * onTouchEvent runs only when no view consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The skin style is lowercased with Locale.ROOT so resource names do not change with the
        // device language. For example, "Dark" becomes "icon_arrow_dark".
        binding.btnBack.setBackgroundByName("icon_arrow_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnRegister.setBackgroundByName("skin_button_capsule_shape_accent_${skinStyle.lowercase(Locale.ROOT)}")
        binding.titleLine.setBackgroundByName("line_${skinStyle.lowercase(Locale.ROOT)}_gradual")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)

        // Click and touch listeners must be bound before the performClick below, because that call
        // relies on llAgree's toggle listener.
        setupBackClick()
        bindClickListeners()
        setupAllFields()
        setupFieldVisibility()
        // Observers are registered after these requests, so responses are read through the view
        // model's state flows rather than through callbacks here.
        requestValidCodeIfEnabled()
        // Flips ivAgreeCheck through the toggle listener bound above. If the layout leaves the
        // checkbox unselected, the form therefore opens with the terms already agreed.
        binding.llAgree.performClick()

        // observeAgentNegativeProfit also starts its own fetch, so the cycle spinners fill without
        // any user action.
        observeAgentNegativeProfit()
        observeSendSms()
        observeCaptchaVerify()
        observeCheckExistAccount()
        observeRegisterAgent()
    }

    private fun bindClickListeners() {
        with(binding) {
            // Hides the keyboard and clears focus on any touch, then returns false so scrolling
            // and child touches still go through.
            toolbar.setOnTouchListener { _, _ -> hideKeyboard(this@RegisterAgentActivity); clearAllFocus(); false }
            scrollView.setOnTouchListener { _, _ -> hideKeyboard(this@RegisterAgentActivity); clearAllFocus(); false }
            tvAgentTerms.setOnClickListener {
                val phHomePath = AppConfigManager.getPhHomePath()
                WebDialog(
                    this@RegisterAgentActivity, ApiUrl.staticResDomain() + phHomePath + "/agent-terms.html"
                ).apply {
                    // When the terms dialog invokes its callback, the agreement box is marked as
                    // selected.
                    setCallback { binding.ivAgreeCheck.isSelected = true }
                }.run { show() }
            }
            llAgree.setOnClickListener {
                ivAgreeCheck.isSelected = !ivAgreeCheck.isSelected
            }
            // The button and the enter key on the last visible field both go through
            // submitRegister.
            btnRegister.setOnClickListener {
                submitRegister()
            }
            ivVerifyCode.setOnClickListener {
                ivVerifyCode.disableBriefly()
                requestValidCode()
            }
            // Unlike the image tap above, this refresh button is not briefly disabled.
            btnRefreshVerifyCode.setOnClickListener {
                requestValidCode()
            }
            tvSendSms.setOnClickListener {
                tvSendSms.disableBriefly()
                requestSmsCode()
            }
        }
    }

    /**
     * The fund-password watchers are set up between the name and phone fields. Focus moves from
     * the fourth box to the phone field.
     */
    private fun setupAllFields() {
        setupAccountField()
        setupPasswordField()
        setupPasswordConfirmField()
        setupNameField()
        setupFundPasswordWatchers()
        setupPhoneField()
        setupEmailField()
        setupZaloField()
        setupVerificationCodeField()
        setupEnterKeyListener()
    }

    private fun setupAccountField() {
        with(binding.editAccount) {
            setIcon(R.drawable.ic_account)
            setTitle(getString(R.string.account_title))
            setHint(getString(R.string.account_hint))
            // The account is limited to 15 characters, must be non-empty, may contain letters or
            // digits only, and must not equal the name last reported by the existence check.
            setMaxLenght(15)
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.account_empty))
            addValidationRule({ content: String -> !content.all { it.isLetterOrDigit() } }, getString(R.string.account_format_error))
            addValidationRule({ content: String -> content == existingAccount }, getString(R.string.account_already_exists))
            // Each text change asks the server about the typed name. observeCheckExistAccount then
            // stores the answer in existingAccount for the rule above.
            setTextWatcherEvent { userViewModel.checkExistAccount(binding.editAccount.content) }
            mListener = editListener
            validatedFields.add(binding.editAccount)
        }
    }

    // Each fund password box holds a single digit and moves focus to the next box
    private fun setupFundPasswordWatchers() {
        // When empty, a box is reset to "0", and that setText re-enters the watcher as a
        // one-character value which moves focus on. With two characters, the newly typed digit is
        // kept: in a box holding "0" with the cursor at the end, typing 5 gives "05" with
        // selection 2, so the last char "5" wins. With the cursor at the start it gives "50" with
        // selection 1, so the first char wins.
        binding.editWithdrawalPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val arr = s?.toList()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.editWithdrawalPwd1.setText("0")
                } else if (str.length != 1) {
                    if (binding.editWithdrawalPwd1.selectionStart == 1) {
                        binding.editWithdrawalPwd1.setText(arr?.first().toString())
                    } else {
                        binding.editWithdrawalPwd1.setText(arr?.last().toString())
                    }
                } else {
                    if (str != "") {
                        binding.editWithdrawalPwd2.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.editWithdrawalPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val arr = s?.toList()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.editWithdrawalPwd2.setText("0")
                } else if (str.length != 1) {
                    if (binding.editWithdrawalPwd2.selectionStart == 1) {
                        binding.editWithdrawalPwd2.setText(arr?.first().toString())
                    } else {
                        binding.editWithdrawalPwd2.setText(arr?.last().toString())
                    }
                } else {
                    if (str != "") {
                        binding.editWithdrawalPwd3.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editWithdrawalPwd3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val arr = s?.toList()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.editWithdrawalPwd3.setText("0")
                } else if (str.length != 1) {
                    if (binding.editWithdrawalPwd3.selectionStart == 1) {
                        binding.editWithdrawalPwd3.setText(arr?.first().toString())
                    } else {
                        binding.editWithdrawalPwd3.setText(arr?.last().toString())
                    }
                } else {
                    if (str != "") {
                        binding.editWithdrawalPwd4.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.editWithdrawalPwd4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val arr = s?.toList()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.editWithdrawalPwd4.setText("0")
                } else if (str.length != 1) {
                    if (binding.editWithdrawalPwd4.selectionStart == 1) {
                        binding.editWithdrawalPwd4.setText(arr?.first().toString())
                    } else {
                        binding.editWithdrawalPwd4.setText(arr?.last().toString())
                    }
                } else {
                    if (str != "") {
                        // The fourth box hands focus to the phone field rather than to another
                        // box.
                        binding.editRegisterPhone.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    private fun setupPasswordField() {
        with(binding.editPw) {
            showPasswordToggle()
            setIcon(R.drawable.ic_password)
            setTitle(getString(R.string.password_title))
            setHint(getString(R.string.password_hint))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.password_empty))
            // Rejects a password identical to the account name, comparing against the account
            // field's current content.
            addValidationRule({ content: String -> content == binding.editAccount.content }, getString(R.string.password_same_as_account))
            setMaxLenght(20)
            // isLetterOrDigit accepts any Unicode letter or digit, so accented letters pass this
            // rule and symbols fail.
            addValidationRule({ content: String -> !content.all { it.isLetterOrDigit() } }, getString(R.string.password_format_error))
            mListener = editListener
            validatedFields.add(binding.editPw)
        }
    }

    private fun setupPasswordConfirmField() {
        with(binding.editPwCheck) {
            showPasswordToggle()
            setIcon(R.drawable.ic_password)
            setTitle(getString(R.string.confirm_password_title))
            setHint(getString(R.string.confirm_password_hint))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.password_mismatch))
            setMaxLenght(20)
            // Compares against the password field as it is when validation runs, so editing the
            // password later needs a new validate on this field.
            addValidationRule({ content: String -> content != binding.editPw.content }, getString(R.string.password_mismatch))
            mListener = editListener
            validatedFields.add(binding.editPwCheck)
        }
    }

    private fun setupNameField() {
        with(binding.editRealName) {
            enableSpaces()
            setIcon(R.drawable.ic_real_name)
            setTitle(getString(R.string.real_name_title))
            setHint(getString(R.string.real_name_hint))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.real_name_empty))
            setMaxLenght(50)
            // Catches names made only of whitespace, such as "   ", which the isEmpty rule lets
            // through because enableSpaces allows spaces.
            addValidationRule({ content: String -> content.isBlank() }, getString(R.string.real_name_error))
            addValidationRule({ content: String -> content.any { it.isDigit() } }, getString(R.string.real_name_format_error))
            enableFeatureFlag()
            mListener = editListener
            validatedFields.add(binding.editRealName)
        }
    }

    private fun setupPhoneField() {
        with(binding.editRegisterPhone) {
            setIcon(R.drawable.ic_phone)
            setTitle(getString(R.string.phone_title))
            setHint(getString(R.string.phone_hint))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.phone_empty))
            // The Philippine theme allows 11 digits and uses its own regex and message. Every
            // other theme uses 10 digits and the default regex.
            val maxLenght = if (AppConfig.countryTheme == "ph") 11 else 10
            val errorMessageId = if (AppConfig.countryTheme == "ph") R.string.phone_format_error_ph else R.string.phone_format_error
            val phoneRegex = if (AppConfig.countryTheme == "ph") PhoneValidators.phPhoneRegex() else PhoneValidators.phoneRegex()
            setMaxLenght(maxLenght)
            addValidationRule({ content: String -> !phoneRegex.matches(content) }, getString(errorMessageId))
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
            validatedFields.add(binding.editRegisterPhone)
        }
    }

    private fun setupEmailField() {
        with(binding.editRegisterMail) {
            setIcon(R.drawable.ic_email)
            setTitle(getString(R.string.email_title))
            setHint(getString(R.string.email_hint))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.email_empty))
            // Reads the field's content directly instead of the lambda argument, and runs after
            // the empty check has passed.
            addValidationRule({ !InputValidator.isValidEmail(binding.editRegisterMail.content) }, getString(R.string.email_format_error))
            mListener = editListener
            validatedFields.add(binding.editRegisterMail)
        }
    }

    private fun setupZaloField() {
        with(binding.editRegisterZalo) {
            setIcon(R.drawable.ic_zalo)
            setTitle(getString(R.string.zalo_title))
            setHint(getString(R.string.zalo_hint))
            // Zalo content is only sent when the field is visible and non-empty, as checked in
            // buildRegisterInput.
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.zalo_empty))
            enableRequired()
            mListener = editListener
            validatedFields.add(binding.editRegisterZalo)
        }
    }

    private fun setupVerificationCodeField() {
        with(binding.editRegisterVerifyCode) {
            setIcon(R.drawable.ic_verify_code)
            setTitle(getString(R.string.verify_code_title))
            addValidationRule({ content: String -> content.isEmpty() }, getString(R.string.verify_code_empty))
            // The captcha code is numeric and at most 4 characters.
            setMaxLenght(4)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
            validatedFields.add(binding.editRegisterVerifyCode)
        }
    }

    private fun setupBackClick() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    // The last visible input submits the form on the enter key
    private fun setupEnterKeyListener() {
        // Each enabled section later in this chain overrides the earlier choice. The last view is
        // therefore the captcha field if enabled, otherwise Zalo, email, phone, the fourth fund
        // box, and finally the real name.
        var lastView: View = binding.editRealName
        if (AppConfigManager.getAppConfig().enableFundPwd == "1") {
            lastView = binding.editWithdrawalPwd4
        }
        if (AppConfigManager.getAppConfig().enablePhone == "1") {
            lastView = binding.editRegisterPhone
        }
        if (AppConfigManager.getAppConfig().enableEmail == "1") {
            lastView = binding.editRegisterMail
        }
        if (AppConfigManager.getAppConfig().enableZalo == "1") {
            lastView = binding.editRegisterZalo
        }
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            lastView = binding.editRegisterVerifyCode
        }

        // Custom fields use their own enter hook. A plain EditText, such as the fund box, gets a
        // key listener that submits on the Enter key-up and returns false so the key event is not
        // consumed.
        when (lastView) {
            is CustomRegisterEditText -> lastView.setEnterKeyEvent { submitRegister() }
            is EditText -> lastView.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitRegister()
                }
                false
            }
        }
    }

    private fun submitRegister() {
        // canRegister runs first so that error messages are shown even when the terms are not yet
        // agreed.
        val isCanSubmit = canRegister()
        if (isCanSubmit) {
            if(binding.ivAgreeCheck.isSelected) {
                buildRegisterInput()
            }else {
                ToastUtils.showCenteredLongToast(this,getString(R.string.agree_terms_required))
            }
        }
    }

    /**
     * Only visible sections add their values, so a section hidden by the config leaves its setter
     * uncalled. The password and the four-digit fund password are hashed with HashUtils before
     * sending.
     */
    private fun buildRegisterInput() {
        val input = RegisterAgentInput()
        input.setUserName(binding.editAccount.content.trim())
        input.setPassword(HashUtils.hash(binding.editPw.content.trim()))
        input.setLoginSrc(2)
        input.setDeviceSn(JPushInterface.getRegistrationID(applicationContext))
        if(binding.editRealName.visibility == View.VISIBLE) input.setFullName(binding.editRealName.content.trim())
        // The fund password is the four box values joined in order, for example "1","2","3","4"
        // giving "1234".
        if(binding.llBlockWithdrawalPwd.visibility == View.VISIBLE) input.setFundPwd(HashUtils.hash(getFundPassword()))
        if(binding.editRegisterMail.visibility == View.VISIBLE) input.setEmail(binding.editRegisterMail.content.trim())
        if(binding.editRegisterPhone.visibility == View.VISIBLE) input.setPhone(binding.editRegisterPhone.content.trim())
        if(binding.editRegisterZalo.visibility == View.VISIBLE&&binding.editRegisterZalo.hasContent()) input.setZalo(binding.editRegisterZalo.content.trim())
        // The captcha identity and the typed code are sent together, so they must come from the
        // same captcha image.
        if(binding.llBlockVerifyCode.visibility == View.VISIBLE) {
            input.setValidCodeIdentity(validCodeIdentity)
            input.setValidCode(binding.editRegisterVerifyCode.content.trim())
        }
        if(binding.llBlockSecurityCode.visibility == View.VISIBLE) input.setSecurityCode(binding.editSecurityCode.content.trim())

        // Cycle codes are only sent when the spinner reports a chosen period.
        if (binding.spinnerNegativeProfitCycle.hasSettlementPeriod()) {
            input.setNegProfitCycle(binding.spinnerNegativeProfitCycle.getSettlementPeriod())
        }
        if (binding.spinnerValidBetCycle.hasSettlementPeriod()) {
            input.setValidBetCycle(binding.spinnerValidBetCycle.getSettlementPeriod())
        }

        userViewModel.registerAgent(input,"A0033")
    }

    /**
     * Concatenates the four single-digit boxes; a box that was never touched contributes whatever
     * its text is.
     */
    private fun getFundPassword():String {
        return binding.editWithdrawalPwd1.text.toString()+
                binding.editWithdrawalPwd2.text.toString()+
                binding.editWithdrawalPwd3.text.toString()+
                binding.editWithdrawalPwd4.text.toString()
    }

    private fun requestValidCode() {
        // Sends the identity of the captcha being replaced along with the request for a new one.
        userViewModel.fetchAgentValidCode(
            ValidCodeInput()
                .setLastIdentity(validCodeIdentity)
        )
    }

    private fun requestValidCodeIfEnabled() {
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            requestValidCode()
        }
    }

    /**
     * The number is checked with InputValidator before sending. If it is invalid, a dialog is
     * shown and no request is made.
     */
    private fun requestSmsCode() {
        var phone = binding.editRegisterPhone.content
        if(!InputValidator.isValidPhone(phone)) {
            showDialog(getString(R.string.dialog_title), getString(R.string.phone_invalid), listener = null)
            return
        }
        // A 9-digit number gets a leading zero, for example "912345678" becomes "0912345678".
        // Other lengths are sent as typed.
        if(phone.length==9) "0$phone".also { phone = it }
        userViewModel.sendSms(phone)
    }

    private fun clearAllFocus() {
        binding.editAccount.clearFocus()
        binding.editPw.clearFocus()
        binding.editPwCheck.clearFocus()
        binding.editRealName.clearFocus()
        binding.editWithdrawalPwd1.clearFocus()
        binding.editWithdrawalPwd2.clearFocus()
        binding.editWithdrawalPwd3.clearFocus()
        binding.editWithdrawalPwd4.clearFocus()
        binding.editRegisterVerifyCode.clearFocus()
        binding.editSecurityCode.clearFocus()
        binding.editRegisterPhone.clearFocus()
        binding.editRegisterMail.clearFocus()
        binding.editRegisterZalo.clearFocus()
    }


    /**
     * The real-name field is always shown. Every other section is shown only when its config flag
     * is exactly "1", so null or any other value hides it.
     */
    private fun setupFieldVisibility() {
        binding.editRealName.toggleVisibility("1")
        binding.llBlockWithdrawalPwd.toggleVisibility(AppConfigManager.getAppConfig().enableFundPwd)
        binding.llBlockVerifyCode.toggleVisibility(AppConfigManager.getAppConfig().enableRegValidCode)
        binding.editRegisterPhone.toggleVisibility(AppConfigManager.getAppConfig().enablePhone)
        binding.editRegisterMail.toggleVisibility(AppConfigManager.getAppConfig().enableEmail)
        binding.editRegisterZalo.toggleVisibility(AppConfigManager.getAppConfig().enableZalo)
    }

    private fun View.toggleVisibility(enable: String?) {
        visibility = if (enable == "1") View.VISIBLE else View.GONE
    }

    private fun startCountdown() {
        try {
            stopCountdown()
            binding.tvSendSms.visibility = View.GONE
            // A missing or non-numeric lock time becomes -1 and then falls back to 60 seconds.
            // Zero or any positive value is used as given.
            val countdownTime = (AppConfigManager.getAppConfig().smsResendButtonLockTime?.toIntOrNull() ?: -1).let { if (it > -1) it else 60 }
            // The timer fires at once and then every second, and the post-decrement shows the
            // value after decrementing. With 60, remainingTime starts at 61, so the label reads
            // 60s, 59s … 1s and the resend link returns on the tick at 60 seconds. With 0, the
            // first tick restores the link immediately.
            var remainingTime = countdownTime + 1
            Timer().also { timer = it }.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so view updates are posted to the
                    // main thread.
                    runOnMainThread {
                        if (remainingTime-- > 1) {
                            binding.tvCountdown.text = "${remainingTime}s"
                        } else {
                            stopCountdown()
                            binding.tvSendSms.visibility = View.VISIBLE
                            binding.tvSendSms.setText(R.string.resend_code)
                            binding.tvCountdown.text = null
                        }
                    }
                }
            }, 0L, 1000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopCountdown() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its thread no longer posts updates to this activity's views.
        stopCountdown()
    }

    /**
     * Null or empty data hides both cycle spinners. They are then never added to spinnerLayouts,
     * so canRegister does not check them.
     */
    private fun showNegativeProfitSpinner(data: List<AgentNegativeProfitData>?) {
        if (data.isNullOrEmpty()) {
            binding.spinnerNegativeProfitCycle.visibility = View.GONE
            binding.spinnerValidBetCycle.visibility = View.GONE
        } else {
            binding.spinnerNegativeProfitCycle.visibility = View.VISIBLE
            binding.spinnerNegativeProfitCycle.setExpanded(true)
            binding.spinnerValidBetCycle.visibility = View.VISIBLE
            // The negative-profit spinner opens expanded and the valid-bet spinner collapsed,
            // because the valid-bet choices depend on the first selection.
            binding.spinnerValidBetCycle.setExpanded(false)

            val rows = ArrayList<AgentNegativeProfitData>().apply { addAll(data) }
            // Items keep the same order as rows, so a picked position maps back to the same row in
            // NegativeProfitItemSelectedListener.
            val items = rows.map { item -> getString(AgentManager.getNegativeProfitSettlementPeriodName(item.negProfitCycle)) }
            binding.spinnerNegativeProfitCycle.apply {
                setIcon(R.drawable.ic_negative_profit_cycle)
                setTitle(getString(R.string.negative_profit_cycle_title))
                setHint("(${getString(R.string.required_mark)})",false)
                // -100 is the spinner's "nothing chosen" code, which makes this rule fail until a
                // cycle is picked.
                addValidationRule({ period: Int -> period == -100 }, getString(R.string.cycle_not_selected))
                setSpinnerItems(items, NegativeProfitItemSelectedListener(rows, this, this@RegisterAgentActivity, binding))
                spinnerLayouts[binding.spinnerNegativeProfitCycle.id] = this
            }
        }
    }

    /** A negative-profit cycle was picked: the valid-bet cycles of that row are offered next. */
    fun onNegativeProfitCycleSelected(binding: ActivityRegisterAgentBinding, agentNegativeProfitData: AgentNegativeProfitData) {
        // Clears any earlier "not selected" error before rebuilding the dependent spinner.
        binding.spinnerNegativeProfitCycle.setErrorMsgShow(false)
        showValidBetCycleSpinner(binding, agentNegativeProfitData)
    }

    private fun showValidBetCycleSpinner(viewBinding: ActivityRegisterAgentBinding, data: AgentNegativeProfitData) {
        viewBinding.spinnerValidBetCycle.apply {
            setErrorMsgShow(false)
            setErrorMessage("")
            // Resets the chosen code to -100 so that a valid-bet choice made for a previous row
            // does not carry over to the new one.
            setSettlementPeriodCode(-100)
            setIcon(R.drawable.ic_valid_bet_cycle)
            setTitle(getString(R.string.valid_bet_cycle_title))
            setHint("(${getString(R.string.required_mark)})",false)
            addValidationRule({ period: Int -> period == -100 }, getString(R.string.cycle_not_selected))

            val items = ArrayList<String>()
            data.validBetCycleList?.forEach {
                val code = it
                items.add(getString(AgentManager.getValidBetSettlementPeriodName(code)))
            }
            setSpinnerItems(items, ValidBetCycleItemSelectedListener(data, this, this@RegisterAgentActivity))

            // With no valid-bet cycles for the row, the dropdown closes and the spinner leaves
            // spinnerLayouts, so registration is not blocked on it. Otherwise it opens and is
            // checked again.
            if(data.validBetCycleList.isNullOrEmpty()) {
                closeDropdown(true)
                spinnerLayouts.remove(viewBinding.spinnerValidBetCycle.id)
            }else {
                openDropdown(true)
                spinnerLayouts[viewBinding.spinnerValidBetCycle.id] = this
            }
        }
    }

    /**
     * Every CustomRegisterEditText shares this listener, so the error area below the captcha
     * reflects whichever field reported last.
     */
    private val editListener = object : CustomRegisterEditText.EditTextListener {
        override fun onError(errorMessage: String) {
            // Any non-empty message shows the error layout, but only while the captcha block is
            // actually on screen. An empty message hides it.
            val isOK = errorMessage.isNotEmpty()
            if (isOK && binding.llBlockVerifyCode.isShown) {
                binding.llVerifyCodeErrorMessageLayout.visible()
            } else {
                binding.llVerifyCodeErrorMessageLayout.gone()
            }
            binding.tvVerifyCodeErrorMessage.text = errorMessage
        }

        override fun onCountdownFinished() {}

        override fun onFocus(edittext: EditText) {
            this@RegisterAgentActivity.showKeyboard(edittext)
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {}
    }

    /**
     * The four fund boxes only lose focus here and have no validate call, while every
     * CustomRegisterEditText, visible or not, is validated.
     */
    private fun validateAllFields() {
        with(binding) {
            editAccount.validate()
            editPw.validate()
            editPwCheck.validate()
            editRealName.validate()
            editWithdrawalPwd1.clearFocus()
            editWithdrawalPwd2.clearFocus()
            editWithdrawalPwd3.clearFocus()
            editWithdrawalPwd4.clearFocus()
            editRegisterVerifyCode.validate()
            editSecurityCode.validate()
            editRegisterPhone.validate()
            editRegisterMail.validate()
            editRegisterZalo.validate()
        }
    }

    /**
     * The valid-bet spinner is only validated while its dropdown is open. That is the case when
     * the chosen row offered valid-bet cycles.
     */
    private fun validateSpinners() {
        binding.spinnerNegativeProfitCycle.validate()
        val validBetSpinner = binding.spinnerValidBetCycle
        if (validBetSpinner.isDropdownOpen()) {
            validBetSpinner.validate()
        }
    }

    private fun canRegister(): Boolean {
        validateAllFields()
        validateSpinners()

        for (field in validatedFields) {
            // Fails when a field still shows an error, or when the captcha error layout is on
            // screen. That second check runs inside the loop, so it happens as long as
            // validatedFields has entries.
            if (!field.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) {
                return false
            }
        }
        // Only spinners currently registered in spinnerLayouts can block submission.
        for (key in spinnerLayouts.keys) {
            Log.d("RegisterActivity", "isCanRegister: mSpinnerMap: key: $key")
            val layout = spinnerLayouts[key]
            if (layout != null && !layout.isErrorHidden()) {
                return false
            }
        }
        return true
    }

    private fun observeAgentNegativeProfit() {
        userViewModel.fetchAgentNegativeProfit()

        userViewModel.negativeProfitState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    val data = result.data
                    Log.d("RegisterActivity", "onAgentNegativeProfit Success: ${data?.toString()}")
                    // Anything other than an AgentNegativeProfitOutput, or one without rows, is
                    // treated like an error and hides the spinners.
                    showNegativeProfitSpinner((data as? AgentNegativeProfitOutput)?.rows)
                }
                is RepoApiResult.Error -> {
                    Log.d("RegisterActivity", "onAgentNegativeProfit Error: ")
                    showNegativeProfitSpinner(null)
                }
                null -> {}
            }
        }
    }

    private fun observeSendSms() {
        userViewModel.phoneSmsState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // Toggles the shared loading state on mainViewModel, which is cleared again on
                    // both success and error.
                    mainViewModel.setLoadingState(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoadingState(false)
                        result.data?.let { data ->
                            if (data.success == true) {
                                Log.d("RegisterActivity", "==> 獲取手機驗證碼 成功!!!")
                                // The resend lock starts only after the server confirms the send.
                                startCountdown()
                                ToastUtils.showImageToast(this, getString(R.string.sms_sent), R.drawable.ic_toast_success, R.color.toast_text)
                            } else {
                                handleSmsError(data.errorOutput)
                            }
                        } ?: handleSmsError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleSmsError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> handleSmsError(result.error)
                null -> {}
            }
        }
    }

    private fun observeCaptchaVerify() {
        userViewModel.agentValidCodeState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    binding.ivVerifyCode.visibility = View.GONE
                    binding.pbVerifyCode.visibility = View.VISIBLE
                }
                is RepoApiResult.Success -> {
                    try {
                        (result.data as? ValidCodeOutput)?.let { data ->
                            if (data.success == true) {
                                Log.i("RegisterActivity", "獲取 驗證碼圖示 成功'!!!")
                                // The identity is stored before the image so that later requests
                                // and the registration refer to this captcha. A missing identity
                                // leaves the value empty.
                                validCodeIdentity = data.t?.identity ?: ""
                                val imgBitmap = Base64ImageDecoder.decodeBase64(data.t?.img)
                                binding.ivVerifyCode.setImageBitmap(imgBitmap)
                                binding.ivVerifyCode.visibility = View.VISIBLE
                                binding.pbVerifyCode.visibility = View.GONE
                            } else {
                                // The server's msg is wrapped into an ErrorOutput so that all
                                // captcha failures share one handler.
                                showCaptchaError(ErrorOutput(data.msg))
                            }
                        } ?: showCaptchaError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showCaptchaError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> showCaptchaError(result.error)
                null -> {}
            }
        }
    }

    private fun observeCheckExistAccount() {
        userViewModel.otpState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    Log.d("RegisterActivity", "==> 註冊帳號檢查 成功!!!")
                    val data = result.data
                    if (data != null) {
                        // The response is a pair whose first value is the account name and whose
                        // second is the server output. The name is stored only when the output
                        // reports success, and an Error result clears it.
                        val output = data.second
                        if (output != null && output.success == true) {
                            existingAccount = result.data?.first ?: ""
                        }
                    }
                }
                is RepoApiResult.Error -> {
                    Log.e("RegisterActivity", "==> 註冊帳號檢查 失敗!!!")
                    existingAccount = ""
                }
                null -> {}
            }
        }
    }

    private fun observeRegisterAgent() {
        userViewModel.registerAgentState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoadingState(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoadingState(false)
                        result.data?.let { data ->
                            if (data.isSuccess) {
                                Log.d("RegisterActivity", "==> 代理註冊帳號 成功!!!")
                                // The activity closes only after the success dialog is confirmed.
                                DialogUtils.showConfirmDialog(
                                    this,
                                    getString(R.string.register_success_title),
                                    getString(R.string.register_success_message),
                                    getString(R.string.confirm)
                                ) { finish() }
                            } else {
                                handleRegisterError(data.errorOutput)
                            }
                        } ?: handleRegisterError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The exception message is copied into msg so that handleError can show
                        // it.
                        val output = ErrorOutput()
                        output.msg = e.message
                        handleRegisterError(output)
                    }
                }
                is RepoApiResult.Error -> handleRegisterError(result.error)
                null -> {}
            }
        }
    }

    private fun handleRegisterError(error: ErrorOutput?) {
        Log.e("RegisterActivity", "==> 代理註冊帳號 失敗!!! ")
        mainViewModel.setLoadingState(false)
        // A null error becomes an empty ErrorOutput so that handleError always receives a value.
        handleError(error ?: ErrorOutput())
        // After a failed attempt with the captcha enabled, a new image is fetched and the typed
        // code is cleared, so the next try uses the new captcha.
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            requestValidCode()
            binding.editRegisterVerifyCode.content = ""
        }
    }

    private fun handleSmsError(error: ErrorOutput?) {
        Log.e("RegisterActivity", "==> 獲取手機驗證碼 失敗!!! ")
        mainViewModel.setLoadingState(false)
        handleError(error ?: ErrorOutput())
    }

    /**
     * The image is cleared but kept visible and tappable, and tapping it calls requestValidCode
     * again. runOnMainThread keeps these view updates on the main thread.
     */
    private fun showCaptchaError(error: ErrorOutput?) {
        Log.i("RegisterActivity", "獲取 驗證碼圖示 失敗'!!! $error")
        runOnMainThread {
            ToastUtils.showCenteredLongToast(this@RegisterAgentActivity, getString(R.string.captcha_load_failed))
            binding.ivVerifyCode.setImageBitmap(null)
            binding.ivVerifyCode.visibility = View.VISIBLE
            binding.pbVerifyCode.visibility = View.GONE
        }
    }

    companion object
}
