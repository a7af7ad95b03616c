/*
 * Reads and writes a GamesPlayData.GameType with Moshi, the same way the GamesPlayData adapter
 * handles its parent. fromJson gathers title, style and items with per-key presence flags, then
 * builds the object and assigns only the keys that appeared. toJson writes the three keys back.
 * Each element of items is decoded by whatever adapter moshi resolves for PlayItems.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamesPlayData_GameTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<GamesPlayData.GameType>() {
    /**
     * The index order here is title, style, items, unlike the property order in GameType; the
     * selectName indices 0 to 2 and the key order toJson writes both follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "style")

    private val nullableMutableListOfPlayItemsAdapter:
            JsonAdapter<MutableList<GamesPlayData.PlayItems>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            GamesPlayData.PlayItems::class.java), emptySet(), "items")

    /**
     * 44 is the exact result length: 21 for the prefix, 22 for GamesPlayData.GameType and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GamesPlayData.GameType").append(')')
    }

    override fun fromJson(reader: JsonReader): GamesPlayData.GameType {
        var title: String? = null
        var style: Int? = null
        var items: MutableList<GamesPlayData.PlayItems>? = null
        var title_set = false
        var style_set = false
        var items_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                1 -> {
                    style = nullableIntAdapter.fromJson(reader)
                    style_set = true
                }
                2 -> {
                    // A JSON null for items sets items to null rather than to an empty list.
                    items = nullableMutableListOfPlayItemsAdapter.fromJson(reader)
                    items_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GamesPlayData.GameType()
        if (title_set) {
            result.title = title
        }
        // Without a style key the initial 0 stays, while an explicit null replaces it with null.
        if (style_set) {
            result.style = style
        }
        if (items_set) {
            result.items = items
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GamesPlayData.GameType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("style")
        nullableIntAdapter.toJson(writer, value_.style)
        writer.name("items")
        nullableMutableListOfPlayItemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
