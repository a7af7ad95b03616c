/*
 * Maps LoginInput to and from {"keyValuePair":{...}}, passing the inner map to Moshi's adapter for
 * Map<String, Any>. fromJson creates a new LoginInput and overwrites its bodyParams only when
 * keyValuePair appears. toJson writes that one key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LoginInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  /**
   * With Any values, Moshi reads JSON numbers back as Double, so a loginSrc of 1 round-trips as
   * 1.0.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "bodyParams")

  /**
   * 32 is 21 for GeneratedJsonAdapter( plus 10 for LoginInput plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginInput").append(')') }

  public override fun fromJson(reader: JsonReader): LoginInput {
    var bodyParams0: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bodyParams0 = mapOfStringAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginInput().apply {
      this.bodyParams = bodyParams0 ?: this.bodyParams
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LoginInput?) {
    // Null input throws here; callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
