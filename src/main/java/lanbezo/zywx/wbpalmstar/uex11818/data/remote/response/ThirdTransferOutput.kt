/*
 * Declares a Moshi-serializable response type that adds no members to BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThirdTransferOutput : BaseOutput()
