package app.livegame

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.jackpot.LiveGameViewModel
import app.lottery.LotteryViewModel
import app.res2.ResourceIds
import app.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number.LiveChaseNumberActivity

/**
 * The live game's bet bar, put above [bottomPanel]: the number of bets and their amount for the
 * selected play (LiveGameViewModel.selectedPlayData, counted again whenever its selection changes
 * or the play data is refreshed) and, once the play's selection makes a bet, a confirm button that
 * opens [LiveBetDialog] with them (one multiple) and a chase button (as the Vietnam game's bet bar
 * has) that opens [LiveChaseNumberActivity] with the play's bet.
 */
class LiveBetBar(private val activity: FragmentActivity, bottomPanel: ViewGroup) {
    /**
     * Both view models are scoped to the activity, so the bar sees the same selection as the rest
     * of the live game screen. LotteryViewModel is built by AppViewModelFactory; LiveGameViewModel
     * uses the default factory.
     */
    private val liveGameViewModel = ViewModelProvider(activity)[LiveGameViewModel::class.java]
    private val topInfoViewModel = ViewModelProvider(activity, AppViewModelFactory.getOrCreate())[LotteryViewModel::class.java]
    private val summary = TextView(activity)
    private val confirm = Button(activity).apply { setText(ResourceIds.confirm); isEnabled = false }
    private val chase = Button(activity).apply { setText(com.asp.vnhq3.vnsxv1.R.string.chase); isEnabled = false }
    /**
     * Every count and the bet dialog use this one multiple.
     */
    private val multiple = 1
    private var betCount = 0
    private var betAmount = 0.0
    private var winnable = 0.0

    init {
        val bar = LinearLayout(activity).apply {
            addView(summary, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm)
            addView(chase)
        }
        // The bar goes into bottomPanel's parent at bottomPanel's own index, so it sits just
        // before it. The parent must be a ViewGroup, and the LinearLayout params below assume a
        // LinearLayout parent.
        val parent = bottomPanel.parent as ViewGroup
        parent.addView(bar, parent.indexOfChild(bottomPanel), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        confirm.setOnClickListener { openBetDialog() }
        chase.setOnClickListener { openChase() }
        // Either flow triggers a full recount; collection follows the activity's lifecycle.
        liveGameViewModel.clearFlow.collectWithLifecycleOwner(activity) { count() }
        liveGameViewModel.displayInfoFlow.collectWithLifecycleOwner(activity) { count() }
    }

    private fun count() {
        // Counting runs off the main thread; views change only inside the Main block below.
        activity.lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
            val play = liveGameViewModel.selectedPlayData
            play?.updateBetInfo()
            play?.updateDisplayInfo()
            // With no play selected, or a selection that makes no bet yet, count, amount and
            // winnable fall to 0 and both buttons disable.
            val ready = play?.hasSatisfiedBetCondition() == true
            betCount = if (ready) play!!.getBetCount() else 0
            betAmount = if (ready) play!!.getTotalBetMoney(multiple).toDouble() else 0.0
            // With no game time, the end time passed on is 0.
            val endTime = topInfoViewModel.gameTime?.t?.betEndTime ?: 0L
            winnable = if (ready) play!!.getTotalWinnableMoney(multiple, endTime)?.toDouble() ?: 0.0 else 0.0
            withContext(Dispatchers.Main + exceptionHandler) {
                // For example 3 bets totalling 30 read "3 × " followed by 30 as CurrencyFormatter
                // writes it.
                summary.text = "$betCount × ${CurrencyFormatter.format(betAmount)}"
                confirm.isEnabled = ready
                chase.isEnabled = ready
            }
        }
    }

    /**
     * The dialog gets the values of the last count; nothing is recounted on tap.
     */
    private fun openBetDialog() {
        LiveBetDialog().apply {
            betNum = multiple
            betTimes = betCount.toLong()
            betAmount = this@LiveBetBar.betAmount
            winnableAmount = winnable
        }.show(activity.supportFragmentManager, LiveBetDialog::class.java.simpleName)
    }

    /** The chase of the selected play's (first) bet: its codes, numbers, count and least money per bet. */
    private fun openChase() {
        // Only the first sub-play holding bets is chased, and only its first bet; with none, the
        // tap does nothing.
        val subPlay = liveGameViewModel.selectedPlayData?.subPlays?.firstOrNull { it.betInfoList.isNotEmpty() } ?: return
        activity.startActivity(Intent(activity, LiveChaseNumberActivity::class.java)
            .putExtra("bet_amount_num", betCount)
            .putExtra("min_money_each_stroke", subPlay.getMinMoneyOfFirstStroke())
            .putExtra("play_cate_code", subPlay.playCateCode)
            .putExtra("play_code", subPlay.playCode)
            .putExtra("bet_info", subPlay.betInfoList[0])
            .putExtra("bet_remark", subPlay.remarkBuilder.toString()))
    }
}
