/*
 * Declares an empty withdraw response body that reuses BaseOutput's fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WithdrawAddOutput : BaseOutput()
