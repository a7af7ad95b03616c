/*
 * Moshi adapter for PushMsgListOutput, which has a no-argument constructor and only mutable
 * nullable properties. No constructor mask is used here. fromJson records for each known key
 * whether it appeared, creates an empty object, and assigns only the properties whose keys were
 * present. toJson writes the same five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PushMsgListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<PushMsgListOutput>() {
  /**
   * selectName indices follow this order: rows 0, total 1, success 2, msg 3, code 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
      "code")

  private val nullableListOfDataAdapter: JsonAdapter<List<PushMsgListOutput.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushMsgListOutput.Data::class.java),
      emptySet(), "rows")

  /**
   * One nullable Int adapter serves both "total" and "code".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PushMsgListOutput").append(')') }

  override fun fromJson(reader: JsonReader): PushMsgListOutput {
    var rows: List<PushMsgListOutput.Data>? = null
    var total: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // The _set flags separate a missing key from an explicit JSON null; both leave the local at
    // null.
    var rows_set = false
    var total_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rows = nullableListOfDataAdapter.fromJson(reader)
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
      }
    }
    reader.endObject()
    // The object is built first and then filled, so keys that were absent keep whatever the class
    // or BaseOutput gives them.
    val result = PushMsgListOutput()
    if (rows_set) {
      // An explicit "rows": null sets rows to null; a missing "rows" skips this assignment.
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

  override fun toJson(writer: JsonWriter, value_: PushMsgListOutput?) {
    // Nullable output requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its adapter, including nulls, in the order rows, total, success,
    // msg, code.
    writer.beginObject()
    writer.name("rows")
    nullableListOfDataAdapter.toJson(writer, value_.rows)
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
