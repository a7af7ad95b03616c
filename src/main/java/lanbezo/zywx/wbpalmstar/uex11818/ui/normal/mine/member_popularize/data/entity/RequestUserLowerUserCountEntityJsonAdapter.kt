/*
 * Converts RequestUserLowerUserCountEntity to and from a JSON object that holds one key, userId,
 * using Moshi's Int adapter for the value. fromJson starts from a default-constructed entity and
 * overwrites userId only when the key is present. toJson writes that single key for any non-null
 * entity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUserLowerUserCountEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestUserLowerUserCountEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "userId"
    )

    override fun toString(): String {
        // 53 is the exact length of the result: 21 characters of prefix, plus 31 of the class
        // name, plus 1 closing parenthesis.
        val size = 53
        val stringBuilder = StringBuilder(size).apply {
            append("GeneratedJsonAdapter(").append("RequestUserLowerUserCountEntity")
            append(')')
            append("")
        }
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): RequestUserLowerUserCountEntity {
        val entity = RequestUserLowerUserCountEntity()
        var userId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for userId raises a JsonDataException naming the key instead of
                // falling back to the default.
                0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return entity.apply {
            // An absent key keeps the constructor's value, so {"userId":7} yields 7 while {} keeps
            // the default.
            this.userId = userId ?: this.userId
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestUserLowerUserCountEntity?): Unit =
        value_.let {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("userId")
            intAdapter.toJson(writer, value_.userId)
            writer.endObject()
        }
}
