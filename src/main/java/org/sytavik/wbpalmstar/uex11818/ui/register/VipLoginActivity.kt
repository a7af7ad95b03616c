/*
 * Runs a VIP login screen. It builds three custom input fields, scales their layout from fixed
 * design sizes to the device screen, validates them, and sends a login request through the account
 * view model. onCreate inflates the binding and calls initForm, which decides whether the
 * verification-code block is shown and fetches a code image. It then restores saved credentials,
 * wires touch and click listeners, and starts collecting two state streams from the view model.
 * Code-image results update lastIdentity and the picture, while login results either store user
 * data and the token and open the home page, or show an error and request a fresh code. The shared
 * lastIdentity is sent with every code request and with the login itself, and hasInputError is
 * written by the field callback and read in validateForm.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.base.RainBaseActivity
import cn.jpush.android.api.JPushInterface
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityVipLoginBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel
import app.res2.ColorRes
import app.res2.ResourceIds
import app.binding.ViewBindingProperty as ActivityBoundProperty
import app.ui.AppAlertDialog
import app.util.AppsFlyerEvents
import app.util.Base64ImageDecoder
import app.util.DisplayUtils
import app.util.HashUtils
import app.util.NavigationUtils
import app.util.ToastUtils as ToastUtil
import app.util.UiUtils
import app.util.ViewExtensions
import app.util.openPage as launchNavigation

/**
 * VIP 登入頁：帳號、密碼與（依設定開啟的）驗證碼登入。
 */
class VipLoginActivity : RainBaseActivity() {

    /**
     * Returns true only for an empty account string, which is the case paired with the
     * required-field message in setupAccountInput.
     */
    private object AccountEmptyPredicate : Function1<String, Boolean> {
        override fun invoke(text: String): Boolean = text.isEmpty()
    }

    /**
     * True when the length falls outside 6..20: 5 gives true, 6 and 20 give false, 21 gives true.
     * The password field also gets setMaxLenght(20), so the upper bound matches the field's cap.
     */
    private object PasswordLengthPredicate : Function1<String, Boolean> {
        override fun invoke(text: String): Boolean = text.length !in 6..20
    }

    /**
     * Same empty check as the account rule. On the password field it is registered before the
     * length rule, both with their own messages.
     */
    private object PasswordEmptyPredicate : Function1<String, Boolean> {
        override fun invoke(text: String): Boolean = text.isEmpty()
    }

    /**
     * Empty check for the code field. setupVerificationCodeInput registers it on every start,
     * whether or not the code block is visible.
     */
    private object CodeEmptyPredicate : Function1<String, Boolean> {
        override fun invoke(text: String): Boolean = text.isEmpty()
    }

    // 螢幕尺寸
    private val screenWidth: Int by lazy { DisplayUtils.getScreenWidth(this@VipLoginActivity) }
    /**
     * Both sizes are computed lazily on first use in adjustLayout. Every scaled dimension divides
     * them by the 390 by 844 design frame.
     */
    private val screenHeight: Int by lazy { DisplayUtils.getScreenHeight(this@VipLoginActivity) }

    // 驗證碼識別碼
    private var lastIdentity = ""
    // 是否發生過輸入錯誤（由回調更新）
    private var hasInputError = false

    //region UI Related

    private val inputFields = mutableListOf<CustomVipLoginEditText>()

    /**
     * The delegate wraps a ViewModelProvider built with the shared AppViewModelFactory. Login
     * requests, code requests and both state streams therefore go through the one view model
     * stored for this activity.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ActivityBoundProperty<ComponentActivity, UserViewModel>> { factory ->
        ActivityBoundProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(UserViewModel::class.java)
        }
    }

    /**
     * onCreate passes binding.root to setContentView, so every later binding access works on the
     * views actually shown on screen.
     */
    private val binding: ActivityVipLoginBinding by ActivityBoundProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityVipLoginBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Update visual feedback for the account label.
     * When [isSelected] is true, uses the selected color and bold weight;
     * otherwise restores the default color and normal weight.
     */
    private fun updateAccountLabel(isSelected: Boolean) {
        binding.titleText.apply {
            setTextColor(getLabelColor(isSelected))
            setTypeface(null, getTypefaceStyle(isSelected))
        }
    }

    /**
     * Same styling as updateAccountLabel, applied to the password title. The focus callback always
     * calls all three updaters, so at most one title is highlighted.
     */
    private fun updatePasswordLabel(isSelected: Boolean) {
        binding.passwordTitleText.apply {
            setTextColor(getLabelColor(isSelected))
            setTypeface(null, getTypefaceStyle(isSelected))
        }
    }

    private fun updateCodeLabel(isSelected: Boolean) {
        binding.codeTitleText.apply {
            setTextColor(getLabelColor(isSelected))
            setTypeface(null, getTypefaceStyle(isSelected))
        }
    }

    /**
     * Returns the label text color for the given selection state.
     */
    private fun getLabelColor(isSelected: Boolean) = ContextCompat.getColor(
        this,
        if (isSelected) ColorRes.labelSelected else ColorRes.labelNormal
    )

    /**
     * Returns the label typeface style for the given selection state.
     * Selected: Typeface.BOLD
     * Otherwise: Typeface.NORMAL
     */
    private fun getTypefaceStyle(isSelected: Boolean) =
        if (isSelected) Typeface.BOLD else Typeface.NORMAL

    /**
     * Clear focus from all fields and restore the default label styles.
     */
    private fun clearAllFocus() {
        // Labels are reset explicitly after clearing focus, so all three titles end unselected
        // even when no field held focus.
        binding.cretVipLoginAccountEdit.clearFocus()
        binding.cretVipLoginPasswordEdit.clearFocus()
        binding.cretVipLoginVerificationCodeEdit.clearFocus()

        updateAccountLabel(false)
        updatePasswordLabel(false)
        updateCodeLabel(false)
    }

    /**
     * Submit login form: validate and execute login.
     */
    private fun submitLogin() {
        // performLogin runs only when validateForm returns true; otherwise no request is sent.
        if (validateForm()) {
            performLogin()
        }
    }

    /** 組出登入參數並呼叫登入 API */
    private fun performLogin() {
        // Account and password are trimmed before use, while the code value attached below is sent
        // as the field holds it.
        val account = binding.cretVipLoginAccountEdit.getContent().trim()
        val password = binding.cretVipLoginPasswordEdit.getContent().trim()
        // The push registration ID is sent as the device serial number and also logged.
        val registrationID = JPushInterface.getRegistrationID(applicationContext)
        Log.d(TAG, "極光推播: RegistrationID = $registrationID")
        // The account name is stored before the request, so onCreate restores it next time even if
        // this login fails.
        LoginManager.saveLoginName(account)
        // The password leaves only as HashUtils.hash of the trimmed text. lastIdentity is the
        // empty string until a code image has loaded. The version name falls back to empty when
        // package info or its version name is null.
        userViewModel.login(
            LoginInput()
                .setAccount(account)
                .setPassword(HashUtils.hash(password))
                .setLoginSrc(2)
                .setDeviceSn(registrationID)
                .setAppVersion(packageManager?.getPackageInfo(packageName, 0)?.versionName ?: "")
                .setValidCodeIdentity(lastIdentity)
                .also { input ->
                    if (binding.containerLayout.isVisible) {
                        // The code is attached only while its container is visible, which initForm
                        // decides from enableValidCode.
                        input.setValidCode(binding.cretVipLoginVerificationCodeEdit.getContent())
                    }
                }
        )
    }

    private fun initListeners() {
        binding.run {
            // Touching outside the inputs hides the keyboard and clears focus
            scrollView.setOnTouchListener { _, _ ->
                hideKeyboard(this@VipLoginActivity)
                clearAllFocus()
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden and focus cleared.
                false
            }
            bannerImage.setOnTouchListener { _, _ ->
                hideKeyboard(this@VipLoginActivity)
                clearAllFocus()
                // Same behaviour for touches on the banner image.
                false
            }

            // ── Login button (submit form) ──
            subtitleText.setOnClickListener { button ->
                UiUtils.disableBriefly(button)
                // subtitleText acts as the login button. The same submitLogin also runs from the
                // Enter key wired in initForm.
                submitLogin()
            }

            // ── Opens the confirmation dialog ──
            hintText.setOnClickListener { button ->
                UiUtils.disableBriefly(button)
                showConfirmDialog()
            }

            actionText.setOnClickListener { button ->
                UiUtils.disableBriefly(button)
                // Opens customer service directly, the same call the confirm dialog's positive
                // button makes.
                NavigationUtils.openCustomerServiceChecked(this@VipLoginActivity, false)
            }
        }
    }

    /** 表單佈局 */
    private fun adjustLayout() {
        binding.run {
            // The blur takes the window's root view as its source and the window background to
            // clear each frame, with a radius of 3.
            blurView.setupWith(window.decorView.rootView as ViewGroup)
                .setFrameClearDrawable(window.decorView.background)
                .setBlurRadius(3f)
            scrollView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Vertical values scale by screenHeight / 844. On a 2340-pixel-high screen, 2340 /
                // 844 * 118 ≈ 327.16, truncated by toInt to 327.
                topMargin = (screenHeight / 844f * 118f).toInt() // 原設計：118
            }
            cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Horizontal values scale by screenWidth / 390. At 1080 pixels wide, 1080 / 390 *
                // 16 ≈ 44.3, so both side margins become 44.
                marginStart = (screenWidth / 390f * 16f).toInt() //原設計：left 16
                marginEnd = (screenWidth / 390f * 16f).toInt()  //原設計：right 16
            }
            footerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 49.47f).toInt() // 原設計：49.47
            }
            panelLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 30.20f).toInt() // 原設計：30.20
            }
            buttonLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = (screenWidth / 390f * 310f).toInt() // 原設計：width 310
            }
            dividerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 4f).toInt() // 原設計：4
                bottomMargin = (screenHeight / 844f * 1f).toInt() // 原設計：1
            }
            subtitleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 27f).toInt() // 原設計：27
                width = (screenWidth / 390f * 310f).toInt() // 原設計：width 310
                // Height follows the already scaled width to keep the 310:50 ratio. Width 858
                // (1080 / 390 * 310) gives 858 / 310 * 50 ≈ 138.4, so 138.
                height = (width / 310f * 50f).toInt() // 原設計：height 50
            }
            hintText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 14f).toInt() // 原設計：14
            }
            spacerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = (screenHeight / 844f * 65.8f).toInt() // 原設計：height 65.8
            }
            // CardView 佈局完成後，將其高度設為 guidelineStart 的高度
            cardView.viewTreeObserver.addOnGlobalLayoutListener(
                CardHeightSyncListener(cardView, this@VipLoginActivity)
            )
        }
    }

    private class CardHeightSyncListener(
        private val cardView: CardView,
        private val context: VipLoginActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs on the first global layout pass after adjustLayout registers it, and keeps a
         * reference to the activity until it removes itself.
         */
        override fun onGlobalLayout() {
            cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Read through the activity's binding at layout time, when guidelineStart already
                // has its measured height.
                height = context.binding.guidelineStart.height
            }
            // 僅在第一次佈局後更新一次，之後不再響應尺寸變化
            cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /** 帳號欄位 */
    private fun setupAccountInput() {
        binding.accountTitleLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = (screenHeight / 844f * 30f).toInt() // 原設計：30
        }
        binding.cretVipLoginAccountEdit?.run {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 4f).toInt() // 原設計：4
                width = (screenWidth / 390f * 310f).toInt() // 原設計：width 310
                // Height is derived from the scaled width rather than the screen height, so the
                // 310:64 proportion holds: width 858 gives 858 / 310 * 64 ≈ 177.1, so 177.
                height = (width / 310f * 64f).toInt() // 原設計：height 64
            }
            buildAccountInput()
            setHint(getString(ResourceIds.accountHint))
            addValidationRule(
                predicate = AccountEmptyPredicate, // 帳號為空必填
                message = getString(ResourceIds.fieldRequired)
            )
            // inputFields receives the fields in setup order (account, password, code), which is
            // the order validateForm checks them.
            inputFields.add(binding.cretVipLoginAccountEdit)
            // All three fields share editTextCallback, which drives label highlighting, the
            // keyboard, code refresh and hasInputError.
            mListener = editTextCallback
        }
    }

    /** 密碼欄位 */
    private fun setupPasswordInput() {
        binding.passwordTitleLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = (screenHeight / 844f * 8f).toInt() // 原設計：8
        }
        binding.cretVipLoginPasswordEdit?.run {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 4f).toInt() // 原設計：4
                width = (screenWidth / 390f * 310f).toInt() // 原設計：width 310
                height = (width / 310f * 64f).toInt() // 原設計：height 64
            }
            showPasswordToggle()
            setHint(getString(ResourceIds.passwordHint))
            addValidationRule(
                predicate = PasswordEmptyPredicate, // 密碼為空必填
                message = getString(ResourceIds.fieldRequired)
            )
            // The cap is set between the empty rule and the length rule, and both use 20 as the
            // upper limit.
            setMaxLenght(20)
            addValidationRule(
                predicate = PasswordLengthPredicate, // 密碼長度限制：6-20 字元
                message = getString(ResourceIds.passwordLengthError) // 密碼長度錯誤提示訊息
            )
            inputFields.add(binding.cretVipLoginPasswordEdit)
            mListener = editTextCallback
        }
    }

    /** 驗證碼欄位 */
    private fun setupVerificationCodeInput() {
        binding.run {
            containerLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = (screenHeight / 844f * 8f).toInt() // 原設計：8
            }
            cretVipLoginVerificationCodeEdit?.run {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = (screenHeight / 844f * 4f).toInt() // 原設計：4
                    width = (screenWidth / 390f * 310f).toInt() // 原設計：width 310
                    height = (width / 310f * 64f).toInt() // 原設計：height 64
                }
                setHint(getString(ResourceIds.verificationCodeHint))
                addValidationRule(
                    predicate = CodeEmptyPredicate, // 驗證碼為空必填
                    message = getString(ResourceIds.fieldRequired)
                )
                // The code field takes at most four characters, numeric input only, and has its
                // header hidden.
                setMaxLenght(4)
                hideHeaderView()
                setInputType(InputType.TYPE_CLASS_NUMBER)
                inputFields.add(binding.cretVipLoginVerificationCodeEdit)
                mListener = editTextCallback
                enableNotify()
            }
        }
    }

    /** 執行欄位驗證，回傳是否全部通過且沒有輸入錯誤 */
    private fun validateForm(): Boolean {
        // validateAllFields first calls validate on the three bound fields. The loop then calls
        // validate again on each listed field, in list order.
        validateAllFields()
        for (field in inputFields) {
            // Login is refused as soon as a field's validate returns true or hasInputError is set.
            // With a non-empty list, a set hasInputError blocks on the first iteration.
            if (field.validate() || hasInputError) return false
        }
        return true
    }

    /** 驗證前刷新所有輸入框的狀態 */
    private fun validateAllFields() {
        binding.cretVipLoginAccountEdit.validate()
        binding.cretVipLoginPasswordEdit.validate()
        binding.cretVipLoginVerificationCodeEdit.validate()
    }

    /** 更新驗證碼圖片與狀態 */
    private fun setVerificationCode(isUpdate: Boolean, bitmap: Bitmap? = null) {
        // A null bitmap clears the picture. Loading passes false for update mode, while success
        // and failure both pass true.
        binding.cretVipLoginVerificationCodeEdit?.run {
            setVerificationCodeBitmap(bitmap)
            setUpdateMode(isUpdate)
        }
    }

    private val editTextCallback = object : CustomVipLoginEditText.VipLoginListener {
        override fun onFocusStateChanged(editText: CustomVipLoginEditText, hasFocus: Boolean) {
            // Matches the view id against the three bound fields. The matching field's label
            // follows hasFocus and the other two are set unselected. An id matching none leaves
            // the labels unchanged.
            when (editText.id) {
                binding.cretVipLoginAccountEdit.id -> {
                    updateAccountLabel(hasFocus)
                    updatePasswordLabel(false)
                    updateCodeLabel(false)
                }

                binding.cretVipLoginPasswordEdit.id -> {
                    updateAccountLabel(false)
                    updatePasswordLabel(hasFocus)
                    updateCodeLabel(false)
                }

                binding.cretVipLoginVerificationCodeEdit.id -> {
                    updateAccountLabel(false)
                    updatePasswordLabel(false)
                    updateCodeLabel(hasFocus)
                }
            }
        }

        override fun onFocusRequested(edittext: EditText) {
            ViewExtensions.showKeyboard(this@VipLoginActivity, edittext)
        }

        override fun onActionClick() {
            // Requests a new code image with the current lastIdentity. The result arrives through
            // observeValidCodeResult.
            userViewModel.requestValidCode(
                ValidCodeInput()
                    .setLastIdentity(lastIdentity)
            )
        }

        override fun onValidationFailed(errorMessage: String) {
            // True only while the message is non-empty and the code container is shown on screen.
            // Any later callback with an empty message, or with the container hidden, resets it to
            // false, so with codes disabled it never blocks validateForm.
            hasInputError = errorMessage.isNotEmpty() && binding.containerLayout.isShown
        }
    }
    //endregion

    //region Business Logic

    /** 依驗證碼開關初始化表單，並調整各欄位佈局 */
    private fun initForm() {
        AppConfigManager.getAppConfig().run {
            // Only the exact string "1" enables codes. Any other value hides the block and makes
            // Enter on the password field submit instead.
            if (enableValidCode == "1") {
                binding.containerLayout.isVisible = true
                // The first code is requested while lastIdentity is still empty.
                userViewModel.requestValidCode(
                    ValidCodeInput()
                        .setLastIdentity(lastIdentity)
                )
                binding.cretVipLoginVerificationCodeEdit.setEnterKeyEvent { submitLogin() }
            } else {
                binding.containerLayout.isVisible = false
                binding.cretVipLoginPasswordEdit.setEnterKeyEvent { submitLogin() }
            }
        }
        // 自動調整佈局以符合設計規範
        adjustLayout()

        // 帳號
        setupAccountInput()
        // 密碼
        setupPasswordInput()
        // 驗證碼
        setupVerificationCodeInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 狀態列透明
        SystemSettingsManager.setStatusBarTransparent(this@VipLoginActivity)

        setContentView(binding.root)

        // initForm runs before credentials are restored, so the fields are already configured when
        // setContent fills them.
        initForm() // 初始化驗證碼容器與輸入框

        // Restore saved credentials from previous session
        val lastAccount = LoginManager.loadLoginName()
        // A blank stored name leaves the account field untouched.
        if (lastAccount.isNotBlank()) binding.cretVipLoginAccountEdit.setContent(lastAccount)

        val lastPassword = LoginManager.loadPWD()
        // The stored password is put back into the field as loaded. performLogin hashes whatever
        // the field holds at submit time.
        if (lastPassword.isNotBlank()) binding.cretVipLoginPasswordEdit.setContent(lastPassword)

        initListeners()

        // Apply initial visual state (no field focused on first render)
        clearAllFocus()

        // Collection starts after initForm has already sent the first code request.
        observeValidCodeResult()

        observeLoginResult()
    }

    /**
     * 觀察驗證碼請求結果（Loading / Success / Error），
     * 成功時更新圖片與 mLastIdentity
     */
    private fun observeValidCodeResult() {
        userViewModel.validCodeState.collectWithLifecycleOwner(this@VipLoginActivity) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    // Loading clears the picture and turns update mode off.
                    setVerificationCode(false)
                }

                is RepoApiResult.Success -> {
                    try {
                        result.data
                            ?.let { data ->
                                if (data.success == true) {
                                    Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
                                    // Identity becomes empty when the payload is null, and that
                                    // value goes out with the next code request and the login.
                                    lastIdentity = data.t?.identity.orEmpty()
                                    Log.d(TAG, "onResult: mLastIdentity: $lastIdentity")
                                    setVerificationCode(
                                        true,
                                        Base64ImageDecoder.decodeBase64(data.t?.img)
                                    )
                                } else {
                                    // A response whose success is not true reports its msg as the
                                    // error.
                                    onValidCodeFailed(ErrorOutput(data.msg))
                                }
                            }
                            ?: run {
                                // A null data body is reported with an empty ErrorOutput.
                                onValidCodeFailed(ErrorOutput())
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception in this block, including one from decoding the image, is
                        // reported with its message.
                        onValidCodeFailed(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    onValidCodeFailed(result.error)
                }

                // A null state is ignored.
                null -> {}
            }
        }
    }

    /** 記錄驗證碼取得失敗，並在 UI 執行緒提示 */
    private fun onValidCodeFailed(errorOutput: ErrorOutput) {
        Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! $errorOutput")
        // Posted through runOnUiThread, so the toast and picture reset run on the main thread
        // whichever thread delivers the result.
        runOnUiThread { showValidCodeFailed() }
    }

    private fun showValidCodeFailed() {
        ToastUtil.show(this@VipLoginActivity, getString(ResourceIds.validCodeLoadFailed))
        // Passes true with no bitmap, so the picture is cleared while update mode is on.
        setVerificationCode(true)
    }

    /**
     * 觀察登入結果（Loading / Success / Error），
     * 成功時導航至主頁面，失敗時顯示錯誤與刷新驗證碼
     */
    private fun observeLoginResult() {
        userViewModel.loginState.collectWithLifecycleOwner(this@VipLoginActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // mainViewModel comes from RainBaseActivity. The overlay is hidden again in
                    // the success branch and in resetAfterLoginFailed.
                    mainViewModel.showLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        // Hidden before the data is read, so the overlay goes away even if that
                        // code throws.
                        mainViewModel.showLoading(false)
                        result.data
                            ?.let { data ->
                                if (data.isSuccess) {
                                    Log.i(TAG, "==> 登入成功!!!")
                                    // Store user data for global access
                                    UserDataManager.setLoginData(data.t)
                                    // Save token for subsequent API calls
                                    LoginManager.saveToken(data.t?.token ?: "")
                                    AppsFlyerEvents.logCompleteLogin()
                                    // Opens the home page with is_login_extra set to true. finish
                                    // then removes this screen from the back stack.
                                    this@VipLoginActivity.launchNavigation(
                                        NavPage.Main.Home(),
                                        Bundle(bundleOf("is_login_extra" to true))
                                    )
                                    finish()
                                } else {
                                    onLoginFailed(ErrorOutput(data.message))
                                }
                            }
                            ?: run {
                                onLoginFailed(ErrorOutput())
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The empty message is replaced by the default login failure text in
                        // onLoginFailed.
                        onLoginFailed(ErrorOutput(""))
                    }
                }

                is RepoApiResult.Error -> {
                    onLoginFailed(result.error)
                }

                null -> {}
            }
        }
    }

    /** 顯示登入異常訊息與刷新驗證碼 */
    private fun onLoginFailed(errorOutput: ErrorOutput) {
        Log.e(TAG, "==> 登入失敗!!!")
        // A null or empty message is replaced on the passed object itself, so the caller's
        // ErrorOutput is changed.
        if (errorOutput.msg.isNullOrEmpty()) {
            errorOutput.msg = getString(ResourceIds.loginFailedDefault)
        }
        runOnUiThread { resetAfterLoginFailed(errorOutput) }
    }

    /** 登入失敗後重置狀態並更新 UI */
    private fun resetAfterLoginFailed(errorOutput: ErrorOutput) {
        // Every login failure ends here. The overlay is hidden, the error goes to the base class's
        // handleRequestError, and a new code is requested with the current lastIdentity even when
        // the code block is hidden.
        mainViewModel.showLoading(false)
        handleRequestError(errorOutput, false)
        // 重新取得驗證碼並清空驗證碼欄位
        userViewModel.requestValidCode(
            ValidCodeInput()
                .setLastIdentity(lastIdentity)
        )
        binding.cretVipLoginVerificationCodeEdit.setContent("")
    }
    //endregion

    //region Template
    /**
     * Dispatch touch events to the window first, then fall back to this activity's onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }

    /**
     * Back press is ignored on this screen.
     */
    override fun onBackPressed() {
        // super.onBackPressed is not called and handleBackPressed has an empty body, so the back
        // key neither finishes nor navigates.
        handleBackPressed()
    }

    private fun handleBackPressed() {
    }

    private fun showConfirmDialog() {
        // The dialog has no negative text. Its positive action opens customer service and then
        // dismisses, and a touch outside cancels it.
        AppAlertDialog(this@VipLoginActivity)
            .apply {
                setNegativeText(null)
                setHeaderText(getString(ResourceIds.confirmDialogTitle))
                setMessage(getString(ResourceIds.confirmDialogMessage))
                setPositiveListener {
                    NavigationUtils.openCustomerServiceChecked(this@VipLoginActivity, false)
                    dismiss()
                }
                setCanceledOnTouchOutside(true)
            }
            .show()
    }
    //endregion

    companion object {
        /**
         * Tag for every Log call in this activity.
         */
        private const val TAG = "VipLoginActivity"
    }
}
