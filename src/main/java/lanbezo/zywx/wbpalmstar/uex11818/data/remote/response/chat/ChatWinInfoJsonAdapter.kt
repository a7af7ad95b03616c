/*
 * Converts ChatWinInfo to and from a JSON object with Moshi, using one shared nullable String
 * delegate for all six keys. The first three keys feed constructor arguments, which are always
 * passed and become null when their key is missing or null. The last three are body properties
 * with their own defaults, so reading tracks whether each of those keys appeared and assigns only
 * the ones that did. Writing emits all six names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatWinInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatWinInfo>() {
    /**
     * Indexes 0 to 2 map to constructor parameters and 3 to 5 map to body properties; the when in
     * fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameName", "rewardRebate",
            "nickName", "gameId", "reminder", "turnNum")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameName")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ChatWinInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): ChatWinInfo {
        var gameName: String? = null
        var rewardRebate: String? = null
        var nickName: String? = null
        var gameId: String? = null
        var reminder: String? = null
        var turnNum: String? = null
        // No flags are needed for gameName, rewardRebate and nickName because the constructor
        // always takes them; for example {"gameId":"7"} yields a ChatWinInfo with those three
        // null, gameId "7", and reminder and turnNum at their defaults.
        var gameId_set = false
        var reminder_set = false
        var turnNum_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gameName = nullableStringAdapter.fromJson(reader)
                1 -> rewardRebate = nullableStringAdapter.fromJson(reader)
                2 -> nickName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    gameId_set = true
                }
                4 -> {
                    reminder = nullableStringAdapter.fromJson(reader)
                    reminder_set = true
                }
                5 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNum_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each constructor value ends as null if its key was absent, since the locals start as
        // null.
        val result = ChatWinInfo(
                gameName = gameName,
                rewardRebate = rewardRebate,
                nickName = nickName
        )
        if (gameId_set) {
            result.gameId = gameId
        }
        if (reminder_set) {
            result.reminder = reminder
        }
        if (turnNum_set) {
            result.turnNum = turnNum
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChatWinInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("rewardRebate")
        nullableStringAdapter.toJson(writer, value_.rewardRebate)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value_.gameId)
        writer.name("reminder")
        nullableStringAdapter.toJson(writer, value_.reminder)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.endObject()
    }
}
