/*
 * Converts JSON objects to and from RechargeConfigOutput.ExchangeList with Moshi, reading a
 * currency string, a nullable rate number and a nullable paramsSet flag. fromJson walks the object
 * once, matching each name against the options table and holding values in locals with a presence
 * flag for each field. It then copies only the present values onto a freshly constructed instance,
 * so keys that are absent keep the constructor's values. toJson writes all three names in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** A [JsonAdapter] for [RechargeConfigOutput.ExchangeList].  */
public class RechargeConfigOutput_ExchangeListJsonAdapter(moshi: Moshi) :
  JsonAdapter<RechargeConfigOutput.ExchangeList>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must line up
   * with the when branches in fromJson; for example "exchangeRate" yields 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exchangeCurrency",
      "exchangeRate", "paramsSet")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "exchangeCurrency")

  /**
   * javaObjectType requests the boxed Double, so a JSON null decodes to null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paramsSet")

  /**
   * The capacity 55 is the exact length of the resulting text: 21 for the prefix, 33 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.ExchangeList").append(')') }

  override fun fromJson(reader: JsonReader): RechargeConfigOutput.ExchangeList {
    reader.beginObject()
    var exchangeCurrency: String? = null
    var exchangeRate: Double? = null
    var paramsSet: Boolean? = null
    var exchangeCurrency_set = false
    var exchangeRate_set = false
    var paramsSet_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          exchangeCurrency = nullableStringAdapter.fromJson(reader)
          exchangeCurrency_set = true
        }
        1 -> {
          exchangeRate = nullableDoubleAdapter.fromJson(reader)
          exchangeRate_set = true
        }
        2 -> {
          paramsSet = nullableBooleanAdapter.fromJson(reader)
          paramsSet_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput.ExchangeList()
    if (exchangeCurrency_set) {
      result.exchangeCurrency = exchangeCurrency
    }
    if (exchangeRate_set) {
      result.exchangeRate = exchangeRate
    }
    if (paramsSet_set) {
      result.paramsSet = paramsSet
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.ExchangeList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exchangeCurrency")
    nullableStringAdapter.toJson(writer, value_.exchangeCurrency)
    writer.name("exchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
    writer.name("paramsSet")
    nullableBooleanAdapter.toJson(writer, value_.paramsSet)
    writer.endObject()
  }
}
