/*
 * Drives the account sign-up screen, which has a full form and a phone-OTP quick form in one
 * activity, switched by registerMode. onCreate reads AppConfigManager flags to decide which inputs
 * show. The init methods attach validators to each input and add it to regFields or fastRegFields,
 * so isFormValid only scans the list for the active mode. The full form goes through an optional
 * captcha and then submitRegister. The quick form calls checkOtp, and on success opens
 * BindingAccountActivity through resultLauncher. Server answers arrive on view-model flows
 * collected in the observe methods, and onDestroy stops the SMS Timer and the OTP field timer.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.ui.ConfirmDialog
import app.ui.VerifyCodeFragment
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import util.dp
import app.util.Base64ImageDecoder
import app.util.HashUtils
import app.util.InputValidator
import app.util.NavigationUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.setGone
import app.util.show
import app.util.showKeyboard
import app.util.openLoginPage
import app.util.openPage as startPage
import app.common.view.collectWithLifecycle
import app.common.view.loadImage
import app.common.view.setViewMargins
import viewbinding.viewBinding
import delegate.viewModel
import app.inject.ViewMode
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.captcha.CaptchaEntity
import databinding.ActivityNewRegisterBinding
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.AgentInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.LoginRegisterUIConfig
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register.BindingAccountActivity
import app.account.CaptchaViewModel
import app.account.AccountViewModel as UserViewModel
import app.account.AppViewModelFactory
import tj.R
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LoginEvent
import app.base.BaseActivity
import java.util.Timer
import java.util.TimerTask

// 新注册页（普通注册 / 快捷注册）
class NewRegisterActivity : BaseActivity() {
    // 验证码倒计时
    private var countdownTimer: Timer? = null

    // 快捷注册验证码弹窗
    internal var phoneOtpDialog: VerifyCodeFragment? = null

    // 快捷注册后是否已绑定账号
    override var bindingSuccess: Boolean = false

    // 关闭注册页前的提示弹窗
    private var quickRegisterDialog: ConfirmDialog? = null

    // 账号检查后已存在的账号
    private var checkedAccount: String = ""

    // 图形验证码标识
    private var validCodeIdentity: String = ""

    /**
     * Inputs of the full form that isFormValid checks in mode 0. Each init method appends its
     * field exactly once, so running initFields a second time would add duplicates. Fields hidden
     * by config stay in the list.
     */
    private var regFields = mutableListOf<NewCustomRegisterEditText>()
    /**
     * Inputs of the quick form (invite, phone, OTP) that isFormValid checks in mode 1.
     */
    private var fastRegFields = mutableListOf<NewCustomRegisterEditText>()

    /**
     * Both view models come from the shared AppViewModelFactory. userViewModel owns the register,
     * SMS, image-code, guest-login, account-check and OTP flows that the observe methods collect.
     */
    private val userViewModel: UserViewModel by viewModel<UserViewModel>(AppViewModelFactory.getInstance())
    private val captchaViewModel: CaptchaViewModel by viewModel<CaptchaViewModel>(AppViewModelFactory.getInstance())

    /**
     * Read once when the activity is constructed. When it carries a superUserID or an inviteCode,
     * both invite inputs are hidden, and submitRegister and observeFastRegister send these stored
     * values instead of typed text.
     */
    private val agentInfo: AgentInfo = AppConfigManager.getAgentInfo()

    // 是否可以任意堆叠
    private val isActivityStackable: Boolean by lazy {
        // Read lazily from the launching intent, defaulting to false. When true, a successful
        // sign-up or a back press only finishes this screen instead of opening Home. The flag is
        // also passed on to openLoginPage.
        intent.getBooleanExtra("is_activity_stackable", false)
    }

    // 编辑框监听
    private val editListener: NewCustomRegisterEditText.Listener = object : NewCustomRegisterEditText.Listener {
        // Shared by every field that uses this listener. The error row under the image-code block
        // is shown only when the message is non-empty and llBlockVerifyCode is on screen. The text
        // is always set, so an empty message also blanks it. isFormValid treats a visible row as a
        // failed form.
        override fun onError(errorMessage: String) {
            if (errorMessage.isNotEmpty() && binding.llBlockVerifyCode.isShown) {
                binding.llVerifyCodeErrorMessageLayout.show()
            } else {
                binding.llVerifyCodeErrorMessageLayout.setGone()
            }

            binding.tvVerifyCodeErrorMessage.text = errorMessage
        }

        // Raises the soft keyboard for whichever inner EditText the widget asks to focus.
        override fun onFocusRequested(edittext: EditText) {
            this@NewRegisterActivity.showKeyboard(edittext)
        }

        override fun onCountdownFinished() {
        }

        // Only the quick-form OTP field opens the OTP dialog. Send requests from any other field
        // are ignored.
        override fun onSendCodeRequested(editView: NewCustomRegisterEditText) {
            if (editView.id == binding.editFastRegisterPhoneOtp.id) {
                Log.d(TAG, "onEndButtonClick: binding.editFastRegisterPhoneOtp click")
                showPhoneOtpDialog()
            }
        }
    }

    /**
     * Registered in a field initializer, because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED. When BindingAccountActivity returns RESULT_OK with
     * bindingSuccessReturn true, bindingSuccess is set first, so goHomeAfterRegister skips the
     * quick-register reminder and opens Home. Any other result leaves the screen unchanged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    bindingSuccess = data.getBooleanExtra("bindingSuccessReturn", false)
                    Log.d(TAG, "showBindingActivity resultLauncher: isBindingAccountPageSuccess: $bindingSuccess")
                    if (bindingSuccess) {
                        setLoginSuccess(true)
                        goHomeAfterRegister()
                        ToastUtils.showToast(this, getString(R.string.register_success))
                    }
                }
            }
        }

    // 登录成功后通知（LoginEvent）
    private fun setLoginSuccess(success: Boolean) {
        // Posts LoginEvent on the default EventBus. Passing false does nothing.
        if (success) EventBus.getDefault().post(LoginEvent())
    }

    // 注册模式：0 普通注册，1 快捷注册
    private var registerMode = 1

    /**
     * Inflated lazily by the viewBinding delegate. onCreate passes its root to setContentView
     * before any other view access.
     */
    val binding: ActivityNewRegisterBinding by viewBinding(ViewMode.INFLATE)

    companion object {
        // Log tag used by every Log call in this class.
        private const val TAG: String = "RegisterNewActivity"
    }

    /**
     * 设置滚轮布局
     */
    private fun initBanner() {
        // Both agent values are captured up front, because the filter below compares them against
        // each image's target lists.
        val inviteCode = agentInfo.inviteCode
        val superId = agentInfo.superUserID

        // When features are hidden, the banner is removed and the image config is never read.
        if (AppConfigManager.isFeaturesHiding) {
            binding.xBanner.setGone()
            return
        }
        val bannerList = mutableListOf<ConfigOutput.ImageData>()

        // Each image's inviteCodes and superIds are semicolon-separated lists. A null or empty
        // string produces no list, which means no restriction. For example, inviteCodes "A;B" with
        // agent inviteCode "B" matches, while superIds "" places no limit. A null imageList yields
        // an empty result. Survivors are sorted ascending by imageSort.
        val filteredList = AppConfigManager.getAppConfig().imageList
            ?.filter { imageData ->
                val inviteCodeList = imageData.inviteCodes
                    ?.split(";")
                    ?.takeUnless { it.size == 1 && it[0].isEmpty() }
                val superIdList = imageData.superIds
                    ?.split(";")
                    ?.takeUnless { it.size == 1 && it[0].isEmpty() }

                // Agent invite code and agent super ID are each checked against the list. An empty
                // agent value never matches, so an image restricted to certain codes is skipped
                // for a user with no agent info.
                val inviteCodeMatch = if (!inviteCodeList.isNullOrEmpty()) {
                    (inviteCode.isNotEmpty() && inviteCodeList.contains(inviteCode)) ||
                            (superId.isNotEmpty() && inviteCodeList.contains(superId))
                } else {
                    true
                }
                val superIdMatch = if (!superIdList.isNullOrEmpty()) {
                    (inviteCode.isNotEmpty() && superIdList.contains(inviteCode)) ||
                            (superId.isNotEmpty() && superIdList.contains(superId))
                } else {
                    true
                }

                // Besides both target matches, an image needs imageType 10 and imageStatus 1 to be
                // shown.
                inviteCodeMatch && superIdMatch &&
                        imageData.imageType == 10 &&
                        imageData.imageStatus == 1
            }
            ?.sortedBy { it.imageSort } ?: emptyList()

        // Both the click listener and the loader index this list by position, so it must keep the
        // filtered, sorted order that setData receives.
        bannerList.addAll(filteredList)

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.banner_placeholder)
            .error(R.drawable.banner_error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontTransform()

        binding.xBanner.apply {
            // Opens the tapped banner's link in a web page only when a link is present. Items
            // without one ignore taps.
            setOnItemClickListener { _, _, _, position ->
                if (!bannerList[position].imageLink.isNullOrEmpty()) {
                    NavigationUtils.openWebPage(this@NewRegisterActivity, bannerList[position].imageLink, "")
                }
            }
            loadImage { _, _, view, position ->
                try {
                    val imageView = view as ImageView
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The full URL is resServerHost followed by imageName1. If ".gif" appears
                    // anywhere in it, Glide decodes the image as an animated GIF. Otherwise it
                    // loads as a still image, with the same placeholder, error and cache options
                    // either way.
                    val imageUrl =
                        "${AppConfigManager.getAppConfig().resServerHost}${bannerList[position].imageName1}"
                    if (imageUrl.contains(".gif")) {
                        // GIF动图
                        Glide.with(this).asGif()
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(imageView)
                    } else {
                        // 普通静态图
                        Glide.with(this)
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(imageView)
                    }
                } catch (e: Exception) {
                    // Any failure here, including a slot view that is not an ImageView, is only
                    // printed, and that slot stays as it was.
                    e.printStackTrace()
                }
            }
            // An empty filtered list hides the banner instead of calling setData with nothing.
            if (bannerList.isNotEmpty()) {
                setData(bannerList, null)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Hidden when agentInfo already supplies a super ID or invite code, because submitRegister
     * then ignores this input. It is marked required unless enableInviteCode is exactly "1". The
     * empty-text validator is attached in both cases. The field is always added to regFields.
     */
    private fun initInviteCodeField() {
        binding.editInvite.apply {
            setIcon(R.drawable.ic_register_invite)
            setTitle(getString(R.string.invite_code))
            setHint(getString(R.string.invite_code_hint))
            if (agentInfo.superUserID.isNotEmpty() || agentInfo.inviteCode.isNotEmpty()) {
                // 已带上级ID或邀请码时隐藏邀请码输入框
                visibility = View.GONE
            }
            setInputType(InputType.TYPE_CLASS_NUMBER)
            if (AppConfigManager.getAppConfig().enableInviteCode != "1") {
                enableRequired()
            }
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            mListener = editListener
        }
        regFields.add(binding.editInvite)
    }

    /**
     * Validators are attached in order: the empty check first, then the format check through
     * InputValidator.isValidEmail.
     */
    private fun initEmailField() {
        binding.editRegisterMail.apply {
            setIcon(R.drawable.ic_register_email)
            setTitle(getString(R.string.email))
            setHint(getString(R.string.email_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            addValidator({ !InputValidator.isValidEmail(binding.editRegisterMail.content) }, getString(R.string.email_format_error))
            mListener = editListener
        }
        regFields.add(binding.editRegisterMail)
    }

    /**
     * Image-code input, limited to 4 digits. It is the only field that calls enableListenerErrors,
     * and editListener.onError shows the shared error row beneath the image-code block.
     */
    private fun initVerifyCodeField() {
        binding.editRegisterVerifyCode.apply {
            setIcon(R.drawable.ic_register_verify_code)
            setTitle(getString(R.string.verify_code))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            enableListenerErrors()
            setMaxLenght(4)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            mListener = editListener
        }
        regFields.add(binding.editRegisterVerifyCode)
    }

    /**
     * SMS code input, capped at 10 characters with no input type set. It only checks for empty
     * text; the server judges the code itself.
     */
    private fun initPhoneCodeField() {
        binding.editRegisterPhoneCode.apply {
            setIcon(R.drawable.ic_register_verify_code)
            setTitle(getString(R.string.sms_code))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(10)
            mListener = editListener
        }
        regFields.add(binding.editRegisterPhoneCode)
    }

    /*联系方式 Section Start*/
    private fun initQqField() {
        // QQ contact field. submitRegister sends it only when it is visible and has content.
        binding.editRegisterQq.apply {
            setIcon(R.drawable.ic_register_qq)
            setTitle(getString(R.string.qq))
            setHint(getString(R.string.qq_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            mListener = editListener
        }
        regFields.add(binding.editRegisterQq)
    }

    /**
     * WeChat contact field, capped at 12 characters.
     */
    private fun initWechatField() {
        binding.editRegisterWechat.apply {
            setIcon(R.drawable.ic_register_wechat)
            setTitle(getString(R.string.wechat))
            setHint(getString(R.string.wechat_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(12)
        }
        regFields.add(binding.editRegisterWechat)
    }

    /**
     * Zalo contact field, marked required.
     */
    private fun initZaloField() {
        binding.editRegisterZalo.apply {
            setIcon(R.drawable.ic_register_zalo)
            setTitle(getString(R.string.zalo))
            setHint(getString(R.string.zalo_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            enableRequired()
            mListener = editListener
        }
        regFields.add(binding.editRegisterZalo)
    }

    /**
     * Facebook contact field, marked required.
     */
    private fun initFacebookField() {
        binding.editRegisterFacebook.apply {
            setIcon(R.drawable.ic_register_facebook)
            setTitle(getString(R.string.facebook))
            setHint(getString(R.string.facebook_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            enableRequired()
            mListener = editListener
        }
        regFields.add(binding.editRegisterFacebook)
    }

    /**
     * WhatsApp contact field, capped at 10 characters and marked required.
     */
    private fun initWhatsappField() {
        binding.editRegisterWhatsapp.apply {
            setIcon(R.drawable.ic_register_whatsapp)
            setTitle(getString(R.string.whatsapp))
            setHint(getString(R.string.whatsapp_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(10)
            enableRequired()
            mListener = editListener
        }
        regFields.add(binding.editRegisterWhatsapp)
    }

    /**
     * Telegram contact field, capped at 32 characters and marked required.
     */
    private fun initTelegramField() {
        binding.editRegisterTelegram.apply {
            setIcon(R.drawable.ic_register_telegram)
            setTitle(getString(R.string.telegram))
            setHint(getString(R.string.telegram_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(32)
            enableRequired()
            mListener = editListener
        }
        regFields.add(binding.editRegisterTelegram)
    }
    /*联系方式 Section End*/

    /*基础信息 Section Start*/
    private fun initRealNameField() {
        // Real-name input. Length is limited to 50 both by the input cap and by a validator.
        // Spaces are allowed, and InputValidator.isValidRealName decides the format. Shown only
        // when enableFullName is "1".
        binding.editRealName.apply {
            hidePasswordToggle()
            setIcon(R.drawable.ic_register_real_name)
            setTitle(getString(R.string.real_name))
            setHint(getString(R.string.real_name_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(50)
            addValidator({ it.length > 50 }, getString(R.string.real_name_length_error))
            addValidator({ !InputValidator.isValidRealName(it) }, getString(R.string.real_name_format_error))
            enableAllowSpaces()
            mListener = editListener
        }
        regFields.add(binding.editRealName)
    }

    /**
     * Phone input, capped at 10 digits. InputValidator.isValidPhone accepts or rejects it.
     * sendSmsCode repeats that check and pads a 9-digit number with a leading 0.
     */
    private fun initPhoneField() {
        binding.editRegisterPhone.apply {
            setIcon(R.drawable.ic_register_phone)
            setTitle(getString(R.string.phone))
            setHint(getString(R.string.phone_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidator({ !InputValidator.isValidPhone(it) }, getString(R.string.phone_length_error))
            mListener = editListener
        }
        regFields.add(binding.editRegisterPhone)
    }

    /**
     * The match check reads editPw's content at the moment it runs. Changing the password later is
     * not caught until the next checkError pass, which clearAllFocusAndValidate triggers on
     * submit.
     */
    private fun initPasswordConfirmField() {
        binding.editPwCheck.apply {
            showPasswordToggle()
            setIcon(R.drawable.ic_register_password)
            setTitle(getString(R.string.confirm_password))
            setHint(getString(R.string.confirm_password_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(20)
            addValidator({ text -> text != binding.editPw.content }, getString(R.string.password_not_match))
            mListener = editListener
        }
        regFields.add(binding.editPwCheck)
    }

    /**
     * The password is rejected when it equals the account field's current text, and must also pass
     * isAlphanumeric6To20. It is trimmed and hashed in submitRegister.
     */
    private fun initPasswordField() {
        binding.editPw.apply {
            showPasswordToggle()
            setIcon(R.drawable.ic_register_password)
            setTitle(getString(R.string.password))
            setHint(getString(R.string.password_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            addValidator({ text -> text == binding.editAccount.content }, getString(R.string.password_same_as_account))
            setMaxLenght(20)
            addValidator({ !InputValidator.isAlphanumeric6To20(it) }, getString(R.string.password_format_error))
            mListener = editListener
        }
        regFields.add(binding.editPw)
    }

    /**
     * Account input, capped at 15 characters. Validators run in order: empty, the
     * isAlphanumeric6To15 format check, then equality with checkedAccount.
     */
    private fun initAccountField() {
        binding.editAccount.apply {
            setIcon(R.drawable.ic_register_account)
            setTitle(getString(R.string.account))
            setHint(getString(R.string.account_hint))
            setMaxLenght(15)
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            addValidator({ !InputValidator.isAlphanumeric6To15(it) }, getString(R.string.account_format_error))
            // 账号已存在
            addValidator({ text -> text == checkedAccount }, getString(R.string.account_exists))
            // Every text change asks the server about the current text. The answer updates
            // checkedAccount asynchronously, so the exists error appears only the next time this
            // field is validated.
            setTextWatcherEvent {
                userViewModel.checkExistAccount(binding.editAccount.content)
            }
            mListener = editListener
        }
        regFields.add(binding.editAccount)
    }
    /*基础信息 Section End*/

    // 提款密码四位输入框
    private fun addDigitWatchers() {
        // Four one-character boxes for the fund password, chained so focus moves 1 to 2 to 3 to 4
        // and then to the phone field. A deletion leaves the box empty and keeps focus there. If a
        // box ends up with more than one character, it keeps the first one when the selection
        // start is 1, otherwise the last. The setText call re-enters the watcher with one
        // character, which then moves focus on.
        binding.etWithdrawalPwd1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val chars = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    // leave the box empty after a delete
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd1.selectionStart == 1) {
                        binding.etWithdrawalPwd1.setText(chars?.first().toString())
                    } else {
                        binding.etWithdrawalPwd1.setText(chars?.last().toString())
                    }
                    return
                }
                // Reached only with exactly one character, so focus always advances to the next
                // box.
                if (text != "") {
                    binding.etWithdrawalPwd2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Second box, same rules as the first, passing focus to the third.
        binding.etWithdrawalPwd2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val chars = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    // leave the box empty after a delete
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd2.selectionStart == 1) {
                        binding.etWithdrawalPwd2.setText(chars?.first().toString())
                    } else {
                        binding.etWithdrawalPwd2.setText(chars?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    binding.etWithdrawalPwd3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Third box, same rules, passing focus to the fourth.
        binding.etWithdrawalPwd3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val chars = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    // leave the box empty after a delete
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd3.selectionStart == 1) {
                        binding.etWithdrawalPwd3.setText(chars?.first().toString())
                    } else {
                        binding.etWithdrawalPwd3.setText(chars?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    binding.etWithdrawalPwd4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Fourth box, same rules. When it fills, focus jumps to the phone input instead of another
        // digit box.
        binding.etWithdrawalPwd4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val chars = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    // leave the box empty after a delete
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd4.selectionStart == 1) {
                        binding.etWithdrawalPwd4.setText(chars?.first().toString())
                    } else {
                        binding.etWithdrawalPwd4.setText(chars?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    binding.editRegisterPhone.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    // 1. 关闭前的提示弹窗
    private fun showQuickRegisterDialog() {
        // Reminder shown after a quick sign-up that has not been bound. Confirm opens phone
        // verification and leaves this screen open underneath. Cancel finishes this screen. Both
        // then dismiss the dialog.
        quickRegisterDialog = ConfirmDialog(this@NewRegisterActivity).apply {
            setTitle("")
            setMessage(getString(R.string.quick_register_bind_phone_tip))
            setConfirmListener {
                goToPhoneVerify() // 去手机验证（函数2）
                dismiss()
            }
            setCancelListener {
                finishActivity() // 关闭页面（函数3）
                dismiss()
            }
            setCanceledOnTouchOutside(true)
        }
        quickRegisterDialog?.show()
    }

    // 2. 去手机验证（仅跳转逻辑）
    private fun goToPhoneVerify() {
        val intent = Intent(this, MinePhoneVerifyActivity::class.java)
        // Starts MinePhoneVerifyActivity with a fixed phoneVerifyFromType extra. This activity is
        // not finished here.
        intent.putExtra("phoneVerifyFromType", 1468)
        startActivity(intent)
    }

    // 3. 关闭当前页面（仅关闭逻辑）
    private fun finishActivity() {
        finish()
    }

    //init button
    private fun initButton() {
        // Touching the toolbar or scroll area hides the keyboard and clears focus from every
        // input. Returning false lets the view still handle the touch, so scrolling keeps working.
        binding.toolBar.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearAllFocus()
            false
        }
        binding.nestedScrollView.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearAllFocus()
            false
        }
        binding.btnRegister.setOnClickListener {
            hideKeyboard(this)
            onRegisterClick()
        }
        // 普通注册 / 快捷注册模式切换
        binding.tvSwitchRegisterMode.setOnClickListener {
            // disableBriefly blocks double taps. The mode flips 0 to 1 or 1 to 0, and
            // updateRegisterMode redraws the layouts. Any other stored value is left unchanged.
            UiUtils.disableBriefly(it)
            when (registerMode) {
                0 -> updateRegisterMode(1)
                1 -> updateRegisterMode(0)
                else -> {}
            }
        }
        binding.tvNotCatchVerifyCode.setOnClickListener {
            UiUtils.disableBriefly(it)
            // 没有收到验证码
            Log.d(TAG, "initButton:  binding.tvNotCatchVerifyCode")
        }
        binding.btnGoLogin.setOnClickListener {
            hideKeyboard(this)
            // Opens the login page with the same stackable flag, then closes this screen.
            openLoginPage(true, isActivityStackable)
            finish()
        }
        binding.ivVerifyCode.setOnClickListener {
            UiUtils.disableBriefly(binding.ivVerifyCode)
            // Requests a fresh image code, passing the current identity as the last one.
            // observeValidCode stores the new identity and image.
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
        }
        binding.tvRefreshVerifyCode.setOnClickListener {
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
        }
        binding.tvSendSmsCode.setOnClickListener {
            // The button is briefly disabled before sending. startSmsCountdown hides it only once
            // the server confirms the send.
            UiUtils.disableBriefly(binding.tvSendSmsCode)
            sendSmsCode()
        }
        binding.tvNotCatchVerifyCode.setOnClickListener {
            UiUtils.disableBriefly(it)
            NavigationUtils.openCustomerService(this@NewRegisterActivity)
        }
        binding.tvBackLogin.setOnClickListener {
            UiUtils.disableBriefly(it)
            openLoginPage(true, isActivityStackable)
            finish()
        }
        binding.btnGuestLogin.setOnClickListener {
            UiUtils.disableBriefly(it)
            // Guest login bypasses the form entirely. Its result is handled in observeGuestLogin.
            requestGuestLogin()
        }
    }

    /**
     * Uses the JPush registration ID as the device serial. The !! operator throws
     * NullPointerException if that ID is null. The app version comes from the package manager, or
     * is an empty string when unavailable.
     */
    private fun requestGuestLogin() {
        val registrationID = JPushInterface.getRegistrationID(applicationContext)
        val loginInput = LoginInput().setLoginSrc(2).setDeviceSn(registrationID!!)

        val version = packageManager?.getPackageInfo(packageName, 0)?.versionName

        userViewModel.loginAsGuest(loginInput.setAppVersion(version ?: ""))
    }

    private fun startSmsCountdown() {
        try {
            // Cancelling first ensures that repeated sends never leave two timers ticking on the
            // same label.
            cancelCountdown()

            binding.tvSendSmsCode.visibility = View.GONE

            // Lock time comes from config. Non-numeric or negative values fall back to 61;
            // otherwise one is added. For example, "30" gives sec 31. The first immediate tick
            // compares 31 against 1 and shows "30s", and so on down to "1s". The next tick finds 1
            // not greater than 1, restores the button and clears the label. A value of "0" gives
            // 1, so the first tick restores immediately.
            var sec = AppConfigManager.getAppConfig().smsResendButtonLockTime
                ?.toIntOrNull()
                ?.takeIf { it > -1 }
                ?.plus(1)
                ?: 61
            countdownTimer = Timer().apply {
                // Timer runs on its own background thread, firing at once and then every 1000 ms.
                // All view changes are posted through runOnMainThread.
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnMainThread {
                            if (sec-- > 1) {
                                binding.tvSmsCountdown.text = "${sec}s"
                            } else {
                                cancelCountdown()
                                binding.tvSendSmsCode.visibility = View.VISIBLE
                                binding.tvSendSmsCode.setText(R.string.resend_code)
                                binding.tvSmsCountdown.text = null
                            }
                        }
                    }
                }, 0, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so the reference is set to null and
     * startSmsCountdown builds a new one. Calling this with no timer does nothing.
     */
    private fun cancelCountdown() {
        countdownTimer?.apply {
            cancel()
            countdownTimer = null
        }
    }

    /**
     * Quick-form copy of the invite setup: hidden when agentInfo supplies codes, required unless
     * enableInviteCode is "1", and added to fastRegFields.
     */
    private fun initFastInviteCodeField() {
        binding.editFastInvite.apply {
            setIcon(R.drawable.ic_register_invite)
            setTitle(getString(R.string.invite_code))
            setHint(getString(R.string.invite_code_hint))
            if (agentInfo.superUserID.isNotEmpty() || agentInfo.inviteCode.isNotEmpty()) {
                visibility = View.GONE
            }
            setInputType(InputType.TYPE_CLASS_NUMBER)
            if (AppConfigManager.getAppConfig().enableInviteCode != "1") {
                enableRequired()
            }
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            mListener = editListener
        }
        fastRegFields.add(binding.editFastInvite)
    }

    /**
     * Quick-form phone input, with the same length and format rules as the full-form phone.
     */
    private fun initFastPhoneField() {
        binding.editFastRegisterPhone.apply {
            setIcon(R.drawable.ic_register_phone)
            setTitle(getString(R.string.phone))
            setHint(getString(R.string.phone_hint))
            addValidator({ it.isEmpty() }, getString(R.string.field_required))
            setMaxLenght(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidator({ !InputValidator.isValidPhone(it) }, getString(R.string.phone_length_error))
            setTextWatcherEvent {
                // While the OTP field's own countdown is running, the send button state is left
                // alone. Otherwise it is enabled exactly when checkError() on the phone field
                // returns false.
                if (binding.editFastRegisterPhoneOtp.isCountdownFinished()) {
                    setEndButtonState(!binding.editFastRegisterPhone.checkError())
                }
            }
            mListener = editListener
        }
        fastRegFields.add(binding.editFastRegisterPhone)
    }

    /**
     * OTP input, limited to 4 digits. Its send button starts disabled and greyed until the phone
     * watcher enables it. The validator rejects any length other than exactly 4.
     */
    private fun initOtpField() {
        binding.editFastRegisterPhoneOtp.apply {
            setIcon(R.drawable.ic_register_verify_code)
            setTitle(getString(R.string.verify_code))
            setHint(getString(R.string.otp_hint))
            setMaxLenght(4)
            setEndButtonText(getString(R.string.get_verify_code))

            setEndButtonEnableColor(false)
            setEndButtonEnable(false)

            setInputType(InputType.TYPE_CLASS_NUMBER)
            addValidator({ it.length != 4 }, getString(app.res2.R.string.otp_length_error))
            mListener = editListener
        }
        fastRegFields.add(binding.editFastRegisterPhoneOtp)
    }

    /**
     * Keeps the send button's colour and clickability in step, so an enabled look always means it
     * can be tapped.
     */
    private fun setEndButtonState(isEnable: Boolean) {
        binding.editFastRegisterPhoneOtp.run {
            setEndButtonEnableColor(isEnable)
            setEndButtonEnable(isEnable)
        }
    }

    /**
     * Covers every input of both modes, including the four plain digit boxes, so no hidden field
     * keeps focus or the keyboard.
     */
    private fun clearAllFocus() {
        binding.editInvite.clearFocus()
        binding.editAccount.clearFocus()
        binding.editPw.clearFocus()
        binding.editPwCheck.clearFocus()
        binding.editRealName.clearFocus()
        binding.etWithdrawalPwd1.clearFocus()
        binding.etWithdrawalPwd2.clearFocus()
        binding.etWithdrawalPwd3.clearFocus()
        binding.etWithdrawalPwd4.clearFocus()
        binding.editRegisterVerifyCode.clearFocus()
        binding.editRegisterPhoneCode.clearFocus()
        binding.editRegisterPhone.clearFocus()
        binding.editRegisterQq.clearFocus()
        binding.editRegisterMail.clearFocus()
        binding.editRegisterWechat.clearFocus()
        binding.editRegisterZalo.clearFocus()
        binding.editRegisterFacebook.clearFocus()
        binding.editRegisterWhatsapp.clearFocus()
        binding.editRegisterTelegram.clearFocus()
        binding.editFastInvite.clearFocus()
        binding.editFastRegisterPhone.clearFocus()
        binding.editFastRegisterPhoneOtp.clearFocus()
    }

    /**
     * Stores the mode and swaps the form layout, footer, title and switch label. The
     * did-not-receive-code link is shown only in quick mode. A value other than 0 or 1 is stored
     * but changes no views.
     */
    private fun updateRegisterMode(mode: Int) {
        registerMode = mode
        when (mode) {
            0 -> {  // 普通注册模式
                binding.normalRegisterLayout.visibility = View.VISIBLE
                binding.fastRegisterLayout.visibility = View.GONE
                binding.tvSwitchRegisterMode.text = getString(R.string.switch_to_quick_register)
                binding.tvNotCatchVerifyCode.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.register_title)
                binding.normalRegisterFooter.visibility = View.VISIBLE
                binding.fastRegisterFooter.visibility = View.GONE
            }
            1 -> {  // 快捷注册模式
                binding.normalRegisterLayout.visibility = View.GONE
                binding.fastRegisterLayout.visibility = View.VISIBLE
                binding.tvSwitchRegisterMode.text = getString(R.string.switch_to_normal_register)
                binding.tvNotCatchVerifyCode.visibility = View.VISIBLE
                binding.tvTitle.text = getString(R.string.quick_register_title)
                binding.normalRegisterFooter.visibility = View.GONE
                binding.fastRegisterFooter.visibility = View.VISIBLE
            }
        }
    }

    // 提交注册（ticket 为验证码校验结果）
    private fun submitRegister(ticket: String = "") {
        // Builds the full-form request from the views. The ticket is non-empty only when called
        // from observeCaptchaVerify. The password is trimmed and then hashed with HashUtils before
        // sending.
        val registerInput = RegisterInput()
        registerInput.setUserName(binding.editAccount.content.trim())
        val password = HashUtils.hash(binding.editPw.content.trim())
        registerInput.setPassword(password)
        registerInput.setLoginSrc(2)
        // Device serial is the JPush registration ID, the same source requestGuestLogin uses.
        val sDeviceSn = JPushInterface.getRegistrationID(applicationContext)
        registerInput.setDeviceSn(sDeviceSn)

        if (ticket.isNotEmpty()) {
            registerInput.setTicket(ticket)
        }

        // 真实姓名/提款密码（根据Config配置传）
        if (binding.editRealName.visibility == View.VISIBLE) {
            // Real name is sent only while its input is visible. The fund password is sent only
            // when its block is visible and all four boxes are filled, as the joined digits hashed
            // with HashUtils.
            registerInput.setFullName(binding.editRealName.content.trim())
        }
        if (binding.llBlockWithdrawalPwd.visibility == View.VISIBLE && isFundPwdFilled()) {
            registerInput.setFundPwd(HashUtils.hash(getFundPwdText()))
        }

        // 联系方式（可见且有内容时传）
        if (binding.editRegisterQq.visibility == View.VISIBLE && binding.editRegisterQq.hasContent()) {
            // QQ, WeChat, Zalo, Facebook, WhatsApp and Telegram are sent only when visible and
            // non-empty.
            registerInput.setQQ(binding.editRegisterQq.content.trim())
        }
        if (binding.editRegisterMail.visibility == View.VISIBLE) {
            // Email and phone are sent whenever visible, even when empty.
            registerInput.setEmail(binding.editRegisterMail.content.trim())
        }
        if (binding.editRegisterPhone.visibility == View.VISIBLE) {
            registerInput.setPhone(binding.editRegisterPhone.content.trim())
        }
        if (binding.editRegisterWechat.visibility == View.VISIBLE && binding.editRegisterWechat.hasContent()) {
            registerInput.setWechat(binding.editRegisterWechat.content.trim())
        }
        if (binding.editRegisterZalo.visibility == View.VISIBLE && binding.editRegisterZalo.hasContent()) {
            registerInput.setZalo(binding.editRegisterZalo.content.trim())
        }
        if (binding.editRegisterFacebook.visibility == View.VISIBLE && binding.editRegisterFacebook.hasContent()) {
            registerInput.setFacebook(binding.editRegisterFacebook.content.trim())
        }
        if (binding.editRegisterWhatsapp.visibility == View.VISIBLE && binding.editRegisterWhatsapp.hasContent()) {
            registerInput.setWhatsapp(binding.editRegisterWhatsapp.content.trim())
        }
        if (binding.editRegisterTelegram.visibility == View.VISIBLE && binding.editRegisterTelegram.hasContent()) {
            registerInput.setTelegram(binding.editRegisterTelegram.content.trim())
        }

        // 邀请码/上级ID
        if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
            // With no agent codes, the typed invite value is sent as both inviteCode and superId.
            registerInput.setInviteCode(binding.editInvite.content.trim())
            registerInput.setSuperId(binding.editInvite.content.trim()) // 邀请码作为上级ID传
        } else {
            // With agent codes, inviteCode is blank when both values exist, and otherwise is the
            // agent inviteCode. superId is always the agent superUserID. For example, inviteCode
            // "Y" with superUserID "" sends "Y" and "". Both set sends "" and the super ID.
            registerInput.setInviteCode(if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) "" else agentInfo.inviteCode)
            registerInput.setSuperId(agentInfo.superUserID)
        }

        if (binding.llBlockVerifyCode.visibility == View.VISIBLE) {
            // The identity is the one stored by the latest successful observeValidCode, so it must
            // belong to the image the user just read.
            registerInput.setValidCodeIdentity(validCodeIdentity) // 验证码标识
            registerInput.setValidCode(binding.editRegisterVerifyCode.content.trim()) // 图形验证码
        }
        if (binding.llBlockPhoneCode.visibility == View.VISIBLE) {
            // The SMS code is sent only while its block is visible, which follows
            // enableSmsValidCode.
            registerInput.setSecurityCode(binding.editRegisterPhoneCode.content.trim()) // 短信验证码
        }

        // The outcome arrives asynchronously in observeRegister.
        userViewModel.registerUser(registerInput, "A0093")
    }

    /**
     * Gives an input a 4dp-rounded outline, using the border width and selected border colour from
     * the register section of the style config. Color.parseColor throws IllegalArgumentException
     * on a malformed colour string.
     */
    private fun NewCustomRegisterEditText.applyInputStyle(loginUIConfig: LoginRegisterUIConfig) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.mutate()
        gradientDrawable.cornerRadius = 4.dp<Float>()
        gradientDrawable.setStroke(
            loginUIConfig.inputField.register.borderWidth,
            Color.parseColor(loginUIConfig.inputField.register.selected.borderColor)
        )
        setSelectItemBG(gradientDrawable)
    }

    /**
     * First runs checkError on every input of both modes. Then, for the active mode only, returns
     * false if any field's error is showing, or if the image-code error row is visible. An unknown
     * mode returns true.
     */
    private fun isFormValid(): Boolean {
        clearAllFocusAndValidate()
        when (registerMode) {
            0 -> {
                for (field in regFields) {
                    if (!field.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) {
                        return false
                    }
                }
            }
            1 -> {
                for (field in fastRegFields) {
                    if (!field.isErrorHidden() || binding.llVerifyCodeErrorMessageLayout.isShown) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * True only when all four digit boxes hold text. Each holds at most one character because of
     * the watchers.
     */
    private fun isFundPwdFilled(): Boolean {
        return binding.etWithdrawalPwd1.text.isNotEmpty() &&
                binding.etWithdrawalPwd2.text.isNotEmpty() &&
                binding.etWithdrawalPwd3.text.isNotEmpty() &&
                binding.etWithdrawalPwd4.text.isNotEmpty()
    }

    /**
     * Joins the boxes in order, so "1", "2", "3", "4" becomes "1234", which submitRegister then
     * hashes.
     */
    private fun getFundPwdText(): String {
        return binding.etWithdrawalPwd1.text.toString() +
                binding.etWithdrawalPwd2.text.toString() +
                binding.etWithdrawalPwd3.text.toString() +
                binding.etWithdrawalPwd4.text.toString()
    }

    /**
     * Sends the captcha randstr and ticket for server-side checking. captchaAppId falls back to an
     * empty string. The view-model call is posted to the main thread whichever thread delivers the
     * dialog callback. The answer is handled in observeCaptchaVerify.
     */
    private fun verifyCaptcha(randstr: String, ticket: String) {
        val verifyInput = CaptchaVerifyInput()
        verifyInput.captchaAppId =
            AppConfigManager.getAppConfig().captchaAppId ?: ""
        verifyInput.platformCode = AppConfig.getPlatformCode()
        verifyInput.randstr = randstr
        verifyInput.ticket = ticket
        runOnMainThread {
            captchaViewModel.verifyCaptcha(verifyInput)
        }
    }

    // 快捷注册提交
    private fun submitFastRegister() {
        // Sends the trimmed phone and OTP straight to checkOtp. The answer is handled in
        // observeFastRegister.
        val phone = binding.editFastRegisterPhone.content.trim()
        val otp = binding.editFastRegisterPhoneOtp.content.trim()
        userViewModel.checkOtp(phone, otp)
    }

    /**
     * Sends the full-form phone for an SMS code. An invalid number shows a tip dialog and sends
     * nothing.
     */
    private fun sendSmsCode() {
        val content = binding.editRegisterPhone.content
        if (!InputValidator.isValidPhone(content)) {
            showErrorDialog(getString(R.string.tip), getString(R.string.phone_format_invalid), null)
            return
        }
        // 9位号码补前导0
        val phone = if (content.length == 9) "0$content" else content
        // A 9-digit number gets a leading 0, so "123456789" is sent as "0123456789". 10-digit
        // input is sent as typed.
        userViewModel.sendSms(phone)
    }

    /**
     * In mode 0, when both the system captcha and the registration captcha are enabled, a valid
     * form opens the captcha dialog, and submission continues later through observeCaptchaVerify.
     * Otherwise a valid form submits at once. Mode 1 always goes to the OTP check.
     */
    private fun onRegisterClick() {
        UiUtils.disableBriefly(binding.btnRegister)
        when (registerMode) {
            0 -> {
                if (AppConfigManager.isEnableSystemCaptcha() && AppConfigManager.isEnableRegCaptcha() && registerMode == 0) {
                    if (isFormValid()) {
                        showCaptchaDialog()
                    }
                } else if (isFormValid()) {
                    submitRegister()
                }
            }
            1 -> submitFastRegister()
        }
    }

    /**
     * Opens the captcha with the configured app id and language. Success forwards randstr and
     * ticket to verifyCaptcha. Failure does nothing, leaving the user on the form to tap register
     * again.
     */
    private fun showCaptchaDialog() {
        val fm = supportFragmentManager
        CaptchaDialog(
            AppConfigManager.getAppConfig().captchaAppId,
            AppConfigManager.getXLang()
        ).apply {
            setListener(object : CaptchaDialog.Listener {
                override fun onCaptchaSuccess(captchaEntity: CaptchaEntity) {
                    verifyCaptcha(captchaEntity.randstr, captchaEntity.ticket)
                }

                override fun onCaptchaFailed() {
                }
            })
            show(fm, "CaptchaDialog")
        }
    }

    /**
     * Only the exact string "1" shows the view. Null, "0" or any other value hides it with GONE.
     */
    private fun setVisibleByConfig(view: View, status: String?) {
        view.visibility = if (status == "1") View.VISIBLE else View.GONE
    }

    /**
     * Fetches the first image code only when the image-code block is enabled, which is the same
     * flag that makes llBlockVerifyCode visible.
     */
    private fun requestRegValidCode() {
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
        }
    }

    /**
     * Quick mode is chosen when enableQuickRegister is "1" and the intent does not ask for normal
     * auth. The `!= true` test treats a missing intent as not asking. For example: enabled with no
     * extra gives 1, enabled with the extra true gives 0, and disabled always gives 0.
     */
    private fun initRegisterMode() {
        val quickRegisterEnabled = AppConfigManager.getAppConfig().enableQuickRegister == "1"
        registerMode = if (quickRegisterEnabled && intent?.getBooleanExtra("is_normal_auth_type", false) != true) 1 else 0
    }

    // 快捷注册 OTP 弹窗
    private fun showPhoneOtpDialog() {
        // The trimmed quick-form phone is passed in the fragment's arguments under "phone".
        val bundle = bundleOf("phone" to binding.editFastRegisterPhone.content.trim())
        val fragment = VerifyCodeFragment::class.java.getConstructor().newInstance()
            .apply {
                arguments = bundle
            }

        // OtpSendCallback receives both the fragment and this activity. The fragment is shown
        // without a tag, and its reference is kept in phoneOtpDialog.
        fragment.listener = OtpSendCallback(fragment, this)

        fragment.show(supportFragmentManager, null)

        phoneOtpDialog = fragment
    }

    /**
     * Each optional block is shown or hidden by its own config flag. This runs before initFields,
     * and setupEnterKeyListeners reads the same flags to choose the last input.
     */
    private fun applyFieldVisibility() {
        setVisibleByConfig(binding.editRealName, AppConfigManager.getAppConfig().enableFullName)
        setVisibleByConfig(binding.llBlockWithdrawalPwd, AppConfigManager.getAppConfig().enableFundPwd)
        setVisibleByConfig(binding.llBlockVerifyCode, AppConfigManager.getAppConfig().enableRegValidCode)
        setVisibleByConfig(binding.editRegisterPhone, AppConfigManager.getAppConfig().enablePhone)
        setVisibleByConfig(binding.editRegisterQq, AppConfigManager.getAppConfig().enableQQ)
        setVisibleByConfig(binding.editRegisterMail, AppConfigManager.getAppConfig().enableEmail)
        setVisibleByConfig(binding.editRegisterWechat, AppConfigManager.getAppConfig().enableWechat)
        setVisibleByConfig(binding.editRegisterZalo, AppConfigManager.getAppConfig().enableZalo)
        setVisibleByConfig(binding.editRegisterFacebook, AppConfigManager.getAppConfig().enableFacebook)
        setVisibleByConfig(binding.editRegisterWhatsapp, AppConfigManager.getAppConfig().enableWhatsApp)
        setVisibleByConfig(binding.editRegisterTelegram, AppConfigManager.getAppConfig().enableTelegram)
        setVisibleByConfig(binding.llBlockPhoneCode, AppConfigManager.getAppConfig().enableSmsValidCode)
    }

    // 注册成功后跳转
    private fun goHomeAfterRegister() {
        // A stackable launch just finishes. Otherwise, if quick sign-up is enabled and no account
        // binding has succeeded, the bind-phone reminder is shown. This also happens after a
        // full-form sign-up, since bindingSuccess is still false then. If not, Home opens with
        // is_login_extra true.
        if (isActivityStackable) {
            finish()
            return
        }
        if (AppConfigManager.getAppConfig().enableQuickRegister == "1" && !bindingSuccess) {
            showQuickRegisterDialog()
        } else {
            startPage(NavPage.Main.Home(), Bundle(bundleOf("is_login_extra" to true)))
        }
    }

    /**
     * Logs out any session first by posting LogoutEvent. A stackable launch then simply finishes.
     * Otherwise Home is opened before deciding: with quick sign-up enabled and no binding, the
     * reminder dialog is shown and this screen stays. Otherwise the screen finishes.
     */
    private fun handleBackPressed() {
        if (LoginManager.isLogin()) {
            EventBus.getDefault().post(LogoutEvent())
        }
        if (isActivityStackable) {
            finish()
            return
        }
        startPage(NavPage.Main.Home())
        if (AppConfigManager.getAppConfig().enableQuickRegister == "1" && !bindingSuccess) {
            showQuickRegisterDialog()
        } else {
            finish()
        }
    }

    private fun observeCaptchaVerify() {
        // Loading is ignored. A Success whose data is present and whose success flag is not
        // explicitly false submits the form with the returned ticket, or an empty ticket when none
        // came back. A null success counts as passing. Null data, an explicit false, an exception
        // or an Error all go to handleError.
        captchaViewModel.captchaVerify.collectWithLifecycle(this) { result ->
            fun onCaptchaFailed(errorOutput: ErrorOutput) {
                handleError(errorOutput)
            }

            if (result != RepoApiResult.Loading) {
                if (result is RepoApiResult.Success) {
                    try {
                        val data = result.data
                        if (data == null) {
                            onCaptchaFailed(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (data.success == false) {
                            onCaptchaFailed(data.errorOutput)
                            return@collectWithLifecycle
                        }
                        submitRegister(data.t ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onCaptchaFailed(ErrorOutput(e.message))
                    }
                } else if (result is RepoApiResult.Error) {
                    onCaptchaFailed(result.error)
                }
            }
        }
    }

    private fun observeCheckAccount() {
        // Reads a pair from otpState: the first value is the account that was checked, the second
        // is the server output. Only an output with success true sets checkedAccount, which makes
        // the account field's exists validator fire for that text. An Error clears it, and a
        // success-false answer leaves the previous value.
        userViewModel.otpState.collectWithLifecycle(this) { result ->
            if (result is RepoApiResult.Success) {
                Log.d(TAG, "==> \u8a3b\u518a\u5e33\u865f\u6aa2\u67e5 \u6210\u529f!!!")
                try {
                    val output = result.data?.second
                    if (output != null && output.success == true) {
                        checkedAccount = result.data?.first ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (result is RepoApiResult.Error) {
                Log.e(TAG, "==> \u8a3b\u518a\u5e33\u865f\u6aa2\u67e5 \u5931\u6557!!!")
                checkedAccount = ""
            }
        }
    }

    private fun observeFastRegister() {
        // When the OTP check succeeds, the same agent-or-typed invite rule used by submitRegister
        // is applied. BindingAccountActivity is then launched with the phone, invite code and
        // super ID, and its result comes back through resultLauncher. A failed answer shows
        // handleError.
        userViewModel.otpCheckState.collectWithLifecycle(this) { result ->
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                mainViewModel.setLoading(false)
                val data = result.data
                if (data != null && data.isSuccess) {
                    val inviteCode: String
                    val superId: String
                    if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
                        inviteCode = binding.editFastInvite.content.trim()
                        superId = binding.editFastInvite.content.trim()
                    } else {
                        inviteCode = if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) "" else agentInfo.inviteCode
                        superId = agentInfo.superUserID
                    }
                    val intent = Intent(this@NewRegisterActivity, BindingAccountActivity::class.java)
                    intent.putExtra("phone", binding.editFastRegisterPhone.content.trim())
                    intent.putExtra("invite_code", inviteCode)
                    intent.putExtra("super_id", superId)
                    resultLauncher.launch(intent)
                } else {
                    handleError(result.data?.errorOutput ?: ErrorOutput())
                }
            } else if (result is RepoApiResult.Error) {
                mainViewModel.setLoading(false)
                // After the error is shown, codes 1333 and 1334 also empty the OTP input. Any
                // other code keeps what was typed.
                handleError(result.error)
                // 验证码错误或失效时清空
                if (result.error.code == 1333) {
                    binding.editFastRegisterPhoneOtp.content = ""
                } else if (result.error.code == 1334) {
                    binding.editFastRegisterPhoneOtp.content = ""
                }
            }
        }
    }

    /**
     * While loading, the code image is swapped for a progress bar. On success, the new identity is
     * stored (blank if missing) and the Base64 image is decoded into the view. Every failure path
     * shows a toast, clears the bitmap and restores the image view, with the UI work posted to the
     * main thread.
     */
    private fun observeValidCode() {
        userViewModel.validCodeState.collectWithLifecycle(this) { result ->
            fun showLoadFailed() {
                ToastUtils.showToast(this@NewRegisterActivity, getString(R.string.verify_code_load_failed))
                binding.ivVerifyCode.setImageBitmap(null)
                binding.ivVerifyCode.visibility = View.VISIBLE
                binding.pbVerifyCode.visibility = View.GONE
            }

            fun onFailed(output: ErrorOutput) {
                Log.i(TAG, "\u7372\u53d6 \u9a57\u8b49\u78bc\u5716\u793a \u5931\u6557'!!! $output")
                runOnMainThread { showLoadFailed() }
            }

            if (result == RepoApiResult.Loading) {
                binding.ivVerifyCode.visibility = View.GONE
                binding.pbVerifyCode.visibility = View.VISIBLE
            } else if (result is RepoApiResult.Success) {
                try {
                    val data = result.data
                    if (data == null) {
                        onFailed(ErrorOutput())
                        return@collectWithLifecycle
                    }
                    if (data.success == true) {
                        Log.i(TAG, "\u7372\u53d6 \u9a57\u8b49\u78bc\u5716\u793a \u6210\u529f'!!!")
                        validCodeIdentity = data.t?.identity ?: ""
                        val bitmap = Base64ImageDecoder.decodeBase64(data.t?.img)
                        binding.ivVerifyCode.setImageBitmap(bitmap)
                        binding.ivVerifyCode.visibility = View.VISIBLE
                        binding.pbVerifyCode.visibility = View.GONE
                    } else {
                        onFailed(ErrorOutput(data.msg))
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

    /**
     * On any failure, a blank message is replaced with the guest-login-failed text before
     * handleError. On success, login data and the token (blank if absent) are saved and Home
     * opens. ChatService is always stopped, then restarted only when chat auto-login is enabled.
     */
    private fun observeGuestLogin() {
        userViewModel.guestLoginState.collectWithLifecycle(this) { result ->
            fun onFailed(output: ErrorOutput) {
                Log.e(TAG, "\u904a\u5ba2\u767b\u5165\u5931\u6557!!!")
                if (output.msg.isNullOrEmpty()) {
                    output.msg = getString(R.string.guest_login_failed)
                }
                runOnMainThread {
                    mainViewModel.setLoading(false)
                    handleError(output)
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
                        return@collectWithLifecycle
                    }
                    if (data.isSuccess) {
                        Log.i(TAG, "\u904a\u5ba2\u767b\u5165\u6210\u529f!!!")
                        UserDataManager.setLoginData(data.t)
                        LoginManager.saveToken(data.t?.token ?: "")
                        startPage(NavPage.Main.Home(), Bundle(bundleOf("is_login_extra" to true)))
                        stopService(Intent(this@NewRegisterActivity, ChatService::class.java))
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(Intent(this@NewRegisterActivity, ChatService::class.java))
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
     * On success, login data and the token are saved, LoginEvent is posted, goHomeAfterRegister
     * routes onward and a toast confirms. On failure with image codes enabled, a new image code is
     * requested and the typed code is emptied, since its identity has just been replaced.
     */
    private fun observeRegister() {
        userViewModel.registerState.collectWithLifecycle(this) { result ->
            fun onFailed(output: ErrorOutput) {
                Log.e(TAG, "==> \u8a3b\u518a\u5e33\u865f \u5931\u6557!!! ")
                mainViewModel.setLoading(false)
                handleError(output)
                // 注册失败后刷新图形验证码
                if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
                    userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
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
                        return@collectWithLifecycle
                    }
                    if (data.isSuccess) {
                        Log.d(TAG, "==> \u8a3b\u518a\u5e33\u865f \u6210\u529f!!! \u76f4\u63a5\u767b\u5165")
                        UserDataManager.setLoginData(data.t)
                        LoginManager.saveToken(data.t?.token)
                        setLoginSuccess(true)
                        goHomeAfterRegister()
                        ToastUtils.showToast(this@NewRegisterActivity, getString(R.string.register_success))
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

    /**
     * Only an explicit success true starts the resend countdown and shows the sent toast. Null
     * data, a false flag, an exception or an Error stop the loading indicator and go to
     * handleError.
     */
    private fun observeSendSms() {
        userViewModel.phoneSmsState.collectWithLifecycle(this) { result ->
            fun onFailed(output: ErrorOutput) {
                Log.e(TAG, "==> \u7372\u53d6\u624b\u6a5f\u9a57\u8b49\u78bc \u5931\u6557!!! ")
                mainViewModel.setLoading(false)
                handleError(output)
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLoading(false)
                    val data = result.data
                    if (data == null) {
                        onFailed(ErrorOutput())
                        return@collectWithLifecycle
                    }
                    if (data.success == true) {
                        Log.d(TAG, "==> \u7372\u53d6\u624b\u6a5f\u9a57\u8b49\u78bc \u6210\u529f!!!")
                        startSmsCountdown()
                        ToastUtils.showIconToast(
                            this@NewRegisterActivity,
                            getString(R.string.sms_code_sent),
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

    /**
     * The window gets the touch first; if nothing consumes it, onTouchEvent handles it. Unlike
     * Activity.dispatchTouchEvent, this path does not call onUserInteraction.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Re-applies the configured login and register style: background image, register and
     * customer-service button gradients, text colours, and the outline of every input. btnGoLogin
     * ends up with goToLoginButtonTextColor, because that is set after the submitButton colour.
     * Any malformed colour string makes Color.parseColor throw.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val config = ClassRegistry.getCustomStyleManager().getLoginRegisterConfig()

        binding.bg.loadImage(
            OnlineResourceManager.onlineRes(
                group = "login_register",
                isCustomStyle = true,
                file = "bg_view"
            )
        )

        ClassRegistry.getCustomStyleManager().applyGradientBackground(
            binding.btnRegister,
            config.submitButton.cornerRadius,
            config.submitButton.background.isGradient,
            config.submitButton.background.monoColor,
            config.submitButton.background.gradientDirection,
            config.submitButton.background.gradientColors
        )

        binding.btnGoLogin.setTextColor(Color.parseColor(config.submitButton.textColor))

        ClassRegistry.getCustomStyleManager().applyGradientBackground(
            binding.clRegisterServiceBtn,
            config.customerButton.cornerRadius,
            config.customerButton.background.isGradient,
            config.customerButton.background.monoColor,
            config.customerButton.background.gradientDirection,
            config.customerButton.background.gradientColors
        )

        binding.ivCskh.loadImage(
            OnlineResourceManager.onlineRes(
                group = "login_register",
                isCustomStyle = true,
                file = "cksh"
            )
        )

        binding.tvCskh.setTextColor(Color.parseColor(config.customerButton.textColor))

        binding.tvGoLoginTip.setTextColor(Color.parseColor(config.botton.register.goToLoginTextColor))
        binding.btnGoLogin.setTextColor(Color.parseColor(config.botton.register.goToLoginButtonTextColor))

        binding.tvTitle.setTextColor(Color.parseColor(config.titleColor))

        // Lists every custom input of both modes, so inputs hidden by config or mode are styled
        // too.
        val fields = listOf<NewCustomRegisterEditText>(
            binding.editInvite,
            binding.editAccount,
            binding.editPw,
            binding.editPwCheck,
            binding.editRegisterMail,
            binding.editRegisterWechat,
            binding.editRegisterQq,
            binding.editRegisterZalo,
            binding.editRegisterFacebook,
            binding.editRegisterWhatsapp,
            binding.editRegisterTelegram,
            binding.editRegisterVerifyCode,
            binding.editRealName,
            binding.editRegisterPhone,
            binding.editRegisterPhoneCode,
            binding.editFastRegisterPhoneOtp,
            binding.editFastRegisterPhone,
            binding.editFastInvite
        )

        fields.forEach {
            it.applyInputStyle(config)
        }
    }

    /**
     * super.onBackPressed is not called, so the default finish never happens. handleBackPressed
     * decides whether to finish, open Home or show the reminder.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * Order matters here. initRegisterMode must set the mode before updateRegisterMode, and
     * applyFieldVisibility must run before initFields and setupEnterKeyListeners. The observers
     * start last, after every view they touch is set up. The layout-fullscreen flag and
     * transparent status bar let content draw under the status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        initRegisterMode()
        Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)
        initToolbar()
        initButton()
        applyFieldVisibility()
        requestRegValidCode()
        updateRegisterMode(registerMode)
        initFields()
        observeSendSms()
        observeGuestLogin()
        observeValidCode()
        observeCheckAccount()
        observeRegister()
        observeFastRegister()
        observeCaptchaVerify()
    }

    /**
     * Stops both the SMS countdown and the OTP field's timer, so no tick touches views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
        binding.editFastRegisterPhoneOtp.stopTimer()
    }

    private fun initToolbar() {
        // Pushes the toolbar down by the status bar height, because onCreate lets the layout draw
        // under a transparent status bar.
        binding.toolBar.setViewMargins(top = StatusBarUtils.getStatusBarHeight(this))
        // The back icon follows the same route as the system back button.
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    // 校验所有输入框并清除焦点
    private fun clearAllFocusAndValidate() {
        // Runs every custom input's validators in both modes. The four digit boxes are plain
        // EditTexts with no validators, so they only lose focus.
        binding.editInvite.checkError()
        binding.editAccount.checkError()
        binding.editPw.checkError()
        binding.editPwCheck.checkError()
        binding.editRealName.checkError()
        binding.etWithdrawalPwd1.clearFocus()
        binding.etWithdrawalPwd2.clearFocus()
        binding.etWithdrawalPwd3.clearFocus()
        binding.etWithdrawalPwd4.clearFocus()
        binding.editRegisterVerifyCode.checkError()
        binding.editRegisterPhoneCode.checkError()
        binding.editRegisterPhone.checkError()
        binding.editRegisterQq.checkError()
        binding.editRegisterMail.checkError()
        binding.editRegisterWechat.checkError()
        binding.editRegisterZalo.checkError()
        binding.editRegisterFacebook.checkError()
        binding.editRegisterWhatsapp.checkError()
        binding.editRegisterTelegram.checkError()
        binding.editFastInvite.checkError()
        binding.editFastRegisterPhone.checkError()
        binding.editFastRegisterPhoneOtp.checkError()
    }

    /**
     * Sets up every field of both modes regardless of the starting mode, so switching modes later
     * needs no further setup. The mode switch link is shown only when quick sign-up is enabled.
     */
    private fun initFields() {
        setServiceButtonVisibility()
        initBanner()
        initInviteCodeField()
        initAccountField()
        initPasswordField()
        initPasswordConfirmField()
        initRealNameField()
        addDigitWatchers()
        initPhoneField()
        initPhoneCodeField()
        initEmailField()
        initWechatField()
        initQqField()
        initZaloField()
        initFacebookField()
        initWhatsappField()
        initTelegramField()
        initVerifyCodeField()
        binding.tvSwitchRegisterMode.visibility =
            if (AppConfigManager.getAppConfig().enableQuickRegister == "1") View.VISIBLE else View.GONE
        // 快速注册字段
        initFastInviteCodeField()
        initFastPhoneField()
        initOtpField()
        setupEnterKeyListeners()

        // When features are hidden, the service button is removed, overriding what
        // setServiceButtonVisibility decided.
        if (AppConfigManager.isFeaturesHiding) {
            binding.clRegisterServiceBtn.setGone()
        }
    }

    /**
     * Picks the last enabled input in a fixed order; each later flag overrides the earlier ones,
     * with editPwCheck as the default. For example, full name and email enabled with image codes
     * off gives editRegisterMail. Pressing enter in that input runs onRegisterClick.
     */
    private fun setupEnterKeyListeners() {
        // 找到最后一个可见输入框，为其添加键盘回车提交
        var lastEditText: View = binding.editPwCheck
        if (AppConfigManager.getAppConfig().enableFullName == "1") {
            lastEditText = binding.editRealName
        }
        if (AppConfigManager.getAppConfig().enableFundPwd == "1") {
            lastEditText = binding.etWithdrawalPwd4
        }
        if (AppConfigManager.getAppConfig().enablePhone == "1") {
            lastEditText = binding.editRegisterPhone
        }
        if (AppConfigManager.getAppConfig().enableSmsValidCode == "1") {
            lastEditText = binding.editRegisterPhoneCode
        }
        if (AppConfigManager.getAppConfig().enableEmail == "1") {
            lastEditText = binding.editRegisterMail
        }
        if (AppConfigManager.getAppConfig().enableWechat == "1") {
            lastEditText = binding.editRegisterWechat
        }
        if (AppConfigManager.getAppConfig().enableQQ == "1") {
            lastEditText = binding.editRegisterQq
        }
        if (AppConfigManager.getAppConfig().enableZalo == "1") {
            lastEditText = binding.editRegisterZalo
        }
        if (AppConfigManager.getAppConfig().enableFacebook == "1") {
            lastEditText = binding.editRegisterFacebook
        }
        if (AppConfigManager.getAppConfig().enableWhatsApp == "1") {
            lastEditText = binding.editRegisterWhatsapp
        }
        if (AppConfigManager.getAppConfig().enableTelegram == "1") {
            lastEditText = binding.editRegisterTelegram
        }
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            lastEditText = binding.editRegisterVerifyCode
        }

        // A custom field uses its own enter hook. A plain digit box gets a key listener that fires
        // on ENTER key-up and returns false, so the key still reaches the box.
        when (lastEditText) {
            is NewCustomRegisterEditText -> {
                lastEditText.setEnterKeyEvent {
                    onRegisterClick()
                }
            }
            is EditText -> {
                lastEditText.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                        onRegisterClick()
                    }
                    false
                }
            }
        }
    }

    /**
     * The customer-service button shows when either register service URL is non-empty. Its click
     * opens customer service through NavigationUtils rather than using those URLs directly.
     */
    private fun setServiceButtonVisibility() {
        val serviceUrl1 = AppConfigManager.getAppConfig().registerServiceUrl
        val serviceUrl2 = AppConfigManager.getAppConfig().registerServiceUrl2

        val hasVisibleUrl = !serviceUrl1.isNullOrEmpty() || !serviceUrl2.isNullOrEmpty()

        binding.clRegisterServiceBtn.visibility = if (hasVisibleUrl) View.VISIBLE else View.GONE

        binding.clRegisterServiceBtn.setOnClickListener {
            UiUtils.disableBriefly(it)
            NavigationUtils.openCustomerService(this)
        }
    }
}
