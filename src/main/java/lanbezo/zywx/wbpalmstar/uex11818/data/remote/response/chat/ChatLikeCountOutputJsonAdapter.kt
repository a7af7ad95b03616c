/*
 * Reads and writes ChatLikeCountOutput as a one-key JSON object. fromJson matches only "likeCount"
 * and skips every other key along with its value. It assigns the property only if the key
 * appeared, so an explicit null sets it to null and a missing key leaves the initial null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatLikeCountOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ChatLikeCountOutput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("likeCount")

    /**
     * Looked up as a boxed Int so that JSON null is accepted; a non-integer number makes fromJson
     * throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "likeCount")

    /**
     * The capacity is 41 = 21 prefix characters + 19 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("ChatLikeCountOutput")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChatLikeCountOutput {
        var likeCount: Int? = null
        var likeCount_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    likeCount_set = 1
                }

                else -> {}
            }
        }
        reader.endObject()
        return ChatLikeCountOutput().apply {
            if (likeCount_set != 0) {
                this.likeCount = likeCount
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatLikeCountOutput?) {
        // Null input throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.endObject()
    }
}
