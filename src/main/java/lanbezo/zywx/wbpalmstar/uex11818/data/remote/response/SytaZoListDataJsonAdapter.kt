/*
 * Reads and writes SytaZoListData, whose three award lists are all required. fromJson decodes each
 * list through one shared list adapter, which leaves the handling of each element to the
 * SytaZoData adapter that Moshi resolves. It fails both when a list is null and when its key is
 * missing. toJson writes the three lists in the same order as the option names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SytaZoListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytaZoListData>() {
  /**
   * Positions 0 to 2 here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionAwardList",
      "weeklyAwardRecord", "monthlyAwardRecord")

  /**
   * It is requested as the parameterized type List<SytaZoData> so that Moshi can find an element
   * adapter; all three lists share it.
   */
  private val listOfSytaZoDataAdapter: JsonAdapter<List<SytaZoData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SytaZoData::class.java),
      emptySet(), "promotionAwardList")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SytaZoListData").append(')') }

  /**
   * A repeated key replaces the earlier list. An empty JSON array yields an empty list, which
   * passes every null check.
   */
  override fun fromJson(reader: JsonReader): SytaZoListData {
    reader.beginObject()
    var promotionAwardList: List<SytaZoData>? = null
    var weeklyAwardRecord: List<SytaZoData>? = null
    var monthlyAwardRecord: List<SytaZoData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotionAwardList = listOfSytaZoDataAdapter.fromJson(reader)
          // A null list fails as soon as it is read, before the rest of the object is parsed.
          if (promotionAwardList == null) {
            throw Util.unexpectedNull("promotionAwardList", "promotionAwardList", reader)
          }
        }
        1 -> {
          weeklyAwardRecord = listOfSytaZoDataAdapter.fromJson(reader)
          if (weeklyAwardRecord == null) {
            throw Util.unexpectedNull("weeklyAwardRecord", "weeklyAwardRecord", reader)
          }
        }
        2 -> {
          monthlyAwardRecord = listOfSytaZoDataAdapter.fromJson(reader)
          if (monthlyAwardRecord == null) {
            throw Util.unexpectedNull("monthlyAwardRecord", "monthlyAwardRecord", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its value, so extra fields do not cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing key is reported once the whole object
    // has been read; for example, {"promotionAwardList":[]} fails at weeklyAwardRecord.
    if (promotionAwardList == null) {
      throw Util.missingProperty("promotionAwardList", "promotionAwardList", reader)
    }
    if (weeklyAwardRecord == null) {
      throw Util.missingProperty("weeklyAwardRecord", "weeklyAwardRecord", reader)
    }
    if (monthlyAwardRecord == null) {
      throw Util.missingProperty("monthlyAwardRecord", "monthlyAwardRecord", reader)
    }
    return SytaZoListData(
        promotionAwardList = promotionAwardList,
        weeklyAwardRecord = weeklyAwardRecord,
        monthlyAwardRecord = monthlyAwardRecord
    )
  }

  /**
   * A null value throws instead of being written; the three non-null lists are always written.
   */
  override fun toJson(writer: JsonWriter, value_: SytaZoListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotionAwardList")
    listOfSytaZoDataAdapter.toJson(writer, value_.promotionAwardList)
    writer.name("weeklyAwardRecord")
    listOfSytaZoDataAdapter.toJson(writer, value_.weeklyAwardRecord)
    writer.name("monthlyAwardRecord")
    listOfSytaZoDataAdapter.toJson(writer, value_.monthlyAwardRecord)
    writer.endObject()
  }
}
