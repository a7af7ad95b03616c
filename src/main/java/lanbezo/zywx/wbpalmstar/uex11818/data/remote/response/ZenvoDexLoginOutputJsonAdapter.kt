/*
 * Converts the login response between JSON and ZenvoDexLoginOutput with Moshi. fromJson walks the
 * object once and routes each known key to the matching nullable Boolean, String or Int adapter.
 * toJson writes the same three keys back in a fixed order. The per-type adapters are resolved once
 * from the supplied Moshi instance and reused on every call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZenvoDexLoginOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZenvoDexLoginOutput>() {
    /**
     * Key order fixes the index that selectName returns: 0 is success, 1 is msg and 2 is code.
     * Reordering these strings without changing the when branches would feed values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ZenvoDexLoginOutput").append(')')
        }

    override fun fromJson(reader: JsonReader): ZenvoDexLoginOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The seen flags tell an absent key from one sent as JSON null. Only seen properties are
        // assigned below, so an absent key keeps what the no-argument constructor set, while an
        // explicit null overwrites it.
        var seen0 = 0
        var seen1 = 0
        var seen2 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped with its value, so extra server fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    seen0 = 1
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    seen1 = 1
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    seen2 = 1
                }
            }
        }
        reader.endObject()
        return ZenvoDexLoginOutput().apply {
            if (seen0 == 1) {
                this.success = success
            }
            if (seen1 == 1) {
                this.msg = msg
            }
            if (seen2 == 1) {
                this.code = code
            }
        }
    }

    /**
     * A null value is rejected here instead of being written as JSON null; callers that need null
     * output go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: ZenvoDexLoginOutput?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, `value_`.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, `value_`.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, `value_`.code)
        writer.endObject()
    }
}
