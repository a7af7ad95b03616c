/*
 * Converts the RedEnpRainData JSON object, made of four nullable Long fields, to and from the
 * model. Parsing records each value with a presence flag. Once the object closes, only the flagged
 * values overwrite the defaults of a new instance. toJson emits all four names in the order
 * redenpId, redenpStartTime, redenpEndTime, serverTime.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.RedEnpRainData

class TimelineOutput_RedEnpRainDataJsonAdapter(moshi: Moshi) : JsonAdapter<RedEnpRainData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redenpId", "redenpStartTime",
      "redenpEndTime", "serverTime")

  /**
   * javaObjectType requests the boxed java.lang.Long instead of primitive long, which is what lets
   * this adapter hand back null for a JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "redenpId")

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.RedEnpRainData").append(')')
  }

  override fun fromJson(reader: JsonReader): RedEnpRainData {
    reader.beginObject()
    var redenpId: Long? = null
    // redenpIdSet true with redenpId null means the JSON held "redenpId":null, which clears the
    // field; false means the key was missing and the default stays.
    var redenpIdSet = false
    var redenpStartTime: Long? = null
    var redenpStartTimeSet = false
    var redenpEndTime: Long? = null
    var redenpEndTimeSet = false
    var serverTime: Long? = null
    var serverTimeSet = false
    while (reader.hasNext()) {
      // Example: {"serverTime":5,"x":[1]} matches index 3 for serverTime and -1 for x, so only
      // serverTime is overwritten on the result.
      when (reader.selectName(options)) {
        0 -> {
          redenpId = nullableLongAdapter.fromJson(reader)
          redenpIdSet = true
        }
        1 -> {
          redenpStartTime = nullableLongAdapter.fromJson(reader)
          redenpStartTimeSet = true
        }
        2 -> {
          redenpEndTime = nullableLongAdapter.fromJson(reader)
          redenpEndTimeSet = true
        }
        3 -> {
          serverTime = nullableLongAdapter.fromJson(reader)
          serverTimeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      val data = RedEnpRainData()
      // Only fields present in the JSON overwrite the defaults
      return data.apply {
          if (redenpIdSet) this.redenpId = redenpId
          if (redenpStartTimeSet) this.redenpStartTime = redenpStartTime
          if (redenpEndTimeSet) this.redenpEndTime = redenpEndTime
          if (serverTimeSet) this.serverTime = serverTime
      }
  }

  override fun toJson(writer: JsonWriter, value: RedEnpRainData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redenpId")
    nullableLongAdapter.toJson(writer, value.redenpId)
    writer.name("redenpStartTime")
    nullableLongAdapter.toJson(writer, value.redenpStartTime)
    writer.name("redenpEndTime")
    nullableLongAdapter.toJson(writer, value.redenpEndTime)
    writer.name("serverTime")
    nullableLongAdapter.toJson(writer, value.serverTime)
    writer.endObject()
  }
}
