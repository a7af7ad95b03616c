/*
 * Builds a full-size details panel with five fixed labels that are drawn fully underlined. Its
 * title and subtitle combine three scaled, formatted amounts with AppConfigManager.currency.
 * bindTexts runs from init, and the amount texts are set right after it, so everything is fixed at
 * construction.
 */
package app.ui.moneyhint

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.navigation.AppConfig
import app.res.StringRes
import app.ui.binding.DetailsBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

class UnderlineTipView @JvmOverloads constructor (context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val TAG = UnderlineTipView::class.java.simpleName
    // Fallback when no context is passed in
    private val context = context ?: AppConfig.context
    private val binding = DetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Relies on binding and the context property already being initialized. This holds because
        // their declarations come before this init block, and Kotlin runs initializers in source
        // order.
        bindTexts()

        val money1 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(27000)))
        val money2 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(54000)))
        val money3 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(81000)))
        // Each amount is followed by the currency, so both resources must take four arguments in
        // amount, currency, amount, currency order.
        binding.title.text = this.context.getString(StringRes.underlineTipTitle, money1, AppConfigManager.currency, money2, AppConfigManager.currency)
        binding.subtitle.text = this.context.getString(StringRes.underlineTipSubtitle, money1, AppConfigManager.currency, money3, AppConfigManager.currency)
    }

    /**
     * Wraps the plain String in a SpannableString, because a String cannot carry spans.
     */
    private fun toUnderlined(text: String): SpannableString {
        val spannableString = SpannableString(text)
        return addUnderlineSpan(spannableString)
    }

    private fun bindTexts() {
        binding.descriptionText.text = toUnderlined(context.getString(StringRes.underlineTipDescription))
        binding.dateText.text = toUnderlined(context.getString(StringRes.underlineTipDate))
        binding.timeText.text = toUnderlined(context.getString(StringRes.underlineTipTime))
        binding.priceText.text = toUnderlined(context.getString(StringRes.underlineTipPrice))
        binding.statusText.text = toUnderlined(context.getString(StringRes.underlineTipStatus))
    }

    private fun addUnderlineSpan(spannableString: SpannableString): SpannableString {
        val underlineSpan = UnderlineSpan()
        // The span covers index 0 to length, so the whole text is underlined.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end from taking the underline. On
        // an empty string the span has zero length and draws nothing.
        spannableString.setSpan(underlineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onClick(v: View?) {}
}
