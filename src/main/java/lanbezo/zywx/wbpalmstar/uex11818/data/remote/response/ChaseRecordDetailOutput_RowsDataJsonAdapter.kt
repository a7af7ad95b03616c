/*
 * Converts a JSON object to a ChaseRecordDetailOutput.RowsData and back, using one child adapter
 * per value type that it takes from the Moshi instance at construction. fromJson matches each
 * incoming key against the fixed options table by index, reads the value with the matching child
 * adapter, and sets a per-field flag to record that the key appeared. Only after the whole object
 * is consumed does it create the result and copy over the flagged fields. toJson writes the same
 * fifteen keys in the same order through the same child adapters. The options order and the when
 * branches must stay aligned, because each branch number is a position in that table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChaseRecordDetailOutput_RowsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChaseRecordDetailOutput.RowsData>() {
    /**
     * Key table for selectName: index 0 is "id" and index 14 is "userBets", so adding or
     * reordering a key means renumbering the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNo",
        "gameId", "gameName", "playCate", "play", "playName", "playCateName", "num",
        "betInfo", "addTime", "totalMoney", "stopWin", "status", "userBets")

    /**
     * One Int adapter serves id, gameId, num, stopWin and status; the "id" argument does not
     * restrict it to that field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderNo")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addTime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "totalMoney")

    /**
     * Reads and writes the userBets array, handing each element to whatever adapter Moshi supplies
     * for ChaseRecordDetailOutput.ChaseBets.
     */
    private val nullableMutableListOfChaseBetsAdapter:
            JsonAdapter<List<ChaseRecordDetailOutput.ChaseBets>?> =
                    moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                            ChaseRecordDetailOutput.ChaseBets::class.java), emptySet(), "userBets")

    /**
     * The capacity 54 is the exact text length: 21 for "GeneratedJsonAdapter(", 32 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChaseRecordDetailOutput.RowsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChaseRecordDetailOutput.RowsData {
        var id: Int? = null
        var orderNo: String? = null
        var gameId: Int? = null
        var gameName: String? = null
        var playCate: String? = null
        var play: String? = null
        var playName: String? = null
        var playCateName: String? = null
        var num: Int? = null
        var betInfo: String? = null
        var addTime: Long? = null
        var totalMoney: Double? = null
        var stopWin: Int? = null
        var status: Int? = null
        var userBets: List<ChaseRecordDetailOutput.ChaseBets>? = null
        // Each flag becomes 1 once its key is seen, even when the value is JSON null, so the copy
        // step below can tell an absent key from an explicit null.
        var id_set = 0
        var orderNo_set = 0
        var gameId_set = 0
        var gameName_set = 0
        var playCate_set = 0
        var play_set = 0
        var playName_set = 0
        var playCateName_set = 0
        var num_set = 0
        var betInfo_set = 0
        var addTime_set = 0
        var totalMoney_set = 0
        var stopWin_set = 0
        var status_set = 0
        var userBets_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; keys match by exact
            // name, so any differently spelled key falls to the -1 branch.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    id_set = 1
                }
                1 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    orderNo_set = 1
                }
                2 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameId_set = 1
                }
                3 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    gameName_set = 1
                }
                4 -> {
                    playCate = nullableStringAdapter.fromJson(reader)
                    playCate_set = 1
                }
                5 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    play_set = 1
                }
                6 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    playName_set = 1
                }
                7 -> {
                    playCateName = nullableStringAdapter.fromJson(reader)
                    playCateName_set = 1
                }
                8 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    num_set = 1
                }
                9 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfo_set = 1
                }
                10 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    addTime_set = 1
                }
                11 -> {
                    totalMoney = nullableDoubleAdapter.fromJson(reader)
                    totalMoney_set = 1
                }
                12 -> {
                    stopWin = nullableIntAdapter.fromJson(reader)
                    stopWin_set = 1
                }
                13 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    status_set = 1
                }
                14 -> {
                    userBets = nullableMutableListOfChaseBetsAdapter.fromJson(reader)
                    userBets_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // the reader stays positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result comes from the no-argument constructor, so any key missing from the JSON
        // leaves that property at the constructor's default. For example, {"id":5} sets only id
        // and leaves the other fourteen untouched, while {"id":null} overwrites id with null.
        val result = ChaseRecordDetailOutput.RowsData()
        if (id_set != 0) {
            result.id = id
        }
        if (orderNo_set != 0) {
            result.orderNo = orderNo
        }
        if (gameId_set != 0) {
            result.gameId = gameId
        }
        if (gameName_set != 0) {
            result.gameName = gameName
        }
        if (playCate_set != 0) {
            result.playCate = playCate
        }
        if (play_set != 0) {
            result.play = play
        }
        if (playName_set != 0) {
            result.playName = playName
        }
        if (playCateName_set != 0) {
            result.playCateName = playCateName
        }
        if (num_set != 0) {
            result.num = num
        }
        if (betInfo_set != 0) {
            result.betInfo = betInfo
        }
        if (addTime_set != 0) {
            result.addTime = addTime
        }
        if (totalMoney_set != 0) {
            result.totalMoney = totalMoney
        }
        if (stopWin_set != 0) {
            result.stopWin = stopWin
        }
        if (status_set != 0) {
            result.status = status
        }
        if (userBets_set != 0) {
            result.userBets = userBets
        }
        return result
    }

    /**
     * A null object throws instead of being written as JSON null; as the message says, callers
     * that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChaseRecordDetailOutput.RowsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written every time. A null property still reaches its child
        // adapter, and whether its key then appears as null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("playCateName")
        nullableStringAdapter.toJson(writer, value_.playCateName)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value_.num)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("totalMoney")
        nullableDoubleAdapter.toJson(writer, value_.totalMoney)
        writer.name("stopWin")
        nullableIntAdapter.toJson(writer, value_.stopWin)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("userBets")
        nullableMutableListOfChaseBetsAdapter.toJson(writer, value_.userBets)
        writer.endObject()
    }
}
