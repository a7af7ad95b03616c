/*
 * Turns UserReplyFeedbackInput into a JSON object with one field, keyValuePair, and reads it back;
 * a Moshi map adapter, looked up once at construction, handles the map itself.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserReplyFeedbackInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserReplyFeedbackInput>() {
    /**
     * selectName yields 0 for keyValuePair and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "bodyParams")

    /**
     * Capacity 44 is the length of the text: 21 for the prefix, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserReplyFeedbackInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserReplyFeedbackInput {
        var bodyParams: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, and if keyValuePair appears twice, the last value wins.
                0 -> bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserReplyFeedbackInput().also {
            // When the input has no keyValuePair, the new instance keeps its own empty map.
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UserReplyFeedbackInput?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
