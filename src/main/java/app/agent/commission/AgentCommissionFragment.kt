/*
 * Fills a static agent commission explainer screen: the view binding is built lazily, and
 * setupView then sets fixed margins, paddings and sizes, writes labels from string resources plus
 * fixed amounts, and colors each amount orange with a ForegroundColorSpan. Most amounts go through
 * highlightSuffix, which colors a trailing substring. Three bet labels instead color a range
 * counted back from the end of the text. Everything happens once per setupView call and needs no
 * outside state except AppConfig's country theme, which picks the six commission images at the
 * end.
 */
package app.agent.commission

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import util.dp
import app.common.view.updateMargins
import app.common.view.setHeight
import app.common.view.setWidth
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.R
import app.ui.binding.FragmentAgentInfoHelperCommissionBinding
import app.binding.LazyProperty

class AgentCommissionFragment: BaseBindingFragment<FragmentAgentInfoHelperCommissionBinding>() {

    /**
     * LazyProperty defers creating the binding until first access, so inflation happens when the
     * binding is first read rather than when the fragment is constructed.
     */
    override val binding: FragmentAgentInfoHelperCommissionBinding by LazyProperty {
        FragmentBindingFactory.createBinding(
            this, FragmentAgentInfoHelperCommissionBinding::class.java, null, false, ViewMode.INFLATE
        )
    }

    /**
     * Colors the last changeColorText.length characters of str, whether or not they equal
     * changeColorText. For example, "B1 X 1.8K" with "1.8K" colors indices 5 to 9. A suffix longer
     * than str gives a negative start, which makes setSpan throw. EXCLUSIVE_INCLUSIVE lets text
     * inserted at the span's end take the color, while text inserted at its start does not.
     */
    private fun highlightSuffix(str: String, changeColorText: String): SpannableStringBuilder {
        return SpannableStringBuilder(str).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7F09")),
                str.length - changeColorText.length, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun setupView(binding: FragmentAgentInfoHelperCommissionBinding) {
        binding.lnGroup0.updateMargins(
            top = 16.dp,
            left = 32.dp,
            right = 16.dp,
            bottom = 0
        )

        // The range length-7 to length-4 assumes the formatted text ends with "180/10K". It then
        // colors only "180" and leaves "/10K" plain. If a translation puts the placeholder
        // elsewhere, some other three characters get colored instead.
        binding.tvGroup0Coupon.text = SpannableStringBuilder(String.format(getString(R.string.recommend_someone_join_win_one_coupon), "\n180/10K")).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7F09")),
                length - 7, length - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // Here the amount is substituted through the resource format, so highlightSuffix colors
        // the amount only if the translated string ends with its placeholder.
        binding.tvTeamCommission.text = highlightSuffix(String.format(getString(R.string.team_win_commission), "3.3K"), "3.3K")
        binding.tvTeamAccumulatedCommission.text = highlightSuffix(String.format(getString(R.string.team_win_accumulated_commission), "3.06K"), "3.06K")
        binding.tvTeamTodayCommission.text = highlightSuffix(String.format(getString(R.string.team_win_today_commission), "240"), "240")

        binding.tvLevelB1.text = highlightSuffix("B1 ${getString(R.string.level_commission)} 1.8K", "1.8K")
        // The "\n" puts the level name on its own line, with the commission label and amount below
        // it. The span still lands on "240" because the amount is appended last.
        binding.tvLevelC1C2.text = highlightSuffix("C1/C2 \n${getString(R.string.level_commission)} 240", "240")
        // The two connector lines are tilted by mirrored angles, so they slope symmetrically from
        // the centre.
        binding.lineLeft.rotation = -30f
        binding.lineRight.rotation = 30f
        // B2 shows no amount, so it gets no span, and a plain StringBuilder is used as the
        // CharSequence.
        binding.tvLevelB2.text = StringBuilder().append("B2 ").append(getString(R.string.level_commission))
        binding.tvLevelB3.text = highlightSuffix("B3 ${getString(R.string.level_commission)} 360", "360")
        binding.tvLevelC3.text = highlightSuffix("C3 \n${getString(R.string.level_commission)} 0", "0")

        // The win labels stay uncolored plain strings, with the amount appended after a space.
        binding.tvGroup1Level1Win.text = "${getString(R.string.win_commission_agent)} 100K"
        // The same end-offset rule as the coupon label applies here: with "150/10K" as the
        // trailing argument, only "150" is colored.
        binding.tvGroup1Level1Bet.text = SpannableStringBuilder(String.format(getString(R.string.share_bet), "150/10K")).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7F09")),
                length - 7, length - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        binding.tvGroup1Level2Win.text = "${getString(R.string.win_commission_agent)} 50K"
        // getText returns a CharSequence, but the string template converts it with toString, so
        // any styling in that resource is dropped.
        binding.tvGroup1Level2Desc.text = "B2 ${getText(R.string.commission)},\n" +
                getString(R.string.lucky_spin_win_spin)

        binding.tvGroup1Level3Win.text = "${getString(R.string.win_commission_agent)} 20K"
        binding.tvGroup1Level3Bet.text = SpannableStringBuilder(String.format(getString(R.string.share_bet), "180/10K")).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF7F09")),
                length - 7, length - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // The amount is appended by this code after the formatted team label, so the colored
        // suffix always matches it regardless of where the resource places its team placeholder.
        binding.tvGroup1TeamA1.text = highlightSuffix("${String.format(getString(R.string.team_commission), "A")} 150", "150")
        binding.tvGroup1TeamB1.text = highlightSuffix("${String.format(getString(R.string.team_commission), "B1")} 750", "750")
        binding.tvGroup1TeamA2.text = highlightSuffix("${String.format(getString(R.string.team_commission), "A")} 90", "90")
        binding.tvGroup1TeamB2.text = highlightSuffix("${String.format(getString(R.string.team_commission), "B1")} 450", "450")
        binding.tvGroup1TeamA3.text = highlightSuffix("${String.format(getString(R.string.team_commission), "A")} 0", "0")
        binding.tvGroup1TeamB3.text = highlightSuffix("${String.format(getString(R.string.team_commission), "B3")} 90K", "90K")

        binding.tvGroup2Level1Win.text = "${getString(R.string.win_commission_agent)} 50K"
        binding.tvGroup2Level2Win.text = "${getString(R.string.win_commission_agent)} 30K"
        binding.tvGroup2Level3Win.text = "${getString(R.string.win_commission_agent)} 5000K"
        binding.tvGroup2Level1Desc.text = "C1 ${getText(R.string.commission)},\n" +
                getString(R.string.lucky_spin_win_spin)
        binding.tvGroup2Level2Desc.text = "C2 ${getText(R.string.commission)},\n" +
                getString(R.string.lucky_spin_win_spin)
        binding.tvGroup2Level3Desc.text = "C3 ${getText(R.string.commission)},\n" +
                getString(R.string.lucky_spin_win_spin)


        // This block and the ones after it override the layout's spacing for the explanation
        // section, the bracket icons and the Q&A blocks. Zero means no margin on that side.
        binding.tvEx.updateMargins(
            top = 12.dp,
            left = 32.dp,
            right = 0,
            bottom = 0
        )

        binding.icBracket.updateMargins(
            top = 0,
            left = 8.dp,
            right = 0,
            bottom = 0
        )

        // Both bracket icons are sized to the same 16-by-16 square so they match visually.
        binding.icBracket.setHeight(16.dp)
        binding.icBracket.setWidth(16.dp)

        binding.icBracketLine.updateMargins(
            top = 8.dp,
            left = 0,
            right = 36.dp,
            bottom = 0
        )

        // Only the height is set, so the bracket line keeps whatever width the layout gives it.
        binding.icBracketLine.setHeight(2.dp)

        binding.tvExp.updateMargins(
            top = 0,
            left = 11.dp,
            right = 0,
            bottom = 0
        )

        binding.icBracketLineBottom.updateMargins(
            top = 0,
            left = 24.dp,
            right = 0,
            bottom = 0
        )

        binding.icBracketBottom.updateMargins(
            top = 8.dp,
            left = 0,
            right = 0,
            bottom = 0
        )

        binding.icBracketBottom.setHeight(16.dp)
        binding.icBracketBottom.setWidth(16.dp)

        binding.tvQa.updateMargins(
            top = 16.dp,
            left = 24.dp,
            right = 0,
            bottom = 0
        )

        binding.lnQa.updateMargins(
            top = 16.dp,
            left = 0,
            right = 16.dp,
            bottom = 0
        )

        // One value drives the padding and left margins of all three Q&A blocks and their
        // descriptions, so changing it shifts them together.
        val margin16Dp = 16.dp
        binding.ln1Qa.setPadding(
            margin16Dp, margin16Dp, margin16Dp, margin16Dp
        )

        binding.ln1Qa.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        binding.tv1QaDec.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        binding.ln2Qa.setPadding(
            margin16Dp, margin16Dp, margin16Dp, margin16Dp
        )

        binding.tv2QaDec.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        binding.ln2Qa.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        binding.ln3Qa.setPadding(
            margin16Dp, margin16Dp, margin16Dp, margin16Dp
        )

        binding.ln3Qa.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        binding.tv3QaDec.updateMargins(
            top = 0,
            left = margin16Dp,
            right = 0,
            bottom = 0
        )

        // The bottom margin appears only on this last item, which gives the list space at its end.
        binding.tvQaLevelReward.updateMargins(
            top = 0,
            left = 16.dp,
            right = 0,
            bottom = 16.dp
        )
        // The step numbers and line breaks are added here rather than in the resources, so the
        // numbering stays fixed whatever text each translation supplies.
        binding.tvExp.text = "1) ${getString(R.string.hurry_up_to_register)}\n" +
                "2) ${getString(R.string.enter_code_to_get_a_share)}\n" +
                "3) ${getString(R.string.when_invited_reach_1000)}\n" +
                "4) ${getString(R.string.one_stavka_one_ticket)}\n" +
                "5) ${getString(R.string.win_is_good_no_risk_no_gain)}"

        // The "1.", "2." and "3." title prefixes follow the order of the ln1Qa, ln2Qa and ln3Qa
        // blocks.
        binding.tv1QaTitle.text = "1." + getString(R.string.when_someone_join_the_win_get_a_coupon)

        binding.tv1QaDec.text = "1) ${getString(R.string.first_recharge_deposit)}\n" +
                "2) ${getString(R.string.deposit_every_time)}\n" +
                "3) ${getString(R.string.every_bet)}"

        binding.tv2QaTitle.text = "2." + getString(R.string.function_of_coupon_descri)

        binding.tv2QaDec.text = "1) ${getString(R.string.to_join_the_event_one_ticket)}"

        binding.tv3QaTitle.text = "3." + getString(R.string.available_description)

        // Each description line is numbered independently, starting again at 1) within each Q&A
        // block.
        binding.tv3QaDec.text = "1) ${getString(R.string.commission_will_be_calculated_only_once_member)}\n" +
                "2) ${getString(R.string.commission_accounting_will_be_based_one_coupon_one_stavka)}\n" +
                "3) ${getString(R.string.commission_will_be_calculated_based_actual_top_limit)}\n" +
                "4) ${getString(R.string.commission_will_only_be_settled_win_activity)}"

        binding.tvQaLevelReward.text = getString(R.string.more_information)

        // This is an exact, case-sensitive match on "ph". For any other theme the image views keep
        // the drawables set in the layout.
        if (AppConfig.getCountryTheme() == "ph") {
            this.binding.ivCommission1.setImageResource(R.drawable.agent_commission_ph_1)

            this.binding.ivCommission2.setImageResource(R.drawable.agent_commission_ph_2)

            this.binding.ivCommission3.setImageResource(R.drawable.agent_commission_ph_3)

            this.binding.ivCommission4.setImageResource(R.drawable.agent_commission_ph_5)

            this.binding.ivCommission5.setImageResource(R.drawable.agent_commission_ph_4)

            this.binding.ivCommission6.setImageResource(R.drawable.agent_commission_ph_6)

        }
    }

}
