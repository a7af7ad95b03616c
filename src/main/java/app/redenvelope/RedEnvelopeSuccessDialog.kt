/*
 * Shows the amount grabbed from a red envelope, with the app currency beside it, in a centred,
 * untitled dialog that can't be cancelled. onCreate inflates ListItemBinding3 and calls
 * updateGrabViews. That method shows either the fully formatted amount or a version shortened by
 * getMoneyStringClip. Tapping the icon image notifies the optional OnCompleteListener and then
 * dismisses.
 */
package app.redenvelope

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.res.StyleRes
import app.ui.binding.ListItemBinding3
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GrabRedEnpOutput

class RedEnvelopeSuccessDialog : AlertDialog {

    private var onCompleteListener: OnCompleteListener? = null
    private lateinit var binding: ListItemBinding3

    private val mGrabRedEnpOutput:GrabRedEnpOutput



    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    /**
     * Keeps at most clipCount characters, commas not counted, from a comma-grouped string. Whole
     * groups are copied, each followed by a comma, while they fit. The first group that would
     * overflow is copied one character at a time up to the limit, and later non-empty groups add
     * nothing. With the default of 6, "1,234,567" gives "1,234,56".
     */
    private fun getMoneyStringClip(str: String, clipCount: Int = 6): String {
        val spb: SpannableStringBuilder = SpannableStringBuilder("")
        var length = 0
        val array = str.split(",")
        array.forEachIndexed { index, aar ->
            if (aar.length.plus(length) > clipCount) {
                val asSpb: String = aar
                for (i in asSpb.indices) {
                    if (length + 1 <= clipCount) {
                        spb.append(asSpb[i])
                        length += 1
                    }
                }
            } else {
                spb.append(aar)
                spb.append(",")
                length += aar.length
            }
        }
        Log.d("RedEnvelopeSuccessDialog", "getMoneyStringClip: spb" + (": " + spb))

        return spb.toString()
    }

    private fun updateGrabViews() {
        binding.iconImage.setOnClickListener { this.onCloseClicked() }
        // rs is the text shown for amounts whose integer part has at most six digits.
        val string: String = DecimalUtils.formatDecimalValue(mGrabRedEnpOutput.t?.grabMoney?:0.0)
        val rs:String = CurrencyFormatter.parseAndFormat(string)
        val money =  mGrabRedEnpOutput.t?.grabMoney?:0.0
        // The clipped text is built for every amount but kept only in the long case below. toInt
        // drops the fraction, so 1234567.89 is tested as 1234567, which has seven digits and takes
        // the clipped path ending in "...". Amounts beyond the Int range are clamped by toInt.
        var str = getMoneyStringClip(DecimalUtils.toMoneyFormat(money.toInt()))
        if (money.toInt().toString().length > 6) {
            str += "..."
        } else {
            str = rs
        }
        binding.titleText.text = str
            binding.subtitleText.text = (" " + AppConfigManager.currency)
    }

    private fun onCloseClicked() {
        val _onCompleteListener: OnCompleteListener? = this.onCompleteListener
        if (_onCompleteListener != null) {
            _onCompleteListener.onComplete()
        }
        this.dismiss()
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
         binding = ListItemBinding3.inflate(
            layoutInflater
        )
        this.setContentView(binding.root)
        updateGrabViews()
    }

   /**
    * As in the result dialog, requestFeature has to run before content is set in onCreate, so the
    * window is set up here.
    */
   constructor(context: Context, grabRedEnpOutput:GrabRedEnpOutput) : super(context) {
        this.mGrabRedEnpOutput =grabRedEnpOutput
        this.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        window?.setWindowAnimations(StyleRes.FadeInOutAnimations)
    }


}
