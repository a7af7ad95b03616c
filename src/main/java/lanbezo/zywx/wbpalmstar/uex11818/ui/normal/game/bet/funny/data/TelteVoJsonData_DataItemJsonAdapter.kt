/*
 * Converts TelteVoJsonData.DataItem to and from a JSON object holding playCateCode and playCode.
 * Both are read and written through one nullable string adapter from the given Moshi instance.
 * Keys that match neither name are skipped, and each recognized key is copied onto a fresh
 * DataItem only if it appeared.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelteVoJsonData_DataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.DataItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playCateCode")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TelteVoJsonData.DataItem").append(')')
  }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.DataItem {
    var playCateCode: String? = null
    var playCode: String? = null
    // The flags let an explicit JSON null replace an initial value: playCode starts non-null in
    // DataItem, so {"playCode": null} makes it null, while an object without playCode keeps the
    // initial value.
    var playCateCodeSet: Boolean = false
    var playCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCodeSet = true
        }
        1 -> {
          playCode = nullableStringAdapter.fromJson(reader)
          playCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TelteVoJsonData.DataItem().apply {
      if (playCateCodeSet) {
        this.playCateCode = playCateCode
      }
      if (playCodeSet) {
        this.playCode = playCode
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.DataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written on every call, in the same order as options.
    writer.beginObject()
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value_.playCateCode)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value_.playCode)
    writer.endObject()
  }
}
