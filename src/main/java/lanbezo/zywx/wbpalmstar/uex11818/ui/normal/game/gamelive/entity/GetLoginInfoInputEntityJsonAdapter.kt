/*
 * Moshi adapter for GetLoginInfoInputEntity that maps the single JSON name keyValuePair to
 * bodyParams and hands the map itself to a Map<String, String> adapter obtained from the Moshi
 * instance. Reading fills a new entity, and writing always emits keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.gamelive.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetLoginInfoInputEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLoginInfoInputEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val bodyParamsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "bodyParams")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetLoginInfoInputEntity").append(')') }

  override fun fromJson(reader: JsonReader): GetLoginInfoInputEntity {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var bodyParams: Map<String, String>? = null
    while (_reader.hasNext()) {
      // selectName returns 0 for keyValuePair and -1 for any other name, whose value is skipped;
      // an explicit null value for keyValuePair throws.
      when (_reader.selectName(options)) {
        0 -> {
          bodyParams = bodyParamsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("bodyParams",
              "keyValuePair", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return GetLoginInfoInputEntity().apply {
      // If keyValuePair was absent, the entity keeps the default map it was constructed with.
      this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLoginInfoInputEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    bodyParamsAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
