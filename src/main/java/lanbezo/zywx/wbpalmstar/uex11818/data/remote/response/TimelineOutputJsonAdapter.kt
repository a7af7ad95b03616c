/*
 * Converts a TimelineOutput to and from JSON with Moshi. Its nested Data object travels under the
 * JSON key "t" and is handled by whatever adapter Moshi supplies for TimelineOutput.Data. fromJson
 * reads keys in any order and tracks which ones appeared. It then fills a no-argument instance
 * with only those values. toJson always writes all four keys, with "t" first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimelineOutputJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput>() {
  /**
   * Index 0, the key "t", feeds the data property, and the branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * The third argument is the property name, not the JSON key; the key actually read and written
   * for this value is "t".
   */
  private val nullableDataAdapter: JsonAdapter<TimelineOutput.Data?> =
      moshi.adapter(TimelineOutput.Data::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TimelineOutput" + ")"

  override fun fromJson(reader: JsonReader): TimelineOutput {
    var data: TimelineOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // Each flag becomes true only when its key is read, so absent keys keep the constructor's
    // values while explicit nulls replace them.
    var data_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch simply overwrites its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = nullableDataAdapter.fromJson(reader)
            data_set = true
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
    return TimelineOutput().apply {
      if (data_set) this.data = data
      if (success_set) this.success = success
      if (msg_set) this.msg = msg
      if (code_set) this.code = code
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing data under "t" mirrors the key read in fromJson, so a round trip keeps the nested
    // object.
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
