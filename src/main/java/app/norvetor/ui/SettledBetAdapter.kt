/*
 * Shows settled bets in a RecyclerView, one card per BetSettledOutputData. When the list is empty
 * it shows a single footer row with a no-bets message instead. setData replaces the list and
 * refreshes the empty flag before notifyDataSetChanged, and getItemCount and getItemViewType both
 * read items, so the footer appears only at position 0 of an empty list. Binding fills the card
 * and resolves the play and bet-info text by one of two paths chosen by isTelteVo. It also colours
 * the rebate by sign, sends win prizes to the external listener and opens a TipDialog from the
 * reward button.
 */
package app.norvetor.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.permission.formatBetInfo
import app.chat.permission.isTelteVo
import app.navigation.AppConfig
import app.res2.LayoutIds
import app.res2.ColorRes
import app.res2.ResourceIds
import app.res2.ViewIds
import app.ui.TipDialog
import app.util.CurrencyFormatter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.WinPrize
import util.callback.OnSelectItemListener

class SettledBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BetSettledOutputData> = ArrayList()
    /**
     * Written only by setData, where it copies items.isEmpty(); onBindViewHolder uses it to choose
     * the footer text.
     */
    private var hasNoBets = false
    /**
     * Stays null until setListener is called; arrow clicks do nothing while it is null.
     */
    private var listener: OnSelectItemListener<List<WinPrize>?>? = null

    fun setListener(listener: OnSelectItemListener<List<WinPrize>?>?) {
        this.listener = listener
    }

    enum class ViewType {
        ITEM, FOOTER_VIEW
    }

    /**
     * Null is treated as an empty list, so setData(null) leads to one row that shows noBetsText.
     */
    fun setData(data: List<BetSettledOutputData>?) {
        items = data ?: ArrayList()
        hasNoBets = items.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * With three bets, positions 0 to 2 are all ITEM; only an empty list turns position 0 into
     * FOOTER_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val noBets = items.isEmpty()
        return if (position == 0) {
            if (noBets) ViewType.FOOTER_VIEW.ordinal else ViewType.ITEM.ordinal
        } else {
            ViewType.ITEM.ordinal
        }
    }

    /**
     * Any view type other than ITEM gets the footer layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.ITEM.ordinal) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.itemBetSettled, viewGroup, false)
            BetItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.itemFooter, viewGroup, false)
            FooterViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the footer message has a place to appear.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is printed and swallowed, so the row can stay partly filled
        // instead of crashing the list.
        try {
            if (viewHolder is FooterViewHolder) {
                if (hasNoBets) {
                    viewHolder.label.setText(ResourceIds.noBetsText)
                } else {
                    viewHolder.label.setText(ResourceIds.footerText)
                }
            } else if (viewHolder is BetItemViewHolder) {
                // Position can index items directly because a footer row never exists while items
                // is non-empty.
                val betItem = items[position]
                viewHolder.gameName.text = betItem.gameName
                viewHolder.turnNum.text = betItem.turnNum
                viewHolder.orderNo.text = betItem.orderNo

                val hasWinPrizes = !betItem.winPrizes.isNullOrEmpty()
                viewHolder.arrow.visibility = if (hasWinPrizes) View.VISIBLE else View.GONE
                // The click handler is set again on every bind so a recycled holder reports the
                // bet it currently shows.
                viewHolder.arrow.setOnClickListener(View.OnClickListener {
                    onWinPrizesClicked(betItem, this, it)
                })

                viewHolder.currency.text = AppConfigManager.currency
                viewHolder.currencyHint.text = AppConfigManager.currency
                viewHolder.currencyLabel.text = AppConfigManager.currency

                // play name passed to the payout dialog
                var play = ""
                // For games matching isTelteVo, the text is built from GameConfigManager
                // translations keyed by the game's cateCode; all other games get both names from
                // the formatBetInfo callback.
                if (isTelteVo(betItem.gameId?.toLong())) {
                    // Converts the game code to an id, back to a code, then to its config; if no
                    // config is found, cateCode is null when passed to the translations.
                    val gameConfig = GameConfigManager.getGameDataByCode(
                        GameConfigManager.getGameCodeByGameId(
                            GameConfigManager.getGameIdByGameCode(betItem.gameCode)
                        )
                    )
                    val cateCode = gameConfig?.cateCode
                    val playCateTitle = GameConfigManager.getTransFormStringFromApi(betItem.playCate ?: "", cateCode)
                    var playTitle = GameConfigManager.getTransFormStringFromApi(betItem.play ?: "", cateCode)
                    var betInfo = GameConfigManager.getTransFormStringFromApi(betItem.betInfoCode ?: "", cateCode)
                    // Collapses repeated titles: if the category equals the play, or the play
                    // equals the bet info, only the category is shown.
                    viewHolder.playText.text = if (playCateTitle == playTitle || playTitle == betInfo) {
                        playCateTitle
                    } else {
                        "$playCateTitle - $playTitle"
                    }
                    // With empty bet info the collapse above is replaced by the full label, so
                    // playCate "A" and play "A" give "A - A", and the bet-info row is hidden.
                    if (betInfo.isEmpty()) {
                        viewHolder.betInfoLayout.visibility = View.GONE
                        play = "$playCateTitle - $playTitle"
                        viewHolder.playText.text = "$playCateTitle - $playTitle"
                    } else {
                        viewHolder.betInfoLayout.visibility = View.VISIBLE
                        // The special translation is applied only when bet info exists, and play
                        // then carries the play title alone.
                        betInfo = GameConfigManager.getSpecialGameBetInfoTranslation(betInfo, betItem.playCate)
                        play = playTitle
                    }
                    // Runs on both branches, so the bet-info text is set even when its layout is
                    // hidden.
                    viewHolder.betInfoText.text = Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(betInfo))
                } else {
                    val gameCateCode = betItem.gameCateCode ?: ""
                    val playCate = betItem.playCate ?: ""
                    val gamePlay = betItem.play ?: ""
                    val betInfoCode = betItem.betInfoCode ?: ""
                    // play and playText are assigned only inside this callback.
                    formatBetInfo(gameCateCode, playCate, gamePlay, betInfoCode) { gameName, betInfoName ->
                        play = gameName
                        viewHolder.playText.text = gameName
                        if (betInfoName.isEmpty()) {
                            viewHolder.betInfoLayout.visibility = View.GONE
                        } else {
                            viewHolder.betInfoLayout.visibility = View.VISIBLE
                            viewHolder.betInfoText.text = Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(betInfoName))
                        }
                    }
                }

                // A null amount is shown as a formatted 0.0.
                viewHolder.totalMoney.text = CurrencyFormatter.formatNumber(betItem.totalMoney ?: 0.0)
                viewHolder.validBet.text = CurrencyFormatter.formatNumber(betItem.validBetAmount ?: 0.0)

                val rebate = betItem.rewardRebate ?: 0.0
                viewHolder.rebate.text = CurrencyFormatter.formatNumber(rebate)
                // Zero counts as positive; the currency hint gets the same colour so it matches
                // the amount's sign.
                if (rebate >= 0) {
                    viewHolder.rebate.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebatePositive))
                    viewHolder.currencyHint.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebatePositive))
                } else {
                    viewHolder.rebate.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebateNegative))
                    viewHolder.currencyHint.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebateNegative))
                }

                // The result card is shown only when result is 2.
                viewHolder.card.visibility = if (betItem.result == 2) View.VISIBLE else View.GONE
                // For games that isNewGame accepts, the dialog receives the text shown on screen;
                // for the others it receives the play value built above.
                checkMaximumPayout(
                    viewHolder.rewardButton,
                    if (GameConfigManager.isNewGame(betItem.gameCateCode)) viewHolder.playText.text.toString() else play,
                    betItem.rewardStatus
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only rewardStatus 2 shows the button; null or any other value hides it. Both branches set
     * visibility because holders are reused.
     */
    private fun checkMaximumPayout(button: LinearLayout, playName: String, rewardStatus: Int?) {
        if (rewardStatus == 2) {
            button.visibility = View.VISIBLE
            button.setOnClickListener(View.OnClickListener {
                showPlayDetails(button, playName, it)
            })
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * Each click builds a new TipDialog on the button's context with the given play name.
     */
    private fun showPlayDetails(button: LinearLayout, playName: String, view: View) {
        val dialog = TipDialog(button.context)
        dialog.setPlayName(playName)
        dialog.show()
    }

    /**
     * Does nothing when winPrizes is null or no listener is set; otherwise the whole list goes to
     * the listener.
     */
    private fun onWinPrizesClicked(betItem: BetSettledOutputData, adapter: SettledBetAdapter, view: View) {
        val prizes = betItem.winPrizes
        if (prizes != null) {
            val listener = adapter.listener ?: return
            listener.onSelectItem(prizes)
        }
    }

    /**
     * Looks up its label once when the holder is created; bind then only sets its text.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(ViewIds.footerLabel)
    }

    /**
     * All child views are looked up once at creation, so onBindViewHolder only sets values on
     * them.
     */
    class BetItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardView = itemView.findViewById(ViewIds.resultCard)
        val gameName: TextView = itemView.findViewById(ViewIds.gameName)
        val container: View = itemView.findViewById(ViewIds.itemContainer)
        val playText: TextView = itemView.findViewById(ViewIds.playText)
        val totalMoney: TextView = itemView.findViewById(ViewIds.totalMoney)
        val currency: TextView = itemView.findViewById(ViewIds.currency)
        val validBet: TextView = itemView.findViewById(ViewIds.validBet)
        val currencyLabel: TextView = itemView.findViewById(ViewIds.currencyLabel)
        val rebate: TextView = itemView.findViewById(ViewIds.rebate)
        val currencyHint: TextView = itemView.findViewById(ViewIds.rebateCurrency)
        val betInfoLayout: LinearLayout = itemView.findViewById(ViewIds.betInfoLayout)
        val betInfoText: TextView = itemView.findViewById(ViewIds.betInfoText)
        val arrow: android.widget.ImageView = itemView.findViewById(ViewIds.winPrizesArrow)
        val orderNo: TextView = itemView.findViewById(ViewIds.orderNo)
        val turnNum: TextView = itemView.findViewById(ViewIds.turnNum)
        val rewardButton: LinearLayout = itemView.findViewById(ViewIds.rewardButton)
    }
}
