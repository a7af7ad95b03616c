/*
 * Converts OddsAndQuotaDataGameOddsDiff to and from JSON with Moshi. fromJson reads keys through
 * the options table, hands each value to a type-specific adapter and records in a bitmask which
 * fields appeared. If all five appeared it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor with the mask. toJson writes the five fields in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OddsAndQuotaDataGameOddsDiffJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OddsAndQuotaDataGameOddsDiff>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCate", "cateCode",
      "maxOddsDiff", "maxRebateDiff")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by gameCate and cateCode, as the Double adapter below serves both difference fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameCate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "maxOddsDiff")

  /**
   * Holds the reflective constructor after its first lookup; a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OddsAndQuotaDataGameOddsDiff>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OddsAndQuotaDataGameOddsDiff").append(')') }

  public override fun fromJson(reader: JsonReader): OddsAndQuotaDataGameOddsDiff {
    var id: Long? = null
    var gameCate: String? = null
    var cateCode: String? = null
    var maxOddsDiff: Double? = null
    var maxRebateDiff: Double? = null
    // All bits start set and each field read clears its own bit, so a set bit marks a field to
    // default; a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          gameCate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          cateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          maxOddsDiff = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          maxRebateDiff = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0–4 are clear, so all five keys appeared; with only id and gameCate,
    // -1 & ~1 & ~2 = 0xfffffffc takes the reflective branch.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OddsAndQuotaDataGameOddsDiff(
          id = id,
          gameCate = gameCate,
          cateCode = cateCode,
          maxOddsDiff = maxOddsDiff,
          maxRebateDiff = maxRebateDiff
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OddsAndQuotaDataGameOddsDiff> =
          this.constructorRef ?:
          OddsAndQuotaDataGameOddsDiff::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, Double::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which fields get their null default; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id,
          gameCate,
          cateCode,
          maxOddsDiff,
          maxRebateDiff,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OddsAndQuotaDataGameOddsDiff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even for a null value; whether that pair is kept depends on the
    // writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("gameCate")
    nullableStringAdapter.toJson(writer, value_.gameCate)
    writer.name("cateCode")
    nullableStringAdapter.toJson(writer, value_.cateCode)
    writer.name("maxOddsDiff")
    nullableDoubleAdapter.toJson(writer, value_.maxOddsDiff)
    writer.name("maxRebateDiff")
    nullableDoubleAdapter.toJson(writer, value_.maxRebateDiff)
    writer.endObject()
  }
}
