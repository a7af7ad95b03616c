/*
 * Converts JSON objects to and from RechargeConfigOutput.RechBank with Moshi, covering three
 * nullable strings (value, ico and bankName) and an amount list of strings. fromJson records each
 * known key in a local with a presence flag and skips unknown keys. It then applies the present
 * values to a new RechBank, and toJson writes the four names in order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList

/** A [JsonAdapter] for [RechargeConfigOutput.RechBank].  */
public class RechargeConfigOutput_RechBankJsonAdapter(moshi: Moshi) :
  JsonAdapter<RechargeConfigOutput.RechBank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "ico", "bankName",
      "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * Resolves ArrayList<String> specifically, matching the declared type of amount rather than a
   * general List.
   */
  private val nullableStringListAdapter: JsonAdapter<ArrayList<String>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
      emptySet(), "amount")

  /**
   * The capacity 51 is the exact text length: 21 for the prefix, 29 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.RechBank").append(')') }

  override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechBank {
    reader.beginObject()
    var value: String? = null
    var ico: String? = null
    var bankName: String? = null
    var amount: ArrayList<String>? = null
    var value_set = false
    var ico_set = false
    var bankName_set = false
    var amount_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          value_set = true
        }
        1 -> {
          ico = nullableStringAdapter.fromJson(reader)
          ico_set = true
        }
        2 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          bankName_set = true
        }
        3 -> {
          amount = nullableStringListAdapter.fromJson(reader)
          amount_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput.RechBank()
    if (value_set) {
      result.value = value
    }
    if (ico_set) {
      result.ico = ico
    }
    if (bankName_set) {
      result.bankName = bankName
    }
    if (amount_set) {
      // Unlike the string keys, a JSON null for amount does not clear it. {"amount": null} keeps
      // the list from the constructor, while {"amount": ["100", "200"]} replaces it.
      result.amount = amount ?: result.amount
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.RechBank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names follow the options order, and a null amount is passed to the list adapter as is.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("ico")
    nullableStringAdapter.toJson(writer, value_.ico)
    writer.name("bankName")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("amount")
    nullableStringListAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
