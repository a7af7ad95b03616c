/*
 * Moshi adapter that maps a JSON object with optional success, msg and code keys onto a BaseOutput
 * and back. It always builds a plain BaseOutput, never a subclass, so subclasses depend on their
 * own adapters to get their extra fields. Unknown keys are skipped, and a key present with null
 * sets the property to null. Output always carries all three names in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BaseOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")


    override fun toString(): String {
        // 32 is the exact result length: 21 for the prefix, 10 for the class name and 1 for the
        // parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BaseOutput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BaseOutput {
        // Locals hold the parsed values until the whole object is consumed, because the instance
        // is built only after endObject.
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // success
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                1 -> {
                    // msg
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                2 -> {
                    // code
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes the value after it, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseOutput().apply {
            if (success_set) this.success = success
            if (msg_set) this.msg = msg
            if (code_set) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseOutput?) {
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
