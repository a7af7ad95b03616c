/*
 * Serializes UserFeedbackListInput as an object holding one keyValuePair map of arbitrary values,
 * and parses it back. The delegate map adapter does the value conversion. This class matches the
 * member name, skips others, and copies the result into bodyParams.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFeedbackListInputJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackListInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    /**
     * Any as the value type lets strings, numbers and nulls share one map, but numbers read back
     * as Double: "userId":7 becomes 7.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "bodyParams")

     /**
      * The capacity is 43, which is 21 for the prefix, 21 for the type name and 1 for the
      * parenthesis.
      */
     override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserFeedbackListInput").append(')')
    }


    override fun fromJson(reader: JsonReader): UserFeedbackListInput {
        var keyValuePair: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null map is refused here, while a missing member is tolerated further down.
                0 -> keyValuePair = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The map is applied only when keyValuePair was present; otherwise the instance's own
        // empty map stays in bodyParams.
        return UserFeedbackListInput().apply {
            keyValuePair?.let { bodyParams = it }
        }
    }

    /**
     * Rejects null, so nullable uses need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: UserFeedbackListInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
