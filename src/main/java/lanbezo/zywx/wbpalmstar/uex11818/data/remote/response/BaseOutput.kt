/*
 * Status fields shared by every response subclass. getErrorOutput builds a new ErrorOutput holding
 * only code and msg on each call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseOutput {
    var success /* 执行成功 */: Boolean? = null
    var msg /* 描述 */        : String? = null
    var code /* 错误代码 */     : Int? = null

    /**
     * The renamed JVM getter avoids a clash with getErrorOutput().
     */
    @get:JvmName("errorOutputValue")
    val errorOutput: ErrorOutput get() = getErrorOutput()

    fun getErrorOutput(): ErrorOutput {
        return ErrorOutput().also {
            it.code = code
            it.msg = msg
        }
    }
}
