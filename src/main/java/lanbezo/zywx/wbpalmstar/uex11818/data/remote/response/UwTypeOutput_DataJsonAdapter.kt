/*
 * Converts UwTypeOutput.Data to and from JSON, including its nested currencys list, whose elements
 * go through the adapter Moshi resolves for CurrencyData. Unlike the other fields, currencys is
 * non-nullable. Decoding therefore refuses a JSON null for it, while a missing key keeps the empty
 * list that Data starts with. The three String fields follow the usual present-or-absent flags.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UwTypeOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UwTypeOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uwType", "currencys",
      "sort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Typed as a non-null list, so encoding passes value_.currencys straight through without a null
   * case.
   */
  private val mutableListOfCurrencyDataAdapter: JsonAdapter<MutableList<UwTypeOutput.CurrencyData>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, UwTypeOutput.CurrencyData::class.java),
      emptySet(), "currencys")

  /**
   * 39 is the 21-character prefix, the 17 characters of UwTypeOutput.Data and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UwTypeOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): UwTypeOutput.Data {
    reader.beginObject()
    var name: String? = null
    var uwType: String? = null
    var currencys: MutableList<UwTypeOutput.CurrencyData>? = null
    var sort: String? = null
    var name_set = false
    var uwType_set = false
    // No flag exists for currencys because the local can only become non-null when the key was
    // read.
    var sort_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nullableStringAdapter.fromJson(reader)
            name_set = true
        }
        1 -> {
            uwType = nullableStringAdapter.fromJson(reader)
            uwType_set = true
        }
        // "currencys": null raises a JsonDataException naming the property and the reader's path,
        // rather than clearing the list.
        2 -> currencys = mutableListOfCurrencyDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencys", "currencys", reader)
        3 -> {
            sort = nullableStringAdapter.fromJson(reader)
            sort_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UwTypeOutput.Data()
    if (name_set) {
      result.name = name
    }
    if (uwType_set) {
      result.uwType = uwType
    }
    // Runs only when the key was read, so {} leaves the constructor's empty list in place.
    currencys?.let {
      result.currencys = it
    }
    if (sort_set) {
      result.sort = sort
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UwTypeOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uwType")
    nullableStringAdapter.toJson(writer, value_.uwType)
    writer.name("currencys")
    mutableListOfCurrencyDataAdapter.toJson(writer, value_.currencys)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
