/*
 * Sends a bet request and a follow-plan amount query, publishing the outcomes through LiveData for
 * the UI to observe. Each call checks connectivity, launches a coroutine on the main dispatcher,
 * awaits the HTTP response and reads its body on the IO dispatcher, then stores the launched
 * coroutine in the inherited job field, replacing any earlier reference. Exceptions, including
 * being offline, go to doOnException and leave nothing posted. A successful bet posts its message
 * and triggers a user money reload, while bet failures land in errorLiveData.
 */
package app.bet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.network2.NetworkUtils
import app.navigation.AppConfig
import app.common.view.exceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.GetFollowPlanProjectMoneyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.BetAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.GetFollowPlanProjectMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel

class BetViewModel : BaseViewModel() {
    // 投注数据
    private val mutableBetLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    /**
     * Read-only view of the bet result, so only this class can post to it.
     */
    val betLiveData: LiveData<Resource<String>>
        get() = mutableBetLiveData

    // 跟随金额
    private val mutableFollowMoneyLiveData: MutableLiveData<Resource<GetFollowPlanProjectMoneyOutput>> = MutableLiveData()
    val followMoneyLiveData: LiveData<Resource<GetFollowPlanProjectMoneyOutput>>
        get() = mutableFollowMoneyLiveData

    // 错误信息
    private val mutableErrorLiveData: MutableLiveData<Resource<ErrorOutput>> = MutableLiveData()
    val errorLiveData: LiveData<Resource<ErrorOutput>>
        get() = mutableErrorLiveData

    /**
     * Success requires a non-null output with isSuccess set; otherwise its message and code, both
     * null when output is null, go to the callback, and any exception thrown while posting is
     * reported the same way with the exception message.
     */
    private fun onBetAddResult(output: BetAddOutput?, onErrorMessage: (ErrorOutput) -> Unit) {
        try {
            if (output != null && output.isSuccess) {
                mutableBetLiveData.value = Resource(output.message)
                // Collects the user money flow in viewModelScope, so the collection stops when
                // this view model is cleared.
                UserDataManager.getUserMoney().launchIn(viewModelScope)
            } else {
                onErrorMessage(ErrorOutput(output?.message, output?.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorMessage(ErrorOutput(e.message))
        }
    }

    fun placeBet(solmeViaRequest: BetAddRequest) {
        job = (CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            var data: BaseResponseData? = null
            try {
                // Throwing here sends the offline case through the same catch as network failures,
                // leaving data null so nothing is posted afterwards.
                if (!NetworkUtils.isNetworkAvailable()) {
                    throw DoNoConnectException()
                }
                data = CoroutineScope(Dispatchers.Main).async {
                    val result = ServiceFactory.createResultApi().addBet(solmeViaRequest)
                    // A non-success HTTP status posts its parsed message and code right away, yet
                    // execution still goes on to read the body below.
                    if (!result.isSuccessful) {
                        val (msg, code) = getErrorCodeAndMsg(
                            result.errorBody(),
                            result.message(),
                            result.code()
                        )
                        // setValue is allowed here because this block runs on the main dispatcher.
                        mutableErrorLiveData.setValue(
                            Resource(
                                ErrorOutput(
                                    msg,
                                    code
                                )
                            )
                        )
                    }
                    return@async withContext(Dispatchers.IO + exceptionHandler) {
                        result.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + BetAddOutput::class.java.name)
                doOnException(AppConfig.context, e)
            }
            // A null body stays null through this cast; a body of any other type would throw here,
            // outside the try, and reach exceptionHandler instead.
            val output = data as BetAddOutput?
            if (output != null) {
                // Failures found in the parsed output reach observers through errorLiveData.
                onBetAddResult(output) {
                    mutableErrorLiveData.setValue(Resource(it))
                }
            }
        })
    }

    /**
     * 获取跟投期号金额列表
     */
    fun fetchFollowPlanProjectMoney(betFollowMoney: GetFollowPlanProjectMoneyInput) {
        // Unlike placeBet, no HTTP status check is made, so a failed response only matters if its
        // body is null or unsuccessful.
        job = (CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            var data: BaseResponseData? = null
            try {
                if (!NetworkUtils.isNetworkAvailable()) {
                    throw DoNoConnectException()
                }
                data = CoroutineScope(Dispatchers.Main).async {
                    // The project id and turn number are sent as two separate arguments.
                    val result = ServiceFactory.createChartApi()
                        .getFollowPlanProjectMoney(betFollowMoney.getProjectId(), betFollowMoney.getTurnNum())
                    return@async withContext(Dispatchers.IO + exceptionHandler) {
                        result.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + GetFollowPlanProjectMoneyOutput::class.java.name)
                doOnException(AppConfig.context, e)
            }
            val output = data as GetFollowPlanProjectMoneyOutput?
            if (output != null && output.isSuccess) {
                mutableFollowMoneyLiveData.setValue(Resource(output))
            }
        })
    }
}
