package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import app.ui.binding.ActivityDranoDorBinding
import app.util.parseAndFormat

class AmountFormatter(private val binding: ActivityDranoDorBinding) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        val d = value.toDouble()
        // Negative balances are shown as positive amounts, anything else as zero
        val t = if (d < 0) (d * -1).toString() else "0"
        binding.label9.text = t.parseAndFormat(withSymbol = false)
    }
}
