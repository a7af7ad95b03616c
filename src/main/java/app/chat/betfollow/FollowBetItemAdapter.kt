/*
 * An adapter on BaseBetAdapter lists follow-bet items, showing a title, a formatted amount and an
 * editable multiple for each one. setGameInfo should run first, because bindBet and bindMaxPayout
 * read the stored gameId and gameCode to find the category, title and odds. Each bound input gets
 * a TextWatcher kept in the view's tag and removed on the next bind, so a recycled view never
 * updates an old item. Row edits write the item's multiple and report a payout to the
 * PayoutListener. A footer input, when the holder is a FooterViewHolder, sets one multiple for
 * every item. focusPosition and cursorPosition are shared across binds so the edited input can get
 * back its focus and caret.
 */
package app.chat.betfollow

import app.ui.TipDialog
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.betting.BaseBetAdapter
import app.chat.permission.PlayCateLookup
import app.chat.permission.formatBetInfo
import app.chat.permission.isChineseGame
import app.chat.permission.isTelteVo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.FunPlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

/**
 * 跟单投注项适配器
 * 用于显示和管理跟单投注项列表
 */
class FollowBetItemAdapter() : BaseBetAdapter() {
    // 视图类型枚举
    enum class ViewType {
        /**
         * getItemViewType below only ever returns the ITEM ordinal.
         */
        ITEM, FOOTER
    }

    // 回调接口
    private var callback: PayoutListener? = null

    /**
     * Holds the last value reported through PayoutListener.
     */
    private var payoutAmount: Double = 0.0
    /**
     * Nullable in type, but setGameInfo replaces a null list with an empty one.
     */
    private var items: MutableList<WebSocketChatFallowBetItemInput>? = mutableListOf()
    /**
     * Adapter position of the last row whose input changed, and starting at 0 makes the first row
     * take focus when it is bound.
     */
    private var focusPosition = 0
    /**
     * The watchers store start+1 when characters were inserted and start otherwise: typing a digit
     * at index 2 gives 3, and deleting at index 2 gives 2.
     */
    private var cursorPosition = 0
    private var gameId: Long = 0L
    private var gameCode: String = ""

    /**
     * Returns the list object the adapter binds, not a copy.
     */
    fun getItems(): MutableList<WebSocketChatFallowBetItemInput>? {
        return items
    }

    /**
     * 设置游戏信息
     * @param data 投注项列表数据
     * @param gameId 游戏ID
     */
    fun setGameInfo(data: MutableList<WebSocketChatFallowBetItemInput>?, gameId: Long, gameCode: String) {
        // The passed list is kept by reference, so the caller's later changes show up after a
        // notify.
        items = data ?: mutableListOf()
        this.gameId = gameId
        this.gameCode = gameCode
        notifyDataSetChanged()
    }

    fun setCallback(callback: PayoutListener?) {
        this.callback = callback
    }

    // 恢复ViewHolder中的焦点和回调
    override fun bindBet(viewHolder: BaseBetAdapter.BetViewHolder, position: Int) {
        try {
            val context = viewHolder.containerView.context

            // 设置皮肤样式
            applySkin(viewHolder, SystemSettingsManager.getSkinStyle())
            // 恢复焦点状态
            if (focusPosition == viewHolder.adapterPosition) {
                viewHolder.multipleInput.requestFocus()
                // The caret is clamped to the text length: a saved position of 5 with text "12"
                // puts the caret at 2.
                viewHolder.multipleInput.setSelection(cursorPosition.coerceAtMost(viewHolder.multipleInput.text?.length ?: 0)) // 恢复光标位置
            }

            // 移除之前的 TextWatcher，防止重复触发
            if (viewHolder.multipleInput.tag is TextWatcher) {
                viewHolder.multipleInput.removeTextChangedListener(viewHolder.multipleInput.tag as TextWatcher)
            }

            if (viewHolder is BaseBetAdapter.FooterViewHolder) {
                // 如果只有一个元素，隐藏底部视图
                if (items?.size == 1) {
                    viewHolder.containerView.setVisibility(View.GONE)
                } else {
                    viewHolder.containerView.setVisibility(View.VISIBLE)
                    // 设置倍数输入框的文本变化监听
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // 当文本为空时，倍数按0处理
                            val output = if (TextUtils.isEmpty(s)) "0" else s.toString()
                            // 更新光标位置
                            cursorPosition = if (count > 0) start + 1 else start
                            // The text is parsed as an Int for every item, then the whole list
                            // rebinds.
                            onMultipleTextChanged(output)
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    }
                    viewHolder.multipleInput.addTextChangedListener(textWatcher)
                    viewHolder.multipleInput.tag = textWatcher // 保存监听器引用
                }
                return
            }

            var input: WebSocketChatFallowBetItemInput? = null
            val gData = GameConfigManager
            //得到游戏类别
            var gameCateCode: String? = null
            try {
                // With no adapter position (-1) get throws, and the inner catch ends the bind.
                input = items?.get(viewHolder.adapterPosition)
                // The watcher captures this item, so edits go to the item bound now and not to the
                // position the view holds later.
                val c = input

                // 设置输入框的文本变化监听器，用于更新倍数和可赢金额
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            // Recording the position lets the next rebind give this row's input
                            // its focus back.
                            focusPosition = viewHolder.adapterPosition
                            if (s != null && s.isNotEmpty()) {
                                // 更新倍数
                                c?.multiple = s.toString().toInt()

                                // Both branches give 0.0, so the payout reported is 0.0 whatever
                                // the input.
                                val max = if (c?.money != null && c.betNum != null) {
                                    0.0
                                } else {
                                    0.0
                                }

                                // The multiple is parsed again as a Long for the callback: "12"
                                // sets multiple 12 and reports (0.0, 12).
                                val amountValue = s.toString().toLong()
                                payoutAmount = max * amountValue

                                callback?.onPayoutChanged(payoutAmount, amountValue)
                            } else {
                                // 如果输入为空，将倍数和可赢金额都设为0
                                c?.multiple = 0
                                payoutAmount = 0.0
                                callback?.onPayoutChanged(payoutAmount, 0)
                            }
                            cursorPosition = if (count > 0) start + 1 else start
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                viewHolder.multipleInput.addTextChangedListener(textWatcher)
                viewHolder.multipleInput.tag = textWatcher // 保存监听器引用


                //得到游戏类别
                gameCateCode = gData.getGameDataByCode(gData.getGameCodeByGameId(gameId))?.cateCode

                val dd = input?.play ?: ""
                // bb is used only in the default title branch, and aa only in the GDL2S/GDL2STGT
                // branch.
                val bb = gData.getTransFormStringFromApi(dd, gameCateCode) // 转换玩法文本
                val aa = gData.getTransFormStringFromApi(input?.betInfoCode ?: "", gameCateCode) // 转换投注内容文本
                // These two play categories get a title built from the "QW" heading, the fun-play
                // category name and the transformed bet code on a new line. Every other category
                // is chosen by game type.
                if (input?.playCate != "GDL2S" && input?.playCate != "GDL2STGT") {
                    if (GameConfigManager.isNewGame(gameCateCode)) {
                        // 新游戏处理逻辑
                        viewHolder.titleView.text = "${PlayCateLookup.lookupPlayCateName(gameCateCode, input?.playCate ?: "")}-${gData.getTransFormStringFromApi(input?.betInfoCode ?: "", gameCateCode)}"
                    } else if (isChineseGame(gameId)) {
                        val gameCode = GameConfigManager.getGameCodeByGameId(gameId)
                        val gameDataByCode = GameConfigManager.getGameDataByCode(gameCode)
                        val cateCode = gameDataByCode?.cateCode ?: ""
                        formatBetInfo(
                            cateCode,
                            input?.playCate ?: "",
                            input?.play ?: "",
                            input?.betInfo ?: ""
                        ){gameName, betInfoName ->
                            viewHolder.titleView.text = "${gameName}-${betInfoName}"
                        }
                    } else if (isTelteVo(gameId)) {
                        // 趣味游戏处理逻辑
                        viewHolder.titleView.text = "${PlayCateLookup.lookupPlayCateName(gameCateCode, input?.playCate ?: "")}-${gData.getTransFormStringFromApi(input?.betInfoCode ?: "", gameCateCode)}"
                    } else {
                        // 其他游戏：为投注内容中的分隔符着色
                        var betInfo = input?.betInfo ?: ""
                        // For example "1,2|3" becomes HTML with a blue comma and a red pipe. Text
                        // without separators is still parsed as HTML.
                        if (betInfo.contains("|") || betInfo.contains(",")) {
                            betInfo = betInfo.replace(",", "<font color=#3A81E5>,</font>")
                                .replace("|", "<font color=#EC8989>|</font>")
                        }
                        viewHolder.titleView.text = Html.fromHtml("$bb - $betInfo")
                    }
                } else {
                    // GDL2S / GDL2STGT 玩法
                    viewHolder.titleView.text = "${gData.getTransFormStringFromApi("QW", gameCateCode)}: \n${FunPlayManager.getCateName(input?.playCate, gameCateCode)} - $aa"
                }

                // 格式化投注金额
                var moneyText = DecimalUtils.formatNumber(input?.money)
                moneyText = CurrencyFormatter.formatNumber(moneyText)
                moneyText = CurrencyFormatter.formatNumber(moneyText)
                // The formatted amount is shown in blue, followed by the app's currency code in
                // grey.
                val formattedMoneyText = "<font color=#3A81E5>${moneyText}</font> <font color=#333333> ${AppConfigManager.getCurrency()}</font>"
                viewHolder.moneyView.text = Html.fromHtml(formattedMoneyText)

                // A null item gives the text "null"; the watcher is detached around setText so the
                // bind itself does not report to the callback.
                viewHolder.multipleInput.removeTextChangedListener(textWatcher)
                viewHolder.multipleInput.setText(input?.multiple.toString())
                viewHolder.multipleInput.addTextChangedListener(textWatcher)
                viewHolder.multipleInput.clearFocus()

                val maxPayoutLayout = viewHolder.maxPayoutLayout
                // The dialog name is the looked-up play name for new games, and otherwise the
                // title just set, as plain text.
                val playName = if (GameConfigManager.isNewGame(gameCateCode)) {
                    PlayCateLookup.lookupPlayCateName(gameCateCode, input?.playCate ?: "")
                } else {
                    viewHolder.titleView.text?.toString() ?: ""
                }
                bindMaxPayout(maxPayoutLayout, playName, input?.playCate, input?.play)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据 gameCode、playCate 和 play 查询赔率数据，设置最大投注/每注的点击交互
     */
    private fun bindMaxPayout(layout: LinearLayout, message: String, playCate: String?, play: String?) {
        // Odds are looked up with the gameCode stored by setGameInfo, and missing odds count as a
        // maxReward of 0, which hides the layout.
        val odds = PlayManager.getOddDataByGameName(gameCode, playCate, play)
        val maxReward = odds?.maxReward ?: 0.0
        if (maxReward > 0.0) {
            layout.visibility = View.VISIBLE
            layout.setOnClickListener { view ->
                showMaxPayoutDialog(layout, message, view)
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * 显示最大投注/每注弹窗
     */
    private fun showMaxPayoutDialog(layout: LinearLayout, message: String, view: View) {
        // Only the play name is passed to the dialog.
        val dialog = TipDialog(layout.context)
        dialog.setPlayName(message)
        dialog.show()
    }

    // 底部倍数输入框：所有投注项使用同一倍数
    private fun onMultipleTextChanged(multiple: String) {
        // Every item gets the same multiple: typing 3 in the footer sets all multiples to 3, and
        // the rebind refills each row's input.
        items?.forEach { it.multiple = multiple.toInt() }
        notifyDataSetChanged()
    }

    // 返回列表数据的数量
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (items == null) 0 else items!!.size
    }

    // 所有位置均返回 ITEM 视图类型
    override fun getItemViewType(position: Int): Int {
        return ViewType.ITEM.ordinal
    }

    /**
     * Receives the computed payout and the multiple the user typed.
     */
    interface PayoutListener {
        fun onPayoutChanged(payout: Double, multiple: Long)
    }
}
