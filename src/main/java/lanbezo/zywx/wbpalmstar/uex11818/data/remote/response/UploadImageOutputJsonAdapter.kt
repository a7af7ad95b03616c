/*
 * Moshi adapter for UploadImageOutput covering its own t field plus the success, msg and code
 * fields it sets through BaseOutput. fromJson walks the object once, routing each recognised name
 * to a typed nullable adapter, sending nested t to the adapter Moshi returns for Data, and
 * skipping the rest. Values are copied onto a fresh instance only afterwards. toJson emits all
 * four names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadImageOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageOutput>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson; reordering these names without the
   * branches misroutes values, e.g. swapping "msg" and "code" would feed a string to the Int
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableDataAdapter: JsonAdapter<UploadImageOutput.Data?> =
      moshi.adapter(UploadImageOutput.Data::class.java, emptySet(), "t")

  /**
   * Boxed Java types are requested so a JSON null reads as null instead of failing on a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UploadImageOutput").append(')') }

  override fun fromJson(reader: JsonReader): UploadImageOutput {
    var t: UploadImageOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var tSet: Boolean = false
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableDataAdapter.fromJson(reader)
          tSet = true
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
    val result = UploadImageOutput()
    // Without the set flag, an absent "t" keeps the constructor's default Data() instance, whereas
    // an explicit JSON null replaces it with null.
    if (tSet) {
      result.t = t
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

  override fun toJson(writer: JsonWriter, value: UploadImageOutput?) {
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
