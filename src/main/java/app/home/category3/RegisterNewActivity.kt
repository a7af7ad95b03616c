/*
 * Drives a registration screen with a normal mode (0) and a fast mode (1). In normal mode a form
 * of config-selected fields is validated and sent as a RegisterInput, optionally after a captcha.
 * In fast mode a phone OTP is checked and BindingAccountActivity finishes the sign-up. onCreate
 * fixes the mode, applies config visibility, builds each field's rules and starts collectors on
 * UserViewModel and CaptchaViewModel states. Clicks only issue view-model requests; the collectors
 * receive the results, toggle loading, show errors, update shared state such as validCodeIdentity
 * and accountName, and navigate.
 */
package app.home.category3

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.AgentInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LoginEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register.BindingAccountActivity
import app.account.AppViewModelFactory
import app.account.CaptchaViewModel
import app.account.AccountViewModel as UserViewModel
import app.base.BaseActivity as BaseAppActivity
import app.common.view.collectWithLifecycleOwner
import viewbinding.viewBinding
import app.navigation.AppConfig
import app.inject.ViewMode
import delegate.viewModel as viewModelDelegate
import app.res.R
import app.ui.ConfirmDialog
import app.ui.VerifyCodeFragment
import app.ui.binding.ActivityRegisterNewBinding
import app.util.Base64ImageDecoder
import app.util.HashUtils
import app.util.InputValidator
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.hide
import app.util.ViewExtensions.showKeyboard
import app.util.openLoginPage
import app.util.openPage
import app.util.show
import java.util.Timer
import java.util.TimerTask
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.inject.FragmentBindingFactory
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.RegisterBinding
import androidx.viewbinding.ViewBinding
import java.util.Comparator
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import util.ordering.NaturalOrdering

/**
 * Lint's ClickableViewAccessibility warning is suppressed because setupClickListeners attaches raw
 * touch listeners to layoutRoot and layoutField that never call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class RegisterNewActivity : BaseAppActivity() {
    companion object {
        /**
         * Key put into the bundle given to the home page, set to true whenever this screen leaves
         * as logged in.
         */
        private const val EXTRA_IS_LOGIN = "is_login_extra"
        /**
         * Intent extra read lazily into isStackable; when true, navigateAfterLogin and
         * navigateBackToHome just finish instead of opening the home page, and the login page
         * opened by the close and continue buttons receives the same flag.
         */
        private const val EXTRA_IS_STACKABLE = "is_activity_stackable"
        /**
         * Boolean extra expected in the result Intent of BindingAccountActivity; a missing extra
         * reads as false, which counts as no binding.
         */
        private const val EXTRA_BINDING_SUCCESS_RETURN = "bindingSuccessReturn"
        /**
         * Intent extra that, when true, forces normal mode in initMode even if quick register is
         * enabled.
         */
        private const val EXTRA_IS_NORMAL_AUTH_TYPE = "is_normal_auth_type"
        private const val TAG = "RegisterNewActivity"
    }

    /**
     * Drives the SMS resend countdown; it is non-null only between startCountdown and
     * cancelCountdown, so cancelCountdown may be called at any time, including from onDestroy with
     * no countdown running.
     */
    private var timer: Timer? = null
    /**
     * The OTP send dialog currently shown from showPhoneCaptcha; SmsOtpSendCallback sets it back
     * to null when the dialog is cancelled or dismissed.
     */
    private var verifyCodeFragment: VerifyCodeFragment? = null
    /**
     * Set only by bindingLauncher; once true, navigateAfterLogin and navigateBackToHome skip the
     * quick-register phone dialog.
     */
    private var bindingSuccess2 = false // 是否 Bing 手機 成功
    /**
     * Holds the last dialog built by showQuickRegisterDialog; each call builds a new ConfirmDialog
     * and overwrites this reference.
     */
    private var quickRegisterDialog: ConfirmDialog? = null
    /**
     * Account name reported back by the account check collector; the account field rejects text
     * equal to it, and it is reset to empty when the check returns an Error. Example: if the check
     * stored "tom99", typing "tom99" gives error_account_exists.
     */
    private var accountName = ""
    /**
     * Identity of the current image verification code, empty until the first successful response.
     * It is sent as the last identity with every refresh and, with the typed code, in
     * apiDoRegister, so the typed code and this identity must come from the same response.
     */
    private var validCodeIdentity = ""

    /**
     * Fields checked by validateInputs in normal mode, appended once each by the setup methods;
     * membership does not depend on whether the field is visible.
     */
    private var inviteFields: MutableList<CustomRegisterEditText> = ArrayList()
    /**
     * Fields checked by validateInputs in fast mode: the fast invite, phone and OTP fields.
     */
    private var fastInviteFields: MutableList<CustomRegisterEditText> = ArrayList()

    /**
     * Both view models are obtained through the viewModel delegate with the shared
     * AppViewModelFactory instance; every request and collector on this screen goes through them.
     */
    private val userViewModel: UserViewModel by viewModelDelegate(AppViewModelFactory.getInstance())
    private val captchaViewModel: CaptchaViewModel by viewModelDelegate(AppViewModelFactory.getInstance())

    /**
     * Read once when the activity object is constructed; its inviteCode and superUserID decide
     * whether the invite fields are hidden and which codes are sent on registration and on
     * binding.
     */
    private val agentInfo: AgentInfo = AppConfigManager.getAgentInfo()

    /**
     * Lazy because the intent is only available after the activity is created; the first read
     * caches the value for the rest of the screen's life.
     */
    private val isStackable by lazy { intent.getBooleanExtra(EXTRA_IS_STACKABLE, false) }

    /**
     * One listener shared by most register fields: it routes errors to the verify-code error row,
     * shows the keyboard on focus and handles the fast OTP field's end button.
     */
    private val fieldListener = object : CustomRegisterEditText.EditTextListener {
        override fun onError(errorMessage: String) {
            // The row is shown only while the verify-code block is on screen, but the text is
            // updated in both cases; validateInputs treats a shown row as a blocking error.
            if (errorMessage.isNotEmpty() && binding.llBlockVerifyCode.isShown) {
                binding.llVerifyCodeErrorMessageLayout.show()
            } else {
                binding.llVerifyCodeErrorMessageLayout.hide()
            }
            binding.tvErrorMessage.text = errorMessage
        }

        override fun onFocus(edittext: EditText) {
            showKeyboard(this@RegisterNewActivity, edittext)
        }

        override fun onCountdownFinished() {
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
            // Only the fast OTP field reacts: its end button opens the send-code dialog for the
            // typed phone. End buttons on other fields do nothing here.
            when (editView.id) {
                binding.editFastRegisterPhoneOtp.id -> {
                    Log.d(TAG, "onEndButtonClick: binding.editFastRegisterPhoneOtp click")
                    showPhoneCaptcha()
                }
            }
        }
    }

    /**
     * Receives BindingAccountActivity's result. Only RESULT_OK with a data Intent is read; a
     * cancelled launch or a false flag leaves the user on this screen with no message.
     */
    private val bindingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                bindingSuccess2 = it.getBooleanExtra(EXTRA_BINDING_SUCCESS_RETURN, false)
                Log.d(TAG, "showBindingActivity resultLauncher: isBindingAccountPageSuccess: $bindingSuccess2")

                // With bindingSuccess2 now true, navigateAfterLogin goes straight to home, or
                // finishes when stackable, and never shows the quick-register dialog.
                if (bindingSuccess2) {
                    setLoginSuccess(true)
                    navigateAfterLogin()
                    ToastUtils.showToast(this, getString(R.string.register_success))
                }
            }
        }
    }

    /**
     * Current register mode: 0 is the normal form, 1 is fast register. initMode sets it before the
     * first switchMode, and submitRegister and validateInputs branch on it; any other value
     * matches no branch.
     */
    private var mode = 1

    /**
     * Public so SmsOtpSendCallback can reach the OTP field through its activity reference.
     */
    val binding: ActivityRegisterNewBinding by viewBinding(ViewMode.INFLATE)

    // 登录成功后通知（LoginEvent）
    private fun setLoginSuccess(success: Boolean) {
        // Posts only on success; passing false does nothing.
        if (success) EventBus.getDefault().post(LoginEvent())
    }

    /**
     * Chooses the exit after a login. Stackable screens simply finish. Otherwise, quick-register
     * configs without a completed binding ask the user to bind a phone, and all other cases open
     * home with the logged-in flag.
     */
    private fun navigateAfterLogin() {
        if (isStackable) {
            finish()
            return
        }

        // Example: with enableQuickRegister "1", a normal registration (bindingSuccess2 false)
        // shows the dialog, while a successful binding opens home instead.
        if (AppConfigManager.getAppConfig().enableQuickRegister == "1" && !bindingSuccess2) {
            showQuickRegisterDialog()
        } else {
            this.openPage(NavPage.Main.Home(), Bundle(bundleOf(EXTRA_IS_LOGIN to true)))
        }
    }

    private fun showQuickRegisterDialog() {
        // Confirm leads to phone verification and cancel falls back to checkLoginStatus; both
        // dismiss the dialog afterwards.
        val dialog = ConfirmDialog(this).apply {
            setTitleText("")
            setContentText(getString(R.string.bind_phone_tip))
            setOnConfirmClickListener {
                navigateToPhoneVerify()
                dismiss()
            }
            setOnCancelClickListener {
                checkLoginStatus()
                dismiss()
            }
            setCanceledOnTouchOutside(true)
        }
        quickRegisterDialog = dialog
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be attached before any step below touches its views.
        setContentView(binding.root)
        // initMode must run before switchMode(mode) so the first layout reflects both config and
        // intent.
        initMode()
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.iconLoginLogo)

        setupBackButton()
        setupClickListeners()

        // Config visibility is applied before setupViews; apiDoRegister and fieldListener later
        // read these visibilities to decide what to send and which errors to show.
        applyFieldVisibility()
        // Fetches the first image code only when enableRegValidCode is "1"; observeValidCode shows
        // the result.
        requestRegValidCode()
        switchMode(mode)

        // Sets up every field and fills inviteFields and fastInviteFields. It runs once here; a
        // second call would add each field to the lists again.
        setupViews()

        // Each collector handles one view-model state and is started with this activity as
        // lifecycle owner.
        observeSmsCode()
        observeLogin()
        observeValidCode()
        observeCheckAccount()
        observeRegisterResult()
        observeRegister()
        observeCaptcha()
    }

    private fun setupBackButton() {
        // The on-screen back button follows the same path as system back: navigateBackToHome.
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Touching empty space hides the keyboard and drops focus; returning false lets the
            // touch continue to normal handling.
            layoutRoot.setOnTouchListener { _, _ ->
                hideKeyboard(this@RegisterNewActivity)
                clearAllFocus()
                false
            }

            layoutField.setOnTouchListener { _, _ ->
                hideKeyboard(this@RegisterNewActivity)
                clearAllFocus()
                false
            }

            // Register goes through submitRegister, which chooses the normal or fast flow by mode.
            tvRegisterBtn.setOnClickListener {
                hideKeyboard(this@RegisterNewActivity)
                submitRegister()
            }

            btnToggleRegister.setOnClickListener {
                // disableBriefly guards against double taps; then the mode flips between 0 and 1.
                UiUtils.disableBriefly(it)
                when (mode) {
                    0 -> switchMode(1) // 切換到極速模式
                    1 -> switchMode(0) // 切換到一般模式
                }
            }
            tvNotCatchVerifyCode.setOnClickListener {
                UiUtils.disableBriefly(it)
                Log.d(TAG, "initButton:  binding.tvNotCatchVerifyCode")
            }

            // Close opens the login page with isStackable, then finishes this screen.
            imageClose.setOnClickListener {
                hideKeyboard(this@RegisterNewActivity)
                this@RegisterNewActivity.openLoginPage(true, isStackable)
                finish()
            }

            // Tapping the code image asks for a new image code and sends the current identity; the
            // result arrives in observeValidCode.
            imageQRCode.setOnClickListener {
                UiUtils.disableBriefly(imageQRCode)
                userViewModel.requestValidCode(
                    ValidCodeInput().setLastIdentity(validCodeIdentity)
                )
            }

            tvRefreshVerifyCode.setOnClickListener {
                userViewModel.requestValidCode(
                    ValidCodeInput().setLastIdentity(validCodeIdentity)
                )
            }

            // Resend only becomes visible after the countdown ends; sendSmsCode checks the
            // normal-form phone first.
            tvResendCode.setOnClickListener {
                UiUtils.disableBriefly(tvResendCode)
                sendSmsCode()
            }

            // setOnClickListener keeps one listener per view, so this customer-service handler is
            // the one tvNotCatchVerifyCode ends up with.
            tvNotCatchVerifyCode.setOnClickListener {
                UiUtils.disableBriefly(it)
                NavigationUtils.openCustomerService(this@RegisterNewActivity)
            }

            layoutBtnContinue.setOnClickListener {
                UiUtils.disableBriefly(it)
                this@RegisterNewActivity.openLoginPage(true, isStackable)
                finish()
            }

            // Guest login skips the form entirely; the result is handled in observeLogin.
            tvGuestLogin.setOnClickListener {
                UiUtils.disableBriefly(it)
                doGuestLogin()
            }
        }
    }

    /**
     * Opens VerifyCodeFragment for the typed fast phone. The fragment is built through its public
     * no-arg constructor, the phone is passed as the "phone" argument, and SmsOtpSendCallback
     * receives the outcome.
     */
    private fun showPhoneCaptcha() {
        val phone = binding.editFastRegisterPhone.content.trim()
        val bundle = bundleOf("phone" to phone)
        val fragment = VerifyCodeFragment::class.java.getConstructor().newInstance().apply {
            arguments = bundle
        }
        fragment.listener = SmsOtpSendCallback(fragment, this)
        fragment.show(supportFragmentManager, null)
        verifyCodeFragment = fragment
    }

    /**
     * The service button shows when either register service URL is non-empty. Example:
     * registerServiceUrl "" and registerServiceUrl2 null hide it. The click opens customer service
     * through NavigationUtils, not the URLs directly, and setupViews may hide the button again
     * when features are hidden.
     */
    private fun setupServiceLink() {
        val registerServiceUrl: String? = AppConfigManager.getAppConfig().registerServiceUrl
        val registerServiceUrl2: String? = AppConfigManager.getAppConfig().registerServiceUrl2
        val hideServiceEntrance: Boolean =
            (registerServiceUrl == null || registerServiceUrl.isEmpty()) && (registerServiceUrl2 == null || registerServiceUrl2.isEmpty())
        binding.clRegisterServiceBtn.visibility = if (hideServiceEntrance) View.GONE else View.VISIBLE
        binding.clRegisterServiceBtn.setOnClickListener {
            UiUtils.disableBriefly(it)
            NavigationUtils.openCustomerService(this)
        }
    }

    /**
     * Each config flag shows its field only when it is exactly "1"; editInvite, editAccount and
     * the password fields are not touched here.
     */
    private fun applyFieldVisibility() {
        with(binding) {
            setVisibleByConfig(editRealName, AppConfigManager.getAppConfig().enableFullName)
            setVisibleByConfig(llBlockWithdrawalPwd, AppConfigManager.getAppConfig().enableFundPwd)
            setVisibleByConfig(llBlockVerifyCode, AppConfigManager.getAppConfig().enableRegValidCode)
            setVisibleByConfig(editRegisterPhone, AppConfigManager.getAppConfig().enablePhone)
            setVisibleByConfig(editRegisterQq, AppConfigManager.getAppConfig().enableQQ)
            setVisibleByConfig(editRegisterMail, AppConfigManager.getAppConfig().enableEmail)
            setVisibleByConfig(editRegisterWechat, AppConfigManager.getAppConfig().enableWechat)
            setVisibleByConfig(editRegisterZalo, AppConfigManager.getAppConfig().enableZalo)
            setVisibleByConfig(editRegisterFacebook, AppConfigManager.getAppConfig().enableFacebook)
            setVisibleByConfig(editRegisterWhatsapp, AppConfigManager.getAppConfig().enableWhatsApp)
            setVisibleByConfig(editRegisterTelegram, AppConfigManager.getAppConfig().enableTelegram)
            setVisibleByConfig(llBlockPhoneCode, AppConfigManager.getAppConfig().enableSmsValidCode)
        }
    }

    /**
     * Only "1" shows the view; null, "0" or any other text gives GONE, so a missing config entry
     * hides the field.
     */
    private fun setVisibleByConfig(view: View, config: String?) {
        view.visibility = if (config == "1") View.VISIBLE else View.GONE
    }

    /**
     * validCodeIdentity is empty on the first call, so the first request carries no previous
     * identity.
     */
    private fun requestRegValidCode() {
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            userViewModel.requestValidCode(
                ValidCodeInput().setLastIdentity(validCodeIdentity)
            )
        }
    }

    /**
     * Sets mode and swaps the two layouts. Normal mode shows guest login and hides the close icon
     * and the no-code help link; fast mode does the reverse. The toggle button's label always
     * names the other mode.
     */
    private fun switchMode(targetMode: Int) {
        mode = targetMode
        when (mode) {
            0 -> {
                binding.layoutNormalRegisterRoot.visibility = View.VISIBLE
                binding.layoutFastRegisterRoot.visibility = View.GONE
                binding.btnToggleRegister.text = getString(R.string.fast_register)
                binding.tvNotCatchVerifyCode.visibility = View.GONE
                binding.tvLoginHint.text = getString(R.string.normal_register_tip)
                binding.layoutGuestLogin.visibility = View.VISIBLE
                binding.ivCloseRegister.visibility = View.GONE
            }

            1 -> {
                binding.layoutNormalRegisterRoot.visibility = View.GONE
                binding.layoutFastRegisterRoot.visibility = View.VISIBLE
                binding.btnToggleRegister.text = getString(R.string.normal_register)
                binding.tvNotCatchVerifyCode.visibility = View.VISIBLE
                binding.tvLoginHint.text = getString(R.string.fast_register_tip)
                binding.layoutGuestLogin.visibility = View.GONE
                binding.ivCloseRegister.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Normal mode validates first. With both system and register captcha enabled, a passing form
     * opens the captcha dialog; otherwise it registers directly. Fast mode goes to
     * submitFastRegister.
     */
    private fun submitRegister() {
        UiUtils.disableBriefly(binding.tvRegisterBtn)
        when (mode) {
            0 -> {
                if (AppConfigManager.isEnableSystemCaptcha() && AppConfigManager.isEnableRegCaptcha() && mode == 0) {
                    if (validateInputs()) {
                        showCaptchaDialog()
                    }
                } else {
                    if (validateInputs()) {
                        apiDoRegister()
                    }
                }
            }
            1 -> submitFastRegister()
        }
    }

    /**
     * Sends the trimmed fast phone and OTP to checkOtp without running validateInputs;
     * observeRegister handles the answer.
     */
    private fun submitFastRegister() {
        val phone = binding.editFastRegisterPhone.content.trim()
        val token = binding.editFastRegisterPhoneOtp.content.trim()
        userViewModel.checkOtp(phone, token)
    }

    // 取得帳號狀態
    private fun observeCheckAccount() {
        // Sets accountName only when the Success data's second part reports success == true. A
        // null or false success keeps the previous name, while an Error clears it.
        userViewModel.otpState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) {
                Log.d(TAG, "==> 註冊帳號檢查 成功!!!")
                try {
                    val data = result.data
                    val output = data?.second
                    if (output != null && output.success == true) {
                        // data is non-null here because output, which was taken from it, is
                        // non-null.
                        accountName = data!!.first
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (result is RepoApiResult.Error) {
                Log.e(TAG, "==> 註冊帳號檢查 失敗!!!")
                accountName = ""
            }
        }
    }

    // 快速登入狀態
    private fun observeRegister() {
        // Handles the OTP check. A successful check launches BindingAccountActivity with the phone
        // and the codes chosen below; any other result clears loading and shows the error.
        userViewModel.otpCheckState.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                mainViewModel.setLoading(false)
                val data = result.data
                if (data != null && data.isSuccess) {
                    // The invite code is empty when the agent has both codes. When the agent has
                    // only an invite code, that code is sent; when it has only a super id, the
                    // agent's empty invite code is sent. When the agent has neither, the typed
                    // fast invite is sent. Example: agent inviteCode "777" and superUserID "" send
                    // invite_code "777" and super_id "".
                    val inviteCode = if (agentInfo.superUserID
                            .isNotEmpty() || agentInfo.inviteCode.isNotEmpty()
                    ) {
                        if (
                            agentInfo.inviteCode.isNotEmpty()
                            && agentInfo.superUserID.isNotEmpty()
                        ) {
                            ""
                        } else {
                            agentInfo.inviteCode
                        }
                    } else {
                        binding.editFastInvite.content.trim()
                    }
                    // The super id is the agent's superUserID whenever the agent has either code.
                    // Only an agent with neither code uses the typed fast invite for both values;
                    // for example, a typed "555" sends "555" as both invite_code and super_id.
                    val superId = if (agentInfo.superUserID
                            .isNotEmpty() || agentInfo.inviteCode.isNotEmpty()
                    ) {
                        agentInfo.superUserID
                    } else {
                        binding.editFastInvite.content.trim()
                    }
                    val intent =
                        Intent(this@RegisterNewActivity, BindingAccountActivity::class.java)
                    intent.putExtra("phone", binding.editFastRegisterPhone.content.trim())
                    intent.putExtra("invite_code", inviteCode)
                    intent.putExtra("super_id", superId)
                    // Launched through bindingLauncher so the returned flag can complete the
                    // login.
                    bindingLauncher.launch(intent)
                } else {
                    // A non-success body with no error output falls back to an empty ErrorOutput.
                    handleError(result.data?.errorOutput ?: ErrorOutput())
                }
            } else if (result is RepoApiResult.Error) {
                mainViewModel.setLoading(false)
                handleError(result.error)
                // Codes 1333 and 1334 also clear the OTP field, so a new code has to be entered.
                when (result.error.code) {
                    1333 -> {
                        binding.editFastRegisterPhoneOtp.content = ""
                    }

                    1334 -> {
                        binding.editFastRegisterPhoneOtp.content = ""
                    }
                }
            }
        }
    }

    // 取得手機驗證碼狀態
    private fun observeSmsCode() {
        // A Success with success == true starts the resend countdown and shows the sent toast. A
        // null body, a success that is not true, an exception or an Error all go through onFailed,
        // which clears loading and shows the error.
        userViewModel.phoneSmsState.collectWithLifecycleOwner(this) { result ->
            fun onFailed(error: ErrorOutput) {
                Log.e(TAG, "==> 獲取手機驗證碼 失敗!!! ")
                mainViewModel.setLoading(false)
                handleError(error)
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val data = result.data
                    if (data == null) {
                        onFailed(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    // success is nullable; null counts as failure here.
                    if (data.success == true) {
                        Log.d(TAG, "==> 獲取手機驗證碼 成功!!!")
                        startCountdown()
                        ToastUtils.showIconToast(
                            this@RegisterNewActivity,
                            getString(R.string.sms_sent),
                            R.drawable.ic_toast_success
                        )
                    } else {
                        onFailed(data.errorOutput)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                onFailed(result.error)
            }
        }
    }

    // 註冊 結果
    private fun observeRegisterResult() {
        // On success, the returned login data and token are stored, LoginEvent is posted and
        // navigateAfterLogin chooses the exit. Every failure clears loading and shows the error.
        // When image codes are enabled, a failure also fetches a fresh code and empties the typed
        // one, so the next attempt pairs a new identity with new input.
        userViewModel.registerState.collectWithLifecycleOwner(this) { result ->
            fun onFailed(error: ErrorOutput) {
                Log.e(TAG, "==> 註冊帳號 失敗!!! ")
                mainViewModel.setLoading(false)
                handleError(error)
                if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
                    userViewModel.requestValidCode(
                        ValidCodeInput().setLastIdentity(
                            validCodeIdentity
                        )
                    )
                    binding.editRegisterVerifyCode.content = ""
                }
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val data = result.data
                    if (data == null) {
                        onFailed(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    if (data.isSuccess) {
                        Log.d(TAG, "==> 註冊帳號 成功!!! 直接登入")

                        // Login data and token are stored before LoginEvent is posted, so anything
                        // reacting to the event can already read them.
                        UserDataManager.setLoginData(data.t)

                        LoginManager.saveToken(data.t?.token)
                        setLoginSuccess(true)
                        navigateAfterLogin()
                        ToastUtils.showToast(
                            this@RegisterNewActivity,
                            getString(R.string.register_success)
                        )
                    } else {
                        onFailed(data.errorOutput)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val output = ErrorOutput()
                    output.msg = e.message
                    onFailed(output)
                }
            } else if (result is RepoApiResult.Error) {
                onFailed(result.error)
            }
        }
    }

    private fun observeLogin() {
        // Handles the guest login result. Success stores login data and token, opens home with the
        // logged-in flag and restarts ChatService: the service is always stopped, then started
        // again only when chat auto-login is on. Failures get guest_login_failed as their message
        // when theirs is null or empty.
        userViewModel.loginState.collectWithLifecycleOwner(this) { result ->
            fun onFailed(error: ErrorOutput) {
                Log.e(TAG, "遊客登入失敗!!!")
                if (error.msg.isNullOrEmpty()) error.msg = getString(R.string.guest_login_failed)
                runOnMainThread {
                    mainViewModel.setLoading(false)
                    handleError(error)
                }
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val data = result.data
                    if (data == null) {
                        onFailed(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    if (data.isSuccess) {
                        Log.i(TAG, "遊客登入成功!!!")
                        UserDataManager.setLoginData(data.t)

                        // A null token is saved as an empty string.
                        LoginManager.saveToken(data.t?.token ?: "")
                        this@RegisterNewActivity.openPage(NavPage.Main.Home(),
                            Bundle(bundleOf(EXTRA_IS_LOGIN to true))
                        )

                        stopService(
                            Intent(
                                this@RegisterNewActivity,
                                ChatService::class.java
                            )
                        )
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(
                                Intent(
                                    this@RegisterNewActivity,
                                    ChatService::class.java
                                )
                            )
                        }
                    } else {
                        onFailed(ErrorOutput(data.message))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed(ErrorOutput(""))
                }
            } else if (result is RepoApiResult.Error) {
                onFailed(result.error)
            }
        }
    }

    /**
     * Builds a RegisterInput from the normal form and sends it. The ticket is set only when the
     * captcha path supplies a non-empty one. The password is trimmed and hashed through HashUtils
     * before it is sent.
     */
    private fun apiDoRegister(ticket: String = "") {
        val data = RegisterInput().apply {
            setUserName(binding.editAccount.content.trim())
            setPassword(HashUtils.hash(binding.editPw.content.trim()))
            setLoginSrc(2)
            setDeviceSn(JPushInterface.getRegistrationID(applicationContext))

            if (ticket.isNotEmpty()) {
                setTicket(ticket)
            }

            // Optional parts are added only for visible fields. Email and phone are sent even when
            // empty, while QQ, WeChat, Zalo, Facebook, WhatsApp and Telegram also need
            // hasContent().
            if (binding.editRealName.visibility == View.VISIBLE) setFullName(
                binding.editRealName.content.trim())
            if (
                binding.llBlockWithdrawalPwd.visibility == View.VISIBLE
                && isFundPwdFilled()
            ) {
                // The fund password is the four boxes joined in order and then hashed; for
                // example, 1, 2, 3, 4 gives "1234". It is left out unless all four boxes hold
                // text.
                setFundPwd(HashUtils.hash(getFundPwdText()))
            }

            if (binding.editRegisterQq.visibility == View.VISIBLE && binding.editRegisterQq.hasContent()) {
                setQQ(binding.editRegisterQq.content.trim())
            }

            if (binding.editRegisterMail.visibility == View.VISIBLE) {
                setEmail(binding.editRegisterMail.content.trim())
            }

            if (binding.editRegisterPhone.visibility == View.VISIBLE) {
                setPhone(binding.editRegisterPhone.content.trim())
            }

            if (binding.editRegisterWechat.visibility == View.VISIBLE && binding.editRegisterWechat.hasContent()) {
                setWechat(binding.editRegisterWechat.content.trim())
            }

            if (binding.editRegisterZalo.visibility == View.VISIBLE && binding.editRegisterZalo.hasContent()) {
                setZalo(binding.editRegisterZalo.content.trim())
            }

            if (binding.editRegisterFacebook.visibility == View.VISIBLE && binding.editRegisterFacebook.hasContent()) {
                setFacebook(binding.editRegisterFacebook.content.trim())
            }

            if (binding.editRegisterWhatsapp.visibility == View.VISIBLE && binding.editRegisterWhatsapp.hasContent()) {
                setWhatsapp(binding.editRegisterWhatsapp.content.trim())
            }

            if (binding.editRegisterTelegram.visibility == View.VISIBLE && binding.editRegisterTelegram.hasContent()) {
                setTelegram(binding.editRegisterTelegram.content.trim())
            }

            // Same choice as the fast flow. With no agent codes, the typed invite is used for both
            // invite code and super id. Otherwise the agent's super id is sent, and its invite
            // code only when it has no super id.
            if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
                setInviteCode(binding.editInvite.content.trim())
                setSuperId(binding.editInvite.content.trim())
            } else {
                setInviteCode(if (
                    agentInfo.inviteCode.isNotEmpty()
                    && agentInfo.superUserID.isNotEmpty()
                ) {
                    ""
                } else {
                    agentInfo.inviteCode
                })
                setSuperId(agentInfo.superUserID)
            }
            // The typed image code is sent with the identity of the image it was read from.
            if (binding.llBlockVerifyCode.visibility == View.VISIBLE) {
                setValidCodeIdentity(this@RegisterNewActivity.validCodeIdentity)
                setValidCode(binding.editRegisterVerifyCode.content.trim())
            }

            if (binding.llBlockPhoneCode.visibility == View.VISIBLE) {
                setSecurityCode(binding.editRegisterPhoneCode.content.trim())
            }
        }
        // The second argument is passed through to registerUser unchanged; observeRegisterResult
        // receives the response.
        userViewModel.registerUser(data, "A0084")
    }

    /**
     * Builds the verification request from the captcha result, using an empty app id when config
     * has none, and starts the check on the main thread; observeCaptcha handles the answer.
     */
    private fun verifyCaptcha(randstr: String, ticket: String) {
        val input = CaptchaVerifyInput()
        input.captchaAppId = AppConfigManager.getAppConfig().captchaAppId ?: ""
        input.platformCode = AppConfig.getPlatformCode()
        input.randstr = randstr
        input.ticket = ticket
        runOnMainThread { captchaViewModel.verifyCaptcha(input) }
    }

    private fun observeCaptcha() {
        // Loading is ignored. A success whose success flag is not false calls apiDoRegister with
        // the response's t value, or empty when null, as the ticket. A null body, success ==
        // false, an exception or an Error only shows the error and leaves the form as typed.
        captchaViewModel.captchaVerify.collectWithLifecycleOwner(this) { result ->
            fun onVerifyFailed(error: ErrorOutput) {
                handleError(error)
            }

            if (result != RepoApiResult.Loading) {
                if (result is RepoApiResult.Success) {
                    try {
                        val output = result.data
                        if (output == null) {
                            onVerifyFailed(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (output.success == false) {
                            onVerifyFailed(output.errorOutput)
                            return@collectWithLifecycleOwner
                        }
                        apiDoRegister(output.t ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onVerifyFailed(ErrorOutput(e.message))
                    }
                } else if (result is RepoApiResult.Error) {
                    onVerifyFailed(result.error)
                }
            }
        }
    }

    /**
     * Shows the captcha dialog with the configured app id and language. A failed captcha does
     * nothing, so the user can press register again; a success goes to verifyCaptcha.
     */
    private fun showCaptchaDialog() {
        val fragmentManager = supportFragmentManager
        CaptchaDialog(AppConfigManager.getAppConfig().captchaAppId, AppConfigManager.xLang)
            .apply {
                setListener(object : CaptchaDialog.Listener {
                    override fun onCaptchaFailed() {
                    }

                    override fun onCaptchaSuccess(entity: CaptchaEntity) {
                        verifyCaptcha(entity.randstr, entity.ticket)
                    }
                })
            }
            .show(fragmentManager, "CaptchaDialog")
    }

    /**
     * True only when all four fund password boxes hold text.
     */
    private fun isFundPwdFilled() = binding.layoutFundPassword1.text.isNotEmpty()
            && binding.layoutFundPassword2.text.isNotEmpty()
            && binding.layoutFundPassword3.text.isNotEmpty()
            && binding.layoutFundPassword4.text.isNotEmpty()

    private fun getFundPwdText() = with(binding) {
        "${layoutFundPassword1.text}${layoutFundPassword2.text}${layoutFundPassword3.text}${layoutFundPassword4.text}"
    }

    /**
     * Runs every field's validate() through clearAllErrors first. It then fails on the first field
     * in the current mode's list whose error is not hidden, or while the verify-code error row is
     * shown. Example: in mode 0 a two-letter account fails. An empty list, or a mode other than 0
     * or 1, passes.
     */
    private fun validateInputs(): Boolean {
        clearAllErrors()
        when (mode) {
            0 -> {
                for (field in inviteFields) {
                    if (!field.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) {
                        return false
                    }
                }
            }

            1 -> {
                for (field in fastInviteFields) {
                    if (!field.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Calls validate() on every field of both modes and clearFocus() on the four fund boxes, so
     * validateInputs reads errors for the current text.
     */
    private fun clearAllErrors() {
        with(binding) {
            editInvite.validate()
            editAccount.validate()
            editPw.validate()
            editPwCheck.validate()
            editRealName.validate()
            layoutFundPassword1.clearFocus()
            layoutFundPassword2.clearFocus()
            layoutFundPassword3.clearFocus()
            layoutFundPassword4.clearFocus()
            editRegisterVerifyCode.validate()
            editRegisterPhoneCode.validate()
            editRegisterPhone.validate()
            editRegisterQq.validate()
            editRegisterMail.validate()
            editRegisterWechat.validate()
            editRegisterZalo.validate()
            editRegisterFacebook.validate()
            editRegisterWhatsapp.validate()
            editRegisterTelegram.validate()
            editFastInvite.validate()
            editFastRegisterPhone.validate()
            editFastRegisterPhoneOtp.validate()
        }
    }

    /**
     * Drops focus from every field in both modes; the touch listeners call it together with
     * hideKeyboard.
     */
    private fun clearAllFocus() {
        with(binding) {
            editInvite.clearFocus()
            editAccount.clearFocus()
            editPw.clearFocus()
            editPwCheck.clearFocus()
            editRealName.clearFocus()
            layoutFundPassword1.clearFocus()
            layoutFundPassword2.clearFocus()
            layoutFundPassword3.clearFocus()
            layoutFundPassword4.clearFocus()
            editRegisterVerifyCode.clearFocus()
            editRegisterPhoneCode.clearFocus()
            editRegisterPhone.clearFocus()
            editRegisterQq.clearFocus()
            editRegisterMail.clearFocus()
            editRegisterWechat.clearFocus()
            editRegisterZalo.clearFocus()
            editRegisterFacebook.clearFocus()
            editRegisterWhatsapp.clearFocus()
            editRegisterTelegram.clearFocus()
            editFastInvite.clearFocus()
            editFastRegisterPhone.clearFocus()
            editFastRegisterPhoneOtp.clearFocus()
        }
    }

    /**
     * Fallback for the quick-register dialog's cancel: a logged-in user goes home with the
     * logged-in flag; otherwise the screen just closes.
     */
    private fun checkLoginStatus() {
        if (LoginManager.isLogin) {
            this@RegisterNewActivity.openPage(NavPage.Main.Home(),
                Bundle(bundleOf(EXTRA_IS_LOGIN to true))
            )
        } else {
            finish()
        }
    }

    /**
     * Fast mode applies only when quick register is "1" and the normal-auth extra is absent or
     * false. Example: quick register "1" with the extra set to true gives 0, and quick register
     * "0" always gives 0.
     */
    private fun initMode() {
        val isFastRegister = AppConfigManager.getAppConfig().enableQuickRegister=="1"
        val type = if((intent?.getBooleanExtra(EXTRA_IS_NORMAL_AUTH_TYPE, false) == true).not()
            && isFastRegister){
            1
        }else{
            0
        }

        mode = type
    }

    /**
     * The "phoneVerifyFromType" value is passed on unchanged to MinePhoneVerifyActivity.
     */
    private fun navigateToPhoneVerify() {
        val intent = Intent(this, MinePhoneVerifyActivity::class.java)
        intent.putExtra("phoneVerifyFromType", 1468)
        startActivity(intent)
    }

    /**
     * Back path: stackable screens finish. Otherwise home is opened first; then quick-register
     * configs without a binding show the dialog on this screen, and all other cases finish.
     */
    private fun navigateBackToHome() {
        if (isStackable) {
            finish()
            return
        }
        this.openPage(NavPage.Main.Home())
        if (AppConfigManager.getAppConfig().enableQuickRegister == "1" && !bindingSuccess2) {
            showQuickRegisterDialog()
        } else {
            finish()
        }
    }

    /**
     * Guest login needs no form input: it sends the login source, the device registration id and
     * the app version, with an empty version when package info gives none.
     */
    private fun doGuestLogin() {
        val deviceSn = JPushInterface.getRegistrationID(applicationContext)
        val input = LoginInput()
            .setLoginSrc(2)
            .setDeviceSn(deviceSn!!)
        val version = packageManager?.getPackageInfo(packageName, 0)?.versionName
        userViewModel.loginAsGuest(input.setAppVersion(version ?: ""))
    }

    /**
     * Hides resend and counts down once a second on a Timer thread, posting each update to the
     * main thread. The length comes from smsResendButtonLockTime; missing, non-numeric or negative
     * values use 60.
     */
    private fun startCountdown() {
        try {
            // Any running countdown is stopped first, so two timers never update the same views.
            cancelCountdown()

            binding.tvResendCode.visibility = View.GONE

            val countDownSec = AppConfigManager
                .getAppConfig().smsResendButtonLockTime?.toIntOrNull()
                ?.takeIf { it > -1 } ?: 60

            // One is added because the first tick fires at once and decrements before display.
            // Example: 60 gives sec 61, so the first tick shows "60s" and the last shows "1s"; the
            // next tick, 60 seconds after the first, restores resend. A value of 0 restores resend
            // on the first tick.
            var sec = countDownSec + 1

            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnMainThread {
                        // Post-decrement: the comparison uses the value before it is lowered.
                        if (sec-- > 1) {
                            binding.tvGetPhoneCodeCountDown.text = "${sec}s"
                        } else {
                            cancelCountdown()

                            binding.tvResendCode.visibility = View.VISIBLE
                            binding.tvResendCode.setText(R.string.resend_code)

                            binding.tvGetPhoneCodeCountDown.text = null
                        }
                    }
                }
            }, 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels and drops the timer; with no timer it does nothing.
     */
    private fun cancelCountdown() {
        timer?.apply {
            cancel()
            timer = null
        }
    }

    /**
     * Checks the normal-form phone with InputValidator and shows a dialog when the check fails. A
     * valid 9-character phone gets a leading 0, so "912345678" becomes "0912345678"; other lengths
     * are sent as typed.
     */
    private fun sendSmsCode() {
        val phone = binding.editRegisterPhone.content
        if (!InputValidator.isValidPhone(phone)) {
            showErrorDialog(
                getString(R.string.prompt_title),
                getString(R.string.error_phone_invalid), null
            )
            return
        }
        val correctPhone: String = if (phone.length == 9) {
            "0$phone"
        } else {
            phone
        }
        userViewModel.sendSms(correctPhone)
    }

    /**
     * System back uses navigateBackToHome instead of simply closing.
     */
    override fun onBackPressed() {
        navigateBackToHome()
    }

    /**
     * Stops both countdowns so no tick or field countdown keeps running after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
        binding.editFastRegisterPhoneOtp.stopCountdown()
    }

    /**
     * The field is hidden when the agent supplies either code, because apiDoRegister then ignores
     * the typed value. enableRequired() is called when enableInviteCode is not "1". The field
     * stays in inviteFields in every case.
     */
    private fun setupInviteField() = with(binding.editInvite) {
        setIcon(R.drawable.ic_invite_code)

        setTitle(getString(R.string.invite_code))
        setHint(getString(R.string.hint_invite_code))

        if (agentInfo.superUserID.isNotEmpty() || agentInfo.inviteCode.isNotEmpty()) {
            visibility = View.GONE
        }

        setInputType(InputType.TYPE_CLASS_NUMBER)

        if (AppConfigManager.getAppConfig().enableInviteCode != "1") enableRequired()

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        mListener = fieldListener

        inviteFields.add(binding.editInvite)
    }

    /**
     * Password rules: not empty, not equal to the account text and at least 6 characters, with
     * input capped at 20. Example: "abc12" fails the length rule.
     */
    private fun setupPasswordField() = with(binding.editPw) {
        showPasswordToggle()
        setIcon(R.drawable.ic_password)

        setTitle(getString(R.string.password))
        setHint(getString(R.string.hint_password))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        // The account text is read each time the rule runs, not when the rule is added.
        addValidationRule(
            { text -> text == binding.editAccount.content },
            getString(R.string.error_password_same_as_account)
        )
        setMaxLenght(20)
        addValidationRule({ text -> text.length < 6 }, getString(R.string.error_password_format))
        mListener = fieldListener

        inviteFields.add(binding.editPw)
    }

    /**
     * Must be non-empty and equal to the password field's content when checked; input is capped at
     * 20 characters.
     */
    private fun setupConfirmPasswordField() = with(binding.editPwCheck) {
        showPasswordToggle()
        setIcon(R.drawable.ic_password)

        setTitle(getString(R.string.confirm_password))
        setHint(getString(R.string.hint_confirm_password))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(20)
        addValidationRule(
            { text -> text != binding.editPw.content },
            getString(R.string.error_password_mismatch)
        )
        mListener = fieldListener

        inviteFields.add(binding.editPwCheck)
    }

    /**
     * Spaces are allowed; digits and any other non-letter, non-space character are rejected, and
     * input is capped at 50. Example: "Anne Lee" passes, "Anne-Lee" fails the symbol rule and
     * "Anne2" fails the digit rule.
     */
    private fun setupRealNameField() = with(binding.editRealName) {
        enableSpaces()
        setIcon(R.drawable.ic_real_name)

        setTitle(getString(R.string.real_name))
        setHint(getString(R.string.hint_real_name))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(50)
        addValidationRule(
            { text -> text.any { it.isDigit() } },
            getString(R.string.error_real_name_digits)
        )
        addValidationRule(
            { text -> text.any { !it.isLetter() && !it.isWhitespace() } },
            getString(R.string.error_real_name_symbols)
        )
        enableFeatureFlag()
        mListener = fieldListener

        inviteFields.add(binding.editRealName)
    }

    // Each withdrawal password box keeps a single digit and moves focus on to the next field
    private fun setupFundPwdFields() = with(binding) {
        // Keeps each box at one character. A single character moves focus to the next box. Two
        // characters mean a digit was typed into a filled box: with the cursor at 1 the new digit
        // is first, otherwise it is last, and that digit is kept. Example: box "5", cursor at
        // start, typing 7 gives "75" and keeps "7".
        layoutFundPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val s2 = s.toString()

                if (s2.isEmpty()) {
                    // leave the box empty after a delete
                } else if (s2.length == 1) {
                    if (s2 != "") layoutFundPassword2.requestFocus()
                } else {
                    if (layoutFundPassword1.selectionStart == 1) {
                        // setText fires this watcher again with one character, which then moves
                        // focus on.
                        layoutFundPassword1.setText(list?.first().toString())
                    } else {
                        layoutFundPassword1.setText(list?.last().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same handling as box 1, moving focus to box 3.
        layoutFundPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val s2 = s.toString()

                if (s2.isEmpty()) {
                    // leave the box empty after a delete
                } else if (s2.length == 1) {
                    if (s2 != "") layoutFundPassword3.requestFocus()
                } else {
                    if (layoutFundPassword2.selectionStart == 1) {
                        layoutFundPassword2.setText(list?.first().toString())
                    } else {
                        layoutFundPassword2.setText(list?.last().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same handling, moving focus to box 4.
        layoutFundPassword3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val s2 = s.toString()

                if (s2.isEmpty()) {
                    // leave the box empty after a delete
                } else if (s2.length == 1) {
                    if (s2 != "") layoutFundPassword4.requestFocus()
                } else {
                    if (layoutFundPassword3.selectionStart == 1) {
                        layoutFundPassword3.setText(list?.first().toString())
                    } else {
                        layoutFundPassword3.setText(list?.last().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same handling; a filled last box moves focus to the phone field.
        layoutFundPassword4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val s2 = s.toString()

                if (s2.isEmpty()) {
                    // leave the box empty after a delete
                } else if (s2.length == 1) {
                    if (s2 != "") binding.editRegisterPhone.requestFocus()
                } else {
                    if (layoutFundPassword4.selectionStart == 1) {
                        layoutFundPassword4.setText(list?.first().toString())
                    } else {
                        layoutFundPassword4.setText(list?.last().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Must be non-empty, at most 10 digits and accepted by InputValidator.isValidPhone.
     */
    private fun setupPhoneField() = with(binding.editRegisterPhone) {
        setIcon(R.drawable.ic_phone)

        setTitle(getString(R.string.phone_number))
        setHint(getString(R.string.hint_phone_number))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(10)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        addValidationRule({ text -> !InputValidator.isValidPhone(text) }, getString(R.string.error_phone_format))
        mListener = fieldListener

        inviteFields.add(binding.editRegisterPhone)
    }

    /**
     * QQ only requires non-empty text.
     */
    private fun setupQqField() = with(binding.editRegisterQq) {
        setIcon(R.drawable.ic_qq)

        setTitle(getString(R.string.qq))
        setHint(getString(R.string.hint_qq))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        mListener = fieldListener

        inviteFields.add(binding.editRegisterQq)
    }

    /**
     * The email rule reads the field's content directly instead of the rule's text argument; both
     * refer to this field.
     */
    private fun setupMailField() = with(binding.editRegisterMail) {
        setIcon(R.drawable.ic_email)

        setTitle(getString(R.string.email))
        setHint(getString(R.string.hint_email))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        addValidationRule(
            { !InputValidator.isValidEmail(binding.editRegisterMail.content) },
            getString(R.string.error_email_format)
        )
        mListener = fieldListener

        inviteFields.add(binding.editRegisterMail)
    }

    /**
     * WeChat requires text and caps input at 12.
     */
    private fun setupWechatField() = with(binding.editRegisterWechat) {
        setIcon(R.drawable.ic_wechat)

        setTitle(getString(R.string.wechat))
        setHint(getString(R.string.hint_wechat))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(12)

        inviteFields.add(binding.editRegisterWechat)
    }

    private fun setupZaloField() = with(binding.editRegisterZalo) {
        setIcon(R.drawable.ic_zalo)

        setTitle(getString(R.string.zalo))
        setHint(getString(R.string.hint_zalo))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        enableRequired()
        mListener = fieldListener

        inviteFields.add(binding.editRegisterZalo)
    }

    private fun setupFacebookField() = with(binding.editRegisterFacebook) {
        setIcon(R.drawable.ic_facebook)

        setTitle(getString(R.string.facebook))
        setHint(getString(R.string.hint_facebook))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        enableRequired()
        mListener = fieldListener

        inviteFields.add(binding.editRegisterFacebook)
    }

    /**
     * WhatsApp requires text, caps input at 10 and calls enableRequired().
     */
    private fun setupWhatsappField() = with(binding.editRegisterWhatsapp) {
        setIcon(R.drawable.ic_whatsapp)

        setTitle(getString(R.string.whatsapp))
        setHint(getString(R.string.hint_whatsapp))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(10)
        enableRequired()
        mListener = fieldListener

        inviteFields.add(binding.editRegisterWhatsapp)
    }

    /**
     * Telegram requires text, caps input at 32 and calls enableRequired().
     */
    private fun setupTelegramField() = with(binding.editRegisterTelegram) {
        setIcon(R.drawable.ic_telegram)

        setTitle(getString(R.string.telegram))
        setHint(getString(R.string.hint_telegram))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(32)
        enableRequired()
        mListener = fieldListener

        inviteFields.add(binding.editRegisterTelegram)
    }

    /**
     * enableErrorsToListener sends this field's errors to fieldListener.onError, which drives
     * llVerifyCodeErrorMessageLayout; validateInputs therefore also blocks while that row is
     * shown. Input is up to 4 digits.
     */
    private fun setupVerifyCodeField() = with(binding.editRegisterVerifyCode) {
        setIcon(R.drawable.ic_verify_code)

        setTitle(getString(R.string.verify_code))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        enableErrorsToListener()
        setMaxLenght(4)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        mListener = fieldListener

        inviteFields.add(binding.editRegisterVerifyCode)
    }

    /**
     * The SMS code requires text and caps input at 10.
     */
    private fun setupPhoneCodeField() = with(binding.editRegisterPhoneCode) {
        setIcon(R.drawable.ic_verify_code)

        setTitle(getString(R.string.sms_code))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(10)
        mListener = fieldListener

        inviteFields.add(binding.editRegisterPhoneCode)
    }

    /**
     * The account must be 4 to 15 characters and differ from accountName. Every text change calls
     * checkExistAccount, and the account check collector then updates accountName for this rule.
     */
    private fun setupAccountField() = with(binding.editAccount) {
        setIcon(R.drawable.ic_account)

        setTitle(getString(R.string.account))
        setHint(getString(R.string.hint_account))

        setMaxLenght(15)
        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        addValidationRule({ text -> text.length < 4 }, getString(R.string.error_account_format))
        addValidationRule({ text -> text == accountName }, getString(R.string.error_account_exists))
        setTextWatcherEvent {
            userViewModel.checkExistAccount(binding.editAccount.content)
        }
        mListener = fieldListener

        inviteFields.add(binding.editAccount)
    }

    /**
     * Same hiding and required rule as the normal invite field, but registered in
     * fastInviteFields.
     */
    private fun setupFastInviteField() = with(binding.editFastInvite) {
        setIcon(R.drawable.ic_invite_code)

        setTitle(getString(R.string.invite_code))
        setHint(getString(R.string.hint_invite_code))
        if (agentInfo.superUserID.isNotEmpty() || agentInfo.inviteCode.isNotEmpty()) {
            visibility = View.GONE
        }
        setInputType(InputType.TYPE_CLASS_NUMBER)

        if (AppConfigManager.getAppConfig().enableInviteCode != "1") enableRequired()
        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        mListener = fieldListener

        fastInviteFields.add(binding.editFastInvite)
    }

    /**
     * Same rules as the normal phone field. While the OTP field allows a resend, each change
     * enables its send button only when validate() returns false for this field, so the button
     * follows the phone's validity.
     */
    private fun setupFastPhoneField() = with(binding.editFastRegisterPhone) {
        setIcon(R.drawable.ic_phone)

        setTitle(getString(R.string.phone_number))
        setHint(getString(R.string.hint_phone_number))

        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        setMaxLenght(10)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        addValidationRule({ text -> !InputValidator.isValidPhone(text) }, getString(R.string.error_phone_format))
        setTextWatcherEvent {
            if (binding.editFastRegisterPhoneOtp.isResendEnabled()) {
                setEndButtonEnabled(!validate())
            }
        }
        mListener = fieldListener

        fastInviteFields.add(binding.editFastRegisterPhone)
    }

    /**
     * The send button starts disabled and is enabled only by the fast phone watcher. A click
     * reaches fieldListener.onEndButtonClick and opens the send dialog. Input is up to 4 digits.
     */
    private fun setupFastOtpField() = with(binding.editFastRegisterPhoneOtp) {
        setIcon(R.drawable.ic_verify_code)

        setTitle(getString(R.string.verify_code))
        setHint(getString(R.string.hint_verify_code))

        setMaxLenght(4)
        setEndButtonText(getString(R.string.send_verify_code))
        setEndButtonEnableColor(false)
        setEndButtonEnable(false)

        setInputType(InputType.TYPE_CLASS_NUMBER)
        addValidationRule({ text -> text.isEmpty() }, getString(R.string.field_required))
        mListener = fieldListener

        fastInviteFields.add(binding.editFastRegisterPhoneOtp)
    }

    /**
     * Colour and enabled state are always set together.
     */
    private fun setEndButtonEnabled(enabled: Boolean) = with(binding.editFastRegisterPhoneOtp) {
        setEndButtonEnableColor(enabled)
        setEndButtonEnable(enabled)
    }

    // Enter on the last visible field submits the form
    private fun setupEnterKeyAction() {
        // Each enabled field overrides the previous pick, so the last enabled check wins. Example:
        // phone and email enabled with image code disabled gives editRegisterMail; with nothing
        // optional enabled it stays editPwCheck.
        var lastField: View = binding.editPwCheck
        if (AppConfigManager.getAppConfig().enableFullName == "1") lastField = binding.editRealName
        if (AppConfigManager.getAppConfig().enableFundPwd == "1") lastField = binding.layoutFundPassword4
        if (AppConfigManager.getAppConfig().enablePhone == "1") lastField = binding.editRegisterPhone
        if (AppConfigManager.getAppConfig().enableSmsValidCode == "1") lastField = binding.editRegisterPhoneCode
        if (AppConfigManager.getAppConfig().enableEmail == "1") lastField = binding.editRegisterMail
        if (AppConfigManager.getAppConfig().enableWechat == "1") lastField = binding.editRegisterWechat
        if (AppConfigManager.getAppConfig().enableQQ == "1") lastField = binding.editRegisterQq
        if (AppConfigManager.getAppConfig().enableZalo == "1") lastField = binding.editRegisterZalo
        if (AppConfigManager.getAppConfig().enableFacebook == "1") lastField = binding.editRegisterFacebook
        if (AppConfigManager.getAppConfig().enableWhatsApp == "1") lastField = binding.editRegisterWhatsapp
        if (AppConfigManager.getAppConfig().enableTelegram == "1") lastField = binding.editRegisterTelegram
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") lastField = binding.editRegisterVerifyCode

        // Custom fields take an enter callback. The plain fund box gets a key listener that
        // submits on the enter key's ACTION_UP and returns false, so the key still reaches the
        // box.
        if (lastField is CustomRegisterEditText) {
            lastField.setEnterKeyEvent { submitRegister() }
        } else if (lastField is EditText) {
            lastField.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitRegister()
                }
                false
            }
        }
    }

    private fun observeValidCode() {
        // While loading, the image is swapped for a progress bar. Success stores the new identity,
        // or empty when absent, and shows the decoded image. A null body, a success that is not
        // true, an exception or an Error goes to faile.
        userViewModel.validCodeState.collectWithLifecycleOwner(this@RegisterNewActivity) { result ->
            if (result == RepoApiResult.Loading) {
                with(binding) {
                    imageQRCode.visibility = View.GONE
                    pbQRCode.visibility = View.VISIBLE
                }
            } else if (result is RepoApiResult.Success) {
                try {
                    val data = result.data
                    if (data == null) {
                        faile(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    if (data.success == true) {
                        Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
                        validCodeIdentity = data.t?.identity ?: ""
                        val img = Base64ImageDecoder.decodeBase64(data.t?.img)
                        binding.imageQRCode.setImageBitmap(img)
                        binding.imageQRCode.visibility = View.VISIBLE
                        binding.pbQRCode.visibility = View.GONE
                    } else {
                        faile(ErrorOutput(data.msg))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    faile(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                faile(result.error)
            }
        }
    }

    /**
     * Shows a failure toast and clears the image but keeps it visible, so the user can tap it to
     * request another code.
     */
    private fun faile(error: ErrorOutput) {
        Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! $error")

        runOnMainThread {
            ToastUtils.showToast(this, getString(R.string.get_verify_image_failed))

            binding.imageQRCode.setImageBitmap(null)
            binding.imageQRCode.visibility = View.VISIBLE
            binding.pbQRCode.visibility = View.GONE
        }
    }

    private fun setupBanner() {
        // When features are hidden, the banner is hidden and nothing else runs.
        if (AppConfigManager.isFeaturesHiding) {
            binding.xBanner.hide()
            return
        }

        val inviteCode: String = agentInfo.inviteCode
        val superId: String = agentInfo.superUserID

        val data: MutableList<ConfigOutput.ImageData> = ArrayList()

        // An image passes when each of its two semicolon-separated lists is empty or contains the
        // agent's invite code or super id, and imageType is 10 and imageStatus is 1. An empty
        // string splits into [""] and is treated as no list. Example: inviteCodes "12;34" with
        // agent inviteCode "34" passes, and superIds "" adds no condition.
        data.addAll(
            AppConfigManager.getAppConfig().imageList?.filter { imageData ->
                val inviteCodeList = imageData.inviteCodes
                    ?.split(";")
                    ?.let { if (it.size == 1 && it[0].isEmpty()) null else it }
                val superIdList = imageData.superIds
                    ?.split(";")
                    ?.let { if (it.size == 1 && it[0].isEmpty()) null else it }

                val checkInviteCode = if (!inviteCodeList.isNullOrEmpty()) {
                    (inviteCode.isNotEmpty() && inviteCodeList.contains(inviteCode)) || (superId.isNotEmpty() && inviteCodeList.contains(
                        superId
                    ))
                } else {
                    true
                }

                val checkSuperId = if (!superIdList.isNullOrEmpty()) {
                    (inviteCode.isNotEmpty() && superIdList.contains(inviteCode)) || (superId.isNotEmpty() && superIdList.contains(
                        superId
                    ))
                } else {
                    true
                }

                checkInviteCode && checkSuperId && imageData.imageType == 10 && imageData.imageStatus == 1
            }?.sortedWith(ImageSortComparator()) ?: emptyList()
        )

        // Every banner image uses these placeholder and error drawables, full disk caching and no
        // transform.
        val requestOption = RequestOptions()
            .placeholder(R.drawable.banner_placeholder)
            .error(R.drawable.banner_error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()

        val banner = binding.xBanner
        // A click opens the item's link only when it has one.
        banner.setOnItemClickListener { _, _, _, position ->
            if (!data[position].imageLink.isNullOrEmpty()) {
                NavigationUtils.openUrl(banner.context, data[position].imageLink)
            }
        }
        // Each image URL is resServerHost followed by imageName1; URLs ending in .gif load as
        // animated GIFs. Load errors are printed and the slot is left as it is.
        banner.loadImage { _, _, view, position ->
            try {
                val img = view as ImageView
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                val url = AppConfigManager.getAppConfig().resServerHost + data[position].imageName1
                if (url.endsWith(".gif")) {
                    Glide.with(banner).asGif().load(url).apply(requestOption).into(img)
                } else {
                    Glide.with(banner).load(url).apply(requestOption).into(img)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With no matching images, the banner is hidden.
        if (data.isNotEmpty()) {
            banner.setData(data, null)
        } else {
            banner.visibility = View.GONE
        }
    }

    private fun setupViews() {
        // The service link is set up here before the features-hiding check at the end, which can
        // hide its button again.
        setupServiceLink()
        setupBanner()
        setupInviteField()
        setupAccountField()
        setupPasswordField()
        setupConfirmPasswordField()
        setupRealNameField()
        setupFundPwdFields()
        setupPhoneField()
        setupPhoneCodeField()
        setupMailField()
        setupWechatField()
        setupQqField()
        setupZaloField()
        setupFacebookField()
        setupWhatsappField()
        setupTelegramField()
        setupVerifyCodeField()
        // The mode toggle shows only when enableQuickRegister is "1"; without it the user cannot
        // leave the mode chosen by initMode.
        binding.btnToggleRegister.visibility =
            if (AppConfigManager.getAppConfig().enableQuickRegister == "1") View.VISIBLE else View.GONE

        // 快速
        setupFastInviteField()
        setupFastPhoneField()
        setupFastOtpField()
        setupEnterKeyAction()

        if (AppConfigManager.isFeaturesHiding) {
            binding.clRegisterServiceBtn.hide()
        }
    }

    // Hands the event straight to the window, skipping onUserInteraction()
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The window handles the event first; onTouchEvent only sees it when no view consumed it.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }


    /**
     * Returns true only for an empty string, the same test as the empty rules given to
     * addValidationRule.
     */
    private object EmptyTextFilterA0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterB : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterB0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * True when the text is shorter than 6 or contains anything outside 0-9, a-z and A-Z. Example:
     * "abc12" and "abc-123" are true, "abc123" is false.
     */
    private object AlphanumericLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidAlphanumeric(text: String): Boolean {
            return text.length < 6 || !text.matches("^[0-9a-zA-Z]+$".toRegex())
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidAlphanumeric(text)
        }

    }


    /**
     * True outside 2 to 50 characters; "A" is true, "Al" is false.
     */
    private object LengthRangeFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isLengthOutOfRange(text: String): Boolean {
            return text.length < 2 || text.length > 50
        }

        override
        fun invoke(text: String): Boolean {
            return isLengthOutOfRange(text)
        }

    }


    /**
     * True when InputValidator.containsSpace returns false for the text.
     */
    private object FormatFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidFormat(text: String): Boolean {
            return !InputValidator.containsSpace(text)
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidFormat(text)
        }

    }


    /**
     * Same empty-string test as EmptyTextFilterA0.
     */
    private object EmptyTextFilterE0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Image sort comparator.
     */
    private class ImageSortComparator : Comparator<ConfigOutput.ImageData> {
        /**
         * Orders banner images by imageSort through NaturalOrdering.compareNatural.
         */
        override fun compare(o1: ConfigOutput.ImageData, o2: ConfigOutput.ImageData): Int {
            return NaturalOrdering.compareNatural(o1.imageSort, o2.imageSort)
        }

    }


    private object EmptyTextFilterF0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterG : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterG0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterH : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterH0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterI : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterI0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * True unless the length is 9 or 10; "12345678" is true, "0912345678" is false.
     */
    private object PhoneLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidPhoneLength(text: String): Boolean {
            return text.length < 9 || text.length > 10
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPhoneLength(text)
        }

    }


    private object EmptyTextFilterJ0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Checks only the length, so "abcd" gives false and "123" gives true.
     */
    private object FourDigitFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isNotFourDigits(text: String): Boolean {
            return text.length != 4
        }

        override
        fun invoke(text: String): Boolean {
            return isNotFourDigits(text)
        }

    }


    private object EmptyTextFilterQ : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterR : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterT : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterV : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Password length filter.
     */
    private object PasswordLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        /**
         * True outside 6 to 20 characters; "12345" is true, "123456" is false.
         */
        private fun isInvalidPasswordLength(text: String): Boolean {
            return text.length < 6 || text.length > 20
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPasswordLength(text)
        }

    }


    /**
     * Creates the screen's view binding.
     */
    private class AssistedViewModelFactory(
        private var activity: ComponentActivity,
        private var viewMode: ViewMode,
    ) : Lambda<ViewBinding>(1), Function1<ComponentActivity, ViewBinding> {
        /**
         * The owner argument of invoke is ignored; the binding is always created for the activity
         * given to the constructor, with the stored ViewMode.
         */
        private fun createViewModel(owner: ComponentActivity): ViewBinding {
            return FragmentBindingFactory.create(activity, RegisterBinding::class.java, viewMode)
        }

        override
        fun invoke(owner: ComponentActivity): ViewBinding {
            return createViewModel(owner)
        }

    }


    /**
     * Same empty-string test as the other EmptyTextFilter objects.
     */
    private object EmptyTextFilterY : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Provides the AccountViewModel.
     */
    private class ViewModelProviderFactory(
        private var activity: ComponentActivity,
        private var factory: ViewModelProvider.Factory,
    ) : Lambda<ViewModel>(1), Function1<ComponentActivity, ViewModel> {
        private fun createViewModel(owner: ComponentActivity): ViewModel {
            // ViewModelProvider returns the AccountViewModel already held in the activity's store,
            // or creates one with the given factory; the owner argument is ignored.
            return ViewModelProvider(activity, factory)[AccountViewModel::class.java]
        }

        override
        fun invoke(owner: ComponentActivity): ViewModel {
            return createViewModel(owner)
        }

    }


    /**
     * Phone length filter.
     */
    private object PhoneLengthFilterZ : Lambda<Boolean>(1), Function1<String, Boolean> {
        /**
         * Same 9-or-10 length test as PhoneLengthFilter.
         */
        private fun isInvalidPhoneLength(text: String): Boolean {
            return text.length < 9 || text.length > 10
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPhoneLength(text)
        }

    }


    /**
     * Provides the CaptchaViewModel.
     */
    private class ViewModelProviderFactoryZ(
        private var activity: ComponentActivity,
        private var factory: ViewModelProvider.Factory,
    ) : Lambda<ViewModel>(1), Function1<ComponentActivity, ViewModel> {
        private fun createViewModel(owner: ComponentActivity): ViewModel {
            // Same lookup as ViewModelProviderFactory, for CaptchaViewModel.
            return ViewModelProvider(activity, factory)[CaptchaViewModel::class.java]
        }

        override
        fun invoke(owner: ComponentActivity): ViewModel {
            return createViewModel(owner)
        }

    }


    /**
     * Callback of the verify-code dialog.
     */
    inner class SmsOtpSendCallback(
        private var verifyCodeFragment: VerifyCodeFragment,
        private var activity: RegisterNewActivity,
    ) : VerifyCodeFragment.VerifyCodeListener {
        override
        /**
         * Cancel only closes the dialog and clears the activity's reference; no countdown starts.
         */
        fun onCancel() {
            verifyCodeFragment.dismiss()
            this.activity.verifyCodeFragment = null
        }

        override
        /**
         * Dismissal is treated as a sent code: the reference is cleared, the OTP field's countdown
         * starts and the sent toast is shown.
         */
        fun onDismiss() {
            verifyCodeFragment.dismiss()
            activity.verifyCodeFragment = null
            Log.d("RegisterNewActivity", "otpSend: ")
            activity.binding.editFastRegisterPhoneOtp.startCountdown()
            ToastUtils.showIconToast(activity, verifyCodeFragment.getString(StringRes.otpSent), DrawableRes.otpSentIcon)
        }

    }

}
