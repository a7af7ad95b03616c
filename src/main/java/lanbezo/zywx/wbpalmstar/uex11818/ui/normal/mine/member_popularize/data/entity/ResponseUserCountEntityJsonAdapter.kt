/*
 * Reads and writes ResponseUserCountEntity as a JSON object with keys t, success, msg and code.
 * fromJson builds a default entity and records each known key along with a flag saying it was
 * seen. It then assigns only the flagged fields, so absent keys keep the entity's defaults while
 * explicit nulls overwrite them. toJson writes all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUserCountEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseUserCountEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * Shared by t and code, which are both nullable Ints; a JSON null yields null rather than an
     * error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "t"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "success"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String {
        // 45 = 21 characters of prefix + 23 of the class name + 1 closing parenthesis, which is
        // the exact output length.
        val size = 45
        val stringBuilder = StringBuilder(size).apply {
            append("GeneratedJsonAdapter(").append("ResponseUserCountEntity")
            append(')')
            append("")
        }
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ResponseUserCountEntity {
        val entity = ResponseUserCountEntity()
        var t: Int? = null
        // The Set flags separate a missing key from an explicit null. {"t":null} sets tSet and
        // writes null into t, while {} leaves t untouched.
        var tSet = false
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by exact string. An unknown key is skipped together with its whole
            // value, including any nested object.
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableIntAdapter.fromJson(reader)
                    tSet = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return entity.apply {
            if (tSet) this.t = t
            if (successSet) this.success = success
            if (msgSet) this.msg = msg
            if (codeSet) this.code = code
        }
    }

    /**
     * Null fields are passed to the nullable adapters. Whether they appear as JSON null or are
     * dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseUserCountEntity?) {
        value_.let {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("t")
            nullableIntAdapter.toJson(writer, value_.t)

            writer.name("success")
            nullableBooleanAdapter.toJson(writer, value_.success)

            writer.name("msg")
            nullableStringAdapter.toJson(writer, value_.msg)

            writer.name("code")
            nullableIntAdapter.toJson(writer, value_.code)
            writer.endObject()
        }
    }
}
