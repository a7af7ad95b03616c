/*
 * Converts the read-receipt response, a JSON object holding only success, msg and code, to and
 * from UserNoticeReadOutput. The constructor obtains one Boolean, one String and one Int adapter
 * from Moshi. fromJson copies only the keys it saw into a no-arg instance, and toJson always
 * writes the three names in this order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class UserNoticeReadOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNoticeReadOutput>() {
    /**
     * selectName returns indexes 0, 1 and 2 for these names, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(UserNoticeReadOutput)": 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserNoticeReadOutput").append(')') }

    public override fun fromJson(reader: JsonReader): UserNoticeReadOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped, name and value together; a repeated key keeps
            // its last value.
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
        val result = UserNoticeReadOutput()
        // A missing key keeps the no-arg value, while an explicit null is assigned; for example,
        // {"msg":null} sets msg to null.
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

    public override fun toJson(writer: JsonWriter, value_: UserNoticeReadOutput?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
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
