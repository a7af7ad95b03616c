/*
 * Converts NavGameInfoOutput to and from a JSON object with the keys "t", "success", "msg" and
 * "code", using Moshi. Reading matches each key against a fixed option table and hands the value
 * to a per-type adapter taken from the Moshi instance. It then copies onto a new object only the
 * keys that appeared, so absent keys keep whatever the no-argument constructor set. Writing emits
 * all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavGameInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<NavGameInfoOutput>() {
  // The "data" property is carried under the JSON key "t".
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * Resolved once when this adapter is built, so every nested "t" object is decoded by the adapter
   * Moshi returns for the Data class.
   */
  private val dataAdapter: JsonAdapter<NavGameInfoOutput.Data?> =
      moshi.adapter(NavGameInfoOutput.Data::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  override fun toString(): String = "GeneratedJsonAdapter(${"NavGameInfoOutput"})"

  override fun fromJson(reader: JsonReader): NavGameInfoOutput {
    var data: NavGameInfoOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var dataSet: Boolean = false
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, so the branch numbers must
      // keep the same order as the keys; names that do not match give -1. A key that occurs twice
      // is read twice, and the later value wins.
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.dataAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          success = this.booleanAdapter.fromJson(reader)
          successSet = true
        }
        2 -> {
          msg = this.stringAdapter.fromJson(reader)
          msgSet = true
        }
        3 -> {
          code = this.intAdapter.fromJson(reader)
          codeSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NavGameInfoOutput()
    // The Set flags separate "absent" from "present as null": {"success": null} sets success to
    // null, while a body without "success" leaves the constructor's value in place.
    if (dataSet) {
      result.data = data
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

  override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even for null properties; whether a null actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("t")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    this.stringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    this.intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
