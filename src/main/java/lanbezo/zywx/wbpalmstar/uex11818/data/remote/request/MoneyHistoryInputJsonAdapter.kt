/*
 * Serializes MoneyHistoryInput as {"keyValuePair":{...}} and reads it back, passing the inner map
 * through a Moshi Map<String, Int> adapter. Reading starts from a new instance, whose default map
 * stays in place when the key is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MoneyHistoryInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyHistoryInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  /**
   * javaObjectType gives java.lang.Integer because map values must be boxed. A non-integer number
   * such as 1.5 fails to decode.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "bodyParams")

  /**
   * 39 is the length of GeneratedJsonAdapter(MoneyHistoryInput): 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MoneyHistoryInput").append(')') }

  public override fun fromJson(reader: JsonReader): MoneyHistoryInput {
    var bodyParams0: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of falling back to the default map.
        0 -> bodyParams0 = mapOfStringIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyHistoryInput().apply {
      this.bodyParams = bodyParams0 ?: this.bodyParams
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyHistoryInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringIntAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
