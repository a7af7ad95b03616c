/*
 * Moshi adapter for CasinoLiveGamingTable, whose seven properties are all read and written as
 * nullable strings. fromJson stores the value of each matched key and skips unknown keys. It then
 * passes all seven values to the constructor by name, so an absent key and an explicit null both
 * arrive as null. toJson writes every key in the same order as options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput.CasinoLiveGamingTable

class ConfigOutput_CasinoLiveGamingTableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CasinoLiveGamingTable>() {

  /**
   * The index in this list picks the when branch in fromJson, from 0 for tableNo through 6 for
   * sort.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tableNo",
      "gameCode",
      "gameName",
      "m3u8",
      "flv",
      "state",
      "sort")

  /**
   * One String? adapter serves all seven keys, since every property shares that type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tableNo")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ConfigOutput.CasinoLiveGamingTable").append(')') }

  override fun fromJson(reader: JsonReader): CasinoLiveGamingTable {
      var tableNo: String? = null
      var gameCode: String? = null
      var gameName: String? = null
      var m3u8: String? = null
      var flv: String? = null
      var state: String? = null
      var sort: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> tableNo = nullableStringAdapter.fromJson(reader)
              1 -> gameCode = nullableStringAdapter.fromJson(reader)
              2 -> gameName = nullableStringAdapter.fromJson(reader)
              3 -> m3u8 = nullableStringAdapter.fromJson(reader)
              4 -> flv = nullableStringAdapter.fromJson(reader)
              5 -> state = nullableStringAdapter.fromJson(reader)
              6 -> sort = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Every argument is passed even when it is null, so no constructor default ever applies; a
      // table sent without state gets state = null.
      return CasinoLiveGamingTable(
          tableNo = tableNo,
          gameCode = gameCode,
          gameName = gameName,
          m3u8 = m3u8,
          flv = flv,
          state = state,
          sort = sort
      )
  }

  /**
   * Throws on a null table rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CasinoLiveGamingTable?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("tableNo")
      nullableStringAdapter.toJson(writer, value.tableNo)
      writer.name("gameCode")
      nullableStringAdapter.toJson(writer, value.gameCode)
      writer.name("gameName")
      nullableStringAdapter.toJson(writer, value.gameName)
      writer.name("m3u8")
      nullableStringAdapter.toJson(writer, value.m3u8)
      writer.name("flv")
      nullableStringAdapter.toJson(writer, value.flv)
      writer.name("state")
      nullableStringAdapter.toJson(writer, value.state)
      writer.name("sort")
      nullableStringAdapter.toJson(writer, value.sort)
      writer.endObject()
  }
}
