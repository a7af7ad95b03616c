/*
 * Converts MoneyHistoryOutput to and from JSON using Moshi. It covers rows and total plus success,
 * msg and code, which the class inherits. fromJson reads each known key through a nullable adapter
 * for its type and records in a bitmask which keys were present. It then builds the object with
 * its no-arg constructor and assigns only those properties. toJson writes all five names in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "LocalVariableName", "LocalVariableName",
    "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName")
class MoneyHistoryOutputJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyHistoryOutput>() {

  /**
   * The position of each name is the index selectName returns, and the when branches below match
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
      "code")

  /**
   * The reflected Type keeps only the element class; the Kotlin nullability of the list and its
   * entries is not part of it.
   */
  private val nullableMutableListOfDataAdapter: JsonAdapter<MutableList<MoneyHistoryOutput.Data?>?> =
      moshi.adapter<MutableList<MoneyHistoryOutput.Data?>?>(Types.newParameterizedType(MutableList::class.java,
      MoneyHistoryOutput.Data::class.java), emptySet(), "rows")

  /**
   * Shared by total and code, which are both nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MoneyHistoryOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): MoneyHistoryOutput {
    // Bit set for each property present in the JSON; only those are assigned
    var fieldsRead = 0x0
    reader.beginObject()
    var rows: MutableList<MoneyHistoryOutput.Data?>? = null
    var total: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // A JSON null is accepted and stored as null here, and the key still counts as present
          // in fieldsRead.
          rows = nullableMutableListOfDataAdapter.fromJson(reader)
          fieldsRead = fieldsRead or 0b1
          continue
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          fieldsRead = fieldsRead or 0b10
          continue
        }
        2 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          fieldsRead = fieldsRead or 0b100
          continue
        }
        3 -> {
          msg = nullableStringAdapter.fromJson(reader)
          fieldsRead = fieldsRead or 0b1000
          continue
        }
        4 -> {
          code = nullableIntAdapter.fromJson(reader)
          fieldsRead = fieldsRead or 0b10000
          continue
        }
      }
    }
    reader.endObject()
    // Example: {"total":null,"msg":"ok"} gives fieldsRead 0b1010, so total is set to null and msg
    // to "ok". rows, success and code keep whatever the no-arg constructor gives them.
    return MoneyHistoryOutput().apply {
        if (((fieldsRead and 0b1) != 0)) this.rows = rows
        if (((fieldsRead and 0b10) != 0)) this.total = total
        if (((fieldsRead and 0b100) != 0)) this.success = success
        if (((fieldsRead and 0b1000) != 0)) this.msg = msg
        if (((fieldsRead and 0b10000) != 0)) this.code = code
      }
  }

  /**
   * Throws on a null value, so callers writing a nullable value need nullSafe(). Null properties
   * are passed to the writer as nulls, and whether their names appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MoneyHistoryOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
