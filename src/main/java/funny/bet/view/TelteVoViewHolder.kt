/*
 * Binds one game board's betting cells in a RecyclerView. Each bind* method looks up the user odds
 * for a detail item's play category and code through PlayManager and GameConfigManager, and prints
 * them in the skin tint. It then hands a TelteVoDataItem to one of three state binders, which show
 * or hide the stake chip, run or hide the flicker, pick a flicker background shape and route taps
 * to dispatchChipClick. The update* methods are called on their own to refresh placed-chip images
 * and amounts from each detail's chipNum and chipAmount, mapping details to chip layouts by
 * position.
 */
package funny.bet.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getStringOrNull
import app.common.view.updateMargins
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import app.dormenex.OnItemClickListener
import app.util.DecimalUtils
import display.DensityUtil
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import java.util.Locale

/**
 * skinStyle, styleRule and gameId come from BetPlayViewHolder and drive every background, tint and
 * chip style set here.
 */
abstract class TelteVoViewHolder(itemView: View) : BetPlayViewHolder(itemView) {

    private val helperLazy = lazy { FunnySkinResources() }

    /**
     * Detail index i drives list[i], so the chip list needs an entry for each detail index. A null
     * item, detail list or chip list leaves every chip untouched, and a chipNum of zero or less
     * hides the chip.
     */
    protected fun updateChipsInList(item: TelteVoDataItem?, list: List<PlayItemChipRelativeLayout>?) {
        item?.detailDataList?.forEachIndexed { index, detailData ->
            list?.get(index)?.let { chip ->
                if (detailData.chipNum > 0) {
                    chip.displayItemChip(301, true)
                    chip.setChipImage(301, detailData.chipNum)
                    chip.setAmountText(301, detailData.chipAmount)
                } else {
                    chip.displayItemChip(301, false)
                }
            }
        }
    }

    /**
     * Shows the stake chip area and makes clItemLayout INVISIBLE, which keeps its layout space,
     * unlike GONE. It then fills in the odds title before delegating the bet and flicker state to
     * bindBetState.
     */
    protected fun bindSingleDetail(data: TelteVoDetailDataItem,
                                   playItemChipLayout: PlayItemChipRelativeLayout,
                                   chipLayout: PlayItemBetChipConstraintLayout,
                                   flickLayout: FlickerConstraintLayout,
                                   clItemLayout: ConstraintLayout,
                                   title: TextView,
                                   listener: OnItemClickListener) {
        playItemChipLayout.setNumberBackground(skinStyle)
        chipLayout.visibility = View.VISIBLE
        clItemLayout.visibility = View.INVISIBLE

        // Odds are looked up under the last game code from GameConfigManager rather than a code
        // carried by the item. The category passed to getUserOdds comes from the game data of the
        // odds' own gameCode.
        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode, data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        // Missing odds data yields 0.0, so the title then shows a zero rather than staying blank.
        val odd = oddData?.getUserOdds(cate) ?: 0.0
        // Double.toString gives "2.0" for 2.0 and "1.95" for 1.95, and that string is what the
        // trimming step receives.
        title.text = DecimalUtils.trimTrailingZeros(odd.toString())
        title.setTextColor(
            ContextCompat.getColor(
                title.context, styleRule.getSkinTintRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)


        bindBetState(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            301,
            listener
        )
    }

    /**
     * Like bindSingleDetail, but it also fills an icon label and uses bindColorFlicker, so the tap
     * target is the flicker layout rather than the chip layout.
     */
    protected fun bindLabelItem(data: TelteVoDetailDataItem,
                                playItemChipLayout: PlayItemChipRelativeLayout,
                                chipLayout: PlayItemBetChipConstraintLayout,
                                flickLayout: FlickerConstraintLayout,
                                icon: TextView, title: TextView, listener: OnItemClickListener) {
        playItemChipLayout.setNumberBackground(skinStyle)
        // The string key is "_" plus the lowercased play code, so "RED" becomes "_red". A null
        // play code gives "_null", because String.plus accepts null.
        icon.text = getStringOrNull(
            icon.context,
            "_".plus(data.playCode?.lowercase(Locale.ROOT))
        )
        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode, data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val odd = oddData?.getUserOdds(cate) ?: 0.0
        title.text = DecimalUtils.trimTrailingZeros(odd.toString())
        title.setTextColor(
            ContextCompat.getColor(
                title.context, styleRule.getSkinTintRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)

        bindColorFlicker(
            data.toTelteVoDataItem(),
            chipLayout, flickLayout,
            playItemChipLayout, 303, listener
        )
    }

    /**
     * Lays the play code's characters out as a dice grid, places the grid vertically at
     * recyclerViewPercent, shows the odds in rebate, and binds state through
     * bindFlickerBackground. A viewClickSome view, if given, becomes an extra tap target.
     */
    protected fun bindDiceGrid(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerConstraintLayout,
        viewClickSome: View? = null,
        rv: RecyclerView,
        spanCount: Int,
        rebate: TextView,
        chipStyleConfig: Int,
        recyclerViewPercent: Float = 0.25f,
        mListener: OnItemClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        // A new layout manager and adapter are built on every bind, so a recycled holder never
        // keeps the previous item's dice.
        rv.layoutManager = GridLayoutManager(
            itemView.context,
            spanCount,
            RecyclerView.VERTICAL,
            false
        )
        // Each character of the play code becomes one entry, so "45" gives ["4", "5"] and "111"
        // gives three "1" entries. A null play code gives an empty grid.
        rv.adapter =
            DiceListAdapter(data.playCode?.map { it.toString() }?.toTypedArray() ?: emptyArray(), 32, 3)
        // The cast needs the RecyclerView's parent to be a ConstraintLayout. Assigning
        // layoutParams back makes the view request a new layout with the changed bias.
        val decoration = rv.layoutParams as ConstraintLayout.LayoutParams
        decoration.verticalBias = recyclerViewPercent
        rv.layoutParams = decoration

        // Converts 2 dp to pixels: at density 2.75, 2 × 2.75 = 5.5, and roundToInt turns that into
        // 6 px of top margin.
        rebate.updateMargins(0, (2 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode, data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val odd = oddData?.getUserOdds(cate) ?: 0.0
        rebate.text = DecimalUtils.trimTrailingZeros(odd.toString())
        rebate.setTextColor(
            ContextCompat.getColor(
                rebate.context, styleRule.getSkinTintRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)

        bindFlickerBackground(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            viewClickSome,
            chipStyleConfig, mListener
        )
    }

    /**
     * Like bindDiceGrid without the grid. It fixes the icon's vertical bias and gives the odds
     * text a 4 dp top margin, which is 11 px at density 2.75.
     */
    protected fun bindIconRebate(data: TelteVoDetailDataItem,
                                 playItemChipLayout: PlayItemChipRelativeLayout,
                                 chipLayout: PlayItemBetChipConstraintLayout,
                                 flickLayout: FlickerConstraintLayout,
                                 icon: TextView,
                                 rebate: TextView,
                                 chipStyleConfig: Int, mListener: OnItemClickListener) {
        playItemChipLayout.setNumberBackground(skinStyle)
        icon.text = getStringOrNull(
            icon.context,
            "_".plus(data.playCode?.lowercase(Locale.ROOT))
        )
        val iconParams = icon.layoutParams as ConstraintLayout.LayoutParams
        iconParams.verticalBias = 0.3095f
        icon.layoutParams = iconParams
        // Margins are reset on every bind, so a recycled view cannot carry over a margin from
        // another layout.
        rebate.updateMargins(0, (4 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode, data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val odd = oddData?.getUserOdds(cate) ?: 0.0
        rebate.text = DecimalUtils.trimTrailingZeros(odd.toString())
        rebate.setTextColor(
            ContextCompat.getColor(
                rebate.context, styleRule.getSkinTintRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)

        // Passing null for the extra view means only the flicker layout receives taps.
        bindFlickerBackground(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            null,
            chipStyleConfig, mListener
        )
    }

    /**
     * One of three state binders that share the chip and flicker logic. It always uses the BOTTOM
     * flicker background and, unlike the other two, listens for taps on the chip layout.
     */
    protected fun bindBetState(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerConstraintLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipStyleConfig: Int,
        listener: OnItemClickListener
    ) {
        // The stake chip appears only for a positive bet amount. Zero or a negative amount hides
        // it, so a recycled view does not show a stale stake.
        if (data.chipBetAmount > 0) {
            chipLayout.setItemVisible(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemVisible(false)
        }
        // The flicker animates only while TelteVoDataManager reports music playing and the item
        // asks to run it. In every other case the flicker view is hidden, so animation stops when
        // the music does.
        if (TelteVoDataManager.isMusicPlaying() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.hideFlickerView()
        }
        // The checked state is set apart from the animation, so an item can show as selected while
        // its flicker is hidden.
        flickLayout.setChecked(data.isFlick)
        flickLayout.setFlickerBackground(FlickerConstraintLayout.BackgroundType.BOTTOM.ordinal)
        playItemChipLayout.setOnClickListener {
            dispatchChipClick(data, playItemChipLayout, chipStyleConfig, listener)
        }
        // Called last, after the flicker state is set up.
        attachFlickDetachListener(flickLayout)
    }

    /**
     * Same chip and flicker handling as bindBetState, but the background shape follows the play
     * code and taps go to the flicker layout.
     */
    protected fun bindColorFlicker(data: TelteVoDataItem,
                                   chipLayout: PlayItemBetChipConstraintLayout,
                                   flickLayout: FlickerConstraintLayout,
                                   playItemChipLayout: PlayItemChipRelativeLayout,
                                   chipStyleConfig: Int,
                                   listener: OnItemClickListener
    ) {
        if (data.chipBetAmount > 0) {
            chipLayout.setItemVisible(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemVisible(false)
        }
        if (TelteVoDataManager.isMusicPlaying() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.hideFlickerView()
        }
        flickLayout.setChecked(data.isFlick)
        // "RED" gets BOTTOM_LEFT, "GREEN" gets BOTTOM_RIGHT, and any other code, including null,
        // gets NONE.
        val backgroundType = when (data.playCode) {
            "RED" -> {
                FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
            }

            "GREEN" -> {
                FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal
            }

            else -> {
                FlickerConstraintLayout.BackgroundType.NONE.ordinal
            }
        }
        flickLayout.setFlickerBackground(backgroundType)
        flickLayout.setOnClickListener {
            dispatchChipClick(data, playItemChipLayout, chipStyleConfig, listener)
        }
        attachFlickDetachListener(flickLayout)
    }

    /**
     * Same chip and flicker handling, with the background chosen from both play code and category.
     * Taps on the flicker layout and on clickSomeView, if present, both go to dispatchChipClick
     * with the same data.
     */
    protected fun bindFlickerBackground(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerConstraintLayout, playItemChipLayout: PlayItemChipRelativeLayout, clickSomeView: View? = null, chipStyleConfig: Int, listener: OnItemClickListener
    ) {
        if (data.chipBetAmount > 0) {
            chipLayout.setItemVisible(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemVisible(false)
        }
        if (TelteVoDataManager.isMusicPlaying() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.hideFlickerView()
        }

        flickLayout.setChecked(data.isFlick)
        val code = data.playCode
        val cx = data.playCateCode
        // Branches are tested in order and the first match wins. "DA" and "SHUANG" get LEFT and
        // RIGHT whatever the category.
        val backgroundType = when {
            code == "DA" -> FlickerConstraintLayout.BackgroundType.LEFT.ordinal
            code == "SHUANG" -> FlickerConstraintLayout.BackgroundType.RIGHT.ordinal

            // The single digits "1", "3", "4" and "6" take a corner only under category "N1". For
            // example, code "1" with category "N2" falls through to NONE.
            code == "1" && cx == "N1" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT.ordinal
            code == "3" && cx == "N1" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT.ordinal
            code == "4" && cx == "N1" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
            code == "6" && cx == "N1" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            // The two- and three-character codes take corners under any category, so "45" gets
            // BOTTOM_LEFT whatever playCateCode holds.
            code == "12" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT.ordinal
            code == "14" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT.ordinal
            code == "45" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
            code == "56" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            code == "11" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT.ordinal
            code == "33" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT.ordinal
            code == "44" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
            code == "66" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            code == "111" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT.ordinal
            code == "333" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT.ordinal
            code == "444" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT.ordinal
            code == "666" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT.ordinal
            else -> {
                FlickerConstraintLayout.BackgroundType.NONE.ordinal
            }
        }
        flickLayout.setFlickerBackground(backgroundType)
        flickLayout.setOnClickListener {
            dispatchChipClick(data, playItemChipLayout, chipStyleConfig, listener)
        }

        // A null clickSomeView adds no listener. A listener set on that view in an earlier bind is
        // not cleared here.
        clickSomeView?.setOnClickListener {
            dispatchChipClick(data, playItemChipLayout, chipStyleConfig, listener)
        }

        attachFlickDetachListener(flickLayout)
    }

    /**
     * Refreshes placed chips for items that may split into up to three details. A single detail
     * goes to the combined layout with style 301, and otherwise each detail goes to a positional
     * layout with style 303.
     */
    fun updateChipLayouts(item: TelteVoDataItem?, chipLayout1: PlayItemChipRelativeLayout,
                          chipLayout2: PlayItemChipRelativeLayout,
                          chipLayout3: PlayItemChipRelativeLayout,
                          chipLayoutAll: PlayItemChipRelativeLayout) {
        // A single detail item is shown on the combined chip layout
        item?.detailDataList?.let {
            // With exactly one detail the method returns after updating chipLayoutAll, so the
            // three positional layouts are not touched. An empty list skips this branch, and the
            // loop below then does nothing.
            if (it.size == 1) {
                val detailData = it[0]
                // The element itself may be null. In that case nothing is updated, but the method
                // still returns.
                detailData?.let { data ->
                    if (data.chipNum > 0) {
                        chipLayoutAll.displayItemChip(301, true)
                        chipLayoutAll.setChipImage(301, data.chipNum)
                        chipLayoutAll.setAmountText(301, data.chipAmount)
                    } else {
                        chipLayoutAll.displayItemChip(301, false)
                    }
                }
                return
            }
        }

        // Index 0 maps to chipLayout1, index 1 to chipLayout2, and every later index to
        // chipLayout3. With four details, index 2 and then index 3 both write to chipLayout3, and
        // the last write stands.
        item?.detailDataList?.forEachIndexed { index, detailData ->
            if (detailData.chipNum > 0) {
                when (index) {
                    0 -> {
                        chipLayout1.displayItemChip(303, true)
                        chipLayout1.setChipImage(303, detailData.chipNum)
                        chipLayout1.setAmountText(303, detailData.chipAmount)
                    }
                    1 -> {
                        chipLayout2.displayItemChip(303, true)
                        chipLayout2.setChipImage(303, detailData.chipNum)
                        chipLayout2.setAmountText(303, detailData.chipAmount)
                    }
                    else -> {
                        chipLayout3.displayItemChip(303, true)
                        chipLayout3.setChipImage(303, detailData.chipNum)
                        chipLayout3.setAmountText(303, detailData.chipAmount)
                    }
                }
            } else {
                when (index) {
                    0 -> {
                        chipLayout1.displayItemChip(303, false)
                    }
                    1 -> {
                        chipLayout2.displayItemChip(303, false)
                    }
                    else -> {
                        chipLayout3.displayItemChip(303, false)
                    }
                }
            }
        }
    }
}
