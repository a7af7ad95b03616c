/*
 * Converts BetBatchInput.LotteryBets objects to and from JSON objects with Moshi. The five
 * delegate adapters are built once in the constructor and reused for every call. fromJson reads
 * each key once, matches it against the options table by index, decodes it into a local variable
 * and skips unknown keys. It then builds a default LotteryBets and copies over only the values
 * whose keys appeared. toJson writes every property in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PlayDataOutput

class BetBatchInput_LotteryBetsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BetBatchInput.LotteryBets>() {
    /**
     * The order of these names fixes the index that selectName returns: 0 is betSrc and 13 is
     * selectedPlayType. The branches in fromJson depend on that order, so a change here must be
     * matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "betSrc",
        "gameId",
        "turnNum",
        "totalNums",
        "totalMoney",
        "play",
        "playId",
        "money",
        "odds",
        "rebate",
        "betInfo",
        "playIds",
        "title",
        "selectedPlayType"
    )

    /**
     * This one String? adapter is shared by all ten string keys and by both directions; the last
     * argument is the property name Moshi uses in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "betSrc")

    private val nullablePlayAdapter: JsonAdapter<PlayDataOutput.Play?> =
        moshi.adapter(PlayDataOutput.Play::class.java, emptySet(), "play")

    /**
     * This is declared non-null; fromJson still guards its result with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "playId")

    /**
     * Shared by odds and rebate.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "odds")

    override fun toString(): String =
        "GeneratedJsonAdapter(BetBatchInput.LotteryBets)"

    override fun fromJson(reader: JsonReader): BetBatchInput.LotteryBets {
        // Everything is read into locals first and applied to the object only after endObject, so
        // a malformed document fails before any object is built.
        var betSrc: String? = null
        var gameId: String? = null
        var turnNum: String? = null
        var totalNums: String? = null
        var totalMoney: String? = null
        var play: PlayDataOutput.Play? = null
        var playId: Int? = null
        var money: String? = null
        var odds: Double? = null
        var rebate: Double? = null
        var betInfo: String? = null
        var playIds: String? = null
        var title: String? = null
        var selectedPlayType: String? = null

        // A flag records that a key was present even when its value was null, so an explicit null
        // replaces the default. playId, odds and rebate have no flag because a null local already
        // means the key was absent.
        var betSrcSet = false
        var gameIdSet = false
        var turnNumSet = false
        var totalNumsSet = false
        var totalMoneySet = false
        var playSet = false
        var moneySet = false
        var betInfoSet = false
        var playIdsSet = false
        var titleSet = false
        var selectedPlayTypeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    betSrc = nullableStringAdapter.fromJson(reader)
                    betSrcSet = true
                }
                1 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    gameIdSet = true
                }
                2 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }
                3 -> {
                    totalNums = nullableStringAdapter.fromJson(reader)
                    totalNumsSet = true
                }
                4 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    totalMoneySet = true
                }
                5 -> {
                    play = nullablePlayAdapter.fromJson(reader)
                    playSet = true
                }
                6 -> {
                    // A JSON null here raises an error naming both the property and the JSON key,
                    // instead of being stored.
                    playId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playId", "playId", reader)
                }
                7 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    moneySet = true
                }
                8 -> {
                    odds = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("odds", "odds", reader)
                }
                9 -> {
                    rebate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rebate", "rebate", reader)
                }
                10 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfoSet = true
                }
                11 -> {
                    playIds = nullableStringAdapter.fromJson(reader)
                    playIdsSet = true
                }
                12 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                13 -> {
                    selectedPlayType = nullableStringAdapter.fromJson(reader)
                    selectedPlayTypeSet = true
                }
            }
        }
        reader.endObject()

        // The result starts from the class defaults, and the flags decide what is overridden. For
        // {"playId":3,"title":null}, playId becomes 3 and title becomes null, while betSrc keeps
        // whatever default the class gives it.
        val result = BetBatchInput.LotteryBets()
        if (betSrcSet) result.betSrc = betSrc
        if (gameIdSet) result.gameId = gameId
        if (turnNumSet) result.turnNum = turnNum
        if (totalNumsSet) result.totalNums = totalNums
        if (totalMoneySet) result.totalMoney = totalMoney
        if (playSet) result.play = play
        // The elvis operator keeps the default when the key was absent.
        result.playId = playId ?: result.playId
        if (moneySet) result.money = money
        result.odds = odds ?: result.odds
        result.rebate = rebate ?: result.rebate
        if (betInfoSet) result.betInfo = betInfo
        if (playIdsSet) result.playIds = playIds
        if (titleSet) result.title = title
        if (selectedPlayTypeSet) result.selectedPlayType = selectedPlayType
        return result
    }

    override fun toJson(writer: JsonWriter, value: BetBatchInput.LotteryBets?) {
        // A null value is rejected here because this adapter has no null form; nullSafe() adds
        // one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("betSrc")
        nullableStringAdapter.toJson(writer, value.betSrc)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value.turnNum)
        writer.name("totalNums")
        nullableStringAdapter.toJson(writer, value.totalNums)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value.totalMoney)
        writer.name("play")
        nullablePlayAdapter.toJson(writer, value.play)
        writer.name("playId")
        intAdapter.toJson(writer, value.playId)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value.money)
        writer.name("odds")
        doubleAdapter.toJson(writer, value.odds)
        writer.name("rebate")
        doubleAdapter.toJson(writer, value.rebate)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value.betInfo)
        writer.name("playIds")
        nullableStringAdapter.toJson(writer, value.playIds)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("selectedPlayType")
        nullableStringAdapter.toJson(writer, value.selectedPlayType)
        writer.endObject()
    }
}
