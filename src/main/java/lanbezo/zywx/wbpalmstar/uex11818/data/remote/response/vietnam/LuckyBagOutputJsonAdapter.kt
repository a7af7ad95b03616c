/*
 * Converts a LuckyBagOutput to and from a JSON object, passing each value to a nullable adapter
 * that the given Moshi instance supplies at construction. Reading walks the object once and
 * matches each key by its position in the options list. It assigns only the fields whose key
 * appeared. Writing emits the four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LuckyBagOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LuckyBagOutput>() {
  /**
   * The position of each name here (0 to 3) is the branch index in fromJson, so reordering the
   * names changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("money", "result",
      "msg", "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "money")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "result")

  /**
   * This adapter is shared by msg and currency.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LuckyBagOutput").append(')') }

  override fun fromJson(reader: JsonReader): LuckyBagOutput {
    var money: Double? = null
    var result: Int? = null
    var msg: String? = null
    var currency: String? = null
    // These flags tell a key sent as null apart from an absent key. An absent key leaves the
    // property at the value LuckyBagOutput gives it.
    var money_set = false
    var result_set = false
    var msg_set = false
    var currency_set = false
    reader.beginObject()
    // For example, {"money":5.0,"extra":1} sets money to 5.0 and skips extra, so result, msg and
    // currency stay unset.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            money = nullableDoubleAdapter.fromJson(reader)
            money_set = true
        }
        1 -> {
            result = nullableIntAdapter.fromJson(reader)
            result_set = true
        }
        2 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msg_set = true
        }
        3 -> {
            currency = nullableStringAdapter.fromJson(reader)
            currency_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = LuckyBagOutput()
    if (money_set) {
      _result.money = money
    }
    if (result_set) {
      _result.result = result
    }
    if (msg_set) {
      _result.msg = msg
    }
    if (currency_set) {
      _result.currency = currency
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: LuckyBagOutput?) {
    // Only non-null values can be written, so callers needing null output must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("money")
    nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("result")
    nullableIntAdapter.toJson(writer, value_.result)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
