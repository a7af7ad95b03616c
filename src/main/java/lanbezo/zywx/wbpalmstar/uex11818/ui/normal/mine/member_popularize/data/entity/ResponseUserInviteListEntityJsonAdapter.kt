/*
 * Reads and writes ResponseUserInviteListEntity as JSON with Moshi. The class has no constructor
 * parameters, so fromJson first reads each of the five known keys into a local with a "seen" flag.
 * It then creates the object with its no-argument constructor and assigns only the fields whose
 * keys appeared. An absent key keeps the class default, such as the empty rows list, while an
 * explicit null overwrites it. Unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity

class ResponseUserInviteListEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseUserInviteListEntity>() {

  /**
   * Indexes 0 to 4 from selectName follow this key order and must stay in step with the when
   * branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("rows", "total", "success", "msg", "code")

  /**
   * Uses the concrete ArrayList type so that the parsed value can be assigned directly to the rows
   * property.
   */
  private val nullableArrayListOfUserInviteListEntityAdapter:
      JsonAdapter<ArrayList<UserInviteListEntity>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserInviteListEntity::class.java),
      emptySet(), "rows")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  /**
   * Each value is buffered before the object is built, so the order of keys in the JSON does not
   * matter.
   */
  override fun fromJson(reader: JsonReader): ResponseUserInviteListEntity {
    var rows: ArrayList<UserInviteListEntity>? = null
    var rowsSet = false
    var total: Int? = null
    var totalSet = false
    var success: Boolean? = null
    var successSet = false
    var msg: String? = null
    var msgSet = false
    var code: Int? = null
    var codeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              rows = nullableArrayListOfUserInviteListEntityAdapter.fromJson(reader)
              rowsSet = true
            }
        1 -> {
              total = nullableIntAdapter.fromJson(reader)
              totalSet = true
            }
        2 -> {
              success = nullableBooleanAdapter.fromJson(reader)
              successSet = true
            }
        3 -> {
              msg = nullableStringAdapter.fromJson(reader)
              msgSet = true
            }
        4 -> {
              code = nullableIntAdapter.fromJson(reader)
              codeSet = true
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Created only after endObject, so a parse that fails midway never yields a half-filled
    // object.
    val result = ResponseUserInviteListEntity()
    // Assignments are made only for keys that were seen. For example, JSON without "rows" keeps
    // the empty list, while "rows": null sets it to null.
    if (rowsSet) {
      result.rows = rows
    }
    if (totalSet) {
      result.total = total
    }
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (codeSet) {
      result.code = code
    }
    return result
  }

  /**
   * Emits every field, including null ones. A null object is rejected unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseUserInviteListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableArrayListOfUserInviteListEntityAdapter.toJson(writer, value_.rows)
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

  override fun toString(): String = (StringBuilder(50)).append("GeneratedJsonAdapter(").append("ResponseUserInviteListEntity").append(')').toString()
}
