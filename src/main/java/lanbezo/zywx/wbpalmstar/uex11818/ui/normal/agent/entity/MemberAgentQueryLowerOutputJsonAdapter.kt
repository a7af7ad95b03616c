/*
 * Converts the agent-lower query response between JSON and MemberAgentQueryLowerOutput, mapping
 * keys such as "success" and "msg" onto properties with different names. fromJson reads the keys,
 * in any order, into locals. It then builds a default instance and overwrites only what the JSON
 * supplied. toJson writes all six keys every time, in a fixed order. One int adapter serves both
 * code and total, and the nested "other" object is passed to its own adapter from the same Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberAgentQueryLowerOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerOutput>() {
    /**
     * selectName returns the position of a key in this list, and that position must match the
     * branches in fromJson: 0 is rows and so on up to 5 for total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "other", "code", "success",
        "msg", "total")

    /**
     * The type is requested as a MutableList so that the parsed list can later be cast when it is
     * assigned to rows.
     */
    private val rowsAdapter: JsonAdapter<List<AgentLowerEntity>?> =
            moshi.adapter<List<AgentLowerEntity>?>(Types.newParameterizedType(MutableList::class.java,
                    AgentLowerEntity::class.java), emptySet(), "rows")

    private val otherAdapter: JsonAdapter<MemberAgentQueryLowerOutput.Other?> =
        moshi.adapter<MemberAgentQueryLowerOutput.Other?>(MemberAgentQueryLowerOutput.Other::class.java,
                emptySet(), "other")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "message")

    /**
     * The capacity of 49 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberAgentQueryLowerOutput {
        reader.beginObject()
        var rows: List<AgentLowerEntity>? = null
        // The _set flags let an explicit JSON null clear rows or other. code, isSuccess, message
        // and total have no flag, so they keep their defaults when their keys are absent.
        var rows_set = false
        var other: MemberAgentQueryLowerOutput.Other? = null
        var other_set = false
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = rowsAdapter.fromJson(reader)
                    rows_set = true
                }

                1 -> {
                    other = otherAdapter.fromJson(reader)
                    other_set = true
                }

                2 -> {
                    // A JSON null for code throws, and the error names both the property and the
                    // JSON key.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }

                3 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                            "success", reader)
                }

                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "msg", reader)
                }

                5 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                            reader)
                }

                -1 -> {
                    // An unrecognised key gives -1, and both its name and value are skipped so
                    // that parsing can go on. If a key appears twice, it is read again and the
                    // last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberAgentQueryLowerOutput().apply {
            if (rows_set) {
                this.rows = rows as MutableList<AgentLowerEntity>?
            }
            if (other_set) {
                this.other = other
            }
            // A key that was absent leaves the default set by the constructor. For example, JSON
            // without "total" leaves total exactly as it was constructed.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberAgentQueryLowerOutput?) {
        // Null cannot be written directly, so a caller that needs to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        rowsAdapter.toJson(writer, value.rows)
        writer.name("other")
        otherAdapter.toJson(writer, value.other)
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
}
