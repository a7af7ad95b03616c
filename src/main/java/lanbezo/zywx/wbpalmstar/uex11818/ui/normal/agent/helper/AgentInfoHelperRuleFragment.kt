/*
 * Shows an agent rules screen with a platform tip whose name is highlighted, a promotion image
 * chosen by language, and a seek bar that previews estimated income from the commission plan. The
 * fragment shares an activity-scoped view model and collects its plan result while the view is
 * alive. It sorts the commission levels so the highest bet-amount reward becomes the rate, and
 * recomputes the preview when the seek bar or the plan changes. Callers start loading through
 * refresh or initFragmentData and switch between the overview and level views with setOverview.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.helper

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.common.view.collectWithLifecycleOwner
import app.common.view.loadImage
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.updateMargins
import util.dp
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.AppColors
import app.res.StringRes
import app.util.formatNullableNumber
import app.util.formatNumber
import app.util.setGone
import app.util.setVisible
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentAgentInfoHelperRuleBinding
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.agent.AgentViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.CommissionLevelEntity

class AgentInfoHelperRuleFragment : BaseBindingFragment<FragmentAgentInfoHelperRuleBinding>() {

    override val binding: FragmentAgentInfoHelperRuleBinding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentAgentInfoHelperRuleBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; first access needs the fragment to be attached.
     */
    private val viewModel: AgentViewModel by LazyProperty {
        ViewModelProvider(requireActivity())[AgentViewModel::class.java]
    }

    /**
     * Multiplier used by updatePreview; stays 1.0 until a plan with a non-null top reward arrives.
     */
    private var rate: Double = 1.0

    private class PlanCollector {
        // Orders commission levels by bet amount reward, highest first
        class CommissionLevelComparator : Comparator<CommissionLevelEntity> {
            /**
             * Comparing o2 before o1 gives descending order, and since compareValues ranks null
             * below any value, levels with a null reward sort last.
             */
            override fun compare(o1: CommissionLevelEntity, o2: CommissionLevelEntity): Int =
                compareValues(
                    o2.betAmountReward?.toDouble(),
                    o1.betAmountReward?.toDouble()
                )
        }
    }

    override fun FragmentAgentInfoHelperRuleBinding.initView() {
        val platform = AppConfigManager.appConfig.platformName ?: ""
        val tipText = requireContext().getString(StringRes.stringPlatformFormat).format(platform)
        // The three spans below split the text at this index: black before the name, highlight
        // over it, black after it.
        val startIndex = tipText.indexOf(platform)
        // Platform name in the highlight color, the surrounding text in black
        val ssb = SpannableStringBuilder()
        ssb.append(tipText)
        ssb.setSpan(ForegroundColorSpan(Color.BLACK), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), AppColors.colorPlatformHighlight)),
            startIndex,
            startIndex + platform.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(ForegroundColorSpan(Color.BLACK), startIndex + platform.length, tipText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPlatformTip.text = ssb
        ivBill.setSize(106.dp<Int>(), 85.dp<Int>())
        ivPromotion.updateMargins(0, 4.dp<Int>(), 0)
        tvPromotionDesc.setMargins(12.dp<Int>(), 12.dp<Int>(), 12.dp<Int>(), 0)
        // zh_CN maps to zh, vi_VN to vi, and any other language to tl; the suffix picks the
        // promotion image variant.
        val suffix = when (AppConfigManager.getSysLang()) {
            "zh_CN" -> "zh"
            "vi_VN" -> "vi"
            else -> "tl"
        }
        ivPromotion.loadImage(OnlineResourceManager.staticNationPromotion("ph/national_promotion_subordinate_$suffix"))
        // Set before the listener is attached, so no preview runs here; the first preview comes
        // when a plan result arrives.
        progressBar.progress = 10
        tvRuleMore.text = "${getString(StringRes.stringRuleFiveLabel)} >"
        tvLevelMore.text = "${getString(StringRes.stringRuleTwoLabel)} > "
        tvRuleNote.text = "${getString(StringRes.stringRuleFourLabel)} ${getString(StringRes.stringRuleFourSuffix)}"

        // Fires for user drags and programmatic changes alike, keeping the count and income text
        // in step with the bar.
        progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        observePlans()
    }

    private fun observePlans() {
        // Collection is bound to the view lifecycle, so it stops with the view; Error and Loading
        // results leave the current display unchanged.
        viewModel.planResult.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    val data = result.data ?: return@collectWithLifecycleOwner
                    val t = data.t ?: return@collectWithLifecycleOwner
                    // sortWith reorders this list in place, so the data held in the result is
                    // itself reordered; lists of zero or one level skip the sort.
                    val sorted = t.commissionLevelList
                    if (sorted.size > 1) {
                        sorted.sortWith(PlanCollector.CommissionLevelComparator())
                    }
                    // Runs after the sort, so rate is the highest betAmountReward; an empty
                    // commissionLevelList or a null reward falls back to 1.0.
                    rate = t.commissionLevelList.firstOrNull()?.betAmountReward?.toDouble() ?: 1.0
                    updatePreview()
                    // Rule 3 is shown only for a positive minimum accumulated recharge; null or
                    // zero hides it.
                    if (t.minAccumulateRecharge != null && t.minAccumulateRecharge!! > 0) {
                        binding.rule3Layout.setVisible()
                        binding.tvRule3.text = requireContext().getString(StringRes.stringRuleThreeFormat).format(
                            t.minAccumulateRecharge.formatNullableNumber()
                        )
                    } else {
                        binding.rule3Layout.setGone()
                    }
                }
                is RepoApiResult.Error -> {}
                RepoApiResult.Loading -> {}
            }
        }
    }

    /** Reloads the commission plan that the rules are drawn from. */
    fun refresh(reload: Boolean) {
        // With reload false nothing happens; new data reaches the screen only through the
        // planResult flow collected in observePlans.
        if (reload) viewModel.loadPlan()
    }

    /**
     * Delegates to refresh with the same flag.
     */
    fun initFragmentData(reload: Boolean) = refresh(reload)

    private fun updatePreview() {
        val progress = binding.progressBar.progress
        binding.tvProgressCount.text = progress.formatNumber(0, false)
        // For example, rate 0.5 at progress 10 gives 0.5 × 30 × 10 = 150; before any plan, rate
        // 1.0 at progress 10 gives 300.
        val profit = rate * 30 * progress
        binding.tvEstimatedIncome.text = profit.formatNullableNumber()
    }

    /**
     * true shows the rule layout and hides the level fragment container; false does the reverse.
     */
    fun setOverview(isOverview: Boolean) {
        binding.fragAgentInfoHelperRuleLevel.isVisible = !isOverview
        binding.ruleLayout.isVisible = isOverview
    }

    companion object
}
