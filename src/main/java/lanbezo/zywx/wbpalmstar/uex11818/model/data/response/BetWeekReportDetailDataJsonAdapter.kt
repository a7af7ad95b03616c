/*
 * Converts between JSON objects and BetWeekReportDetailData with Moshi, using a JSON key with the
 * same name for each property. fromJson collects each known key into a nullable local, skips all
 * other keys, and then passes all six values to the constructor, so every key is required and none
 * may be null. toJson writes the six keys in declaration order. The long, double and int adapters
 * are taken from the Moshi instance once and serve every field of the matching type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetWeekReportDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetWeekReportDetailData>() {
    /**
     * The branch indices in fromJson follow this order, with 0 for turnDate up to 5 for
     * validBetAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("turnDate",
            "rewardRebate", "rebateMoney", "totalMoney", "count", "validBetAmount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "turnDate")

    /**
     * This one adapter serves all four Double fields: rewardRebate, rebateMoney, totalMoney and
     * validBetAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "rewardRebate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(BetWeekReportDetailData)"

    override fun fromJson(reader: JsonReader): BetWeekReportDetailData {
        var turnDate: Long? = null
        var rewardRebate: Double? = null
        var rebateMoney: Double? = null
        var totalMoney: Double? = null
        var count: Int? = null
        var validBetAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any listed key throws at once, naming both the property and the JSON
            // key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> turnDate = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("turnDate", "turnDate", reader)
                1 -> rewardRebate = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rewardRebate", "rewardRebate", reader)
                2 -> rebateMoney = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rebateMoney", "rebateMoney", reader)
                3 -> totalMoney = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                4 -> count = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("count", "count", reader)
                5 -> validBetAmount = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("validBetAmount", "validBetAmount", reader)
                -1 -> {
                    // Skipping both the name and its value keeps unknown fields, including nested
                    // objects or arrays, from disturbing the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. For example, input holding only turnDate and
        // count fails on rewardRebate, the first absent key, before the others are checked.
        return BetWeekReportDetailData(
                turnDate = turnDate ?: throw Util.missingProperty("turnDate", "turnDate", reader),
                rewardRebate = rewardRebate ?: throw Util.missingProperty("rewardRebate",
                        "rewardRebate", reader),
                rebateMoney = rebateMoney ?: throw Util.missingProperty("rebateMoney",
                        "rebateMoney", reader),
                totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney",
                        reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                validBetAmount = validBetAmount ?: throw Util.missingProperty("validBetAmount",
                        "validBetAmount", reader)
        )
    }

    /**
     * Nothing here is optional, because every property is a non-null primitive. Only a null object
     * is rejected, with a hint to wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BetWeekReportDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turnDate")
        longAdapter.toJson(writer, value_.turnDate)
        writer.name("rewardRebate")
        doubleAdapter.toJson(writer, value_.rewardRebate)
        writer.name("rebateMoney")
        doubleAdapter.toJson(writer, value_.rebateMoney)
        writer.name("totalMoney")
        doubleAdapter.toJson(writer, value_.totalMoney)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("validBetAmount")
        doubleAdapter.toJson(writer, value_.validBetAmount)
        writer.endObject()
    }
}
