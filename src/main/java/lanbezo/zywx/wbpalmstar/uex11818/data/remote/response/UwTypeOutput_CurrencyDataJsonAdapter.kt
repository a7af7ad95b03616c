/*
 * Maps one UwTypeOutput.CurrencyData object to and from JSON. Decoding reads keys in any order and
 * routes each one by its index in options to an adapter for its value kind. rate and fee share the
 * Double adapter, and max and min share the Long adapter. Only keys that were present are then
 * copied onto a new CurrencyData. Encoding writes the six keys in a fixed order, and that order,
 * options and the when branches must agree.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UwTypeOutput_CurrencyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UwTypeOutput.CurrencyData>() {
  /**
   * Positions 0 to 5 here are the branch numbers below, so the list and the when must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rate", "num", "fee", "max",
      "min", "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "num")

  /**
   * Shared by max and min, so both accept the same JSON number forms.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "max")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * 47 is the 21-character prefix, plus the 25 characters of UwTypeOutput.CurrencyData, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UwTypeOutput.CurrencyData").append(')') }

  override fun fromJson(reader: JsonReader): UwTypeOutput.CurrencyData {
    reader.beginObject()
    var rate: Double? = null
    var num: Int? = null
    var fee: Double? = null
    var max: Long? = null
    var min: Long? = null
    var currency: String? = null
    // With these flags, {"rate": null} assigns null explicitly while {} leaves rate at its
    // constructor default. Both results are null today, so the difference only shows if those
    // defaults change.
    var rate_set = false
    var num_set = false
    var fee_set = false
    var max_set = false
    var min_set = false
    var currency_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            rate = nullableDoubleAdapter.fromJson(reader)
            rate_set = true
        }
        1 -> {
            // A value such as 2.5, or one outside Int range, makes the Int adapter throw instead
            // of rounding.
            num = nullableIntAdapter.fromJson(reader)
            num_set = true
        }
        2 -> {
            fee = nullableDoubleAdapter.fromJson(reader)
            fee_set = true
        }
        3 -> {
            max = nullableLongAdapter.fromJson(reader)
            max_set = true
        }
        4 -> {
            min = nullableLongAdapter.fromJson(reader)
            min_set = true
        }
        5 -> {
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
    // Constructed only after the whole object has been consumed, so a read failure never yields a
    // half-filled instance.
    val result = UwTypeOutput.CurrencyData()
    if (rate_set) {
      result.rate = rate
    }
    if (num_set) {
      result.num = num
    }
    if (fee_set) {
      result.fee = fee
    }
    if (max_set) {
      result.max = max
    }
    if (min_set) {
      result.min = min
    }
    if (currency_set) {
      result.currency = currency
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UwTypeOutput.CurrencyData?) {
    // A null root value throws here; callers needing JSON null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    nullableDoubleAdapter.toJson(writer, value_.rate)
    writer.name("num")
    nullableIntAdapter.toJson(writer, value_.num)
    writer.name("fee")
    nullableDoubleAdapter.toJson(writer, value_.fee)
    writer.name("max")
    nullableLongAdapter.toJson(writer, value_.max)
    writer.name("min")
    nullableLongAdapter.toJson(writer, value_.min)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
