/*
 * Presents a dialog fragment where the user types a four-digit code shown in a server-supplied
 * image, then submits it with a phone number from the arguments. When the view is created,
 * initView sizes the card, requests the first image through the view model and configures the
 * input; click handlers and two flow collectors are attached after that. The image collector
 * decodes the Base64 image and stores the returned identity in lastIdentity. Every later image
 * request and the submit call pass that identity back. The verify collector reports success
 * through listener.onDismiss and shows failures under the input.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel
import app.binding.LazyProperty
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.DialogOtpVerifyBinding
import app.util.Base64ImageDecoder
import app.util.DisplayUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible
import dialog.EventBusDialogFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText

class VerifyCodeFragment : EventBusDialogFragment() {
    interface VerifyCodeListener {
        fun onDismiss()
        fun onCancel()
    }

    /**
     * Computed on first use in initView from the application-wide context held by AppConfig.
     */
    private val screenWidth by lazy {
        DisplayUtils.getScreenWidth(AppConfig.context)
    }
    private var isVerifying = false
    /**
     * Read from the "phone" argument. If the argument is absent it is null, and submit then sends
     * an empty string instead.
     */
    private val phone by lazy { arguments?.getString(EXTRA_PHONE) }
    /**
     * Starts as no-op callbacks, so cancel and success notifications do nothing until a host
     * assigns its own listener.
     */
    var listener: VerifyCodeListener = object : VerifyCodeListener {
        override fun onDismiss() {
        }

        override fun onCancel() {
        }
    }
    /**
     * Created lazily through the shared factory and scoped to this fragment by passing this as the
     * ViewModelProvider owner.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, UserViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(this, factory)[UserViewModel::class.java]
        }
    }
    /**
     * Empty until the first successful image response. It is then replaced by each new response's
     * identity, or by "" when the response has none.
     */
    private var lastIdentity = ""
    /**
     * Inflated lazily on first access, which happens when onCreateView reads binding.root.
     */
    private val binding: DialogOtpVerifyBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, DialogOtpVerifyBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private val inputListener = object : CustomRegisterEditText.EditTextListener {
        override fun onError(errorMessage: String) {
            // The error row appears only for a non-empty message while the header row is visible.
            // The text is assigned in every case, so an empty message also clears it.
            if (errorMessage.isNotEmpty() && binding.headerRow.isShown) {
                binding.llVerifyCodeErrorMessageLayout.setVisible()
            } else {
                binding.llVerifyCodeErrorMessageLayout.setGone()
            }
            binding.messageText.text = errorMessage
        }

        override fun onEndButtonClick(editView: CustomRegisterEditText) {
        }

        override fun onFocus(edittext: EditText) {
        }

        override fun onCountdownFinished() {
        }
    }

    private fun clearCodeFocus() {
        binding.registerEditText.clearFocus()
    }

    private fun bindClickListeners() {
        // The panel and left icon both cancel. Tapping the image requests a new one, as does the
        // status icon. The title text acts as the submit button, and the text watcher controls
        // whether it is enabled.
        binding.panelLayout.setOnClickListener(::onCancelClicked)
        binding.leftIcon.setOnClickListener(::onCloseClicked)
        binding.rightIcon.setOnClickListener(::onResendClicked)
        binding.statusIcon.setOnClickListener(::onRefreshClicked)
        binding.titleText.setOnClickListener(::onSubmitClicked)
    }

    private fun onCancelClicked(view: View?) {
        listener.onCancel()
    }

    private fun onCloseClicked(view: View?) {
        listener.onCancel()
    }

    private fun onResendClicked(view: View?) {
        // Unlike the status-icon refresh, resend from the image first passes the icon through
        // UiUtils.disableBriefly.
        UiUtils.disableBriefly(binding.rightIcon)
        userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    private fun onRefreshClicked(view: View?) {
        userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    private fun onSubmitClicked(view: View?) {
        // The response arrives on resetOtpState and is handled in observeVerify, not here.
        userViewModel.sendOtp(
            phone ?: "",
            lastIdentity,
            binding.registerEditText.content.trim()
        )
    }

    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only a message with this what value clears isVerifying; any other message is
            // ignored.
            if (msg.what == CODE_HANDLER_CODE) {
                isVerifying = false
            }
        }
    }

    private fun setupCodeInput() {
        binding.registerEditText.setIcon(DrawableRes.ic_verify_code)
        binding.registerEditText.setTitle(getString(StringRes.verify_code_title))
        binding.registerEditText.enableErrorsToListener()
        // The four-character limit and numeric input type work together with the watcher below.
        binding.registerEditText.setMaxLenght(4)
        binding.registerEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.registerEditText.setTextWatcherEvent { text ->
            val hasError = binding.registerEditText.validate()

            // validate() is treated as returning whether an error exists. For example, "123" keeps
            // submit disabled, while "1234" enables it only if validation reports no error.
            binding.titleText.setEnabled(!hasError && text.length == 4)
        }
        // This listener receives validation errors because enableErrorsToListener was called
        // above.
        binding.registerEditText.mListener = inputListener
    }

    private fun observeValidCode() {
        userViewModel.validCodeState.collectWithLifecycleOwner(this) { it ->
            if (it == RepoApiResult.Loading) {
                // While loading, the image is hidden behind the progress bar; every Success or
                // Error outcome restores the image.
                binding.rightIcon.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else if (it is RepoApiResult.Success) {
                try {
                    // A null body is treated as a failure with an empty ErrorOutput. A failed cast
                    // or decode is caught below and reported using the exception message.
                    val result = it.data as ValidCodeOutput?
                    if (result == null) {
                        showImageError(ErrorOutput())
                        return@collectWithLifecycleOwner
                    }
                    if (result.success == true) {
                        Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
                        // The identity is stored before decoding, so it updates even when img is
                        // null.
                        lastIdentity = result.t?.identity ?: ""
                        val imageData: String? = result.t?.img
                        val decodedBitmap = Base64ImageDecoder.decodeBase64(imageData)
                        binding.rightIcon.setImageBitmap(decodedBitmap)
                        binding.rightIcon.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    } else {
                        showImageError(ErrorOutput(result.msg))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showImageError(ErrorOutput(e.message))
                }
            } else if (it is RepoApiResult.Error) {
                showImageError(it.error)
            }
        }
    }

    private fun observeVerify() {
        userViewModel.resetOtpState.collectWithLifecycleOwner(this) {
            if (it is RepoApiResult.Success) {
                val result = it.data as BaseResponseData?
                if (result != null && result.isSuccess) {
                    listener.onDismiss()
                    binding.registerEditText.content = ""
                    binding.registerEditText.setErrorMessage("")
                    binding.registerEditText.clearFocus()
                } else {
                    // A null body or missing server message passes "", which clears any previous
                    // error.
                    binding.registerEditText.setErrorMessage(result?.message ?: "")
                }
            } else if (it is RepoApiResult.Error) {
                val message = it.error.msg
                binding.registerEditText.setErrorMessage(message ?: "")
            }
        }
    }

    private fun showImageError(errorOutput: ErrorOutput?) {
        Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! ${errorOutput.toString()}")
        // After the toast, the image is emptied but kept visible, so the user can still tap it to
        // request another.
        postIfAdded {
            ToastUtils.showCenteredLongToast(context, getString(StringRes.verify_code_image_failed))
            binding.rightIcon.setImageBitmap(null)
            binding.rightIcon.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun initView() {
        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Makes the card 82.67% of the screen width; for example, 1080 px gives 892 after
            // truncation by toInt.
            width = (screenWidth * 0.8267f).toInt()
            binding.contentLayout.layoutParams = this
        }
        binding.headerRow.visibility = View.VISIBLE

        val color = context?.let {
            ResourceUtils.getColorOrNull(it, "skinPrimary" + SystemSettingsManager.getSkinStyle())
        } ?: 0
        binding.registerEditText.setIconColorFilter(color)

        userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))

        setupCodeInput()
    }

    companion object {
        private const val TAG = "OtpVerifyDialog"
        private const val EXTRA_PHONE = "phone"
        private const val CODE_HANDLER_CODE = 638
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupWindow()
        // The dialog window gets no dimming; onStart then stretches it to fill the screen.
        dialog?.window?.setDimAmount(0f)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so that the first image request goes out and the input is configured
        // before click handlers and collectors are attached.
        initView()
        bindClickListeners()
        clearCodeFocus()
        observeValidCode()
        observeVerify()
    }
}
