/*
 * Converts ChaseNumberOutput to and from a JSON object with the keys rows, success, msg and code.
 * fromJson walks the object once, dispatching each key by its index in the options table to an
 * adapter built from the constructor's Moshi instance. It applies only the keys that appeared onto
 * a new ChaseNumberOutput. The rows list is decoded element by element through the ChaseData
 * adapter that Moshi resolves for the list type. toJson writes all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChaseNumberOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChaseNumberOutput>() {
    /**
     * Indices 0 to 3 here must line up with the branches in fromJson; reordering one without the
     * other routes values to the wrong field or adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

    /**
     * The parameterized type asks Moshi for a list adapter whose elements are each read and
     * written by the ChaseData adapter; an empty JSON array gives an empty list.
     */
    private val nullableMutableListOfChaseDataAdapter: JsonAdapter<MutableList<ChaseNumberOutput.ChaseData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ChaseNumberOutput.ChaseData::class.java,
            ),
            emptySet(),
            "rows",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ChaseNumberOutput").append(')')
        }

    override fun fromJson(reader: JsonReader): ChaseNumberOutput =
        reader.run {
            beginObject()
            var rows: MutableList<ChaseNumberOutput.ChaseData>? = null
            var success: Boolean? = null
            var msg: String? = null
            var code: Int? = null
            // Example: for {"success":true} rowsSet stays false, so rows keeps its empty-list
            // default; for {"rows":null} rowsSet is true and rows becomes null.
            var rowsSet = false
            var successSet = false
            var msgSet = false
            var codeSet = false
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        rows = nullableMutableListOfChaseDataAdapter.fromJson(reader)
                        rowsSet = true
                    }

                    1 -> {
                        success = nullableBooleanAdapter.fromJson(reader)
                        successSet = true
                    }

                    2 -> {
                        msg = nullableStringAdapter.fromJson(reader)
                        msgSet = true
                    }

                    3 -> {
                        // A code that does not fit in an Int makes the read throw instead of
                        // wrapping around.
                        code = nullableIntAdapter.fromJson(reader)
                        codeSet = true
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Keys the options table does not know are dropped without error, so extra
                        // fields in a response do not stop parsing.
                        reader.skipValue()
                    }
                }
            }
            endObject()
            ChaseNumberOutput().apply {
                if (rowsSet) {
                    this.rows = rows
                }
                if (successSet) {
                    this.success = success
                }
                if (msgSet) {
                    this.msg = msg
                }
                if (codeSet) {
                    this.code = code
                }
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: ChaseNumberOutput?,
    ) {
        // Direct calls with null throw; nullable use goes through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("rows")
            // A null rows is written as JSON null, not as an empty array, because the nullable
            // list adapter passes null straight through.
            nullableMutableListOfChaseDataAdapter.toJson(writer, value_.rows)
            name("success")
            nullableBooleanAdapter.toJson(writer, value_.success)
            name("msg")
            nullableStringAdapter.toJson(writer, value_.msg)
            name("code")
            nullableIntAdapter.toJson(writer, value_.code)
            endObject()
        }
    }
}
