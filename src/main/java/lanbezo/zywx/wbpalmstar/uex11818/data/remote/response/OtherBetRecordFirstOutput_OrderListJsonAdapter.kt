/*
 * Reads and writes one OtherBetRecordFirstOutput.OrderList entry, the element type of the list in
 * OtherBetRecordFirstOutput. Four shared adapters obtained from Moshi at construction cover seven
 * properties by type, so each adapter decides which JSON token types its fields accept. fromJson
 * gathers values by selectName index into locals and copies only the keys that were present onto a
 * freshly constructed OrderList. toJson emits all seven keys in option order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordFirstOutput_OrderListJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtherBetRecordFirstOutput.OrderList>() {
    /**
     * Branches 0 to 6 in fromJson follow this order exactly; inserting a name in the middle shifts
     * every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validBetAmount", "netAmount",
            "statDate", "userCount", "betCount", "betAmount", "firmType")

    /**
     * Shared by validBetAmount and firmType; Moshi's String reading also accepts a JSON number, so
     * "validBetAmount": 12.5 is read as the text 12.5.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "validBetAmount")

    /**
     * Shared by netAmount and betAmount; a quoted numeric string such as "3.5" is still accepted
     * as 3.5.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "netAmount")

    /**
     * statDate must be a whole number within Long range; a fractional value like 1.5 makes the
     * read fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "statDate")

    /**
     * Shared by userCount and betCount; a value above 2147483647, such as 3000000000, fits a Long
     * but fails here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userCount")

    /**
     * 57 = 21 characters of GeneratedJsonAdapter( + 35 of the nested type name + the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("OtherBetRecordFirstOutput.OrderList").append(')')
    }

    override fun fromJson(reader: JsonReader): OtherBetRecordFirstOutput.OrderList {
        var validBetAmount: String? = null
        var netAmount: Double? = null
        var statDate: Long? = null
        var userCount: Int? = null
        var betCount: Int? = null
        var betAmount: Double? = null
        var firmType: String? = null
        // One flag per property lets an explicit null overwrite the constructor's default while an
        // absent key keeps it.
        var validBetAmount_set = false
        var netAmount_set = false
        var statDate_set = false
        var userCount_set = false
        var betCount_set = false
        var betAmount_set = false
        var firmType_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validBetAmount = nullableStringAdapter.fromJson(reader)
                    validBetAmount_set = true
                }
                1 -> {
                    netAmount = nullableDoubleAdapter.fromJson(reader)
                    netAmount_set = true
                }
                2 -> {
                    statDate = nullableLongAdapter.fromJson(reader)
                    statDate_set = true
                }
                3 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                    userCount_set = true
                }
                4 -> {
                    betCount = nullableIntAdapter.fromJson(reader)
                    betCount_set = true
                }
                5 -> {
                    betAmount = nullableDoubleAdapter.fromJson(reader)
                    betAmount_set = true
                }
                6 -> {
                    firmType = nullableStringAdapter.fromJson(reader)
                    firmType_set = true
                }
                -1 -> {
                    // Keys outside the table are consumed and ignored; a duplicated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are assigned after construction, so the model needs a no-argument constructor
        // and settable fields.
        val result = OtherBetRecordFirstOutput.OrderList()
        if (validBetAmount_set) {
            result.validBetAmount = validBetAmount
        }
        if (netAmount_set) {
            result.netAmount = netAmount
        }
        if (statDate_set) {
            result.statDate = statDate
        }
        if (userCount_set) {
            result.userCount = userCount
        }
        if (betCount_set) {
            result.betCount = betCount
        }
        if (betAmount_set) {
            result.betAmount = betAmount
        }
        if (firmType_set) {
            result.firmType = firmType
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: OtherBetRecordFirstOutput.OrderList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the option table; nulls go through the nullable
        // adapters and appear or are dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("validBetAmount")
        nullableStringAdapter.toJson(writer, value.validBetAmount)
        writer.name("netAmount")
        nullableDoubleAdapter.toJson(writer, value.netAmount)
        writer.name("statDate")
        nullableLongAdapter.toJson(writer, value.statDate)
        writer.name("userCount")
        nullableIntAdapter.toJson(writer, value.userCount)
        writer.name("betCount")
        nullableIntAdapter.toJson(writer, value.betCount)
        writer.name("betAmount")
        nullableDoubleAdapter.toJson(writer, value.betAmount)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value.firmType)
        writer.endObject()
    }
}
