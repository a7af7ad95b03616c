/*
 * Moshi adapter that maps BetBatchInput to a JSON object with a single keyValuePair member, a map
 * from strings to strings. Decoding collects that map, skips any other names and attaches the map
 * to a new BetBatchInput. Encoding writes bodyParams under the same name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetBatchInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetBatchInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val bodyParamsAdapter: JsonAdapter<MutableMap<String, String>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BetBatchInput").append(')')
    }

    override fun fromJson(reader: JsonReader): BetBatchInput {
        reader.beginObject()
        var bodyParams: MutableMap<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A keyValuePair that is present but null fails with Util.unexpectedNull, because
                // bodyParams is non-nullable.
                0 -> bodyParams = bodyParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetBatchInput().apply {
            // If the key is missing, the instance keeps its own map, which its setters still fill.
            // If a map was decoded, it is assigned instead, so later setter calls write to the
            // internal map and not to the decoded one.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    /**
     * Null input throws. Callers must wrap the adapter with nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: BetBatchInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        bodyParamsAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
