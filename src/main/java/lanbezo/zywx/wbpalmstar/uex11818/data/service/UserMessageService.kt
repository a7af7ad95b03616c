/*
 * Polls the user timeline endpoint on a java.util.Timer thread every ten seconds while the service
 * runs, and spreads each successful response across the app. getUserMessage requests the timeline
 * through collectWithLifecycleOwner. Its success handler updates cached state in the data
 * managers, emits to the companion-object flows, and posts EventBus events for notices, balance,
 * red envelope rain, maintenance, recharge config and deposit tracking. The companion flows and
 * jackpotNotifyData are static, so they outlive any single service instance. Polling starts from
 * onBind or onStartCommand, whichever comes first, and stops when onDestroy cancels the timer; a
 * LogoutEvent also stops the service.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import app.res.StringRes
import app.util.AppsFlyerEvents
import app.util.ToastUtils as ToastUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.RedEnpRainManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.gameplayMaxRewardNotices
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.RedEnpRainData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.UserNotice
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.WinBetStatisticNoticeData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameplayMaxRewardNoticeEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NotifyPixelVOEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RefreshRechCfgEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ShowNotifyRedPointEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateZenvoDexStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent

class UserMessageService : BaseService() {

    companion object {
        private const val TAG = "UserMessageService"

        /**
         * This flow has no replay, so it carries only a change signal: collectors must read
         * jackpotNotifyData for the actual value, and an emit made while no collector is active is
         * lost.
         */
        private val _jackpotNotifyFlow = MutableSharedFlow<Any>()
        val jackpotNotifyFlow = _jackpotNotifyFlow
            .asSharedFlow()

        /**
         * Emitted on each successful poll, even when the map is null or unchanged, so collectors
         * should expect repeated values.
         */
        private val _jackpotWinnerFlow = MutableSharedFlow<Map<*, *>?>()
        val jackpotWinnerFlow = _jackpotWinnerFlow
            .asSharedFlow()

        /**
         * As a StateFlow, it conflates equal values, so collectors see a new amount only when it
         * differs from the last one; null means no BINGOGO "Jackpot" entry was found.
         */
        private val _bingoLiveJackpotAmount = MutableStateFlow<String?>(null)

        val bingoLiveJackpotAmount = _bingoLiveJackpotAmount.asStateFlow()

        /**
         * Carries only the batch of notices from the latest poll; the accumulated history lives in
         * UserDataManager's cache list.
         */
        private val _winBetStatisticNoticesFlow = MutableSharedFlow<List<WinBetStatisticNoticeData>>()
        val winBetStatisticNoticesFlow = _winBetStatisticNoticesFlow
            .asSharedFlow()

        /**
         * Replaced only when a poll returns a value that is not equal to the current one, which is
         * also when the signal on jackpotNotifyFlow fires.
         */
        var jackpotNotifyData: TimelineOutput.JackpotNotifyData? = null
            private set
    }

    /**
     * Holds the last recharge-config refresh marker seen from the server; null means no baseline
     * has been recorded yet.
     */
    private var rechCfgRefreshTime: String? = null

    /**
     * Runs two independent checks: a first deposit (firstPixelVO) and a list of further deposits
     * (pixelVOList). Each check can post a NotifyPixelVOEvent, with type 1 for the first deposit
     * and type 2 for the list, and logs an AppsFlyer deposit event.
     */
    private fun checkPixelVO(timelineOutput: TimelineOutput) {
        if (timelineOutput.data?.firstPixelVO != null) {
            val orderNo = timelineOutput.data?.firstPixelVO?.orderNo ?: ""
            val money = timelineOutput.data?.firstPixelVO?.money ?: ""
            if (orderNo.count() > 0) {
                EventBus.getDefault().post(
                    NotifyPixelVOEvent(
                        1,
                        listOf(orderNo)
                    )
                )
            }

            // The AppsFlyer first-deposit event is logged even when orderNo is empty and no
            // NotifyPixelVOEvent was posted; a missing money value is sent as an empty string.
            val eventParams =
                HashMap<String?, String?>()
            eventParams["order_no"] = orderNo
            eventParams["money"] = money
            Log.v(
                "recordCheckPixelVOAppsFlyer - First",
                eventParams["order_no"] + ", " + eventParams["money"]
            )
            AppsFlyerEvents.logFirstCompleteDeposit(eventParams as HashMap<String, Any>)
        }

        if (timelineOutput.data != null && !timelineOutput.data?.pixelVOList.isNullOrEmpty()) {
            // Missing order numbers become empty strings instead of being dropped, so the list
            // passed to the event has one entry per pixelVO.
            val list = timelineOutput.data?.pixelVOList?.map {
                it.orderNo ?: ""
            } ?: arrayListOf()
            if (list.count() > 0) {
                EventBus.getDefault().post(NotifyPixelVOEvent(2, list))
            }
            timelineOutput.data?.pixelVOList?.forEach {
                val eventParams =
                    HashMap<String?, String?>()
                eventParams["order_no"] = it.orderNo ?: ""
                eventParams["money"] = it.money ?: ""
                Log.v(
                    "recordCheckPixelVOAppsFlyer",
                    eventParams["order_no"] + ", " + eventParams["money"]
                )
                AppsFlyerEvents.logCompleteDeposit(eventParams as HashMap<String, Any>)
            }
        }
    }

    /**
     * The first call only records a baseline, and later calls post RefreshRechCfgEvent when the
     * value changes. Example: null → "A" stores "A" silently; "A" → "B" stores "B" and posts; "B"
     * → null stores null and posts, and the next value is then taken silently as the new baseline.
     */
    private fun checkRechCfgRefreshTime(timelineOutput: TimelineOutput) {
        val respRechCfgRefreshTime = timelineOutput.data?.rechCfgRefreshTime
        Log.d("checkRechCfgRefreshTime", "$rechCfgRefreshTime => $respRechCfgRefreshTime")
        if (rechCfgRefreshTime != null && rechCfgRefreshTime != respRechCfgRefreshTime) {
            rechCfgRefreshTime = respRechCfgRefreshTime
            EventBus.getDefault().post(RefreshRechCfgEvent())
        }
        if (rechCfgRefreshTime == null) {
            rechCfgRefreshTime = respRechCfgRefreshTime
        }
    }

    private fun closeRedEnpRain(output: RedEnpRainData?) {
        EventBus.getDefault().post(RedEnpRainEvent(RedEnpRainEvent.Type.CLOSE_RAIN, output))
    }

    /**
     * Runs on the Timer thread once per tick. An error response only reaches the app when it is a
     * 401, which is forwarded as a UserMsgEvent carrying the error.
     */
    private fun getUserMessage() {
        Log.i("UserMessageService", "==> 發送 用戶餘額與訊息 請求")

        fun onError(output: ErrorOutput) {
            Log.e("UserMessageService", "獲取 用戶餘額與訊息 失敗!!!")
            try {
                if (output.statusCode == 401) {
                    val userMsgEvent = UserMsgEvent()
                    userMsgEvent.error = output
                    EventBus.getDefault().post(userMsgEvent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        collectWithLifecycleOwner(
            owner = this@UserMessageService,
            onError = { throwable ->
                onError(throwable.toErrorOutput())
            },
            api = {
                AppViewModelFactory.getInstance().userRepo.getTimeline()
            },
            onSuccess = { result ->
                try {
                    // Any exception thrown below is caught at the end of this handler, so one
                    // malformed field skips the remaining steps for this poll only; the next tick
                    // tries again.
                    if (result.success == true) {
                        Log.i("UserMessageService", "獲取 用戶餘額與訊息 成功!!!")
                        result.data.let {
                            it?.winBetStatisticNotices?.let {
                                lifecycleScope.launch(exceptionHandler) {
                                    // Each new notice is inserted at index 0, so the batch ends up
                                    // reversed ahead of the old cache. Example: cache [c] plus
                                    // incoming [a, b] gives [b, a, c].
                                    val list = mutableListOf<WinBetStatisticNoticeData>().apply {
                                        addAll(UserDataManager.winBetStatisticNoticeCacheList)
                                        it.forEach {
                                            add(0, it)
                                        }
                                    }
                                    UserDataManager.setWinBetStatisticNoticeCacheList(list)
                                    _winBetStatisticNoticesFlow.emit(it)
                                }
                            }
                        }

                        result.data?.jackpotNotifyVO?.let {
                            // The comparison uses equals, so a response that repeats the same
                            // jackpot data does not re-signal collectors.
                            if (it != jackpotNotifyData) {
                                jackpotNotifyData = it

                                lifecycleScope.launch(exceptionHandler) {
                                    _jackpotNotifyFlow.emit(Any())
                                }
                            }
                        }

                        lifecycleScope.launch(exceptionHandler) {
                            _jackpotWinnerFlow.emit(result.data?.jackpotWinnerVOsMap)
                            // Picks the first BINGOGO prize named "Jackpot"; if there is none,
                            // null is emitted and clears the previous amount.
                            val jackpot = result.data?.thirdJackpot?.BINGOGO?.firstOrNull {
                                it.prizeName == "Jackpot"
                            }?.amount
                            _bingoLiveJackpotAmount.emit(jackpot)
                        }
                        // The stored offset is local time minus server time, and it is positive
                        // when the device clock runs ahead. If serverTime is missing, the offset
                        // equals the full current epoch milliseconds.
                        UserDataManager.setDiffTime(
                            System.currentTimeMillis() - (result.data?.serverTime ?: 0L)
                        )

                        // Notices are handled only for testFlag 0 or 2. Missing login data yields
                        // -1, which skips all notice handling.
                        val testFlag = UserDataManager.getLoginData()?.testFlag ?: -1
                        if (testFlag == 0 || testFlag == 2) {
                            // Only the first notice with show type 1 or 2 triggers the red point,
                            // the commission callback and a toast, so several such notices in one
                            // poll still produce a single toast.
                            result.data?.userNotices?.firstOrNull {
                                it.msgShowType == 1 || it.msgShowType == 2
                            }?.let {
                                EventBus.getDefault().post(ShowNotifyRedPointEvent())
                                onRefreshCommissionEvent()

                                ToastUtil.showCenteredLongToast(
                                    AppConfig.context,
                                    AppConfig.context.getString(StringRes.new_notice_toast)
                                )
                            }

                            val userNoticeList =
                                ArrayList<UserNotice>()
                            // Type 3 notices are gathered into one UserMsgEvent. Each type 4
                            // notice posts its own red-point event.
                            result.data?.userNotices?.forEach {
                                if (it.msgShowType == 3) {
                                    userNoticeList.add(it)
                                }

                                if (it.msgShowType == 4) {
                                    EventBus.getDefault().post(ShowNotifyRedPointEvent())
                                }
                            }
                            if (userNoticeList.isNotEmpty()) {
                                val userMsgEvent = UserMsgEvent()
                                userMsgEvent.userNoticeList = userNoticeList
                                EventBus.getDefault().post(ShowNotifyRedPointEvent())
                                // 发布用户消息事件
                                EventBus.getDefault().post(userMsgEvent)
                            }
                        }

                        val userMoney = result.data?.userMoney
                        if (userMoney != null) {
                            // The balance is pushed only when it differs from the cached value.
                            // Both flows are collected in lifecycleScope, so they stop when the
                            // service's lifecycle ends.
                            if (UserDataManager.getMoney() != userMoney) {
                                UserDataManager.updateMoneyFromTimeline(userMoney)
                                    .launchIn(lifecycleScope)
                                UserDataManager.userMoney.launchIn(lifecycleScope)
                            }
                        }

                        val betWinNotices = result.data?.betWinNotices
                        if (betWinNotices.isNullOrEmpty().not()) {
                            betWinNotices?.let {
                                UserDataRepository.setBetWinNotice(it)
                            }
                        }

                        // 紅包雨
                        val respRedEnpRain = result.data?.redEnpRainVO
                        // Rain state is evaluated only for a logged-in user whose manager still
                        // needs rain info; otherwise the last shown state is left untouched.
                        if (LoginManager.isLogin() && RedEnpRainManager.isNeedQueryRedEnpInfo()) {
                            if (respRedEnpRain != null) {
                                RedEnpRainManager.setRedEnpRainInfoOutput(respRedEnpRain)

                                // Missing times default to 0. With both at 0, the start lies in
                                // the past and now falls outside 0..0, so the rain is closed.
                                val startTime = (respRedEnpRain.redenpStartTime ?: 0L)
                                val endTime = (respRedEnpRain.redenpEndTime ?: 0L)

                                val nowTime = System.currentTimeMillis()
                                // A start between 1 ms and 300000 ms ahead shows the 5-minute
                                // countdown. Example: start = now + 120000 gives a countdown,
                                // unless a timer is already open. Otherwise, a now between start
                                // and end inclusive shows the rain, and anything else closes it.
                                val diffStartTime = startTime - nowTime

                                // 5min倒計時
                                if (diffStartTime in 1L..<300001L) {
                                    if (!RedEnpRainManager.isOpenTimer()) {
                                        showRedEnpRainTimer(respRedEnpRain)
                                    }
                                } else if (nowTime in startTime..endTime) {
                                    showRedEnpRain(respRedEnpRain)
                                } else {
                                    closeRedEnpRain(respRedEnpRain)
                                }
                            } else {
                                closeRedEnpRain(respRedEnpRain)
                            }
                        }

                        // The remaining steps run in this order on each successful poll, after the
                        // rain handling; an exception in any of them skips the ones after it.
                        setGameplayMaxRewardNotices(result)

                        setGameOnlineUserCountList(result)

                        setGameFirmMainTainMap(result)

                        checkRechCfgRefreshTime(result)

                        checkPixelVO(result)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Only firms already present in the cached ZenvoDex map are updated, in place, and only when
     * sysOpen changed; each change posts its own UpdateZenvoDexStateEvent. If no ZenvoDex data is
     * cached, the fallback is a fresh empty map, so nothing is updated.
     */
    private fun setGameFirmMainTainMap(timelineOutput: TimelineOutput) {
        timelineOutput.data?.gameFirmMainTainMap?.let {
            val gameFirmMap = GameConfigManager.getZenvoDexData()?.gameFirmMap ?: linkedMapOf()
            for ((key, value) in it) {
                val outputValue = gameFirmMap[key]?.sysOpen
                val newValue = value.sysOpen
                Log.d("setGameFirmMainTainMap", "$key: $outputValue, $newValue")
                if (gameFirmMap[key] != null && gameFirmMap[key]?.sysOpen != value.sysOpen) {
                    gameFirmMap[key]?.sysOpen = value.sysOpen
                    Log.d("三方維護動態更新", "$key: ${gameFirmMap[key]?.sysOpen}")
                    EventBus.getDefault().post(UpdateZenvoDexStateEvent(gameFirmMap[key]!!))
                }
            }
        }
    }

    /**
     * Replaces the whole list on each poll, so a response without the field clears it to empty.
     */
    private fun setGameOnlineUserCountList(timelineOutput: TimelineOutput) {
        val gameOnlineUserCountList = timelineOutput.data?.gameOnlineUserCountList ?: arrayListOf()
        VietnamGameManager.gameOnlineUserCountList = gameOnlineUserCountList
    }

    /**
     * Appends to the shared gameplayMaxRewardNotices collection rather than replacing it, and
     * posts one event per non-empty batch.
     */
    private fun setGameplayMaxRewardNotices(timelineOutput: TimelineOutput) {
        timelineOutput.data?.maxRewardNotices?.let {
            if (it.isNotEmpty()) {
                gameplayMaxRewardNotices.addAll(it)
                EventBus.getDefault().post(GameplayMaxRewardNoticeEvent())
            }
        }
    }

    private fun showRedEnpRain(output: RedEnpRainData?) {
        EventBus.getDefault().post(RedEnpRainEvent(RedEnpRainEvent.Type.RAIN, output))
    }

    private fun showRedEnpRainTimer(output: RedEnpRainData?) {
        EventBus.getDefault().post(RedEnpRainEvent(RedEnpRainEvent.Type.TIMER, output))
    }

    /**
     * Null means polling is stopped. startTimerSchedule and onDestroy use this field to create the
     * timer at most once per running period and to tear it down.
     */
    private var mTimer: Timer? = null
    /**
     * A single task instance is reused for the schedule, and getUserMessage runs on the Timer's
     * own background thread.
     */
    private val getUserMessageTask: TimerTask = object : TimerTask() {
        override fun run() {
            getUserMessage()
        }
    }

    private fun startTimerSchedule() {
        // The null guard lets both onBind and onStartCommand call this without scheduling a second
        // timer.
        if (mTimer == null) {
            // Poll the timeline immediately, then every 10 seconds
            mTimer = Timer()
            // Timer.schedule uses fixed-delay timing, so a slow tick pushes later ticks back
            // instead of bunching them up.
            mTimer?.schedule(getUserMessageTask, 0, 10000L)

            // Clearing cached rain info when polling starts lets the first response re-evaluate
            // the rain state from scratch.
            RedEnpRainManager.setRedEnpRainInfoOutput(null)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)

        startTimerSchedule()

        return binder
    }

    /**
     * Gives bound clients direct access to this instance, for example to assign
     * onRefreshCommissionEvent.
     */
    inner class UserMessageBinder : Binder() {
        val service: UserMessageService
            get() = this@UserMessageService
    }

    private val binder = UserMessageBinder()

    override fun onCreate() {
        super.onCreate()

        Log.i("UserMessageService", "==> onCreate()")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        Log.i("UserMessageService", "==> onStartCommand()")

        startTimerSchedule()

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, which resumes polling through startTimerSchedule.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.i("UserMessageService", "==> onDestroy()")

        // Nulling the field after cancel lets a later startTimerSchedule create a new timer.
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    /**
     * POSTING delivers the event on the poster's thread, so stopSelf runs synchronously within the
     * logout post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LogoutEvent) {
        Log.i("UserMessageService", "==> LogoutEvent: Stop UserMessageService")
        // Clears cached rain info and closes any visible rain or countdown before the service
        // stops.
        RedEnpRainManager.setRedEnpRainInfoOutput(null)

        closeRedEnpRain(null)

        stopSelf()
    }

    /**
     * Invoked from the notice handling on the polling path when a type 1 or 2 notice arrives; it
     * does nothing until a client replaces it.
     */
    var onRefreshCommissionEvent: () -> Unit = {}
}
