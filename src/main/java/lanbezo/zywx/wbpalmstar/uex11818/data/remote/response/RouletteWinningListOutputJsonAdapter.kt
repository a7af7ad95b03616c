/*
 * Converts JSON objects to RouletteWinningListOutput and back, using one Moshi adapter per field
 * type. fromJson matches known keys by index, skips unknown keys and throws if any of the five
 * keys holds an explicit null. It then builds the object through one of two constructors. The
 * plain constructor is used only when "rows" was read. Otherwise a cached synthetic defaults
 * constructor runs, driven by a bitmask. After construction, code, isSuccess, message and total
 * are overwritten only when their keys appeared. toJson always writes all five keys in one fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteWinningListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RouletteWinningListOutput>() {

    /**
     * The indices 0 to 4 returned by selectName follow this key order, and the when branches in
     * fromJson depend on it.
     */
    private val options = JsonReader.Options.of("rows", "code", "success", "msg", "total")

    private val listOfDataAdapter = moshi.adapter<List<RouletteWinningListOutput.Data>>(
        Types.newParameterizedType(List::class.java, RouletteWinningListOutput.Data::class.java),
        emptySet(),
        "rows"
    )

    /**
     * This adapter serves both "code" and "total".
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "isSuccess"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "message"
    )

    /**
     * The constructor is looked up by reflection on first need and then reused. If two threads
     * race, the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RouletteWinningListOutput>? = null

    override fun toString(): String {
        val description = buildString(47) {
            append("GeneratedJsonAdapter(").append("RouletteWinningListOutput")
            append(')')
        }
        return description
    }

    override fun fromJson(reader: JsonReader): RouletteWinningListOutput {
        var rows: List<RouletteWinningListOutput.Data>? = null
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Bit 0 stays set while "rows" is missing, which tells the defaults constructor to use its
        // own default for that parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "rows" throws a JsonDataException naming both the
                    // property and the JSON key.
                    rows = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()

        // With "rows" present, the mask is -1 with bit 0 cleared, which equals 0xFFFFFFFE. With
        // "rows" absent, the mask stays -1 and the else branch runs.
        return if (mask == 0xFFFFFFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            RouletteWinningListOutput(rows as List<RouletteWinningListOutput.Data>)
        } else {
            // The defaults constructor takes the list, the mask and a marker. A null rows passed
            // with bit 0 set is replaced by the class default.
            val constructor = constructorRef ?: RouletteWinningListOutput::class.java
                .getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance(rows, mask, null)
        }.apply {
            // A missing key leaves the value the constructor assigned.
            this.code = code ?: this.code
            this.isSuccess = success ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteWinningListOutput?) {
        // A null top-level value is rejected here. Wrapping the adapter with nullSafe handles null
        // before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rows")
        listOfDataAdapter.toJson(writer, value_.rows)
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
