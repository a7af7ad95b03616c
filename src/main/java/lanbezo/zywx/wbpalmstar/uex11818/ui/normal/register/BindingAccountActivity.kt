/*
 * Registers an account for a phone number passed in the launching Intent, along with an optional
 * invite code and super id. The user fills in three fields: login id, password and password
 * confirmation. Submitting checks every field's rules, hashes the trimmed password and calls
 * registerWithOtp. The activity then watches registerState. On success it stores the login data
 * and token and closes; on failure it clears loading and passes an ErrorOutput to handleError.
 * onCreate must build the fields before the submit button can be used, because validation only
 * covers fields already added to registerFields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.base.RainBaseActivity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import databinding.ActivityBindingAccountBinding
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText
import app.res.DrawableRes
import app.res.StringRes
import app.util.HashUtils
import app.util.ViewExtensions
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.AccountViewModel as UserViewModel

/**
 * 绑定帳號
 */
class BindingAccountActivity : RainBaseActivity() {

    companion object {
        private const val TAG = "BindingAccountActivity"
        private const val INTENT_KEY_PHONE = "phone"
        private const val INTENT_KEY_INVITE_CODE = "invite_code"
        private const val INTENT_KEY_SUPER_ID = "super_id"
    }

    /**
     * The extra is read on first access, not at construction; a missing extra leaves phone null.
     */
    private val phoneLazy = lazy { intent.getStringExtra(INTENT_KEY_PHONE) }
    private val phone by phoneLazy

    private val inviteCodeLazy = lazy { intent.getStringExtra(INTENT_KEY_INVITE_CODE) }
    private val inviteCode by inviteCodeLazy

    private val superIdLazy = lazy { intent.getStringExtra(INTENT_KEY_SUPER_ID) }
    private val superId by superIdLazy

    /**
     * Both view models come from the same shared factory and are scoped to this activity.
     */
    private val userViewModel: UserViewModel by ViewBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getOrCreate()).get(UserViewModel::class.java)
    }

    private val financeViewModel: FinanceViewModel by ViewBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getOrCreate()).get(FinanceViewModel::class.java)
    }

    private val binding: ActivityBindingAccountBinding by ViewBindingProperty {
        FragmentBindingFactory.createBinding(this, ActivityBindingAccountBinding::class.java, ViewMode.INFLATE)
    }
    /**
     * Only onFocus does anything here: it opens the soft keyboard for the focused field.
     */
    private val editListener = object : CustomRegisterEditText.EditTextListener {

        override fun onFocus(edittext: EditText) {
            ViewExtensions.showKeyboard(this@BindingAccountActivity, edittext)
        }

        override fun onCountdownFinished() {

        }

        override fun onError(errorMessage: String) {
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
        }

    }

    /**
     * Filled in set-up order (id, password, confirmation); validateAll walks it in that order.
     */
    private val registerFields = mutableListOf<CustomRegisterEditText>()

    private fun setupIdField() {
        binding.editId.apply {
            setIcon(DrawableRes.icon_account)
            setTitle(getString(StringRes.account_id_title))
            setHint(getString(StringRes.account_id_hint))
            // Each predicate describes the failing condition, and its message is shown when it
            // returns true.
            addValidationRule(
                { text: String -> text.isEmpty() },
                getString(StringRes.field_required)
            )
            mListener = editListener
            registerFields.add(this)
        }
    }

    private fun setupPwField() {
        binding.editPw.apply {
            showPasswordToggle()
            setIcon(DrawableRes.icon_password)
            setTitle(getString(StringRes.password_title))
            setHint(getString(StringRes.password_hint))
            addValidationRule(
                { text: String -> text.isEmpty() },
                getString(StringRes.field_required)
            )
            // setMaxLenght caps typing at 20 characters, and the rule below also rejects fewer
            // than 6. For example, 5 characters fails, while 6 and 20 pass.
            setMaxLenght(20)
            addValidationRule(
                { text: String -> text.length < 6 || text.length > 20 },
                getString(StringRes.password_length_error)
            )
            mListener = editListener
            registerFields.add(this)
        }
    }


    private fun setupPwCheckField() {
        binding.editPwCheck.apply {
            showPasswordToggle()
            setIcon(DrawableRes.icon_password)
            setTitle(getString(StringRes.confirm_password_title))
            setHint(getString(StringRes.confirm_password_hint))

            addValidationRule(
                { text: String -> text.isEmpty() },
                getString(StringRes.field_required)
            )
            setMaxLenght(20)
            // This reads the password field's current, untrimmed content each time it validates,
            // so editing the password later changes the result.
            addValidationRule(
                { text: String -> text != binding.editPw.content },
                getString(StringRes.password_mismatch)
            )
            mListener = editListener
            registerFields.add(this)
        }
    }

    private fun setupLogo() {
        Glide.with(this)
            .load(ApiUrl.getLoginLogoUrl())
            .into(binding.avatarIcon)

        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun setupTitle() {
        // Shows the raw phone extra as the title; a null extra is passed straight to setText.
        binding.titleText.setText(phone)

        setupIdField()
        setupPwField()
        setupPwCheckField()
    }

    /**
     * Old messages are cleared first. none stops at the first field whose validate() returns true,
     * so the result is true only if every field's validate() returns false.
     */
    private fun validateAll(): Boolean {
        clearErrors()
        return registerFields.none {
            it.validate()
        }
    }

    private fun clearErrors() {
        binding.editId.setErrorMessage("")
        binding.editPw.setErrorMessage("")
        binding.editPwCheck.setErrorMessage("")
    }

    private fun onSubmit() {
        if (validateAll()) {
            // Both values are trimmed only here, after validation. A password of "abc123 " passes
            // validation with its trailing space but is hashed as "abc123".
            val loginName = binding.editId.content.trim()
            val pw = binding.editPw.content.trim()
            val registrationId = JPushInterface.getRegistrationID(this.applicationContext)

            val hashedPw = HashUtils.hash(pw)
            // validAccount falls back to an empty string when there is no phone extra; inviteCode
            // and superId are passed on even if null.
            userViewModel.registerWithOtp(
                userName = loginName,
                password = hashedPw,
                validAccount = phone ?: "",
                deviceSn = registrationId,
                validCodeIdentity = inviteCode,
                ref = superId,
                from = "A0032"
            )
        }
    }

    private fun observeRegister() {
        userViewModel.registerState.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val response = it.data
                        // A Success with no body is treated as a failure with an empty
                        // ErrorOutput.
                        if (response == null) {
                            registerFailed(ErrorOutput() )
                            return@collectWithLifecycleOwner
                        }
                        if (response.isSuccess) {
                            Log.d(TAG, "==> 註冊帳號 成功!!! 直接登入")
                            // Login data and token are saved before finish(), so whatever screen
                            // comes next sees the user as logged in.
                            UserDataManager.setLoginData(response.t)
                            LoginManager.saveToken(response.t?.token)
                            bindingSuccess = true
                            finish()
                        } else {
                            registerFailed(response.errorOutput )
                        }
                    } catch (err: Exception) {
                        err.printStackTrace()
                        val errorOutput = ErrorOutput()
                        errorOutput.msg = err.message
                        registerFailed(  errorOutput )
                    }
                }

                is RepoApiResult.Error -> {
                    registerFailed(it.error)
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                // A null state causes no action.
                null -> Unit
            }

        }
    }

    private fun registerFailed(output:ErrorOutput) {
        Log.e(TAG, "==> 註冊帳號 失敗!!! ")
        // Loading is hidden before the error is shown, on every failure path.
        mainViewModel.setLoading(false)
        handleError(output)
    }


    /**
     * Runs after the fields are set up, so the screen opens with the id and password fields
     * unfocused.
     */
    private fun clearFocusOnFields() {
        binding.editId.clearFocus()
        binding.editPw.clearFocus()
    }

    private fun onSubmitListener() {
        binding.actionText.setOnClickListener {
            onSubmit()
        }
    }

    /**
     * Sends the event to the window first and falls back to onTouchEvent only if nothing consumed
     * it. Unlike the framework default, it never calls onUserInteraction.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Resource names are built from the skin style in lower case: "Dark" gives
        // "icon_arrow_dark" and "line_dark_gradual". Locale.ROOT keeps the lowercasing independent
        // of the device language.
        binding.btnBack.setBackgroundByName("icon_arrow_${skinStyle.lowercase(Locale.ROOT)}")
        binding.titleLine.setBackgroundByName("line_${skinStyle.lowercase(Locale.ROOT)}_gradual")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be the content view before any setup step touches its views.
        setContentView(binding.root)
        setupLogo()
        setupTitle()
        onSubmitListener()
        clearFocusOnFields()
        // Subscribes to registerState; the collection is tied to this activity's lifecycle.
        observeRegister()
    }


}
