/*
 * Reads and writes SytaZoData as a JSON object with seventeen named keys. fromJson matches each
 * key by its index in options and decodes the value with one of four delegate adapters taken from
 * the Moshi instance at construction. It keeps each value in a local until the end of the object,
 * then builds the result. toJson writes the same keys in the same order. Only isClickLock is
 * strict: a null for it throws, while the other sixteen fields accept null or a missing key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SytaZoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytaZoData>() {
  /**
   * The position of each name here is the number selectName returns in fromJson (for example
   * "status" is 10 and "isClickLock" is 16), so reordering this list means renumbering the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("achieveGrowth", "amount",
      "currentGrowth", "id", "current", "operator", "platformId", "remark", "reviewTime",
      "statDate", "status", "type", "updateTime", "userId", "userName", "vipLevel",
      "isClickLock")

  /**
   * This Int? adapter is shared by all nine integer fields, from achieveGrowth to vipLevel.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "achieveGrowth")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "current")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "operator")

  /**
   * It is built from the primitive boolean type, unlike nullableBooleanAdapter, because it backs
   * the non-null isClickLock property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isClickLock")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SytaZoData").append(')') }

  /**
   * Reads the object in one pass. A key that appears twice overwrites its earlier value, and a key
   * that is absent leaves its local null.
   */
  override fun fromJson(reader: JsonReader): SytaZoData {
    reader.beginObject()
    // This local is nullable even though the property is not, so that null can stand for "key not
    // seen".
    var isClickLock: Boolean? = null
    var achieveGrowth: Int? = null
    var amount: Int? = null
    var currentGrowth: Int? = null
    var id: Int? = null
    var current: Boolean? = null
    var operator: String? = null
    var platformId: Int? = null
    var remark: String? = null
    var reviewTime: String? = null
    var statDate: String? = null
    var status: Int? = null
    var type: Int? = null
    var updateTime: String? = null
    var userId: Int? = null
    var userName: String? = null
    var vipLevel: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> achieveGrowth = nullableIntAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currentGrowth = nullableIntAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> current = nullableBooleanAdapter.fromJson(reader)
        5 -> operator = nullableStringAdapter.fromJson(reader)
        6 -> platformId = nullableIntAdapter.fromJson(reader)
        7 -> remark = nullableStringAdapter.fromJson(reader)
        8 -> reviewTime = nullableStringAdapter.fromJson(reader)
        9 -> statDate = nullableStringAdapter.fromJson(reader)
        10 -> status = nullableIntAdapter.fromJson(reader)
        11 -> type = nullableIntAdapter.fromJson(reader)
        12 -> updateTime = nullableStringAdapter.fromJson(reader)
        13 -> userId = nullableIntAdapter.fromJson(reader)
        14 -> userName = nullableStringAdapter.fromJson(reader)
        15 -> vipLevel = nullableIntAdapter.fromJson(reader)
        16 -> {
          isClickLock = booleanAdapter.fromJson(reader)
          // Rejects a null result so the non-null property never receives one; the error names the
          // field and the reader's position.
          if (isClickLock == null) {
            throw Util.unexpectedNull("isClickLock", "isClickLock", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched value is skipped along with its name, so the reader lands on the next
          // key; unknown keys are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left just past this object for whoever reads
    // next.
    reader.endObject()
    // Every field except isClickLock goes straight to the constructor, so a null or missing value
    // arrives there as null.
    return SytaZoData(
        achieveGrowth = achieveGrowth,
        amount = amount,
        currentGrowth = currentGrowth,
        id = id,
        current = current,
        operator = operator,
        platformId = platformId,
        remark = remark,
        reviewTime = reviewTime,
        statDate = statDate,
        status = status,
        type = type,
        updateTime = updateTime,
        userId = userId,
        userName = userName,
        vipLevel = vipLevel
    ).apply {
      // isClickLock is not a constructor parameter, so it is set after construction; when the JSON
      // has no isClickLock key the local stays null and the property keeps the default it was
      // given by SytaZoData.
      this.isClickLock = isClickLock ?: this.isClickLock
    }
  }

  /**
   * A null value is refused here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SytaZoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with isClickLock last.
    writer.beginObject()
    writer.name("achieveGrowth")
    nullableIntAdapter.toJson(writer, value_.achieveGrowth)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currentGrowth")
    nullableIntAdapter.toJson(writer, value_.currentGrowth)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("current")
    nullableBooleanAdapter.toJson(writer, value_.current)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("platformId")
    nullableIntAdapter.toJson(writer, value_.platformId)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("reviewTime")
    nullableStringAdapter.toJson(writer, value_.reviewTime)
    writer.name("statDate")
    nullableStringAdapter.toJson(writer, value_.statDate)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("vipLevel")
    nullableIntAdapter.toJson(writer, value_.vipLevel)
    writer.name("isClickLock")
    // value_.isClickLock is non-null, so this writes true or false.
    booleanAdapter.toJson(writer, value_.isClickLock)
    writer.endObject()
  }
}
