/*
 * Moshi adapter that reads and writes RealCateInfoOutput: the t list plus the success, msg and
 * code properties the class inherits. Moshi supplies the four delegate adapters once, at
 * construction. fromJson walks the object's keys through selectName, hands each value to its
 * delegate, and builds the result only after endObject. Per-key flags separate a missing key from
 * an explicit null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RealCateInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RealCateInfoOutput>() {
  /**
   * Key order fixes the indexes selectName returns: 0 t, 1 success, 2 msg, 3 code, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg",
      "code")

  /**
   * Reads and writes the whole list; each element goes through whatever adapter Moshi holds for
   * Data.
   */
  private val nullableListOfDataAdapter: JsonAdapter<List<RealCateInfoOutput.Data>?> =
      moshi.adapter<List<RealCateInfoOutput.Data>?>(Types.newParameterizedType(List::class.java,
      RealCateInfoOutput.Data::class.java), emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RealCateInfoOutput").append(')') }

  override fun fromJson(reader: JsonReader): RealCateInfoOutput {
    var t_: List<RealCateInfoOutput.Data>? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // Each flag turns true once its key appears, even when the value is null.
    var t_Set = false
    var successSet = false
    var msgSet = false
    var codeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t_ = nullableListOfDataAdapter.fromJson(reader)
          t_Set = true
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
    // Only keys that appeared overwrite the new instance: {"msg":null} sets msg to null, while {}
    // leaves msg as the constructor set it.
    return RealCateInfoOutput().apply {
      if (t_Set) this.t = t_
      if (successSet) this.success = success
      if (msgSet) this.msg = msg
      if (codeSet) this.code = code
    }
  }

  override fun toJson(writer: JsonWriter, value_: RealCateInfoOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four names in fixed order; a null value is kept or dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("t")
    nullableListOfDataAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
