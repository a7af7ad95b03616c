/*
 * Converts one JSON object with the keys gameId, gameName, rewardRebate, rebateMoney, totalMoney
 * and count to and from BetDailyReportOutput.Data. Each value goes to a child adapter from Moshi.
 * The three money-like values share a single Double adapter. fromJson accepts the keys in any
 * order and skips unknown ones. It fills a fresh Data only with the keys that were present, so
 * missing ones keep their defaults. toJson always emits the six keys in the order listed in
 * options. When a BetDailyReportOutput is read, each element of its rows list passes through
 * whichever adapter Moshi holds for Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetDailyReportOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetDailyReportOutput.Data>() {

    /**
     * The position of each name is its branch number in fromJson: 0 is gameId and 5 is count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "gameName", "rewardRebate",
        "rebateMoney", "totalMoney", "count")

    /**
     * gameId is read as a Long here, so a value such as 12 becomes 12L, and a fractional number
     * makes the Long adapter fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "gameName")

    /**
     * rewardRebate, rebateMoney and totalMoney all go through this one Double adapter, so the same
     * number rules apply to all three.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "rewardRebate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Nested objects or arrays under an unknown key are skipped as a single value, so they do not
     * disturb the key loop.
     */
    override fun fromJson(reader: JsonReader): BetDailyReportOutput.Data {
        var gameId: Long? = null
        var gameName: String? = null
        var rewardRebate: Double? = null
        var rebateMoney: Double? = null
        var totalMoney: Double? = null
        var count: Int? = null
        // Each flag turns true only when its key was read, even if the value was null, so
        // {"count":null} assigns null while a missing count does not assign anything.
        var gameId_set: Boolean = false
        var gameName_set: Boolean = false
        var rewardRebate_set: Boolean = false
        var rebateMoney_set: Boolean = false
        var totalMoney_set: Boolean = false
        var count_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    gameId_set = true
                }
                1 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    gameName_set = true
                }
                2 -> {
                    rewardRebate = nullableDoubleAdapter.fromJson(reader)
                    rewardRebate_set = true
                }
                3 -> {
                    rebateMoney = nullableDoubleAdapter.fromJson(reader)
                    rebateMoney_set = true
                }
                4 -> {
                    totalMoney = nullableDoubleAdapter.fromJson(reader)
                    totalMoney_set = true
                }
                5 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    count_set = true
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data must have a no-argument constructor and mutable properties for this assignment
        // pattern to compile.
        val result = BetDailyReportOutput.Data()
        if (gameId_set) result.gameId = gameId
        if (gameName_set) result.gameName = gameName
        if (rewardRebate_set) result.rewardRebate = rewardRebate
        if (rebateMoney_set) result.rebateMoney = rebateMoney
        if (totalMoney_set) result.totalMoney = totalMoney
        if (count_set) result.count = count
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BetDailyReportOutput.Data?) {
        // This adapter rejects a null Data directly; null list elements need a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones, and the writer's serializeNulls setting
        // decides whether those null pairs appear.
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("rewardRebate")
        nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
        writer.name("rebateMoney")
        nullableDoubleAdapter.toJson(writer, value_.rebateMoney)
        writer.name("totalMoney")
        nullableDoubleAdapter.toJson(writer, value_.totalMoney)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for "BetDailyReportOutput.Data",
     * and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BetDailyReportOutput.Data").append(')')
    }
}
