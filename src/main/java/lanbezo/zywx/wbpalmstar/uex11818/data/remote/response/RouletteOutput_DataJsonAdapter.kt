/*
 * Reads and writes RouletteOutput.Data as a JSON object with Moshi, mapping fifteen keys onto
 * fifteen nullable Long, String, Double or Int fields. fromJson gathers each recognised key into a
 * local and records in a bit mask which keys appeared. If all appeared it calls the ordinary
 * constructor; otherwise it calls Kotlin's defaults constructor by reflection, passing the mask so
 * absent parameters take their declared defaults. That constructor is cached in a volatile field
 * shared across calls, and toJson writes all fifteen keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
class RouletteOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RouletteOutput.Data>() {

  /**
   * Each name's position is the index selectName returns, so it must stay in step with the when
   * branches below and the bit each clears (index n clears 1 shl n, e.g. "status" at 10 clears
   * 0x400).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "userId", "userName", "rewardMoneyLimit", "rewardMoney", "inviteCount",
      "inviteActivityCount", "playTimes", "startTime", "endTime", "status",
      "shareActivityDesc", "promotionLink", "promoteAppSort", "cycleDays")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "userName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "rewardMoneyLimit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Filled on first use of the defaults path; two threads may both look it up before either stores
   * it, and each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RouletteOutput.Data>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RouletteOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): RouletteOutput.Data {
    var id: Long? = null
    var userId: Long? = null
    var userName: String? = null
    var rewardMoneyLimit: Double? = null
    var rewardMoney: Double? = null
    var inviteCount: Long? = null
    var inviteActivityCount: Long? = null
    var playTimes: Long? = null
    var startTime: String? = null
    var endTime: String? = null
    var status: Int? = null
    var shareActivityDesc: String? = null
    var promotionLink: String? = null
    var promoteAppSort: String? = null
    var cycleDays: String? = null
    // Starts with every bit set; each key read clears its own bit, so after the loop a set bit
    // among the low fifteen marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // object as null instead of the field's default; a repeated key simply overwrites with
          // the later value.
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          userId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          rewardMoneyLimit = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          rewardMoney = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          inviteCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          inviteActivityCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          playTimes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          shareActivityDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          promotionLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          promoteAppSort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          cycleDays = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the response
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with exactly the low fifteen bits cleared, meaning every key was present;
    // JSON with only "id" and "status" clears just 0x1 and 0x400, fails this test and takes the
    // else branch.
    if (mask0 == 0xffff8000.toInt()) {
      return RouletteOutput.Data(
        id = id,
        userId = userId,
        userName = userName,
        rewardMoneyLimit = rewardMoneyLimit,
        rewardMoney = rewardMoney,
        inviteCount = inviteCount,
        inviteActivityCount = inviteActivityCount,
        playTimes = playTimes,
        startTime = startTime,
        endTime = endTime,
        status = status,
        shareActivityDesc = shareActivityDesc,
        promotionLink = promotionLink,
        promoteAppSort = promoteAppSort,
        cycleDays = cycleDays
      )
    } else {
      // The list is the fifteen field types, then an Int for the mask and the marker type, the
      // shape Kotlin gives a constructor with default arguments; it must change whenever Data's
      // constructor parameters change or the lookup throws.
      val localConstructor: Constructor<RouletteOutput.Data> = this.constructorRef ?:
          RouletteOutput.Data::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask0 tell the constructor which parameters to replace with defaults; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
        id,
        userId,
        userName,
        rewardMoneyLimit,
        rewardMoney,
        inviteCount,
        inviteActivityCount,
        playTimes,
        startTime,
        endTime,
        status,
        shareActivityDesc,
        promotionLink,
        promoteAppSort,
        cycleDays,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every key in the order of options, null values included; whether nulls actually appear
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RouletteOutput.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("rewardMoneyLimit")
    nullableDoubleAdapter.toJson(writer, value.rewardMoneyLimit)
    writer.name("rewardMoney")
    nullableDoubleAdapter.toJson(writer, value.rewardMoney)
    writer.name("inviteCount")
    nullableLongAdapter.toJson(writer, value.inviteCount)
    writer.name("inviteActivityCount")
    nullableLongAdapter.toJson(writer, value.inviteActivityCount)
    writer.name("playTimes")
    nullableLongAdapter.toJson(writer, value.playTimes)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("shareActivityDesc")
    nullableStringAdapter.toJson(writer, value.shareActivityDesc)
    writer.name("promotionLink")
    nullableStringAdapter.toJson(writer, value.promotionLink)
    writer.name("promoteAppSort")
    nullableStringAdapter.toJson(writer, value.promoteAppSort)
    writer.name("cycleDays")
    nullableStringAdapter.toJson(writer, value.cycleDays)
    writer.endObject()
  }
}
