/*
 * Converts BetsInfo to and from a JSON object with nine keys, using a per-type adapter for each
 * value that it gets from the Moshi instance at construction. fromJson reads keys in any order
 * into locals and clears one bit of a mask for each key it sees. It then builds the object
 * directly if all nine keys were present, or else through a cached reflective defaults constructor
 * that fills in the missing ones. toJson writes all nine keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class BetsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BetsInfo>() {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and that index
   * is also the bit cleared in mask0, so index 5 (money) clears bit 5 via 0xffffffdf.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("play", "playCate", "betInfo",
      "betNum", "multiple", "money", "remark", "orderNo", "chaseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "play")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "betNum")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "money")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "remark")

  /**
   * Uses the boxed Long class because chaseId is nullable.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "chaseId")

  /**
   * Set on the first reflective lookup in fromJson and reused afterwards; volatile makes a stored
   * constructor visible to other threads, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BetsInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BetsInfo").append(')') }

  override fun fromJson(reader: JsonReader): BetsInfo {
    var play: String? = null
    var playCate: String? = null
    var betInfo: String? = null
    // Numeric locals start at zero, not null, so the reflective call never passes null into a
    // primitive parameter when the key is absent; the value is then ignored because its mask bit
    // stays set.
    var betNum: Int? = 0
    var multiple: Int? = 0
    var money: Double? = 0.0
    var remark: String? = null
    var orderNo: String? = null
    var chaseId: Long? = null
    // All bits set; a set bit marks a parameter not yet read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          play = stringAdapter.fromJson(reader)
          if (play == null) {
            throw Util.unexpectedNull("play", "play", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          playCate = stringAdapter.fromJson(reader)
          if (playCate == null) {
            throw Util.unexpectedNull("playCate", "playCate", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          betInfo = stringAdapter.fromJson(reader)
          if (betInfo == null) {
            throw Util.unexpectedNull("betInfo", "betInfo", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          betNum = intAdapter.fromJson(reader)
          if (betNum == null) {
            throw Util.unexpectedNull("betNum", "betNum", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          multiple = intAdapter.fromJson(reader)
          if (multiple == null) {
            throw Util.unexpectedNull("multiple", "multiple", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          money = doubleAdapter.fromJson(reader)
          if (money == null) {
            throw Util.unexpectedNull("money", "money", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit JSON null counts as present: the bit is cleared, so remark becomes null
          // rather than the class default.
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          chaseId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 to 8 cleared, so this holds only when all nine keys appeared; a
    // duplicate key overwrites the earlier value without changing the mask.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BetsInfo(play!!, playCate!!, betInfo!!, betNum!!, multiple!!, money!!, remark,
          orderNo, chaseId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BetsInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, String::class.java,
              Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing mask0 and null marker select the default-arguments constructor; for example,
      // with only play, playCate and betInfo read, mask0 is 0xfffffff8, and the set bits 3 to 8
      // make it use defaults for the other six.
      return localConstructor.newInstance(play, playCate, betInfo, betNum, multiple, money, remark,
          orderNo, chaseId, mask0, null)
    }
  }

  /**
   * Writes every field, including the nullable ones through the nullable adapters, in the same
   * order as options.
   */
  override fun toJson(writer: JsonWriter, value_: BetsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("play")
    stringAdapter.toJson(writer, value_.play)
    writer.name("playCate")
    stringAdapter.toJson(writer, value_.playCate)
    writer.name("betInfo")
    stringAdapter.toJson(writer, value_.betInfo)
    writer.name("betNum")
    intAdapter.toJson(writer, value_.betNum)
    writer.name("multiple")
    intAdapter.toJson(writer, value_.multiple)
    writer.name("money")
    doubleAdapter.toJson(writer, value_.money)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("chaseId")
    nullableLongAdapter.toJson(writer, value_.chaseId)
    writer.endObject()
  }
}
