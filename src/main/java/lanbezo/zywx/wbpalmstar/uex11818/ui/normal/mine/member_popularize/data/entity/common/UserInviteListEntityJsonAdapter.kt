/*
 * Converts UserInviteListEntity to and from a JSON object of eight keys. fromJson reads each known
 * key through an adapter matching its type and records that the key was seen. It then assigns only
 * the seen keys to a new entity, so absent keys keep their constructor values. The rebateConfigs
 * list uses the adapter the Moshi instance supplies for ArrayList of RebateConfigsEntity, so each
 * element follows that adapter's rules. toJson writes all eight keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

class UserInviteListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInviteListEntity>() {
    /**
     * Index order matters: 0 for id through 7 for agentShareUrls must line up with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "userId",
            "rebateConfigs", "hyType", "createTime", "regNum", "agentShareUrls")

    /**
     * One nullable int adapter serves id, userId, hyType and regNum.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Built from a parameterized ArrayList<RebateConfigsEntity> type so Moshi can pick an element
     * adapter. If any element breaks that adapter's rules, such as a null max, the whole read
     * fails.
     */
    private val nullableArrayListOfRebateConfigsEntityAdapter:
            JsonAdapter<ArrayList<RebateConfigsEntity>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            RebateConfigsEntity::class.java), emptySet(), "rebateConfigs")

    /**
     * The boxed Long keeps createTime nullable and wide enough for values beyond the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createTime")

    /**
     * Types.arrayOf yields a String[] type, matching the Kotlin Array<String> field.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agentShareUrls")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserInviteListEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInviteListEntity {
        var id: Int? = null
        var code: String? = null
        var userId: Int? = null
        var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
        var hyType: Int? = null
        var createTime: Long? = null
        var regNum: Int? = null
        // Starts null here even though the entity defaults to an empty array; the set flag decides
        // which value wins.
        var agentShareUrls: Array<String>? = null
        var idSet: Boolean = false
        var codeSet: Boolean = false
        var userIdSet: Boolean = false
        var rebateConfigsSet: Boolean = false
        var hyTypeSet: Boolean = false
        var createTimeSet: Boolean = false
        var regNumSet: Boolean = false
        var agentShareUrlsSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers any name outside options; skipName and skipValue drop both the name and
            // its value so the loop moves on to the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                2 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    userIdSet = true
                }
                3 -> {
                    // A JSON null stores null here and still marks the key as set.
                    rebateConfigs = nullableArrayListOfRebateConfigsEntityAdapter.fromJson(reader)
                    rebateConfigsSet = true
                }
                4 -> {
                    hyType = nullableIntAdapter.fromJson(reader)
                    hyTypeSet = true
                }
                5 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    createTimeSet = true
                }
                6 -> {
                    regNum = nullableIntAdapter.fromJson(reader)
                    regNumSet = true
                }
                7 -> {
                    agentShareUrls = nullableArrayOfStringAdapter.fromJson(reader)
                    agentShareUrlsSet = true
                }
            }
        }
        reader.endObject()
        return UserInviteListEntity().apply {
            if (idSet) {
                this.id = id
            }
            if (codeSet) {
                this.code = code
            }
            if (userIdSet) {
                this.userId = userId
            }
            if (rebateConfigsSet) {
                this.rebateConfigs = rebateConfigs
            }
            if (hyTypeSet) {
                this.hyType = hyType
            }
            if (createTimeSet) {
                this.createTime = createTime
            }
            if (regNumSet) {
                this.regNum = regNum
            }
            // Example: with agentShareUrls absent, the field stays an empty array, but
            // "agentShareUrls":null replaces it with null.
            if (agentShareUrlsSet) {
                this.agentShareUrls = agentShareUrls
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInviteListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed on as JSON null; whether the name and null are kept in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("rebateConfigs")
        nullableArrayListOfRebateConfigsEntityAdapter.toJson(writer, value_.rebateConfigs)
        writer.name("hyType")
        nullableIntAdapter.toJson(writer, value_.hyType)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("regNum")
        nullableIntAdapter.toJson(writer, value_.regNum)
        writer.name("agentShareUrls")
        nullableArrayOfStringAdapter.toJson(writer, value_.agentShareUrls)
        writer.endObject()
    }
}
