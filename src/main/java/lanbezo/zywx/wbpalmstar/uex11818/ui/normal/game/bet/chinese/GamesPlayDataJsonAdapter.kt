/*
 * Converts GamesPlayData to and from a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against options by position. It decodes each key through the delegate
 * adapter for that property's type and records that the key appeared. Only after endObject does it
 * create the instance and copy in the recorded values. toJson writes the six properties back in
 * the same key order through the same delegates, and a null value must be wrapped with nullSafe()
 * first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamesPlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamesPlayData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 5
     * depend on this order, and reordering one means renumbering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type",
        "isShowNumberRange", "max_count", "min_count", "playCodeMap")

    private val nullableMutableListOfGameTypeAdapter:
            JsonAdapter<MutableList<GamesPlayData.GameType>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            GamesPlayData.GameType::class.java), emptySet(), "data")

    /**
     * One Int? adapter serves type, max_count and min_count; the trailing name only labels the
     * property in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowNumberRange")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "playCodeMap")

    /**
     * The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for
     * GamesPlayData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GamesPlayData").append(')')
    }

    override fun fromJson(reader: JsonReader): GamesPlayData {
        var data: MutableList<GamesPlayData.GameType>? = null
        var type: Int? = null
        var isShowNumberRange: Boolean? = null
        var max_count: Int? = null
        var min_count: Int? = null
        var playCodeMap: Map<String, String>? = null
        // The _set flags separate an absent key from an explicit JSON null: {} leaves result.type
        // at its initial 0, while {"type":null} sets it to null.
        var data_set = false
        var type_set = false
        var isShowNumberRange_set = false
        var max_count_set = false
        var min_count_set = false
        var playCodeMap_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is decoded each time, and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableMutableListOfGameTypeAdapter.fromJson(reader)
                    data_set = true
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    type_set = true
                }
                2 -> {
                    isShowNumberRange = nullableBooleanAdapter.fromJson(reader)
                    isShowNumberRange_set = true
                }
                3 -> {
                    max_count = nullableIntAdapter.fromJson(reader)
                    max_count_set = true
                }
                4 -> {
                    min_count = nullableIntAdapter.fromJson(reader)
                    min_count_set = true
                }
                5 -> {
                    playCodeMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    playCodeMap_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GamesPlayData()
        if (data_set) {
            result.data = data
        }
        if (type_set) {
            result.type = type
        }
        if (isShowNumberRange_set) {
            result.isShowNumberRange = isShowNumberRange
        }
        if (max_count_set) {
            result.max_count = max_count
        }
        if (min_count_set) {
            result.min_count = min_count
        }
        if (playCodeMap_set) {
            result.playCodeMap = playCodeMap
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GamesPlayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Null-valued properties are handed to the delegates as null; whether the key is then
        // emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableMutableListOfGameTypeAdapter.toJson(writer, value_.data)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("isShowNumberRange")
        nullableBooleanAdapter.toJson(writer, value_.isShowNumberRange)
        writer.name("max_count")
        nullableIntAdapter.toJson(writer, value_.max_count)
        writer.name("min_count")
        nullableIntAdapter.toJson(writer, value_.min_count)
        writer.name("playCodeMap")
        nullableMapOfStringStringAdapter.toJson(writer, value_.playCodeMap)
        writer.endObject()
    }
}
