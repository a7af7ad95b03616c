/*
 * Reads and writes CheckChatTokenResultData as a JSON object with one required integer key,
 * "status", and ignores any other keys on input.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckChatTokenResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckChatTokenResultData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(CheckChatTokenResultData)"

    override fun fromJson(reader: JsonReader): CheckChatTokenResultData {
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null status throws immediately. A status key that appears twice keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without status, such as {} or {"other":1}, throws a missing-property error
        // here instead of defaulting to zero.
        return CheckChatTokenResultData(
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Writes exactly {"status":n}. A null value throws and needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CheckChatTokenResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
