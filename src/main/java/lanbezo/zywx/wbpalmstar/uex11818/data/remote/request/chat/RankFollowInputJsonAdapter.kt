/*
 * Reads and writes RankFollowInput as a JSON object with the single key "keyValuePair", mapped to
 * bodyParams through a delegate string-map adapter; other names are skipped, and a null instance
 * passed to toJson throws.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RankFollowInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankFollowInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * 37 equals the length of the finished text: 21 prefix characters, 15 for the class name and
     * one parenthesis.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RankFollowInput")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): RankFollowInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key throws, naming both the property and its JSON key.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankFollowInput().apply {
            // If the key was absent, the fresh instance keeps bodyParams aliased to its empty map;
            // if it was present, bodyParams becomes the decoded map and the setters no longer
            // affect it.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RankFollowInput?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
