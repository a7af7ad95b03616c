/*
 * Moshi adapter for AutoTransferOutput that reads and writes the same three status keys as the
 * base type and leaves the @Transient fields out of options entirely. Values pass through three
 * delegate adapters obtained from Moshi at construction. fromJson fills locals and then applies
 * them to a fresh instance, and toJson emits the keys in the order success, msg, code.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoTransferOutputJsonAdapter(
        moshi: Moshi
): JsonAdapter<AutoTransferOutput>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is success, 1 is msg and 2
     * is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        // 40 = 21 characters of prefix + 18 of class name + 1 closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("AutoTransferOutput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AutoTransferOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, including firmType, gameCode and
            // firmCode, so those keys are skipped and stay null on the result.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoTransferOutput().apply {
            if (success_set) this.success = success
            if (msg_set) this.msg = msg
            if (code_set) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutoTransferOutput?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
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
