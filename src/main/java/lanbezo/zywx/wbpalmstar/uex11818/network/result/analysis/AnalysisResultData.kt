/*
 * Holds six maps from string keys to integer values, one per JSON key; every map defaults to
 * empty, and the adapter also substitutes empty maps for keys the JSON omits.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalysisResultData(
    @Json(name = "unit") var unit: HashMap<String, Int>  = hashMapOf(),
    @Json(name = "dozen") var dozen: HashMap<String, Int> = hashMapOf(),
    @Json(name = "hundred") var hundred: HashMap<String, Int> = hashMapOf(),
    @Json(name = "thousand") var thousand: HashMap<String, Int> = hashMapOf(),
    @Json(name = "l2") var l2: HashMap<String, Int> = hashMapOf(),
    @Json(name = "l3") var l3: HashMap<String, Int> = hashMapOf()
)
