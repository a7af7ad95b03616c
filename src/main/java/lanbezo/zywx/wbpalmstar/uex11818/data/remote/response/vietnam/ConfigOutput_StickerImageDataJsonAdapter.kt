/*
 * Reads and writes ConfigOutput.StickerImageData as a JSON object with an integer id and a string
 * imgUri. The Set flags make sure only keys that appeared overwrite the new object's defaults. An
 * explicit null is stored as null, and unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_StickerImageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigOutput.StickerImageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imgUri")

  /**
   * The boxed Integer type makes the adapter nullable, so a JSON null id is accepted, while a
   * value that is not an int fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUri")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ConfigOutput.StickerImageData").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigOutput.StickerImageData {
    var id: Int? = null
    // The flags let a missing id leave the constructed default in place, while a null id clears
    // it.
    var idSet: Boolean = false
    var imgUri: String? = null
    var imgUriSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          imgUri = nullableStringAdapter.fromJson(reader)
          imgUriSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is created first and then filled, so its no-argument constructor decides what
    // absent keys keep.
    return ConfigOutput.StickerImageData().apply {
      if (idSet) {
        this.id = id
      }
      if (imgUriSet) {
        this.imgUri = imgUri
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigOutput.StickerImageData?) {
    // Null is refused; use nullSafe when a null may be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imgUri")
    nullableStringAdapter.toJson(writer, value_.imgUri)
    writer.endObject()
  }
}
