/*
 * Places a bet over the network and reports the outcome through two LiveData streams. betApi looks
 * up the game for GameConfigManager.lastGameCode and sends the request to either the instant-bet
 * endpoint or the regular one. sendSecBet and sendBet each run the request on an IO coroutine that
 * is stored in job. A failed HTTP status posts an ErrorOutput to the error stream. A parsed body
 * goes to onBetResult, which on success deducts the stake from the locally held balance, refreshes
 * the balance and posts the server's message to the success stream.
 */
package vietnam.bet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.permission.isSecGame
import app.common.view.exceptionHandler
import resource.Resource
import app.navigation.AppConfig
import app.util.DecimalUtils
import app.network2.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.BetAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel

open class SolmeViaViewModel(private val repository: UserDataRepository) : BaseViewModel()
{

    /**
     * Holds the server's message for a bet it accepted; it is written from background coroutines,
     * so postValue is used rather than setValue.
     */
    private val successLiveData = MutableLiveData<Resource<Any?>>()
    fun getSuccessResult(): LiveData<Resource<Any?>>
    {
        return successLiveData
    }

    /**
     * Receives both HTTP-level failures and bets the server rejected, each wrapped in an
     * ErrorOutput.
     */
    private val errorLiveData = MutableLiveData<Resource<Any?>>()
    fun getErrorResult(): LiveData<Resource<Any?>>
    {
        return errorLiveData
    }

    /**
     * Sends to the regular addBet endpoint; each call replaces job with a new coroutine.
     */
    private fun sendBet(solmeViaRequest: BetAddRequest, money: String?)
    {
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler)
        {
            var data: BaseResponseData? = null
            val context = AppConfig.context
            try
            {
                // The thrown exception is caught below and handed to doOnException, so data stays
                // null and onBetResult is skipped.
                if (!NetworkUtils.isNetworkAvailable())
                {
                    throw DoNoConnectException()
                }

                data =
                    CoroutineScope(Dispatchers.IO).async(
                        block = {

                            val response = ServiceFactory.createResultApi()
                                .addBet(solmeViaRequest)
                            if (!response.isSuccessful)
                            {
                                // For a non-2xx status, Retrofit's body() below returns null, so
                                // only this posted error reaches observers and onBetResult is
                                // skipped.
                                val pair =
                                    getErrorCodeAndMsg(
                                        response.errorBody(),
                                        response.message(),
                                        response.code()
                                    )
                                errorLiveData.postValue(
                                    Resource(
                                        ErrorOutput(
                                            pair.first,
                                            pair.second
                                        )
                                    )
                                )
                            }
                            withContext(Dispatchers.Main + exceptionHandler) {
                                // Reads the body on the Main context and returns it as the result
                                // that await delivers to data.
                                response.body()
                            }
                        }).await()
            } catch (e: Exception)
            {
                // Connectivity failures and request or parsing exceptions all end here; they go to
                // doOnException and nothing is posted to errorLiveData.
                e.printStackTrace()
                Log.d(
                    "BaseViewModel",
                    "doNetwork: ${BetAddOutput::class.java.name}"
                )
                doOnException(context, e)
            }
            if (data != null)
            {
                // The cast assumes addBet returns a BetAddOutput; a rejection that onBetResult
                // reports through the lambda is forwarded to errorLiveData.
                onBetResult(data as BetAddOutput, money) {
                    errorLiveData.postValue(Resource(it))
                }


            }
        })
    }

    /**
     * Follows the same flow as sendBet but calls addInstantBet; betApi chooses it for games that
     * isSecGame accepts.
     */
    private fun sendSecBet(solmeViaRequest: BetAddRequest, money: String?)
    {

        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler)
        {
            var data: BaseResponseData? = null
            val context = AppConfig.context
            try
            {
                if (!NetworkUtils.isNetworkAvailable())
                {
                    throw DoNoConnectException()
                }

                data =
                    CoroutineScope(Dispatchers.IO).async(
                        block = {

                            val response = ServiceFactory.createResultApi()
                                .addInstantBet(solmeViaRequest)
                            if (!response.isSuccessful)
                            {
                                val pair =
                                    getErrorCodeAndMsg(
                                        response.errorBody(),
                                        response.message(),
                                        response.code()
                                    )
                                errorLiveData.postValue(
                                    Resource(
                                        ErrorOutput(
                                            pair.first,
                                            pair.second
                                        )
                                    )
                                )
                            }
                            withContext(Dispatchers.Main + exceptionHandler) {
                                response.body()
                            }
                        }).await()
            } catch (e: Exception)
            {
                e.printStackTrace()
                Log.d(
                    "BaseViewModel",
                    "doNetwork: ${BetAddOutput::class.java.name}"
                )
                doOnException(context, e)
            }
            if (data != null)
            {
                onBetResult(data as BetAddOutput, money) {
                    errorLiveData.postValue(Resource(it))
                }
            }
        })
    }

    /**
     * Applies a bet result. For example, with a balance of 1000.0 and money "200" that formats to
     * 200, the balance becomes 800.0 before the server refresh.
     */
    private fun onBetResult(result: BetAddOutput?, money: String?, function: (ErrorOutput) -> Unit)
    {
        Log.d("SolmeViaViewModel", "betSuccess: ")
        try
        {
            if (result?.isSuccess == true)
            {
                // The stake is parsed before setMoney runs, so a parse failure leaves the balance
                // unchanged and reaches the catch, which reports the exception message through
                // function.
                UserDataManager.setMoney(
                    UserDataManager.getMoney() - DecimalUtils.noCommaMoneyFormat(money).toDouble()
                )
                // Collecting in viewModelScope ties the balance refresh to this ViewModel, so
                // clearing it cancels the refresh.
                UserDataManager.getUserMoney()
                    .launchIn(viewModelScope)
                successLiveData.postValue(Resource(result.message))

                UserDataManager.getUserMoney()
                    .launchIn(viewModelScope)
            } else
            {
                // A null result and a result whose isSuccess is not true both end up here,
                // carrying the server's message and code when they are present.
                function.invoke(ErrorOutput(result?.message, result?.code))
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
            function.invoke(ErrorOutput(e.message))
        }
    }

    /**
     * Entry point for placing a bet. onSendBefore runs synchronously on the caller's thread before
     * any network work starts.
     */
    fun betApi(solmeViaRequest: BetAddRequest, money: String? = "", onSendBefore: () -> Unit = {})
    {
        onSendBefore()

        // gameId is null when no game matches lastGameCode; toString then gives "null", and
        // isSecGame makes its decision from that string.
        val gameId = GameConfigManager.getGameDataByCode(
            GameConfigManager.lastGameCode
        )?.gameId
        Log.d(
            "SolmeViaViewModel",
            "betApi: gameId: ${gameId}, isSecGame(gameId.toString()): ${
                isSecGame(gameId.toString())
            }"
        )
        if (isSecGame(gameId.toString()))
        {
            sendSecBet(solmeViaRequest, money)
        } else
        {
            sendBet(solmeViaRequest, money)
        }

    }

    companion object
}
