/*
 * Shows a caption that fills two configured amounts and the currency into a string resource.
 * create() attaches the repository, onCreateView returns the binding's root, and onViewCreated
 * writes the caption. A skin change recolours two highlighted text views.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.promotion_instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.view.ResourceUtils
import app.base.fragment.LogoutAwareFragment
import app.inject.ViewMode
import viewbinding.viewBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentPromotionInstructionsBinding
import app.data.repository.PromotionRepository
import app.res.StringRes
import app.util.CurrencyFormatter
import app.util.DecimalUtils

class PromotionInstructionsFragment : LogoutAwareFragment() {

    /**
     * Only assigned through create(), so it stays null for an instance built any other way.
     */
    private var repository: PromotionRepository? = null
    private val binding by viewBinding<FragmentPromotionInstructionsBinding>(ViewMode.INFLATE)

    companion object {
        fun create(
            repository: PromotionRepository,
        ) = PromotionInstructionsFragment().also {
            it.repository = repository
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The style is appended unchanged here, so "Dark" gives "skinAccentDark", unlike the
        // lowercased toolbar names in the activities.
        ResourceUtils.setTextColorByName(binding.memberPopularizeEarnReturn, "skinAccent" + skinStyle)
        ResourceUtils.setTextColorByName(binding.memberPopularizeOpenAccount, "skinAccent" + skinStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The four format arguments are passed in the order amount, currency, amount, currency.
        // Each amount starts from its constant, goes through getCurrentMoneyMagnification and
        // DecimalUtils.formatNumber, and then through CurrencyFormatter.parseAndFormat.
        binding.caption.text = getString(
            StringRes.promotion_instructions_reward,
            CurrencyFormatter.parseAndFormat(
                DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(100000))
            ),
            AppConfigManager.getCurrency(),
            CurrencyFormatter.parseAndFormat(
                DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(2000))
            ),
            AppConfigManager.getCurrency()
        )
    }

}
