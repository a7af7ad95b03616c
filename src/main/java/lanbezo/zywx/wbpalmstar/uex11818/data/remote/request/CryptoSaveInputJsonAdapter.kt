/*
 * Moshi adapter that reads and writes CryptoSaveInput as an object with a single keyValuePair
 * entry holding a string-to-any map. fromJson builds a fresh instance and replaces its bodyParams
 * only when that key was present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoSaveInputJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoSaveInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
        "bodyParams")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CryptoSaveInput").append(')')
    }

    override fun fromJson(reader: JsonReader): CryptoSaveInput {
        reader.beginObject()
        var bodyParams: Map<String, Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null map is rejected; an absent key leaves the new instance's own
                // empty map in place.
                0 -> bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CryptoSaveInput()
        // When the JSON supplied a map, bodyParams stops sharing the instance's internal map here,
        // so setters called on the result don't reach what toJson writes.
        result.bodyParams = bodyParams ?: result.bodyParams
        return result
    }

    override fun toJson(writer: JsonWriter, value: CryptoSaveInput?) {
        // Null values have to go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringAnyAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }

}
