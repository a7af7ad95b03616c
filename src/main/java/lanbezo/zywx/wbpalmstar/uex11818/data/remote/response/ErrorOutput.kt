/*
 * Carries an error result with an optional code, message, info text, status code and success flag;
 * the Moshi adapter fills it from JSON and the extension functions build it from failures.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ErrorOutput(
        msg: String? = null,
        var code: Int? = null,
) {
    var info: String? = null
    var statusCode: Int? = null
    var success: Boolean? = null
    /**
     * msg starts as the msg constructor argument, and setters may replace it later.
     */
    var msg: String? = msg

    override fun toString(): String =
            "ErrorOutput{\"success\"=" + success +
            ", \"msg\"=${msg}" +
            ", \"info\"=${info}" +
            ", \"code\"=${code}" +
            ", \"statusCode\"=${statusCode}" +
            ", }"

    /**
     * Puts the toString text into a new Throwable's message, so all five fields show up in logs.
     */
    fun toThrowable() = Throwable(toString())
}
