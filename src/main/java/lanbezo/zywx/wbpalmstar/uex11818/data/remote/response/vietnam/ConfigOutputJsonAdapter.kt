/*
 * Moshi adapter that reads and writes ConfigOutput as a JSON object with the keys t, success, msg
 * and code. fromJson walks the object once, matches each key against options, and hands its value
 * to the sub-adapter for that key's type. It also records which keys appeared, then makes a
 * ConfigOutput with the no-argument constructor and assigns only the keys it saw. toJson writes
 * all four keys in a fixed order and lets each sub-adapter write nulls.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigOutput>() {

  /**
   * selectName returns the index in this list: 0 is t, 1 success, 2 msg and 3 code, while -1 means
   * no match. The order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t",
      "success",
      "msg",
      "code")

  private val nullableDataAdapter: JsonAdapter<ConfigOutput.Data?> =
      moshi.adapter(ConfigOutput.Data::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ConfigOutput").append(')') }

  override fun fromJson(reader: JsonReader): ConfigOutput {
      var t: ConfigOutput.Data? = null
      var success: Boolean? = null
      var msg: String? = null
      var code: Int? = null
      // The _set flags tell an absent key from one sent as null: an explicit null is assigned,
      // while an absent key leaves ConfigOutput's default in place.
      var t_set = false
      var success_set = false
      var msg_set = false
      var code_set = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  t = nullableDataAdapter.fromJson(reader)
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
      // For {"code":0} only code_set is true, so code becomes 0 and the other three properties
      // keep their defaults.
      val result = ConfigOutput()
      if (t_set) {
          result.t = t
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

  override fun toJson(writer: JsonWriter, value: ConfigOutput?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("t")
      nullableDataAdapter.toJson(writer, value.t)
      writer.name("success")
      nullableBooleanAdapter.toJson(writer, value.success)
      writer.name("msg")
      nullableStringAdapter.toJson(writer, value.msg)
      writer.name("code")
      nullableIntAdapter.toJson(writer, value.code)
      writer.endObject()
  }
}
