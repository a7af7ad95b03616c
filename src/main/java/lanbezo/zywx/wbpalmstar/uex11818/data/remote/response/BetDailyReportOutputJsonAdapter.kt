/*
 * Converts a JSON object with the keys rows, total, success, msg and code to and from
 * BetDailyReportOutput, and hands each value to a child adapter taken from the given Moshi.
 * fromJson reads the keys in any order into locals and records which keys appeared. It then builds
 * an empty BetDailyReportOutput and assigns only those keys, so an absent key keeps the class's
 * own default. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BetDailyReportOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetDailyReportOutput>() {

    /**
     * The index of each name here is the branch number in fromJson, so reordering these strings
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg", "code")

    /**
     * Moshi resolves whatever adapter is registered for BetDailyReportOutput.Data to read and
     * write each list element.
     */
    private val nullableMutableListOfDataAdapter: JsonAdapter<List<BetDailyReportOutput.Data>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BetDailyReportOutput.Data::class.java),
            emptySet(), "rows")

    /**
     * One adapter serves both total and code, since both are nullable Int values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): BetDailyReportOutput {
        var rows: List<BetDailyReportOutput.Data>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags separate a missing key from a key sent as null: {"total":null} assigns null to
        // total, while a body without total leaves the default untouched.
        var rows_set: Boolean = false
        var total_set: Boolean = false
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableMutableListOfDataAdapter.fromJson(reader)
                    rows_set = true
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    total_set = true
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // The name and its value must both be consumed so the reader stays positioned
                    // for the next key; {"extra":[1,2]} is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This needs a no-argument constructor and settable properties on BetDailyReportOutput.
        val result = BetDailyReportOutput()
        if (rows_set) result.rows = rows
        if (total_set) result.total = total
        if (success_set) result.success = success
        if (msg_set) result.msg = msg
        if (code_set) result.code = code
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BetDailyReportOutput?) {
        // A null top-level value is rejected here; a nullSafe() wrapper is what turns null into a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still written by name; whether they show up in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfDataAdapter.toJson(writer, value_.rows)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the type name, and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BetDailyReportOutput").append(')')
    }
}
