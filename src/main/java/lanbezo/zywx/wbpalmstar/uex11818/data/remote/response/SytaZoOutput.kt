package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * @desc vip颁奖
 */
@JsonClass(generateAdapter = true)
data class SytaZoOutput(
    val t : SytaZoListData? = null, // 各类型数据

) : BaseResponseData()
