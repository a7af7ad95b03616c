/*
 * Reads and writes AddUserBankCardInput as a JSON object with one field, keyValuePair. Its value
 * is a string-keyed map handled by Moshi's map adapter. fromJson collects that map and places it
 * on a new instance, and toJson writes bodyParams back under the same name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddUserBankCardInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddUserBankCardInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val bodyParamsAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "bodyParams")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddUserBankCardInput").append(')')
    }

    override fun fromJson(reader: JsonReader): AddUserBankCardInput {
        reader.beginObject()
        var bodyParams: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for keyValuePair throws through Util.unexpectedNull,
                // because bodyParams is non-null. A missing key is allowed.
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
        return AddUserBankCardInput().apply {
            // If the key was missing, the new instance keeps its own empty map, which is still
            // shared with its setters. A decoded map replaces that link.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    /**
     * Null input throws. Callers must wrap the adapter with nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: AddUserBankCardInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        bodyParamsAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
