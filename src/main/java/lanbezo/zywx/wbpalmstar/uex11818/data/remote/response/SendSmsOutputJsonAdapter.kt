/*
 * Converts JSON with "success", "msg" and "code" keys to SendSmsOutput and back. All three fields
 * are nullable. fromJson reads values into locals and tracks with flags whether each key appeared.
 * It then creates the object with the no-arg constructor and assigns only the fields that
 * appeared. toJson writes all three keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendSmsOutputJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsOutput>() {

    private val options = JsonReader.Options.of("success", "msg", "code")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "success"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "msg"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "code"
    )

    override fun toString(): String {
        val description = buildString(35) {
            append("GeneratedJsonAdapter(").append("SendSmsOutput")
            append(')')
        }
        return description
    }

    override fun fromJson(reader: JsonReader): SendSmsOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // These flags tell an absent key apart from an explicit null, which the value alone cannot
        // do.
        var success_set = false
        var msg_set = false
        var code_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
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
            }
        }
        reader.endObject()

        // For example, {"msg":null} sets msg to null. success and code keep whatever defaults the
        // constructor and BaseOutput give them.
        val result = SendSmsOutput()
        if (success_set) result.success = success
        if (msg_set) result.msg = msg
        if (code_set) result.code = code
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsOutput?) {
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
