/*
 * Reads and writes UserLowerReportEntity as a JSON object through Moshi's streaming API, with one
 * String adapter for userName and one boxed Double adapter shared by the three money fields.
 * fromJson records each recognised key's value and a seen flag, then assigns only seen fields to a
 * new entity. toJson writes the four keys in a fixed order and throws on a null entity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerReportEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserLowerReportEntity>() {

    /**
     * Index order here drives the numbered branches in fromJson, so reordering names would route
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of("userName", "betMoney", "winMoney", "commission")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userName")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "betMoney")


    override fun toString(): String {
        // Capacity 43 is the exact length: 21 characters for the prefix, 21 for the class name and
        // 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("UserLowerReportEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserLowerReportEntity {
        var userName: String? = null
        var betMoney: Double? = null
        var winMoney: Double? = null
        var commission: Double? = null
        var userNameSet = false
        var betMoneySet = false
        var winMoneySet = false
        var commissionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested or not, keeping the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userNameSet = true
                }
                1 -> {
                    betMoney = nullableDoubleAdapter.fromJson(reader)
                    betMoneySet = true
                }
                2 -> {
                    winMoney = nullableDoubleAdapter.fromJson(reader)
                    winMoneySet = true
                }
                3 -> {
                    commission = nullableDoubleAdapter.fromJson(reader)
                    commissionSet = true
                }
            }
        }
        reader.endObject()
        // Every class default here is null, so an absent key and an explicit JSON null end up as
        // the same entity.
        val userLowerReportEntity = UserLowerReportEntity()
        if (userNameSet) {
            userLowerReportEntity.userName = userName
        }
        if (betMoneySet) {
            userLowerReportEntity.betMoney = betMoney
        }
        if (winMoneySet){
            userLowerReportEntity.winMoney = winMoney
        }
        if (commissionSet) {
            userLowerReportEntity.commission = commission
        }
        return userLowerReportEntity
    }

    override fun toJson(writer: JsonWriter, value_: UserLowerReportEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; whether it appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)
        writer.name("winMoney")
        nullableDoubleAdapter.toJson(writer, value_.winMoney)
        writer.name("commission")
        nullableDoubleAdapter.toJson(writer, value_.commission)
        writer.endObject()
    }
}
