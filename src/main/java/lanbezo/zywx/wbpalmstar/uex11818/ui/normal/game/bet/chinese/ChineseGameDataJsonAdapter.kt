/*
 * Converts ChineseGameData to and from JSON. Keys are matched by index against a three-name table,
 * and values are held with set flags. A fresh instance is then updated only for keys that
 * appeared. The list is decoded element by element by Moshi's adapter for ChineseGameDataItem, and
 * unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChineseGameDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChineseGameData>() {
    /**
     * Index 0 is title, 1 is list and 2 is style, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "list", "style")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The element type comes from the parameterized List, so each entry is read as
     * ChineseGameDataItem.
     */
    private val nullableMutableListOfChineseGameDataItemAdapter:
            JsonAdapter<List<ChineseGameDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ChineseGameDataItem::class.java), emptySet(), "list")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "style")

    /**
     * The capacity of 37 is the exact length of the finished text.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ChineseGameData")
            append(')') }

    override fun fromJson(reader: JsonReader): ChineseGameData {
        reader.beginObject()
        var title: String? = null
        var style: Int? = null
        var list: List<ChineseGameDataItem>? = null
        // The flags let an explicit null replace a default: {"style":null} leaves style null,
        // while a missing style key keeps 0.
        var titleSet = 0
        var listSet = 0
        var styleSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip an unknown name together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = 1
                }
                1 -> {
                    list = nullableMutableListOfChineseGameDataItemAdapter.fromJson(reader)
                    listSet = 1
                }
                2 -> {
                    style = nullableIntAdapter.fromJson(reader)
                    styleSet = 1
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared keep the defaults from this constructor.
        val result = ChineseGameData()

        if (titleSet == 1) {
            result.title = title
        }
        if (listSet == 1) {
            result.list = list
        }
        if (styleSet == 1) {
            result.style = style
        }
        return result
    }

    /**
     * Writes title, list and style in that order, and the writer's serializeNulls setting decides
     * whether null values appear.
     */
    override fun toJson(writer: JsonWriter, value_: ChineseGameData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("list")
        nullableMutableListOfChineseGameDataItemAdapter.toJson(writer, value_.list)

        writer.name("style")
        nullableIntAdapter.toJson(writer, value_.style)

        writer.endObject()
    }
}
