/*
 * Loads the next draw times for all games and exposes them as LiveData. loadGameTimes runs on the
 * IO dispatcher as the inherited job: it checks connectivity, calls the profile API and awaits the
 * body. Exceptions go to doOnException, a failed HTTP response or a body whose isSuccess is false
 * goes to reportError, and only a successful body is posted.
 */
package app.gamelist

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import resource.Resource
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import network.api.ServiceFactory
import app.network2.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel

class GameListViewModel : BaseViewModel() {

    /**
     * Updated from background threads, so it uses postValue; observers get it read-only through
     * getResultLiveData.
     */
    private val resultLiveData = MutableLiveData<Resource<GameTimeAllOutput>>()

    fun getResultLiveData(): LiveData<Resource<GameTimeAllOutput>> {
        return resultLiveData
    }

    @SuppressLint("LongLogTag")
    fun loadGameTimes() {
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            var response: BaseResponseData? = null
            val activity: Context = AppConfig.getContext()
            try {
                if (NetworkUtils.isNetworkAvailable()) {
                    // The nested async is awaited at once, so the request still runs in order;
                    // response stays null if anything below throws.
                    response = CoroutineScope(Dispatchers.IO).async {
                        val output = ServiceFactory
                            .createProfileApi()
                            .getAllGameTimes()

                        // A non-2xx response is reported here, but body() is still returned, which
                        // Retrofit leaves null in that case, so nothing is posted later.
                        if (!output.isSuccessful) {
                            val values: Pair<String, Int> = getErrorCodeAndMsg(
                                output.errorBody(),
                                output.message(),
                                output.code()
                            )
                            reportError(output = ErrorOutput(values.first, values.second))
                        }

                        withContext(Dispatchers.Main + exceptionHandler) {
                            output.body()
                        }
                    }.await()
                } else {
                    // Caught just below and handed to doOnException like any other failure.
                    throw BaseViewModel.DoNoConnectException()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val apiName: String = GameTimeAllOutput::class.java.name
                Log.d("BaseViewModel", "doNetwork: $apiName")
                doOnException(activity, e)
            }
            // After a caught exception response is still null, so nothing is posted or reported a
            // second time.
            val result = response as GameTimeAllOutput?
            if (result != null) {
                if (result.isSuccess) {
                    resultLiveData.postValue(Resource(result))
                } else {
                    reportError(
                        output = ErrorOutput(result.message, result.code)
                    )
                }
            }
        })
    }

    companion object {

        @SuppressLint("LongLogTag")
        @JvmStatic
        private fun reportError(output: ErrorOutput) {
            Log.e(
                "GameListV2Fragment",
                "獲取所有遊戲下期開獎時間資訊 失敗!!!"
            )

            try {
                // Only code 401 is forwarded, as a UserMsgEvent holding the ErrorOutput on the
                // default EventBus; other codes are only logged.
                if (output.code != null) {
                    if (output.code == 401) {
                        val event = UserMsgEvent()
                        event.error = output
                        EventBus.getDefault().post(event)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
