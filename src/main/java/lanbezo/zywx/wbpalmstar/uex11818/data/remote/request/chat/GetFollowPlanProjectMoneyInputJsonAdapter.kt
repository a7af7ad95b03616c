/*
 * Converts GetFollowPlanProjectMoneyInput to and from a JSON object whose only recognised key,
 * "keyValuePair", holds a string-to-string map handled by a delegate adapter taken from the given
 * Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetFollowPlanProjectMoneyInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFollowPlanProjectMoneyInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * Capacity 52 is the exact length of the result: 21 characters of prefix, 30 of the class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(")
            append("GetFollowPlanProjectMoneyInput")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): GetFollowPlanProjectMoneyInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key throws instead of keeping the default map.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetFollowPlanProjectMoneyInput().apply {
            // A decoded map replaces bodyParams, so it no longer shares the new instance's
            // transient map, which stays empty; getProjectId, getTurnNum and toUrlParamsFormat on
            // the result do not see the decoded values.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetFollowPlanProjectMoneyInput?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
