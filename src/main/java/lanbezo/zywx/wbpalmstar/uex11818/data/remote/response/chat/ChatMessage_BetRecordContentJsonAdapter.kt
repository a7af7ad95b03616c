/*
 * Converts ChatMessage.BetRecordContent to and from JSON with Moshi, using sub-adapters for Int,
 * String, Double and a list of PlayInfo. fromJson matches keys by their index in the options
 * table, records which nullable keys were present, and copies only those into a freshly
 * constructed BetRecordContent, so absent keys keep the class defaults. playInfoList is stricter:
 * an explicit null throws, and an absent key keeps the default list. toJson writes all six keys in
 * the options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatMessage_BetRecordContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatMessage.BetRecordContent>() {

    /**
     * The indexes 0 to 5 of these names are the branch numbers in fromJson, so reordering this
     * list without changing the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameId",
        "platCode",
        "totalBet",
        "totalBetMoney",
        "turnNum",
        "playInfoList"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gameId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "platCode")
    /**
     * Only totalBetMoney is read as a Double; totalBet uses the Int adapter, so a fractional
     * totalBet fails to parse.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalBetMoney")
    /**
     * Types.newParameterizedType rebuilds MutableList<PlayInfo> at runtime because the element
     * type is erased from the class literal; each element goes to the adapter Moshi resolves for
     * PlayInfo.
     */
    private val mutableListOfPlayInfoAdapter: JsonAdapter<MutableList<ChatMessage.BetRecordContent.PlayInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ChatMessage.BetRecordContent.PlayInfo::class.java
            ),
            emptySet(), "playInfoList"
        )

    /**
     * A debugging label; 50 is only the initial capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ChatMessage.BetRecordContent").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatMessage.BetRecordContent {
        var gameId: Int? = null
        var platCode: String? = null
        var totalBet: Int? = null
        var totalBetMoney: Double? = null
        var turnNum: String? = null
        var playInfoList: MutableList<ChatMessage.BetRecordContent.PlayInfo>? = null

        // playInfoList has no flag, because a null result throws, so a non-null local already
        // means the key was present.
        var gameId_Set = false
        var platCode_Set = false
        var totalBet_Set = false
        var totalBetMoney_Set = false
        var turnNum_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameId_Set = true
                }
                1 -> {
                    platCode = nullableStringAdapter.fromJson(reader)
                    platCode_Set = true
                }
                2 -> {
                    totalBet = nullableIntAdapter.fromJson(reader)
                    totalBet_Set = true
                }
                3 -> {
                    totalBetMoney = nullableDoubleAdapter.fromJson(reader)
                    totalBetMoney_Set = true
                }
                4 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNum_Set = true
                }
                5 -> {
                    // {"playInfoList":null} fails here with an exception that names the key,
                    // whereas leaving the key out keeps the default list.
                    playInfoList = mutableListOfPlayInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playInfoList", "playInfoList", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and value of an unknown key are both consumed so that parsing
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ChatMessage.BetRecordContent()
        if (gameId_Set) result.gameId = gameId
        if (platCode_Set) result.platCode = platCode
        if (totalBet_Set) result.totalBet = totalBet
        if (totalBetMoney_Set) result.totalBetMoney = totalBetMoney
        if (turnNum_Set) result.turnNum = turnNum
        // For example, {"gameId":3} yields gameId 3 and the constructor's playInfoList, while
        // {"playInfoList":[]} replaces the default with an empty list.
        result.playInfoList = playInfoList ?: result.playInfoList
        return result
    }

    /**
     * Refuses null input; the nullSafe wrapper is the way to write a nullable BetRecordContent.
     */
    override fun toJson(writer: JsonWriter, value: ChatMessage.BetRecordContent?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value.gameId)
        writer.name("platCode")
        nullableStringAdapter.toJson(writer, value.platCode)
        writer.name("totalBet")
        nullableIntAdapter.toJson(writer, value.totalBet)
        writer.name("totalBetMoney")
        nullableDoubleAdapter.toJson(writer, value.totalBetMoney)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value.turnNum)
        writer.name("playInfoList")
        // The list adapter writes each element with the PlayInfo adapter, giving a JSON array
        // under this key.
        mutableListOfPlayInfoAdapter.toJson(writer, value.playInfoList)
        writer.endObject()
    }
}
