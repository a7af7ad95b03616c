/*
 * Maps ConfigOutput.LHCAnimalDate to and from a JSON object with name, code, startTime and
 * endTime, using non-nullable String and Long adapters. fromJson collects the keys it finds into
 * local variables and then copies them onto an instance built with the no-argument constructor.
 * Any key that is missing keeps the value that constructor gives it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigOutput_LHCAnimalDateJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConfigOutput.LHCAnimalDate>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "code", "startTime", "endTime")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * The Long adapter is requested for the primitive long type, matching the non-null startTime and
   * endTime properties.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startTime")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("ConfigOutput.LHCAnimalDate")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ConfigOutput.LHCAnimalDate {
    reader.beginObject()
    var name: String? = null
    var code: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If an adapter returns null, reading stops with the exception from Util.unexpectedNull,
        // which names the property and the JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "name", "name",
            reader
        )

        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "code", "code",
            reader
        )

        2 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "startTime", "startTime",
            reader
        )

        3 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "endTime", "endTime",
            reader
        )

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its local variable null, so the elvis operator keeps the property's
    // constructor value rather than assigning null.
    return ConfigOutput.LHCAnimalDate().apply {
      this.name = name ?: this.name
      this.code = code ?: this.code
      this.startTime = startTime ?: this.startTime
      this.endTime = endTime ?: this.endTime
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ConfigOutput.LHCAnimalDate?
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // All four names are always written through the non-null adapters.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
