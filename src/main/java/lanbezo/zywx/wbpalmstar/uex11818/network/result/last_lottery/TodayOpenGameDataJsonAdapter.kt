/*
 * Converts between JSON objects and TodayOpenGameData, reading and writing the keys gameTime,
 * lastLottery and game through one nested adapter each, taken from the Moshi instance at
 * construction. fromJson records the keys it saw in a bitmask. When all three appear it calls the
 * primary constructor; otherwise it passes the mask to the Kotlin default-arguments constructor,
 * found once by reflection and cached in constructorRef. toJson writes the three names in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

/**
 * JSON adapter for TodayOpenGameData using field names.
 */
class TodayOpenGameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodayOpenGameData>() {

    /**
     * Position in this list is the index selectName returns (0 gameTime, 1 lastLottery, 2 game),
     * which the when branches and mask bits depend on; reorder all of them together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameTime",
        "lastLottery",
        "game"
    )

    private val nullableGameTimeAdapter: JsonAdapter<GameTime?> =
        moshi.adapter(GameTime::class.java, emptySet(), "gameTime")
    private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "lastLottery")
    private val nullableGameAdapter: JsonAdapter<NavGameInfoOutput.Game?> =
        moshi.adapter(NavGameInfoOutput.Game::class.java, emptySet(), "game")

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TodayOpenGameData>? = null

    override fun fromJson(reader: JsonReader): TodayOpenGameData {
        var gameTime: GameTime? = null
        var lastLottery: LastLotteryOutputData? = null
        var game: NavGameInfoOutput.Game? = null
        // One bit per property; a cleared bit means the property was present
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.selectName(options)
            when (name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gameTime = nullableGameTimeAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastLottery = nullableLastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    game = nullableGameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // All three low bits cleared leaves 0xFFFFFFF8 (-8); the upper bits stay set and are not
        // checked.
        if (mask0 == 0xfffffff8.toInt()) {
            return TodayOpenGameData(
                gameTime = gameTime,
                lastLottery = lastLottery,
                game = game
            )
        }

        // Missing properties take their defaults via the synthetic constructor
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            val c = TodayOpenGameData::class.java.getDeclaredConstructor(
                GameTime::class.java,
                LastLotteryOutputData::class.java,
                NavGameInfoOutput.Game::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = c
            localConstructorRef = c
        }
        // Example: with only gameTime and game present, mask0 = -1 & ~1 & ~4 = 0xFFFFFFFA, so bit
        // 1 is set and lastLottery takes its default; the trailing null fills the marker
        // parameter.
        return localConstructorRef.newInstance(gameTime, lastLottery, game, mask0, null)
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: TodayOpenGameData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameTime")
        nullableGameTimeAdapter.toJson(writer, value_.gameTime)
        writer.name("lastLottery")
        nullableLastLotteryOutputDataAdapter.toJson(writer, value_.lastLottery)
        writer.name("game")
        nullableGameAdapter.toJson(writer, value_.game)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TodayOpenGameData"})"
}
