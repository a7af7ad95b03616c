/*
 * Converts between JSON objects and BetWeekReportData with Moshi. fromJson reads each known key
 * into a nullable local and then builds the object, passing rows to the constructor and applying
 * the other four values afterwards. toJson writes all five keys in a fixed order. Two JSON names
 * differ from the property names: "success" holds isSuccess and "msg" holds message. The nested
 * adapters are taken from the Moshi instance once, at construction, and reused on every call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetWeekReportDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetWeekReportData>() {
    /**
     * The index that selectName returns follows this key order, so the numbered branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows",
            "code", "success", "msg", "total")

    /**
     * Moshi finds the element adapter from BetWeekReportDetailData's type, so each row is parsed
     * by the same rules as a standalone detail object.
     */
    private val mutableListOfBetWeekReportDetailDataAdapter:
            JsonAdapter<MutableList<BetWeekReportDetailData>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            BetWeekReportDetailData::class.java), emptySet(), "rows")

    /**
     * Serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(BetWeekReportData)"

    override fun fromJson(reader: JsonReader): BetWeekReportData {
        var rows: MutableList<BetWeekReportDetailData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a JSON null throws instead of clearing the value. A repeated key
            // keeps its last occurrence, because the local is simply reassigned.
            when (reader.selectName(options)) {
                0 -> rows = mutableListOfBetWeekReportDetailDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rows", "rows", reader)
                1 -> code = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // An unlisted key is consumed together with its whole value, nested or not, so
                    // the reader stays aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetWeekReportData(
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        ).apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Every key is emitted, including values that were never read from JSON. A null object is
     * rejected and must be handled by wrapping the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BetWeekReportData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        mutableListOfBetWeekReportDetailDataAdapter.toJson(writer, value_.rows)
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
