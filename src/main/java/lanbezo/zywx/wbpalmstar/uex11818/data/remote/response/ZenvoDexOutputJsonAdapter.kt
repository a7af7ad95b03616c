/*
 * Maps the general response envelope to ZenvoDexOutput and back, pairing a nested Data payload
 * with success, msg and code fields. Parsing routes each recognised key to its adapter and records
 * which keys appeared, and serialisation writes all four keys in order. The Data adapter comes
 * from Moshi, so parsing the payload itself is handed to whatever adapter Moshi provides for
 * ZenvoDexOutput.Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZenvoDexOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZenvoDexOutput>() {
    /**
     * The payload arrives under the JSON key "t", not "data". Index 0 here fills the data
     * property, and toJson writes "t" again so the output round-trips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * The trailing "data" argument is only a field label Moshi uses when reporting lookup
     * failures; the JSON name comes from options.
     */
    private val nullableDataAdapter: JsonAdapter<ZenvoDexOutput.Data?> =
        moshi.adapter(ZenvoDexOutput.Data::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ZenvoDexOutput").append(')')
        }

    override fun fromJson(reader: JsonReader): ZenvoDexOutput {
        var data: ZenvoDexOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Each flag marks a key that was present, even with a null value. Properties whose key
        // never appeared keep the constructor's defaults.
        var seen0 = 0
        var seen1 = 0
        var seen2 = 0
        var seen3 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    seen0 = 1
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    seen1 = 1
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    seen2 = 1
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    seen3 = 1
                }
            }
        }
        reader.endObject()
        return ZenvoDexOutput().apply {
            if (seen0 == 1) {
                this.data = data
            }
            if (seen1 == 1) {
                this.success = success
            }
            if (seen2 == 1) {
                this.msg = msg
            }
            if (seen3 == 1) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: ZenvoDexOutput?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, `value_`.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, `value_`.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, `value_`.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, `value_`.code)
        writer.endObject()
    }
}
