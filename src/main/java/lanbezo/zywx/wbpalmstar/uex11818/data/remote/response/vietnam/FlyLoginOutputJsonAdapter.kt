/*
 * Reads and writes FlyLoginOutput as a JSON object whose single key t maps to the flyUrl property.
 * fromJson skips every other key, and toJson always writes t, passing flyUrl through the String
 * adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FlyLoginOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlyLoginOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t")

  private val flyUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flyUrl")

  /**
   * Capacity 36 is the length of the finished text: 21 prefix characters, 14 for FlyLoginOutput
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FlyLoginOutput").append(')') }

  public override fun fromJson(reader: JsonReader): FlyLoginOutput {
    var flyUrl: String? = null
    // The flag keeps flyUrl at the object's initial value when t is absent, while a t holding JSON
    // null still assigns null.
    var flag_flyUrl: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flyUrl = flyUrlAdapter.fromJson(reader)
          flag_flyUrl = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlyLoginOutput().apply {
      if(flag_flyUrl) {
      this.flyUrl = flyUrl
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FlyLoginOutput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    flyUrlAdapter.toJson(writer, value_.flyUrl)
    writer.endObject()
  }
}
