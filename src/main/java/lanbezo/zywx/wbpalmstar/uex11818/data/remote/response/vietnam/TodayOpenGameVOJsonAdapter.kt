/*
 * Converts TodayOpenGameVO to and from JSON with Moshi, passing the two nested objects to adapters
 * fetched once from the Moshi instance at construction. fromJson walks the object key by key,
 * matches each name against a fixed options table, and builds the result only after the whole
 * object has been read. toJson writes both keys in a fixed order. The adapter keeps no state
 * between calls, so one instance can be reused across parses.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

/**
 * @description JSON到今日开奖的转换
 */
class TodayOpenGameVOJsonAdapter(moshi: Moshi) :
    JsonAdapter<TodayOpenGameVO>() {
    /**
     * The order of these names sets the indexes used by the when branches in fromJson: gameTime is
     * 0 and lastLottery is 1. Reordering the names without changing the branches would swap the
     * two fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gameTime", "lastLottery")
    private val nullableGameTimeOutputDataAdapter: JsonAdapter<GameTimeOutputData?> =
        moshi.adapter(
            GameTimeOutputData::class.java, kotlin.collections.emptySet(),
            "gameTime"
        )
    private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(
            LastLotteryOutputData::class.java, kotlin.collections.emptySet(),
            "lastLottery"
        )

    override fun toString(): String {
        // The capacity 37 is exactly the length of the output: 21 characters for the prefix, 15
        // for the class name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("TodayOpenGameVO")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TodayOpenGameVO {
        var gameTime: GameTimeOutputData? = null
        var lastLottery: LastLotteryOutputData? = null
        // The _set flags record whether a key was seen, so a missing key leaves the property at
        // its default instead of overwriting it. If a key repeats, its last value wins.
        var gameTime_set = false
        var lastLottery_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameTime = nullableGameTimeOutputDataAdapter.fromJson(reader)
                    gameTime_set = true
                }
                1 -> {
                    lastLottery = nullableLastLotteryOutputDataAdapter.fromJson(reader)
                    lastLottery_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, which keeps the reader
                    // lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = TodayOpenGameVO()
        if (gameTime_set) {
            result.gameTime = gameTime
        }
        if (lastLottery_set) {
            result.lastLottery = lastLottery
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TodayOpenGameVO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("gameTime")
        // Given a null property, the nullable adapter writes a JSON null; whether the key then
        // shows up in the output depends on the writer's serializeNulls setting.
        nullableGameTimeOutputDataAdapter.toJson(writer, value_.gameTime)
        writer.name("lastLottery")
        nullableLastLotteryOutputDataAdapter.toJson(writer, value_.lastLottery)
        writer.endObject()
    }
}
