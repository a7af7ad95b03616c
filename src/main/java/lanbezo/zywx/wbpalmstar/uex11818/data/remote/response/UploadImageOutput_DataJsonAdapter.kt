/*
 * Converts the nested Data object holding path and thumb strings. fromJson reads both through one
 * nullable string adapter, skips other names and copies only what it saw onto a new Data. toJson
 * always writes both names, path first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadImageOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageOutput.Data>() {
  /**
   * Index 0 is "path" and 1 is "thumb", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UploadImageOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): UploadImageOutput.Data {
    var path: String? = null
    var thumb: String? = null
    // Both Data fields already default to null, so these flags only change the result if those
    // defaults change.
    var pathSet: Boolean = false
    var thumbSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          path = nullableStringAdapter.fromJson(reader)
          pathSet = true
        }
        1 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          thumbSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UploadImageOutput.Data()
    if (pathSet) {
      result.path = path
    }
    if (thumbSet) {
      result.thumb = thumb
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UploadImageOutput.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; whether such a pair appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.thumb)
    writer.endObject()
  }
}
