/*
 * Converts UserLowerUsersEntity to and from a JSON object with seven keys. fromJson reads each
 * recognised key into a local and marks it seen, skips unrecognised keys, then builds the entity
 * with its no-argument constructor and assigns only the seen values. toJson writes every key in
 * the order of the options list, delegating each value to one of three shared nullable adapters
 * for Int, String and Double.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerUsersEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLowerUsersEntity>() {
    /**
     * Indices 0 to 6 here match the branches of the when in fromJson; adding a key means adding
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId", "userName", "lastLoginTime", "addTime",
        "rechMoney", "uwMoney", "state"
    )

    /**
     * Used for both userId and state, when reading and when writing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "userId"
    )

    /**
     * Used for userName, lastLoginTime and addTime; the two times are kept as the JSON strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "userName"
    )

    /**
     * Used for rechMoney and uwMoney.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(),
        "rechMoney"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserLowerUsersEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserLowerUsersEntity {
        var userId: Int? = null
        var userName: String? = null
        var lastLoginTime: String? = null
        var addTime: String? = null
        var rechMoney: Double? = null
        var uwMoney: Double? = null
        var state: Int? = null

        reader.beginObject()
        // Each flag becomes non-zero when its key is read, including when the value is JSON null,
        // and stays set if the key repeats.
        var userIdSet = 0
        var userNameSet = 0
        var lastLoginTimeSet = 0
        var addTimeSet = 0
        var rechMoneySet = 0
        var uwMoneySet = 0
        var stateSet = 0

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    userIdSet = userIdSet or 0x0001
                }

                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userNameSet = userNameSet or 0x0002
                }

                2 -> {
                    lastLoginTime = nullableStringAdapter.fromJson(reader)
                    lastLoginTimeSet = lastLoginTimeSet or 0x0004
                }

                3 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    addTimeSet = addTimeSet or 0x0008
                }

                4 -> {
                    rechMoney = nullableDoubleAdapter.fromJson(reader)
                    rechMoneySet = rechMoneySet or 0x0010
                }

                5 -> {
                    uwMoney = nullableDoubleAdapter.fromJson(reader)
                    uwMoneySet = uwMoneySet or 0x0020
                }

                6 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    stateSet = stateSet or 0x0040
                }

                -1 -> {
                    // Skipping both name and value keeps the reader aligned;
                    // {"extra":{"a":1},"state":2} yields only state = 2.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property of UserLowerUsersEntity starts null, so an absent key and an explicit
        // JSON null both end as null here.
        val result = UserLowerUsersEntity()
        if (userIdSet != 0) {
            result.userId = userId
        }
        if (userNameSet != 0) {
            result.userName = userName
        }
        if (lastLoginTimeSet != 0) {
            result.lastLoginTime = lastLoginTime
        }
        if (addTimeSet != 0) {
            result.addTime = addTime
        }
        if (rechMoneySet != 0) {
            result.rechMoney = rechMoney
        }
        if (uwMoneySet != 0) {
            result.uwMoney = uwMoney
        }
        if (stateSet != 0) {
            result.state = state
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserLowerUsersEntity?) {
        // A null entity cannot be written; callers needing null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are always written; null values are passed to the writer, whose
        // serializeNulls setting decides if they appear.
        writer.beginObject()
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("lastLoginTime")
        nullableStringAdapter.toJson(writer, value_.lastLoginTime)
        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("rechMoney")
        nullableDoubleAdapter.toJson(writer, value_.rechMoney)
        writer.name("uwMoney")
        nullableDoubleAdapter.toJson(writer, value_.uwMoney)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
