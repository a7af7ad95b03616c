/*
 * Converts ChaseRecordInput to and from JSON objects with Moshi. fromJson reads each known key
 * into a local variable and raises a per-field flag, then builds a fresh instance and assigns only
 * the flagged fields, so absent keys keep the class's null defaults while an explicit JSON null is
 * still assigned. toJson writes all six keys in one fixed order through two shared nullable
 * adapters, one for Int fields and one for String fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
class ChaseRecordInputJsonAdapter(moshi: Moshi) : JsonAdapter<ChaseRecordInput>() {
    /**
     * The order here fixes the index selectName returns, 0 for "page" through 5 for "status", and
     * the when branches below depend on it; reordering names alone would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "startTime", "endTime", "gameId",
            "status")

    /**
     * This single adapter also serves pageSize and status, and the "page" name passed here does
     * not restrict it to that field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "page")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startTime")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ChaseRecordInput")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ChaseRecordInput {
        var page: Int? = null
        var pageSize: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var gameId: String? = null
        var status: Int? = null

        // Each flag records whether its key appeared at all, apart from its value; {"page":null}
        // sets mask0 to 1 while page stays null.
        var mask0 = 0
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name missing from options.
            when (reader.selectName(options)) {
                0 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = 0x1
                }
                1 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask1 = 0x1
                }
                2 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask2 = 0x1
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask3 = 0x1
                }
                4 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask4 = 0x1
                }
                5 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask5 = 0x1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array under an unknown key, so
                    // the loop resumes cleanly at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from the no-arg constructor means fields whose key never appeared keep their
        // null initial value.
        val result = ChaseRecordInput()
        // Example: {"page":2,"status":null} assigns page 2 and status null, leaving the other four
        // fields untouched.
        if (mask0 != 0x0) {
            result.page = page
        }

        if (mask1 != 0x0) {
            result.pageSize = pageSize
        }

        if (mask2 != 0x0) {
            result.startTime = startTime
        }

        if (mask3 != 0x0) {
            result.endTime = endTime
        }

        if (mask4 != 0x0) {
            result.gameId = gameId
        }

        if (mask5 != 0x0) {
            result.status = status
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChaseRecordInput?) {
        // A null value fails here at once; callers writing nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // Every field is written on each call, in the same order as the options list, with null
        // values passed straight to the adapters.
        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value_.gameId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
