/*
 * Reads and writes UpdateFundPwdNewInput as a JSON object with a single keyValuePair key, whose
 * value is a map handled by a Moshi map adapter; any other key is skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateFundPwdNewInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFundPwdNewInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "bodyParams")

  /**
   * The capacity 43 equals 21 prefix characters, the 21-character class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateFundPwdNewInput").append(')')
      }

  override fun fromJson(reader: JsonReader): UpdateFundPwdNewInput {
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
    // When keyValuePair is absent, the new instance keeps its own empty map. When it is present,
    // the decoded map replaces it, so later setter calls on that instance no longer change what is
    // serialized.
    return UpdateFundPwdNewInput().apply {
      this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateFundPwdNewInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringNullableAnyAdapter.toJson(writer, value.bodyParams)
    writer.endObject()
  }
}
