/*
 * A login screen that signs a user in with an account and password, a phone number plus a one-time
 * code, or a guest device login. onCreate chooses the starting mode, wires the fields and buttons,
 * restores saved credentials and then subscribes to view-model flows for the image code, login,
 * guest login, captcha check and bank cards. A password login runs through doLogin and
 * validateInputs, and then either calls doPasswordLogin directly or opens a captcha dialog whose
 * verified token comes back through observeCaptchaVerify into doPasswordLogin. loginMode and
 * validCodeIdentity are shared by the handlers. The field setup methods must run before any
 * validation, because they are what fill passwordInputs and phoneInputs.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.bumptech.glide.Glide

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CaptchaVerifyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaEntity

import app.base.BaseActivity
import app.navigation.AppConfig
import app.common.view.collectWithLifecycle
import databinding.ActivityLoginBinding
import app.binding.ViewBindingProperty
import app.ui.ConfirmDialog
import app.ui.VerifyCodeFragment
import org.greenrobot.eventbus.EventBus
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.util.Base64ImageDecoder
import app.util.HashUtils
import app.util.disableBriefly
import app.util.AppsFlyerEvents.logCompleteLogin
import app.util.openCustomerService
import app.util.NavigationUtils
import app.util.openLoginPage
import app.util.openRegisterPage
import app.util.openPage
import app.util.setGone
import app.util.setVisible
import app.util.ToastUtils
import app.util.showKeyboard
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.CaptchaViewModel
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.AccountViewModel as UserViewModel

/**
 * Abstract, so only a concrete subclass can be launched, but every field, view-model flow and
 * click handler used by the screen is defined here.
 */
abstract class LoginActivity2: BaseActivity() {

    /**
     * Identity of the image code currently shown. It stays empty until the first successful code
     * response, is sent as the last identity on every refresh request, and goes with the password
     * login.
     */
    private var validCodeIdentity: String = ""
    /**
     * Fields checked by validateInputs in password mode: account, password and image code. The
     * image-code field is added even when its layout is hidden.
     */
    private val passwordInputs = arrayListOf<CustomRegisterEditText>()
    /**
     * Fields checked by validateInputs in phone mode: phone number and one-time code, filled by
     * setupPhoneField and setupOtpField.
     */
    private val phoneInputs = arrayListOf<CustomRegisterEditText>()
    /**
     * Holds the one-time-code dialog while it is open; both the dismiss and cancel callbacks reset
     * it to null.
     */
    private var otpDialog: VerifyCodeFragment? = null

    /**
     * Read once from the launch intent, defaulting to false. When true, leaving the screen
     * finishes it and returns to the previous one instead of opening the home page; it is also
     * passed to the register page as isFirm.
     */
    private val isActivityStackable by lazy {
        intent.getBooleanExtra("is_activity_stackable", false)
    }

    /** 透過 ViewBindingProperty 委派建立 */
    private val userViewModel: UserViewModel by ViewBindingProperty {
        // ViewModelProvider returns the same instance for the same owner and class, so every
        // collector and request in this screen talks to one view model.
        ViewModelProvider(
            it,
            AppViewModelFactory.getOrCreate()
        ).get(UserViewModel::class.java)
    }
    /**
     * Used only after a successful login, to send the bet/recharge check and load bank cards whose
     * result observeBankCard records.
     */
    private val financeViewModel: FinanceViewModel by ViewBindingProperty {
        ViewModelProvider(
            it,
            AppViewModelFactory.getOrCreate()
        ).get(FinanceViewModel::class.java)
    }
    /**
     * Receives the captcha ticket from verifyCaptcha and publishes the outcome that
     * observeCaptchaVerify turns into a password login.
     */
    private val captchaViewModel: CaptchaViewModel by ViewBindingProperty {
        ViewModelProvider(
            it,
            AppViewModelFactory.getOrCreate()
        ).get(CaptchaViewModel::class.java)
    }

    /**
     * Every other method reaches its views through this binding; onCreate sets its root as the
     * content view before any listener is attached.
     */
    val binding: ActivityLoginBinding by ViewBindingProperty {
        FragmentBindingFactory.create(it, ActivityLoginBinding::class.java, ViewMode.INFLATE)
    }

    // Combined EditTextListener with all implementations
    private val editListener = object : CustomRegisterEditText.EditTextListener {
        override fun onCountdownFinished() {
            // No implementation needed
        }

        // Focusing any field opens the soft keyboard for that field's inner EditText.
        override fun onFocus(edittext: EditText) {
            this@LoginActivity2.showKeyboard(edittext)
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
            // Only the end button of the one-time-code field, the send-code button, does anything;
            // end buttons of other fields are ignored.
            when (editView.id) {//如果按下發送OTP
                binding.editVerifyPhoneOtp.id -> {
                    Log.d("LoginActivity", "onEndButtonClick: edit_phone_otp click")
                    openOtpDialog()
                }
            }
        }

        // The error row is shown only when the message is non-empty and the image-code layout is
        // on screen. The text is set in every case, so an empty message also clears it. While that
        // row is shown, validateInputs rejects every attempt.
        override fun onError(errorMessage: String) {
            if (errorMessage.isNotEmpty() && binding.layoutVerificationCode.isShown) {
                binding.llVerifyCodeErrorMessageLayout.setVisible()
            } else {
                binding.llVerifyCodeErrorMessageLayout.setGone()
            }
            binding.tvVerifyCodeErrorMessage.text = errorMessage
        }
    }

    // Variable to track the current login mode (0 = Password, 1 = Phone OTP)
    private var loginMode: Int = LOGIN_MODE_PHONE

    /**
     * Order matters: the content view comes first, the mode is set before the fields are shown,
     * addIdleLayoutHandler creates the fields before restoreSavedLogin writes into them, and the
     * collectors are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 初始化登入模式
        initLoginMode()
        // 初始化界面
        setupBackClick()

        // 設置初始登入模式
        setLoginMode(loginMode)

        addIdleLayoutHandler()
        restoreSavedLogin()
        clearAllFocus()

        observeLogin()
        observeGuestLogin()
        observeValidCode()
        observeCaptchaVerify()
        observeBankCard()
    }

    /**
     * 初始化登入模式
     */
    private fun initLoginMode() {
        // Phone mode is chosen only when quick register is enabled and the intent does not carry
        // is_normal_auth_type as true. For example, with quick register on and no extra, false !=
        // true gives phone mode; with the extra set to true, or with quick register off, the
        // screen starts in password mode.
        loginMode =
            if (AppConfigManager.isEnableQuickRegister() && intent?.getBooleanExtra(
                    "is_normal_auth_type",
                    false
                ) != true
            ) {
                LOGIN_MODE_PHONE
            } else {
                LOGIN_MODE_PASSWORD
            }
    }

    /**
     * 設置返回按鈕點擊事件
     */
    private fun setupBackClick() {
        // The on-screen back button and the system back key both go through logoutAndExit, so
        // either way an existing session is logged out first.
        binding.btnBack.setOnClickListener { logoutAndExit() }
    }

    override fun onBackPressed() {
        logoutAndExit()
    }


    /**
     * Hands the event to the window's view tree first; only when no view consumes it does the
     * activity's own onTouchEvent get it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (window.superDispatchTouchEvent(ev)) {
            return true
        } else {
            return onTouchEvent(ev)
        }
    }

    /** 根據 loginMode 切換顯示 */
    private fun setLoginMode(mode: Int) {
        // In password mode linearLayout and the remember-password box are shown and linearLayout3
        // is hidden; phone mode reverses that. The description, switch and help texts take the
        // strings of the chosen mode. Any other value is stored but changes no view.
        loginMode = mode
        if (loginMode == LOGIN_MODE_PASSWORD) {//如果是帳密登入模式
            binding.apply {
                linearLayout.visibility = View.VISIBLE
                cbRememberPassword.visibility = View.VISIBLE
                linearLayout3.visibility = View.GONE
                passwordDescription.text = getString(ResourceIds.passwordModeDescription)
                changeLoginModeText.text = getString(ResourceIds.passwordModeSwitchText)
                forgetPassword.text = getString(ResourceIds.passwordModeHelpText)
            }
        } else if (loginMode == LOGIN_MODE_PHONE) {//如果是OTP一鍵登入模式

            binding.apply {
                linearLayout.visibility = View.GONE
                cbRememberPassword.visibility = View.GONE
                linearLayout3.visibility = View.VISIBLE
                passwordDescription.text = getString(ResourceIds.phoneModeDescription)
                changeLoginModeText.text = getString(ResourceIds.phoneModeSwitchText)
                forgetPassword.text = getString(ResourceIds.phoneModeHelpText)
            }
        }
    }

    /** 初始化 UI 與事件 */
    private fun addIdleLayoutHandler() {
        // 登入 Logo
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)

        // passwordDescription is also the mode switch (its click toggles loginMode), so hiding it
        // when quick register is not "1" leaves the user in whatever mode initLoginMode picked.
        binding.passwordDescription.setVisibility(
            if (AppConfigManager.getAppConfig().enableQuickRegister == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // With image codes enabled, the first code is requested at once with the still-empty
        // identity, and the Enter key on the code field submits. Otherwise Enter on the password
        // field submits.
        if (AppConfigManager.getAppConfig().enableValidCode == "1") {
            binding.layoutVerificationCode.visibility = View.VISIBLE
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
            binding.editVerificationCode.setEnterKeyEvent { doLogin() }
        } else {
            binding.layoutVerificationCode.visibility = View.GONE
            binding.editPw.setEnterKeyEvent { doLogin() }
        }

        // 記住密碼
        binding.cbRememberPassword.isChecked = LoginManager.loadRememberPasswordStatus()


        // 編輯欄初始化
        setupAccountField()
        // Each setup call both configures a field and appends it to the validation list of its
        // mode, so the lists depend on these calls running exactly once.
        setupPasswordField()
        setupVerificationCodeField()
        setupPhoneField()
        setupOtpField()

        // 設定特徵隱藏
        if (AppConfigManager.isFeaturesHiding()) {
            // Under feature hiding only the online service button is removed; the help button can
            // still reach customer service.
            binding.btnOnlineService.setGone()
        }

        // 點擊事件
        binding.cbRememberPassword.setOnClickListener {
            // 點擊記住密碼時，立即存储其值
            val isChecked = binding.cbRememberPassword.isChecked
            // The remember choice is saved on every tap, independent of whether a login later
            // succeeds.
            LoginManager.saveRememberPasswordStatus(isChecked)
        }

        binding.btnLogin.setOnClickListener { doLogin() }
        // Tapping the image or the refresh button both fetch a new code tied to the previous
        // identity; disableBriefly keeps rapid taps from firing a burst of requests.
        binding.ivValidCode.setOnClickListener {
            binding.ivValidCode.disableBriefly()
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
        }

        binding.btnRefreshValidCode.setOnClickListener {
            binding.ivValidCode.disableBriefly()
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
        }

        // Flips between the two modes; any other loginMode value leaves the screen as it is.
        binding.passwordDescription.setOnClickListener {
            binding.passwordDescription.disableBriefly()
            if (loginMode == LOGIN_MODE_PASSWORD){
                loginMode = LOGIN_MODE_PHONE
                setLoginMode(loginMode)
            } else if (loginMode == LOGIN_MODE_PHONE){
                loginMode = LOGIN_MODE_PASSWORD
                setLoginMode(loginMode)
            }
        }

        // In password mode the help button opens ForgotPasswordActivity when phone validation is
        // enabled, or else a dialog that leads to customer service. In phone mode it goes straight
        // to customer service.
        binding.btnForgetPassword.setOnClickListener { view ->
            // Disable view briefly on click
            view.disableBriefly()
            if (loginMode == LOGIN_MODE_PASSWORD) {
                // 密碼登入模式下的邏輯
                if (AppConfigManager.isEnableValidPhone()) {
                    val intent = Intent(this@LoginActivity2, ForgotPasswordActivity::class.java)
                    startActivity(intent)
                } else {
                    // Show confirmation dialog when phone validation is not required
                    showConfirmDialog()
                }
            } else if (loginMode == LOGIN_MODE_PHONE) {
                // Phone OTP mode logic - open customer service
                openCustomerService()
            }
        }
        binding.btnOnlineService.setOnClickListener {
            it.disableBriefly()
            openCustomerService()
        }
        // Opens the register page and finishes this one, so the two screens replace each other
        // rather than stacking.
        binding.btnSwitchPage.setOnClickListener {
            it.disableBriefly()
            openRegisterPage(isFirm = isActivityStackable)
            finish()
        }

        binding.btnGuestLogin.setOnClickListener {
            binding.btnGuestLogin.disableBriefly()
            doDeviceLogin()
        }

        // The confirm button of this dialog opens the game or home screen through NavigationUtils,
        // not a registration form.
        binding.btnRegister.setOnClickListener {
            showForgotDialog()
        }

        // 觸摸事件
        binding.layoutContainer.setOnTouchListener { _, _ ->
            hideKeyboard(this@LoginActivity2)
            clearAllFocus()
            false
        }
        // Same handling as the container, for touches that land on the content layout.
        binding.layoutContent.setOnTouchListener { _, _ ->
            hideKeyboard(this@LoginActivity2)
            clearAllFocus()
            false
        }
    }

    /**
     * Saved values are written only when not blank. The password is non-blank only if
     * remember-password was ticked at the last password login, because doPasswordLogin saves an
     * empty string otherwise.
     */
    private fun restoreSavedLogin() {
        val loginName = LoginManager.loadLoginName()
        if (loginName.isNotBlank()) binding.editId.content = loginName
        val pwd = LoginManager.loadPWD()
        if (pwd.isNotBlank()) binding.editPw.content = pwd
    }

    /**
     * Clears focus from all five fields so none holds focus or opens the keyboard when the screen
     * appears.
     */
    private fun clearAllFocus() {
        binding.apply {
            editId.clearFocus(); editPw.clearFocus(); editVerificationCode.clearFocus(); editVerifyPhone.clearFocus(); editVerifyPhoneOtp.clearFocus()
        }
    }

    /**
     * Called from the login button and the Enter keys without a token, so captchaToken is empty
     * there. In password mode with both the system captcha and login captcha enabled, passing
     * validation only opens the captcha dialog, and the token later reaches doPasswordLogin from
     * observeCaptchaVerify. Phone mode calls doOtpLogin without running validateInputs.
     */
    private fun doLogin(captchaToken: String = "") {
        binding.btnLogin.disableBriefly()

        when (loginMode) {
            LOGIN_MODE_PASSWORD -> {
                // 檢查密碼登錄是否啟用系統自動驗證碼和登錄驗證碼
                if (AppConfigManager.isEnableSystemCaptcha() && AppConfigManager.isEnableLoginCaptcha() && loginMode == LOGIN_MODE_PASSWORD) {
                    // 只有在密碼登錄模式時才進行系統自動Captcha流程，OTP登錄不需要
                    if (validateInputs()) showCaptchaDialog()
                } else {
                    if (validateInputs()) doPasswordLogin(captchaToken)
                }
            }
            LOGIN_MODE_PHONE -> doOtpLogin()
        }
    }

    /**
     * First runs validate on every field to refresh the error state, then checks the list of the
     * current mode. The result is false if any field still shows its error, or if the image-code
     * error row is shown; that second test is the same for every element, so a shown row fails the
     * whole check. An empty list, or an unknown mode, gives true.
     */
    private fun validateInputs(): Boolean {
        clearInputs()
        val controls = when (loginMode) {
            LOGIN_MODE_PASSWORD -> passwordInputs
            LOGIN_MODE_PHONE -> phoneInputs
            else -> return true
        }
        return controls.none { !it.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown }
    }

    /**
     * Account and password are trimmed. The account name is always saved, and the password is
     * saved only when remember-password is ticked; otherwise an empty string replaces any earlier
     * saved one. The password is sent only as HashUtils.hash(password), with login source 2, the
     * JPush registration ID as device serial and the package version name, or empty if it cannot
     * be read.
     */
    private fun doPasswordLogin(captchaToken: String) {
        val loginName = binding.editId.content.trim()
        val password = binding.editPw.content.trim()
        val deviceSn = JPushInterface.getRegistrationID(applicationContext)
        Log.d("LoginActivity", "極光推播: RegistrationID = $deviceSn")
        LoginManager.saveLoginName(loginName)
        val rememberPwdSwitch = binding.cbRememberPassword.isChecked
        LoginManager.savePWD(if (rememberPwdSwitch) password else "")
        userViewModel.login(
            LoginInput()
                .setAccount(loginName)
                .setPassword(HashUtils.hash(password))
                .setLoginSrc(2)
                .setDeviceSn(deviceSn)
                .setAppVersion(
                    packageManager?.getPackageInfo(
                        packageName,
                        0
                    )?.versionName ?: ""
                )
                .setValidCodeIdentity(validCodeIdentity).apply {
                    // An empty token is left off, so a login without the captcha flow sends no
                    // captcha field.
                    if (captchaToken.isNotEmpty()) {
                        setCaptchaToken(captchaToken)
                    }
                    // The typed image code is attached only while its layout is visible, which
                    // follows the enableValidCode setting read in addIdleLayoutHandler.
                    if (binding.layoutVerificationCode.visibility == View.VISIBLE) {
                        setValidCode(binding.editVerificationCode.content)
                    }
                }
        )
    }

    /**
     * Despite its name, this runs validate on all five fields in both modes, so fields of the
     * hidden mode also get their error state recomputed.
     */
    private fun clearInputs() {
        binding.apply {
            editId.validate(); editPw.validate(); editVerificationCode.validate(); editVerifyPhone.validate(); editVerifyPhoneOtp.validate()
        }
    }

    /**
     * Sends the trimmed phone and code with the JPush registration ID; the field rules are not
     * checked here before the request.
     */
    private fun doOtpLogin(){
        val phone = binding.editVerifyPhone.content.trim()
        val otp = binding.editVerifyPhoneOtp.content.trim()
        val deviceSn = JPushInterface.getRegistrationID(applicationContext)
        userViewModel.loginWithOtp(phone, otp, deviceSn)
    }

    /**
     * Loading swaps the code image for a progress bar. A successful response stores the new
     * identity (empty if missing) and shows the decoded Base64 image. Every failure path shows a
     * toast, clears the image and hides the spinner, while the previous validCodeIdentity is kept.
     */
    private fun observeValidCode() {
        userViewModel.validCodeState.collectWithLifecycle(this) { res ->
            if (res == RepoApiResult.Loading) {
                binding.apply {
                    ivValidCode.visibility = View.GONE
                    pbValidCode.visibility = View.VISIBLE
                }
                return@collectWithLifecycle
            }
            fun showFailure(message: ErrorOutput?) {
                Log.i("LoginActivity", "獲取 驗證碼圖示 失敗'!!! $message")
                runOnMainThread {
                    ToastUtils.showCenteredLongToast(this, getString(ResourceIds.validCodeLoadFailed))
                    binding.apply {
                        ivValidCode.setImageBitmap(null)
                        ivValidCode.visibility = View.VISIBLE
                        pbValidCode.visibility = View.GONE
                    }
                }
            }
            if (res is RepoApiResult.Success<*>) {
                try {
                    // Null data goes to the failure path with an empty ErrorOutput; a payload of
                    // another type throws on the cast and is caught below.
                    val data = (res.data ?: return@collectWithLifecycle showFailure(ErrorOutput())) as ValidCodeOutput
                    if (data.success == true) {
                        Log.i("LoginActivity", "獲取 驗證碼圖示 成功'!!!")
                        validCodeIdentity = data.t?.identity ?: ""
                        val bitmap: Bitmap? = Base64ImageDecoder.decodeBase64(data.t?.img)
                        binding.apply {
                            ivValidCode.setImageBitmap(bitmap)
                            ivValidCode.visibility = View.VISIBLE
                            pbValidCode.visibility = View.GONE
                        }
                    } else return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = data.msg)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = e.message)
                    )
                }
            } else if (res is RepoApiResult.Error) {
                return@collectWithLifecycle showFailure(res.error)
            }
        }

    }

    /**
     * On any failed login a default message is used when none came back. The loading indicator is
     * cleared, the error is shown, a fresh image code is requested and the typed code is cleared,
     * so the next attempt starts with a new code. Error codes 1333 and 1334 also clear the
     * one-time-code field.
     */
    private fun observeLogin(){

        fun showFailure(message: ErrorOutput) {
            Log.e("LoginActivity", "==> 登入失敗!!!")
            if (message.msg.isNullOrEmpty()) message.msg = getString(ResourceIds.loginFailed)
            runOnMainThread {
                mainViewModel.setLoading(false)
                handleError(message)
                userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
                binding.editVerificationCode.content = ""
                if (message.code == 1333 || message.code == 1334) binding.editVerifyPhoneOtp.content = ""
            }
        }
        userViewModel.loginState.collectWithLifecycle(this) { res ->
            if (res is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
                return@collectWithLifecycle
            }
            if (res is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setLoading(false)
                    // A successful login stores the user data and token (empty if missing) and
                    // logs the completion event. ChatService is always stopped and restarted only
                    // when chat auto-login is enabled. The bet/recharge check and bank-card load
                    // are then fired before navigating away.
                    val d = (res.data ?: return@collectWithLifecycle showFailure(ErrorOutput())) as LoginOutput

                    if (d.isSuccess) {
                        Log.i("LoginActivity", "==> 登入成功!!!")
                        UserDataManager.setLoginData(d.t)
                        LoginManager.saveToken(d.t?.token?:"")
                        logCompleteLogin()
                        stopService(Intent(this, ChatService::class.java))
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(Intent(this, ChatService::class.java))
                        }
                        financeViewModel.sendCheckBetAndRecharge()
                        financeViewModel.loadUserBankCards()
                        navigateToHome()
                    } else return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = d.message)
                    )

                } catch (e: Exception) {
                    // Any exception, including a failed cast, ends in showFailure with an empty
                    // message, which becomes the default login-failed text.
                    e.printStackTrace()
                    return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = "")
                    )
                }
            } else if (res is RepoApiResult.Error) {
                return@collectWithLifecycle showFailure(res.error)
            }
        }

    }

    /**
     * Guest login handles its result like observeLogin, except that failures do not refresh the
     * image code, and success skips the completion event and the finance requests.
     */
    private fun observeGuestLogin() {
        fun showFailure(message: ErrorOutput) {
            Log.e("LoginActivity", "遊客登入失敗!!!")
            if (message.msg.isNullOrEmpty()) message.msg = getString(ResourceIds.loginFailed)
            runOnMainThread {
                mainViewModel.setLoading(false)
                handleError(message)
            }
        }

        userViewModel.guestLoginState.collectWithLifecycle(this) { res ->
            if (res is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
                return@collectWithLifecycle
            }
            if (res is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setLoading(false)
                    val d =
                        (res.data ?: return@collectWithLifecycle showFailure(ErrorOutput())) as LoginOutput
                    if (d.isSuccess) {
                        Log.i("LoginActivity", "遊客登入成功!!!")
                        UserDataManager.setLoginData(d.t)
                        LoginManager.saveToken(d.t?.token ?: "")
                        stopService(Intent(this, ChatService::class.java))
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(Intent(this, ChatService::class.java))
                        }
                        navigateToHome()
                    } else return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = d.message)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    return@collectWithLifecycle showFailure(
                        ErrorOutput(msg = "")
                    )
                }
            } else if (res is RepoApiResult.Error) {
                return@collectWithLifecycle showFailure(res.error)
            }
        }


    }

    /**
     * Loading is ignored and the global loading indicator is not touched. A response with success
     * == false shows its errorOutput, or an empty ErrorOutput if that is null. Otherwise the
     * returned token, empty if missing, drives doPasswordLogin.
     */
    private fun observeCaptchaVerify() {

        fun showFailure(message: ErrorOutput?) {
            handleError(message ?: ErrorOutput())
        }

        captchaViewModel.captchaVerify.collectWithLifecycle(this) { res ->
            if (res == RepoApiResult.Loading) {
                // 載入中不處理
                return@collectWithLifecycle
            }

            if (res is RepoApiResult.Success<*>) {
                try {
                    val resPonse = (res.data ?: return@collectWithLifecycle showFailure(ErrorOutput())) as CaptchaVerifyOutput
                    if (resPonse.success == false) return@collectWithLifecycle showFailure(resPonse.errorOutput)
                    // 驗證成功，傳遞 token 到帳密登入
                    doPasswordLogin(resPonse.t ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailure(ErrorOutput(msg = e.message))
                }
            } else if (res is RepoApiResult.Error) {
                showFailure(res.error)
            }
        }
    }

    /**
     * Loading turns the global indicator on. A success records the bank-card state through
     * UserDataManager, passing null data through as is.
     */
    private fun observeBankCard(){

        fun showFailure(output: ErrorOutput?) {
        }

        financeViewModel.userBankCardFlow.collectWithLifecycle(this) { res ->
            if (res is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (res is RepoApiResult.Success<*>) {
                try {
                    val data = res.data as UserUwListOutput?
                    // 記錄是否已綁定銀行卡
                    UserDataManager.setIsHasBindBankCard(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailure(ErrorOutput())
                }
            } else if (res is RepoApiResult.Error) {
                showFailure(res.error)
            }
        }
    }

    /** 驗證碼驗證 */
    private fun verifyCaptcha(randstr: String, ticket: String, marketId: String) {
        val captchaVerify = CaptchaVerifyInput().apply {
            captchaAppId = AppConfigManager.getAppConfig().captchaAppId ?: ""
            platformCode = AppConfig.getPlatformCode()
            this.randstr = randstr
            this.ticket = ticket
        }
        runOnMainThread { captchaViewModel.verifyCaptcha(captchaVerify) }
    }

    /** 設定使用者名稱輸入欄：允許英、數組合 */
    private fun setupAccountField() {
        // Account rules: required, then rejected if shorter than 6 characters or if it contains
        // anything but ASCII letters and digits. For example, "abc12" fails on length and
        // "abc_123" fails on the pattern.
        binding.editId.apply {
            // 使用者圖示
            setIcon(DrawableIds.icAccount)
            setTitle(getString(ResourceIds.account))
            setHint(getString(ResourceIds.accountHint))
            addValidationRule(EmptyTextPredicate::check, getString(ResourceIds.fieldRequired))
            addValidationRule(InvalidPasswordPredicate::check, getString(ResourceIds.accountFormatError))
            mListener = editListener
        }
        passwordInputs.add(binding.editId)
    }

    /** 設定密碼欄位 */
    private fun setupPasswordField() {
        // Password rules: required, at most 20 characters enforced while typing, and 6 to 20
        // characters by rule, so "12345" shows the length error.
        binding.editPw.apply {
            showPasswordToggle()
            showPasswordToggle()

            setIcon(DrawableIds.icPassword)
            setTitle(getString(ResourceIds.password))
            setHint(getString(ResourceIds.passwordHint))
            // 空值檢查 + 長度 6-20
            addValidationRule(EmptyPasswordPredicate::check, getString(ResourceIds.fieldRequired))
            setMaxLenght(20)
            addValidationRule(PasswordLengthPredicate::check, getString(ResourceIds.passwordLengthError))
            mListener = editListener
        }
        passwordInputs.add(binding.editPw)
    }

    /** 設定驗證碼輸入框 */
    private fun setupVerificationCodeField() {
        // Image code: required, up to 4 digits on a numeric keyboard. enableErrorsToListener
        // routes its errors to editListener.onError, which drives the error row under the code
        // image.
        binding.editVerificationCode.apply {
            // 圖示
            setIcon(DrawableIds.icVerificationCode)
            // 標題文字
            setTitle(getString(ResourceIds.verificationCode))
            // 空值驗證
            addValidationRule(EmptyCodePredicate::check, getString(ResourceIds.fieldRequired))
            // 最多 4 碼
            setMaxLenght(4)
            // 數字键盘，無安全鍵盤
            enableErrorsToListener()
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
        }
        // 加入帳密登入的驗證清單
        passwordInputs.add(binding.editVerificationCode)
    }

    /** 設定電話輸入欄：最多 10 碼數字 */
    private fun setupPhoneField() {
        // Phone: required, up to 10 digits while typing, and valid only at 9 or 10 digits;
        // "912345678" passes and "91234567" shows the format error.
        binding.editVerifyPhone.apply {
            setIcon(DrawableIds.icPhone)            // 手機圖示
            setTitle(getString(ResourceIds.phoneNumber))
            setHint(getString(ResourceIds.phoneHint))

            addValidationRule(EmptyPhonePredicate::check, getString(ResourceIds.fieldRequired))
            // 允許 9~10 碼
            setMaxLenght(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidationRule(PhoneLengthPredicate::check, getString(ResourceIds.phoneFormatError))
            // 輸入變更時：若 OTP 欄位倒數已結束，依電話欄檢查結果更新發送按鈕
            setTextWatcherEvent {
                // On each keystroke the send-code button follows the phone field's validation, but
                // only while isResendEnabled is true on the one-time-code field, so a running
                // countdown keeps its own button state.
                if (binding.editVerifyPhoneOtp.isResendEnabled()) updateOtpButton(!this@apply.validate())
            }
            mListener = editListener
        }
        phoneInputs.add(binding.editVerifyPhone)
    }

    /** 設置 OTP 輸入欄：4 碼 + 發送按鈕 */
    private fun setupOtpField() {
        // One-time code: up to 4 digits, and anything other than exactly 4 shows the
        // required-field message. The send button starts grey and disabled and is enabled only by
        // updateOtpButton from the phone field's watcher.
        binding.editVerifyPhoneOtp.apply {
            setIcon(DrawableIds.icVerificationCode)                    // 圖示
            setTitle(getString(ResourceIds.verificationCode))               // 標題
            setHint(getString(ResourceIds.otpHint))
            // 最多 4 碼
            setMaxLenght(4)
            // 發送驗證碼按鈕文字
            setEndButtonText(getString(ResourceIds.sendOtp))
            // 初始狀態灰色
            setEndButtonEnableColor(false)
            // 初始禁用發送按鈕
            setEndButtonEnable(false)
            // 數字鍵盤
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidationRule(OtpLengthPredicate::check, getString(ResourceIds.fieldRequired))
            mListener = editListener
        }
        phoneInputs.add(binding.editVerifyPhoneOtp)
    }

    /** 更新 OTP 按鈕啟用狀態和顯示 */
    private fun updateOtpButton(phoneValid: Boolean) {
        // Colour and enabled state are always set together, so the button never looks active while
        // disabled or the reverse.
        binding.editVerifyPhoneOtp.apply {
            setEndButtonEnableColor(phoneValid)
            setEndButtonEnable(phoneValid)
        }
    }

    /** 裝載 OTP 驗證碼對話框 */
    private fun openOtpDialog() {
        // Creates the dialog through its no-argument constructor and passes the trimmed phone
        // number as "phone". onDismiss means a code was sent: it starts the field's countdown and
        // shows a success toast. onCancel only closes the dialog.
        val fm = supportFragmentManager
        val dialog = VerifyCodeFragment::class.java.getConstructor().newInstance()
        dialog.arguments = bundleOf("phone" to binding.editVerifyPhone.content.trim())
        dialog.listener = (object : VerifyCodeFragment.VerifyCodeListener {
            override fun onDismiss() {
                dialog.dismiss()
                otpDialog = null
                Log.d("LoginActivity", "otpSend: ")
                binding.editVerifyPhoneOtp.startCountdown()
                ToastUtils.showIconToast(this@LoginActivity2, dialog.getString(ResourceIds.otpSent), DrawableIds.icToastSuccess)
            }

            override fun onCancel() {
                dialog.dismiss()
                otpDialog = null
            }
        })
        dialog.show(fm, null)
        otpDialog = dialog
    }

    /**
     * Shows the captcha dialog with the configured app id and language. Success hands randstr and
     * ticket to verifyCaptcha; failure does nothing, so the password login simply does not
     * proceed.
     */
    private fun showCaptchaDialog() {
        val fm = supportFragmentManager
        val captchaDialog = CaptchaDialog(
            AppConfigManager.getAppConfig().captchaAppId,
            AppConfigManager.getXLang()
        )

        captchaDialog.setListener(object : CaptchaDialog.Listener {
            override fun onCaptchaSuccess(data: CaptchaEntity) {
                verifyCaptcha(
                    data.randstr,
                    data.ticket,
                    data.captchaAppId
                )
            }
            override fun onCaptchaFailed() {
                // 可在此處添加驗證失敗的處理邏輯
            }
        })
        captchaDialog.show(fm, "CaptchaDialog")
    }

    /**
     * Confirming opens customer service and then closes the dialog; tapping outside it cancels.
     */
    private fun showConfirmDialog() {
        val showDialog = ConfirmDialog(this).apply {
            setTitleText(getString(ResourceIds.forgotPasswordDialogTitle))
            setMessageText(getString(ResourceIds.forgotPasswordDialogMessage))
            setOnConfirmListener { onConfirmRegister(this) }
            setCanceledOnTouchOutside(true)
        }

        showDialog.show()
    }

    /**
     * 對話方塊確認按鈕事件
     */
    private fun onConfirmRegister(
        confirmDialog: ConfirmDialog
    ) {
        openCustomerService()
        confirmDialog.dismiss()

    }

    /**
     * No title or message is set here; confirming opens the game or home screen and closes the
     * dialog.
     */
    private fun showForgotDialog() {
        val showDialog = ConfirmDialog(this).apply {
            setOnConfirmListener { onDialogRegister(this) }
        }
        showDialog.show()
    }

    /**
     * 對話方塊確認按鈕事件
     */
    private fun onDialogRegister(
        dialog: ConfirmDialog
    ) {
        NavigationUtils.openGameOrHome(this)
        dialog.dismiss()
    }

    /** 執行遊客登入 */
    private fun doDeviceLogin() {
        val deviceSn = JPushInterface.getRegistrationID(applicationContext)
        userViewModel.loginAsGuest(
            LoginInput()
                .setLoginSrc(2)
                .setDeviceSn(deviceSn)
                .setAppVersion(
                    packageManager?.getPackageInfo(packageName, 0)?.versionName ?: ""
                )
        )
    }

    /** 根據 isActivityStackable 設定決定跳轉行為 */
    private fun navigateToHome() {
        // After a successful login, a stackable launch just finishes back to the caller; otherwise
        // the home page opens with is_login_extra set to true, and this branch does not finish the
        // activity.
        if (isActivityStackable) {
            // 直接 finish 回到上一層
            finish()
        } else {
            // 打開首頁
            openPage(
                NavPage.Main.Home(),
                bundleOf("is_login_extra" to true)
            )
        }
    }

    /**
     * Posts LogoutEvent only when a session already exists, so backing out of this screen ends
     * that session. It then finishes, first opening home when the launch was not stackable.
     */
    private fun logoutAndExit() {
        // 如果已登入，先發送登出事件
        if (LoginManager.isLogin()) {
            EventBus.getDefault().post(LogoutEvent())
        }
        
        // 根據 isActivityStackable 決定跳轉行為
        if (isActivityStackable) {
            // 直接 finish 回到上一層
            finish()
        } else {
            // 打開首頁並關閉當前 Activity
            openPage(NavPage.Main.Home())
            finish()
        }
    }

    /**
     * Stops the one-time-code countdown once the activity is destroyed, so its timer does not keep
     * running against views that are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.editVerifyPhoneOtp.stopCountdown()
    }

    companion object {
        /**
         * Values stored in loginMode; only these two are handled by setLoginMode, doLogin and
         * validateInputs.
         */
        private const val LOGIN_MODE_PASSWORD = 0
        private const val LOGIN_MODE_PHONE = 1
    }
}

/**
 * Every predicate here returns true for bad input, and the paired message is shown when it does;
 * this one flags an empty account.
 */
private object EmptyTextPredicate {
    fun check(text: String) = text.isEmpty()
}

// Predicate for account
private object InvalidPasswordPredicate {
    /**
     * Used for the account field: true when shorter than 6 characters or containing anything but
     * ASCII letters and digits.
     */
    fun check(text: String) = text.length < 6 || text.matches(Regex("^[0-9a-zA-Z]+\$")).not()
}

// Predicate for Phone
private object EmptyPhonePredicate {
    fun check(text: String) = text.isEmpty()
}

private object PhoneLengthPredicate {
    /**
     * Flags phone numbers outside 9 to 10 characters, for example 8 or 11 digits.
     */
    fun check(text: String) = text.length < 9 || text.length > 10
}

// Predicate for OTP
private object OtpLengthPredicate {
    /**
     * Flags any one-time code that is not exactly 4 characters, including an empty one.
     */
    fun check(text: String) = text.length != 4
}

// Predicate for Password
private object EmptyPasswordPredicate {
    fun check(text: String) = text.isEmpty()
}

private object PasswordLengthPredicate {
    /**
     * Flags passwords outside 6 to 20 characters; setMaxLenght(20) already stops typing past 20.
     */
    fun check(text: String) = text.length < 6 || text.length > 20
}

private object EmptyCodePredicate {
    /**
     * Only emptiness is checked for the image code; its length is capped at 4 by setMaxLenght.
     */
    fun check(text: String) = text.isEmpty()
}
