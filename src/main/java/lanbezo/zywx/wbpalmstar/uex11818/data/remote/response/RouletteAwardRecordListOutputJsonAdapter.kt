/*
 * A Moshi adapter for RouletteAwardRecordListOutput. It reads the rows list along with the code,
 * success, msg and total keys, and the last four map onto properties not declared in the data
 * class. Every value must be non-null, and a JSON null throws. Once the object is built, each
 * field that was read replaces the instance's value, and a missing key keeps what the instance
 * already holds. toJson writes all five keys back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteAwardRecordListOutputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RouletteAwardRecordListOutput>() {
    /**
     * The index of each name here is the branch number used in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows",
            "code", "success", "msg", "total")

    private val listOfDataAdapter: JsonAdapter<List<RouletteAwardRecordListOutput.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RouletteAwardRecordListOutput.Data::class.java), emptySet(), "rows")

    /**
     * This one Int adapter serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    /**
     * The property names isSuccess and message differ from the JSON keys "success" and "msg". The
     * last argument names the property for error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<RouletteAwardRecordListOutput>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RouletteAwardRecordListOutput").append(')') }

    override fun fromJson(reader: JsonReader): RouletteAwardRecordListOutput {
        var rows: List<RouletteAwardRecordListOutput.Data>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds an exception that names both the property and the
                // JSON key. So {"rows":null} fails here instead of producing a list-less object.
                0 -> { rows = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader); mask0 = -2 }
                1 -> { code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader) }
                2 -> { isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader) }
                3 -> { message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader) }
                4 -> { total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader) }
                -1 ->{reader.skipName()
                reader.skipValue()}
            }
        }
        reader.endObject()
        // -2 means "rows" was read, so the public constructor can take it directly. The !! holds
        // because only that branch sets mask0 to -2.
        return if (mask0 == -2) {
            RouletteAwardRecordListOutput(rows!!).also {
                // The elvis keeps the instance's current value when the key was absent. For
                // example, a body without "total" leaves total untouched.
                it.code = code ?: it.code
                it.isSuccess = isSuccess ?: it.isSuccess
                it.message = message ?: it.message
                it.total = total ?: it.total
            }
        } else {
            val localConstructor: Constructor<RouletteAwardRecordListOutput> = this.constructorRef ?:
            RouletteAwardRecordListOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 stays -1 here, so the synthetic constructor substitutes emptyList() for rows,
            // and rows being null is harmless.
            val localInstance = localConstructor.newInstance(rows, mask0, null)
            localInstance.code = code ?: localInstance.code
            localInstance.isSuccess = isSuccess ?: localInstance.isSuccess
            localInstance.message = message ?: localInstance.message
            localInstance.total = total ?: localInstance.total
            localInstance
        }
    }

    /**
     * Writes every key, with the property-to-key renaming reversed.
     */
    override fun toJson(writer: JsonWriter, value_: RouletteAwardRecordListOutput?) {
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
