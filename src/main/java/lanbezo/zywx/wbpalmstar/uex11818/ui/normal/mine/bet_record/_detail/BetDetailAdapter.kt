/*
 * Shows settled bet records in a RecyclerView, followed by one footer row that says whether more
 * pages exist. setItems replaces the list and appendItems inserts new records ahead of the footer.
 * Both keep the rule that a non-empty list ends with a blank BetSettledOutputData, and
 * getItemViewType maps that last entry to the footer. onBindViewHolder fills each record's labels
 * and builds the play and bet-info text through one of two paths chosen by isTelteVo. It also
 * colours the rebate by its sign and wires two taps: the expand icon passes the record's win
 * prizes to the listener set by setPrizeListener, and the status layout opens a TipDialog showing
 * the play name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._detail

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.chat.permission.formatBetInfo
import app.chat.permission.isTelteVo
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.TipDialog
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import util.callback.OnSelectItemListener

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.WinPrize

class BetDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinals serve as view type ids, so ITEM is 0 and FOOTER_VIEW is 1.
     */
    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    /**
     * When non-empty, the last entry is a blank placeholder that is drawn as the footer and is not
     * a real record.
     */
    private var items: MutableList<BetSettledOutputData> = mutableListOf()
    /**
     * Receives the tapped record's winPrizes; while it is null, taps on the expand icon do
     * nothing.
     */
    private var prizeListener: OnSelectItemListener<List<WinPrize>?>? = null
    /**
     * Only the footer reads this flag, to pick its text; every setItems and appendItems call
     * overwrites it.
     */
    private var hasMore = false
    fun setPrizeListener(listener: OnSelectItemListener<List<WinPrize>?>?) {
        prizeListener = listener
    }

    /**
     * The passed list is kept by reference, so the placeholder is added to the caller's own list.
     */
    fun setItems(items: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        this.items = items ?: mutableListOf()
        // Non-empty lists get an empty trailing entry that is shown as the footer
        if (this.items.size > 0) {
            this.items.add(BetSettledOutputData())
        }
        // Rebinds every row, including the footer, so a changed hasMore flag shows up.
        notifyDataSetChanged()
    }

    fun appendItems(items: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // Insert before the footer entry
        var insertIndex = this.items.size - 1
        // With an empty list the new records go in at 0, ahead of a newly added footer entry.
        if (insertIndex < 0) {
            insertIndex = 0
            if (!items.isNullOrEmpty()) {
                this.items.add(BetSettledOutputData())
            }
        }
        // With three records plus the footer (size 4), insertIndex is 3, so new records land
        // before the footer and it stays last. With an empty list and null or empty input, nothing
        // is added and no footer appears.
        this.items.addAll(insertIndex, items ?: mutableListOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The choice depends only on position: for [r1, r2, placeholder], position 2 gives FOOTER_VIEW
     * (1) and positions 0 and 1 give ITEM (0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex) Type.FOOTER_VIEW.ordinal else Type.ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.ITEM.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemBetDetail, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemBetDetailFooter, parent, false)
            FooterViewHolder(view)
        }
    }

    /**
     * Any exception while binding is printed and swallowed, so the row keeps whatever was set
     * before the failure, possibly values from a recycled record.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is FooterViewHolder) {
                if (true == hasMore) {
                    holder.footerText.text = AppConfig.getContext().getString(StringRes.footerHasMore)
                } else {
                    holder.footerText.text = AppConfig.getContext().getString(StringRes.footerNoMore)
                }
            } else if (holder is ItemViewHolder) {
                // Only non-last positions get an ItemViewHolder, so this index always points at a
                // real record, never the placeholder.
                val data: BetSettledOutputData = items[position]
                // Set by either branch below and later used as the dialog text for games that
                // isNewGame rejects.
                var playName = ""

                //游戏名称
                holder.gameName.visibility = View.GONE
                holder.gameName.text = data.gameName
                //期/场次
                holder.turnNum.text = data.turnNum
                //订单号
                holder.orderNo.text = data.orderNo
                // The icon appears only when there is at least one prize to hand to prizeListener.
                holder.expandIcon.visibility = if (data.winPrizes.isNullOrEmpty()) View.GONE else View.VISIBLE

                holder.expandIcon.setOnClickListener { v ->
                    onWinPrizeClick(data, this, v)

                }

                holder.totalCurrency.text = AppConfigManager.currency
                holder.rebateCurrency.text = AppConfigManager.currency
                holder.validBetCurrency.text = AppConfigManager.currency
                // The nullable gameId is widened to Long for the check; matching games get their
                // labels from GameConfigManager translations instead of formatBetInfo.
                if (isTelteVo(data.gameId?.toLong())) {
                    val gameConfigManager = GameConfigManager
                    val code =
                        gameConfigManager.getGameCodeByGameId(data.gameId?.toLong())
                    val gameData = gameConfigManager.getGameDataByCode(code)
                    val gameCateCode = gameData?.cateCode
                    // Each API code is translated using the game's cateCode, with missing codes
                    // passed as empty strings.
                    val poPlayCate: String =
                        gameConfigManager.getTransFormStringFromApi(data.playCate ?: "", gameCateCode)
                    val poPlay: String =
                        gameConfigManager.getTransFormStringFromApi(data.play ?: "", gameCateCode)
                    val poBetInfoCode: String =
                        gameConfigManager.getTransFormStringFromApi(data.betInfoCode ?: "", gameCateCode)
                    // playName comes from the server-provided names, even when the label below is
                    // replaced by translated text.
                    playName = data.playCateName + " - " + data.playName
                    holder.playCateText.text = data.playCateName.toString()
                    // An empty translated bet-info code hides the bet-info row and shows the
                    // translated category and play pair instead.
                    if (poBetInfoCode.isEmpty()) {
                        holder.betInfoLayout.visibility = View.GONE
                        holder.playCateText.text = "$poPlayCate - $poPlay"
                    } else {
                        val betInfo = gameConfigManager.getSpecialGameBetInfoTranslation(
                            poBetInfoCode,
                            data.playCate
                        )
                        holder.betInfoLayout.visibility = View.VISIBLE
                        holder.betInfoText.text = betInfo
                    }
                } else {
                    // For other games, the callback supplies the play name and bet info that fill
                    // playName and the labels.
                    formatBetInfo(
                        data.gameCateCode ?: "",
                        data.playCate ?: "",
                        data.play ?: "",
                        data.betInfoCode ?: ""
                    ) { pPlayName, pBetInfo ->
                        playName = pPlayName
                        holder.playCateText.text = pPlayName
                        if (pBetInfo.isEmpty()) {
                            holder.betInfoLayout.visibility = View.GONE
                        } else {
                            holder.betInfoLayout.visibility = View.VISIBLE
                            // The bet info is first turned into an HTML snippet, then parsed so
                            // its markup is rendered in the TextView.
                            holder.betInfoText.text = Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(pBetInfo))
                        }
                    }
                }
                //投注总额
                holder.totalMoney.text =
                    CurrencyFormatter.parseAndFormat(
                        DecimalUtils.truncateToString(
                            data.totalMoney ?: 0.0,
                            0
                        )
                    )
                //时时返水
                val rewardRebate = data.rewardRebate ?: 0.0
                // A null rebate counts as 0.0, both for display and for the colour check below.
                holder.rewardRebate.text = CurrencyFormatter.formatNumber(rewardRebate)
                //有效投注额
                holder.validBetAmount.text = CurrencyFormatter.formatNumber(data.validBetAmount?: 0)
                // Zero counts as positive: 0.0 and 1.5 get rebatePositive, while -1.5 gets
                // rebateNegative. The amount and its currency label are recoloured together so
                // recycled rows don't keep an old colour.
                if (rewardRebate >= 0) {
                    holder.rewardRebate.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getContext(),
                            ColorRes.rebatePositive
                        )
                    )
                    holder.rebateCurrency.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getContext(),
                            ColorRes.rebatePositive
                        )
                    )
                } else {
                    holder.rewardRebate.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getContext(),
                            ColorRes.rebateNegative
                        )
                    )
                    holder.rebateCurrency.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getContext(),
                            ColorRes.rebateNegative
                        )
                    )
                }
                // The card shows only when result equals 2; it is hidden explicitly otherwise
                // because views are reused.
                holder.cardView.visibility = if (data.result == 2) View.VISIBLE else View.GONE
                // For new games the dialog gets exactly the text shown in playCateText; otherwise
                // it gets the playName built above.
                val selectPlayName: String = if (GameConfigManager.isNewGame(data.gameCateCode)) {
                    holder.playCateText.text.toString()
                } else {
                    playName
                }

                bindPlayNameClick(holder.rewardStatusLayout, selectPlayName, data.rewardStatus)


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Holds the single label whose text onBindViewHolder switches on hasMore.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val footerText: TextView = itemView.findViewById(ViewIds.footerText)
    }

    /**
     * Looks up all child views once when the holder is created, so binding only sets their
     * content.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dividerView: View = itemView.findViewById(ViewIds.dividerView)
        val gameName: TextView = itemView.findViewById(ViewIds.gameName)
        val turnNum: TextView = itemView.findViewById(ViewIds.turnNum)
        val orderNo: TextView = itemView.findViewById(ViewIds.orderNo)
        val expandIcon: ImageView = itemView.findViewById(ViewIds.expandIcon)
        val rewardStatusLayout: LinearLayout = itemView.findViewById(ViewIds.rewardStatusLayout)
        val playCateText: TextView = itemView.findViewById(ViewIds.playCateText)
        val betInfoText: TextView = itemView.findViewById(ViewIds.betInfoText)
        val totalMoney: TextView = itemView.findViewById(ViewIds.totalMoney)
        val totalCurrency: TextView = itemView.findViewById(ViewIds.totalCurrency)
        val rewardRebate: TextView = itemView.findViewById(ViewIds.rewardRebate)
        val rebateCurrency: TextView = itemView.findViewById(ViewIds.rebateCurrency)
        val validBetAmount: TextView = itemView.findViewById(ViewIds.validBetAmount)
        val validBetCurrency: TextView = itemView.findViewById(ViewIds.validBetCurrency)
        val betInfoLayout: LinearLayout = itemView.findViewById(ViewIds.betInfoLayout)
        val cardView: CardView = itemView.findViewById(ViewIds.cardView)
    }

    /**
     * The adapter is passed in explicitly, and the call above always passes this one. Null prizes
     * are ignored, while a non-null list goes straight to the listener.
     */
    private fun onWinPrizeClick(
        data: BetSettledOutputData,
        adapter: BetDetailAdapter,
        view: View?
    ) {
        val winPrizes: List<WinPrize>? =
            data.winPrizes
        if (winPrizes == null) return
        if (adapter.prizeListener != null) {
            adapter.prizeListener!!.onSelectItem(winPrizes)
        }

    }

    /**
     * Only status 2 shows the layout and installs a click listener; any other value, including
     * null, hides it. Rebinding a recycled row replaces the earlier listener.
     */
    private fun bindPlayNameClick(layout: LinearLayout, playName: String, status: Int?) {
        if (status == 2) {
            layout.visibility = View.VISIBLE
            layout.setOnClickListener { v ->
                showPlayNameDialog(
                    layout,
                    playName,
                    v
                )
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * Each tap creates and shows a new TipDialog bound to the layout's context.
     */
    private fun showPlayNameDialog(layout: LinearLayout, playName: String, v: View) {
        val dialog = TipDialog(layout.context)
        dialog.setPlayName(playName)
        dialog.show()

    }
}
