/*
 * Builds its whole screen in code: the past-draw list and the scrolling play list share the
 * height, with the amount field and bet button below. Picks live in the shared
 * VietnamGameManager.chineseSelectedMap, not in the views. pick changes the map, showPicks
 * repaints every number from it, and openBetSlip counts it through ChineseGameManager before
 * SolmeViaDialog opens; a placed bet empties it.
 */
package org.sytavik.wbpalmstar.uex11818.lottery.zh.view

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import viewmodel.AppViewModelFactory
import app.base.RainTimerActivity
import app.chat.permission.isPk10Game
import app.chat.permission.isSscGame
import app.res2.ViewColors
import app.res2.ViewStrings
import app.util.ToastUtils
import delegate.viewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameDataRule
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view.GameBetResultListView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.vm.ChineseGameViewModel
import solritra.SolmeViaDialog

/**
 * Host of the Chinese-style lottery, opened by name from MainNavActivity.goToCurrentGameAct for the
 * last game code: the open draw from ChineseGameViewModel (its turn number is what a bet is placed
 * on), the past draws in GameBetResultListView, the numbers of the game's play (the first one its
 * category lists in GameChinaCategoryConfig.json), which a tap picks into (or takes out of)
 * VietnamGameManager.chineseSelectedMap under their playCateCode, the amount (the multiple), and the
 * bet button that opens SolmeViaDialog for the picks.
 */
class LotteryActivity : RainTimerActivity() {

    private val viewModel: ChineseGameViewModel by viewModel(AppViewModelFactory())

    lateinit var resultListView: GameBetResultListView
    lateinit var betButton: Button
    lateinit var amountInput: EditText
    private val itemViews = mutableMapOf<ChineseGameDataItem, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the Chinese bet type and empties the picks, so nothing selected on an earlier
        // screen carries into this one.
        VietnamGameManager.nowBetType = VietnamGameManager.BetType.CHINESE
        VietnamGameManager.chineseSelectedMap.clear()
        // Sets the play to the first entry of the first list in the current category's config; if
        // any link in the chain is null, the earlier play stays. This runs before the number list
        // below is built.
        GameConfigManager.getCurrentGameData()?.cateCode?.let { GameConfigManager.getCNGameConfigDetail(it) }
            ?.values?.firstOrNull()?.firstOrNull()?.let { GameConfigManager.setCNGamePlay(it) }
        resultListView = GameBetResultListView(this)
        betButton = Button(this).apply { setText(ViewStrings.confirm) }
        amountInput = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER; setText("1") }
        val plays = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            for (group in ChineseGameDataRule().getGamePlayData()) {
                addView(TextView(context).apply { text = GameConfigManager.getGameVNString(group.title ?: "") })
                addView(LinearLayout(context).apply {
                    // Each number has width 0 and weight 1, so the numbers of a group share the
                    // row equally; itemViews keeps each item's view for showPicks.
                    for (item in group.list ?: emptyList()) addView(TextView(context).apply {
                        text = GameConfigManager.getGameVNString(item.content ?: "")
                        setTextColor(getColor(ViewColors.text_secondary))
                        setOnClickListener { pick(item) }
                        itemViews[item] = this
                    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                })
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The result list and the play list both get height 0 with weight 1, so they split
            // evenly whatever the amount field and button leave.
            addView(resultListView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ScrollView(context).apply { addView(plays) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(amountInput)
            addView(betButton)
        })
        val gameId = viewModel.mGameId
        resultListView.showDetail()
        // Game id picks the PK10 or SSC result layout; other games keep the list's default.
        if (isPk10Game(gameId)) resultListView.setPk10Result() else if (isSscGame(gameId)) resultListView.setSscResult()
        betButton.setOnClickListener { openBetSlip() }
        // Loads the open draw's time, the last draw and the last ten draws.
        viewModel.getGameTime()
        viewModel.getLastLottery()
        resultListView.getLast10Lottery(gameId)
    }

    /** A tap picks [item] or takes it back; a play with no picks left leaves the map. */
    private fun pick(item: ChineseGameDataItem) {
        val playCate = item.playCateCode ?: ""
        val picked = VietnamGameManager.chineseSelectedMap.getOrPut(playCate) { mutableListOf() }
        // remove succeeds only for an item already picked, so a second tap takes it back. Tapping
        // the same number twice leaves the map without that play.
        if (!picked.remove(item)) picked.add(item)
        if (picked.isEmpty()) VietnamGameManager.chineseSelectedMap.remove(playCate)
        showPicks()
    }

    private fun showPicks() {
        // Picks from all plays are flattened, so a view lights up if its item is picked under any
        // play.
        val picked = VietnamGameManager.chineseSelectedMap.values.flatten()
        for ((item, view) in itemViews) {
            view.isSelected = item in picked
            view.setTextColor(getColor(if (view.isSelected) ViewColors.text_highlight else ViewColors.text_secondary))
        }
    }

    private fun openBetSlip() {
        val betInfo = BetInfoEntity().apply {
            // The count comes from the shared map, so it covers every play picked on this screen.
            betCount = ChineseGameManager().getNowCNGameBetCount()
            // Blank text, 0 or a number too big for Int all give 1: "" and "99999999999" fail
            // toIntOrNull, "0" is raised to 1, and "25" stays 25.
            multiply = amountInput.text.toString().toIntOrNull()?.coerceAtLeast(1) ?: 1
        }
        // With nothing to count, no dialog opens and the toast asks for a pick.
        if (betInfo.betCount <= 0L) {
            ToastUtils.showWithGravity(this, getString(ViewStrings.please_select_bet), Toast.LENGTH_SHORT, Gravity.BOTTOM)
            return
        }
        SolmeViaDialog().configure(null, null, null, null).apply {
            setBetInfo(betInfo)
            setListener(object : SolmeViaDialog.BetDialogListener {
                override fun onBetPlaced() {
                    // After the bet the picks are emptied, and showPicks greys every number again.
                    VietnamGameManager.chineseSelectedMap.clear()
                    showPicks()
                }

                // This screen does not show amount changes.
                override fun onAmountsChanged(totalAmountText: String, betAmountText: String) {}
            })
        }.show(supportFragmentManager, null)
    }
}
