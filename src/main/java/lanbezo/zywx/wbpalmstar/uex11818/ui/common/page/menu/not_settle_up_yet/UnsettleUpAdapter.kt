/*
 * Binds unsettled bet records to a RecyclerView, with a footer row after them that says whether
 * more records are loading. setItems replaces the data and adds an empty placeholder record at the
 * end, and addItems inserts new pages in front of that placeholder, so the last position is the
 * footer. Each row shows time, game, round, order number, the translated play and bet info, and
 * the stake. An action button appears only when the app config allows cancelling orders. Its
 * clicks are blocked for 500 ms after each accepted click and passed to the registered listener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet

import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.chat.permission.formatBetInfo
import app.chat.permission.isTelteVo
import app.navigation.AppConfig
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import app.util.ViewExtensions

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.RoundCornerLinearLayout
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

import util.callback.OnSelectItemListener

class UnsettleUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After setItems, the last element is a blank BetSettledOutputData that only holds the footer
     * position. It is never shown as a bet.
     */
    private var items = mutableListOf<BetSettledOutputData>()
    private var listener: OnSelectItemListener<BetSettledOutputData>? = null
    /**
     * Gate used by onItemClick. blockClicksBriefly turns it off and a delayed post turns it back
     * on.
     */
    private var clickEnabled = true
    /**
     * Chooses the footer text: loading more when true, no more data when false.
     */
    private var hasMore: Boolean = false

    /**
     * set items
     */
    fun setItems(data: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // The caller's list is kept by reference, so the placeholder below is appended to that
        // same list.
        items = data ?: mutableListOf()
        // Example: 3 bets become 4 items, and position 3 is the footer.
        items.add(BetSettledOutputData())
        notifyDataSetChanged()
    }

    /**
     * add items
     */
    fun addItems(data: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // Index of the footer placeholder, clamped to 0 for an empty list. Example: with 3 bets
        // plus the footer, the size is 4, so new data goes in at index 3 and the footer stays
        // last.
        val size = if (items.size - 1 < 0) 0 else items.size - 1
        items.addAll(size, data ?: mutableListOf())
        notifyDataSetChanged()
    }

    /**
     * set listener
     */
    fun setOnSelectItemListener(listener: OnSelectItemListener<BetSettledOutputData>) {
        this.listener = listener
    }

    /**
     * Temporarily disable clicking.
     */
    fun blockClicksBriefly() {
        clickEnabled = false
        // Handler() binds to the looper of the calling thread, which is the main thread when
        // called from a click. Clicks are accepted again after 500 ms.
        Handler().postDelayed({ clickEnabled = true }, 500)
    }

    // override
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The last position is always treated as the footer, whatever record sits there.
        return if (position == items.size - 1) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val config = AppConfigManager.getAppConfig()
            // Read again on every bind. Only the exact string "1" shows the action button.
            val allowCancelOrder = config.cancelOrder == "1"
            when (holder) {
                is ItemViewHolder -> {
                    val item = items[position]
                    val dateStr = TimeUtil.formatInAppZone(item.addTime, "yyyy-MM-dd")
                    val timeStr = TimeUtil.formatInAppZone(item.addTime, "HH:mm:ss")
                    // For the "vn" theme the time comes before the date. Otherwise the date comes
                    // first.
                    holder.tvTime.text = if (AppConfig.countryTheme == "vn") {
                        "$timeStr $dateStr"
                    } else {
                        "$dateStr $timeStr"
                    }
                    holder.tvGameName.text = item.gameName
                    holder.tvTurnNum.text = item.turnNum
                    holder.tvOrderNo.text = item.orderNo
                    if (isTelteVo(item.gameId?.toLong())) {
                        // The game code is worked out by turning item.gameCode into a game id and
                        // back. Its category code is then used to translate playCate, play and
                        // betInfoCode.
                        val gameCode = GameConfigManager.getGameCodeByGameId(
                            GameConfigManager.getGameIdByGameCode(
                                item.gameCode
                            )
                        )
                        val gameData = GameConfigManager.getGameDataByCode(gameCode)
                        val apiCode = gameData?.cateCode
                        val playCate = GameConfigManager.getTransFormStringFromApi(
                            item.playCate.orEmpty(),
                            apiCode
                        )
                        val play = GameConfigManager.getTransFormStringFromApi(
                            item.play.orEmpty(),
                            apiCode
                        )
                        val betInfoCode = GameConfigManager.getTransFormStringFromApi(
                            item.betInfoCode.orEmpty(),
                            apiCode
                        )
                        var betInfo = ""
                        if (playCate == play || play == betInfoCode) {
                            holder.tvPlayInfo.text = playCate
                        } else {
                            holder.tvPlayInfo.text = "$playCate - $play"
                        }
                        // An empty translated bet code hides the bet info area and leaves betInfo
                        // empty. The HTML text set below is then built from an empty string.
                        if (betInfoCode.isEmpty()) {
                            holder.betInfoLayout.visibility = View.GONE
                            holder.tvPlayInfo.text = "$playCate - $play"
                        } else {
                            holder.betInfoLayout.visibility = View.VISIBLE
                            betInfo = GameConfigManager.getSpecialGameBetInfoTranslation(
                                betInfoCode,
                                item.playCate
                            )
                        }
                        // Runs after both branches above, so tvPlayInfo ends up showing only
                        // playCate in this path.
                        holder.tvPlayInfo.text = playCate
                        holder.tvBetInfo.text =
                            Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(betInfo))
                    } else {
                        // The callback gives the display name for the play and the bet info name.
                        // An empty bet info name hides the bet info area.
                        formatBetInfo(
                            item.gameCateCode.orEmpty(),
                            item.playCate.orEmpty(),
                            item.play.orEmpty(),
                            item.betInfoCode.orEmpty()
                        ) { gameName, betInfoName ->
                            holder.tvPlayInfo.text = gameName
                            if (betInfoName.isEmpty()) {
                                holder.betInfoLayout.visibility = View.GONE
                            } else {
                                holder.betInfoLayout.visibility = View.VISIBLE
                                holder.tvBetInfo.text =
                                    Html.fromHtml(
                                        GameConfigManager.getCurrentBetInfoHtmlCode(
                                            betInfoName
                                        )
                                    )
                            }
                        }
                    }
                    // A null totalMoney is shown as 0, followed by the currency from
                    // AppConfigManager.
                    holder.tvTotalMoney.text =
                        "${
                            CurrencyFormatter.formatNumber(
                                item.totalMoney ?: 0.0
                            )
                        } ${AppConfigManager.currency}"
                    if (allowCancelOrder) {
                        ViewExtensions.setVisible(holder.tvAction)
                        // The listener is set again on each bind, so a recycled view always
                        // reports the item it now shows.
                        holder.tvAction.setOnClickListener {
                            onItemClick(item, it)
                        }
                    } else {
                        ViewExtensions.setGone(holder.tvAction)
                    }
                    holder.cardLayout.applyGradientBackground()
                    // The JP icon shows only when playCate is exactly "JP".
                    holder.jpIcon.visibility = if (item.playCate == "JP") View.VISIBLE else View.GONE
                }
                is FooterViewHolder -> {
                    if (hasMore) {
                        holder.textView.setText(StringRes.loadingMore)
                    } else {
                        holder.textView.setText(StringRes.noMoreData)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are the ordinals of Type, which must match the values returned by
        // getItemViewType.
        return if (viewType == Type.ITEM.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemUnsettleUp, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemUnsettleUpFooter, parent, false)
            FooterViewHolder(view)
        }
    }

    // Click
    private fun onItemClick(data: BetSettledOutputData, view: View) {
        // Clicks that arrive while the gate is closed are dropped. An accepted click closes the
        // gate before it reaches the listener.
        if (!clickEnabled) return
        blockClicksBriefly()
        listener?.onSelectItem(data)
    }


    // ItemViewHolder
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: View = itemView.findViewById(ViewIds.itemRoot)
        val tvTime: TextView = itemView.findViewById(ViewIds.tvTime)
        val tvAction: TextView = itemView.findViewById(ViewIds.tvAction)
        val jpIcon: ImageView = itemView.findViewById(ViewIds.ivJpIcon)
        val betInfoLayout: LinearLayout = itemView.findViewById(ViewIds.betInfoLayout); // bet info layout
        val cardLayout: RoundCornerLinearLayout =
            itemView.findViewById(ViewIds.cardLayout); // containerView for card
        val tvTotalMoney: TextView = itemView.findViewById(ViewIds.tvTotalMoney)
        val tvBetInfo: TextView = itemView.findViewById(ViewIds.tvBetInfo)
        val tvPlayInfo: TextView = itemView.findViewById(ViewIds.tvPlayInfo)
        val tvGameName: TextView = itemView.findViewById(ViewIds.tvGameName)
        val tvTurnNum: TextView = itemView.findViewById(ViewIds.tvTurnNum)
        val tvOrderNo: TextView = itemView.findViewById(ViewIds.tvOrderNo)
    }

    // FooterViewHolder
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.tvFooter)
    }

    // enum Type
    enum class Type {
        /**
         * Only ordinal values are used, so the order of these constants decides the view type
         * numbers.
         */
        ITEM,
        FOOTER_VIEW
    }
}
