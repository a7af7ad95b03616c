/*
 * Converts TelteVoJsonData.PlayItems to and from a JSON object with the keys "lineCount", "style",
 * "dataItems" and "number". Parsing fills local variables and a presence flag for each key. It
 * then builds the object from its no-argument constructor and assigns only the keys it saw, so an
 * explicit null replaces a constructor value while a missing key leaves it alone. Writing emits
 * all four keys in the same order, and dataItems goes through a list adapter for DataItem.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelteVoJsonData_PlayItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.PlayItems>() {
  /**
   * The order must match the when branches in fromJson: index 0 is lineCount, up to index 3 for
   * number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineCount", "style", "dataItems",
      "number")

  /**
   * Shared by lineCount and style, which are both nullable integers.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lineCount")

  private val nullableMutableListOfDataItemAdapter:
      JsonAdapter<MutableList<TelteVoJsonData.DataItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      TelteVoJsonData.DataItem::class.java), emptySet(), "dataItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  override fun toString(): String {
    return buildString(49) {
        append("GeneratedJsonAdapter(").append("TelteVoJsonData.PlayItems").append(')') }
  }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.PlayItems {
    var lineCount: Int? = null
    var style: Int? = null
    var dataItems: MutableList<TelteVoJsonData.DataItem>? = null
    var number: String? = null
    reader.beginObject()
    var lineCount_set = false
    var style_set = false
    var dataItems_set = false
    var number_set = false
    // For example, {"lineCount":3,"extra":1} sets lineCount to 3 through branch 0, skips extra
    // through branch -1, and leaves style, dataItems and number unflagged.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lineCount = nullableIntAdapter.fromJson(reader)
          lineCount_set = true
        }
        1 -> {
          style = nullableIntAdapter.fromJson(reader)
          style_set = true
        }
        2 -> {
          dataItems = nullableMutableListOfDataItemAdapter.fromJson(reader)
          dataItems_set = true
        }
        3 -> {
          number = nullableStringAdapter.fromJson(reader)
          number_set = true
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Assigning only the flagged fields keeps a key that is absent from the JSON from clearing the
    // constructor's value.
    val result = TelteVoJsonData.PlayItems(
    )
    if (lineCount_set) {
      result.lineCount = lineCount
    }
    if (style_set) {
      result.style = style
    }
    if (dataItems_set) {
      result.dataItems = dataItems
    }
    if (number_set) {
      result.number = number
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.PlayItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lineCount")
    nullableIntAdapter.toJson(writer, value_.lineCount)
    writer.name("style")
    nullableIntAdapter.toJson(writer, value_.style)
    writer.name("dataItems")
    // The copy into a new MutableList matches the adapter's declared type; null stays null.
    nullableMutableListOfDataItemAdapter.toJson(writer, value_.dataItems?.toMutableList())
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
