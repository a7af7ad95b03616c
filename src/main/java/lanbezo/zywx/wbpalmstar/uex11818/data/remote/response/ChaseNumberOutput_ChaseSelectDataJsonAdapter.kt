/*
 * Converts ChaseNumberOutput.ChaseSelectData to and from a JSON object with Moshi. fromJson reads
 * the object key by key and matches each name to an index in the options table. It hands each
 * value to a per-type adapter taken from the Moshi instance and notes which keys appeared. It then
 * builds the object with its no-argument constructor and assigns only the properties whose keys
 * were present, so missing keys keep the class's own defaults. toJson writes the eight keys back
 * in one fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChaseNumberOutput_ChaseSelectDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChaseNumberOutput.ChaseSelectData>() {
    /**
     * The position of each name is the index that selectName returns (isSelect 0 through
     * profit_range 7), so any change to this order must be matched in the when branches of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSelect",
        "multiple", "turnNum", "remark", "betAmount", "moreInfoOpen", "profit",
        "profit_range")

    /**
     * The boxed Boolean type makes this adapter accept JSON null and return it as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelect")

    /**
     * Shared by multiple, betAmount and profit, which are all nullable Long properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "multiple")

    /**
     * Shared by turnNum and remark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "turnNum")

    /**
     * moreInfoOpen is the only property read through the primitive Boolean adapter, and a null
     * result from it becomes an exception in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "moreInfoOpen")

    /**
     * Used only for profit_range.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "profit_range")

    /**
     * 55 is only the builder's starting capacity; the returned text is always the same.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChaseNumberOutput.ChaseSelectData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChaseNumberOutput.ChaseSelectData {
        // Each property has a value slot and a Set flag, because a key given as JSON null must
        // still overwrite the default with null, and the value alone cannot tell that case from an
        // absent key; moreInfoOpen needs no flag because it can never hold a read null.
        var isSelect: Boolean? = null
        var isSelectSet = false
        var multiple: Long? = null
        var multipleSet = false
        var turnNum: String? = null
        var turnNumSet = false
        var remark: String? = null
        var remarkSet = false
        var betAmount: Long? = null
        var betAmountSet = false
        var moreInfoOpen: Boolean? = null
        var profit: Long? = null
        var profitSet = false
        var profit_range: Double? = null
        var profit_rangeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                              isSelect = nullableBooleanAdapter.fromJson(reader)
                      isSelectSet = true
                }
                1 -> {
                              multiple = nullableLongAdapter.fromJson(reader)
                      multipleSet = true
                }
                2 -> {
                              turnNum = nullableStringAdapter.fromJson(reader)
                      turnNumSet = true
                }
                3 -> {
                              remark = nullableStringAdapter.fromJson(reader)
                      remarkSet = true
                }
                4 -> {
                              betAmount = nullableLongAdapter.fromJson(reader)
                      betAmountSet = true
                }
                // A null moreInfoOpen value throws through Util.unexpectedNull instead of being
                // stored, and the error names both the property and the JSON key.
                5 -> moreInfoOpen = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("moreInfoOpen", "moreInfoOpen", reader)
                6 -> {
                              profit = nullableLongAdapter.fromJson(reader)
                      profitSet = true
                }
                7 -> {
                              profit_range = nullableDoubleAdapter.fromJson(reader)
                      profit_rangeSet = true
                }
                -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // skipName has already consumed the unknown key, and skipValue discards its
                      // whole value, including any nested object or array, so the loop resumes at
                      // the next key.
                      reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"multiple":null} sets multiple to null, while an absent isSelect keeps
        // whatever value the class starts with.
        return ChaseNumberOutput.ChaseSelectData().apply {
            if (isSelectSet) {
                this.isSelect = isSelect
            }
            if (multipleSet) {
                this.multiple = multiple
            }
            if (turnNumSet) {
                this.turnNum = turnNum
            }
            if (remarkSet) {
                this.remark = remark
            }
            if (betAmountSet) {
                this.betAmount = betAmount
            }
            // Here a null local can only mean the key was absent, so the default is kept.
            this.moreInfoOpen = moreInfoOpen ?: this.moreInfoOpen
            if (profitSet) {
                this.profit = profit
            }
            if (profit_rangeSet) {
                this.profit_range = profit_range
            }
        }
    }

    /**
     * Null cannot be written here; a caller that needs nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChaseNumberOutput.ChaseSelectData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, and whether null values appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("isSelect")
        nullableBooleanAdapter.toJson(writer, value_.isSelect)
        writer.name("multiple")
        nullableLongAdapter.toJson(writer, value_.multiple)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("betAmount")
        nullableLongAdapter.toJson(writer, value_.betAmount)
        writer.name("moreInfoOpen")
        booleanAdapter.toJson(writer, value_.moreInfoOpen)
        writer.name("profit")
        nullableLongAdapter.toJson(writer, value_.profit)
        writer.name("profit_range")
        nullableDoubleAdapter.toJson(writer, value_.profit_range)
        writer.endObject()
    }
}
