/*
 * Runs the forgot-password flow as two screens in one activity. The user first confirms a phone
 * number: tapping the OTP field's end button checks quick-login binding, and on success opens a
 * verify dialog whose dismissal sends the code and unlocks the next button. Submitting phone and
 * code calls checkOtpForResetPassword. A successful check swaps verifyPhoneLayout for
 * resetPasswordLayout, where the new password is hashed and sent through resetPassword. Each
 * request result comes back through an AccountViewModel state flow collected in onCreate, and the
 * observer for that flow drives loading, dialogs and layout changes.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.AppViewModelFactory
import app.base.RainBaseActivity
import app.common.view.setBackgroundByName
import app.common.view.collectWithLifecycleOwner
import app.binding.ViewBindingProperty as ViewModelDelegate
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.net.PhoneValidators
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.ui.VerifyCodeFragment
import app.ui.binding2.RegisterFormBinding
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible
import app.util.showKeyboard
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SendSmsOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import util.md5
import java.util.Locale
import java.util.Timer

/**
 * Screen state lives in the binding's two layouts, so moving between the phone and password steps
 * is only a visibility swap and keeps the entered phone number available for the final reset call.
 */
class ForgotPasswordActivity : RainBaseActivity() {

    /**
     * Held so onDestroy can cancel it; cancelCountdownTimer clears it to null after cancelling, so
     * a second cancel does nothing.
     */
    private var countdownTimer: Timer? = null

    /**
     * Gets the four custom fields in setup order: phone, OTP, password, then confirm password.
     */
    private val inputFields: MutableList<CustomRegisterEditText> = ArrayList()
    /**
     * Starts empty and is sent with the graphic valid-code request.
     */
    private var lastIdentity = ""

    /**
     * Points at the verify dialog while it is showing, and both listener callbacks reset it to
     * null.
     */
    private var dialogFragment: VerifyCodeFragment? = null
    /**
     * The binding is created on first access, so onCreate must touch it in setContentView before
     * any listener or field setup uses its views.
     */
    private val binding: RegisterFormBinding by ViewModelDelegate { _ ->
        FragmentBindingFactory.create(this, RegisterFormBinding::class.java, ViewMode.INFLATE)
    }

    private val appFactory = AppViewModelFactory.getInstance()
    /**
     * Scoped to this activity through ViewModelProvider with the shared factory, so every observer
     * below reads the flows of the same view model instance.
     */
    private val userViewModel: AccountViewModel by ViewModelDelegate { _ -> ViewModelProvider(this, appFactory)[AccountViewModel::class.java] }

    /**
     * 檢查圖形驗證碼是否開啟
     */
    private fun requestValidCode() {
        // The request is sent only when the config flag is exactly the string "1". Any other
        // value, including an empty one, skips it.
        if(AppConfigManager.getAppConfig().enableRegValidCode == "1"){
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
        }
    }

    private fun submitCredentials() {
        // Both values are trimmed, so a phone typed as " 0912345678 " is sent without the spaces.
        val phoneNumber = binding.editPhone.content.trim()
        val smsCode = binding.editPhoneOtp.content.trim()
        userViewModel.checkOtpForResetPassword(phoneNumber, smsCode)
    }

    private fun clearInputFocus() {
        binding.editPhone.clearFocus()
        binding.editPhoneOtp.clearFocus()
    }

    private fun bindClickListeners() {
        // All three touch listeners return false, so the touch is not consumed and the touched
        // view still handles it after the keyboard is hidden and focus is cleared.
        binding.rootLayout.setOnTouchListener { _: View?, _: MotionEvent? ->
            hideKeyboard(this)
            clearInputFocus()
            false
        }
        binding.verifyPhoneLayout.setOnTouchListener { _: View?, _: MotionEvent? ->
            hideKeyboard(this)
            clearInputFocus()
            false
        }
        binding.resetPasswordLayout.setOnTouchListener { _: View?, _: MotionEvent? ->
            hideKeyboard(this)
            clearInputFocus()
            false
        }

        // 確認 - 簡訊驗證
        binding.btnNext.setOnClickListener { v: View ->
            hideKeyboard(this)
            // Both fields are validated before either error state is read, so both can show their
            // messages in the same tap.
            binding.editPhone.validate()
            binding.editPhoneOtp.validate()
            if (binding.editPhone.isErrorHidden() && binding.editPhoneOtp.isErrorHidden()) {
                submitCredentials()
            } else {
                // A failed check disables the button briefly; it first becomes enabled in
                // onOtpSent, after a code has been sent through the verify dialog.
                UiUtils.disableBriefly(v)
            }
        }
        // 確認 - 重新設置密碼
        binding.btnResetPassword.setOnClickListener { v: View ->
            hideKeyboard(this)
            // A pass here only means each field met its own rules. submitPasswordReset still
            // compares the hashed values before anything is sent.
            binding.editPw.validate()
            binding.editPwCheck.validate()
            if (binding.editPw.isErrorHidden() && binding.editPwCheck.isErrorHidden()) {
                submitPasswordReset()
            } else {
                UiUtils.disableBriefly(v)
            }
        }

        binding.tvContentToService.setOnClickListener {
            // Disabling the link briefly guards against a double tap opening customer service
            // twice.
            UiUtils.disableBriefly(binding.tvContentToService)
            NavigationUtils.openCustomerService(this)
        }
    }

    /**
     * UI提示 - CustomRegisterEditText 設定
     *
     * 這裡包含資料驗證
     */
    private fun setupConfirmPasswordField() {
        val confirmPassEditText = binding.editPwCheck
        confirmPassEditText.showPasswordToggle()
        confirmPassEditText.setIcon(DrawableIds.ic_password)
        confirmPassEditText.setTitle(getString(ResourceIds.confirm_password_title))
        confirmPassEditText.setHint(getString(ResourceIds.confirm_password_hint))
        // A validation rule flags an error when its predicate returns true, so an empty text
        // produces the required-field message.
        confirmPassEditText.addValidationRule(
         { text: String -> text.isEmpty() }, getString(ResourceIds.error_required))
        confirmPassEditText.setMaxLenght(20)
        // Compares against the password field's raw content at the time of validation, so editing
        // the password later needs this field validated again to update its error.
        confirmPassEditText.addValidationRule(
         { p: String -> p != binding.editPw.content },
         getString(ResourceIds.error_password_not_match))
        confirmPassEditText.mListener = editTextListener

        inputFields.add(binding.editPwCheck)
    }
    /**
     * UI提示 - CustomRegisterEditText 設定
     */
    private fun setupPasswordField() {
        val passwordEditText = binding.editPw
        passwordEditText.showPasswordToggle()
        passwordEditText.setIcon(DrawableIds.ic_password)
        passwordEditText.setTitle(getString(ResourceIds.new_password_title))
        passwordEditText.setHint(getString(ResourceIds.new_password_hint))
        passwordEditText.addValidationRule(
         { text: String -> text.isEmpty() }, getString(ResourceIds.error_required))
        passwordEditText.setMaxLenght(20)
        // Accepts lengths 6 to 20. For example "abc12" (5 chars) fails, while "abc123" passes. The
        // max length of 20 keeps input from reaching the upper bound.
        passwordEditText.addValidationRule(
         { password: String -> password.length < 6 || password.length > 20 },
         getString(ResourceIds.error_password_length))
        passwordEditText.mListener = editTextListener

        inputFields.add(binding.editPw)
    }

    private fun setupPhoneField() {
        val phoneEditText = binding.editPhone
        phoneEditText.setIcon(DrawableIds.ic_phone)
        phoneEditText.setTitle(getString(ResourceIds.phone_title))
        phoneEditText.setHint(getString(ResourceIds.phone_hint))
        phoneEditText.addValidationRule({ text: String -> text.isEmpty() }, getString(ResourceIds.error_required))

        // For the "ph" country theme the field allows 11 digits and uses the PH regex. Every other
        // theme allows 10 digits and the general regex.
        val maxLength = if (AppConfig.getCountryTheme() == "ph") 11 else 10
        val errorResId = ResourceIds.error_phone_format
        val phoneRegex =
            if ((AppConfig.getCountryTheme() == "ph")) PhoneValidators.phPhoneRegex()
            else PhoneValidators.phoneRegex()
        phoneEditText.setMaxLenght(maxLength)
        phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER)

        // The regex must match the whole string, so a number with extra characters fails even when
        // a valid number sits inside it.
        phoneEditText.addValidationRule(
         { phone: String -> !phoneRegex.matches(phone) }, getString(errorResId))

        // On each text change, and only while the OTP field reports resend as enabled, the send
        // button's state is set to the negation of what validate() returns for the phone.
        phoneEditText.setTextWatcherEvent { _: String ->
            if (binding.editPhoneOtp.isResendEnabled()) {
                setPhoneOtpEnabled(
                 !phoneEditText.validate()
                )
            }
        }

        phoneEditText.mListener = editTextListener

        inputFields.add(binding.editPhone)
    }

    private fun setupOtpField() {
        val otpEditText = binding.editPhoneOtp
        otpEditText.setIcon(DrawableIds.ic_otp)
        otpEditText.setTitle(getString(ResourceIds.otp_title))
        otpEditText.setHint(getString(ResourceIds.otp_hint))
        otpEditText.setMaxLenght(4)
        otpEditText.setEndButtonText(getString(ResourceIds.send_otp))
        // The send button starts disabled and stays so until the phone watcher enables it.
        otpEditText.setEndButtonEnableColor(false)
        otpEditText.setEndButtonEnable(false)

        otpEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        otpEditText.addValidationRule(
         { text: String -> text.isEmpty() }, getString(ResourceIds.error_required))
        otpEditText.mListener = editTextListener
        inputFields.add(binding.editPhoneOtp)
    }

    private fun bindBackButton() {
        binding.btnBack.setOnClickListener { v: View? -> onBackPressed() }
    }

    /**
     * UI提示 - CustomRegisterEditText 設定
     */
    private fun setupInputFields() {
        // Order matters for inputFields and for the password rules, which read binding.editPw.
        setupPhoneField()
        setupOtpField()
        setupPasswordField()
        setupConfirmPasswordField()
    }

    private fun observeVerifyPhone() {
        userViewModel.otpCheckState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
                return@collectWithLifecycleOwner
            }

            if (result is RepoApiResult.Success) {
                mainViewModel.setLoading(false)
                // A Success wrapper can still carry a failed response. Only isSuccess == true
                // moves to the password step, and anything else, including null data, is reported
                // through handleError.
                if (result.data?.isSuccess == true) {
                    binding.verifyPhoneLayout.setGone();
                    binding.resetPasswordLayout.setVisible();
                    showResetTitle()
                }else{
                    handleError(result.data?.errorOutput ?: ErrorOutput())
                }
                return@collectWithLifecycleOwner
            }

            if (result is RepoApiResult.Error) {
                mainViewModel.setLoading(false)
                handleError(result.error)
                // For either of these two error codes the entered OTP is also cleared, after
                // handleError has reported the error.
                when (result.error.code) {
                    1333 -> {
                        binding.editPhoneOtp.content = ""
                    }
                    1334 -> {
                        binding.editPhoneOtp.content = ""
                    }
                }
            }
        }
    }

    private fun observeQuickLogin() {
        // No loading state is shown for this check. A Success result opens the verify dialog, and
        // an Error shows the server message in a dialog.
        userViewModel.quickRegState.collectWithLifecycleOwner(this) { result ->

            if (result is RepoApiResult.Success) {
                Log.d(TAG, "檢查有綁定快速登入驗證，顯示驗證彈窗")
                showOtpDialog()
                return@collectWithLifecycleOwner
            }

            if (result is RepoApiResult.Error) {
                //如果檢查沒有綁定快速登入驗證，則顯示客服提示
                Log.d(TAG, "檢查無綁定快速登入驗證，顯示客服提示")
                showMessageDialog(result.error.msg)
            }
        }

    }

    private fun observeResetPassword() {
        userViewModel.resetPwdState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) {
                Log.d(TAG, "重設密碼成功")
                ToastUtils.showDefaultIconToast(this,
                 getString(ResourceIds.reset_password_success),
                 DrawableIds.ic_toast_success)
                // Closing the activity after the toast returns the user to the previous screen
                // with nothing left to do here.
                finish()
                return@collectWithLifecycleOwner
            }

            if (result is RepoApiResult.Error) {
                Log.d(TAG, "重設密碼失敗")
                showMessageDialog(result.error.msg)
            }
        }
    }

    private fun observeSmsCode() {
        userViewModel.phoneSmsState.collectWithLifecycleOwner(this) { result ->
            if (result == RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
                return@collectWithLifecycleOwner
            }
            if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val output: SendSmsOutput? = result.data
                    // A Success with null data is treated as a failure with a default ErrorOutput.
                    if (output == null) {
                        showSendSmsError(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    if (output.success == true) {
                        Log.d(TAG, "==> 獲取手機驗證碼 成功!!!")
                        ToastUtils.showIconToast(this,
                         getString(ResourceIds.sms_send_success),
                         DrawableIds.ic_toast_success)
                    } else {
                        showSendSmsError(output.errorOutput)
                    }
                    return@collectWithLifecycleOwner
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSendSmsError(ErrorOutput(e.message))
                    return@collectWithLifecycleOwner
                }
            }
            if (result is RepoApiResult.Error) {
                showSendSmsError(result.error)
            }
        }
    }

    private fun showSendSmsError(errorOutput: ErrorOutput?) {
        Log.e(TAG, "==> 獲取手機驗證碼 失敗!!! ")
        mainViewModel.setLoading(false)
        // A null error is replaced by a default ErrorOutput so handleError always gets a value.
        handleError(errorOutput ?: ErrorOutput())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The window's views get the event first. The activity's onTouchEvent runs only when no
        // view consumed it.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the skin style lowercased with Locale.ROOT, so the result
        // does not depend on the device locale. For example a "Dark" style gives
        // "icon_arrow_dark".
        binding.btnBack.setBackgroundByName("icon_arrow_" + skinStyle.lowercase(Locale.ROOT))
        binding.btnNext.setBackgroundByName("skin_button_capsule_shape_accent_" + skinStyle.lowercase(Locale.ROOT))
        binding.btnResetPassword.setBackgroundByName("skin_button_capsule_shape_accent_" + skinStyle.lowercase(Locale.ROOT))
    }

    private fun submitPasswordReset() {
        val phoneNumber = binding.editPhone.content.trim()
        // Both inputs are trimmed before hashing, so "secret1 " and "secret1" give the same hash.
        // Only the hash, never the plain text, is passed to resetPassword.
        val newPassword = binding.editPw.content.trim().md5()
        val confirmPassword = binding.editPwCheck.content.trim().md5()
        // When the hashes differ nothing is sent and no message is shown, so field validation is
        // the only visible feedback.
        if (newPassword == confirmPassword) {
            userViewModel.resetPassword(newPassword!!, phoneNumber)
        }
    }

    private fun setPhoneOtpEnabled(isEnable: Boolean) {
        val otpEditText = binding.editPhoneOtp
        // The end button's color and its enabled state are always changed together, so it never
        // looks clickable while it is disabled.
        otpEditText.setEndButtonEnableColor(isEnable)
        otpEditText.setEndButtonEnable(isEnable)
    }

    private fun showResetTitle() {
        binding.tvTitleSecond.text = getString(ResourceIds.reset_password_title)
    }

    private fun showInitialTitle() {
        binding.tvTitleSecond.text = getString(ResourceIds.reset_password_title)
    }

    private fun showOtpDialog() {
        // The dialog receives the trimmed phone number under the "phone" key.
        val args = bundleOf(
         "phone" to binding.editPhone.content.trim()
        )
        // Creating it through reflection needs VerifyCodeFragment to have a public no-argument
        // constructor.
        val verifyFragment = VerifyCodeFragment::class.java.getConstructor().newInstance().apply {
            arguments = args
        }
        verifyFragment.listener = (object : VerifyCodeFragment.VerifyCodeListener {
            // Cancelling only closes the dialog. The next button stays disabled and no countdown
            // starts.
            override fun onCancel() {
                verifyFragment.dismiss()
                dialogFragment = null
            }

            override fun onDismiss() {
                // This is the only shown place that enables btnNext, so the code can be submitted
                // only after the dialog has been dismissed this way.
                binding.btnNext.isEnabled = true
                verifyFragment.dismiss()
                dialogFragment = null
                Log.d(TAG, "otpSend: ")
                // Starting the countdown here is what later triggers onCountdownFinished through
                // the shared listener.
                binding.editPhoneOtp?.startCountdown()
                ToastUtils.showIconToast(this@ForgotPasswordActivity,
                 verifyFragment.getString(ResourceIds.otp_send_success),
                 DrawableIds.ic_toast_otp)
            }
        })
        verifyFragment.show(supportFragmentManager, null)
        dialogFragment = verifyFragment
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdownTimer()
        // Stops the OTP field's countdown so it does not fire after the activity is gone.
        binding.editPhoneOtp.stopCountdown()
    }

    private fun cancelCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
    }

    /**
     * Every one of the four fields uses this one listener, so each callback that acts on a single
     * field checks which field fired it.
     */
    private val editTextListener: CustomRegisterEditText.EditTextListener = object : CustomRegisterEditText.EditTextListener {
        override fun onFocus(edit: EditText) {
            this@ForgotPasswordActivity.showKeyboard(edit)
        }

        override fun onError(errorString: String) {
        }

        // 手機驗證碼欄位的按鈕被點擊時，檢查快速登入綁定
        override fun onEndButtonClick(edit: CustomRegisterEditText) {
            // Comparing view ids limits the quick-login check to the OTP field's button. The phone
            // content is passed without trimming.
            if (edit.id == binding.editPhoneOtp.id) {
                userViewModel.checkQuickRegister(binding.editPhone.content)
            }
        }

        override fun onCountdownFinished() {
            // When the countdown ends, the help text and the customer service link become visible.
            binding.reserPasswordInfo.setVisible()
            binding.tvContentToService.setVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the setup calls below use views from this inflated binding.
        setContentView(binding.root)

        bindBackButton()
        bindClickListeners()
        requestValidCode()
        setupInputFields()

        // Observers are attached after the fields are set up, so results update views that are
        // already configured.
        observeSmsCode()
        observeVerifyPhone()
        observeQuickLogin()
        observeResetPassword()

        showInitialTitle()
        // The next button starts disabled and is enabled only in the verify dialog's onDismiss.
        binding.btnNext.isEnabled = false
    }

    companion object {
        private const val TAG = "ForgotPasswordActivity"
    }

}
