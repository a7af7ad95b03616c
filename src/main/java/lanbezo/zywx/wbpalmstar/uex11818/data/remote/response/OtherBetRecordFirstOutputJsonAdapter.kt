/*
 * Converts between JSON objects and OtherBetRecordFirstOutput using Moshi's streaming reader and
 * writer. The field adapters are looked up once from the Moshi instance in the constructor, and
 * both directions reuse them. fromJson matches each key against a fixed option table and holds the
 * values in locals. It then builds the model and copies over only the fields that appeared, while
 * toJson writes the four fields in a fixed order. The orderList array is read element by element
 * by the adapter Moshi supplies for OtherBetRecordFirstOutput.OrderList.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OtherBetRecordFirstOutputJsonAdapter(moshi: Moshi) : JsonAdapter<OtherBetRecordFirstOutput>() {
    /**
     * The index order here is the contract for the when branches in fromJson: selectName returns 0
     * for orderList through 3 for totalCount, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet",
            "totalWin", "totalCount")

    /**
     * MutableList::class.java is java.util.List on the JVM, so Moshi returns its collection
     * adapter; the last argument only labels the property in lookup error messages.
     */
    private val mutableListOfOrderListAdapter: JsonAdapter<List<OtherBetRecordFirstOutput.OrderList>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, OtherBetRecordFirstOutput.OrderList::class.java),
            emptySet(), "orderList")

    /**
     * One Double adapter serves both totalBet and totalWin; the label names only the first.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "totalBet")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "totalCount")

    /**
     * 47 is the exact length of GeneratedJsonAdapter(OtherBetRecordFirstOutput): 21 + 25 + 1
     * characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OtherBetRecordFirstOutput").append(')') }

    override fun fromJson(reader: JsonReader): OtherBetRecordFirstOutput {
        var orderList: List<OtherBetRecordFirstOutput.OrderList>? = null
        var totalBet: Double? = null
        var totalWin: Double? = null
        var totalCount: Int? = null
        // The _set flags tell an explicit JSON null apart from a missing key: {"totalBet":null}
        // sets the flag and overwrites the model's default with null, while omitting totalBet
        // leaves the default untouched. orderList needs no flag because null is rejected as it is
        // read.
        var totalBet_set = false
        var totalWin_set = false
        var totalCount_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderList = mutableListOfOrderListAdapter.fromJson(reader)
                    // An explicit "orderList": null fails the whole parse with a JsonDataException
                    // instead of storing null.
                    if (orderList == null) {
                        throw Util.unexpectedNull("orderList", "orderList", reader)
                    }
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
                    totalCount = this.nullableIntAdapter.fromJson(reader)
                    totalCount_set = true
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra server fields do not
                    // break parsing; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = OtherBetRecordFirstOutput()
        // orderList is non-null in the model, so keep its default when absent from the JSON
        result.orderList = (orderList ?: result.orderList)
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

    override fun toJson(writer: JsonWriter, value: OtherBetRecordFirstOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is emitted even when its value is null; whether that null reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderList")
        mutableListOfOrderListAdapter.toJson(writer, value.orderList)
        writer.name("totalBet")
        nullableDoubleAdapter.toJson(writer, value.totalBet)
        writer.name("totalWin")
        nullableDoubleAdapter.toJson(writer, value.totalWin)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
