/*
 * Converts TelteVoDetailDataItem to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per value kind from the given Moshi instance, and every field of that kind
 * reuses it. fromJson scans the keys in any order into locals, then builds a fresh item and copies
 * over only what the JSON supplied, so absent keys keep the item's initial values. toJson writes
 * all eleven properties back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TelteVoDetailDataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoDetailDataItem>() {
  /**
   * Each name's position in this list is its branch number in fromJson, so inserting or reordering
   * a name here shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode",
      "position", "lineCount", "page", "area", "isRunFlick", "isFlick", "chipNum", "chipAmount",
      "chipBetAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playCateCode")

  /**
   * Uses the boxed Integer type so a JSON null can be read as null, unlike intAdapter below, which
   * serves page, area and chipNum.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRunFlick")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chipAmount")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TelteVoDetailDataItem").append(')')
  }

  /**
   * Fields absent from the JSON keep the defaults set by the TelteVoDetailDataItem constructor;
   * a present JSON null is kept only for the four nullable fields.
   */
  override fun fromJson(reader: JsonReader): TelteVoDetailDataItem {
    var playCateCode: String? = null
    var playCode: String? = null
    var position: Int? = null
    var lineCount: Int? = null
    var page: Int? = null
    var area: Int? = null
    var isRunFlick: Boolean? = null
    var isFlick: Boolean? = null
    var chipNum: Int? = null
    var chipAmount: Long? = null
    var chipBetAmount: Long? = null
    // Only the four nullable fields need these flags, because for them a null local cannot tell an
    // absent key from an explicit JSON null.
    var playCateCodeSet: Boolean = false
    var playCodeSet: Boolean = false
    var positionSet: Boolean = false
    var lineCountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, each occurrence is read and the last one wins, since every branch simply
      // overwrites its local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run first; skipValue then
          // drops the whole value, including nested arrays and objects.
          reader.skipValue()
        }
        0 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCodeSet = true
        }
        1 -> {
          playCode = nullableStringAdapter.fromJson(reader)
          playCodeSet = true
        }
        2 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        3 -> {
          lineCount = nullableIntAdapter.fromJson(reader)
          lineCountSet = true
        }
        4 -> {
          // An explicit null here fails the whole parse with an exception naming the field, rather
          // than leaving page at its initial value.
          page = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("page", "page", reader)
        }
        5 -> {
          area = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("area", "area", reader)
        }
        6 -> {
          isRunFlick = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRunFlick", "isRunFlick", reader)
        }
        7 -> {
          isFlick = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFlick", "isFlick", reader)
        }
        8 -> {
          chipNum = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chipNum", "chipNum", reader)
        }
        9 -> {
          chipAmount = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chipAmount", "chipAmount", reader)
        }
        10 -> {
          chipBetAmount = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chipBetAmount", "chipBetAmount", reader)
        }
      }
    }
    reader.endObject()
    val result = TelteVoDetailDataItem().apply {
      if (playCateCodeSet) {
        this.playCateCode = playCateCode
      }
      if (playCodeSet) {
        // Unlike the other three flagged fields, a JSON null for playCode does not overwrite: the
        // elvis keeps the item's initial value, so {"playCode": null} leaves playCode as
        // constructed.
        this.playCode = playCode ?: this.playCode
      }
      if (positionSet) {
        // Example: {"position": null} sets positionSet, so position becomes null even if the item
        // started with a value, while JSON without position leaves it untouched.
        this.position = position
      }
      if (lineCountSet) {
        this.lineCount = lineCount
      }
      // For the seven non-nullable fields a null local can only mean the key was absent, because a
      // JSON null throws earlier, so the elvis keeps the initial value; {"page": 3} sets page to
      // 3.
      this.page = page ?: this.page
      this.area = area ?: this.area
      this.isRunFlick = isRunFlick ?: this.isRunFlick
      this.isFlick = isFlick ?: this.isFlick
      this.chipNum = chipNum ?: this.chipNum
      this.chipAmount = chipAmount ?: this.chipAmount
      this.chipBetAmount = chipBetAmount ?: this.chipBetAmount
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoDetailDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in the same order on every call, independent of the key order fromJson
    // accepted.
    writer.beginObject()
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value_.playCateCode)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value_.playCode)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("lineCount")
    nullableIntAdapter.toJson(writer, value_.lineCount)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("area")
    intAdapter.toJson(writer, value_.area)
    writer.name("isRunFlick")
    booleanAdapter.toJson(writer, value_.isRunFlick)
    writer.name("isFlick")
    booleanAdapter.toJson(writer, value_.isFlick)
    writer.name("chipNum")
    intAdapter.toJson(writer, value_.chipNum)
    writer.name("chipAmount")
    longAdapter.toJson(writer, value_.chipAmount)
    writer.name("chipBetAmount")
    longAdapter.toJson(writer, value_.chipBetAmount)
    writer.endObject()
  }
}
