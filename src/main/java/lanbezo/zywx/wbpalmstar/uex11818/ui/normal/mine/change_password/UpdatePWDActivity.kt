/*
 * Lets a user change either the login password or the withdrawal (fund) password, using two tab
 * buttons that reconfigure the same four input fields. Typing sets per-field edit flags, and
 * losing focus runs all validators. The validators share one error slot, pwdError plus
 * errorMessage, which feeds a single error label. The confirm button forces a full validation,
 * then builds a request with hashed passwords for the account view model, whose fundPwdState flow
 * drives the loading state, toasts and dialogs. An OTP field and a send button with a timed
 * lockout appear only when phone validation is enabled. onCreate must attach the tab listeners
 * before the tab chosen by the intent is clicked.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_password

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.RainTimerActivity
import app.navigation.AppConfig
import app.binding.ViewBindingProperty
import app.ui.AppAlertDialog
import app.ui.VerifyCodeFragment
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler
import app.common.view.tickerLoop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.settings.SettingsSheetBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdateFundPwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdatePwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityUpdatepwdBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel
import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.res.ViewIds
import app.util.DimensionUtils
import app.util.HashUtils
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.openPage
import app.util.setVisible
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

/**
 * 密碼更新頁面（登入密碼、提現密碼）。
 */
class UpdatePWDActivity : RainTimerActivity() {

    /**
     * The account view model comes from ViewModelProvider with the shared AppViewModelFactory
     * instance, so it is scoped to this activity; it supplies both update calls and the
     * fundPwdState flow observed below.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, UserViewModel>> { factory ->
        ViewBindingProperty<ComponentActivity, UserViewModel> { _: ComponentActivity ->
            ViewModelProvider(this, factory)[UserViewModel::class.java]
        }
    }

    /**
     * In this screen passwordInput holds the old password, usernameInput the new one, emailInput
     * the confirmation and phoneInput the OTP; labelThree is the shared error text and labelFour
     * the send-OTP button.
     */
    private val binding: ActivityUpdatepwdBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityUpdatepwdBinding::class.java, ViewMode.INFLATE)
    }

    // 是否已編輯
    private var oldPwdEdited = false
    /**
     * Each flag is set by its field's TextWatcher. While firstValidation is true, the flag decides
     * whether that field's validator runs at all, so untouched fields show no error on focus loss.
     */
    private var newPwdEdited = false
    private var confirmPwdEdited = false
    private var otpEdited = false

    /**
     * Read from the "isFromRegister" extra in onCreate. It hides the toolbar options and the tab
     * bar, pre-fills the old password, and makes the success dialog open Home instead of
     * finishing.
     */
    private var fromRegister = false
    /**
     * Holds the running OTP lockout loop, so a new send can cancel the old one and onDestroy can
     * stop it.
     */
    private var countdownJob: kotlinx.coroutines.Job? = null
    /**
     * Set while the verification dialog is showing and cleared by both of its listener callbacks.
     */
    private var otpDialog: VerifyCodeFragment? = null
    // 目前頁面
    private var currentPage: PwdPage = PwdPage.LOGIN_PWD
    // 目前錯誤
    private var pwdError: PwdError = PwdError.NULL
    // 錯誤訊息
    private var errorMessage: String = ""
    // 最大密碼長度 / 支付密碼長度
    private var maxPwdLength: Int = 20
    /**
     * Digit count for the fund password, used as the length filter on the fund tab; validateNewPwd
     * checks the fixed value 4 instead.
     */
    private var bankPwdLength: Int = 4
    // 首次驗證標記
    private var firstValidation: Boolean = true

    companion object {
        /**
         * The lockout seconds are computed once on first access and then cached. A config value
         * parsing to 0 or more is used as is; a missing, non-numeric or negative value falls back
         * to 60. For example "30" gives 30, "0" gives 0 and "-1" gives 60.
         */
        private val smsLockTimeProvider = lazy { val custom = AppConfigManager.appConfig.smsResendButtonLockTime?.toIntOrNull(); if (custom != null && custom > -1) custom else 60 }
        fun getSmsLockTime(): Int = smsLockTimeProvider.value
    }

    /**
     * 設定修改密碼結果觀察。
     */
    private fun observeUpdateResult() {
        // 封裝錯誤處理。
        fun ErrorOutput.showUpdateError() {
            // Local extension shared by every failure branch: it logs, clears the loading
            // indicator and shows this ErrorOutput's msg in a message dialog.
            Log.e("UpdatePWDActivity", "修改密碼失敗!!!")
            mainViewModel.setLoading(false)
            showMessageDialog(msg)
        }
        // Collected with this activity as lifecycle owner; each emission drives the loading
        // indicator and the outcome UI.
        userViewModel.fundPwdState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        // Loading is cleared first so every later branch, including the exception
                        // handler, starts with the indicator hidden.
                        mainViewModel.setLoading(false)
                        // A payload of another type makes this cast throw, which lands in the
                        // catch below and shows the exception message.
                        val data = result.data as BaseResponseData?
                        if(data==null){
                            // A null payload is treated as a failure with an empty ErrorOutput.
                            ErrorOutput().showUpdateError()
                            return@collectWithLifecycleOwner
                        }
                        if(data.isSuccess) {
                            Log.i("UpdatePWDActivity", "修改密碼成功!!!")
                            // The outcome depends on the tab at the moment the result arrives,
                            // because currentPage is read here rather than captured at submit
                            // time.
                            when (currentPage) {
                                PwdPage.LOGIN_PWD -> {
                                    ToastUtils.showCenteredLongToast(this, getString(StringRes.loginPwdUpdated))
                                    finish()
                                }
                                // The fund tab stays open behind a dialog whose button leaves the
                                // page. updatePayPw is set to 0, the value radioOne reads to
                                // choose between the old-password hint and the initial-password
                                // hint.
                                PwdPage.BANK_PWD -> {
                                    val hint = getString(StringRes.fundPwdUpdated)
                                    showErrorDialog(hint)
                                    UserDataManager.userInfo.updatePayPw = 0
                                }
                                else->{}
                            }
                        }else{
                            // A response that arrived but reports failure shows the error output
                            // it carries.
                            data.errorOutput.showUpdateError()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorOutput(e.message).showUpdateError()
                    }
                }
                is RepoApiResult.Error -> {
                    // Error results carry their own ErrorOutput and go through the same failure
                    // path.
                    result.error.showUpdateError()
                }
                else -> {}
            }
        }
    }

    /**
     * 顯示 OTP 驗證碼對話框。
     */
    private fun showOtpDialog() {
        // The user's phone number is handed to the dialog through its arguments under the "phone"
        // key.
        val bundle = bundleOf("phone" to UserDataManager.userInfo.validPhone)
        // The dialog is created through its public no-argument constructor and configured before
        // show, so the arguments and listener are in place when it starts.
        VerifyCodeFragment::class.java.getConstructor().newInstance().apply {
            arguments = bundle
            listener = (object : VerifyCodeFragment.VerifyCodeListener {
                override fun onCancel() {
                    // Cancelling only closes the dialog; it starts no lockout and shows no toast.
                    dismiss()
                    otpDialog = null
                }
                override fun onDismiss() {
                    // Dismissal is treated as a successful send: the confirm button is re-enabled,
                    // the send button enters its lockout countdown, and an "OTP sent" toast
                    // appears.
                    binding.btnConfirm.isEnabled = true
                    dismiss()
                    otpDialog = null
                    Log.d("UpdatePWDActivity", "otpSend: ")
                    startCountdown()
                    ToastUtils.showIconToast(
                        this@UpdatePWDActivity,
                        getString(StringRes.otpSent),
                        DrawableRes.toastIcon
                    )
                }
            })
            // Shown with a null tag; otpDialog keeps the reference instead.
            show(supportFragmentManager, null)
            otpDialog = this
        }
    }

    /**
     * 顯示提示對話框。
     * @param message 訊息內容
     */
    private fun showErrorDialog(message: String) {
        try {
            // A single-button alert with no header; its button closes the dialog and then leaves
            // this page.
            val confirmDialog = AppAlertDialog(this)
            confirmDialog.setHeaderText(null)
            confirmDialog.setMessage(message)
            confirmDialog.setNegativeText(null)
            confirmDialog.setPositiveListener(View.OnClickListener {
                confirmDialog.dismiss()
                // When opened from registration the user continues to Home; otherwise the activity
                // just finishes.
                if (fromRegister) {
                    openPage(NavPage.Main.Home())
                } else {
                    finish()
                }
            })
            // Outside touches cannot dismiss it, so the page is left only through the button.
            confirmDialog.setCanceledOnTouchOutside(false)
            confirmDialog.show()
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed, and the page stays
            // open.
            e.printStackTrace()
        }
    }

    /**
     * 提交密碼更新請求。
     */
    private fun submitUpdate() {
        // Both tabs send the same fields: user and platform ids from the login data, the old and
        // new passwords run through HashUtils.hash, and the OTP text when phone validation is
        // enabled, otherwise an empty string. The confirmation field is never sent; it is only
        // checked locally.
        when (currentPage) {
            PwdPage.LOGIN_PWD -> {
                val input = UpdatePwdNewInput()
                    .setUserId(UserDataManager.loginData.userId)
                    .setPlatformId(UserDataManager.loginData.platformId)
                    .setOldPassword(HashUtils.hash(binding.passwordInput.text.toString()))
                    .setNewPassword(HashUtils.hash(binding.usernameInput.text.toString()))
                    .setOtp(if (AppConfigManager.isEnableValidPhone()) binding.phoneInput.text.toString() else "")
                userViewModel.updateLoginPassword(input)
            }
            PwdPage.BANK_PWD -> {
                val input = UpdateFundPwdNewInput()
                    .setUserId(UserDataManager.loginData.userId)
                    .setPlatformId(UserDataManager.loginData.platformId)
                    .setOldPassword(HashUtils.hash(binding.passwordInput.text.toString()))
                    .setNewPassword(HashUtils.hash(binding.usernameInput.text.toString()))
                    .setOtp(if (AppConfigManager.isEnableValidPhone()) binding.phoneInput.text.toString() else "")
                userViewModel.updateFundPassword(input)
            }
            else -> {}
        }
    }

    /**
     * 驗證確認密碼。確認密碼須與新密碼相同且不為空。
     */
    private fun validateConfirmPwd() {
        // Runs once the confirm field has been edited, or always after a submit attempt has
        // cleared firstValidation.
        if (confirmPwdEdited || !firstValidation) {
            val confirmText = binding.emailInput.text
            var msg = ""
            // An empty confirmation reports the required-field message and skips the comparison.
            if (confirmText?.isEmpty()!!) {
                msg = resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.fieldRequired)
                pwdError = PwdError.CONFIRM_PWD_EMPTY
            } else if (binding.usernameInput.text.toString() != binding.emailInput.text.toString()) {
                msg = resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.confirmPwdMismatch)
                pwdError = PwdError.CONFIRM_PWD_ERROR
            }
            // The field's valid state follows only this check, whatever the other validators
            // found.
            if (msg.isEmpty()) binding.emailInput.setValid(true)
            else binding.emailInput.setValid(false)
            // errorMessage is written only while pwdError holds one of this validator's own kinds.
            // A passing check therefore clears the message only when the previous error was its
            // own, leaving another field's message in place.
            if (pwdError == PwdError.CONFIRM_PWD_ERROR || pwdError == PwdError.CONFIRM_PWD_EMPTY) errorMessage = msg
        }
    }

    /**
     * 驗證所有欄位，執行所有驗證邏輯。
     */
    private fun validateAll() {
        // Validators run in a fixed order, and each one that fails overwrites pwdError and
        // errorMessage, so the last failure in this order is the one shown. Example: with an empty
        // old password and a mismatched confirmation, the confirm check writes its mismatch
        // message, then the old-password check replaces it with the required-field message.
        // pwdError is never reset here, so a passing validator clears the text only if it was the
        // last to fail.
        if (AppConfigManager.isEnableValidPhone())
            validateOtp()
        validateConfirmPwd()
        validateNewPwd()
        validateSameAsOld()
        validateOldPwd()
        // labelThree is the only place an error is spelled out; the fields themselves only show
        // their valid state.
        if (errorMessage.isEmpty()) {
            binding.labelThree.visibility = View.GONE
        } else {
            binding.labelThree.visibility = View.VISIBLE
            binding.labelThree.text = errorMessage
        }
    }

    /**
     * 送出前驗證所有欄位。
     * @return true 表示驗證通過
     */
    private fun validateForSubmit(): Boolean {
        // Clearing firstValidation makes every validator run regardless of edit flags. It stays
        // cleared until resetForm, so later focus changes also check untouched fields.
        firstValidation = false
        validateAll()
        // Submission is allowed only when no validator left a message in errorMessage.
        return errorMessage.isEmpty()
    }

    /**
     * 驗證新密碼欄位。
     */
    private fun validateNewPwd() {
        if (newPwdEdited || !firstValidation) {
            // On the login tab the new password must be 6 to 20 characters. For example, 5
            // characters gives the login-length message and 20 passes; longer input is already
            // blocked by the 20-character filter.
            val msg = when (currentPage) {
                PwdPage.LOGIN_PWD -> {
                    val text = binding.usernameInput.text
                    when {
                        text?.isEmpty()!! -> {
                            pwdError = PwdError.NEW_PWD_EMPTY
                            resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.fieldRequired)

                        }
                        text?.length !in 6..20 -> {
                            pwdError = PwdError.NEW_PWD_ERROR
                            resources.getString(StringRes.loginPwdLength)
                        }
                        else -> ""
                    }
                }
                PwdPage.BANK_PWD -> {
                    val text = binding.usernameInput.text
                    when {
                        text?.isEmpty()!! -> {
                            pwdError = PwdError.NEW_PWD_EMPTY
                            resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.fieldRequired)

                        }
                        // On the fund tab the new password must be exactly 4 characters, so "123"
                        // fails with the fund-length message.
                        text?.length != 4 -> {
                            pwdError = PwdError.NEW_PWD_ERROR
                            resources.getString(StringRes.fundPwdLength)
                        }
                        else -> ""
                    }
                }
                else -> ""
            }
            // validateSameAsOld runs next and overrides this valid state when the new password
            // equals the old one.
            if (msg.isEmpty()) binding.usernameInput.setValid(true)
            else binding.usernameInput.setValid(false)
            if (pwdError == PwdError.NEW_PWD_ERROR || pwdError == PwdError.NEW_PWD_EMPTY) errorMessage = msg
        }
    }

    /**
     * 驗證新密碼與舊密碼不能相同。
     */
    private fun validateSameAsOld() {
        // Runs once both the old and new fields have been edited, or after a submit attempt. Only
        // the login tab compares, so the fund tab always yields an empty message here.
        if ((oldPwdEdited && newPwdEdited) || !firstValidation) {
            val msg = when (currentPage) {
                PwdPage.LOGIN_PWD -> {
                    // Compares the raw text before hashing. Two empty fields also count as equal,
                    // but the old-password check runs later and replaces that message with its
                    // own.
                    if (binding.usernameInput.text.toString() == binding.passwordInput.text.toString()) {
                        val tip = getString(StringRes.errorPrefix) + resources.getString(StringRes.pwdSameAsOld)
                        pwdError = PwdError.MUST_NOT_SAME
                        tip
                    } else ""
                }
                else -> ""
            }
            if (msg.isEmpty()) {
                // On a pass, the new-password field is marked valid only if the previous error was
                // this one, so an empty or length error marked by validateNewPwd is not undone.
                if (pwdError == PwdError.MUST_NOT_SAME) binding.usernameInput.setValid(true)
            } else binding.usernameInput.setValid(false)
            if (pwdError == PwdError.MUST_NOT_SAME) errorMessage = msg
        }
    }

    /**
     * 驗證舊密碼欄位。
     */
    private fun validateOldPwd() {
        if (oldPwdEdited || !firstValidation) {
            // Both tabs only require the old field to be non-empty here; no length or format rule
            // applies.
            val msg = when (currentPage) {
                PwdPage.LOGIN_PWD, PwdPage.BANK_PWD -> {
                    if (binding.passwordInput.text.isNullOrEmpty()) {
                        pwdError = PwdError.OLD_PWD_EMPTY
                        resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.fieldRequired)
                    } else ""
                }
                else -> ""
            }
            if (msg.isEmpty()) binding.passwordInput.setValid(true)
            else binding.passwordInput.setValid(false)
            if (pwdError == PwdError.OLD_PWD_EMPTY) errorMessage = msg
        }
    }

    /**
     * 驗證 OTP 是否有效（長度大於等於 4）。
     */
    private fun validateOtp() {
        if (otpEdited || !firstValidation) {
            // A null text counts as length 0, so anything shorter than 4 characters, including an
            // empty field, fails with the required-field message.
            val msg = if (binding.phoneInput.text?.length?:0 >= 4) {
                ""
            } else {
                pwdError = PwdError.OTP_INVALID
                resources.getString(StringRes.errorPrefix) + resources.getString(StringRes.fieldRequired)
            }
            if (msg.isEmpty()) binding.phoneInput.setValid(true)
            else binding.phoneInput.setValid(false)
            if (pwdError == PwdError.OTP_INVALID) errorMessage = msg
        }
    }

    /**
     * 重設所有欄位與狀態。
     */
    private fun resetForm() {
        // Clearing the fields fires any attached TextWatchers, which set the edit flags. The flags
        // are reset after the clears so a fresh tab starts with untouched fields.
        binding.passwordInput.setText("")
        binding.passwordInput.setValid(true)
        binding.usernameInput.setText("")
        binding.usernameInput.setValid(true)
        binding.emailInput.setText("")
        binding.emailInput.setValid(true)
        binding.phoneInput.setText("")
        binding.phoneInput.setValid(true)
        oldPwdEdited = false
        newPwdEdited = false
        confirmPwdEdited = false
        // Restoring firstValidation means that, until the next submit attempt, only fields edited
        // after the reset are validated on focus loss.
        firstValidation = true
        pwdError = PwdError.NULL
        errorMessage = ""
        binding.labelThree.visibility = View.GONE
    }

    /**
     * 開始驗證碼倒數計時。
     */
    private fun startCountdown() {
        // Cancelling first stops two loops from writing the same label when the send button is
        // used again.
        countdownJob?.cancel()
        // The loop runs off the main thread with the shared exception handler; every view change
        // is switched back to Main.
        countdownJob = lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            // With the default 60, the loop receives 61. A tick of n displays n − 1, so 61 would
            // display 60 and 1 displays 0. Only a tick of 0 re-enables the button and restores the
            // send text.
            tickerLoop(getSmsLockTime() + 1) { tick ->
                withContext(Dispatchers.Main) {
                    binding.labelFour.apply {
                        // The enabled state is set first because the colour and background below
                        // read isEnabled.
                        isEnabled = tick == 0
                        text = if (tick == 0) getString(StringRes.sendOtp) else (tick - 1).toString()
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (isEnabled) ColorRes.otpTextEnabled else ColorRes.otpTextDisabled
                            )
                        )
                        setBackgroundResource(if (isEnabled) DrawableRes.otpButtonEnabled else DrawableRes.otpButtonDisabled)
                    }
                    if (tick == 0) {
                        // When the lockout ends, the reset-password info and the customer-service
                        // link become visible.
                        binding.reserPasswordInfo.setVisible()
                        binding.tvContentToService.setVisible()
                    }
                }
            }
        }
    }

    /**
     * 綁定頁籤切換按鈕與提交按鈕事件。
     */
    private fun bindTabClicks() {
        binding.radioTwo.setOnClickListener {
            currentPage = PwdPage.LOGIN_PWD
            binding.passwordInput.hint = getString(StringRes.hintOldLoginPwd)
            binding.usernameInput.hint = getString(StringRes.hintNewLoginPwd)
            binding.emailInput.hint = getString(StringRes.hintConfirmLoginPwd)
            // The 20-character limit here matches the upper bound of validateNewPwd's 6..20 range
            // for the login tab.
            binding.passwordInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPwdLength))
            binding.usernameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPwdLength))
            binding.emailInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPwdLength))
            binding.passwordInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.usernameInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.emailInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // Typeface and masking are applied after the inputType change, so all three fields end
            // up with the default typeface and masked text.
            var type = Typeface.DEFAULT
            binding.usernameInput.typeface = type
            binding.usernameInput.transformationMethod = PasswordTransformationMethod()
            binding.emailInput.typeface = type
            binding.emailInput.transformationMethod = PasswordTransformationMethod()
            binding.passwordInput.typeface = type
            binding.passwordInput.transformationMethod = PasswordTransformationMethod()
            resetForm()
        }
        binding.radioOne.setOnClickListener {
            currentPage = PwdPage.BANK_PWD
            Log.e("UpdatePWDActivity","UserDataManager.getUserInfo().updatePayPw = "+UserDataManager.userInfo.updatePayPw)
            binding.usernameInput.hint = getString(StringRes.hintNewFundPwd)
            binding.emailInput.hint = getString(StringRes.hintConfirmFundPwd)
            // An updatePayPw of 1 makes the old field a text field with the 20-character limit.
            // Any other value treats it as a numeric initial fund password limited to
            // bankPwdLength.
            if (UserDataManager.userInfo.updatePayPw == 1) {
                binding.passwordInput.hint = getString(StringRes.hintOldFundPwd)
                binding.passwordInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.passwordInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPwdLength))
            } else {
                binding.passwordInput.hint = getString(StringRes.hintInitialFundPwd)
                binding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.passwordInput.maxEms = bankPwdLength
                binding.passwordInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankPwdLength))
            }
            // On this tab the new and confirmation fields are always numeric and limited to
            // bankPwdLength.
            binding.usernameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankPwdLength))
            binding.emailInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankPwdLength))
            binding.usernameInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.emailInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            var type = Typeface.DEFAULT
            binding.usernameInput.typeface = type
            binding.usernameInput.transformationMethod = PasswordTransformationMethod()
            binding.emailInput.typeface = type
            binding.emailInput.transformationMethod = PasswordTransformationMethod()
            binding.passwordInput.typeface = type
            binding.passwordInput.transformationMethod = PasswordTransformationMethod()
            // Switching tabs clears all fields and errors, so nothing typed on one tab carries
            // over.
            resetForm()
        }
        binding.btnConfirm.setOnClickListener {
            // The request is sent only when all validators pass.
            if (validateForSubmit()) submitUpdate()
        }
    }

    /**
     * 處理 Intent 提供的頁籤資訊，決定預設顯示的頁籤。
     */
    private fun handleIntentTab() {
        try {
            // The "update_pw" extra is compared with PwdPage ordinals, so 0 selects the login tab
            // and 1 the fund tab. Any other value leaves the current tab and shows no toast.
            if (intent.hasExtra("update_pw")) {
                val pwPage = intent.getIntExtra("update_pw", 0)
                if (pwPage == PwdPage.LOGIN_PWD.ordinal) {
                    // performClick runs the tab listener as a tap would, including its resetForm,
                    // which is why bindTabClicks must run earlier in onCreate.
                    binding.radioTwo.performClick()
                    // The tab's reset cleared the old password filled in for a page opened from registration.
                    if (fromRegister) binding.passwordInput.setText(UserDataManager.loginData.password)
                    ToastUtils.showCenteredLongToast(this@UpdatePWDActivity, "请更新登录密码")
                } else if (pwPage == PwdPage.BANK_PWD.ordinal) {
                    binding.radioOne.performClick()
                    ToastUtils.showCenteredLongToast(this@UpdatePWDActivity, "请设置提现密码")
                }
                // Logs the tab in effect after the intent has been handled.
                Log.d("UpdatePWDActivity", "PwdPage: " + currentPage.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 設置側邊選單。
     */
    private fun setupBottomSheet() {
        try {
            // Reuses a settings sheet already held by the fragment manager under its class-name
            // tag and shows it. Only when none is found is a new one added to the menu container.
            val fragmentId = ViewIds.menuContainer
            var tag = SettingsSheetBase::class.java.simpleName
            val existing =
                supportFragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment: SettingsSheetBase
            if (existing != null) {
                fragment = existing
                supportFragmentManager.defaultCommit(fragment, tag, false, null) { show(fragment) }
            } else {
                fragment = SettingsSheetBase.newInstance()
                supportFragmentManager.defaultCommit(fragment, tag, false, null) { add(fragmentId, fragment, tag) }
            }
            // The sheet's action button closes the drawer.
            fragment.setOnActionClickListener(View.OnClickListener {
                binding.drawerLayout.closeDrawers()
            })
            // The drawer's width is set from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 設置 Toolbar 及相關按鈕事件。
     */
    private fun setupToolbar() {
        // A page opened from registration hides the menu button and the tab bar, leaving only the
        // tab chosen by the intent.
        binding.optionsLayout.visibility = if (fromRegister) View.GONE else View.VISIBLE
        binding.blockTab.visibility = if (fromRegister) View.GONE else View.VISIBLE
        binding.iconImage.setOnClickListener {
            onBackPressed()
        }
        binding.optionsLayout.setOnClickListener {
            // Hides the keyboard before toggling the drawer. Opening posts GameMenuRefreshEvent on
            // the default EventBus before the drawer is shown.
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    /**
     * 綁定各項監聽事件與預設顯示狀態。
     */
    private fun setupListeners() {
        // Runs before the TextWatchers below are attached, so clearing here sets no edit flags.
        resetForm()
        // The OTP input is shown only when phone validation is enabled, the same condition
        // validateAll and submitUpdate check.
        if (AppConfigManager.isEnableValidPhone()) {
            binding.containerVerifyOtp.visibility = View.VISIBLE
            binding.dividerVerifyOtp.visibility = View.VISIBLE
        }
        // Pre-fills the old password from login data after the reset, so it is not cleared. It
        // marks nothing edited because the watchers are not attached yet.
        if (fromRegister) {
            binding.passwordInput.setText(UserDataManager.loginData.password)
        }
        // Leaving any field re-runs all validators; while firstValidation is true, only edited
        // fields are checked.
        binding.passwordInput.setOnFocusChangeListener { v, hasFocus -> if (hasFocus == false) validateAll() }
        binding.usernameInput.setOnFocusChangeListener { v, hasFocus -> if (hasFocus == false) validateAll() }
        binding.emailInput.setOnFocusChangeListener { v, hasFocus -> if (hasFocus == false) validateAll() }
        binding.phoneInput.setOnFocusChangeListener { v, hasFocus -> if (hasFocus == false) validateAll() }

        // OTP 發送驗證碼
        binding.labelFour.setOnClickListener {
            // The button is briefly disabled against repeated taps before the dialog opens.
            it.disableBriefly()
            showOtpDialog()
        }

        // 監聽編輯狀態
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Edit flags are set on any text change, including programmatic setText calls.
                oldPwdEdited = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.usernameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                newPwdEdited = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                confirmPwdEdited = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                otpEdited = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.tvContentToService.setOnClickListener {
            // The same brief disable guards the customer-service link against double opens.
            binding.tvContentToService.disableBriefly()
            NavigationUtils.openCustomerService(this)
        }
    }

    /**
     * 根據皮膚樣式動態更新 UI 顏色。
     * @param skinStyle 皮膚名稱
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the skin style, mostly lower-cased. For a style "Blue"
        // this loads skin_bar_blue, while the tab-bar colour below uses the name as given,
        // skinAccentBlueSelect.
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundColorByName(binding.blockTab, "skinAccent${skinStyle}Select")
        // Both tab buttons take the same colour state list, resolved by name for the current skin.
        binding.radioTwo.setTextColor(ContextCompat.getColorStateList(AppConfig.getContext(), ResourceUtils.getResourceId(this, "color", "skin_select_game_count_text_effect_${skinStyle.lowercase()}")));
        binding.radioOne.setTextColor(ContextCompat.getColorStateList(AppConfig.getContext(), ResourceUtils.getResourceId(this, "color", "skin_select_game_count_text_effect_${skinStyle.lowercase()}")));
        ResourceUtils.setBackgroundByName(binding.btnConfirm, "skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    /**
     * 初始化 Activity、設定 Toolbar、側邊選單、事件監聽等。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any setup call, because setupToolbar, setupListeners and handleIntentTab all
        // depend on it. A null intent counts as false.
        fromRegister = intent?.getBooleanExtra("isFromRegister", false) ?: false
        // The binding root becomes the content view before any setup step touches views.
        setContentView(binding.root)
        setupToolbar()
        setupBottomSheet()
        bindTabClicks()
        setupListeners()
        // handleIntentTab must follow bindTabClicks, whose listeners it triggers. It also follows
        // setupListeners, whose password pre-fill it repeats after the tab reset.
        handleIntentTab()
        observeUpdateResult()
    }

    /**
     * 回收時停止倒數計時。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the lockout loop so it stops touching the binding after destruction.
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * 收到登出事件時關閉頁面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Closes the page whenever a LogoutEvent is delivered, on the main thread as the
        // subscription declares.
        Log.i("UpdatePWDActivity", "LogoutEvent")
        finish()
    }

    /**
     * 錯誤類型列舉。
     */
    enum class PwdError {
        /**
         * One kind per validator failure. Only the value stored in pwdError matters; the order of
         * the constants is not used.
         */
        OTP_INVALID,
        OLD_PWD_EMPTY, NEW_PWD_EMPTY, NEW_PWD_ERROR,
        /**
         * NULL means no error is recorded. It is the initial value and is restored only by
         * resetForm; validators never set it back after a pass.
         */
        CONFIRM_PWD_EMPTY, CONFIRM_PWD_ERROR, MUST_NOT_SAME,NULL
    }

    /**
     * 頁籤類型列舉
     */
    enum class PwdPage {
        /**
         * The ordinals are the values of the "update_pw" extra, LOGIN_PWD 0 and BANK_PWD 1, so
         * reordering these changes which tab an intent opens.
         */
        LOGIN_PWD, BANK_PWD
    }
}
