/*
 * Reads and writes RegisterAgentInput as a JSON object whose only handled key, keyValuePair, holds
 * the parameter map; any other key is skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterAgentInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterAgentInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  /**
   * Values are typed as Any, so Moshi's generic handling applies: a JSON number such as 1 read
   * back becomes the Double 1.0, and nested objects become maps.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "bodyParams")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegisterAgentInput").append(')') }

  override fun fromJson(reader: JsonReader): RegisterAgentInput {
    var bodyParams: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for keyValuePair fails with a JsonDataException, whereas a missing key
        // is allowed.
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
    return RegisterAgentInput().apply {

          // When the key was missing, the new instance keeps its own empty map, which still
          // receives later setter calls.
          this.bodyParams = bodyParams ?: this.bodyParams
        }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterAgentInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
