/*
 * Converts HistoryResultOutput to and from a JSON object with the keys "t", "success", "msg" and
 * "code", each handled by a nullable adapter that is obtained from Moshi once, at construction.
 * Reading walks the object once and matches each name to its index in the options table. It
 * records both the value and whether the key appeared, and skips any other key. Only keys that
 * appeared are copied onto a newly constructed HistoryResultOutput, so missing keys keep that
 * class's own initial values. Writing passes all four properties, in a fixed order, through the
 * same adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryResultOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryResultOutput>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering these
   * names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HistoryResultOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): HistoryResultOutput {
    var t: Double? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // The *_set flags tell a key sent as JSON null apart from a missing key: {"msg":null} sets
    // msg_set, so msg is overwritten with null, while leaving "msg" out keeps the object's initial
    // msg.
    var t_set: Boolean = false
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          t = nullableDoubleAdapter.fromJson(reader)
          t_set = true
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
    val result_ = HistoryResultOutput()
     if (t_set) {
        result_.t = t
    }

     if (success_set) {
        result_.success = success
    }

     if (msg_set) {
        result_.msg = msg
    }

     if (code_set) {
        result_.code = code
    }

    return result_
  }

  override fun toJson(writer: JsonWriter, value_: HistoryResultOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDoubleAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
