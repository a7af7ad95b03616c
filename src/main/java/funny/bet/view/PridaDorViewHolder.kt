/*
 * Binds the bet option cells of a grid for one kind of game: chip amounts, flicker highlight,
 * corner background, odds text and click handling. Subclasses call bindDiceItem, setDetailItem or
 * bindTextItem for each cell. Each of these fills in its own content and the odds label, then
 * converts the row with toTelteVoDataItem and calls changeDetailItem. updateDetailChips is
 * separate. It refreshes only the chip overlays of a list of existing cell layouts from an item's
 * detailDataList.
 */
package funny.bet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.common.view.getStringOrNull
import app.common.view.setHeight
import app.common.view.setWidth
import app.common.view.updateMargins
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import app.dormenex.OnItemClickListener
import app.util.trimTrailingZeros
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout

abstract class PridaDorViewHolder(itemView: View) : BetPlayViewHolder(itemView) {

    /**
     * Created on first read of helper, and only setDetailItem reads it, when shouldShowPointsImage
     * is true, so holders that never show points images never build FunnySkinResources.
     */
    private val lazyHelper = lazy {
        FunnySkinResources()
    }

    private val helper: FunnySkinResources
        get() = lazyHelper.value

    /**
     * Listeners are set again on every call, so a recycled cell never keeps the click target of
     * the data it showed before. selectItem stays null unless the caller passes it. Of the methods
     * here, only bindDiceItem does so.
     */
    protected fun changeDetailItem(
            data: TelteVoDataItem,
            chipLayout: PlayItemBetChipConstraintLayout,
            flickLayout: FlickerConstraintLayout,
            playItemChipLayout: PlayItemChipRelativeLayout,
            selectItem: View? = null,
            position: Int,
            listener: OnItemClickListener
    ) {
        // 设置单注内容
        if (data.chipBetAmount > 0) {
            // The bet chip is shown only for a positive chipBetAmount; zero or a negative amount
            // hides it.
            chipLayout.setItemVisible(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemVisible(false)
        }
        // Flickering runs only while TelteVoDataManager reports music playing and the row has
        // isRunFlick; in every other case the flicker view is hidden.
        if (TelteVoDataManager.isMusicPlaying() && data.isRunFlick)
            flickLayout.startFlicker()
        else
            flickLayout.hideFlickerView()
        // 设置玩法伸缩布局内容
        flickLayout.setChecked(data.isFlick)
        val playCode = data.playCode
        val playCateCode = data.playCateCode
        // 根据具体的 playCode 和 playCateCode 来决定背景
        val backgroundResId = when {
            playCode == "DA" -> FlickerConstraintLayout.BackgroundType.LEFT
            playCode == "1" && playCateCode == "N1" -> FlickerConstraintLayout.BackgroundType.LEFT
            playCode == "SHUANG" -> FlickerConstraintLayout.BackgroundType.RIGHT
            playCode == "6" && playCateCode == "N1" -> FlickerConstraintLayout.BackgroundType.RIGHT
            playCode == "111" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT
            playCode == "333" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT
            playCode == "444" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT
            playCode == "666" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT
            playCode == "4" && playCateCode == "HJ" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT
            playCode == "10" && playCateCode == "HJ" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT
            playCode == "11" && playCateCode == "HJ" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT
            playCode == "17" && playCateCode == "HJ" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT
            playCode == "12" && playCateCode == "N2" -> FlickerConstraintLayout.BackgroundType.TOP_LEFT
            playCode == "16" && playCateCode == "N2" -> FlickerConstraintLayout.BackgroundType.TOP_RIGHT
            playCode == "35" && playCateCode == "N2" -> FlickerConstraintLayout.BackgroundType.BOTTOM_LEFT
            playCode == "56" && playCateCode == "N2" -> FlickerConstraintLayout.BackgroundType.BOTTOM_RIGHT
            else -> FlickerConstraintLayout.BackgroundType.NONE
        }
        // The enum ordinal is passed, not the value, so reordering BackgroundType changes which
        // background each cell receives.
        flickLayout.setFlickerBackground(backgroundResId.ordinal)
        flickLayout.setOnClickListener { dispatchChipClick(data, playItemChipLayout, position, listener) }
        // Both the flicker cell and the optional extra view send the same click to
        // dispatchChipClick with this row's data and position.
        selectItem?.setOnClickListener { dispatchChipClick(data, playItemChipLayout, position, listener) }
        attachFlickDetachListener(flickLayout)
    }

    /**
     * Entries of detailDataList are matched to layouts by index. listOf must therefore hold at
     * least as many entries as detailDataList, and null layouts are skipped. A null item or null
     * list does nothing.
     */
    protected fun updateDetailChips(item: TelteVoDataItem?,
                                    listOf: List<PlayItemChipRelativeLayout?>?) {
        item?.detailDataList?.forEachIndexed { index, datum ->
            listOf?.get(index)?.let { layout ->
                if (datum.chipNum > 0) {
                    // All three calls use the same slot id. A chipNum above zero shows that slot
                    // with its image and amount; otherwise only the slot is hidden and its old
                    // image and text are left as they were.
                    layout.displayItemChip(301, true)
                    layout.setChipImage(301, datum.chipNum)
                    layout.setAmountText(301, datum.chipAmount)
                } else {
                    layout.displayItemChip(301, false)
                }
            }
        }
    }

    protected fun bindDiceItem(
            data: TelteVoDetailDataItem,
            playItemChipLayout: PlayItemChipRelativeLayout,
            chipLayout: PlayItemBetChipConstraintLayout,
            flickLayout: FlickerConstraintLayout,
            selectItem: View?,
            rv: RecyclerView,
            diceSpanCount: Int,
            rebate: TextView,
            position: Int,
            mListener: OnItemClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        // A vertical grid with diceSpanCount columns is installed on every bind, replacing any
        // manager and adapter left from an earlier row.
        rv.layoutManager = GridLayoutManager(
                this.itemView.context,
                diceSpanCount,
                RecyclerView.VERTICAL,
                false
        )
        // Each character of playCode becomes one entry. For example, "111" gives ["1", "1", "1"],
        // and a null code gives an empty array.
        rv.adapter = DiceListAdapter(
                data = (data.playCode ?: "").map { "$it" }.toTypedArray(),
                textSize = 20,
                iconWidth = 3
        )
        // Only the top margin is set, to 4dp. bindTextItem leaves the rebate margins as they are.
        rebate.updateMargins(0, 4.dp, 0, 0)
        // Odds are looked up under the last game code. The user odds for that game's cate are then
        // taken, with 0.0 used when no odds entry is found.
        val playOdds = PlayManager.getOddDataByGameName(GameConfigManager.getLastGameCode(), data.playCateCode, data.playCode)
        val cGame = GameConfigManager.getGameDataByCode(playOdds?.gameCode)
        val reBate = playOdds?.getUserOdds(cGame?.cate) ?: 0.0// 该规则的赔率
        rebate.text = reBate.toString().trimTrailingZeros()
        // The tint follows gameId and styleRule, which, like skinStyle, are not declared in this
        // class.
        rebate.setTextColor(ContextCompat.getColor(rebate.context, styleRule.getSkinTintRes(gameId)))
        chipLayout.setBetChipStyle(skinStyle)
        changeDetailItem(
                data = data.toTelteVoDataItem(),
                chipLayout = chipLayout,
                flickLayout = flickLayout,
                playItemChipLayout = playItemChipLayout,
                selectItem = selectItem,
                position = position,
                listener = mListener
        )
    }

    /**
     * Fills in exactly one of the points image or the points name. The other view is not touched,
     * so it keeps whatever an earlier bind set on it.
     */
    protected fun setDetailItem(
            data: TelteVoDetailDataItem,
            playItemChipLayout: PlayItemChipRelativeLayout,
            chipLayout: PlayItemBetChipConstraintLayout,
            flickLayout: FlickerConstraintLayout,
            pointsImageView: ImageView? = null,
            pointsNameTextView: TextView? = null,
            rebate: TextView,
            position: Int,
            shouldShowPointsImage: Boolean = false,
            mListener: OnItemClickListener
    ) {

        playItemChipLayout.setNumberBackground(skinStyle)

        if (shouldShowPointsImage) {
            pointsImageView?.apply {
                // A null playCode is looked up as an empty string.
                setImageResource(helper.getPointsFrameRes(data.playCode ?: ""))
                setWidth(20.dp)
                setHeight(20.dp)
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.3333F
                }.also { this.layoutParams = it }
            }
        } else {
            pointsNameTextView?.apply {
                // The resource name is an underscore plus the lowercased code. For example, "DA"
                // gives "_da", and a null code gives "_null" through the string template.
                // Locale.ROOT keeps the lowercasing the same in every device locale.
                text = context.getStringOrNull("_${data.playCode?.lowercase(Locale.ROOT)}")
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.3095F
                }.also { this.layoutParams = it }
            }
        }
        rebate.updateMargins(0, 4.dp, 0, 0)
        val playOdds = PlayManager.getOddDataByGameName(GameConfigManager.getLastGameCode(), data.playCateCode, data.playCode)
        val cGame = GameConfigManager.getGameDataByCode(playOdds?.gameCode)
        val reBate = playOdds?.getUserOdds(cGame?.cate) ?: 0.0// 该规则的赔率
        rebate.text = reBate.toString().trimTrailingZeros()
        rebate.setTextColor(ContextCompat.getColor(rebate.context, styleRule.getSkinTintRes(gameId)))
        chipLayout.setBetChipStyle(skinStyle)

        // selectItem is not passed, so only the flicker cell takes clicks here.
        changeDetailItem(
                data = data.toTelteVoDataItem(),
                chipLayout = chipLayout,
                flickLayout = flickLayout,
                playItemChipLayout = playItemChipLayout,
                position = position,
                listener = mListener
        )
    }

    /**
     * Shows the raw playCode as the cell text, or an empty string when the code is null.
     */
    protected fun bindTextItem(
            data: TelteVoDetailDataItem,
            playItemChipLayout: PlayItemChipRelativeLayout,
            chipLayout: PlayItemBetChipConstraintLayout,
            flickLayout: FlickerConstraintLayout,
            tvContent: TextView,
            rebate: TextView,
            position: Int,
            mListener: OnItemClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        tvContent.apply {
            text = data.playCode ?: ""
        }
        // The same odds lookup as the other bind methods is used here, but the rebate margins are
        // left unchanged.
        val playOdds = PlayManager.getOddDataByGameName(GameConfigManager.getLastGameCode(), data.playCateCode, data.playCode)
        val cGame = GameConfigManager.getGameDataByCode(playOdds?.gameCode)
        val reBate = playOdds?.getUserOdds(cGame?.cate) ?: 0.0// 该规则的赔率
        rebate.text = reBate.toString().trimTrailingZeros()
        rebate.setTextColor(ContextCompat.getColor(rebate.context, styleRule.getSkinTintRes(gameId)))
        chipLayout.setBetChipStyle(skinStyle)

        // changeDetailItem is called last, after the cell content and odds label are filled in. As
        // in setDetailItem, no selectItem is passed, so only the flicker cell takes clicks.
        changeDetailItem(
                data = data.toTelteVoDataItem(),
                chipLayout = chipLayout,
                flickLayout = flickLayout,
                playItemChipLayout = playItemChipLayout,
                position = position,
                listener = mListener
        )
    }

}
