/*
 * Converts ChineseGameDataItem to and from a JSON object, one field at a time. The constructor
 * fetches one Moshi adapter per value type and builds a key table. fromJson matches each key
 * against that table and holds the values in locals with set flags. It then builds a default item
 * and overwrites only the fields whose keys appeared, so absent keys keep the class defaults.
 * toJson writes all twelve keys in table order. Nested detail entries go through Moshi's adapter
 * for TelteVoDetailDataItem, and an unknown key is skipped rather than failing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChineseGameDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChineseGameDataItem>() {
    /**
     * Key order sets the indexes the when branches in fromJson test: 0 is content and 11 is
     * chipAmount. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "playCateCode", "playCode", "position", "number", "lineCount", "block",
            "detailDataList", "isRunFlick", "isFlick", "chipNum", "chipAmount")

    /**
     * Shared by content, playCateCode, playCode and number; the last argument only names the field
     * in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    /**
     * Uses the boxed Int type, so position and lineCount can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * A single Boolean adapter shared by block, isRunFlick and isFlick.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "block")

    /**
     * Built from a parameterized List type, so each element decodes as TelteVoDetailDataItem.
     */
    private val nullableListOfTelteVoDetailDataItemAdapter:
            JsonAdapter<List<TelteVoDetailDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TelteVoDetailDataItem::class.java), emptySet(), "detailDataList")

    /**
     * Non-null adapters for chipNum and chipAmount, backed by explicit null checks in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "chipNum")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "chipAmount")

    /**
     * The capacity of 41 is the exact length of the finished text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChineseGameDataItem")
        append(')') }

    /**
     * Expects the reader at the start of an object and consumes it through the closing brace; a
     * null for block, isRunFlick, isFlick, chipNum or chipAmount throws.
     */
    override fun fromJson(reader: JsonReader): ChineseGameDataItem {
        reader.beginObject()
        var content: String? = null
        var playCateCode: String? = null
        var playCode: String? = null
        var position: Int? = null
        var number: String? = null
        var lineCount: Int? = null
        var block: Boolean? = null
        var detailDataList: List<TelteVoDetailDataItem>? = null
        var isRunFlick: Boolean? = null
        var isFlick: Boolean? = null
        var chipNum: Int? = null
        var chipAmount: Long? = null

        // These flags tell a missing key apart from an explicit JSON null. Only nullable fields
        // need them, because the non-null fields use the elvis fallback further down.
        var contentSet = 0
        var playCateCodeSet = 0

        var playCodeSet = 0

        var positionSet = 0
        var numberSet = 0
        var lineCountSet = 0
        var detailDataListSet = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, drop both the name and its value, even a whole nested
                    // object, so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = 1
                }
                1 -> {
                    playCateCode = nullableStringAdapter.fromJson(reader)
                    playCateCodeSet = 1
                }
                2 -> {
                    playCode = nullableStringAdapter.fromJson(reader)
                    playCodeSet = 1
                }
                3 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }
                4 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    numberSet = 1
                }
                5 -> {
                    lineCount = nullableIntAdapter.fromJson(reader)
                    lineCountSet = 1
                }
                6 -> {
                    block = booleanAdapter.fromJson(reader)
                    // block is non-nullable in the class, so a JSON null stops parsing with an
                    // exception naming the field and the reader path.
                    if (block == null) {
                        throw Util.unexpectedNull("block", "block", reader)
                    }

                }
                7 -> {
                    detailDataList =
                            nullableListOfTelteVoDetailDataItemAdapter.fromJson(reader)
                    detailDataListSet = 1
                }
                8 -> {
                    isRunFlick = booleanAdapter.fromJson(reader)
                    if (isRunFlick == null) {
                        throw Util.unexpectedNull("isRunFlick", "isRunFlick", reader)
                    }

                }
                9 -> {
                    isFlick = booleanAdapter.fromJson(reader)
                    if (isFlick == null) {
                        throw Util.unexpectedNull("isFlick", "isFlick", reader)
                    }

                }
                10 -> {
                    chipNum = intAdapter.fromJson(reader)
                    if (chipNum == null) {
                        throw Util.unexpectedNull("chipNum", "chipNum", reader)
                    }

                }
                11 -> {
                    chipAmount = longAdapter.fromJson(reader)
                    if (chipAmount == null) {
                        throw Util.unexpectedNull("chipAmount", "chipAmount", reader)
                    }

                }
            }
        }
        reader.endObject()
        // Start from the class defaults, then overwrite only what the JSON supplied.
        val result = ChineseGameDataItem()

        if (contentSet == 1) {
            result.content = content
        }
        if (playCateCodeSet == 1) {
            result.playCateCode = playCateCode
        }
        if (playCodeSet == 1) {
            result.playCode = playCode
        }
        if (positionSet == 1) {
            result.position = position
        }
        if (numberSet == 1) {
            result.number = number
        }
        // For example, {"lineCount":null} sets the flag, so lineCount becomes null, while an
        // object without the key leaves it at 1.
        if (lineCountSet == 1) {
            result.lineCount = lineCount
        }
        // block is null here only when its key was absent, since a null value already threw above,
        // so the elvis keeps the default false.
        result.block = block ?: result.block
        if (detailDataListSet == 1) {
            result.detailDataList = detailDataList
        }
        result.isRunFlick = isRunFlick ?: result.isRunFlick
        result.isFlick = isFlick ?: result.isFlick
        result.chipNum = chipNum ?: result.chipNum
        result.chipAmount = chipAmount ?: result.chipAmount
        return result
    }

    /**
     * Hands every key to the writer even when a nullable value is null; the writer's
     * serializeNulls setting decides whether that pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ChineseGameDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)

        writer.name("playCateCode")
        nullableStringAdapter.toJson(writer, value_.playCateCode)

        writer.name("playCode")
        nullableStringAdapter.toJson(writer, value_.playCode)

        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("lineCount")
        nullableIntAdapter.toJson(writer, value_.lineCount)

        writer.name("block")
        booleanAdapter.toJson(writer, value_.block)

        writer.name("detailDataList")
        nullableListOfTelteVoDetailDataItemAdapter.toJson(writer, value_.detailDataList)

        writer.name("isRunFlick")
        booleanAdapter.toJson(writer, value_.isRunFlick)

        writer.name("isFlick")
        booleanAdapter.toJson(writer, value_.isFlick)

        writer.name("chipNum")
        intAdapter.toJson(writer, value_.chipNum)

        writer.name("chipAmount")
        longAdapter.toJson(writer, value_.chipAmount)

        writer.endObject()
    }
}
