/*
 * Converts FGChipData to and from JSON objects with Moshi, delegating each field to a per-type
 * adapter obtained once in the constructor. Reading starts each local at the same default the data
 * class declares, so a key absent from the input keeps that default, while an explicit JSON null
 * throws. Writing emits all six keys in a fixed order and refuses a null value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FGChipDataJsonAdapter(moshi: Moshi) : JsonAdapter<FGChipData>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson; any unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "count", "position", "multiple", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FGChipData").append(')')
    }

    override fun fromJson(reader: JsonReader): FGChipData {
        // These defaults mirror FGChipData's constructor defaults; if one side changes without the
        // other, missing keys decode differently from a directly built instance.
        var type: String = "NORMAL"
        var title: String = ""
        var count: Long = 0
        var position: Int = -1
        var multiple: Int = 0
        var isSelected: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null JSON value throws via Util.unexpectedNull instead of keeping the default.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                        reader)
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                4 -> multiple = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiple",
                        "multiple", reader)
                5 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                        "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FGChipData(
                type = type,
                title = title,
                count = count,
                position = position,
                multiple = multiple,
                isSelected = isSelected
        )
    }

    override fun toJson(writer: JsonWriter, value: FGChipData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // isSelected is written too, so the mutable selection state survives a round trip.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("multiple")
        intAdapter.toJson(writer, value.multiple)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
