/*
 * Builds a full-size tip panel whose texts show a fixed set of base amounts, each passed through
 * AppConfigManager.getCurrentMoneyMagnification, then DecimalUtils.formatNumber, then
 * CurrencyFormatter.parseAndFormat. All amount and value texts are filled once in init, so they
 * reflect the configuration at construction time only. The three link texts are built later, on
 * every attach to a window, and made clickable there.
 */
package app.ui.moneyhint

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.navigation.AppConfig
import res.ColorRes
import app.res.StringRes
import databinding.MoneyTipBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.HighlightTextUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

class MoneyTipView @JvmOverloads constructor (context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val TAG = MoneyTipView::class.java.simpleName
    // Fallback when no context is passed in
    private val context = context ?: AppConfig.context
    private val binding = MoneyTipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets the view to fill its parent in both width and height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Every base amount goes through the same three steps. money1 feeds the most texts, and
        // money5 and money6 are each passed twice to their format strings.
        val money1 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(27000)))
        val money2 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(54000)))
        val money3 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(144000)))
        val money4 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(162000)))
        val money5 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(100000)))
        val money6 = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(1000000)))

        // Argument count and order must match the placeholders in each string resource. A string
        // with more placeholders than arguments throws at format time, and extra arguments are
        // ignored.
        binding.amountText1.text = this.context.getString(StringRes.moneyTipAmount1, money1)
        binding.amountText2.text = this.context.getString(StringRes.moneyTipAmount2, money5, money5)
        binding.amountText3.text = this.context.getString(StringRes.moneyTipAmount3, money5, money5)
        binding.amountText4.text = this.context.getString(StringRes.moneyTipAmount4, money1, money5, money5)
        binding.amountText5.text = this.context.getString(StringRes.moneyTipAmount5, money6, money6)
        binding.amountText6.text = this.context.getString(StringRes.moneyTipAmount6, money6, money6)

        // Value texts show the formatted amounts on their own, without a surrounding string
        // resource.
        binding.valueText1.text = money1
        binding.valueText2.text = money1
        binding.valueText3.text = money2
        binding.valueText4.text = money1
        binding.valueText5.text = money1
        binding.valueText6.text = money3
        binding.valueText7.text = money4
    }

    /**
     * Uses each TextView's own context rather than the fallback property. Because this runs on
     * every attach, the same link spans are rebuilt and reassigned each time the view is attached.
     */
    private fun setupLinks() {
        val linkText1 = binding.linkText1
        val linkText2 = binding.linkText2
        val linkText3 = binding.linkText3

        linkText1.text = HighlightTextUtil.createLinkText(linkText1.context, linkText1.context.getString(StringRes.moneyTipLink1), ColorRes.linkHighlight)
        linkText2.text = HighlightTextUtil.createLinkText(linkText2.context, linkText2.context.getString(StringRes.moneyTipLink2), ColorRes.linkHighlight)
        linkText3.text = HighlightTextUtil.createLinkText(linkText3.context, linkText3.context.getString(StringRes.moneyTipLink3), ColorRes.linkHighlight)

        // Without LinkMovementMethod, the TextView ignores taps on clickable spans in its text.
        linkText1.movementMethod = LinkMovementMethod.getInstance()
        linkText2.movementMethod = LinkMovementMethod.getInstance()
        linkText3.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupLinks()
    }

    override fun onClick(v: View?) {}
}
