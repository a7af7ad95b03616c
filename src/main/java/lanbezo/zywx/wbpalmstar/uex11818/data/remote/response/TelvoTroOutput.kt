package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * Moshi codegen produces TelvoTroOutputJsonAdapter for this class; rows defaults to null when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class TelvoTroOutput(
    val rows: List<TelvoTroActivity>? = null
) : BaseResponseData()
