/*
 * Holds one decoded response envelope: a success flag, msg, code, a single payload t or a list in
 * rows with total. errorOutput builds a new ErrorOutput from code and msg on every read.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.base

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput

@JsonClass(generateAdapter = true)
open class ApiOutput<T> {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var t: T? = null
    open var rows: List<T>? = null
    var total: Int? = null
    val errorOutput: ErrorOutput
        get() {
            val errorOutput = ErrorOutput()
            errorOutput.code = code
            errorOutput.msg = msg
            return errorOutput
        }
}
