/*
 * Holds one play category read from JSON. name is transient and lives outside the constructor, so
 * JSON never fills it, it starts empty, and the data class equality ignores it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class PhilippinesClassicPlayCateData(
    val uniqueId: String,
    val showJackpot: Boolean,
    val handicap: HandicapType,
    val plays: MutableList<PhilippinesClassicPlayData>,
) {
    @Transient
    var name: String = ""
}
