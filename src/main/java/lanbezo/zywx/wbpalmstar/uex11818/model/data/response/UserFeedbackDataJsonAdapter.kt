/*
 * Converts a feedback list response between JSON and UserFeedbackData, where rows is a JSON array
 * of UserFeedbackDetailData read and written through a list adapter obtained from Moshi. fromJson
 * collects the five keys into nullable locals, requires rows to build the instance, and then
 * copies code, success, msg and total onto it only when present. toJson emits rows, code, success,
 * msg and total in that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFeedbackDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackData>() {

    /**
     * selectName returns the position of the matched key in this list, which is the number each
     * fromJson branch switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows",
        "code",
        "success",
        "msg",
        "total"
    )

    /**
     * Conversion of each list element goes to whatever adapter Moshi supplies for
     * UserFeedbackDetailData.
     */
    private val rowsAdapter = moshi.adapter<List<UserFeedbackDetailData>>(Types.newParameterizedType(List::class.java,
            UserFeedbackDetailData::class.java),
        emptySet(), "rows")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String {
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("UserFeedbackData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): UserFeedbackData {
        reader.beginObject()
        var rows: List<UserFeedbackDetailData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every known key rejects JSON null here, unlike the balance response where t may
                // be null; a null throws with the property and key names.
                0 -> rows = rowsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rows", "rows", reader)
                1 -> code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // rows is the one required key: reaching the end of the object without it throws a
        // missing-property error, while absent code, success, msg or total keep the instance's own
        // values. Example: {"rows":[],"msg":"ok"} yields an empty list and message ok.
        val result = UserFeedbackData(
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        )
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserFeedbackData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        rowsAdapter.toJson(writer, value.rows)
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
