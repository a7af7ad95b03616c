/*
 * A modal dialog lets the user open a red packet: it sends a claim request and shows either the
 * won amount or an error prompt. Callers construct it, call bind with a token, packet and origin,
 * and then show it, because onCreate reads the bound packet to choose its layout. The open button
 * sends a group request or a direct request, depending on the bound origin. Each request runs a
 * flow in GlobalScope and returns to the main thread to update the views. Every outcome reports
 * through completeListener. Any secondary prompt is kept in confirmDialog, which is closed when
 * this dialog is dismissed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import app.res.AnimRes
import app.res.DrawableRes
import app.res.StringRes
import app.res.StyleRes
import app.ui.ConfirmDialog
import app.ui.binding.EditFormBinding3
import app.util.CurrencyFormatter
import app.util.UiUtils
import app.util.ViewExtensions
import app.util.openLoginPage
import app.util.openRegisterPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LuckyBagInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupLuckyBagInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.LuckyBagOutput

class RedPacketDialog(context: Context) : AppCompatDialog(context) {

    companion object {}

    /**
     * The binding is inflated when the dialog is constructed, so the init block can already pass
     * its root to setContentView.
     */
    private val binding = EditFormBinding3.inflate(layoutInflater)

    private var token: String? = null
    /**
     * This stays an empty RedPack until bind replaces it, and setupViews reads its packetType
     * during onCreate.
     */
    private var redPack: RedPack = RedPack()
    /**
     * Only one prompt is tracked at a time, so showing a new one first closes the old one.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * onComplete fires after a request finishes, whether it succeeded or failed; onCancel fires
     * only from an avatar tap.
     */
    var completeListener: CompleteListener? = null

    /**
     * Chooses which endpoint onSendClick calls; only CHAT_GROUP uses the group request.
     */
    private var from: ChatFrom = ChatFrom.CHAT

    init {
        // The window is configured before setContentView runs, because Android requires
        // requestFeature to be called before content is set.
        window?.let {
            it.setDimAmount(0.5F)
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // A tap outside the dialog does not close it, so the user has to use one of the dialog's
        // buttons.
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(StyleRes.dialogWindowAnim)
        setContentView(binding.root)
    }

    fun bind(token: String?, redPack: RedPack, from: ChatFrom = ChatFrom.CHAT) {
        this.token = token
        this.redPack = redPack
        this.from = from
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupExtra()
        setupViews()
        setupAnimation()
        // A listener is set so that dismissing this dialog by any path also closes a prompt it
        // opened.
        setOnDismissListener { onDismissed(it) }
    }

    private fun setupExtra() {
    }

    /**
     * A packetType of "5" shows the watch-word input and hides the title. requestLuckyBag relies
     * on this visibility to decide whether a watch word is required.
     */
    private fun setupViews() = binding.run {
        openButton.setOnClickListener(::onSendClick)
        closeButton.setOnClickListener(::onCloseClick)

        if (redPack.packetType == "5") {
            ViewExtensions.setGone(titleLayout)
            ViewExtensions.setVisible(watchWordLayout)
        }else {
            ViewExtensions.setVisible(titleLayout)
            ViewExtensions.setGone(watchWordLayout)
        }
    }

    private fun onSendClick(v: View) {
        UiUtils.disableFor(binding.openButton, 1000)
        hideKeyboard(binding.watchWordInput)
        // The group path goes straight to the request, without the login check or watch-word check
        // that requestLuckyBag performs.
        if (from == ChatFrom.CHAT_GROUP) {
            requestGroupLuckyBag()
        } else {
            requestLuckyBag()
        }
    }

    private fun onCloseClick(v: View) = dismiss()

    /**
     * Returns true only for a logged-in, non-guest user. Otherwise it opens a prompt whose confirm
     * button runs onLoginClick, and returns false so the caller stops.
     */
    private fun checkLogin(): Boolean {
        if (LoginManager.isLogin() && !LoginManager.isGuestLogin()) return true
        showConfirmDialog(null, context.getString(StringRes.loginRequired), ::onLoginClick)
        return false
    }

    /**
     * A guest is sent to registration and anyone else to login; the prompt is then closed.
     */
    private fun onLoginClick(v: View) {
        if (LoginManager.isGuestLogin()) {
            context.openRegisterPage()
        } else {
            context.openLoginPage(true)
        }
        confirmDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private fun onDismissed(di: DialogInterface) {
        confirmDialog?.let { if (it.isShowing) it.dismiss() }
    }

    private fun showConfirmDialog(
        title: String?,
        message: String?,
        listener: View.OnClickListener? = null
    ) {
        confirmDialog?.let { if (it.isShowing) it.dismiss() }

        // The binding root's context is used to build the prompt.
        val content = binding.root.context
        confirmDialog = ConfirmDialog(content).apply {
            setTitle(title)
            setMessage(message)
            listener?.let { setConfirmListener(it) }
            setCancelListener(null)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * Replaces the content area with the footer and writes the formatted amount into nameText. A
     * null money value arrives here as 0.0.
     */
    private fun showAmount(amount: Double) {
        binding.footerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.nameText.text = CurrencyFormatter.formatNumber(amount)
    }

    /**
     * The group request treats a result of 0 or 7 as a win and shows the amount. Any other result
     * dismisses the dialog and shows response.msg. Errors also dismiss the dialog and show the
     * error's message.
     */
    private fun requestGroupLuckyBag() {
        val input = ChatGroupLuckyBagInput()
            .setToken(token)
            .setPacketId(redPack.id.toString())
        buildSafeFlow(
            onError = { _, _ex ->
                withContext(Dispatchers.Main + exceptionHandler) {
                    val errorOutput = _ex.toErrorOutput()
                    Log.d(
                        "RedPacketDialog",
                        "getGroupLuckyBag onError: error: ${errorOutput.msg}, code: ${errorOutput.code}",
                    )
                    Log.e("RedPacketDialog", "getGroupLuckyBag 開啟紅包 失敗!!!")
                    binding.openButton.clearAnimation()
                    completeListener?.onComplete()

                    if (isShowing) dismiss()
                    // The launch queues the prompt as a separate main-thread task instead of
                    // showing it inline, right after the dismiss call.
                    launch {
                        showConfirmDialog(null, errorOutput.msg)
                    }
                }
            },
            onFlow = {
                AppViewModelFactory.getInstance().chatRepo.getGroupLuckyBag(input)
            },
            onSuccess = { response ->
                withContext(Dispatchers.Main + exceptionHandler) {
                    Log.e("RedPacketDialog", "getGroupLuckyBag 開啟紅包 成功")
                    try {
                        binding.openButton.clearAnimation()
                        if (response.result == 0 || response.result == 7) {
                            // Collects UserDataManager.userMoney in this dialog's lifecycle scope,
                            // so the collection is tied to the dialog's lifecycle.
                            UserDataManager.userMoney.launchIn(lifecycleScope)
                            showAmount(response.money ?: 0.0)
                        } else {
                            dismiss()
                            launch {
                                showConfirmDialog(null, response.msg)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    Log.d("RedPacketDialog", "getGroupLuckyBag onResult: response: $response")
                    completeListener?.onComplete()
                }
            },
        ).launchIn(GlobalScope)
    }

    /**
     * Checks run in a fixed order. An empty watch word gets an inline error with no login check
     * and no request. Next comes the login check, and only after both pass does the network call
     * start.
     */
    private fun requestLuckyBag() {
        val input = LuckyBagInput()
            .setToken(token)
            .setPacketId(redPack.id.toString())


        // isShown is true only when the layout and all of its ancestors are visible and attached,
        // which follows what setupViews chose.
        if (binding.watchWordLayout.isShown) {
            val watchWord: String? = binding.watchWordInput.text?.toString()
            // Null or empty text sets the error message and background and then returns, so no
            // request is sent.
            if (watchWord.isNullOrEmpty()) {
                binding.submitText.text = context.getString(StringRes.watchWordEmpty)
                binding.watchWordInput.background = ContextCompat
                    .getDrawable(
                        context,
                        DrawableRes.inputErrorBackground,
                    )
                return
            }

            if (!checkLogin()) return
            input.setWatchWord(binding.watchWordInput.text.toString())

        } else if (!checkLogin()) {
            return
        }

        buildSafeFlow(
            onError = { _, _ex ->
                showOpenFailure(_ex.toErrorOutput())
            },
            onFlow = {
                AppViewModelFactory.getInstance().chatRepo.getLuckyBag(input)
            },
            onSuccess = { response ->
                try {
                    Log.i("RedPacketDialog", "開啟紅包 成功!!!")
                    withContext(Dispatchers.Main + exceptionHandler) {
                        binding.openButton.clearAnimation()
                        Log.d(
                            "RedPacketDialog",
                            "getLuckyBag: luckyBagOutput.result: ${response.result}",
                        )
                        // The result decides the outcome. 0 shows the amount. 5 dismisses the
                        // dialog with a retry prompt. 7 keeps the dialog open, marks the input and
                        // shows a wrong-watch-word message so the user can edit and send again.
                        // Any other value dismisses the dialog with a title made of the prefix and
                        // the code; for example, result 3 gives the prefix followed by "3".
                        when (response.result) {
                            0 -> {
                                UserDataManager.userMoney.launchIn(lifecycleScope)
                                showAmount(response.money ?: 0.0)
                            }

                            5 -> {
                                dismiss()
                                launch {
                                    showConfirmDialog(
                                        null,
                                        context.getString(StringRes.openFailedRetry)
                                    )
                                }
                            }

                            7 -> {
                                binding.submitText.text =
                                    context.resources.getString(StringRes.watchWordWrong)
                                binding.watchWordInput.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableRes.inputWarningBackground
                                    )
                            }

                            else -> {
                                dismiss()
                                launch {
                                    showConfirmDialog(
                                        "${context.getString(StringRes.resultPrefix)}${response.result}",
                                        response.msg,
                                    )
                                }
                            }
                        }
                        // This runs for every branch, including 7, where the dialog stays open.
                        completeListener?.onComplete()
                    }
                } catch (e: Exception) {
                    // An exception thrown while handling a successful response is turned into the
                    // generic open-failed prompt through the same path used for request errors.
                    e.printStackTrace()
                    showOpenFailure(
                        ErrorOutput(context.getString(StringRes.openFailed))
                    )
                }
            },
        ).launchIn(GlobalScope)
    }

    /**
     * The keyboard is hidden only when the input method manager reports that it is active; the
     * hiding uses the given field's window token.
     */
    private fun hideKeyboard(editText: EditText) {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * Builds a rotation animation that repeats without end at a constant speed, and wires the
     * avatar tap to cancel.
     */
    private fun setupAnimation() {
        val redPacketOpenAnim: Animation =
            AnimationUtils.loadAnimation(context, AnimRes.loadingRotate)
                .apply {
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }

        binding.avatarIcon.setOnClickListener(::onCancelClick)
    }

    /**
     * The listener is told about the cancel before the dialog closes.
     */
    private fun onCancelClick(v: View) {
        completeListener?.onCancel()
        dismiss()
    }

    /**
     * This is the shared failure path for direct requests. On the main thread it stops the button
     * animation, reports completion, dismisses the dialog if it is still showing, and then queues
     * a prompt with the error message.
     */
    private suspend fun showOpenFailure(output: ErrorOutput) {
        Log.e("RedPacketDialog", "開啟紅包 失敗!!!")
        withContext(Dispatchers.Main + exceptionHandler) {
            binding.openButton.clearAnimation()
            completeListener?.onComplete()
            if (isShowing) dismiss()
            launch {
                showConfirmDialog(null, output.msg)
            }
        }
    }

    /**
     * Origin of the dialog, which selects the request type in onSendClick.
     */
    enum class ChatFrom {
        CHAT,
        CHAT_GROUP
    }

    /**
     * Callbacks for the host: onComplete after a request finishes, onCancel when the user backs
     * out with an avatar tap.
     */
    interface CompleteListener {
        fun onComplete()
        fun onCancel()
    }
}
