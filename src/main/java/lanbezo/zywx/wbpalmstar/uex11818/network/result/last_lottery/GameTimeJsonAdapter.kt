/*
 * Converts GameTime to and from JSON objects with Moshi, passing each value to a shared nullable
 * Long, Int or String adapter. fromJson matches keys against a prebuilt options table and tracks
 * in a bit mask which of the eight keys appeared. It then builds the object through the plain
 * constructor if every key appeared, or else through GameTime's synthetic defaults constructor,
 * found by reflection and cached. toJson writes the eight names in one fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GameTimeJsonAdapter(moshi: Moshi) : JsonAdapter<GameTime>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, and also the
   * mask bit that branch clears, so reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId", "turnNum",
      "betStartTime", "betEndTime", "openTime", "turnDate", "remark")

  /**
   * One adapter serves every Long property; the last argument only labels the property in Moshi's
   * error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  @Volatile
  private var constructorRef: Constructor<GameTime>? = null


  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GameTime").append(')') }

  override fun fromJson(reader: JsonReader): GameTime {
    var id: Long? = null
    var gameId: Int? = null
    var turnNum: String? = null
    var betStartTime: Long? = null
    var betEndTime: Long? = null
    var openTime: Long? = null
    var turnDate: Long? = null
    var remark: String? = null
    // Bit i stays set until the key at index i of options is read; starting at -1 marks all fields
    // as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed along with their values, so parsing carries on without
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so a present null and an absent
          // key differ only in the mask.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          betStartTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          betEndTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          openTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          turnDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
    }
    }
    reader.endObject()
    // If all eight keys were read, only the low eight bits are cleared, which leaves 0xffffff00,
    // and the ordinary constructor is enough.
    if (mask0 == 0xffffff00.toInt()) {
      return GameTime(
        id = id,
        gameId = gameId,
        turnNum = turnNum,
        betStartTime = betStartTime,
        betEndTime = betEndTime,
        openTime = openTime,
        turnDate = turnDate,
        remark = remark
      )
    } else {
      // The synthetic constructor takes the eight values, the mask as a primitive int and a
      // marker. For example, reading only id and remark gives mask 0xffffff7e, so bits 1 to 6 tell
      // it to use the declared defaults, which are all null in GameTime.
      val localConstructor = constructorRef ?:
          GameTime::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
      // The trailing null fills the marker parameter, which exists only to keep this signature
      // distinct from the primary constructor.
      return localConstructor.newInstance(id, gameId, turnNum, betStartTime, betEndTime, openTime,
          turnDate, remark, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameTime?) {
    if (value_ == null) {
      // Nullable values have to go through nullSafe(), which handles null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its value is null; whether that null shows in the output
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("betStartTime")
    nullableLongAdapter.toJson(writer, value_.betStartTime)
    writer.name("betEndTime")
    nullableLongAdapter.toJson(writer, value_.betEndTime)
    writer.name("openTime")
    nullableLongAdapter.toJson(writer, value_.openTime)
    writer.name("turnDate")
    nullableLongAdapter.toJson(writer, value_.turnDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
