/*
 * Converts GameTimeOutputData to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and reads its value with one of three nullable adapters. Each key
 * seen clears one bit of a 14-bit presence mask. The mask then decides whether the plain
 * constructor or the reflective default-argument constructor builds the result. toJson writes the
 * same fourteen keys back in table order, and the reflective constructor is looked up once and
 * cached in a volatile field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GameTimeOutputDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameTimeOutputData>() {
  /**
   * A key's position in this table is the index that selectName returns, so branches 0 to 13 and
   * their mask bits depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId",
      "turnNum", "betStartTime", "betEndTime", "openTime", "serverTime", "turnDate",
      "remark", "platformId", "closeStartTime", "closeEndTime", "lastTurnNum",
      "lastOpenTime")

  /**
   * Shared by all nine Long fields; the boxed type lets a JSON null come back as null instead of
   * failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gameId")

  /**
   * Serves the four String fields: turnNum, remark, lastTurnNum and lastOpenTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  @Volatile
  private var constructorRef: Constructor<GameTimeOutputData>? = null

  /**
   * A capacity of 40 is exactly the length of GeneratedJsonAdapter(GameTimeOutputData).
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GameTimeOutputData").append(')') }

  override fun fromJson(reader: JsonReader): GameTimeOutputData {
    var id: Long? = null
    var gameId: Int? = null
    var turnNum: String? = null
    var betStartTime: Long? = null
    var betEndTime: Long? = null
    var openTime: Long? = null
    var serverTime: Long? = null
    var turnDate: Long? = null
    var remark: String? = null
    var platformId: Long? = null
    var closeStartTime: Long? = null
    var closeEndTime: Long? = null
    var lastTurnNum: String? = null
    var lastOpenTime: String? = null
    // Starts with every bit set, and bit n stays set only while the key at index n of options has
    // not been seen.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the constructor gets null rather than
          // the parameter's default.
          id = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          betStartTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          betEndTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          openTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          serverTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          turnDate = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          remark = nullableStringAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          platformId = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          closeStartTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          closeEndTime = nullableLongAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          lastTurnNum = nullableStringAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          lastOpenTime = nullableStringAdapter.fromJson(reader)
          // Null mask bit
          mask = mask and 0x00002000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16384 is -1 with bits 0 to 13 cleared (0x3FFF is 16383), which means all 14 keys appeared,
    // so the plain constructor is called directly.
    if (mask == -16384) {
      return lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData(
          id = id,
          gameId = gameId,
          turnNum = turnNum,
          betStartTime = betStartTime,
          betEndTime = betEndTime,
          openTime = openTime,
          serverTime = serverTime,
          turnDate = turnDate,
          remark = remark,
          platformId = platformId,
          closeStartTime = closeStartTime,
          closeEndTime = closeEndTime,
          lastTurnNum = lastTurnNum,
          lastOpenTime = lastOpenTime
      )
    } else {
      // At least one key was missing, so the default-argument constructor takes the 14 values plus
      // the mask and uses a parameter's default wherever its bit is set. For example, JSON with
      // only id leaves the mask at -2, and every other field gets its default.
      val localConstructor: Constructor<GameTimeOutputData> = constructorRef ?:
          lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot in the signature.
      return localConstructor.newInstance(
          id,
          gameId,
          turnNum,
          betStartTime,
          betEndTime,
          openTime,
          serverTime,
          turnDate,
          remark,
          platformId,
          closeStartTime,
          closeEndTime,
          lastTurnNum,
          lastOpenTime,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameTimeOutputData?) {
    // A null top-level value is rejected here, and the message directs callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    writer.name("serverTime")
    nullableLongAdapter.toJson(writer, value_.serverTime)
    writer.name("turnDate")
    nullableLongAdapter.toJson(writer, value_.turnDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value_.platformId)
    writer.name("closeStartTime")
    nullableLongAdapter.toJson(writer, value_.closeStartTime)
    writer.name("closeEndTime")
    nullableLongAdapter.toJson(writer, value_.closeEndTime)
    writer.name("lastTurnNum")
    nullableStringAdapter.toJson(writer, value_.lastTurnNum)
    writer.name("lastOpenTime")
    nullableStringAdapter.toJson(writer, value_.lastOpenTime)
    writer.endObject()
  }
}
