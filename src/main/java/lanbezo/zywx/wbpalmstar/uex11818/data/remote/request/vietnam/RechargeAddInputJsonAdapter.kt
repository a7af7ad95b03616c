/*
 * Moshi adapter that maps RechargeAddInput's single bodyParams property to a JSON object with one
 * keyValuePair member. fromJson scans the object, keeps the last keyValuePair map it meets and
 * skips every other name, then builds a fresh RechargeAddInput. toJson writes exactly that one
 * member from bodyParams.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RechargeAddInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RechargeAddInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * Resolved once per adapter for Map<String, Any>; it handles each entry of the map, in both
     * directions.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(
        MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "bodyParams")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RechargeAddInput").append(')')
    }

    override fun fromJson(reader: JsonReader): RechargeAddInput {
        var bodyParams0: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null under keyValuePair throws here rather than leaving bodyParams
                    // unset.
                    bodyParams0 = this.mapOfStringAnyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If keyValuePair never appeared, bodyParams stays bound to the new instance's own empty
        // map.
        return RechargeAddInput().run {
            bodyParams = bodyParams0 ?: this.bodyParams
            this
        }
    }

    override fun toJson(writer: JsonWriter, value: RechargeAddInput?) {
        // Writing a null value throws; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        this.mapOfStringAnyAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }
}
