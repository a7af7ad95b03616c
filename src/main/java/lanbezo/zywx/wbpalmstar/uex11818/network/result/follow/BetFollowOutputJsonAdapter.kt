/*
 * Converts BetFollowOutput to and from JSON with Moshi and covers only the four inherited
 * properties. The class has no constructor parameters, so fromJson needs no default mask or
 * reflection. It collects values into locals, creates an empty instance, then assigns each value
 * it found. toJson writes code, success, msg and total in that fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetFollowOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetFollowOutput>() {
    /**
     * Indexes 0 to 3 returned by selectName match the branches in fromJson; the JSON keys success
     * and msg map to isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "msg",
            "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * 37 is the exact length of the result: 21 characters for the prefix, 15 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BetFollowOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): BetFollowOutput {
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any known key throws a JsonDataException instead of keeping
                // the instance's own value.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSuccess", "success", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "msg", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards an unknown key together with its whole value, nested or not, so the
                    // loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals left null, for example after reading an empty {} object, fall back to the fresh
        // instance's own values.
        return BetFollowOutput().apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetFollowOutput?) {
        // Accepts non-null values only; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
