/*
 * Settles a bet over the network and reports the outcome through two LiveData streams. settleBet
 * launches a coroutine on the IO dispatcher, checks connectivity, calls getBetList from the result
 * API with the game id, turn date and request, and unwraps the response body on the main
 * dispatcher. Failures are handed to doOnException from the base class. A returned body goes to
 * successData when isSuccess is set, and otherwise to errorData as an ErrorOutput built from its
 * message and code.
 */
package app.fenneza

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import app.network2.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import resource.Resource

class NorveTorViewModel : BaseViewModel() {
    private val _successData = MutableLiveData<Resource<Any>>()
    val successData: LiveData<Resource<Any>> = _successData

    private val _errorData = MutableLiveData<Resource<Any>>()
    val errorData: LiveData<Resource<Any>> = _errorData

    /**
     * Stores the launched coroutine in the inherited job property, and delivers results with
     * postValue because the coroutine runs off the main thread.
     */
    fun settleBet(gameId: String, turnDate: String, norveTorRequest: NorveTorRequest) {
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            var response: BetSettledOutput? = null
            val context = AppConfig.getContext()

            try {
                if (NetworkUtils.isNetworkAvailable()) {
                    response = CoroutineScope(Dispatchers.IO).async {
                        with(ServiceFactory.createResultApi()) {
                            val result = getBetList(gameId, turnDate, norveTorRequest)
                            // Unwrap the response body on the main dispatcher
                            withContext(Dispatchers.Main + exceptionHandler) { result.body() }
                        }
                    }.await()
                } else throw DoNoConnectException()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetSettledOutput::class.java.name}")
                // With no connection, DoNoConnectException is thrown and caught here like any call
                // failure, which leaves response null.
                doOnException(context, e)
            }
            // A null response, whether from an exception or an empty body, posts to neither
            // stream, so observers see no update.
            if (response != null) {
                if (response.isSuccess) {
                    _successData.postValue(Resource<Any>(response))
                } else {
                    _errorData.postValue(Resource<Any>(ErrorOutput(response.message, response.code)))
                }
            }
        })
    }
}
