/*
 * Creating an instance starts two network requests on GlobalScope: one for today's settled win or
 * loss and one for the unsettled bet total. It also starts collecting the user's balance flow.
 * Each request posts its own GameMenuRefreshUIEvent on success or failure, and that event fills
 * only one of its two fields, so subscribers must read whichever field is non-null. The requests
 * run independently, so their posts can arrive in either order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import android.util.Log

import common.collectWithErrorHandling
import app.util.DecimalUtils
import app.util.formatNullableNumber
import app.account.AppViewModelFactory

import kotlinx.coroutines.GlobalScope

import kotlinx.coroutines.flow.launchIn

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import org.greenrobot.eventbus.EventBus


/**
 * 更新 选单 的数据
 */
class GameMenuRefreshEvent  {


    /**
     * All work starts in the initializer, so creating the object is what triggers the refresh, and
     * the instance keeps no fields afterwards.
     */
    init {
        Log.i("MenuFragment", "GameMenuRefreshUIEvent")
        getTodaySettledList()
        unsettleSummary()
        // 餘額
        UserDataManager.userMoney.launchIn(GlobalScope)
    }

    /**
     * 刷新 個人今日輸贏
     */
    private fun getTodaySettledList() {
        collectWithErrorHandling(
                onError = { this@GameMenuRefreshEvent.onTodaySettledError(it.toErrorOutput()) },
                request = { AppViewModelFactory.getInstance().betApi.getTodaySettledList() })
            {
                // A request error goes to onError, and a response with isSuccess false goes to the
                // same handler, built from that response's message and code.
                if (it.isSuccess) {
                    Log.i("MenuFragment", "獲取 當日已結清單資料 成功!!!")
                    // This is stored on UserDataManager before posting, and a missing other or
                    // rewardRebate counts as 0.0.
                    UserDataManager.mTodayRewardRebate = it.other?.rewardRebate ?: 0.0
                    EventBus.getDefault().post(
                        GameMenuRefreshUIEvent(
                            todayWinMoney = UserDataManager.mTodayRewardRebate.formatNullableNumber()
                        )
                    )
                } else {
                    this@GameMenuRefreshEvent.onTodaySettledError(
                        ErrorOutput(
                            it.message,
                            it.code
                        )
                    )
                }
            }.launchIn(GlobalScope)

    }

    /**
     * 刷新 個人今日輸贏 失敗callBack
     */
    private fun onTodaySettledError(error: ErrorOutput) {
        Log.e("MenuFragment", "獲取 當日已結清單資料 失敗!!!")
        EventBus.getDefault().post(GameMenuRefreshUIEvent(todayWinMoney = DecimalUtils.formatAmount(0.0)))
    }

    /**
     * 刷新 個人未結算輸贏
     */
    private fun unsettleSummary() {
        collectWithErrorHandling(
                onError = { this@GameMenuRefreshEvent.onUnsettleSummaryError(it.toErrorOutput()) },
                request = { AppViewModelFactory.getInstance().betApi.unsettleSummary() })
            {
                if (it.success == true) {
                    Log.i("MenuFragment", "獲取 未結算統計 成功!!!")
                    // Sums totalMoney over all rows and treats null rows or amounts as zero, so
                    // amounts 10.5, null and 4.5 give 15.0.
                    val money = it.rows?.sumOf { it.totalMoney ?: 0.0 } ?: 0.0
                    EventBus.getDefault().post(GameMenuRefreshUIEvent(unsettleMoney = money.formatNullableNumber()))
                } else {
                    onUnsettleSummaryError(it.errorOutput)
                }
            }.launchIn(GlobalScope)
    }

    /**
     * 刷新 個人未結算輸贏 失敗callBack
     */
    private fun onUnsettleSummaryError(error: ErrorOutput) {
        try {
            Log.e("MenuFragment", "獲取 未結算統計 失敗!!!")
            // A failure still posts a formatted zero, so subscribers get a value for this field.
            EventBus.getDefault().post(GameMenuRefreshUIEvent(unsettleMoney = DecimalUtils.formatQuantity(0.0)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
