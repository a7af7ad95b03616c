/*
 * Moshi adapter for TelvoTroOutput, which wraps TelvoTroActivity rows together with code, success,
 * msg and total. Only rows passes through the constructor, tracked by a single mask bit. The other
 * four values are read through non-null delegates and assigned after construction, and an absent
 * key keeps whatever value the object already holds. The reflective constructor used when rows is
 * missing is cached in constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelvoTroOutputJsonAdapter(moshi: Moshi) : JsonAdapter<TelvoTroOutput>() {
    /**
     * Index 0 is rows, and indices 1 to 4 map the JSON keys code, success, msg and total onto the
     * properties code, isSuccess, message and total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success",
        "msg", "total")

    private val nullableListOfTelvoTroActivityAdapter:
        JsonAdapter<List<TelvoTroActivity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TelvoTroActivity::class.java),
            setOf(), "rows")

    /**
     * Primitive adapters are used for code, total and isSuccess, so a JSON null for any of them
     * throws unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "message")

    @Volatile
    private var constructorRef: Constructor<TelvoTroOutput>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TelvoTroOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): TelvoTroOutput {
        var rows: List<TelvoTroActivity>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Only bit 0 is used, for rows; the four base fields are not constructor parameters and
        // need no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfTelvoTroActivityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> code = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means rows appeared, even as JSON null, so the plain constructor is enough.
        // Otherwise the mask stays -1 and the synthetic constructor applies the declared default
        // of null.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TelvoTroOutput(
                rows = rows
            ).apply {
                // The elvis keeps the value the object held after construction; for example, a
                // body without total leaves total unchanged.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            // The synthetic signature is rows, then the int mask, then the marker, which
            // newInstance fills with null.
            val localConstructor: Constructor<TelvoTroOutput> = this.constructorRef ?:
                TelvoTroOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                rows,
                mask0,
                null
            ).apply {
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TelvoTroOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written. code, success and total go through primitive adapters,
        // so they must be non-null on the object.
        writer.beginObject()
        writer.name("rows")
        nullableListOfTelvoTroActivityAdapter.toJson(writer, value_.rows)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
