/*
 * Moshi adapter that turns a JSON object into an AddUserBankCardOutput and back, mapping only the
 * success, msg and code keys inherited from BaseOutput. fromJson walks the object once, holding
 * each known key in a local, then copies those values onto a new instance. toJson always writes
 * all three keys in a fixed order. The three delegate adapters are fetched from the Moshi instance
 * once, at construction, and reused on every call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddUserBankCardOutputJsonAdapter(
        moshi: Moshi
): JsonAdapter<AddUserBankCardOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 for the prefix, 21 for the class name
        // and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("AddUserBankCardOutput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AddUserBankCardOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // The flags record which keys appeared, so only keys present in the JSON are assigned; an
        // explicit null is assigned, while a missing key is not.
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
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
        return AddUserBankCardOutput().apply {
            if (success_set) this.success = success
            if (msg_set) this.msg = msg
            if (code_set) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddUserBankCardOutput?) {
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
