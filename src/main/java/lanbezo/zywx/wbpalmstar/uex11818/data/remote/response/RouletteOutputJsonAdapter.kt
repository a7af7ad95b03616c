/*
 * Converts between JSON and RouletteOutput with Moshi. fromJson walks the object once and matches
 * each key against a fixed list. It reads "t" through the nested Data adapter and the base fields
 * through primitive adapters. toJson writes the same five keys back in a fixed order. Unknown keys
 * are skipped, and base fields absent from the input keep the values the new object already holds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouletteOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RouletteOutput>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering these
     * strings means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableDataAdapter: JsonAdapter<RouletteOutput.Data?> =
        moshi.adapter(RouletteOutput.Data::class.java, emptySet(), "t")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): RouletteOutput {
        var data: RouletteOutput.Data? = null

        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        // These locals stay null until their key is seen, which lets the final copy step tell a
        // missing key from a present one.
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // t
                    data = nullableDataAdapter.fromJson(reader)
                }

                // An explicit JSON null for code, success, msg or total throws, while a null "t"
                // is accepted and stored as null.
                1 -> {
                    // code
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }

                2 -> {
                    // success
                    isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                }

                3 -> {
                    // msg
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                }

                4 -> {
                    // total
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                }
                -1 -> {
                    // An unmatched key is consumed as its name and then its value, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouletteOutput(data).apply {
            // The Elvis falls back to the property's current value, so a missing key leaves the
            // value set during construction untouched.
            this@apply.code = code ?: this@apply.code
            this@apply.isSuccess = isSuccess ?: this@apply.isSuccess
            this@apply.message = message ?: this@apply.message
            this@apply.total = total ?: this@apply.total
        }
    }

    override fun toJson(writer: JsonWriter, value: RouletteOutput?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null; wrapping the adapter with
            // nullSafe() is needed for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RouletteOutput"})"
}
