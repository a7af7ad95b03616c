/*
 * Converts JSON to and from OtherBetRecordSecondOutput, handing the nested orderList object to the
 * adapter Moshi provides for OtherBetRecordSecondOutput.OrderList. Adapters are resolved once in
 * the constructor. fromJson collects matched keys into locals and copies only those that were
 * present onto a new instance, and toJson writes the four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordSecondOutputJsonAdapter(moshi: Moshi) : JsonAdapter<OtherBetRecordSecondOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet",
            "totalWin", "totalCount")

    /**
     * Unlike the first response's adapter, a null orderList here is accepted and stored rather
     * than rejected.
     */
    private val nullableOrderListAdapter: JsonAdapter<OtherBetRecordSecondOutput.OrderList?> =
        moshi.adapter(OtherBetRecordSecondOutput.OrderList::class.java,
            emptySet(), "orderList")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "totalBet")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "totalCount")

    /**
     * 48 = 21 + 26 characters of the type name + 1.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("OtherBetRecordSecondOutput").append(')') }

    override fun fromJson(reader: JsonReader): OtherBetRecordSecondOutput {
        var orderList: OtherBetRecordSecondOutput.OrderList? = null
        var totalBet: Double? = null
        var totalWin: Double? = null
        var totalCount: Int? = null
        // Because every property of OtherBetRecordSecondOutput defaults to null, an explicit null
        // and an absent key give the same result; the flags only matter if those defaults change.
        var orderList_set = false
        var totalBet_set = false
        var totalWin_set = false
        var totalCount_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderList = nullableOrderListAdapter.fromJson(reader)
                    orderList_set = true
                }
                1 -> {
                    totalBet = nullableDoubleAdapter.fromJson(reader)
                    totalBet_set = true
                }
                2 -> {
                    totalWin = nullableDoubleAdapter.fromJson(reader)
                    totalWin_set = true
                }
                3 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    totalCount_set = true
                }
                -1 -> {
                    // Unknown keys are skipped so extra server fields are tolerated; if a known
                    // key repeats, its last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = OtherBetRecordSecondOutput()
        if (orderList_set) {
            result.orderList = orderList
        }
        if (totalBet_set) {
            result.totalBet = totalBet
        }
        if (totalWin_set) {
            result.totalWin = totalWin
        }
        if (totalCount_set) {
            result.totalCount = totalCount
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: OtherBetRecordSecondOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted as orderList, totalBet, totalWin, totalCount, which differs from the
        // model's declaration order; null values are written or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("orderList")
        nullableOrderListAdapter.toJson(writer, value.orderList)
        writer.name("totalBet")
        nullableDoubleAdapter.toJson(writer, value.totalBet)
        writer.name("totalWin")
        nullableDoubleAdapter.toJson(writer, value.totalWin)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
