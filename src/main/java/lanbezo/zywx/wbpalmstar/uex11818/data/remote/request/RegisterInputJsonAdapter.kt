/*
 * Converts RegisterInput to and from a JSON object holding just the keyValuePair map; unknown keys
 * are consumed and ignored.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  /**
   * The element type is Any, so decoding uses Moshi's default object handling: numbers come back
   * as Double, for example loginSrc 2 becomes 2.0, and objects become maps.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "bodyParams")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RegisterInput").append(')') }

  override fun fromJson(reader: JsonReader): RegisterInput {
    var bodyParams: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null keyValuePair is rejected with a JsonDataException naming both
        // bodyParams and keyValuePair.
        0 -> bodyParams = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterInput().apply {

          // Without the key, the fresh instance keeps its own empty backing map, so setters called
          // later still reach the body.
          this.bodyParams = bodyParams ?: this.bodyParams
        }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
