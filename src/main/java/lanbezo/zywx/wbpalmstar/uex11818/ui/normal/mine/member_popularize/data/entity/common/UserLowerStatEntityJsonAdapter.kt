/*
 * Converts UserLowerStatEntity to and from a JSON object keyed registerNum, rechMoney, betNum,
 * betMoney, winBetMoney and commission. fromJson reads each known key into a local and a
 * seen-flag, skips other keys, then creates the entity with its no-argument constructor and copies
 * in only the seen values. toJson writes all six keys in that same fixed order through one shared
 * Int? adapter and one shared Double? adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerStatEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLowerStatEntity>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must
     * keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "registerNum", "rechMoney", "betNum",
        "betMoney", "winBetMoney", "commission"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "registerNum"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(),
        "rechMoney"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserLowerStatEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserLowerStatEntity {
        var registerNum: Int? = null
        var rechMoney: Double? = null
        var betNum: Int? = null
        var betMoney: Double? = null
        var winBetMoney: Double? = null
        var commission: Double? = null

        reader.beginObject()
        // A flag turns non-zero once its key is read, even for a JSON null, so an explicit null
        // overwrites the entity's default while an absent key leaves it; only zero versus non-zero
        // is ever tested.
        var registerNumSet = 0
        var rechMoneySet = 0
        var betNumSet = 0
        var betMoneySet = 0
        var winBetMoneySet = 0
        var commissionSet = 0

        while (reader.hasNext()) {
            // Unknown names give -1; a key repeated in the JSON is read again and its last value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    registerNum = nullableIntAdapter.fromJson(reader)
                    registerNumSet = registerNumSet or 0x0001
                }

                1 -> {
                    rechMoney = nullableDoubleAdapter.fromJson(reader)
                    rechMoneySet = rechMoneySet or 0x0002
                }

                2 -> {
                    betNum = nullableIntAdapter.fromJson(reader)
                    betNumSet = betNumSet or 0x0004
                }

                3 -> {
                    betMoney = nullableDoubleAdapter.fromJson(reader)
                    betMoneySet = betMoneySet or 0x0008
                }

                4 -> {
                    winBetMoney = nullableDoubleAdapter.fromJson(reader)
                    winBetMoneySet = winBetMoneySet or 0x0010
                }

                5 -> {
                    commission = nullableDoubleAdapter.fromJson(reader)
                    commissionSet = commissionSet or 0x0020
                }

                -1 -> {
                    // Both name and value must be consumed, so {"foo":[1,2],"betNum":3} yields
                    // only betNum = 3.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"rechMoney":null} only rechMoney is assigned, to null; the other five keep their
        // constructor defaults.
        val result = UserLowerStatEntity()
        if (registerNumSet != 0) {
            result.registerNum = registerNum
        }
        if (rechMoneySet != 0) {
            result.rechMoney = rechMoney
        }
        if (betNumSet != 0) {
            result.betNum = betNum
        }
        if (betMoneySet != 0) {
            result.betMoney = betMoney
        }
        if (winBetMoneySet != 0) {
            result.winBetMoney = winBetMoney
        }
        if (commissionSet != 0) {
            result.commission = commission
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserLowerStatEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values are still handed to the writer; whether their names appear in the output
        // depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("registerNum")
        nullableIntAdapter.toJson(writer, value_.registerNum)
        writer.name("rechMoney")
        nullableDoubleAdapter.toJson(writer, value_.rechMoney)
        writer.name("betNum")
        nullableIntAdapter.toJson(writer, value_.betNum)
        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)
        writer.name("winBetMoney")
        nullableDoubleAdapter.toJson(writer, value_.winBetMoney)
        writer.name("commission")
        nullableDoubleAdapter.toJson(writer, value_.commission)
        writer.endObject()
    }
}
