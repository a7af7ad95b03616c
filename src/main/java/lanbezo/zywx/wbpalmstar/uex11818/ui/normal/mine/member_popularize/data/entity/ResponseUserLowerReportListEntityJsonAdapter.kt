/*
 * Converts ResponseUserLowerReportListEntity to and from JSON. The keys are "rows" and "total"
 * plus "success", "msg" and "code", which the entity exposes as assignable properties. fromJson
 * matches each key against the options table, decodes the value with a child adapter created once
 * in the constructor, and skips any other key. It then builds the entity with no arguments and
 * assigns only the properties whose keys were read. toJson emits all five names in the same fixed
 * order. No key is required, so this adapter throws only on malformed JSON or on values of the
 * wrong type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity

class ResponseUserLowerReportListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserLowerReportListEntity>() {
  /**
   * The position of each name is the index that selectName returns, and it matches the branches 0
   * to 4 in fromJson, so reordering this list means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
      "code")

  private val nullableArrayListOfUserLowerReportEntityAdapter:
      JsonAdapter<ArrayList<UserLowerReportEntity>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserLowerReportEntity::class.java),
      emptySet(), "rows")

  /**
   * This single Int adapter serves both "total" and "code", because Moshi needs only one adapter
   * per type, whatever the field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ResponseUserLowerReportListEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserLowerReportListEntity {
    var rows: ArrayList<UserLowerReportEntity>? = null
    var total: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // One flag per key keeps absent keys apart from explicit nulls, so the entity's initial values
    // survive whenever a key is missing.
    var rows_set = false
    var total_set = false
    var success_set = false
    var msg_set = false
    var code_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rows = nullableArrayListOfUserLowerReportEntityAdapter.fromJson(reader)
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
    // Example: {"rows": [], "code": 0} gives an empty rows list and code 0, while total, success
    // and msg keep their initial values, since their flags stay false.
    return ResponseUserLowerReportListEntity().apply {
      if (rows_set) {
        this.rows = rows
      }
      if (total_set) {
        this.total = total
      }
      if (success_set) {
        this.success = success
      }
      if (msg_set) {
        this.msg = msg
      }
      if (code_set) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserLowerReportListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableArrayListOfUserLowerReportEntityAdapter.toJson(writer, value_.rows)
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
