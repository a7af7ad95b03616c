/*
 * Shows the outcome of a red envelope grab in a centred, untitled dialog that can't be cancelled.
 * The constructor sets up the window, and onCreate inflates ScrollButtonBinding and then calls
 * setupContent, which fills the body from the stored GrabRedEnpOutput. The action button and the
 * image act the same way: each notifies the optional OnCompleteListener first and then dismisses.
 * Back presses and outside taps are turned off, so apart from an explicit dismiss call these two
 * clicks are the only ways to close it.
 */
package app.redenvelope

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.res.StringRes
import app.res.StyleRes
import app.ui.binding.ScrollButtonBinding
import app.util.DecimalUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GrabRedEnpOutput

class RedEnvelopeResultDialog : AlertDialog {

    private lateinit var binding: ScrollButtonBinding

    private var onCompleteListener: OnCompleteListener? = null
    private val mGrabRedEnpOutput: GrabRedEnpOutput

    constructor(
        context: Context,
        grabRedEnpOutput: GrabRedEnpOutput
    ) : super(context) {
        mGrabRedEnpOutput = grabRedEnpOutput
        // requestFeature has to run before any content is set, so the window is configured here in
        // the constructor rather than in onCreate.
        this.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // With both flags false, neither outside taps nor the back key close the dialog.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        window?.setWindowAnimations(StyleRes.FadeInOutAnimations)
    }




    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    /**
     * binding is lateinit, so this must run only after onCreate has inflated it. When t is null,
     * all four amounts fall back to 0.0.
     */
    private fun setupContent() {
        binding.actionButton.setOnClickListener { this.onOkClicked(it) }
        binding.imageView.setOnClickListener { this.onCloseClicked() }
        var betMoney = 0.0
        var betMax = 0.0
        var betmin = 0.0
        val originTotalAmount: Double
        originTotalAmount = mGrabRedEnpOutput.t?.userBetMoney ?: 0.0
        betMoney = mGrabRedEnpOutput.t?.betMoney ?: 0.0
        betmin = mGrabRedEnpOutput.t?.rechMoney ?: 0.0
        betMax = mGrabRedEnpOutput.t?.userRechMoney ?: 0.0
        // A null code takes the else branch like any non-zero code, and the server message is then
        // shown as plain text.
        if (mGrabRedEnpOutput.code != null && mGrabRedEnpOutput.code == 0) {
            // The HTML has three lines: the success text, then two pairs written as first/second
            // with the first value coloured. For example, userBetMoney 120 and betMoney 500 show
            // as the formatted 120, a slash, then the formatted 500.
            val sb = context.getString(StringRes.redenvelope_success) +
                    "<br>" +
                    context.getString(StringRes.group_board_wash_code_available) +
                    " <font color=#FF3942>" +
                    DecimalUtils.formatDecimalValue(originTotalAmount) +
                    "</font>/" +
                    DecimalUtils.formatDecimalValue(betMoney) +
                    "<br>" +
                    context.getString(StringRes.invitation_code) +
                    " <font color=#FF3942>" +
                    DecimalUtils.formatDecimalValue((betMax)) +
                    "</font>/" +
                    DecimalUtils.formatDecimalValue((betmin))
            binding.bodyText.text = HtmlCompat.fromHtml(sb, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.bodyText.text = mGrabRedEnpOutput.msg
        }
    }

    private fun onOkClicked(view: View) {
        val _onCompleteListener: OnCompleteListener? = this.onCompleteListener
        if (_onCompleteListener != null) {
            _onCompleteListener.onComplete()
        }
        // The listener runs before dismiss, so it sees the dialog still showing.
        this.dismiss()
    }

    private fun onCloseClicked() {
        val _onCompleteListener = this.onCompleteListener
        if (_onCompleteListener != null) {
            _onCompleteListener.onComplete()
        }
        this.dismiss()
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollButtonBinding.inflate(
            layoutInflater
        )
        this.setContentView(binding.root)
        setupContent()
    }
}
