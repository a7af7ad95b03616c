/*
 * A base ViewModel whose suspend helpers run a Retrofit call on Dispatchers.Default and read the
 * response body on the main dispatcher with exceptionHandler. doNetwork and doCallBack first check
 * connectivity. They also catch any exception, pass it to doOnException when showErrorToast is
 * set, and return null. doApiFun and doCallFun let exceptions reach the caller. getErrorCodeAndMsg
 * reads msg and code from an error body.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.common.view.exceptionHandler
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import app.network2.NetworkUtils
import app.navigation.AppConfig
import retrofit2.Response as ApiResult

/**
 * 描述: ViewModel基类
 */
open class BaseViewModel: ViewModel() {

    /**
     * Only this Job is cancelled in onCleared; the scopes the helpers create are separate from it.
     */
    var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Safe call because job may never have been assigned.
        job?.cancel()
    }

    /**
     * 请求方式一：挂起函数内部添加异常捕获
     */
    suspend inline fun <reified T : BaseResponseData> doNetwork(context: Context = AppConfig.context,
                                                 showErrorToast: Boolean = true,
                                                 noinline function: suspend () -> ApiResult<T>): T? {
        return try {
            if (!NetworkUtils.isNetworkAvailable()) {
                // Thrown so the catch block below reports the offline case through doOnException.
                throw DoNoConnectException()
            }
            CoroutineScope(Dispatchers.Default).async {
                val apiResult = function.invoke()
                // body() is null for a non-success HTTP status, so such a response also yields
                // null without any exception.
                withContext(Dispatchers.Main + exceptionHandler) {
                    apiResult.body()
                }
            }.await()
        } catch (e: Exception) {
            e.printStackTrace()
            // With showErrorToast false, the error is only printed and null is returned.
            if (showErrorToast) {
                Log.d("BaseViewModel", "doNetwork: ${T::class.java.name}")
                doOnException(context, e)
            }
            null
        }
    }


    /**
     * Same call path as doNetwork, but with no connectivity check and no catch, so failures
     * propagate to the caller.
     */
    suspend inline fun <reified T : BaseResponseData> doApiFun(noinline function: suspend () -> ApiResult<T>): T? {
        return CoroutineScope(Dispatchers.Default).async {
            val apiResult = function.invoke()
            withContext(Dispatchers.Main + exceptionHandler) {
                apiResult.body()
            }
        }.await()
    }

    /**
     * Same as doNetwork, except T may be any type rather than a BaseResponseData.
     */
    suspend inline fun <reified T : Any> doCallBack(context: Context = AppConfig.context,
                                                 showErrorToast: Boolean = true,
                                                 noinline function: suspend () -> ApiResult<T>): T? {
        return try {
            if (!NetworkUtils.isNetworkAvailable()) {
                throw DoNoConnectException()
            }
            CoroutineScope(Dispatchers.Default).async {
                val apiResult = function.invoke()
                withContext(Dispatchers.Main + exceptionHandler) {
                    apiResult.body()
                }
            }.await()
        } catch (e: Exception) {
            e.printStackTrace()
            if (showErrorToast) {
                Log.d("BaseViewModel", "doCallBack: ${ T::class.java.name }")
                doOnException(context, e)
            }
            null
        }
    }

    /**
     * 请求方式三：外部统一添加异常捕获
     */
    suspend inline fun <reified T> doCallFun(noinline function: suspend () -> ApiResult<T>): T? {
        // T is unbounded here; exceptions reach the caller, who handles them in one place.
        return CoroutineScope(Dispatchers.Default).async {
            val apiResult = function.invoke()
            withContext(Dispatchers.Main + exceptionHandler) {
                apiResult.body()
            }
        }.await()
    }

    /**
     * 捕获异常后的提示
     */
    /** For a call that reads its own body: a failure goes to doOnException and gives null. */
    suspend fun <T> doNetwork(resultClazzType: Class<T>, function: suspend () -> T?): T? =
        try { function() } catch (e: Exception) { e.printStackTrace(); doOnException(AppConfig.context, e); null }

    fun doOnException(context: Context, exception: Exception) {
        // Only DoNoConnectException gets handling, a log line; every other exception passes
        // through without effect.
        when(exception){
            is DoNoConnectException -> {
                Log.d("BaseViewModel", "doOnException: DoNoConnectException")
            }
        }
    }

    class DoNoConnectException : Exception()

    /**
     * 解析错误响应中的msg和code，解析失败时返回默认值
     */
    fun getErrorCodeAndMsg(
        errorBody: ResponseBody?,
        defMsg: String?,
        defCode: Int?
    ): Pair<String, Int> =
        try {
            val jsonObject = JSONObject(errorBody?.string())
            /**
             * Missing keys give "" and 0 through optString/optInt, not the defaults; for example
             * {"code":401} yields ("", 401).
             */
            jsonObject.optString("msg") to jsonObject.optInt("code")
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a failure to read or parse the body reaches this line; null defaults become ""
            // and 0.
            Pair(defMsg ?: "", defCode ?: 0)
        }
}
