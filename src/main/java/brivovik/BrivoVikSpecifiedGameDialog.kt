/*
 * Shows a full-screen dialog describing one deposit promotion that is tied to specified games.
 * initView first recolours views when the "ph" theme is active, then sets up the window, and then
 * hands off to setupLayout. setupLayout fills in the promotion fields and two tag lists. Both
 * lists come from the same betMoneySettings, split by settingType, and each item's label is looked
 * up through GameConfigManager. The promotion is not held in a field: it is read back from the
 * fragment arguments each time it is used.
 */
package brivovik

import android.view.ViewGroup
import androidx.core.os.bundleOf
import android.view.WindowManager
import app.navigation.AppConfig
import databinding.DialogDepositPromotionSpecifiedGameBinding
import app.common.view.loadImageWithDefaults
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import app.res.DrawableRes
import util.dp as dpRes
import app.util.setGone as gone
import app.util.parseAndFormat as toStringResetFormat
import app.util.setVisible as visible
import app.inject.BaseBindingDialogFragment
import app.inject.ViewMode as CreateMethod
import viewbinding.viewBinding

/**
 * The RechAct is kept in the arguments, so a dialog the system re-creates shows it again.
 */
class BrivoVikSpecifiedGameDialog() : BaseBindingDialogFragment<DialogDepositPromotionSpecifiedGameBinding>() {
    /**
     * Stores the promotion under the "rechAct" key, which must match the key read by the getter
     * below.
     */
    constructor(rechAct: RechargeConfigOutput.RechAct) : this() { arguments = bundleOf("rechAct" to rechAct) }

    /**
     * Re-reads and casts on every access. requireArguments throws if the no-arg constructor was
     * used without arguments, and a missing entry makes the cast throw.
     */
    private val rechAct get() = requireArguments().getSerializable("rechAct") as RechargeConfigOutput.RechAct

    override val binding: DialogDepositPromotionSpecifiedGameBinding by viewBinding<DialogDepositPromotionSpecifiedGameBinding>(
        mode = CreateMethod.INFLATE
    )

    override fun DialogDepositPromotionSpecifiedGameBinding.initView() {
        // Only the "ph" theme is recoloured, and other themes keep the layout's own colours. Each
        // resource name gets the appearance suffix, and table and root backgrounds also get the
        // skin colour suffix.
        if (AppConfig.countryTheme == "ph") {
            tvTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
            tvSubTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
            tvRequired.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvRequiredVolume.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvAudit.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvAuditAmount.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvPromotionTypeTitle.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvPromotionType.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvSubContent.setTextColorByName("ph_secondary_text".addAppearanceSuffix())
            tvThreePartGameTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
            tvLotteryTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
            line.setBackgroundColorByName("ph_divider".addAppearanceSuffix())
            threePartGameTitleLayout.setBackgroundByName("bg_deposit_promotion_table_title".addAppearanceSuffix().addSkinColorSuffix())
            lotteryTitleLayout.setBackgroundByName("bg_deposit_promotion_table_title".addAppearanceSuffix().addSkinColorSuffix())
            root.setBackgroundByName("bg_agent_info_rule".addAppearanceSuffix().addSkinColorSuffix())
            viewThridGame.setBackgroundByName("bg_deposit_promotion_tagview_table".addAppearanceSuffix())
            viewLotteryGame.setBackgroundByName("bg_deposit_promotion_tagview_table".addAppearanceSuffix())
            // Night appearance adds an extra background colour to the two table layouts, and only
            // inside the "ph" branch.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                threePartGameLayout.setBackgroundColorByName("ph_theme_skin_design_2_night".addSkinColorSuffix())
                lotteryLayout.setBackgroundColorByName("ph_theme_skin_design_2_night".addSkinColorSuffix())
            }
        }

        // The window dims what is behind it to 0.6 and starts with the keyboard hidden. A touch
        // outside does not cancel it, which leaves btnClose as the in-dialog way to close.
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog?.setCanceledOnTouchOutside(false)
        // MATCH_PARENT makes the window fill the screen. The 47dp top and bottom margins set in
        // setupLayout then inset the content from the screen edges.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupLayout(this)
    }

    private fun setupLayout(binding: DialogDepositPromotionSpecifiedGameBinding) {
        // left, top, right, bottom
        binding.root.updateMargins(0, 47.dpRes<Int>(), 0, 47.dpRes<Int>())
        binding.btnClose.setOnClickListener { dismiss() }
        // Passes rechAct, which reads and casts the arguments again, as do both list binders.
        bindPromotionInfo(binding, rechAct)
        bindThreePartGameItems()
        bindLotteryItems()
    }

    private fun bindPromotionInfo(binding: DialogDepositPromotionSpecifiedGameBinding, act: RechargeConfigOutput.RechAct) = with(binding) {
        ivBrivoVikPic.loadImageWithDefaults(
            AppConfigManager.appConfig.resServerHost + act.h5Image,
            DrawableRes.placeholder
        )
        tvTitle.text = "${act.activityName}"
        tvMaxAward.text = ": ${act.maxAward?.toStringResetFormat()}"
        tvRequiredVolume.text = ": ${act.validCheckPercentage()}"
        // Appends a percent sign to the fee percentage, so a value of 5 shows as ": 5%".
        tvAuditAmount.text = ": ${act.feePercentage()}%"
        // With no context the cycle row is left untouched, so its visibility stays as the layout
        // defines it.
        context?.let {
            val cycle = act.getCycle(it)
            // An empty cycle hides both the title and the value, so no empty ": " row is shown.
            if (cycle.isEmpty()) {
                tvPromotionTypeTitle.gone()
                tvPromotionType.gone()
            } else {
                tvPromotionTypeTitle.visible()
                tvPromotionType.visible()
                tvPromotionType.text = ": $cycle"
            }
        }
    }

    private fun bindThreePartGameItems() = with(binding) {
        // A null betMoneySettings becomes an empty list. Type "2" entries are the third-party game
        // categories listed here.
        val settings = rechAct.betMoneySettings?.filter {
            it.settingType == "2"
        } ?: arrayListOf()
        // 1. 处理空数据逻辑
        if (settings.isEmpty()) {
            // Only the item layout is hidden, and setItems still runs with the empty list.
            threePartGameItemLayout.gone()
        }
        // For each setting the label is the typeName of the category whose code equals
        // auditGameCategory. If there is no match or no config, the label is an empty string. The
        // category list is fetched again for every item.
        threePartGameTagView.setItems(settings) { setting ->
            val games = GameConfigManager.getZenvoDexData()?.gameCatList ?: arrayListOf()
            games.find { it.code == setting.auditGameCategory }?.typeName.orEmpty()
        }
    }

    private fun bindLotteryItems() = with(binding) {
        val settings = rechAct.betMoneySettings?.filter {
            // Type "1" entries are the lottery games, the counterpart of type "2" above.
            it.settingType == "1"
        } ?: arrayListOf()
        // 1. 处理空数据逻辑
        if (settings.isEmpty()) {
            lotteryItemLayout.gone()
        }
        lotteryTagView.setItems(settings) { setting ->
            val games = GameConfigManager.getPlayDataGameByGameId(setting.auditGameId.orEmpty())
            games?.name.orEmpty()
        }
    }

}
