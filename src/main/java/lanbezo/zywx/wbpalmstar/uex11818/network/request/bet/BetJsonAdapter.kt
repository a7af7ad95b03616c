/*
 * Converts Bet objects to and from JSON with Moshi, using ten fixed field names. Reading matches
 * each name against the precompiled options table and hands the value to a shared nullable
 * delegate for its type. A bit mask records which of the last four fields appeared, and that mask
 * decides between the plain constructor and a default-argument constructor found by reflection.
 * That constructor is cached after its first lookup, and writing emits all ten names in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bet>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("play", "playCate", "betInfo",
      "betNum", "multiple", "money", "remark", "orderNo", "chaseBetId", "source")

  /**
   * One string delegate serves all five string fields (play, playCate, betInfo, remark, orderNo).
   * The Long delegate is likewise shared by betNum and chaseBetId, and the Int delegate by
   * multiple and source.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "play")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "betNum")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "multiple")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "money")

  /**
   * Holds the default-argument constructor once it has been looked up. It is volatile so a
   * reference stored by one thread is seen by others; while it is still null, the constructor is
   * simply looked up again.
   */
  @Volatile
  private var constructorRef: Constructor<Bet>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Bet").append(')') }

  override fun fromJson(reader: JsonReader): Bet {
    var play: String? = null
    var playCate: String? = null
    var betInfo: String? = null
    var betNum: Long? = null
    var multiple: Int? = null
    var money: Double? = null
    var remark: String? = null
    var orderNo: String? = null
    var chaseBetId: Long? = null
    var source: Int? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> play = nullableStringAdapter.fromJson(reader)
        1 -> playCate = nullableStringAdapter.fromJson(reader)
        2 -> betInfo = nullableStringAdapter.fromJson(reader)
        3 -> betNum = nullableLongAdapter.fromJson(reader)
        4 -> multiple = nullableIntAdapter.fromJson(reader)
        5 -> money = nullableDoubleAdapter.fromJson(reader)
        6 -> {
          remark = nullableStringAdapter.fromJson(reader)
          // Bits 6 to 9 match the parameter positions of remark, orderNo, chaseBetId and source.
          // Clearing a bit tells the default-argument constructor to keep the value read from
          // JSON, even if that value is null.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          chaseBetId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          source = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC3F is every bit set except bits 6 to 9, so it means all four tracked fields were
    // present. JSON with only remark and orderNo leaves 0xFFFFFF3F, which fails this test; the
    // else branch then runs with bits 8 and 9 still set, so chaseBetId and source take their
    // defaults.
    if (mask0 == 0xFFFFFC3F.toInt()) {
      // All parameters
      return Bet(
        play = play,
        playCate = playCate,
        betInfo = betInfo,
        betNum = betNum,
        multiple = multiple,
        money = money,
        remark = remark,
        orderNo = orderNo,
        chaseBetId = chaseBetId,
        source = source
      )
    } else {
      // The signature is the ten parameter types, then a primitive int for the mask, then the
      // marker type. It must match the declared constructor exactly, or getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<Bet> = this.constructorRef ?:
          Bet::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, String::class.java,
              Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. For any parameter whose mask bit is still
      // set, the constructor uses its default instead of the argument passed here.
      return localConstructor.newInstance(
          play,
          playCate,
          betInfo,
          betNum,
          multiple,
          money,
          remark,
          orderNo,
          chaseBetId,
          source,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is handed to its delegate even when it is null, in the same order as the options
    // table.
    writer.beginObject()
    writer.name("play")
    nullableStringAdapter.toJson(writer, value_.play)
    writer.name("playCate")
    nullableStringAdapter.toJson(writer, value_.playCate)
    writer.name("betInfo")
    nullableStringAdapter.toJson(writer, value_.betInfo)
    writer.name("betNum")
    nullableLongAdapter.toJson(writer, value_.betNum)
    writer.name("multiple")
    nullableIntAdapter.toJson(writer, value_.multiple)
    writer.name("money")
    nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("chaseBetId")
    nullableLongAdapter.toJson(writer, value_.chaseBetId)
    writer.name("source")
    nullableIntAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
