/*
 * Reads and writes FollowBetInput as JSON with Moshi. fromJson matches each field name against a
 * fixed options table and reads its value with a typed adapter. It also records which keys were
 * present, then builds a fresh FollowBetInput and assigns only those keys, so the setters copy
 * them into the request map. toJson writes the map under "keyValuePair" and then the eight scalar
 * fields in a fixed order. Null values are passed to the writer, whose serializeNulls setting
 * decides whether the key appears.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * @desc Moshi适配器
 * ```
 */
class FollowBetInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<FollowBetInput>() {

    /**
     * selectName returns the position in this list, and fromJson's branches depend on that order:
     * 0 is the map, 1 is token, and so on through 8 for totalMoney. Reordering the list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options  // 使用 options 存储字段名称
            = JsonReader.Options.of(
        "keyValuePair",
        "token",
        "betSrc",
        "turnNum",
        "gameId",
        "userFk",
        "betId",
        "totalNums",
        "totalMoney"
    )

    /**
     * Built from java.util.Map with String keys and String values, so a "keyValuePair" object
     * holding numbers or nested objects fails to parse here.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>>
            = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "bodyParams"
    )
    private val nullableStringAdapter: JsonAdapter<String?>  // 可空的 String 类型
            = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter would reject null. The Long adapter below does the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>           // 可空的 Int 类型
            = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "betSrc"
    )
    private val nullableLongAdapter: JsonAdapter<Long?>         // 可空的 Long 类型
            = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "betId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "FollowBetInput" + ")"

    override fun fromJson(reader: JsonReader): FollowBetInput {
        var bodyParams: Map<String, String>? = null
        var token: String? = null
        var betSrc: Int? = null
        var turnNum: String? = null
        var gameId: Int? = null
        var userFk: String? = null
        var betId: Long? = null
        var totalNums: String? = null
        var totalMoney: String? = null

        // These flags tell an absent key from an explicit null. An absent key leaves the property
        // and its map entry untouched, while "token": null still calls the setter, which stores an
        // empty string.
        var tokenSet = false
        var betSrcSet = false
        var turnNumSet = false
        var gameIdSet = false
        var userFkSet = false
        var betIdSet = false
        var totalNumsSet = false
        var totalMoneySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) { // 使用 options 来选择字段名称
                0 -> {
                    bodyParams = mapOfStringStringAdapter.fromJson(reader)  // 获取值
                    // This is the only field that may not be JSON null. The error names both the
                    // Kotlin property and the JSON key.
                    if (bodyParams == null) {
                        throw Util.unexpectedNull( // 缺失非空的断言
                            "bodyParams", "keyValuePair", reader
                        )
                    }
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
                    userFk = nullableStringAdapter.fromJson(reader)
                    userFkSet = true
                }

                6 -> {
                    betId = nullableLongAdapter.fromJson(reader)
                    betIdSet = true
                }

                7 -> {
                    totalNums = nullableStringAdapter.fromJson(reader)
                    totalNumsSet = true
                }

                8 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    totalMoneySet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards an unrecognized key together with its whole value, including any
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When "keyValuePair" is absent, the map created by the constructor stays. When it is
        // present, the parsed map replaces bodyParams, and the setters below then write into the
        // instance's private map rather than the parsed one. For example,
        // {"keyValuePair":{"a":"1"},"token":"t"} yields bodyParams {a=1}.
        return FollowBetInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
            if (tokenSet) {
                this.token = token
            }
            if (betSrcSet) {
                this.betSrc = betSrc
            }
            if (turnNumSet) {
                this.turnNum = turnNum
            }
            if (gameIdSet) {
                this.gameId = gameId
            }
            if (userFkSet) {
                this.userFk = userFk
            }
            if (betIdSet) {
                this.betId = betId
            }
            if (totalNumsSet) {
                this.totalNums = totalNums
            }
            if (totalMoneySet) {
                this.totalMoney = totalMoney
            }
        }
    }

    /**
     * The setters have already copied the scalars into the map. So on an instance built with
     * setters, values such as token appear twice: once inside keyValuePair and once as a top-level
     * field.
     */
    override fun toJson(writer: JsonWriter, value: FollowBetInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("keyValuePair")

        mapOfStringStringAdapter.toJson(writer, value.bodyParams)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.name("betSrc")
        nullableIntAdapter.toJson(writer, value.betSrc)

        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value.turnNum)

        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value.gameId)

        writer.name("userFk")
        nullableStringAdapter.toJson(writer, value.userFk)

        writer.name("betId")
        nullableLongAdapter.toJson(writer, value.betId)

        writer.name("totalNums")
        nullableStringAdapter.toJson(writer, value.totalNums)

        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value.totalMoney)

        writer.endObject()
    }
}
