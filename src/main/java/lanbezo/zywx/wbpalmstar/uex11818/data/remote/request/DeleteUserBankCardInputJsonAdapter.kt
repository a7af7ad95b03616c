/*
 * Converts DeleteUserBankCardInput to and from JSON shaped as {"keyValuePair":{...}}, handing the
 * inner map to a Moshi map adapter. Reading builds a fresh instance and replaces its map only when
 * the key is present. Writing emits that single key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeleteUserBankCardInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteUserBankCardInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "bodyParams")

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(DeleteUserBankCardInput): 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeleteUserBankCardInput").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteUserBankCardInput {
    var bodyParams0: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for keyValuePair and -1 for any other name, which is then skipped along
      // with its value.
      when (reader.selectName(options)) {
        // A JSON null for keyValuePair throws rather than leaving bodyParams unset.
        0 -> bodyParams0 = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteUserBankCardInput().apply {
      // If the key was absent, the new instance keeps its own empty map.
      this.bodyParams = bodyParams0 ?: this.bodyParams
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteUserBankCardInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
