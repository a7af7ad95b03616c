/*
 * Moshi-serialized reward entry. Every property is a nullable string with no default, so absent
 * JSON keys become null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardRecordData(
    val firmCode: String?,
    val firmType: String?,
    val gameCode: String?,
    val gameCategory: String?,
    val chineseName: String?,
    val englishName: String?,
    val imageName: String?,
    val h5ImageName: String?,
    val userName: String?,
    val money: String?
)
