/*
 * Converts GetAllBalanceOutput to and from JSON with Moshi. fromJson reads one JSON object, sends
 * each known key through a shared nullable Double or String adapter, and builds the result with
 * the no-argument constructor only after the whole object is read. Per-field isSet flags keep an
 * absent key apart from an explicit null, so an absent key leaves the property at whatever the
 * constructor sets. toJson writes the same three keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @hide	 */
class GetAllBalanceOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GetAllBalanceOutput>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson must keep
     * this order: money is 0, transRemaining is 1 and remark is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "money",
            "transRemaining",
            "remark")

    /**
     * The boxed Double lets JSON null become Kotlin null. The same instance reads both money and
     * transRemaining, and the name passed here only labels Moshi's lookup error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "money")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "remark")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetAllBalanceOutput"})"

    override fun fromJson(reader: JsonReader): GetAllBalanceOutput {
        var money_: Double? = null
        var transRemaining_: Double? = null
        var remark_: String? = null
        var money_isSet = false
        var transRemaining_isSet = false
        var remark_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again and the last value wins. The -1 case covers names
            // outside options, and both the name and its value must be skipped to keep the reader
            // aligned.
            when (reader.selectName(options)) {
                0 -> {
                    // money
                    money_ = nullableDoubleAdapter.fromJson(reader)
                    money_isSet = true
                }
                1 -> {
                    // transRemaining
                    transRemaining_ = nullableDoubleAdapter.fromJson(reader)
                    transRemaining_isSet = true
                }
                2 -> {
                    // remark
                    remark_ = nullableStringAdapter.fromJson(reader)
                    remark_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                	reader.skipName()
                	reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"money":12.5,"remark":null} sets money to 12.5 and remark to null, and
        // leaves transRemaining as the constructor made it.
        val _result = GetAllBalanceOutput().apply {
            if (money_isSet) {
                this.money = money_
            }
            if (transRemaining_isSet) {
                this.transRemaining = transRemaining_
            }
            if (remark_isSet) {
                this.remark = remark_
            }
        }
        return _result
    }

    /**
     * Every key is written even when its property is null; whether such a pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetAllBalanceOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("transRemaining")
        nullableDoubleAdapter.toJson(writer, value_.transRemaining)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
