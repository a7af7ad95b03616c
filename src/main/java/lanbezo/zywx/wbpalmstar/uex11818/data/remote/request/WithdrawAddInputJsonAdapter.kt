/*
 * Serializes WithdrawAddInput as a JSON object whose only field, keyValuePair, carries the string
 * map, and parses such an object back into a new instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawAddInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawAddInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * Looked up once per adapter and reused for every read and write.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    /**
     * 38 = 21 for the prefix + 16 for WithdrawAddInput + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WithdrawAddInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): WithdrawAddInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the name keyValuePair matches; every other field is skipped, so the result
            // holds at most one parsed map.
            when (reader.selectName(options)) {
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WithdrawAddInput().also {
            // If keyValuePair is missing, the new instance keeps its empty map, so reading {}
            // gives an input with no entries.
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WithdrawAddInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        // Output is one object with one name even when the map is empty: {"keyValuePair":{}}.
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
