/*
 * Fetches today's settled bets over the network and reports the outcome through LiveData.
 * settleBet runs the request on an IO coroutine, posts an error for an unsuccessful HTTP response,
 * and hands the body back through doNetwork. A non-null result is then posted as success or error
 * according to its isSuccess flag.
 */
package app.norvetor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.view.exceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ServiceFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import resource.Resource

class NorveTorViewModel : BaseViewModel() {
    private val successData = MutableLiveData<Resource<BetSettledOutput>>()
    val successLiveData: LiveData<Resource<BetSettledOutput>> = successData

    private val errorData = MutableLiveData<Resource<ErrorOutput>>()
    val errorLiveData: LiveData<Resource<ErrorOutput>> = errorData

    private val loadingData = MutableLiveData<Any>()
    val loadingLiveData: LiveData<Any> = loadingData

    private val completedData = MutableLiveData<Any>()
    val completedLiveData: LiveData<Any> = completedData

    var settledBets: List<BetSettledOutput> = emptyList()

    fun settleBet(norveTorRequest: NorveTorRequest) {
        // The launched coroutine is stored in the inherited job field, and uncaught exceptions go
        // to exceptionHandler.
        job = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = doNetwork<BetSettledOutput>(BetSettledOutput::class.java) {
                val betApi = ServiceFactory.createResultApi()
                val result = betApi.getTodaySettledBets(norveTorRequest)

                if (!result.isSuccessful) {
                    // The returned pair's first and second values become the two ErrorOutput
                    // arguments.
                    val errorCodeMsg = getErrorCodeAndMsg(result.errorBody(), result.message(), result.code())
                    errorData.postValue(Resource(ErrorOutput(errorCodeMsg.first, errorCodeMsg.second)))
                }
                // A failed response usually has a null body, so the outer null check then skips
                // any second post.
                return@doNetwork withContext(Dispatchers.Main + exceptionHandler) { result.body() }
            }

            if (result != null) {
                if (result.isSuccess) {
                    // postValue is used because this coroutine runs on the IO dispatcher, not the
                    // main thread.
                    successData.postValue(Resource(result))
                } else {
                    errorData.postValue(Resource(ErrorOutput(result.message,result.code)))
                }
            }
        }
    }


}
