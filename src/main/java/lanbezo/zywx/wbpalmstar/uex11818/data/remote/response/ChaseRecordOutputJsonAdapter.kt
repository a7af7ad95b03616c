/*
 * Reads and writes ChaseRecordOutput as JSON. It covers the class's own rows and total, plus
 * success, msg and code, which it sets on the same object and which therefore come from
 * BaseOutput. fromJson reads each key into a local with a seen flag, then builds the object and
 * copies only the keys that appeared. toJson writes the five keys in fixed order through the same
 * child adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChaseRecordOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ChaseRecordOutput>() {

    /**
     * The position of each name here is its branch number in fromJson: 0 rows, 1 total, 2 success,
     * 3 msg, 4 code.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("rows", "total", "success", "msg", "code")

    private val nullableMutableListOfRowsDataAdapter:
            JsonAdapter<MutableList<ChaseRecordOutput.RowsData>?> =
                    moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                            ChaseRecordOutput.RowsData::class.java), emptySet(), "rows")

    /**
     * This one adapter serves both total and code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    /**
     * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChaseRecordOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): ChaseRecordOutput {
        var rows: MutableList<ChaseRecordOutput.RowsData>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var rows_set = 0
        var total_set = 0
        var success_set = 0
        var msg_set = 0
        var code_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableMutableListOfRowsDataAdapter.fromJson(reader)
                    rows_set = 1
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    total_set = 1
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = 1
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = 1
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults of a fresh ChaseRecordOutput survive for absent keys, so a body like
        // {"total":0} keeps rows as the empty list from the class initializer, whereas
        // {"rows":null} sets rows to null.
        val result = ChaseRecordOutput()
        if (rows_set != 0) {
            result.rows = rows
        }
        if (total_set != 0) {
            result.total = total
        }
        if (success_set != 0) {
            result.success = success
        }
        if (msg_set != 0) {
            result.msg = msg
        }
        if (code_set != 0) {
            result.code = code
        }
        return result
    }

    /**
     * Passing null throws rather than writing a JSON null; every property, a null rows included,
     * goes to its child adapter under its key.
     */
    override fun toJson(writer: JsonWriter, value_: ChaseRecordOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfRowsDataAdapter.toJson(writer, value_.rows)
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
}
