/*
 * Category-info response whose t list pairs each realCateCode with a playNameMap; @JsonClass makes
 * Moshi use the generated adapters below rather than reflection.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

/**
 * 分类信息返回对象类
 *
 */

@JsonClass(generateAdapter = true)
class RealCateInfoOutput: BaseOutput() {
    var t: List<Data>? = null
    @JsonClass(generateAdapter = true)
    class Data {
        var realCateCode: String = ""
        var playNameMap: HashMap<String, String> = hashMapOf()
    }
}
