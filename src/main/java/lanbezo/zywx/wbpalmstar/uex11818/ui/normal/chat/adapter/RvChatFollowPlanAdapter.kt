/*
 * Shows the rows of a chat follow-bet plan, each with a title built from the plan's game, category
 * and play, the bet content with coloured separators, the row's stake and an editable multiple.
 * Rows read and write the WebSocketChatFallowBetItemInput objects held in items, so a multiple
 * typed into a row lands in the same objects getItems hands back. setPlanData supplies the game
 * and play used for titles and the max-payout lookup, and is read at bind time. setData's
 * notifyDataSetChanged rebinds every row. Each bind attaches a TextWatcher that recomputes the
 * amount and reports it through AmountListener, and the bind itself triggers that report once per
 * row.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.TipDialog
import res.LayoutIds
import app.res.ViewIds
import app.common.view.ResourceUtils
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPlanPushOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.LotteryProject
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

/**
 * 聊天室-跟单槽(方案)
 */
class RvChatFollowPlanAdapter : RecyclerView.Adapter<RvChatFollowPlanAdapter.PlanViewHolder>() {
    // 记录当前焦点所在的 item 位置
    private var focusedPosition = 0

    // 当前输入框文本的光标位置
    private var cursorPosition = 0

    // 当前组合的总金额
    private var totalAmount = 0.0

    // 监听金额变化的回调
    private var amountListener: AmountListener? = null

    // 当前绑定的方案数据
    private var planPushOutput: ChatPlanPushOutput? = null

    // 关联的方案数据
    private var lotteryProject: LotteryProject? = null

    // 用于记录每一个方案项的跟注模型（金额、倍数、投注号码等）
    private var items: List<WebSocketChatFallowBetItemInput> = mutableListOf()


    enum class Type {
        ITEM,
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the list itself, not a copy, so the multiples edited in the rows are already written
     * into these objects.
     */
    fun getItems(): List<WebSocketChatFallowBetItemInput> = items

    /**
     * 根据最高赔付数据显示或隐藏最高赔付布局。
     */
    private fun updateMaxPayoutVisibility(
        maxPayoutLayout: LinearLayout,
        messageText: String,
        playCate: String?,
        play: String?
    ) {
        // The plan's game id is mapped to a game code, and a null code is passed on to the odds
        // lookup as an empty string.
        val gameCode = GameConfigManager.getGameCodeByGameId(planPushOutput?.gameId?.toLong())

        // 查找赔率数据
        val bettingData = PlayManager.getOddDataByGameName(gameCode ?: "", playCate, play)
        val maxReward = bettingData?.maxReward ?: 0.0  // 获取 maxReward，默认值为 0.0
        // Only a positive maxReward shows the layout. Zero, negative or missing odds data hide it.
        // The click handler set here opens a TipDialog showing messageText.
        if (maxReward > 0) {  // 判断是否显示
            maxPayoutLayout.visibility = View.VISIBLE
            maxPayoutLayout.setOnClickListener {
                showMaxPayoutMessage(maxPayoutLayout, messageText, it)
            }
        } else {
            maxPayoutLayout.visibility = View.GONE
        }
    }

    /**
     * 显示包含指定文本的提示框。
     */
    private fun showMaxPayoutMessage(
        maxPayoutLayout: LinearLayout,
        messageText: String,
        it: View
    ) {
        val dialog = TipDialog(maxPayoutLayout.context).apply {
            setPlayName(messageText)
        }
        dialog.show()
    }


    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        try {
            // 应用皮肤样式到 ViewHolder 中
            applySkinStyle(holder, SystemSettingsManager.getSkinStyle())
            // 如果当前位置是之前获得焦点的 item，则恢复焦点并设置光标位置
            if (focusedPosition == holder.adapterPosition) {
                holder.multipleEdit.requestFocus()
                // The saved cursor is clamped to the current text length, so a position left over
                // from a longer entry cannot point past the end.
                holder.multipleEdit.setSelection(cursorPosition.coerceAtMost(holder.multipleEdit.text?.length ?: 0)) // 恢复光标位置
            }
            // 如果 EditText 中已有 TextWatcher，移除旧的，防止重复添加
            if (holder.multipleEdit.tag is TextWatcher) {
                // Holders are recycled, so the watcher stored in tag by an earlier bind is tied to
                // another row's model. Without removing it, typing would also write into that old
                // row and report to the listener twice.
                holder.multipleEdit.removeTextChangedListener(holder.multipleEdit.tag as TextWatcher)
            }
            // The row is read by holder.adapterPosition rather than by position. An index outside
            // items throws, and the outer catch leaves the row partly bound.
            val boundInput = items[holder.adapterPosition]
            // 添加文本监听器，用于实时更新金额和回调给外部
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any failure in here, such as toInt on text that is not a whole number, is
                    // caught below. An unparsable entry therefore leaves multiple, totalAmount and
                    // the cursor as they were.
                    try {
                        // 更新焦点位置记录
                        focusedPosition = holder.adapterPosition
                        // Clearing the box sets this row's multiple to 0 and reports (0.0, 0).
                        // Otherwise the amount is the multiple times this row's money: text "3"
                        // with money 2 gives 6.0, and the listener gets (6.0, 3). totalAmount
                        // holds only this row's product, not a sum over rows. Typing one character
                        // at index 2 saves cursor 3, and a deletion saves start.
                        if (s.isNullOrEmpty()) {
                            // 如果用户清空了文本，清零倍数和总金额，并通知回调
                            boundInput?.multiple = 0
                            totalAmount = 0.0
                            amountListener?.onAmountChanged(
                                totalAmount,
                                0
                            )
                        } else {
                            // 更新模型中的倍数值
                            boundInput?.multiple = s.toString().toInt()
                            if (boundInput?.money != null) {
                                boundInput?.betNum
                            }
                            // 总金额按倍数乘以该行金额计算
                            totalAmount = s.toString().toLong() *
                                (boundInput?.money?.toString()?.toDoubleOrNull() ?: 0.0)
                            // 同步通知回调
                            amountListener?.onAmountChanged(
                                totalAmount,
                                s.toString().toLong()
                            )
                        }
                        // 如果输入了字符，光标向后移；如果删除，则维持当前位置
                        cursorPosition = if (count > 0) start + 1 else start
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // 将该监听器绑定给当前 EditText，并将其 tag 设置为 watcher 以便后续移除
            holder.multipleEdit.addTextChangedListener(watcher)
            // Keeping the watcher in tag is what lets the next bind of this holder find and remove
            // it.
            holder.multipleEdit.tag = watcher

            // The game record's cateCode is the category passed to both translations. The title
            // reads category, then play in brackets, e.g. "A(B)".
            val gameName =
                GameConfigManager.getGameDataByCode(
                    GameConfigManager.getGameCodeByGameId(
                        planPushOutput?.gameId?.toLong()
                    )
                )
            val cateName = gameName?.cateCode
            val cateTitle = GameConfigManager.getTransFormStringFromApi(
                planPushOutput?.playCate ?: "",
                cateName
            )
            val playName = GameConfigManager.getTransFormStringFromApi(
                planPushOutput?.play ?: "",
                cateName
            )
            holder.titleView.text =
                cateTitle + "(" + playName + ")"

            var betInfo = GameConfigManager.getSpecialGameBetInfoTranslation(
                boundInput?.betInfo ?: "",
                boundInput?.playCate
            )
            // After the special-game translation, each "," is wrapped in a blue font tag and each
            // "|" in a red one. Html.fromHtml then renders "1,2|3" with coloured separators.
            if (betInfo.contains("|") || betInfo.contains(",")) { // 判断原始数据是否包含分隔符
                betInfo = betInfo
                    .replace(",", "<font color=#3A81E5>,</font>") // 替换逗号
                    .replace("|", "<font color=#EC8989>|</font>") // 替换竖线
            }
            holder.betInfoView.text = Html.fromHtml(betInfo) // 更新UI
            // The money is formatted by DecimalUtils, then by CurrencyFormatter, and wrapped in a
            // blue font tag.
            val money = DecimalUtils.formatNumber(boundInput?.money)
            val amount = "<font color=#3A81E5>${CurrencyFormatter.parseAndFormat(money)}</font>"
            holder.moneyView.text = Html.fromHtml(amount)

            // 获取用户在该分支中的交单倍数（即跟投金额的倍数）
            val input = "${boundInput?.multiple}"
            // The watcher is already attached, so this setText fires onTextChanged. That writes
            // the parsed value back into multiple, sets focusedPosition to this row and calls the
            // listener; BetFollowPlanDialog shows its first total (which a placed bet deducts) from
            // this call.
            holder.multipleEdit.setText(
                input
            )
            // 清除焦点，防止初始状态下被自动聚焦
            holder.multipleEdit.clearFocus()
            // The dialog text joins the rendered title and bet content with a newline, so it must
            // be built after both TextViews are set for this row.
            updateMaxPayoutVisibility(
                holder.maxPayoutLayout,
                "${holder.titleView.text}\n${holder.betInfoView.text}",
                boundInput?.playCate,
                boundInput?.play
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlanViewHolder {
        return PlanViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    LayoutIds.item_chat_follow_plan,
                    parent,
                    false
                )
        )
    }

    /**
     * Looks up each row view once when the holder is created, and later binds reuse them.
     */
    inner class PlanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val rootView: View =
            itemView.findViewById(ViewIds.follow_plan_root) // 根布局
        val titleView: TextView =
            itemView.findViewById<TextView>(ViewIds.follow_plan_title) // 类型标题
        val betInfoView: TextView =
            itemView.findViewById<TextView>(ViewIds.follow_plan_bet_info) // 下注内容
        val moneyView: TextView =
            itemView.findViewById<TextView>(ViewIds.follow_plan_money) // 下注金额
        val multipleEdit: EditText =
            itemView.findViewById<EditText>(ViewIds.follow_plan_multiple) // 倍数输入框编辑框
        val maxPayoutLayout: LinearLayout =
            itemView.findViewById<LinearLayout>(ViewIds.follow_plan_max_payout) // 最高赔付布局
        override fun onClick(view: View?) {
            when (view?.id) {

            }
        }
    }

    /**
     * 设置监听器，用于监听总金额变化事件
     * @param listener 金额变化回调
     */
    fun setAmountListener(listener: AmountListener?) {
        // A null listener stops the reports, but multiples are still written into the items.
        amountListener = listener
    }

    /**
     * 用于传递金额变化的接口回调
     */
    interface AmountListener {
        /**
         * amount is the edited row's multiple times its money, and num is that multiple.
         */
        fun onAmountChanged(amount: Double, num: Long)
    }

    // 应用皮肤样式到当前 ViewHolder
    protected fun applySkinStyle(
        viewHolder: PlanViewHolder,
        skinStyle: String
    ) {
        // The colour is looked up by name as "skinAccent" plus the style, e.g. style "2" gives
        // "skinAccent2", and applied to the money text.
        ResourceUtils.setTextColorByName(
            viewHolder.moneyView,
            "skinAccent$skinStyle"
        )
    }

    /**
     * 传入方案数据
     * @param project 方案对象
     * @param planData 方案内容对象
     */
    fun setPlanData(project: LotteryProject?, planData: ChatPlanPushOutput?) {
        // Only stores the values; rows pick them up on their next bind. Calling this after setData
        // without a refresh leaves titles and max-payout state from the old plan.
        this.planPushOutput = planData
        this.lotteryProject = project
    }

    fun setData(newItems: List<WebSocketChatFallowBetItemInput>?) {
        // Null becomes an empty list. The full refresh rebinds each visible row, and each bind
        // reports its amount to the listener again.
        items = newItems ?: mutableListOf()
        notifyDataSetChanged()
    }
}
