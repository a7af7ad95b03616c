/*
 * Reads and writes UserSendFeedbackInput as {"keyValuePair": {...}}; reading builds a new instance
 * and then replaces its map, and writing emits that map under the same name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSendFeedbackInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSendFeedbackInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * With Any as the value type, Moshi reads numbers back as Double, so a status written as 2
     * comes back as 2.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "bodyParams")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserSendFeedbackInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserSendFeedbackInput {
        var bodyParams: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The parsed map replaces the instance's own map, so setter calls on the result no
                // longer reach bodyParams.
                0 -> bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue drops an unknown field whole, including
                    // any nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSendFeedbackInput().also {
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UserSendFeedbackInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        // Values are written in their runtime form: content as a string, and status and type as
        // numbers.
        mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
