/*
 * Maps TelteVoDetailDataItem to and from a JSON object with eleven keys, handled in two groups.
 * The six nullable keys, content through lineCount, are tracked with _set flags, so an explicit
 * JSON null overwrites the constructor value. The other five are block, isRunFlick, isFlick,
 * chipNum and chipAmount, and they go through non-null adapters. For these five, a decoded null
 * fails the read, and an absent key leaves the constructor value in place. toJson writes all
 * eleven keys in options order, and a null item must be wrapped with nullSafe().
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TelteVoDetailDataItem; reading builds the item with its no-argument
 * constructor and then overwrites only the properties the JSON supplied.
 */
class TelteVoDetailDataItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<TelteVoDetailDataItem>() {
    /**
     * selectName returns the position in this list, so the indexes 0 to 10 in fromJson are tied to
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "playCateCode",
        "playCode", "position", "number", "lineCount", "block", "isRunFlick", "isFlick",
        "chipNum", "chipAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Shared by position and lineCount; the trailing name only labels Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * This non-nullable Boolean adapter is used for block, isRunFlick and isFlick alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "block")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "chipNum")

    /**
     * Long rather than Int, so chipAmount keeps values beyond the Int range when read and written.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "chipAmount")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TelteVoDetailDataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TelteVoDetailDataItem {
        var content: String? = null
        var playCateCode: String? = null
        var playCode: String? = null
        var position: Int? = null
        var number: String? = null
        var lineCount: Int? = null
        // These five locals stay null until their key is read, and because a decoded null throws,
        // null here means only that the key was absent, so no _set flag is needed for them.
        var block: Boolean? = null
        var isRunFlick: Boolean? = null
        var isFlick: Boolean? = null
        var chipNum: Int? = null
        var chipAmount: Long? = null
        var content_set = false
        var playCateCode_set = false
        var playCode_set = false
        var position_set = false
        var number_set = false
        var lineCount_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is decoded twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    content_set = true
                }
                1 -> {
                    playCateCode = nullableStringAdapter.fromJson(reader)
                    playCateCode_set = true
                }
                2 -> {
                    playCode = nullableStringAdapter.fromJson(reader)
                    playCode_set = true
                }
                3 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    position_set = true
                }
                4 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    number_set = true
                }
                5 -> {
                    lineCount = nullableIntAdapter.fromJson(reader)
                    lineCount_set = true
                }
                6 -> {
                    block = booleanAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException naming the property and the
                    // reader's path; throwing it aborts the whole read, so no partial item is
                    // returned.
                    if (block == null) {
                        throw Util.unexpectedNull("block", "block", reader)
                    }
                }
                7 -> {
                    isRunFlick = booleanAdapter.fromJson(reader)
                    if (isRunFlick == null) {
                        throw Util.unexpectedNull("isRunFlick", "isRunFlick", reader)
                    }
                }
                8 -> {
                    isFlick = booleanAdapter.fromJson(reader)
                    if (isFlick == null) {
                        throw Util.unexpectedNull("isFlick", "isFlick", reader)
                    }
                }
                9 -> {
                    chipNum = intAdapter.fromJson(reader)
                    if (chipNum == null) {
                        throw Util.unexpectedNull("chipNum", "chipNum", reader)
                    }
                }
                10 -> {
                    chipAmount = longAdapter.fromJson(reader)
                    if (chipAmount == null) {
                        throw Util.unexpectedNull("chipAmount", "chipAmount", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TelteVoDetailDataItem()
        // Unlike the five properties below, these assignments can store null; for example,
        // {"content":null} clears content even if the constructor gave it a value.
        if (content_set) {
            result.content = content
        }
        if (playCateCode_set) {
            result.playCateCode = playCateCode
        }
        if (playCode_set) {
            result.playCode = playCode
        }
        if (position_set) {
            result.position = position
        }
        if (number_set) {
            result.number = number
        }
        if (lineCount_set) {
            result.lineCount = lineCount
        }
        // The elvis keeps the constructor's value when the key was missing: with no block key,
        // result.block stays whatever TelteVoDetailDataItem() set, while {"block":true} stores
        // true.
        result.block = block ?: result.block
        result.isRunFlick = isRunFlick ?: result.isRunFlick
        result.isFlick = isFlick ?: result.isFlick
        result.chipNum = chipNum ?: result.chipNum
        result.chipAmount = chipAmount ?: result.chipAmount
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TelteVoDetailDataItem?) {
        // Only the item itself is null-checked here; the nullable properties below are handed to
        // their adapters as they are.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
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
