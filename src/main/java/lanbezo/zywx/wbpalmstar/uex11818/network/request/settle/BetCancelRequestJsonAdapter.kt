/*
 * Converts BetCancelRequest to and from JSON, using one nullable-string adapter for uniqNo and
 * orderNo and one nullable-Long adapter for turnDate. fromJson records in a bitmask which of the
 * three keys appeared and calls the plain constructor only if all did; otherwise it passes the
 * mask to a cached reflective defaults constructor. toJson writes the three keys in order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class BetCancelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetCancelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uniqNo", "orderNo", "turnDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uniqNo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "turnDate")

  @Volatile
  private var constructorRef: Constructor<BetCancelRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BetCancelRequest").append(')') }

  override fun fromJson(reader: JsonReader): BetCancelRequest {
    var uniqNo: String? = null
    var orderNo: String? = null
    // Null placeholders work here because every parameter is a reference type; an absent key keeps
    // its bit set, so the constructor default is used instead.
    var turnDate: Long? = null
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
          // A JSON null is accepted and still clears the bit, so {"uniqNo":null} yields null, not
          // the empty-string default.
          uniqNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          turnDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"uniqNo":"a","turnDate":5} gives mask0 0xfffffffa with bit 1 still set, so
    // this check fails and orderNo takes its default through the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BetCancelRequest(uniqNo, orderNo, turnDate)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BetCancelRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(uniqNo, orderNo, turnDate, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetCancelRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqNo")
    nullableStringAdapter.toJson(writer, value_.uniqNo)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("turnDate")
    nullableLongAdapter.toJson(writer, value_.turnDate)
    writer.endObject()
  }
}
