/*
 * Converts UserNoticeInput to and from an object whose keyValuePair member maps strings to
 * integers. Parsing decodes that member through a delegate adapter and assigns it to bodyParams
 * once the object ends. Writing puts bodyParams back under the same name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserNoticeInputJsonAdapter(moshi: Moshi) : JsonAdapter<UserNoticeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    /**
     * Integer as the value type makes each map value read as an Int, so a fractional value such as
     * 1.5 fails.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Integer::class.java), emptySet(), "bodyParams")

     /**
      * The capacity is 37, which is 21 for the prefix, 15 for the type name and 1 for the
      * parenthesis.
      */
     override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserNoticeInput").append(')')
    }


    override fun fromJson(reader: JsonReader): UserNoticeInput {
        var keyValuePair: Map<String, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for the whole map throws. A repeated keyValuePair replaces the earlier
                // map.
                0 -> keyValuePair = mapOfStringIntAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the member is absent, bodyParams stays the empty map that the new instance starts
        // with.
        return UserNoticeInput().apply {
            keyValuePair?.let { bodyParams = it }
        }
    }

    /**
     * A null value throws before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: UserNoticeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringIntAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
