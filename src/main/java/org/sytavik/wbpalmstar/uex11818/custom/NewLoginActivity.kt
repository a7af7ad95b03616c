/*
 * Runs the login screen, which offers password login, phone-plus-OTP login and guest login.
 * onCreate picks the starting mode, builds the fields and starts collecting view-model flows. User
 * actions send requests through AccountViewModel or CaptchaViewModel, and the observe* collectors
 * handle each result: on success they store the session and navigate away, and on failure they
 * show the error. loginMode decides which field list isInputValid checks. validCodeIdentity is
 * shared by every image-code refresh and every password login. In password mode with the system
 * captcha enabled, the steps run in this order: showCaptchaDialog, requestCaptchaVerify,
 * observeCaptchaVerify, then submitLogin with the ticket the server returns.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import app.ui.ConfirmDialog
import app.ui.VerifyCodeFragment
import util.dp as dpToPx
import app.util.Base64ImageDecoder
import app.util.HashUtils
import app.util.NavigationUtils
import app.util.disableBriefly
import app.common.view.getStatusBarHeight
import app.util.openPage
import app.util.openPromotionFromImage
import app.util.openRegisterPage
import app.util.AppsFlyerEvents.logCompleteLogin
import app.util.setGone
import app.util.setVisible
import app.util.showKeyboard
import app.util.ToastUtils
import app.util.openPage as startPage
import app.res2.ResourceIds
import app.common.view.collectWithLifecycle
import app.common.view.loadImage
import app.common.view.setViewMargins
import delegate.activityViewModel
import app.inject.ViewMode as CreateMethod
import viewbinding.viewBinding
import app.account.AccountViewModel
import app.account.AppViewModelFactory
import app.account.CaptchaViewModel
import app.account.DepositViewModel2
import tj.BannerPlaceholders
import tj.StringRes
import app.navigation.ClassRegistry
import app.navigation.AppConfig
import uj.ActivityNewLoginBinding
import app.base.BaseActivity as BaseBindingActivity
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.ui.register.ForgotPasswordActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.LoginRegisterUIConfig
import org.greenrobot.eventbus.EventBus

/**
 * Activity hosting both login modes; its behaviour depends on AppConfigManager flags read at
 * creation and on the is_activity_stackable and is_normal_auth_type intent extras.
 */
class NewLoginActivity : BaseBindingActivity() {

    // ==================================================================================
    //  1. 成员变量与初始化
    // ==================================================================================
    private val userViewModel: AccountViewModel by activityViewModel(AppViewModelFactory.getOrCreate())

    /**
     * Used only after a successful account login to send the bet/recharge check and load bank
     * cards; its bank card flow is collected by observeBankCard.
     */
    private val financeViewModel: DepositViewModel2 by activityViewModel(AppViewModelFactory.getOrCreate())

    /**
     * Verifies the system captcha result on the server; observeCaptchaVerify turns a passed check
     * into submitLogin.
     */
    private val captchaViewModel: CaptchaViewModel by activityViewModel(AppViewModelFactory.getOrCreate())

    /**
     * Inflated through the viewBinding delegate; onCreate passes its root to setContentView before
     * any view is touched.
     */
    val binding: ActivityNewLoginBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Holds the OTP dialog while it is showing; both listener callbacks set it back to null.
     */
    private var verifyCodeFragment: VerifyCodeFragment? = null
    /**
     * Starts empty and is replaced by the identity from each successful image-code response. It is
     * sent as the last identity on every refresh and as the validCodeIdentity of every password
     * login, so the typed code is checked against the most recent image.
     */
    private var validCodeIdentity: String = ""

    /**
     * Fields checked in password mode, filled once by the setup*Field calls in setupHeader:
     * account, password and the image verification code.
     */
    private var passwordInputs = mutableListOf<NewCustomRegisterEditText>()
    /**
     * Fields checked in OTP mode: the phone number and the OTP code.
     */
    private var phoneInputs = mutableListOf<NewCustomRegisterEditText>()

    // 定义输入框的通用监听器
    private val editListener = object : NewCustomRegisterEditText.Listener {
        // Shows the shared error row only when there is a message and the image-code layout is on
        // screen; otherwise it is hidden. The text is set either way, so an empty message also
        // clears it. While the row is visible, isInputValid rejects the form in both modes.
        override fun onError(errorMessage: String) {
            if (errorMessage.isNotEmpty() && binding.layoutValidCode.isShown) {
                binding.llVerifyCodeErrorMessageLayout.setVisible()
            } else {
                binding.llVerifyCodeErrorMessageLayout.setGone()
            }
            binding.tvVerifyCodeErrorMessage.text = errorMessage
        }

        // Focus requests from any field open the soft keyboard for that field's EditText.
        override fun onFocusRequested(edittext: EditText) {
            this@NewLoginActivity.showKeyboard(edittext)
        }

        // Nothing happens when the countdown ends. The send button is re-enabled by the phone
        // field's text watcher, which only acts once isCountdownFinished returns true.
        override fun onCountdownFinished() {}

        override fun onSendCodeRequested(editText: NewCustomRegisterEditText) {
            // Only the OTP field's send button opens the OTP dialog, matched by view id; send
            // requests from other fields are ignored.
            if (editText.id == binding.editVerifyPhoneOtp.id) {
                Log.d("LoginActivity", "onEndButtonClick: edit_phone_otp click")
                showOtpDialog()
            }
        }
    }

    // 登录模式状态
    private var loginMode = LOGIN_MODE_OTP

    // 是否作为子界面被调用 (非首页入口)
    private val isActivityStackable by lazy {
        // Read once, on first access. It defaults to false when the extra is missing. When true, a
        // successful login or leaving the screen just finishes this activity, returning to
        // whatever launched it, instead of opening home.
        intent.getBooleanExtra("is_activity_stackable", false)
    }

    // ==================================================================================
    //  2. 生命周期
    // ==================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // Steps run in a fixed order: the mode is decided before setLoginMode applies it, and
        // setupHeader builds the fields and input lists before bindListeners prefills saved
        // credentials.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Lets content draw under a transparent status bar; setupBackClick then pushes the toolbar
        // down by the status bar height.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // initLoginMode only assigns the field; setLoginMode(loginMode) right after is what shows
        // the matching section and texts.
        initLoginMode()   // 1. 确定初始模式
        setupBackClick()  // 2. 设置返回
        setLoginMode(loginMode) // 3. 根据模式刷新 UI
        setupHeader()     // 4. 设置入口
        bindListeners()   // 5. 绑定通用事件
        clearInputFocus() // 6. 清除焦点

        // 7. 监听 ViewModel
        observeLogin()
        // Each collector is tied to this activity's lifecycle through collectWithLifecycle, and
        // each ignores a null result.
        observeGuestLogin()
        observeValidCode()
        observeCaptchaVerify()
        observeBankCard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the OTP field's countdown timer when the screen is destroyed.
        binding.editVerifyPhoneOtp.stopTimer()
    }

    // ==================================================================================
    //  4. 逻辑：登录提交 (Authentication)
    // ==================================================================================

    // 登录按钮入口：密码模式可能先弹出系统图形验证，手机模式直接走验证码登录
    private fun doLogin(ticket: String = "") {
        // The button is disabled briefly to absorb repeated taps. In password mode, when both the
        // system and login captcha flags are on, valid input opens the captcha dialog and login
        // continues only after server verification. Otherwise valid input is submitted directly;
        // from the button the ticket is the empty default. OTP mode calls loginByPhone without
        // running isInputValid.
        binding.btnLogin.disableBriefly()
        when (loginMode) {
            LOGIN_MODE_PASSWORD -> {
                if (AppConfigManager.isEnableSystemCaptcha() &&
                    AppConfigManager.isEnableLoginCaptcha() &&
                    loginMode == LOGIN_MODE_PASSWORD
                ) {
                    if (isInputValid()) {
                        showCaptchaDialog()
                    }
                } else if (isInputValid()) {
                    submitLogin(ticket)
                }
            }
            LOGIN_MODE_OTP -> {
                loginByPhone()
            }
        }
    }

    // 最终执行登录请求
    private fun submitLogin(ticket: String) {
        // Account and password are trimmed before use. The password sent to the server is
        // HashUtils.hash of the trimmed text. When "remember" is unchecked, an empty string is
        // saved over any previously stored password.
        val userName = binding.editId.content.trim()
        val thisPwd = binding.editPw.content.trim()

        // 极光推播 ID
        val registrationId = JPushInterface.getRegistrationID(applicationContext)
        Log.d("LoginActivity", "極光推播: RegistrationID = $registrationId")

        // 缓存账号，勾选“记住我”时才缓存密码
        LoginManager.apply {
            saveLoginName(userName)
            savePWD(if (binding.cbRememberPassword.isChecked) thisPwd else "")
        }

        // The version name falls back to an empty string when the package info or its versionName
        // is null.
        val loginInput = LoginInput()
            .setAccount(userName)
            .setPassword(HashUtils.hash(thisPwd))
            .setLoginSrc(2)
            .setDeviceSn(registrationId)
            .setAppVersion(packageManager?.getPackageInfo(packageName, 0)?.versionName ?: "")
            .setValidCodeIdentity(validCodeIdentity)

        // 图形验证码 (系统)
        if (ticket.isNotEmpty()) {
            // Only the captcha-verify path passes a non-empty ticket, so button logins without
            // captcha send no captcha token.
            loginInput.setCaptchaToken(ticket)
        }

        // 手动验证码 (页面显示中)
        if (binding.layoutValidCode.visibility == View.VISIBLE) {
            // The typed image code is attached only while the code layout is visible, which
            // setupHeader ties to enableValidCode being "1".
            loginInput.setValidCode(binding.editVerificationCode.content)
        }

        // The outcome is delivered through loginState and handled in observeLogin.
        userViewModel.login(loginInput)
    }

    // 手机号 + OTP 登录
    private fun loginByPhone() {
        // Phone and code are trimmed and sent with the push registration ID; no password, hash or
        // stored credentials are involved in this mode.
        val phone = binding.editVerifyPhone.content.trim()
        val otp = binding.editVerifyPhoneOtp.content.trim()
        val registrationId = JPushInterface.getRegistrationID(applicationContext)
        userViewModel.loginWithOtp(phone, otp, registrationId)
    }

    // 免费试玩 (游客) 登录
    private fun doDeviceLogin() {
        // Guest login sends only the login source, push registration ID and app version; the
        // result is handled by observeGuestLogin.
        val registrationId = JPushInterface.getRegistrationID(applicationContext)
        val loginInput = LoginInput()
            .setLoginSrc(2)
            .setDeviceSn(registrationId)
            .setAppVersion(packageManager?.getPackageInfo(packageName, 0)?.versionName ?: "")

        userViewModel.loginAsGuest(loginInput)
    }

    /** 显示系统图形验证弹窗，通过后提交校验 */
    private fun showCaptchaDialog() {
        // The dialog uses the captcha app id and language from AppConfigManager. On success it
        // forwards randstr and ticket for server verification. On failure nothing happens and the
        // user stays on the form.
        val dialog = CaptchaDialog(
            AppConfigManager.getAppConfig().captchaAppId,
            AppConfigManager.getXLang()
        )
        dialog.setListener(object : CaptchaDialog.Listener {
            override fun onCaptchaSuccess(entity: CaptchaEntity) {
                requestCaptchaVerify(entity.randstr, entity.ticket)
            }

            override fun onCaptchaFailed() {}
        })
        dialog.show(supportFragmentManager, "CaptchaDialog")
    }

    /**
     * Builds the verification request from the captcha app id, using an empty string when the
     * config value is null, plus the platform code and the dialog's randstr and ticket.
     */
    private fun requestCaptchaVerify(randstr: String, ticket: String) {
        val input = CaptchaVerifyInput()
        input.captchaAppId = AppConfigManager.getAppConfig().captchaAppId ?: ""
        input.platformCode = AppConfig.getPlatformCode()
        input.randstr = randstr
        input.ticket = ticket
        runOnMainThread { captchaViewModel.verifyCaptcha(input) }
    }

    // ==================================================================================
    //  7. 导航与弹窗
    // ==================================================================================

    /** 登录成功，跳转主页 */
    private fun navigateToHome() {
        // A stackable screen simply finishes. Otherwise home is opened with is_login_extra set to
        // true.
        if (isActivityStackable) {
            finish()
            return
        }
        openPage(NavPage.Main.Home(), bundleOf("is_login_extra" to true))
    }

    /** 退出登录页：已登录则发送注销事件，再返回首页 */
    private fun logoutAndExit() {
        // A LogoutEvent is posted only when a session exists, so leaving the login screen ends any
        // current login before going back.
        if (LoginManager.isLogin()) {
            EventBus.getDefault().post(LogoutEvent())
        }

        if (isActivityStackable) {
            finish()
            return
        }

        // Non-stackable screens open home explicitly and then finish, so back never returns to
        // this login screen.
        startPage(NavPage.Main.Home())
        finish()
    }

    // ==================================================================================
    //  8. OTP 与弹窗管理
    // ==================================================================================

    /** 忘记密码确认弹窗，确认后打开在线客服 */
    private fun showConfirmDialog() {
        // Shown for forgot-password in password mode when phone verification is off. Confirming
        // opens customer service and dismisses the dialog; touching outside cancels it.
        val dialog = ConfirmDialog(this)
        dialog.setDialogTitle(getString(StringRes.forgot_password_dialog_title))
        dialog.setContentText(getString(StringRes.forgot_password_dialog_message))
        dialog.setConfirmListener {
            NavigationUtils.openCustomerService(this@NewLoginActivity)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /** 显示 OTP 验证码输入弹窗 */
    private fun showOtpDialog() {
        // The fragment is created through its no-argument constructor and receives the trimmed
        // phone number under the "phone" argument. onCancel only closes it. onDismiss is treated
        // as "code sent": it starts the OTP field's countdown and shows a success toast.
        val otpDialog = VerifyCodeFragment::class.java.getConstructor().newInstance().apply {
            arguments = bundleOf("phone" to binding.editVerifyPhone.content.trim())
            listener = (object : VerifyCodeFragment.VerifyCodeListener {
                override fun onCancel() {
                    dismiss()
                    verifyCodeFragment = null
                }

                override fun onDismiss() {
                    dismiss()
                    verifyCodeFragment = null
                    Log.d("LoginActivity", "otpSend: ")
                    // 通知 EditText 开始倒计时
                    binding.editVerifyPhoneOtp.startCountdown()
                    ToastUtils.showIconToast(
                        this@NewLoginActivity,
                        getString(StringRes.otp_sent),
                        BannerPlaceholders.ic_toast_success
                    )
                }
            })
        }

        // Shown without a tag; the reference is kept in verifyCodeFragment until a callback clears
        // it.
        otpDialog.show(supportFragmentManager, null)
        verifyCodeFragment = otpDialog
    }

    // ==================================================================================
    //  5. UI 配置与监听器绑定
    // ==================================================================================

    private fun setupAccountField() {
        // The empty check comes first, then length and character set. For example, "abc12" fails
        // for being five characters, "abc_123" fails the letters-and-digits regex, and "abc123"
        // passes.
        binding.editId.apply {
            setIcon(BannerPlaceholders.ic_account)
            setTitle(getString(StringRes.account_title))
            setHint(getString(StringRes.account_hint))
            addValidator({ it.isEmpty() }, getString(StringRes.error_field_empty))
            addValidator(
                { it.length < 6 || !Regex("^[0-9a-zA-Z]+$").matches(it) },
                getString(StringRes.error_account_format)
            )
            mListener = editListener
        }
        passwordInputs.add(binding.editId)
    }

    private fun setupPasswordField() {
        // Input is capped at 20 characters, and the length validator accepts 6 to 20. For example,
        // "12345" fails and "123456" passes.
        binding.editPw.apply {
            showPasswordToggle()
            showPasswordToggle()
            setIcon(BannerPlaceholders.ic_password)
            setTitle(getString(StringRes.password_title))
            setHint(getString(StringRes.password_hint))
            addValidator({ it.isEmpty() }, getString(StringRes.error_field_empty))
            setMaxLenght(20)
            addValidator({ it.length < 6 || it.length > 20 }, getString(StringRes.error_password_length))
            mListener = editListener
        }
        passwordInputs.add(binding.editPw)
    }

    private fun setupVerificationCodeField() {
        // Numeric input, capped at four characters, checked only for emptiness. Of the fields set
        // up here, only this one calls enableListenerErrors.
        binding.editVerificationCode.apply {
            setIcon(BannerPlaceholders.ic_verify_code)
            setTitle(getString(StringRes.verify_code_title))
            addValidator({ it.isEmpty() }, getString(StringRes.error_field_empty))
            setMaxLenght(4)
            enableListenerErrors()
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
        }
        passwordInputs.add(binding.editVerificationCode)
    }

    private fun setupPhoneField() {
        // Numeric input, capped at ten characters, valid at 9 or 10 digits. While no countdown is
        // running, the text watcher enables the OTP send button only when checkError reports no
        // error. For example, typing the ninth digit enables it, and deleting back to eight
        // disables it again.
        binding.editVerifyPhone.apply {
            setIcon(BannerPlaceholders.ic_phone)
            setTitle(getString(StringRes.phone_title))
            setHint(getString(StringRes.phone_hint))
            addValidator({ it.isEmpty() }, getString(StringRes.error_field_empty))
            setMaxLenght(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidator({ it.length < 9 || it.length > 10 }, getString(StringRes.error_phone_length))
            // 监听输入，解锁 OTP 按钮
            setTextWatcherEvent {
                if (binding.editVerifyPhoneOtp.isCountdownFinished()) {
                    setOtpButtonEnabled(!binding.editVerifyPhone.checkError())
                }
            }
            mListener = editListener
        }
        phoneInputs.add(binding.editVerifyPhone)
    }

    private fun setupOtpField() {
        // The send button starts greyed out and disabled until a valid phone number is typed. The
        // code must be exactly four digits, so "123" and an empty field both fail.
        binding.editVerifyPhoneOtp.apply {
            setIcon(BannerPlaceholders.ic_verify_code)
            setTitle(getString(StringRes.verify_code_title))
            setHint(getString(StringRes.otp_hint))
            setMaxLenght(4)
            setEndButtonText(getString(StringRes.send_otp))
            setEndButtonEnableColor(false) // 初始置灰
            setEndButtonEnable(false)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidator({ it.length != 4 }, getString(ResourceIds.error_otp_length))
            mListener = editListener
        }
        phoneInputs.add(binding.editVerifyPhoneOtp)
    }

    /**
     * Always sets the colour and the enabled state together so the button's look matches whether
     * it can be pressed.
     */
    private fun setOtpButtonEnabled(isEnable: Boolean) {
        binding.editVerifyPhoneOtp.apply {
            setEndButtonEnableColor(isEnable)
            setEndButtonEnable(isEnable)
        }
    }

    private fun setupBackClick() {
        // Offsets the toolbar by the status bar height to make up for the fullscreen layout flag
        // set in onCreate.
        binding.toolBar.setViewMargins(top = getStatusBarHeight(this@NewLoginActivity))

        // The toolbar back button and the system back both run logoutAndExit.
        binding.btnBack.setOnClickListener { logoutAndExit() }
    }

    private fun setupHeader() {
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)

        // 是否允许快速注册
        binding.tvSwitchLoginMode.isVisible =
            AppConfigManager.getAppConfig().enableQuickRegister == "1"

        // 是否开启登录验证码
        if (AppConfigManager.getAppConfig().enableValidCode == "1") {
            // The feature counts as on only when the config string is exactly "1"; any other
            // value, including null, hides the code row. When on, the first image is requested
            // immediately and the Enter key on the code field submits. When off, the Enter key on
            // the password field submits instead.
            binding.layoutValidCode.visibility = View.VISIBLE
            userViewModel.requestValidCode(
                ValidCodeInput().setLastIdentity(validCodeIdentity)
            )
            binding.editVerificationCode.setEnterKeyEvent { doLogin() }
        } else {
            binding.layoutValidCode.visibility = View.GONE
            binding.editPw.setEnterKeyEvent { doLogin() }
        }

        // 加载记住的密码
        binding.cbRememberPassword.isChecked = LoginManager.loadRememberPasswordStatus()

        // Field setup runs after the config checks, and each call appends its field to
        // passwordInputs or phoneInputs once.
        setupAccountField()
        setupPasswordField()
        setupVerificationCodeField()
        setupPhoneField()
        setupOtpField()

        // The online service button is hidden when feature hiding is on.
        if (AppConfigManager.isFeaturesHiding()) {
            binding.btnOnlineService.setGone()
        }
    }

    // ==================================================================================
    //  6. 输入验证与样式
    // ==================================================================================

    private fun validateFields() {
        // Runs checkError on all five fields regardless of mode, so every field shows its current
        // error state before the lists are inspected.
        binding.editId.checkError()
        binding.editPw.checkError()
        binding.editVerificationCode.checkError()
        binding.editVerifyPhone.checkError()
        binding.editVerifyPhoneOtp.checkError()
    }

    /**
     * Returns false at the first field in the current mode's list whose error is showing, or as
     * soon as the shared error row is visible, even if every field passes. For example, in
     * password mode an account of "abc" leaves that field's error visible and the method returns
     * false.
     */
    private fun isInputValid(): Boolean {
        // 强制触发一次校验显示错误
        validateFields()

        when (loginMode) {
            LOGIN_MODE_PASSWORD -> {
                // 密码模式：全部字段必须合法，且无额外错误
                for (input in passwordInputs) {
                    if (!input.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) return false
                }
            }
            LOGIN_MODE_OTP -> {
                // 手机登录模式：所有字段必须合法
                for (input in phoneInputs) {
                    if (!input.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) return false
                }
            }
        }
        return true
    }

    private fun bindListeners() {
        // A saved account name or password fills its field only when it is not blank; an
        // unremembered password was saved as an empty string, so the field stays empty.
        LoginManager.loadLoginName().takeIf {
            !it.isBlank()
        }?.let {
            binding.editId.content = it
        }
        LoginManager.loadPWD().takeIf {
            !it.isBlank()
        }?.let {
            binding.editPw.content = it
        }
        // Touching the toolbar or content area hides the keyboard and clears focus. Returning
        // false leaves the touch unconsumed so other handling still runs.
        binding.toolBar.setOnTouchListener { v, event ->
            hideKeyboard(this@NewLoginActivity)
            clearInputFocus()
            false
        }
        binding.layoutContent.setOnTouchListener { v, event ->
            hideKeyboard(this@NewLoginActivity)
            clearInputFocus()
            false
        }
        // 记住密码状态变更
        binding.cbRememberPassword.setOnClickListener {
            // Saves the checkbox state on every click; the next submitLogin reads the box directly
            // to decide whether to store the password.
            LoginManager.saveRememberPasswordStatus(binding.cbRememberPassword.isChecked)
        }

        // 登录按钮
        binding.btnLogin.setOnClickListener {
            // Calls doLogin with an empty ticket; any captcha ticket reaches submitLogin only
            // through observeCaptchaVerify.
            doLogin()
        }

        // 重新获取验证码
        binding.ivVerifyCode.setOnClickListener {
            // Both refresh controls briefly disable the image and request a new one, passing the
            // current identity as the last one.
            binding.ivVerifyCode.disableBriefly()
            userViewModel.requestValidCode(
                ValidCodeInput().setLastIdentity(validCodeIdentity)
            )
        }

        binding.btnRefreshVerifyCode.setOnClickListener {
            binding.ivVerifyCode.disableBriefly()
            userViewModel.requestValidCode(
                ValidCodeInput().setLastIdentity(validCodeIdentity)
            )
        }

        // Switches between the two modes; setLoginMode updates both the stored mode and the
        // visible section.
        binding.tvSwitchLoginMode.setOnClickListener { v ->
            v.disableBriefly()
            when (loginMode) {
                LOGIN_MODE_PASSWORD -> {
                    setLoginMode(LOGIN_MODE_OTP)
                }
                LOGIN_MODE_OTP -> {
                    setLoginMode(LOGIN_MODE_PASSWORD)
                }
            }
        }

        binding.btnForgotPassword.setOnClickListener { v ->
            v.disableBriefly()
            // In password mode, forgot-password opens ForgotPasswordActivity when phone
            // verification is enabled and the customer-service confirm dialog otherwise. In OTP
            // mode it opens customer service directly, which matches the contact_online_service
            // label set by setLoginMode.
            if (loginMode == LOGIN_MODE_PASSWORD) {
                if (AppConfigManager.isEnableValidPhone()) {
                    // 验证电话模式：跳转忘记密码页面
                    startActivity(
                        Intent(this@NewLoginActivity, ForgotPasswordActivity::class.java)
                    )
                } else {
                    // 非验证电话模式：显示确认弹窗，引导联系客服
                    showConfirmDialog()
                }
            } else if (loginMode == LOGIN_MODE_OTP) {
                // OTP 登录模式：打开在线客服
                NavigationUtils.openCustomerService(this@NewLoginActivity)
            }
        }
        binding.btnOnlineService.setOnClickListener { v ->
            v.disableBriefly()
            NavigationUtils.openCustomerService(this@NewLoginActivity)
        }

        binding.btnRegisterNow.setOnClickListener { v ->
            v.disableBriefly()
            // The register page gets isFirm equal to isActivityStackable, and this screen finishes
            // immediately afterwards.
            this@NewLoginActivity.openRegisterPage(
                isFirm = isActivityStackable
            )
            finish()
        }

        binding.btnFreePlay.setOnClickListener { v ->
            v.disableBriefly()
            doDeviceLogin()
        }
        binding.ivPromo.setOnClickListener { v ->
            this@NewLoginActivity.openPromotionFromImage()
        }

    }

    /**
     * Stores the mode, then swaps the visible section, the remember-password checkbox and the
     * three labels. Any value other than the two constants changes only loginMode.
     */
    private fun setLoginMode(mode: Int) {
        loginMode = mode
        if (mode == LOGIN_MODE_PASSWORD) {
            binding.llPasswordLogin.visibility = View.VISIBLE
            binding.cbRememberPassword.visibility = View.VISIBLE
            binding.llPhoneLogin.visibility = View.GONE

            binding.tvSwitchLoginMode.text = getString(StringRes.switch_to_phone_login)
            binding.tvTitle.text = getString(StringRes.title_password_login)
            binding.tvForgotPassword.text = getString(StringRes.forgot_password)
        } else if (mode == LOGIN_MODE_OTP) {
            binding.llPasswordLogin.visibility = View.GONE
            binding.cbRememberPassword.visibility = View.GONE
            binding.llPhoneLogin.visibility = View.VISIBLE

            binding.tvSwitchLoginMode.text = getString(StringRes.switch_to_password_login)
            binding.tvTitle.text = getString(StringRes.title_phone_login)
            binding.tvForgotPassword.text = getString(StringRes.contact_online_service)
        }
    }

    /**
     * With quick register off, the mode is always password. With it on, the mode is OTP unless
     * is_normal_auth_type is explicitly true; a missing extra or a null intent leads to OTP.
     */
    private fun initLoginMode() {
        loginMode = if (AppConfigManager.isEnableQuickRegister()) {
            val isNormalAuthType = intent?.getBooleanExtra("is_normal_auth_type", false)
            if (isNormalAuthType != true) LOGIN_MODE_OTP else LOGIN_MODE_PASSWORD
        } else {
            LOGIN_MODE_PASSWORD
        }
    }

    // ==================================================================================
    //  9. 辅助方法与扩展
    // ==================================================================================

    private fun clearInputFocus() {
        // Clears focus on all five fields, whichever mode is visible.
        binding.editId.apply { clearFocus() }
        binding.editPw.apply { clearFocus() }
        binding.editVerificationCode.apply { clearFocus() }

        binding.editVerifyPhone.apply { clearFocus() }
        binding.editVerifyPhoneOtp.apply { clearFocus() }
    }

    /**
     * The event goes to the window's view hierarchy first; only when no view consumes it does
     * onTouchEvent get it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 优先让子视图（包括 EditText）尝试处理
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    // ==================================================================================
    //  10. 网络请求与数据观察 (Observers)
    // ==================================================================================

    private fun observeLogin() {
        // On success the user data and token are stored, with an empty token if it is missing, and
        // a completed login is logged. ChatService is stopped and then restarted only when chat
        // auto-login is on. Finance checks run before navigating. Every failure, including a null
        // body, success=false or a thrown exception, ends in onFailure.
        userViewModel.loginState.collectWithLifecycle(this) { result ->
            fun onFailure(output: ErrorOutput) {
                Log.e("LoginActivity", "==> 登入失敗!!!")
                // A null or empty server message is replaced by the generic login-failed text, so
                // handleError always has something to show.
                if (output.msg.isNullOrEmpty()) {
                    output.msg = getString(StringRes.login_failed)
                }
                runOnMainThread {
                    mainViewModel.setLoading(false)
                    handleError(output)
                    // After any failed login a new image code is requested and the typed code is
                    // cleared, since the old image's identity is replaced.
                    userViewModel.requestValidCode(
                        ValidCodeInput().setLastIdentity(validCodeIdentity)
                    )
                    binding.editVerificationCode.content = ""
                    // Only for these two error codes is the OTP field also cleared.
                    if (output.code == 1333 || output.code == 1334) {
                        binding.editVerifyPhoneOtp.content = ""
                    }
                }
            }

            when (result) {
                // A null value carries no result and is ignored.
                null -> Unit
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        if (data == null) {
                            onFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (data.isSuccess) {
                            Log.i("LoginActivity", "==> 登入成功!!!")
                            UserDataManager.setLoginData(data.t)
                            // The token falls back to an empty string when the response has no
                            // login payload.
                            LoginManager.saveToken(data.t?.token ?: "")
                            logCompleteLogin()
                            // Stopping first means an already running chat service starts again
                            // after the new login; when auto-login is off it is simply left
                            // stopped.
                            stopService(Intent(this, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                startService(Intent(this, ChatService::class.java))
                            }
                            // Only account and OTP logins trigger these calls; the bank card
                            // result is stored by observeBankCard.
                            financeViewModel.sendCheckBetAndRecharge()
                            financeViewModel.loadUserBankCards()
                            navigateToHome()
                        } else {
                            onFailure(ErrorOutput(data.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception anywhere in success handling becomes a failure with an
                        // empty message, which onFailure then replaces with the login-failed text.
                        onFailure(ErrorOutput(""))
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
            }
        }
    }

    private fun observeGuestLogin() {
        // Mirrors observeLogin for guest sessions, but a failure neither refreshes the image code
        // nor clears fields, and a success skips the login event and the finance calls.
        userViewModel.guestLoginState.collectWithLifecycle(this) { result ->
            fun onFailure(output: ErrorOutput) {
                Log.e("LoginActivity", "遊客登入失敗!!!")
                if (output.msg.isNullOrEmpty()) {
                    output.msg = getString(StringRes.login_failed)
                }
                runOnMainThread {
                    mainViewModel.setLoading(false)
                    handleError(output)
                }
            }

            when (result) {
                null -> Unit
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        if (data == null) {
                            onFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (data.isSuccess) {
                            Log.i("LoginActivity", "遊客登入成功!!!")
                            UserDataManager.setLoginData(data.t)
                            LoginManager.saveToken(data.t?.token ?: "")
                            stopService(Intent(this, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                startService(Intent(this, ChatService::class.java))
                            }
                            navigateToHome()
                        } else {
                            onFailure(ErrorOutput(data.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(ErrorOutput(""))
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
            }
        }
    }

    private fun observeValidCode() {
        // Loading swaps the image for a progress bar. Success stores the new identity and shows
        // the decoded image. Failure shows a toast, blanks the image and makes it visible again so
        // it can be tapped to retry.
        userViewModel.validCodeState.collectWithLifecycle(this) { result ->
            fun onFailure(output: ErrorOutput) {
                Log.i("LoginActivity", "獲取 驗證碼圖示 失敗'!!! $output")
                runOnMainThread {
                    ToastUtils.showCenteredLongToast(this, getString(StringRes.verify_code_load_failed))
                    binding.ivVerifyCode.setImageBitmap(null)
                    binding.ivVerifyCode.visibility = View.VISIBLE
                    binding.pbVerifyCode.visibility = View.GONE
                }
            }

            when (result) {
                null -> Unit
                RepoApiResult.Loading -> {
                    binding.ivVerifyCode.visibility = View.GONE
                    binding.pbVerifyCode.visibility = View.VISIBLE
                }
                is RepoApiResult.Success -> {
                    try {
                        val data = result.data
                        if (data == null) {
                            onFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (data.success == true) {
                            Log.i("LoginActivity", "獲取 驗證碼圖示 成功'!!!")
                            // Becomes empty when the response has no payload, so the next login or
                            // refresh sends an empty identity.
                            validCodeIdentity = data.t?.identity ?: ""
                            // If decoding yields null, the image view is shown empty.
                            val bitmap: Bitmap? = Base64ImageDecoder.decodeBase64(data.t?.img)
                            binding.ivVerifyCode.setImageBitmap(bitmap)
                            binding.ivVerifyCode.visibility = View.VISIBLE
                            binding.pbVerifyCode.visibility = View.GONE
                        } else {
                            onFailure(ErrorOutput(data.msg))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
            }
        }
    }

    private fun observeCaptchaVerify() {
        // Only an explicit success == false stops the flow; a null success flag counts as passed.
        // A passed check submits the login with the returned ticket, or with an empty string when
        // none comes back.
        captchaViewModel.captchaVerify.collectWithLifecycle(this) { result ->
            fun onFailure(output: ErrorOutput) {
                handleError(output)
            }

            when (result) {
                null -> Unit
                RepoApiResult.Loading -> Unit
                is RepoApiResult.Success -> {
                    try {
                        val data = result.data
                        if (data == null) {
                            onFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (data.success == false) {
                            onFailure(data.errorOutput)
                            return@collectWithLifecycle
                        }
                        // 校验通过后带着 ticket 提交登录
                        submitLogin(data.t ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
            }
        }
    }

    // 登录后同步是否已绑定银行卡
    private fun observeBankCard() {
        // Stores result.data as the user's bank-card binding state. Errors and exceptions are
        // passed to a handler that does nothing.
        financeViewModel.userBankCardFlow.collectWithLifecycle(this) { result ->
            fun onFailure(output: ErrorOutput) {}

            when (result) {
                // Null is ignored, and Loading turns the shared loading indicator on.
                null -> Unit
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        UserDataManager.setIsHasBindBankCard(result.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
            }
        }
    }

    // ==================================================================================
    //  11. 主题皮肤适配 (Skin)
    // ==================================================================================

    override fun onSkinChanged(skinStyle: String) {
        // Re-styles the screen from the login/register config and online resources in the
        // "login_register" group. When the title image is unavailable, it is hidden and the form
        // gets 12dp margins so it does not sit against the missing header.
        super.onSkinChanged(skinStyle)

        val cfg = ClassRegistry.getCustomStyleManager().getLoginRegisterConfig()

        // 1. 标题图片，加载失败则隐藏并调整表单边距
        binding.ivTitle.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "slogan"),
            null,
            onNoImage = {
                binding.ivTitle.setGone()
                binding.llForm.setViewMargins(
                    12.dpToPx<Int>(),
                    12.dpToPx<Int>(),
                    12.dpToPx<Int>()
                )
            }
        )

        // 2. 背景图
        binding.bg.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "bg_view"),
            null
        )

        // 3. 登录按钮
        val confirmProps = cfg.submitButton
        // The login button takes its corner radius, mono colour or gradient, and text colour from
        // the submitButton config.
        ClassRegistry.getCustomStyleManager().applyGradientBackground(
            binding.btnLogin,
            confirmProps.cornerRadius,
            confirmProps.background.isGradient,
            confirmProps.background.monoColor,
            confirmProps.background.gradientDirection,
            confirmProps.background.gradientColors
        )
        // toColorInt throws on a malformed colour string, so every colour in the config must
        // parse.
        binding.btnLogin.setTextColor(confirmProps.textColor.toColorInt())

        // 联系客服按鈕
        val submitButtonProps = cfg.customerButton
        // The customer-service button is styled from the customerButton config; its text colour is
        // applied to tvOnlineService.
        ClassRegistry.getCustomStyleManager().applyGradientBackground(
            binding.btnOnlineService,
            submitButtonProps.cornerRadius,
            submitButtonProps.background.isGradient,
            submitButtonProps.background.monoColor,
            submitButtonProps.background.gradientDirection,
            submitButtonProps.background.gradientColors
        )
        binding.ivCskh.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "cksh"),
            null
        )
        binding.tvOnlineService.setTextColor(submitButtonProps.textColor.toColorInt())
        binding.tvTitle.setTextColor(cfg.titleColor.toColorInt())

        // 4. 输入框样式
        binding.editId.applyInputStyle(cfg)
        // Only the account, password and image-code fields get the selected-state style; the phone
        // and OTP fields are not restyled here.
        binding.editPw.applyInputStyle(cfg)
        binding.editVerificationCode.applyInputStyle(cfg)

        binding.tvForgotPassword.setTextColor(cfg.forgotPasswordButton.textColor.toColorInt())
        binding.btnRegisterNow.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "signup"),
            null
        )
        // The register, guest and promotion labels take their colours from the bottom login
        // section of the config.
        binding.tvRegisterNow.setTextColor(cfg.botton.login.registerTextColor.toColorInt())

        binding.btnFreePlay.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "guest"),
            null
        )
        binding.tvFreePlay.setTextColor(cfg.botton.login.guestTextColor.toColorInt())
        binding.ivPromo.loadImage(
            OnlineResourceManager.onlineRes(group = "login_register", isCustomStyle = true, file = "promo"),
            null
        )
        binding.tvPromo.setTextColor(cfg.botton.login.promotionTextColor.toColorInt())
        // The bottom slogan and the animated domain image are each hidden when no resource is
        // available.
        binding.ivSlogan.loadImage(
            OnlineResourceManager.onlineRes(
                group = "login_register",
                isCustomStyle = true,
                file = "bottom_slogan_img_view"
            ),
            null,
            onNoImage = {
                binding.ivSlogan.setGone()
            }
        )
        binding.ivPlatformDomain.loadImage(
            OnlineResourceManager.onlineRes(
                group = "login_register",
                isCustomStyle = true,
                file = "url_gif_view",
                extendName = "gif"
            ),
            null,
            onNoImage = {
                binding.ivPlatformDomain.setGone()
            }
        )
    }

    /** 输入框选中状态的背景：圆角 + 描边 */
    private fun NewCustomRegisterEditText.applyInputStyle(cfg: LoginRegisterUIConfig) {
        // Each field gets its own drawable with a 4dp corner radius. The stroke width comes
        // straight from the config, and Color.parseColor throws IllegalArgumentException if the
        // selected border colour string is malformed.
        val selectedBg = GradientDrawable().apply {
            mutate()
            cornerRadius = 4.dpToPx<Float>()
            setStroke(
                cfg.inputField.login.borderWidth,
                Color.parseColor(cfg.inputField.login.selected.borderColor)
            )
        }
        setSelectItemBG(selectedBg)
    }


    // ==================================================================================
    //  常量定义
    // ==================================================================================
    companion object {
        // 密码登录模式
        private const val LOGIN_MODE_PASSWORD = 0
        // 手机验证码登录模式
        private const val LOGIN_MODE_OTP = 1
    }

    /**
     * The system back gesture runs the same exit path as the toolbar back button.
     */
    override fun onBackPressed() {
        logoutAndExit()
    }

}
