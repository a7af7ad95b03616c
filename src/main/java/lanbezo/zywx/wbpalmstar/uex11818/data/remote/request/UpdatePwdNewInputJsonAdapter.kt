/*
 * Converts UpdatePwdNewInput to and from a JSON object whose only recognized key, keyValuePair,
 * holds a string-keyed map handled by a Moshi map adapter; unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdatePwdNewInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePwdNewInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "bodyParams")

  /**
   * 39 is the exact length: 21 prefix characters, 17 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdatePwdNewInput").append(')')
      }

  override fun fromJson(reader: JsonReader): UpdatePwdNewInput {
    var bodyParams: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bodyParams = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent keyValuePair leaves the instance's empty private map in place. A present one
    // replaces it, detaching bodyParams from the setters. A JSON null there fails above with
    // unexpectedNull instead.
    return UpdatePwdNewInput().apply {
      this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdatePwdNewInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringNullableAnyAdapter.toJson(writer, value.bodyParams)
    writer.endObject()
  }
}
