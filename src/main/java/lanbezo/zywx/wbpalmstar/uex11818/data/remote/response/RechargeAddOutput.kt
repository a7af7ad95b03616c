/*
 * Declares a response type with no fields beyond those it inherits from BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargeAddOutput : BaseOutput()
