/*
 * Opts SendSmsOutput into Moshi's generated adapter; its fields come from BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SendSmsOutput : BaseOutput()
