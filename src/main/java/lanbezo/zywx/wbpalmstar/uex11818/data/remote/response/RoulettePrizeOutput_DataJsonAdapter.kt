/*
 * Converts between JSON objects and RoulettePrizeOutput.Data for Moshi. Reading matches each key
 * against a fixed name table, decodes its value with a nullable Long or Double adapter, and clears
 * one mask bit per key seen. That mask then chooses between the plain constructor and a reflective
 * one that fills absent fields with Data's declared defaults. Writing emits the six keys in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoulettePrizeOutput_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoulettePrizeOutput.Data>() {
  /**
   * The index of each name is the branch number in fromJson and the mask bit it clears, so
   * reordering this list must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platformId", "prizeType",
      "quantity", "quantityMin", "quantityMax")

  /**
   * This one adapter serves id, platformId, prizeType and quantityMax.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<RoulettePrizeOutput.Data>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RoulettePrizeOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): RoulettePrizeOutput.Data {
    var id: Long? = null
    var platformId: Long? = null
    var prizeType: Long? = null
    var quantity: Double? = null
    var quantityMin: Double? = null
    var quantityMax: Long? = null
    // Starts with every bit set; reading the key at index n clears bit n, so a bit still set means
    // that parameter was absent and should take its default.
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
          // A key present with JSON null still clears its bit, so the field stays null rather than
          // taking its default.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          platformId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          prizeType = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantityMin = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quantityMax = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Six keys clear the low six bits, so all present gives 0xffffffc0; with only id and quantity
    // present the mask is 0xfffffff6, and bits 1, 2, 4 and 5 make the synthetic constructor
    // default platformId, prizeType, quantityMin and quantityMax.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were present, use the direct constructor.
      return RoulettePrizeOutput.Data(
        id = id,
        platformId = platformId,
        prizeType = prizeType,
        quantity = quantity,
        quantityMin = quantityMin,
        quantityMax = quantityMax
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RoulettePrizeOutput.Data::class.java.getDeclaredConstructor(
          java.lang.Long::class.javaObjectType,
          java.lang.Long::class.javaObjectType,
          java.lang.Long::class.javaObjectType,
          java.lang.Double::class.javaObjectType,
          java.lang.Double::class.javaObjectType,
          java.lang.Long::class.javaObjectType,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching skips the reflective lookup on later reads; concurrent first reads may each look
        // it up and store an equal constructor.
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that selects the synthetic defaults
      // constructor.
      return localConstructor.newInstance(
          id,
          platformId,
          prizeType,
          quantity,
          quantityMin,
          quantityMax,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: RoulettePrizeOutput.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
          )
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value.platformId)
    writer.name("prizeType")
    nullableLongAdapter.toJson(writer, value.prizeType)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value.quantity)
    writer.name("quantityMin")
    nullableDoubleAdapter.toJson(writer, value.quantityMin)
    writer.name("quantityMax")
    nullableLongAdapter.toJson(writer, value.quantityMax)
    writer.endObject()
  }
}
