/*
 * Reads and writes UwTypeOutput, whose JSON holds a rows list plus success, msg and code, the last
 * three being properties the class inherits from BaseOutput. Each key is decoded with its own
 * adapter. Rows go through a list adapter that hands every element to the adapter Moshi resolves
 * for UwTypeOutput.Data. Presence flags decide which properties replace the defaults of a fresh
 * UwTypeOutput, and toJson emits the four keys in the same order as options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UwTypeOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UwTypeOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

  /**
   * Requested with a parameterized MutableList<Data> type, so Moshi supplies a collection adapter
   * that delegates each element.
   */
  private val nullableMutableListOfDataAdapter: JsonAdapter<MutableList<UwTypeOutput.Data>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, UwTypeOutput.Data::class.java), emptySet(),
      "rows")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * 34 is 21 characters of prefix, 12 of class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UwTypeOutput").append(')') }

  override fun fromJson(reader: JsonReader): UwTypeOutput {
    reader.beginObject()
    var rows: MutableList<UwTypeOutput.Data>? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // A missing rows key leaves the empty list that UwTypeOutput creates, while "rows": null sets
    // rows to null; this flag is what tells the two cases apart.
    var rows_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rows = nullableMutableListOfDataAdapter.fromJson(reader)
            rows_set = true
        }
        1 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            success_set = true
        }
        2 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msg_set = true
        }
        3 -> {
            // Moshi's Int adapter throws on a non-integral number such as 1.5 or on a value beyond
            // Int range rather than truncating it.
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
    val result = UwTypeOutput()
    if (rows_set) {
      result.rows = rows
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

  override fun toJson(writer: JsonWriter, value_: UwTypeOutput?) {
    // As in the other adapters, a null root value throws unless the adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableMutableListOfDataAdapter.toJson(writer, value_.rows)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
