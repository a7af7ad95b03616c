/*
 * Converts BetInput to and from JSON with Moshi. toJson writes the bodyParams map under
 * "keyValuePair", followed by the six scalar properties. fromJson reads the keys into locals,
 * skipping unknown ones, then builds a new BetInput. It assigns bodyParams first and replays each
 * scalar that was present through its property setter. Those setters write into the object's
 * private map, not into a bodyParams value that fromJson has replaced.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 投注的参数
 */
class BetInputJsonAdapter(moshi: Moshi) : JsonAdapter<BetInput>() {
    /**
     * Index 0 is "keyValuePair", which maps to the property bodyParams. The branches in fromJson
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyValuePair",
        "token",
        "betSrc",
        "turnNum",
        "gameId",
        "totalNums",
        "totalMoney"
    )

    /**
     * The map type is built at runtime as Map<String, String>; its values are typed nullable on
     * the Kotlin side.
     */
    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "bodyParams"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The boxed Integer type lets JSON null decode to null, unlike a primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "betSrc")

    override fun toString(): String =
        "GeneratedJsonAdapter(BetInput)"

    override fun fromJson(reader: JsonReader): BetInput {
        var bodyParams: Map<String, String?>? = null
        var token: String? = null
        var betSrc: Int? = null
        var turnNum: String? = null
        var gameId: Int? = null
        var totalNums: String? = null
        var totalMoney: String? = null

        var tokenSet = false
        var betSrcSet = false
        var turnNumSet = false
        var gameIdSet = false
        var totalNumsSet = false
        var totalMoneySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The map itself may be absent, but an explicit null is an error.
                    bodyParams = mapOfStringNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }

                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }

                2 -> {
                    betSrc = nullableIntAdapter.fromJson(reader)
                    betSrcSet = true
                }

                3 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }

                4 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameIdSet = true
                }

                5 -> {
                    totalNums = nullableStringAdapter.fromJson(reader)
                    totalNumsSet = true
                }

                6 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    totalMoneySet = true
                }
            }
        }
        reader.endObject()

        val result = BetInput()
        // Assigning bodyParams first matters. For {"keyValuePair":{"a":"1"},"token":"t"},
        // bodyParams becomes {a=1}, and the token setter then writes "x-session-token" into the
        // private map only. A later toJson therefore emits just {a=1} under "keyValuePair".
        result.bodyParams = bodyParams ?: result.bodyParams
        if (tokenSet) result.token = token
        // Replaying the value through the setter also writes it into the private map; a present
        // null betSrc is written there as "null".
        if (betSrcSet) result.betSrc = betSrc
        if (turnNumSet) result.turnNum = turnNum
        if (gameIdSet) result.gameId = gameId
        if (totalNumsSet) result.totalNums = totalNums
        if (totalMoneySet) result.totalMoney = totalMoney
        return result
    }

    override fun toJson(writer: JsonWriter, value: BetInput?) {
        // A null value is rejected because this adapter has no null form; nullSafe() adds one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableStringAdapter.toJson(writer, value.bodyParams)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("betSrc")
        nullableIntAdapter.toJson(writer, value.betSrc)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value.turnNum)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value.gameId)
        writer.name("totalNums")
        nullableStringAdapter.toJson(writer, value.totalNums)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value.totalMoney)
        writer.endObject()
    }
}
