/*
 * Decodes and encodes TelteVoDataItem as a JSON object with twelve keys, using one Moshi
 * sub-adapter per value type, each obtained from the Moshi instance passed in. fromJson reads keys
 * in any order into local variables. It then builds a TelteVoDataItem with its no-argument
 * constructor and overwrites only the properties whose keys were read. toJson writes all twelve
 * keys in a fixed order through the same sub-adapters. Every field is a val set at construction,
 * so one instance can serve repeated reads and writes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TelteVoDataItem that maps every property to a JSON key of the same name and
 * skips unknown keys.
 */
class TelteVoDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelteVoDataItem>() {
    /**
     * selectName returns a key's index in this list, and the branches in fromJson are keyed on
     * those indices, so adding, removing or reordering a name here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode",
            "position", "lineCount", "page", "area", "detailDataList", "isRunFlick", "isFlick",
            "chipNum", "chipAmount", "chipBetAmount")

    /**
     * Each adapter is shared by every field of its type; the last argument names only the first
     * field that uses it, though playCode goes through this one too.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "playCateCode")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; it serves
     * position and lineCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * javaPrimitiveType asks for the primitive int adapter, which rejects JSON null; it serves
     * page, area and chipNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "page")

    private val nullableListOfTelteVoDetailDataItemAdapter:
            JsonAdapter<List<TelteVoDetailDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TelteVoDetailDataItem::class.java), emptySet(), "detailDataList")

    /**
     * Shared by isRunFlick and isFlick.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRunFlick")

    /**
     * Shared by chipAmount and chipBetAmount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "chipAmount")

    /**
     * The capacity is only a starting size; the result reads
     * GeneratedJsonAdapter(TelteVoDataItem).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TelteVoDataItem").append(')') }

    /**
     * Keys missing from the input leave the property at whatever TelteVoDataItem() gives it. A
     * JSON null counts as missing for no field: nullable fields take the null, and non-null fields
     * throw.
     */
    override fun fromJson(reader: JsonReader): TelteVoDataItem {
        reader.beginObject()
        // Nullable properties pair a value with a Set flag, because null is a valid decoded value
        // and cannot mark a missing key; non-null properties further down have no flag, so for
        // them a null local means the key was not seen.
        var playCateCodeSet = false
        var playCateCode: String? = null
        var playCodeSet = false
        var playCode: String? = null
        var positionSet = false
        var position: Int? = null
        var lineCountSet = false
        var lineCount: Int? = null
        var page: Int? = null
        var area: Int? = null
        var detailDataListSet = false
        var detailDataList: List<TelteVoDetailDataItem>? = null
        var isRunFlick: Boolean? = null
        var isFlick: Boolean? = null
        var chipNum: Int? = null
        var chipAmount: Long? = null
        var chipBetAmount: Long? = null
        // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    playCateCode = nullableStringAdapter.fromJson(reader)
                    playCateCodeSet = true
                }
                1 -> {
                    playCode = nullableStringAdapter.fromJson(reader)
                    playCodeSet = true
                }
                2 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                3 -> {
                    lineCount = nullableIntAdapter.fromJson(reader)
                    lineCountSet = true
                }
                // The elvis fires only if the int adapter hands back null; the error names the
                // property, the JSON key and the reader's path.
                4 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                5 -> area = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
                        "area", reader)
                6 -> {
                    detailDataList = nullableListOfTelteVoDetailDataItemAdapter.fromJson(reader)
                    detailDataListSet = true
                }
                7 -> isRunFlick = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRunFlick", "isRunFlick", reader)
                8 -> isFlick = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlick",
                        "isFlick", reader)
                9 -> chipNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipNum",
                        "chipNum", reader)
                10 -> chipAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chipAmount", "chipAmount", reader)
                11 -> chipBetAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chipBetAmount", "chipBetAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Fails unless the reader is at the object's closing brace, so it must follow the loop
        // that drained every key.
        reader.endObject()
        // Values are written onto a fresh instance rather than passed to a constructor, so the
        // defaults come from the property initialisers of TelteVoDataItem.
        return TelteVoDataItem().apply {
            // With the flag set, an explicit JSON null replaces the default: {"position":null}
            // gives position null, while {} keeps TelteVoDataItem's own value.
            if (playCateCodeSet) {
                this.playCateCode = playCateCode
            }
            if (playCodeSet) {
                this.playCode = playCode
            }
            if (positionSet) {
                this.position = position
            }
            if (lineCountSet) {
                this.lineCount = lineCount
            }
            // Falls back to the fresh instance's own value when the key was absent: {"page":3}
            // sets 3, {} keeps the default.
            this.page = page ?: this.page
            this.area = area ?: this.area
            if (detailDataListSet) {
                this.detailDataList = detailDataList
            }
            this.isRunFlick = isRunFlick ?: this.isRunFlick
            this.isFlick = isFlick ?: this.isFlick
            this.chipNum = chipNum ?: this.chipNum
            this.chipAmount = chipAmount ?: this.chipAmount
            this.chipBetAmount = chipBetAmount ?: this.chipBetAmount
        }
    }

    /**
     * Every key is named; whether a null-valued key is actually emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TelteVoDataItem?) {
        if (value_ == null) {
            // A null root is refused here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playCateCode")
        nullableStringAdapter.toJson(writer, value_.playCateCode)
        writer.name("playCode")
        nullableStringAdapter.toJson(writer, value_.playCode)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("lineCount")
        nullableIntAdapter.toJson(writer, value_.lineCount)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("area")
        intAdapter.toJson(writer, value_.area)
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
        writer.name("chipBetAmount")
        longAdapter.toJson(writer, value_.chipBetAmount)
        writer.endObject()
    }
}
