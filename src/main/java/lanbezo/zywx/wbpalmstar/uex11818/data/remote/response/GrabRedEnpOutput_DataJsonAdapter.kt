/*
 * Converts the nested GrabRedEnpOutput.Data to and from JSON with Moshi, where all five amounts
 * are nullable Doubles read by one shared adapter. fromJson collects each recognized key into a
 * local value with an isSet flag and copies only the flagged values onto a new Data once the
 * object ends. Because Data declares every amount as null, missing keys and explicit nulls give
 * the same result. toJson writes the five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @hide	 */
class GrabRedEnpOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<GrabRedEnpOutput.Data>() {
    /**
     * This order, with grabMoney first, differs from the declaration order in Data. The when
     * branches in fromJson and the write order in toJson follow this list, not the class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "grabMoney",
            "betMoney",
            "userBetMoney",
            "rechMoney",
            "userRechMoney")

    /**
     * One boxed Double adapter serves all five amounts. A JSON integer such as 3 is read as 3.0,
     * and null stays null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "grabMoney")

    override fun toString(): String = "GeneratedJsonAdapter(${"GrabRedEnpOutput.Data"})"

    override fun fromJson(reader: JsonReader): GrabRedEnpOutput.Data {
        var grabMoney_: Double? = null
        var betMoney_: Double? = null
        var userBetMoney_: Double? = null
        var rechMoney_: Double? = null
        var userRechMoney_: Double? = null
        var grabMoney_isSet = false
        var betMoney_isSet = false
        var userBetMoney_isSet = false
        var rechMoney_isSet = false
        var userRechMoney_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is grabMoney and index 4 is userRechMoney, as set by options. Any other key
            // is skipped along with its value, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // grabMoney
                    grabMoney_ = nullableDoubleAdapter.fromJson(reader)
                    grabMoney_isSet = true
                }
                1 -> {
                    // betMoney
                    betMoney_ = nullableDoubleAdapter.fromJson(reader)
                    betMoney_isSet = true
                }
                2 -> {
                    // userBetMoney
                    userBetMoney_ = nullableDoubleAdapter.fromJson(reader)
                    userBetMoney_isSet = true
                }
                3 -> {
                    // rechMoney
                    rechMoney_ = nullableDoubleAdapter.fromJson(reader)
                    rechMoney_isSet = true
                }
                4 -> {
                    // userRechMoney
                    userRechMoney_ = nullableDoubleAdapter.fromJson(reader)
                    userRechMoney_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                	reader.skipName()
                	reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"grabMoney":1.5,"betMoney":null,"x":2} gives grabMoney 1.5 and betMoney
        // null. x is ignored, and the other three amounts stay null.
        val _result = GrabRedEnpOutput.Data().apply {
            if (grabMoney_isSet) {
                this.grabMoney = grabMoney_
            }
            if (betMoney_isSet) {
                this.betMoney = betMoney_
            }
            if (userBetMoney_isSet) {
                this.userBetMoney = userBetMoney_
            }
            if (rechMoney_isSet) {
                this.rechMoney = rechMoney_
            }
            if (userRechMoney_isSet) {
                this.userRechMoney = userRechMoney_
            }
        }
        return _result
    }

    /**
     * A null Data throws here rather than producing JSON null; callers that may hold a null Data
     * need the nullSafe wrapper. Every key is emitted even when its amount is null.
     */
    override fun toJson(writer: JsonWriter, value_: GrabRedEnpOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grabMoney")
        nullableDoubleAdapter.toJson(writer, value_.grabMoney)
        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)
        writer.name("userBetMoney")
        nullableDoubleAdapter.toJson(writer, value_.userBetMoney)
        writer.name("rechMoney")
        nullableDoubleAdapter.toJson(writer, value_.rechMoney)
        writer.name("userRechMoney")
        nullableDoubleAdapter.toJson(writer, value_.userRechMoney)
        writer.endObject()
    }
}
