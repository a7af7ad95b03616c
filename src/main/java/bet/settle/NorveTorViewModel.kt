/*
 * Cancels bets and runs the getUnsettledBets request through the result API, publishing each
 * outcome to a paired success or error LiveData. Each call launches on a new IO scope, checks
 * connectivity, awaits an inner async request, and posts HTTP failures from the error body
 * straight away. A response body is then checked with isSuccess, so observers get either the body
 * or an ErrorOutput. Both methods assign the shared job field, so a later call replaces the stored
 * handle.
 */
package bet.settle

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.BetCancelRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetCancelOrderOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import resource.Resource
import app.network2.NetworkUtils

class NorveTorViewModel : BaseViewModel() {

    companion object {

    }

    /**
     * The error stream receives both non-2xx HTTP failures and bodies whose isSuccess is false.
     */
    private val _cancelSuccess = MutableLiveData<Resource<Any>>()
    private val _cancelError = MutableLiveData<Resource<Any>>()
    val cancelSuccess: LiveData<Resource<Any>> get() = _cancelSuccess
    val cancelError: LiveData<Resource<Any>> get() = _cancelError

    fun cancelBet(betCancelRequest: BetCancelRequest) {
        // Runs on its own IO scope, not viewModelScope, so its lifetime depends only on the stored
        // job.
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            var responseData: BetCancelOrderOutput? = null
            val context = AppConfig.context
            try {
                // With no connection this jumps to the catch below, so no LiveData is posted and
                // doOnException handles it.
                if (!NetworkUtils.isNetworkAvailable()) throw DoNoConnectException()
                responseData = CoroutineScope(Dispatchers.IO).async {
                    val api = ServiceFactory.createResultApi()
                    val response = api.cancelBetOrder(betCancelRequest)
                    // On a non-2xx response Retrofit's body() is null, so this post is the only
                    // result and the block below is skipped.
                    if (!response.isSuccessful) {
                        getErrorCodeAndMsg(response.errorBody(), response.message(), response.code()).run {
                            _cancelError.postValue(Resource(ErrorOutput(first, second)))
                        }
                    }
                    // The body is read on Main and becomes the value returned by await.
                    withContext(Dispatchers.Main + exceptionHandler) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetCancelOrderOutput::class.java.name}")
                // responseData stays null after any exception, so nothing further is posted for
                // this call.
                doOnException(context, e)
            }
            // A null body, as on HTTP failure, posts nothing here.
            responseData?.apply {
                if (this.isSuccess) {
                    // A successful cancel also refreshes the user's balance by collecting that
                    // flow in viewModelScope.
                    UserDataManager.getUserMoney().launchIn(viewModelScope)
                    _cancelSuccess.postValue(Resource(this))
                } else {
                    // A server-level rejection carries its message and code in the body itself.
                    _cancelError.postValue(Resource(ErrorOutput(message, code)))
                }
            }
        })
    }

    /**
     * The settle streams follow the same split as the cancel streams above.
     */
    private val _settleSuccess = MutableLiveData<Resource<Any>>()
    private val _settleError = MutableLiveData<Resource<Any>>()
    val settleSuccess: LiveData<Resource<Any>> get() = _settleSuccess
    val settleError: LiveData<Resource<Any>> get() = _settleError
    /**
     * Same flow as cancelBet, except success does not refresh the balance.
     */
    fun settleBet(norveTorRequest: NorveTorRequest) {
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            var responseData: BetSettledOutput? = null
            val context = AppConfig.context
            try {
                if (!NetworkUtils.isNetworkAvailable()) throw DoNoConnectException()
                responseData = CoroutineScope(Dispatchers.IO).async {
                    val api = ServiceFactory.createResultApi()
                    val response = api.getUnsettledBets(norveTorRequest)
                    if (!response.isSuccessful) {
                        getErrorCodeAndMsg(response.errorBody(), response.message(), response.code()).run {
                            _settleError.postValue(Resource(ErrorOutput(first, second)))
                        }
                    }
                    withContext(Dispatchers.Main + exceptionHandler) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetSettledOutput::class.java.name}")
                doOnException(context, e)
            }
            responseData?.apply {
                if (this.isSuccess) {
                    _settleSuccess.postValue(Resource(this))
                } else {
                    _settleError.postValue(Resource(ErrorOutput(message, code)))
                }
            }
        })
    }

}
