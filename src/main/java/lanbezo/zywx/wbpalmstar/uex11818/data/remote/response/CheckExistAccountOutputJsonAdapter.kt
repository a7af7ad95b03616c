/*
 * Converts between JSON objects and CheckExistAccountOutput with Moshi, using one nullable
 * boxed-type adapter per field, each fetched once from the Moshi instance in the constructor.
 * fromJson matches keys against the options table and records which keys appeared. It then builds
 * the object with its no-argument constructor and overwrites only those fields. toJson writes the
 * same three names back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistAccountOutputJsonAdapter(moshi: Moshi) : JsonAdapter<CheckExistAccountOutput>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is success, 1 is msg and 2
     * is code in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        // The capacity 45 is exactly the length of the finished text: 21 for the prefix, 23 for
        // the class name and 1 for the bracket.
        val s = StringBuilder(45).append("GeneratedJsonAdapter(").append("CheckExistAccountOutput").
        append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): CheckExistAccountOutput {
        reader.beginObject()
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // These flags tell an absent key from one sent as JSON null: an absent key keeps whatever
        // the constructor set, while an explicit null overwrites it, and a repeated key keeps its
        // last value.
        var success_set = false
        var msg_set = false
        var code_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CheckExistAccountOutput()
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CheckExistAccountOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
