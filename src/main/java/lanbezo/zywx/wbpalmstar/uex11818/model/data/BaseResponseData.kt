/*
 * Common response envelope fields for subclasses, defaulting to failure with code -1, total 0 and
 * an empty message.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput

@JsonClass(generateAdapter = true)
open class BaseResponseData {
    @Json(name = "success")
    var isSuccess = false

    /**
     * 返回这条数据的statusCode
     */
    @Json(name = "code")
    var code = -1

    @Json(name = "total")
    var total = 0

    /**
     * 错误信息
     */
    @Json(name = "msg")
    var message = ""

    /**
     * Each read builds a fresh ErrorOutput from the current code and message.
     */
    val errorOutput: ErrorOutput
        get() = ErrorOutput().also {
            it.code = code
            it.msg = message
        }

}
