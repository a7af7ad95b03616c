/*
 * A RecyclerView adapter shows follow-bet rows, one per ChatItem, each holding a game name, a
 * money text, a bet info text and a play category. setData appends items and stores the game id,
 * and bindItem reads the items, the category code given to the constructor and that id to pick
 * each row's text. The title text comes from a play-category lookup for some categories and from
 * the stored game name for others. The money text is HTML-rendered for some game ids and plain for
 * the rest. setTextColor2 sets one adapter-wide colour override, and setData should run before
 * binding so the money branch sees the right game id.
 */
package app.chat.betfollow

import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds
import app.chat.permission.PlayCateLookup
import app.chat.permission.isChineseGame
import app.chat.permission.isFunnyCode
import app.chat.permission.isTelteVo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

/**
 * @Description: 跟单投注信息
 */
class ChatMsgBetFollowAdapter(private val gameCateCode: String?) :
    RecyclerView.Adapter<ChatMsgBetFollowAdapter.ChatViewHolder>() {
    /**
     * setData only appends to this list and nothing clears it, so calling setData twice shows both
     * batches one after the other.
     */
    private var items: MutableList<ChatItem> = arrayListOf()
    /**
     * -0x1 is the "no override" marker checked in bindItem, so passing -0x1 to setTextColor2
     * leaves the views' own colours in place.
     */
    private var textColor: Int = -0x1
    /**
     * Stays 0 until setData runs, and bindItem uses it only to choose how the money text is
     * rendered.
     */
    private var gameId: Long = 0  // 保存游戏ID

    companion object

    /**
     * All four views are looked up once per holder, so the item_chat_bet_follow layout must
     * contain every one of these ids.
     */
    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val gameNameView: TextView = itemView.findViewById(ViewIds.tv_game_name)  //游戏名字
        private val betInfoView: TextView = itemView.findViewById(ViewIds.tv_bet_info)  //投注信息
        private val moneyView: TextView = itemView.findViewById(ViewIds.tv_money)    //下注金额
        private val playCateView: TextView = itemView.findViewById(ViewIds.tv_play_cate)   //玩法
        fun getMoneyView(): TextView {
            return moneyView
        }
        fun getPlayCateView(): TextView {
            return playCateView
        }
        fun getGameNameView(): TextView {
            return gameNameView
        }
        fun getBetInfoView(): TextView {
            return betInfoView
        }
    }

    /**
     * A plain mutable record filled through its setters; betInfo has a setter but no getter, so
     * bindItem never shows it.
     */
    class ChatItem {
        private var gameName: String? = null
        private var money: String? = null
        private var betInfo: String? = null
        private var playCate: String? = null
        fun getMoney(): String? {
            return money
        }

        fun getGameName(): String? {
            return gameName
        }
        fun getPlayCate(): String? {
            return playCate
        }

        fun setMoney(money: String?) {
            this.money = money
        }

        fun setGameName(gameName: String?) {
            this.gameName = gameName
        }

        fun setBetInfo(betInfo: String?) {
            this.betInfo = betInfo
        }
        fun setPlayCate(playCate: String?) {
            this.playCate = playCate
        }
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ChatViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_chat_bet_follow, viewGroup, false)
        return ChatViewHolder(itemView)
    }

    override fun onBindViewHolder(
        viewHolder: ChatViewHolder, position: Int
    ) {
        bindItem(viewHolder, position)
    }

    /**
     * The title is the looked-up play-category name for new-game or funny-code categories, with a
     * null playCate looked up as "", and the stored game name otherwise. Any exception is only
     * printed, so a recycled holder keeps whatever text was already set.
     */
    private fun bindItem(holder: ChatViewHolder, position: Int) {
        try {
            val data = items[position]
            Log.d("ChatMsgBetFollowAdp", "onBindViewHolder: gameCateCode: $gameCateCode, data.playCate: ${data.getPlayCate()}, data.gameName: ${data.getGameName()}")
            holder.getGameNameView().text = if (GameConfigManager.isNewGame(gameCateCode)) {
                PlayCateLookup.lookupPlayCateName(gameCateCode, data.getPlayCate() ?: "")
            } else if (isFunnyCode(gameCateCode)) {
                PlayCateLookup.lookupPlayCateName(gameCateCode, data.getPlayCate() ?: "")
            } else {
                data.getGameName()
            }
            // For Chinese games the money string is passed through getCurrentBetInfoHtmlCode and
            // parsed as HTML, and a null money becomes "". Every other game shows the raw money
            // text.
            holder.getMoneyView().text =  if (isChineseGame(gameId)) {
                Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(data.getMoney() ?: ""))
            } else if (isTelteVo(gameId)) {
                data.getMoney()
            } else {
                data.getMoney()
            }
            // The override is adapter-wide, so once set it is applied to every row on each bind.
            if (textColor != -0x1) {
                holder.getGameNameView().setTextColor(textColor)
                holder.getBetInfoView().setTextColor(textColor)
                holder.getMoneyView().setTextColor(textColor)
                holder.getPlayCateView().setTextColor(textColor)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 保存数据
     */
    fun setData(data: MutableList<ChatItem>, gameId: Long?)  {
        this.items.addAll(data)
        // A null gameId is stored as 0.
        this.gameId = gameId ?: 0  // 保存游戏ID，默认值为0
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so the new colour reaches holders that are already on screen.
     */
    fun setTextColor2(color: Int){
        textColor = color
        notifyDataSetChanged()
    }

}
