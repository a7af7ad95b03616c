/*
 * Converts UserLowerBetEntity to and from JSON objects with Moshi's streaming reader and writer.
 * The constructor asks the given Moshi instance for five nullable adapters, one per value type,
 * and reuses each across every field of that type. fromJson matches each key against a fixed name
 * table, decodes its value into a local and flags it as seen, then copies only flagged values onto
 * a newly constructed entity. toJson writes all twelve keys in a fixed order and rejects a null
 * entity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerBetEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserLowerBetEntity>() {

    /**
     * selectName returns a key's position in this list, so the order must match the numbered
     * branches in fromJson; a new field belongs at the end with a matching branch.
     */
    private val options = JsonReader.Options.of(
        "userName",
        "gameName",
        "addTime",
        "turnNum",
        "betInfo",
        "openNum",
        "betMoney",
        "type",
        "reward",
        "rewardRebate",
        "result",
        "commission"
    )

    /**
     * One instance decodes and encodes all five String fields, not only userName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userName")

    /**
     * Boxed Long, Double and Int classes are requested so that a JSON null decodes to Kotlin null
     * instead of failing, as the primitive adapters would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "addTime")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "betMoney")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")
    private val nullableNumberAdapter: JsonAdapter<Number?> = moshi.adapter(Number::class.java,
        emptySet(), "commission")

    override fun toString(): String {
        // Capacity 40 is the exact length of the result: 21 characters for the prefix with its
        // opening parenthesis, 18 for the class name and 1 for the closing one.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("UserLowerBetEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserLowerBetEntity {
        var userName: String? = null
        var addTime: Long? = null
        var turnNum: String? = null
        var betInfo: String? = null
        var openNum: String? = null
        var betMoney: Double? = null
        var type: Int? = null
        var reward: Double? = null
        var rewardRebate: Double? = null
        var result: Int? = null
        var commission: Number? = null
        var gameName: String? = null
        // Each field has a separate seen flag because a null local cannot tell an absent key from
        // an explicit JSON null.
        var userNameSet = false
        var gameNameSet = false
        var addTimeSet = false
        var turnNumSet = false
        var betInfoSet = false
        var openNumSet = false
        var betMoneySet = false
        var typeSet = false
        var rewardSet = false
        var rewardRebateSet = false
        var resultSet = false
        var commissionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are dropped together with their whole value, nested
                    // objects included, so extra fields in the payload do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userNameSet = true
                }
                1 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    gameNameSet = true
                }
                2 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    addTimeSet = true
                }
                3 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }
                4 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfoSet = true
                }
                5 -> {
                    openNum = nullableStringAdapter.fromJson(reader)
                    openNumSet = true
                }
                6 -> {
                    betMoney = nullableDoubleAdapter.fromJson(reader)
                    betMoneySet = true
                }
                7 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    typeSet = true
                }
                8 -> {
                    reward = nullableDoubleAdapter.fromJson(reader)
                    rewardSet = true
                }
                9 -> {
                    rewardRebate = nullableDoubleAdapter.fromJson(reader)
                    rewardRebateSet = true
                }
                10 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    resultSet = true
                }
                11 -> {
                    commission = nullableNumberAdapter.fromJson(reader)
                    commissionSet = true
                }
            }
        }
        reader.endObject()
        // Only flagged fields are assigned, so an absent key keeps the class default while an
        // explicit null replaces it; for example {} leaves type at -1, but {"type":null} sets it
        // to null.
        val userLowerBetEntity = UserLowerBetEntity()
        if (userNameSet) {
            userLowerBetEntity.userName = userName
        }
        if (gameNameSet) {
            userLowerBetEntity.gameName = gameName
        }
        if (addTimeSet) {
            userLowerBetEntity.addTime = addTime
        }
        if (turnNumSet) {
            userLowerBetEntity.turnNum = turnNum
        }
        if (betInfoSet){
            userLowerBetEntity.betInfo = betInfo
        }
        if (openNumSet) {
            userLowerBetEntity.openNum = openNum
        }
        if (betMoneySet) {
            userLowerBetEntity.betMoney = betMoney
        }
        if (typeSet) {
            userLowerBetEntity.type = type
        }
        if (rewardSet) {
            userLowerBetEntity.reward = reward
        }
        if (rewardRebateSet) {
            userLowerBetEntity.rewardRebate = rewardRebate
        }
        if (resultSet) {
            userLowerBetEntity.result = result
        }
        if (commissionSet){
            userLowerBetEntity.commission = commission
        }
        return userLowerBetEntity
    }

    /**
     * A null entity throws instead of writing JSON null, so callers holding nullable values must
     * wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserLowerBetEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written every time in the same order; a null field value is still
        // passed to its adapter, and with a writer whose serializeNulls is off that key is dropped
        // from the output.
        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("openNum")
        nullableStringAdapter.toJson(writer, value_.openNum)
        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("reward")
        nullableDoubleAdapter.toJson(writer, value_.reward)
        writer.name("rewardRebate")
        nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("commission")
        nullableNumberAdapter.toJson(writer, value_.commission)
        writer.endObject()
    }
}
