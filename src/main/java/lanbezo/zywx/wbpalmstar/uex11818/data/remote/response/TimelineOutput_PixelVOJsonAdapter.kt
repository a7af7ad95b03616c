/*
 * Converts the PixelVO JSON object, with nullable orderNo and money strings, to and from the
 * model. fromJson pairs each value with a flag that records that its name appeared. After the
 * object closes, it applies only the flagged values to a new default instance. toJson writes both
 * names in the same order every time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.PixelVO

class TimelineOutput_PixelVOJsonAdapter(moshi: Moshi) : JsonAdapter<PixelVO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "money")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNo")

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.PixelVO").append(')')
  }

  override fun fromJson(reader: JsonReader): PixelVO {
    reader.beginObject()
    var orderNo: String? = null
    // The flag separates an absent name from an explicit null: {"orderNo":null} sets orderNo to
    // null on the result, while {} leaves the default untouched.
    var orderNoSet = false
    var money: String? = null
    var moneySet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          orderNoSet = true
        }
        1 -> {
          money = nullableStringAdapter.fromJson(reader)
          moneySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // fields of any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      val vo = PixelVO()
      // Only fields present in the JSON overwrite the defaults
      return vo.apply {
          if (orderNoSet) this.orderNo = orderNo
          if (moneySet) this.money = money
      }
  }

  override fun toJson(writer: JsonWriter, value: PixelVO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value.orderNo)
    writer.name("money")
    nullableStringAdapter.toJson(writer, value.money)
    writer.endObject()
  }
}
