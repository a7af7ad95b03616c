/*
 * Converts BetFollowMoneyRequest to and from JSON with Moshi, handling its three string fields
 * batchNo, userFk and money. fromJson records in a bit mask which fields were present. When all
 * three were read, it calls the constructor directly. Otherwise it fetches the synthetic defaults
 * constructor by reflection, caches it, and passes the mask so that absent fields keep their
 * declared defaults. toJson always writes all three fields in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetFollowMoneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetFollowMoneyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("batchNo", "userFk", "money")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "batchNo")

  /**
   * Cached reflective constructor. If two threads race, each one just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BetFollowMoneyRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BetFollowMoneyRequest").append(')') }

  override fun fromJson(reader: JsonReader): BetFollowMoneyRequest {
    var batchNo: String? = null
    var userFk: String? = null
    var money: String? = null
    // All bits are set at the start. Reading batchNo, userFk or money clears bit 0, 1 or 2
    // respectively.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is an error here rather than falling back to the default.
            batchNo = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("batchNo", "batchNo", reader)
            mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
            userFk = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("userFk", "userFk", reader)
            mask = mask and 0xfffffffd.toInt()
          }
        2 -> {
            money = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("money", "money", reader)
            mask = mask and 0xfffffffb.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Reading all three fields leaves 0xfffffff8. If userFk is missing, only bits 0 and 2 are
    // cleared, giving 0xfffffffa, so the reflective path fills userFk with its default.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BetFollowMoneyRequest(
          batchNo = batchNo!!,
          userFk = userFk!!,
          money = money!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      this.constructorRef =
          this.constructorRef ?: BetFollowMoneyRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructorRef!!.newInstance(batchNo, userFk, money, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BetFollowMoneyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchNo")
    stringAdapter.toJson(writer, value.batchNo)
    writer.name("userFk")
    stringAdapter.toJson(writer, value.userFk)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.endObject()
  }
}
