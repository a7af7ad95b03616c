/*
 * Maps ConfigOutput.Nation to and from a JSON object of six string keys, all handled by one shared
 * nullable String adapter. fromJson notes which keys appeared, and only those overwrite the fields
 * of a newly built Nation. A key sent as JSON null sets its field to null, while a missing key
 * keeps the constructor's value. Unknown keys are skipped, and toJson writes the six keys in the
 * same order as the option table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_NationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigOutput.Nation>() {
  /**
   * Indices 0 to 5 returned by selectName must line up with the when branches; for example
   * "phoneCode" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "language",
      "useCurrency", "defaultCurrency", "phoneCode")

  /**
   * This adapter is shared by all six keys, not only name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConfigOutput.Nation").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigOutput.Nation {
    var name: String? = null
    // The flags tell "sent as null" apart from "not sent", which matters because assignment
    // happens only for keys that appeared.
    var nameSet: Boolean = false
    var code: String? = null
    var codeSet: Boolean = false
    var language: String? = null
    var languageSet: Boolean = false
    var useCurrency: String? = null
    var useCurrencySet: Boolean = false
    var defaultCurrency: String? = null
    var defaultCurrencySet: Boolean = false
    var phoneCode: String? = null
    var phoneCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = true
        }
        2 -> {
          language = nullableStringAdapter.fromJson(reader)
          languageSet = true
        }
        3 -> {
          useCurrency = nullableStringAdapter.fromJson(reader)
          useCurrencySet = true
        }
        4 -> {
          defaultCurrency = nullableStringAdapter.fromJson(reader)
          defaultCurrencySet = true
        }
        5 -> {
          phoneCode = nullableStringAdapter.fromJson(reader)
          phoneCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array as a whole, so unknown structured values
          // do not break reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties whose key was absent keep whatever the no-argument constructor set.
    return ConfigOutput.Nation().apply {
      if (nameSet) {
        this.name = name
      }
      if (codeSet) {
        this.code = code
      }
      if (languageSet) {
        this.language = language
      }
      if (useCurrencySet) {
        this.useCurrency = useCurrency
      }
      if (defaultCurrencySet) {
        this.defaultCurrency = defaultCurrency
      }
      if (phoneCodeSet) {
        this.phoneCode = phoneCode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigOutput.Nation?) {
    // Null input is refused, so callers must wrap the adapter with nullSafe to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("useCurrency")
    nullableStringAdapter.toJson(writer, value_.useCurrency)
    writer.name("defaultCurrency")
    nullableStringAdapter.toJson(writer, value_.defaultCurrency)
    writer.name("phoneCode")
    nullableStringAdapter.toJson(writer, value_.phoneCode)
    writer.endObject()
  }
}
