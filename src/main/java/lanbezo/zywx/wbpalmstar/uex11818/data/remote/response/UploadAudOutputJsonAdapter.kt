/*
 * Converts between JSON objects and UploadAudOutput for Moshi. fromJson matches each name against
 * a fixed options table, reads known values through one shared nullable string adapter, skips
 * unknown names, and only builds the object after the whole JSON object is consumed. toJson writes
 * both fields in a fixed order, code first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadAudOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadAudOutput>() {
  /**
   * Index order here drives the when branches in fromJson: "code" is 0 and "audioUrl" is 1, so the
   * two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "audioUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UploadAudOutput").append(')') }

  override fun fromJson(reader: JsonReader): UploadAudOutput {
    var code: String? = null
    var audioUrl: String? = null
    // Set flags record whether a key appeared, so an absent key leaves the class default while an
    // explicit JSON null still assigns null.
    var codeSet: Boolean = false
    var audioUrlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = true
        }
        1 -> {
          audioUrl = nullableStringAdapter.fromJson(reader)
          audioUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UploadAudOutput()
    if (codeSet) {
      result.code = code
    }
    if (audioUrlSet) {
      result.audioUrl = audioUrl
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UploadAudOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value.audioUrl)
    writer.endObject()
  }
}
