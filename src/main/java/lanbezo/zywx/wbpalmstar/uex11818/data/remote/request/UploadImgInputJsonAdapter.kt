/*
 * Maps UploadImgInput to a JSON object with the single member keyValuePair and back. A delegate
 * map adapter handles the string pairs in both directions, while this class handles the
 * surrounding object and skips unknown members.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadImgInputJsonAdapter(moshi: Moshi) : JsonAdapter<UploadImgInput>() {
    /**
     * keyValuePair is the only name matched. Its index, 0, is what the when branch below tests.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

     /**
      * The capacity is 36: the 21-character prefix, the 14-character type name and one closing
      * parenthesis.
      */
     override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadImgInput").append(')')
    }


    override fun fromJson(reader: JsonReader): UploadImgInput {
        var keyValuePair: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. An absent member is not, and leaves the
                // value null, which the apply step below skips.
                0 -> keyValuePair = mapOfStringStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped to keep the reader aligned on
                    // the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The map is assigned after endObject, so a truncated object fails before any instance is
        // returned.
        return UploadImgInput().apply {
            keyValuePair?.let { bodyParams = it }
        }
    }

    /**
     * Throws on a null value, because a nullable target has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UploadImgInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
