/*
 * Models a response whose payload t holds five nullable Double amounts on top of the fields
 * inherited from BaseOutput. Moshi codegen builds adapters for both the outer class and the nested
 * Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/** @hide	 */

@JsonClass(generateAdapter = true)
class GrabRedEnpOutput : BaseOutput(),Serializable{

    /**
     * t stays null both when the key is absent and when the JSON value is null.
     */
    @Json(name = "t")
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data{
        @Json(name = "betMoney")
        var betMoney: Double? = null

        @Json(name = "userBetMoney")
        var userBetMoney: Double? = null

        @Json(name = "grabMoney")
        var grabMoney: Double? = null

        @Json(name = "userRechMoney")
        var userRechMoney: Double? = null

        @Json(name = "rechMoney")
        var rechMoney: Double? = null
    }

}
