package errors

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Reads "msg" and "code" from a failed response's error body, as BaseViewModel.getErrorCodeAndMsg
 * does, for code that has no view model.
 */
object ErrorParser {
    fun parse(errorBody: ResponseBody?, defMsg: String?, defCode: Int?): Pair<String, Int> =
        try {
            val jsonObject = JSONObject(errorBody?.string())
            jsonObject.optString("msg") to jsonObject.optInt("code")
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(defMsg ?: "", defCode ?: 0)
        }
}
