/*
 * Adds nothing to BaseOutput; Moshi reads it through ThirdAllTransferOutputJsonAdapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThirdAllTransferOutput: BaseOutput()
