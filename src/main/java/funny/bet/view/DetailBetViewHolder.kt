/*
 * Extends the bet-play row for plays split into detail entries: each entry gets its colour image,
 * odds, bet chip and flicker, and the parent play's placed chips are split between the two chip
 * slots. bindDetailItem is the entry point for one entry. It styles the bet chip, converts the
 * entry to a TelteVoDataItem and hands it to bindChipAndFlick with the chip type that
 * getChipTypeForPlayCode picks for its play code.
 */
package funny.bet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.funny.TelteVoDataManager
import app.dormenex.OnItemClickListener
import app.navigation.AppConfig
import app.util.DecimalUtils
import com.bumptech.glide.Glide
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout

abstract class DetailBetViewHolder(
    itemView: View
) : BetPlayViewHolder(itemView) {

    protected fun bindChipAndFlick(
        play: TelteVoDataItem,
        betChipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerConstraintLayout,
        chipsLayout: PlayItemChipRelativeLayout?,
        chipType: Int,
        listener: OnItemClickListener
    ) {
        // Uses the same visibility and flicker rules as bindPlay, but on a non-null play and
        // non-null views.
        if (play.chipBetAmount > 0L) {
            betChipLayout.setItemVisible(true)
            betChipLayout.setChipAmount(play.chipBetAmount)
        } else {
            betChipLayout.setItemVisible(false)
        }
        if (TelteVoDataManager.isMusicPlaying() && play.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.hideFlickerView()
        }
        flickLayout.setChecked(play.isFlick)
        // The background corner follows the play code: "RED" is bottom left, "WHITE" is bottom
        // right, and anything else gets none.
        flickLayout.setFlickerBackground(
            when (play.playCode) {
                "RED" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
                "WHITE" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal
                else -> FlickerConstraintLayout.BackgroundType.NONE.ordinal
            }
        )
        // Each bind replaces any earlier click listener; taps are dropped when the row has no
        // chips layout.
        flickLayout.setOnClickListener {
            chipsLayout?.let {
                dispatchChipClick(play, it, chipType, listener)
            }
        }
        attachFlickDetachListener(flickLayout)
    }

    protected fun bindDetailChips(
        data: TelteVoDataItem?,
        chipsLayout: PlayItemChipRelativeLayout?
    ) {
        // Nothing changes when either is missing or the detail list is null, so the chips keep
        // their earlier state.
        if (chipsLayout == null || data == null) return
        // the first detail entry is the red chip, the rest the white one
        data.detailDataList?.forEachIndexed { index, detailData ->
            if (detailData.chipNum > 0) {
                // Index 0 uses type 302 and every later entry reuses 301, so with more than two
                // entries the last one decides 301: chip counts 3, 2 and 0 end with 302 shown and
                // 301 hidden.
                if (index == 0) {
                    // Chips are shown and hidden without animation, since displayItemChip's
                    // animate defaults to false.
                    chipsLayout.displayItemChip(
                        302,
                        true
                    )
                    chipsLayout.setChipImage(
                        302,
                        detailData.chipNum
                    )
                    chipsLayout.setAmountText(
                        302,
                        detailData.chipAmount
                    )
                } else {
                    chipsLayout.displayItemChip(
                        301,
                        true
                    )
                    chipsLayout.setChipImage(
                        301,
                        detailData.chipNum
                    )
                    chipsLayout.setAmountText(
                        301,
                        detailData.chipAmount
                    )
                }
            } else {
                if (index == 0) {
                    chipsLayout.displayItemChip(302, false)
                } else {
                    chipsLayout.displayItemChip(301, false)
                }
            }
        }
    }

    protected fun bindDetailItem(
        detailData: TelteVoDetailDataItem,
        chipsLayout: PlayItemChipRelativeLayout?,
        betChipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerConstraintLayout,
        colorImage: ImageView,
        tvOdds: TextView,
        listener: OnItemClickListener
    ) {
        // The image loads through AppConfig's context rather than the row's view.
        Glide.with(AppConfig.getContext())
            .load(styleRule.getColorNameRes(detailData.playCode.orEmpty()))
            .into(colorImage)

        // Uses the same odds lookup as bindOdds, but with the entry's category and play code; a
        // missing odd, game or user odds falls back to "0.0".
        PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            detailData.playCateCode,
            detailData.playCode
        ).let { odd ->
            GameConfigManager.getGameDataByCode(
                odd?.gameCode
            ).let { bg ->
                odd?.getUserOdds(
                    bg?.cate
                )
            }
        }.let { userOdds ->
            tvOdds.setText(
                DecimalUtils.trimTrailingZeros(
                    userOdds?.toString() ?: "0.0"
                )
            )
        }

        tvOdds.setTextColor(
            ContextCompat.getColor(
                tvOdds.context,
                styleRule.getSkinTintRes(gameId)
            )
        )

        // The style is set before bindChipAndFlick shows or hides the bet chip and sets its
        // amount.
        betChipLayout.setBetChipStyle(skinStyle)
        bindChipAndFlick(
            detailData.toTelteVoDataItem(),
            betChipLayout,
            flickLayout,
            chipsLayout,
            getChipTypeForPlayCode(detailData),
            listener
        )
    }
}
