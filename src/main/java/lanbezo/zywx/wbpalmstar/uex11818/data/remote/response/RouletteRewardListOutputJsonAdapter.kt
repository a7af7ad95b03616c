/*
 * Reads and writes a roulette reward list response with Moshi, mapping the JSON keys rows, code,
 * success, msg and total. fromJson streams through the object and reads each known key with a
 * per-type adapter. It rejects an explicit JSON null and skips unknown keys. Only rows goes to the
 * constructor; code, isSuccess, message and total are assigned to the built object afterwards, so
 * an absent key leaves that property at whatever value construction gave it. toJson writes all
 * five keys in one fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteRewardListOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<RouletteRewardListOutput>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must stay
     * aligned with it. The JSON keys success and msg feed the properties isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success",
        "msg", "total")

    private val listOfDataAdapter: JsonAdapter<List<RouletteRewardListOutput.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RouletteRewardListOutput.Data::class.java), emptySet(), "rows")

    /**
     * Serves both code and total, since both are non-null Ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RouletteRewardListOutput").append(')')
    }

    /**
     * Caches the reflective constructor lookup; volatile so a lookup made on one thread is seen by
     * others, and two threads racing on the first call just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RouletteRewardListOutput>? =
        null

    override fun fromJson(reader: JsonReader): RouletteRewardListOutput {
        var rows: List<RouletteRewardListOutput.Data>? = null
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    rows = listOfDataAdapter.fromJson(reader)
                    if (rows == null) {
                        // A JSON null for rows fails with Moshi's JsonDataException naming both
                        // the property and the JSON key, instead of producing a null list.
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                    // Bit 0 stands for the rows parameter; clearing it records that rows came from
                    // the JSON.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }

                3 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "msg", reader)
                    }
                }

                4 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }

                -1 -> {
                    // Both the name and its value are consumed so the reader is positioned at the
                    // next key, including when the value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: RouletteRewardListOutput
        // A mask of 0xfffffffe means rows was read, so the one-argument constructor is called
        // directly. For example, a body with only code and msg leaves the mask at -1 and takes the
        // reflective branch.
        if (mask == 0xfffffffe.toInt()) {
            result = RouletteRewardListOutput(rows as List<RouletteRewardListOutput.Data>)
        } else {
            result = when (val localConstructor = this.constructorRef) {
                // Looks up the constructor that takes rows, an int bitmask and a marker. A set bit
                // 0 in the passed mask makes Kotlin use the declared default for rows, which is
                // why the null rows passed here is ignored.
                null -> RouletteRewardListOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                else -> localConstructor
            }.newInstance(rows, mask, null)
        }
        return result.apply {
            // The Elvis fallback keeps the constructor's value only when the key was absent,
            // because a key that was present cannot be null after the checks in the loop.
            this.code = code ?: this.code
            this.isSuccess = success ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteRewardListOutput?) {
        if (value_ == null) {
            // Callers that may write a null value must wrap this adapter with nullSafe().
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
