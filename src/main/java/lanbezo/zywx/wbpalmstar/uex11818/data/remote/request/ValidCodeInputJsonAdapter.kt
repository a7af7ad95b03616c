/*
 * Maps ValidCodeInput to and from a JSON object that holds its string map under keyValuePair,
 * using one Map<String, String> adapter from Moshi for the inner object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidCodeInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidCodeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * emptySet() means no qualifier annotations, and "bodyParams" names the property in error
     * messages.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    /**
     * 36 = 21 for the prefix + 14 for ValidCodeInput + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ValidCodeInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): ValidCodeInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"keyValuePair": {"lastIdentity": "x"}}, this yields a one-entry map; a null
                // map throws and names both the property and the JSON key.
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
        // If keyValuePair is absent, the default empty map stays in place.
        return ValidCodeInput().also {
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ValidCodeInput?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
