/*
 * Converts the UserNoticeOutput JSON response, an object with rows, total, success, msg and code,
 * to and from a UserNoticeOutput. The constructor asks the given Moshi for one adapter per value
 * type, and fromJson and toJson hand each property to them. The rows adapter is requested for a
 * list of UserNoticeOutput.Data, so Moshi uses the Data adapter for each element. fromJson fills a
 * no-arg instance only with keys it actually saw, while toJson always writes all five names in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
public class UserNoticeOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNoticeOutput>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branches 0 to
     * 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success",
            "msg", "code")

    private val nullableMutableListOfDataAdapter: JsonAdapter<List<UserNoticeOutput.Data>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, UserNoticeOutput.Data::class.java),
            emptySet(), "rows")

    /**
     * This one Int adapter serves both total and code; the name passed only labels it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(UserNoticeOutput)": 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserNoticeOutput").append(')') }

    public override fun fromJson(reader: JsonReader): UserNoticeOutput {
        var rows: List<UserNoticeOutput.Data>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // A flag turns true whenever its key appears, even with a JSON null, so the copy step can
        // tell an explicit null from an absent key.
        var rows_set: Boolean = false
        var total_set: Boolean = false
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again and the last value wins; for example,
            // {"code":1,"code":2} yields code 2.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserNoticeOutput()
        // An absent key leaves the property at the no-arg constructor's value, but an explicit
        // null still overwrites it.
        if (rows_set) {
            result.rows = rows
        }
        if (total_set) {
            result.total = total
        }
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: UserNoticeOutput?) {
        // Null input is refused here; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties also go through their adapters; the writer's serializeNulls setting
        // decides whether they appear as null or are dropped.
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
}
