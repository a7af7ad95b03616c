/*
 * Collects the profile details a user still lacks before a recharge or withdrawal, and submits
 * them through the account view model. The caller picks a Page with setPage and may register an
 * OnSettingListener before the view is created. onViewCreated then wires clicks, the four
 * single-digit fund-password boxes and live validation, fills the header, and starts collecting
 * both result flows. applyVisibility decides which sections show from the cached
 * UserDataManager.userInfo and the app config, and every later step keys off those visibilities:
 * validation skips hidden sections, submission sends only visible fields, and a successful
 * withdraw result writes the submitted values back into the cached user info.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.set_user_data

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.LogoutAwareFragment
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import databinding.FragmentMoneySetUserDataBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import res.ColorRes
import app.res.StringRes
import app.binding.LazyProperty
import app.util.HashUtils
import app.util.InputValidator
import app.util.setGone
import app.util.setVisible
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.SettingUserInfoInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText

class SetUserDataFragment : LogoutAwareFragment() {

    /**
     * Resolved lazily from AppViewModelFactory's shared instance and scoped to this fragment, so
     * both observers and both submit methods use the same view model.
     */
    private val userViewModel: UserViewModel by LazyProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(UserViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent and without attaching, so the first access from onCreateView
     * builds the view tree and every later access reuses it.
     */
    private val binding: FragmentMoneySetUserDataBinding by LazyProperty {
        FragmentBindingFactory.inflateBinding(
            this,
            FragmentMoneySetUserDataBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    /**
     * Read by initView, applyVisibility and onConfirmClick, so setPage must run before
     * onViewCreated; otherwise the fragment runs the adding (recharge) flow.
     */
    private var page: Page = Page.FROM_ADDING_PAGE

    /**
     * Every use goes through a safe call, so with no listener set, loading and success are simply
     * not reported.
     */
    private var listener: OnSettingListener? = null

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setPage(page: Page): SetUserDataFragment {
        this.page = page
        return this
    }

    /**
     * FROM_GETTING_PAGE and FROM_GLOBAL_DEPOSIT share the withdraw path and may show all six
     * sections; FROM_ADDING_PAGE only ever asks for the full name.
     */
    enum class Page {
        FROM_ADDING_PAGE,
        FROM_GETTING_PAGE,
        FROM_GLOBAL_DEPOSIT
    }

    fun setOnSettingListener(listener: OnSettingListener) {
        this.listener = listener
    }

    /**
     * Driven by the two result observers: showLoading on Loading, onHideLoading on any Success or
     * error, and onSuccess only after the server reports success and the cache has been updated.
     */
    interface OnSettingListener {
        fun showLoading()
        fun onHideLoading()
        fun onSuccess()
    }

    companion object {}


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from the lazy binding, so the inflater and container passed in are not
        // used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupAmountInputs()
        // initView must run after bindClickListeners because for FROM_GLOBAL_DEPOSIT it fires the
        // cancel button's click, which needs its handler already set.
        initView()
        registerTextWatchers()
        // 观察充值信息
        observeRechargeInfo()

        // 观察取款信息
        observeWithdrawInfo()
    }

    /**
     * The colour resource name is built from the skin style, e.g. skinStyle "Blue" looks up
     * "skinAccentBlue", and is applied to the fund password label and the real-name icon.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setTextColorByName(
            binding.tvMoneyPw,
            "skinAccent$skinStyle"
        )
        ResourceUtils.setTextColorByName(
            binding.iconRealName,
            "skinAccent$skinStyle"
        )
    }

    /**
     * Every check marks its field through FrameEditText.updateSelectedState with its pass or fail
     * flag.
     */
    private fun updateFieldState(inputEt: FrameEditText, isCorrect: Boolean) {
        inputEt.updateSelectedState(isCorrect)
    }

    /**
     * Runs on confirm and after every edit of the five text fields, marking each field as it goes.
     * A hidden section always counts as valid, so only sections that applyVisibility showed can
     * block submission. The fund password is only checked here, on confirm or when another field
     * changes, and passes only when all four boxes hold exactly one digit each; boxes holding 1,
     * 2, 3 and 4 pass.
     */
    private fun validateInputs(): Boolean {
        // 检查微信
        val s6Correct =
            !(binding.section6Layout.visibility == View.VISIBLE && !InputValidator.isValidUsername(binding.editWxSet.text.toString()))

        updateFieldState(binding.editWxSet, s6Correct)

        // 检查邮箱
        val s1Correct =
            !(binding.section1Layout.visibility == View.VISIBLE && !InputValidator.isValidEmail(binding.editEmailSet.text.toString()))

        updateFieldState(binding.editEmailSet, s1Correct)

        // 检查QQ
        val s5Correct =
            !(binding.section5Layout.visibility == View.VISIBLE && !InputValidator.isTextLongEnough(
                binding.editQqSet.text.toString()
            ))

        updateFieldState(binding.editQqSet, s5Correct)

        // 检查手机号
        val s3Correct =
            !(binding.section3Layout.visibility == View.VISIBLE && !InputValidator.isValidPhone(
                binding.editPhoneNumberSet.text.toString()
            ))
        // For the "ph" theme errorText works as an error message and shows only while the phone is
        // invalid; for other themes it stays a hint whose visibility applyVisibility set.
        if (AppConfig.countryTheme == "ph") {
            binding.errorText.visibility = if (s3Correct) View.GONE else View.VISIBLE
        }

        updateFieldState(binding.editPhoneNumberSet, s3Correct)

        // 检查姓名
        val s2Correct: Boolean
        // The name checks run in order and stop at the first failure. A name with no space fails
        // here and shows the error label, so "Juan" fails while "Juan Cruz" goes on to the
        // inner-space check and then the 2 to 50 length check.
        if (binding.section2Layout.visibility == View.VISIBLE && !binding.editNameSet.text.toString()
                .contains(" ")
        ) {
            binding.tvErrorRealName.text =
                this.getString(StringRes.errorRealName)
            binding.tvErrorRealName.setVisible()
            s2Correct = false
        } else if (binding.section2Layout.visibility == View.VISIBLE && !InputValidator.hasInnerSpace(
                binding.editNameSet.text.toString()
            )
        ) {
            binding.tvErrorRealName.text =
                this.getString(StringRes.errorRealName)
            if (binding.editNameSet.text.toString().contains(" ")){
                binding.tvErrorRealName.setVisible()
            }
            s2Correct = false
        } else if (binding.section2Layout.visibility == View.VISIBLE && !InputValidator.isLengthBetween2And50(
                binding.editNameSet.text.toString()
            )
        ) {
            // A name that fails only the length check is marked invalid without touching the error
            // label's text or visibility.
            s2Correct = false
        } else {
            // Reached both when the name passes and when its section is hidden, so a hidden name
            // section never leaves a message on screen.
            binding.tvErrorRealName.text = ""
            binding.tvErrorRealName.setGone()
            s2Correct = true
        }

        updateFieldState(binding.editNameSet, s2Correct)

        // 检查资金密码
        val s4Correct = binding.section4Layout.visibility != View.VISIBLE || listOf(
            binding.codeEdit.text, binding.priceEdit.text, binding.quantityEdit.text, binding.noteEdit.text
        ).all { it.length == 1 && TextUtils.isDigitsOnly(it) }

        // 返回所有验证结果的组合
        return s6Correct && s1Correct && s5Correct && s3Correct && s2Correct && s4Correct
    }

    /**
     * Joins the four single digits in box order and hashes them with HashUtils, e.g. boxes 1, 2,
     * 3, 4 hash the string "1234".
     */
    private fun fundPasswordHash(): String {
        return HashUtils.hash("${binding.codeEdit.text}${binding.priceEdit.text}${binding.quantityEdit.text}${binding.noteEdit.text}")
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }
        binding.cancelButton.setOnClickListener {
            onCancelClick()
        }
    }

    /**
     * Nothing is sent unless every visible section validates. Both withdraw-style pages share
     * submitWithdrawInfo, while the adding page sends only the name.
     */
    private fun onConfirmClick() {
        if (validateInputs()) {
            when (page) {
                Page.FROM_GETTING_PAGE -> submitWithdrawInfo()
                Page.FROM_ADDING_PAGE -> submitRechargeInfo()
                Page.FROM_GLOBAL_DEPOSIT -> submitWithdrawInfo()
            }
        }
    }

    /**
     * Recomputes which sections are needed from the current cache and config, then hides topLayout
     * and shows bottomLayout.
     */
    private fun onCancelClick() {
        applyVisibility()
        binding.topLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
    }

    /**
     * One shared watcher reruns validateInputs after each edit of the name, phone, QQ, email or
     * WeChat field, so their marks update while typing; the fund-password boxes have their own
     * watchers in setupAmountInputs.
     */
    private fun registerTextWatchers() {

        // 创建统一的 TextWatcher 实例
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // 将同一个 TextWatcher 实例添加到所有相关 EditText
        binding.editNameSet.addTextChangedListener(textWatcher)
        binding.editPhoneNumberSet.addTextChangedListener(textWatcher)
        binding.editQqSet.addTextChangedListener(textWatcher)
        binding.editEmailSet.addTextChangedListener(textWatcher)
        binding.editWxSet.addTextChangedListener(textWatcher)
    }

    /**
     * Hides loading before showing the error, so a failure does not leave the loading state up;
     * both steps run inside postSafely.
     */
    private fun showErrorSafely(output: ErrorOutput) {
        postSafely {
            listener?.onHideLoading()
            showErrorOutput(output)
        }
    }

    /**
     * Only the full name can be part of a recharge request, so on success only the name is copied
     * into UserDataManager.userInfo, and only if its section was shown and therefore sent. Loading
     * goes to the listener and errors to showErrorSafely; any other state is ignored.
     */
    private fun observeRechargeInfo() {
        userViewModel.rechargeInfoState.collectWithLifecycleOwner(this) { state ->
            when (state) {
                RepoApiResult.Loading -> listener?.showLoading()
                is RepoApiResult.Success -> {
                    try {
                        listener?.onHideLoading()
                        // A Success without data is treated as a failure with an empty
                        // ErrorOutput.
                        val data = state.data ?: run {
                            showErrorSafely(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        // The payload's isSuccess, not the Success state, decides the outcome: a
                        // delivered response can still carry an errorOutput.
                        if (data.isSuccess) {
                            if (binding.section2Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.fullName =
                                    binding.editNameSet.text.toString()
                            }
                            listener?.onSuccess()
                        } else {
                            showErrorSafely(data.errorOutput)
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the result becomes an ErrorOutput carrying
                        // its message, so the user still sees an error and loading is hidden.
                        e.printStackTrace()
                        showErrorSafely(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    // Repository-level failures take the same error path as a server-side
                    // rejection.
                    showErrorSafely(state.error)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Mirrors observeRechargeInfo, but on success writes every submitted field back into the
     * cache, so a later applyVisibility sees those fields filled and does not ask for them again.
     */
    private fun observeWithdrawInfo() {
        userViewModel.withdrawInfoState.collectWithLifecycleOwner(this) { state ->
            when (state) {
                RepoApiResult.Loading -> listener?.showLoading()
                is RepoApiResult.Success -> {
                    try {
                        listener?.onHideLoading()
                        val data = state.data ?: run {
                            showErrorSafely(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (data.isSuccess) {
                            if (binding.section2Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.fullName =
                                    binding.editNameSet.text.toString()
                            }
                            if (binding.section4Layout.visibility == View.VISIBLE) {
                                // applyVisibility shows the fund password section only when this
                                // flag is 1, so setting it to 0 stops the section from coming
                                // back.
                                UserDataManager.userInfo.updatePayPw = 0
                            }
                            if (binding.section3Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.phone =
                                    binding.editPhoneNumberSet.text.toString()
                            }
                            if (binding.section1Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.email = binding.editEmailSet.text.toString()
                            }
                            if (binding.section5Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.qq = binding.editQqSet.text.toString()
                            }
                            if (binding.section6Layout.visibility == View.VISIBLE) {
                                UserDataManager.userInfo.wechat =
                                    binding.editWxSet.text.toString()
                            }
                            listener?.onSuccess()
                        } else {
                            showErrorSafely(data.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorSafely(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    showErrorSafely(state.error)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Each fund-password box holds exactly one character. When a box becomes empty it is refilled
     * with "0". When it grows longer, only the character just typed at start is kept, e.g. a box
     * with "5" that gets "7" at position 1 becomes "7". That setText re-enters the same watcher,
     * which then sees one character and stops. After each change, a digits-only box hands focus to
     * the next box with the cursor at its end.
     */
    private fun setupAmountInputs() {
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 单个数字保护
                val input = s ?: ""
                if (input.isEmpty()) {
                    binding.codeEdit.setText("0")
                } else if (input.length > 1) {
                    binding.codeEdit.setText(input.subSequence(start, start + 1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 只有输入的内容全是数字才转移焦点
                if (TextUtils.isDigitsOnly(binding.codeEdit.text.toString())) {
                    binding.priceEdit.setSelection(binding.priceEdit.text.length)
                    binding.priceEdit.requestFocus()
                }
            }
        })

        binding.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    binding.priceEdit.setText("0")
                } else if (input.length > 1) {
                    binding.priceEdit.setText(input.subSequence(start, start + 1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(binding.priceEdit.text.toString())) {
                    binding.quantityEdit.setSelection(binding.quantityEdit.text.length)
                    binding.quantityEdit.requestFocus()
                }
            }
        })

        binding.quantityEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    binding.quantityEdit.setText("0")
                } else if (input.length > 1) {
                    binding.quantityEdit.setText(input.subSequence(start, start + 1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(binding.quantityEdit.text.toString())) {
                    binding.noteEdit.setSelection(binding.noteEdit.text.length)
                    binding.noteEdit.requestFocus()
                }
            }
        })

        binding.noteEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    binding.noteEdit.setText("0")
                } else if (input.length > 1) {
                    binding.noteEdit.setText(input.subSequence(start, start + 1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 纯数字时把焦点切换到下一个可见的输入框
                if (TextUtils.isDigitsOnly(binding.noteEdit.text.toString())) {
                    if (binding.section3Layout.visibility == View.VISIBLE) {
                        binding.editPhoneNumberSet.requestFocus()
                    } else if (binding.section1Layout.visibility == View.VISIBLE) {
                        binding.editEmailSet.requestFocus()
                    } else if (binding.section5Layout.visibility == View.VISIBLE) {
                        binding.editQqSet.requestFocus()
                    } else if (binding.section6Layout.visibility == View.VISIBLE) {
                        binding.editWxSet.requestFocus()
                    }
                }
            }
        })
    }

    /**
     * Starts with everything hidden, so each call reflects only the current cache and config. On
     * every page the name section and unitText show when the cached full name is null or empty.
     * The withdraw-style pages also show the fund password when updatePayPw is 1. They show each
     * of phone, QQ, email and WeChat when its config flag equals "1" and the cached value is null
     * or empty, each together with its own helper text.
     */
    private fun applyVisibility() {
        binding.section2Layout.visibility = View.GONE
        binding.section4Layout.visibility = View.GONE
        binding.section3Layout.visibility = View.GONE
        binding.section1Layout.visibility = View.GONE
        binding.section5Layout.visibility = View.GONE
        binding.section6Layout.visibility = View.GONE

        binding.tipText.visibility = View.GONE
        binding.errorText.visibility = View.GONE
        binding.counterText.visibility = View.GONE
        binding.unitText.visibility = View.GONE
        binding.summaryText.visibility = View.GONE

        if (UserDataManager.userInfo.fullName.isNullOrEmpty()) {
            binding.section2Layout.visibility = View.VISIBLE
            binding.unitText.visibility = View.VISIBLE
        }

        if (page == Page.FROM_GETTING_PAGE || page == Page.FROM_GLOBAL_DEPOSIT) {
            if (UserDataManager.userInfo.fullName.isNullOrEmpty()) {
                binding.section2Layout.visibility = View.VISIBLE
                binding.unitText.visibility = View.VISIBLE
            }
            if (UserDataManager.userInfo.updatePayPw == 1) {
                binding.section4Layout.visibility = View.VISIBLE
            }
            if (AppConfigManager.getAppConfig().enableWithdrawPhone == "1") {
                if (UserDataManager.userInfo.phone.isNullOrEmpty()) {
                    binding.section3Layout.visibility = View.VISIBLE
                    // For the "ph" theme the phone hint starts hidden and appears only through
                    // validateInputs; other themes show it as soon as the section appears.
                    binding.errorText.visibility =
                        if (AppConfig.countryTheme == "ph") {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
            if (AppConfigManager.getAppConfig().enableWithdrawQQ == "1") {
                if (UserDataManager.userInfo.qq.isNullOrEmpty()) {
                    binding.section5Layout.visibility = View.VISIBLE
                    binding.counterText.visibility = View.VISIBLE
                }
            }
            if (AppConfigManager.getAppConfig().enableWithdrawEmail == "1") {
                if (UserDataManager.userInfo.email.isNullOrEmpty()) {
                    binding.section1Layout.visibility = View.VISIBLE
                    binding.tipText.visibility = View.VISIBLE
                }
            }
            if (AppConfigManager.getAppConfig().enableWithdrawWechat == "1") {
                if (UserDataManager.userInfo.wechat.isNullOrEmpty()) {
                    binding.section6Layout.visibility = View.VISIBLE
                    binding.summaryText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sends only the full name, which stays unset on the input when its section is hidden.
     */
    private fun submitRechargeInfo() {
        val input = SettingUserInfoInput()
        if (binding.section2Layout.visibility == View.VISIBLE) {
            input.fullName = binding.editNameSet.text.toString()
        }
        userViewModel.updateRechargeInfo(input)
    }

    /**
     * Each field is set only when its section is visible, so the request carries exactly what the
     * user was asked for; the fund password is sent as fundPasswordHash, not as the raw digits.
     */
    private fun submitWithdrawInfo() {
        val input = SettingUserInfoInput()
        if (binding.section2Layout.visibility == View.VISIBLE) {
            input.fullName = binding.editNameSet.text.toString()
        }
        if (binding.section4Layout.visibility == View.VISIBLE) {
            input.fundPwd = fundPasswordHash()
        }
        if (binding.section3Layout.visibility == View.VISIBLE) {
            input.phone = binding.editPhoneNumberSet.text.toString()
        }
        if (binding.section1Layout.visibility == View.VISIBLE) {
            input.email = binding.editEmailSet.text.toString()
        }
        if (binding.section5Layout.visibility == View.VISIBLE) {
            input.qq = binding.editQqSet.text.toString()
        }
        if (binding.section6Layout.visibility == View.VISIBLE) {
            input.wechat = binding.editWxSet.text.toString()
        }
        userViewModel.updateWithdrawInfo(input)
    }

    /**
     * Sets the title from the page, starts with topLayout shown and bottomLayout hidden, and
     * styles errorText by country theme: "ph" gets the phoneHintPh colour and hintPhone text,
     * every other theme gets phoneHintDefault and hintOther.
     */
    private fun initView() {
        when (page) {
            Page.FROM_GETTING_PAGE -> binding.taxText.text =
                getString(StringRes.titleGetting)

            Page.FROM_ADDING_PAGE -> binding.taxText.text =
                getString(StringRes.titleAdding)

            Page.FROM_GLOBAL_DEPOSIT -> binding.taxText.text =
                getString(StringRes.titleDeposit)

        }
        binding.bottomLayout.visibility = View.GONE
        binding.topLayout.visibility = View.VISIBLE
        binding.errorText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConfig.countryTheme == "ph")
                    ColorRes.phoneHintPh
                else
                    ColorRes.phoneHintDefault
            )
        )

        binding.errorText.setText(
            if (AppConfig.countryTheme == "ph")
                StringRes.hintPhone
            else
                StringRes.hintOther
        )

        // The global deposit page skips topLayout: the programmatic cancel click runs
        // onCancelClick, which applies section visibility and shows bottomLayout at once. Other
        // pages wait for the user to press cancel.
        if (page == Page.FROM_GLOBAL_DEPOSIT) {
            binding.cancelButton.callOnClick()
        }
    }


}
