/*
 * Serializes UploadImgInput as a JSON object holding only "keyValuePair", a string map passed
 * through a delegate adapter; fromJson ignores other names, and toJson refuses a null instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UploadImgInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImgInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * 36 matches the output length: 21 prefix characters, 14 for the class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(")
            append("UploadImgInput")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): UploadImgInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null map for a present key is rejected with an exception rather than being
                // defaulted.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadImgInput().apply {
            // The decoded map becomes bodyParams and replaces the alias to the transient map, so
            // setter calls on the returned object do not change what it serializes.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UploadImgInput?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
