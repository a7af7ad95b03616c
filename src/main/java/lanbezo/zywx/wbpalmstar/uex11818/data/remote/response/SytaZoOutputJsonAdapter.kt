/*
 * Converts JSON objects with the keys t, code, success, msg and total to and from SytaZoOutput
 * through Moshi, using one child adapter per value type. fromJson reads keys in any order, skips
 * unknown ones, and records in a bit mask whether "t" was seen. It then builds the object with the
 * one-argument constructor or, when "t" is missing, through a reflected defaults constructor
 * cached in constructorRef. The other four values are assigned afterwards, and only when present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SytaZoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<SytaZoOutput>() {
    /**
     * The order of these names fixes the indices 0 to 4 matched in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableSytaZoListDataAdapter: JsonAdapter<SytaZoListData?> = moshi.adapter(SytaZoListData::class.java, emptySet(),
            "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<SytaZoOutput>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SytaZoOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): SytaZoOutput {
        var listData: SytaZoListData? = null
        var code: Int? = null

        var success: Boolean? = null

        var message: String? = null
        var total: Int? = null
        // Bit 0 set means "t" has not been read yet; all other bits stay set, and only bit 0 is
        // ever cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    listData = nullableSytaZoListDataAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null for "t"
                    // still counts as present.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                // A JSON null for a non-null field throws, naming both the property and the JSON
                // key.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)

                2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSuccess", "success", reader)

                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "msg", reader)

                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                    reader)

            }
        }
        reader.endObject()
        val result: SytaZoOutput
        // Example: -1 AND 0xfffffffe gives 0xfffffffe, so equality holds exactly when "t"
        // appeared.
        if (mask1 == 0xfffffffe.toInt()) {
            result = SytaZoOutput(
                listData)
        } else {
            // "t" was absent, so let the synthetic defaults constructor fill it in
            val localConstructor: Constructor<SytaZoOutput>? = constructorRef ?:
            SytaZoOutput::class.java.getDeclaredConstructor(SytaZoListData::class.java,
                Int::class.javaPrimitiveType,

                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask1 tells the Kotlin defaults constructor to use its own default for t; the
            // trailing null fills the marker parameter.
            val localResultInstance = localConstructor!!.newInstance(listData, mask1, null)

            result = localResultInstance
        }
        // A key missing from the JSON leaves whatever value the constructor set.
        result.code = code ?: result.code
        result.isSuccess = success ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SytaZoOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order, and t may be written as null.
        writer.name("t")
        nullableSytaZoListDataAdapter.toJson(writer, value_.t)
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
