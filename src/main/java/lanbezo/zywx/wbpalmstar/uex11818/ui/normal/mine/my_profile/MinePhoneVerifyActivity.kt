/*
 * Lets a user bind a verified phone number by entering the number and a four-digit OTP. After each
 * result of the bind call, it either closes the page with the number as the result or clears the
 * OTP field for two specific error codes. onCreate wires the two custom input fields, a side
 * drawer holding a settings sheet, and two userViewModel state flows. A successful bind saves the
 * result, asks for fresh user info and leaves through handleBack. Every exit path (toolbar back,
 * system back, logout event, successful bind) goes through handleBack, so verifyFromType decides
 * where the user lands.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.RainTimerActivity
import app.navigation.AppConfig
import databinding.ActivityMinePhoneVerifyBinding
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import app.res.DrawableRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DialogUtils
import app.util.DimensionUtils
import app.util.ToastUtils
import app.util.showKeyboard
import app.util.openPage as startPage
import app.net.PhoneValidators
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel

class MinePhoneVerifyActivity : RainTimerActivity() {
    /**
     * Replaced in onCreate by the "phoneVerifyFromType" extra, with 1467 as the default when
     * absent; handleBack only treats 1468 specially.
     */
    private var verifyFromType = 1467

    private val factory = AppViewModelFactory.getInstance()
    private val userViewModel: UserViewModel by ViewBindingProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java)}
    private val binding by ViewBindingProperty { FragmentBindingFactory.create(this, ActivityMinePhoneVerifyBinding::class.java, ViewMode.INFLATE)}
    /**
     * Fields checked by validateInputs; only setupPhoneInput adds to it, so it holds just the
     * phone field.
     */
    private val editTexts = mutableListOf<CustomRegisterEditText>()
    /**
     * Shared by both input fields, so callbacks that matter for only one field filter by view id.
     */
    private val editListener: CustomRegisterEditText.EditTextListener = object : CustomRegisterEditText.EditTextListener {
        override fun onError(errorMessage: String) {
        }

        override fun onFocus(edittext: EditText) {
            this@MinePhoneVerifyActivity.showKeyboard(edittext)
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
            // Both fields report end-button clicks here; comparing ids keeps requestOtp tied to
            // the OTP field's button.
            if (editView.id == binding.editPhoneOtp.id) {
                Log.d("MinePhoneVerifyAct", "onEndButtonClick: edit_phone_otp click")
                requestOtp()
            }
        }

        override fun onCountdownFinished() {}
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Resource names are built from the lowercased style, e.g. a style "Blue" selects
        // "skin_bar_blue" and "skin_button_capsule_shape_blue".
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        binding.btnConfirm.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    override fun onBackPressed() {
        // Routing the system back key through handleBack gives it the same destination rules as
        // the toolbar back button.
        handleBack()
    }

    // MineProfileActivity reads the bound number from "bindingPhoneNumberReturn" when this page closes.
    private fun savePhone(phone: String) {
        setResult(RESULT_OK, Intent().putExtra("bindingPhoneNumberReturn", phone))
    }

    private fun handleBack() {
        // 1468: opened from the login/register flow, so continue to the home page
        if (verifyFromType == 1468) {
            this.startPage(
                NavPage.Main.Home(),
                Bundle(bundleOf("is_login_extra" to true))
            )
        } else {
            // The super call runs the default back behaviour, not this class's override, so
            // handleBack does not call itself again.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any step below touches binding views.
        setContentView(binding.root)
        // Read before any listener is set, so handleBack already sees the caller's value.
        verifyFromType = intent.getIntExtra("phoneVerifyFromType", 1467)

        setupClickListeners()
        addIdleLayoutHandler()
        setupProgressFragment()
        setupConfirmButton()
        clearInputFocus()
        // Observers are attached last, after the views they update are configured.
        observeVerifyResult()
        observeUserInfo()
    }

    private fun clearInputFocus() {
        binding.editVerifyPhone.clearFocus()
        binding.editPhoneOtp.clearFocus()
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnClickListener { onConfirmClicked() }
    }

    private fun onConfirmClicked() {
        if (validateInputs()) {
            // The trimmed values are sent; the outcome arrives through accountChangeState in
            // observeVerifyResult, not as a return value.
            userViewModel.changeVerifiedPhone(
                binding.editVerifyPhone.content.trim(),
                binding.editPhoneOtp.content.trim()
            )
        }
    }

    private fun setupProgressFragment() {
        // Any exception here, including from the width change, is only printed, so the page still
        // opens without the sheet.
        try {
            val frameLayoutId = ViewIds.menu_container
            val tag = SettingsSheetBase::class.java.simpleName
            val fm = supportFragmentManager

            // If a sheet with this tag survived a recreation, it is shown rather than added
            // again, so the container never holds two copies.
            val existing = fm.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment = existing ?: SettingsSheetBase.newInstance()

            if (existing != null) {
                fm.defaultCommit(fragment, tag, false, null){show(fragment)}
            } else {
                fm.defaultCommit(fragment, tag, false, null){add(frameLayoutId, fragment, tag)}
            }
            // The listener is set on whichever instance was chosen, including an existing one that
            // is shown again.
            fragment.setOnActionClickListener { onFragmentCloseClicked() }
            // The drawer panel is sized from DimensionUtils.getCardHeight() whether the sheet was
            // reused or newly added.
            binding.navView.layoutParams.width =
                DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onFragmentCloseClicked() {
        binding.drawerLayout.closeDrawers()
    }

    private fun setupPhoneInput() {
        binding.editVerifyPhone.apply {
            setIcon(DrawableRes.ic_phone)
            setTitle(getString(StringRes.phone_title))
            setHint(getString(StringRes.phone_hint))
            // An empty phone fails with the required-field message before the format rule applies.
            addValidationRule({ it.isEmpty() }, getString(StringRes.field_required))

            // Country theme "ph" allows 11 digits and uses the PH pattern and message; any other
            // theme allows 10 digits with the default pattern.
            val maxLenght: Int = if (AppConfig.getCountryTheme() == "ph") 11 else 10
            val errorPhone: Int = if (AppConfig.getCountryTheme() == "ph") StringRes.phone_format_error_ph else StringRes.phone_format_error
            val phoneRegx: Regex = if (AppConfig.getCountryTheme() == "ph") PhoneValidators.phPhoneRegex() else PhoneValidators.phoneRegex()
            setMaxLenght(maxLenght)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidationRule({ phone -> !phoneRegx.matches(phone) }, getString(errorPhone))
            setTextWatcherEvent {
                // Typing changes the send button only while the OTP field reports resend enabled,
                // so it leaves the button alone otherwise.
                if (binding.editPhoneOtp.isResendEnabled()) {
                    // validate() returns true when a validator fails, so the button is enabled
                    // only when the phone passes every validator.
                    setOtpButtonEnabled(!validate())
                }
            }
            mListener = editListener
        }
        editTexts.add(binding.editVerifyPhone)
    }

    private fun setupOtpInput() {
        binding.editPhoneOtp.apply {
            setIcon(DrawableRes.ic_otp)
            setTitle(getString(StringRes.otp_title))
            setHint(getString(StringRes.otp_hint))
            setMaxLenght(4)
            setEndButtonText(getString(StringRes.send_otp))
            // The send button starts disabled and coloured as disabled until the phone text passes
            // validation.
            setEndButtonEnableColor(false)
            setEndButtonEnable(false)
            // Any length other than exactly 4 fails, including empty, e.g. "123" fails and "1234"
            // passes.
            addValidationRule({ it.length != 4 }, getString(StringRes.field_required))
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { onBackClicked() }
        binding.btnMenu.setOnClickListener { onToggleClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onToggleClicked() {
        // The keyboard is hidden whether the drawer is being opened or closed.
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // GameMenuRefreshEvent is posted only when opening, just before the drawer slides in.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navView)
        }
    }

    private fun validateInputs(): Boolean {
        // Runs every validator on both fields so their error state is current before it is read
        // below.
        clearFieldErrors()
        editTexts.forEach {
            // Returns false at the first field still showing an error; an empty list would pass.
            if (!it.isErrorHidden()) return false
        }
        return true
    }

    private fun observeVerifyResult() {
        userViewModel.accountChangeState.collectWithLifecycleOwner(this@MinePhoneVerifyActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    // A Success wrapper can still carry a failed bind, so isSuccess decides the
                    // branch.
                    if (result.data?.isSuccess == true) {
                        // The result is set before handleBack, which may close the page, so the
                        // caller receives the number.
                        savePhone(binding.editVerifyPhone.content.trim())
                        userViewModel.fetchUserInfo()
                        ToastUtils.showCenteredLongToast(
                            this,
                            this.getString(StringRes.bind_success)
                        )
                        handleBack()
                    } else {
                        // A missing errorOutput becomes a default ErrorOutput, so handleError
                        // always gets a value.
                        val errorOutput: ErrorOutput = (result.data?.errorOutput ?: ErrorOutput())
                        handleError(errorOutput)
                        // Only codes 1333 and 1334 empty the OTP field; any other failure leaves
                        // the typed code in place.
                        if (result.data?.code == 1333) {
                            binding.editPhoneOtp.content = ""
                        } else if (result.data?.code == 1334) {
                            binding.editPhoneOtp.content = ""
                        }
                    }
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                    // Same rule as the Success branch, applied to the transport-level error code.
                    if (result.error.code == 1333) {
                        binding.editPhoneOtp.content = ""
                    } else if (result.error.code == 1334) {
                        binding.editPhoneOtp.content = ""
                    }
                }
                // A null state is ignored without touching the loading indicator.
                null -> {}
            }
        }
    }

    private fun observeUserInfo() {
        userViewModel.validAccountState.collectWithLifecycleOwner(this@MinePhoneVerifyActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    if (result.data?.success == true) {
                        Log.i("MinePhoneVerifyAct", "獲取 用户信息 成功!!!")
                        // Other screens learn of the new profile data through this event rather
                        // than a direct call.
                        EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.ALL))
                    } else {
                        Log.i("MinePhoneVerifyAct", "獲取 用户信息 失敗!!!" + (result.data?.errorOutput?.msg))
                    }
                }
                is RepoApiResult.Error -> {
                    Log.i("MinePhoneVerifyAct", "獲取 用户信息 失敗!!!" + (result.error.msg))
                    mainViewModel.setLoading(false)
                }
                null -> {}
            }
        }
    }

    private fun clearFieldErrors() {
        // Despite the name, this runs validation, which shows any current errors on the fields.
        binding.editVerifyPhone.validate()
        binding.editPhoneOtp.validate()
    }

    private fun setOtpButtonEnabled(isEnable: Boolean) {
        binding.editPhoneOtp.apply {
            // Colour and enabled state are always set together so the button never looks active
            // while disabled.
            setEndButtonEnableColor(isEnable)
            setEndButtonEnable(isEnable)
        }
    }

    private fun requestOtp() {
        DialogUtils.showVerifyDialog(
            this,
            binding.editVerifyPhone.content.trim()
        ) {
            Log.d("MinePhoneVerifyAct", "otpSend: ")
            binding.editPhoneOtp?.apply {
                startCountdown()
            }
        }
    }

    private fun addIdleLayoutHandler() {
        // Phone setup runs first, registering the phone field in editTexts before any validation
        // can run.
        setupPhoneInput()
        setupOtpInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The OTP countdown is stopped when the page is destroyed.
        binding.editPhoneOtp.stopCountdown()
    }

    /**
     * Delivered on the main thread because handleBack may start a page or finish this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        handleBack()
    }

    companion object
}
