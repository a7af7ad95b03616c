/*
 * Converts between JSON objects and GameTimeAllOutputData for Moshi. fromJson walks the object's
 * names and matches each against a fixed option list. It reads each value with an adapter shared
 * by all properties of that type and clears one bit in a mask. The mask then picks either the
 * plain constructor or a cached reflective constructor that fills in defaults. toJson writes all
 * eleven properties back in the same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GameTimeAllOutputDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameTimeAllOutputData>() {
    /**
     * selectName returns an index into this list, and the when-branches in fromJson are numbered
     * to match, so reordering the names without renumbering the branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betEndTime", "betStartTime",
            "serverTime", "gameId", "id", "openTime", "remark", "turnDate", "turnNum", "lastOpenNum",
            "lastTurnNum")

    /**
     * Every property of a value type shares that type's one adapter; the trailing string is the
     * first property that uses it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "betEndTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "remark")

    @Volatile
    private var constructorRef: Constructor<GameTimeAllOutputData>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GameTimeAllOutputData").append(')')
    }

    /**
     * Names may arrive in any order, a repeated name overwrites the earlier value, and a missing
     * name leaves its local null.
     */
    override fun fromJson(reader: JsonReader): GameTimeAllOutputData {
        var betEndTime: Long? = null
        var betStartTime: Long? = null
        var serverTime: Long? = null
        var gameId: Int? = null
        var id: Long? = null
        var openTime: Long? = null
        var remark: String? = null
        var turnDate: Long? = null
        var turnNum: String? = null
        var lastOpenNum: String? = null
        var lastTurnNum: String? = null
        // Starts with all bits set, and bit i stays set until the name at option index i has been
        // read; gameId, for example, is bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    betEndTime = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    betStartTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    openTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    turnDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lastOpenNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    lastTurnNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value, including any nested object or array, so the reader
                    // moves on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has every bit set except the low eleven, meaning all eleven names were read.
        // For example, an object holding only gameId and id clears bits 3 and 4 and leaves
        // 0xffffffe7, so the else branch runs.
        return if (mask0 == 0xfffff800.toInt()) {
            GameTimeAllOutputData(
                betEndTime = betEndTime,
                betStartTime = betStartTime,
                serverTime = serverTime,
                gameId = gameId,
                id = id,
                openTime = openTime,
                remark = remark,
                turnDate = turnDate,
                turnNum = turnNum,
                lastOpenNum = lastOpenNum,
                lastTurnNum = lastTurnNum
            )
        } else {
            // Looks up the constructor that takes every property, an int mask and the
            // default-constructor marker; each set bit in the mask makes it use that property's
            // declared default, which is null for all of them.
            val localConstructor: Constructor<GameTimeAllOutputData> = this.constructorRef ?: GameTimeAllOutputData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Every default is null and every unread local is null, so this result matches what
            // the direct branch would build from the same values.
            localConstructor.newInstance(betEndTime, betStartTime, serverTime, gameId, id, openTime,
                    remark, turnDate, turnNum, lastOpenNum, lastTurnNum, mask0, null)
        }
    }

    /**
     * A null object is rejected rather than written; otherwise every property name is written in a
     * fixed order through the shared adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GameTimeAllOutputData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("betEndTime")
        nullableLongAdapter.toJson(writer, value_.betEndTime)
        writer.name("betStartTime")
        nullableLongAdapter.toJson(writer, value_.betStartTime)
        writer.name("serverTime")
        nullableLongAdapter.toJson(writer, value_.serverTime)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("openTime")
        nullableLongAdapter.toJson(writer, value_.openTime)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("turnDate")
        nullableLongAdapter.toJson(writer, value_.turnDate)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("lastOpenNum")
        nullableStringAdapter.toJson(writer, value_.lastOpenNum)
        writer.name("lastTurnNum")
        nullableStringAdapter.toJson(writer, value_.lastTurnNum)
        writer.endObject()
    }
}
