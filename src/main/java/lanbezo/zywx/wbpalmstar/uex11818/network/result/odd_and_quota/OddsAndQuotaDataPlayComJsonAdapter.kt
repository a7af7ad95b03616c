/*
 * Reads and writes OddsAndQuotaDataPlayCom objects as JSON through Moshi, mapping thirteen named
 * keys to nullable Long, String and Double properties. fromJson walks the object once, storing
 * each recognized value in a local and clearing that key's bit in a mask, then picks how to
 * construct the result from the mask. toJson writes the same thirteen keys in a fixed order. The
 * three value adapters are obtained from the Moshi instance once, when the adapter is built, and
 * are reused in both directions.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OddsAndQuotaDataPlayComJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OddsAndQuotaDataPlayCom>() {
  /**
   * Key order here fixes the index selectName returns in fromJson, and so which local and which
   * mask bit each key sets; reordering it without changing the when branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId", "gameCode",
      "comCateName", "comPlayName", "plays", "odds", "otherOdds", "rebate", "play", "platformId",
      "maxReward", "multipleOdds")

  /**
   * The name passed as the last argument is only a label Moshi uses in error messages; each of
   * these adapters serves every property of its type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "odds")

  /**
   * Holds the reflective constructor used when some keys are missing; Volatile makes a cached
   * reference visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OddsAndQuotaDataPlayCom>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OddsAndQuotaDataPlayCom").append(')')
    }

  override fun fromJson(reader: JsonReader): OddsAndQuotaDataPlayCom {
    // Starts with every bit set, meaning every property still takes its default; each branch
    // clears its own bit even when the JSON value is an explicit null, so a read null replaces the
    // default.
    var mask0 = -1
    var id: Long? = null
    var gameId: Long? = null
    var gameCode: String? = null
    var comCateName: String? = null
    var comPlayName: String? = null
    var plays: String? = null
    var odds: Double? = null
    var otherOdds: Double? = null
    var rebate: Double? = null
    var play: String? = null
    var platformId: Long? = null
    var maxReward: Double? = null
    var multipleOdds: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          gameCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          comCateName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          comPlayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          plays = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          odds = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          otherOdds = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          rebate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          play = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          platformId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          maxReward = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          multipleOdds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read; otherwise the synthetic constructor fills in the defaults.
    return if (mask0 == 0xffffe000.toInt()) {
      // Reached only when bits 0 to 12 are all cleared, that is when all thirteen keys appeared;
      // the upper bits are never touched and stay set, hence the comparison with 0xffffe000.
      OddsAndQuotaDataPlayCom(
        id = id,
        gameId = gameId,
        gameCode = gameCode,
        comCateName = comCateName,
        comPlayName = comPlayName,
        plays = plays,
        odds = odds,
        otherOdds = otherOdds,
        rebate = rebate,
        play = play,
        platformId = platformId,
        maxReward = maxReward,
        multipleOdds = multipleOdds
      )
    } else {
      // For a body with only id and odds, mask0 = -1 and ~0x1 and ~0x40 = 0xffffffbe, so this
      // branch runs; the constructor treats the still-set bits as parameters that take their
      // declared defaults, and the trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OddsAndQuotaDataPlayCom> = this.constructorRef
          ?: OddsAndQuotaDataPlayCom::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        id,
        gameId,
        gameCode,
        comCateName,
        comPlayName,
        plays,
        odds,
        otherOdds,
        rebate,
        play,
        platformId,
        maxReward,
        multipleOdds,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every key, passing null properties to the nullable adapters; whether a null name and
   * value pair appears in the output is left to the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: OddsAndQuotaDataPlayCom?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("comCateName")
    nullableStringAdapter.toJson(writer, value_.comCateName)
    writer.name("comPlayName")
    nullableStringAdapter.toJson(writer, value_.comPlayName)
    writer.name("plays")
    nullableStringAdapter.toJson(writer, value_.plays)
    writer.name("odds")
    nullableDoubleAdapter.toJson(writer, value_.odds)
    writer.name("otherOdds")
    nullableDoubleAdapter.toJson(writer, value_.otherOdds)
    writer.name("rebate")
    nullableDoubleAdapter.toJson(writer, value_.rebate)
    writer.name("play")
    nullableStringAdapter.toJson(writer, value_.play)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value_.platformId)
    writer.name("maxReward")
    nullableDoubleAdapter.toJson(writer, value_.maxReward)
    writer.name("multipleOdds")
    nullableStringAdapter.toJson(writer, value_.multipleOdds)
    writer.endObject()
  }
}
