/*
 * Reads and writes TelteVoJsonData.GameType as a JSON object with "title", "style" and "items".
 * Each value goes through a nullable adapter taken from Moshi, and items is handled as a list of
 * PlayItems. fromJson first collects the values and a flag for each key. It then creates the
 * object with its no-argument constructor and assigns only the keys that appeared, so absent keys
 * keep the constructor's values while an explicit null overwrites them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelteVoJsonData_GameTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.GameType>() {
  /**
   * The index order here must match the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "style")

  private val nullableMutableListOfPlayItemsAdapter: JsonAdapter<MutableList<TelteVoJsonData.PlayItems>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      TelteVoJsonData.PlayItems::class.java), emptySet(), "items")

  override fun toString(): String {
    return buildString(48) {
        append("GeneratedJsonAdapter(").append("TelteVoJsonData.GameType").append(')') }
  }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.GameType {
    var title: String? = null
    var style: Int? = null
    var items: MutableList<TelteVoJsonData.PlayItems>? = null
    reader.beginObject()
    // These flags tell a missing key apart from one given as null, since both leave the local
    // variable null.
    var title_set = false
    var style_set = false
    var items_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          title_set = true
        }
        1 -> {
          style = nullableIntAdapter.fromJson(reader)
          style_set = true
        }
        2 -> {
          items = nullableMutableListOfPlayItemsAdapter.fromJson(reader)
          items_set = true
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // For example, {"style":null} assigns style = null but leaves title and items as the
    // constructor set them, and {} returns the object untouched.
    val result = TelteVoJsonData.GameType(
    )
    if (title_set) {
      result.title = title
    }
    if (style_set) {
      result.style = style
    }
    if (items_set) {
      result.items = items
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.GameType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    nullableIntAdapter.toJson(writer, value_.style)
    writer.name("items")
    // The list is copied into a new MutableList to match the adapter's declared type; a null list
    // is passed on as null.
    nullableMutableListOfPlayItemsAdapter.toJson(writer, value_.items?.toMutableList())
    writer.endObject()
  }
}
