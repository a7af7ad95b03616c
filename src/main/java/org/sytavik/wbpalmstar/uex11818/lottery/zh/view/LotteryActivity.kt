package org.sytavik.wbpalmstar.uex11818.lottery.zh.view

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import viewmodel.AppViewModelFactory
import app.base.RainTimerActivity
import app.chat.permission.isPk10Game
import app.chat.permission.isSscGame
import app.res2.ViewStrings
import app.util.ToastUtils
import delegate.viewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view.GameBetResultListView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.vm.ChineseGameViewModel
import solritra.SolmeViaDialog

/**
 * Host of the Chinese-style lottery, opened by name from MainNavActivity.goToCurrentGameAct for the
 * last game code: the open draw from ChineseGameViewModel (its turn number is what a bet is placed
 * on), the past draws in GameBetResultListView, and the bet button that opens SolmeViaDialog for
 * the numbers picked into VietnamGameManager.chineseSelectedMap.
 */
class LotteryActivity : RainTimerActivity() {

    private val viewModel: ChineseGameViewModel by viewModel(AppViewModelFactory())

    lateinit var resultListView: GameBetResultListView
    lateinit var betButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VietnamGameManager.nowBetType = VietnamGameManager.BetType.CHINESE
        resultListView = GameBetResultListView(this)
        betButton = Button(this).apply { setText(ViewStrings.confirm) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(betButton)
            addView(resultListView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        val gameId = viewModel.mGameId
        resultListView.showDetail()
        if (isPk10Game(gameId)) resultListView.setPk10Result() else if (isSscGame(gameId)) resultListView.setSscResult()
        betButton.setOnClickListener { openBetSlip() }
        viewModel.getGameTime()
        viewModel.getLastLottery()
        resultListView.getLast10Lottery(gameId)
    }

    private fun openBetSlip() {
        val betInfo = BetInfoEntity().apply { betCount = ChineseGameManager().getNowCNGameBetCount() }
        if (betInfo.betCount <= 0L) {
            ToastUtils.showWithGravity(this, getString(ViewStrings.please_select_bet), 0, 80)
            return
        }
        SolmeViaDialog().configure(null, null, null, null).apply { setBetInfo(betInfo) }
            .show(supportFragmentManager, null)
    }
}
