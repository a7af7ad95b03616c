/*
 * Immutable data class parsed by Moshi's generated adapter. Keys missing from the JSON take the
 * declared defaults: empty strings, and maintainStatus "0".
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintainOutput(
    val agentZxkfUrl: String = "",
    val agentUrl: String = "",
    val maintainStatus: String = "0",
    val maintainInfo: String = "",
    val customerServiceUrl: String = ""
)
