/*
 * Converts JSON objects to and from UserInfoOutput.Data with Moshi. fromJson matches each key
 * against the options table and reads its value into a local through one of four shared typed
 * adapters. It also sets one bit of an Int mask for each matched key. After the object closes, it
 * builds a Data with the no-arg constructor and copies over only the flagged locals. toJson writes
 * all 31 keys in the same order as the table. The adapters are resolved once from the Moshi passed
 * to the constructor, so that Moshi's setup decides how nested UserRebate entries are read and
 * written.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ClassName: UserInfoOutput_DataJsonAdapter
 * @description: moshi会回调空参构造器初始化库里bean的属性
 */
internal class UserInfoOutput_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoOutput.Data>() {

    /**
     * A name's position in this table is its branch index in fromJson, because selectName returns
     * the index of the matched key. For example, "roleId" at index 3 runs branch 3 and sets bit
     * 0x8, which is 1 shl 3. Reordering or inserting a name without renumbering the branches and
     * mask bits would store values in the wrong locals. The 31 names use bits 0 through 30 of the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "userName",
        "fullName",
        "roleId",
        "userType",
        "superId",
        "superUserName",
        "platformId",
        "userLevelId",
        "userLevelParam",
        "email",
        "qq",
        "phone",
        "nickName",
        "wechat",
        "updatePw",
        "updatePayPw",
        "iconUrl",
        "loginIp",
        "loginTime",
        "lastLoginIp",
        "lastLoginTime",
        "testFlag",
        "setted",
        "hyType",
        "userRebateList",
        "userAgentRebateList",
        "isModfiyOdds",
        "agentRegister",
        "validPhone",
        "rechargeCheckBankCard",
    )

    /**
     * Shared by all twelve Int? properties; the "userId" argument only names the property for
     * Moshi and does not limit where the adapter is used. Int::class.javaObjectType asks for boxed
     * Integer, whose Moshi adapter reads JSON null as null, which the primitive int adapter does
     * not do.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "userId"
    )

    /**
     * Shared by all fifteen String? properties; a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userName"
    )

    /**
     * Used for loginTime and lastLoginTime; it is boxed Long so that a JSON null reads back as
     * null rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "loginTime"
    )

    /**
     * Types.newParameterizedType builds the runtime type List<UserRebate>. Moshi then returns a
     * collection adapter that reads a JSON array element by element, using whatever adapter it
     * resolves for UserRebate. Both rebate lists share this adapter, and a JSON null gives a null
     * list rather than an empty one.
     */
    private val nullableMutableListOfUserRebateAdapter: JsonAdapter<MutableList<UserInfoOutput.UserRebate>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserInfoOutput.UserRebate::class.java
            ),
            emptySet(),
            "userRebateList"
        )

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for "UserInfoOutput.Data" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserInfoOutput.Data").append(')')
    }

    /**
     * Expects the reader at the start of an object; beginObject throws for anything else,
     * including a bare JSON null, so callers that allow a null object wrap this adapter with
     * nullSafe. A value its typed adapter cannot read makes the call throw before any Data is
     * built. If a key repeats, the later value overwrites the local.
     */
    override fun fromJson(reader: JsonReader): UserInfoOutput.Data {
        var userId: Int? = null
        var userName: String? = null
        var fullName: String? = null
        var roleId: Int? = null
        var userType: String? = null
        var superId: Int? = null
        var superUserName: String? = null
        var platformId: Int? = null
        var userLevelId: Int? = null
        var userLevelParam: Int? = null
        var email: String? = null
        var qq: String? = null
        var phone: String? = null
        var nickname: String? = null
        var wechat: String? = null
        var updatePw: Int? = null
        var updatePayPw: Int? = null
        var iconUrl: String? = null
        var loginIp: String? = null
        var loginTime: Long? = null
        var lastLoginIp: String? = null
        var lastLoginTime: Long? = null
        var testFlag: Int? = null
        var setted: Int? = null
        var hyType: Int? = null

        var userRebateList: MutableList<UserInfoOutput.UserRebate>? = null
        var userAgentRebateList: MutableList<UserInfoOutput.UserRebate>? = null

        var isModfiyOdds: String? = null
        var agentRegister: Int? = null
        var validPhone: String? = null
        var rechargeCheckBankCard: String? = null

        // mask0 tells an absent key apart from a key sent as null, since both leave the local
        // null. For {"userId": null, "email": "x"} the mask ends as 0x1 or 0x400 = 0x401. So
        // userId is set to null and email to "x", while the other 29 properties keep whatever the
        // constructor gave them.
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key leaves the name unread, so skipName must come before
                    // skipValue. Skipping both keeps the reader in step, so unknown keys are
                    // ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }
                3 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x8
                }
                4 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x10
                }
                5 -> {
                    superId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x20
                }
                6 -> {
                    superUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x40
                }
                7 -> {
                    platformId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x80
                }
                8 -> {
                    userLevelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x100
                }
                9 -> {
                    userLevelParam = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x200
                }
                10 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x400
                }
                11 -> {
                    qq = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x800
                }
                12 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1000
                }
                13 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2000
                }
                14 -> {
                    wechat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4000
                }
                15 -> {
                    updatePw = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x8000
                }
                16 -> {
                    updatePayPw = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x10000
                }
                17 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x20000
                }
                18 -> {
                    loginIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x40000
                }
                19 -> {
                    loginTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0x80000
                }
                20 -> {
                    lastLoginIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x100000
                }
                21 -> {
                    lastLoginTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0x200000
                }
                22 -> {
                    testFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x400000
                }
                23 -> {
                    setted = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x800000
                }
                24 -> {
                    hyType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1000000
                }
                25 -> {
                    userRebateList = nullableMutableListOfUserRebateAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2000000
                }
                26 -> {
                    userAgentRebateList = nullableMutableListOfUserRebateAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4000000
                }
                27 -> {
                    isModfiyOdds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x8000000
                }
                28 -> {
                    agentRegister = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0x10000000
                }
                29 -> {
                    validPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x20000000
                }
                30 -> {
                    rechargeCheckBankCard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x40000000
                }
            }
        }
        // Consumes the closing brace. Without it, the reader would still be inside this object
        // when the caller, such as a list adapter, reads the next token.
        reader.endObject()
        // Only properties present in the JSON overwrite the no-arg constructor's defaults.
        val data = UserInfoOutput.Data()
        // Each test reads as (mask0 and bit) != 0, because the infix and binds tighter than !=.
        // The bit checked here matches the branch that filled the local.
        if (mask0 and 0x1 != 0) data.userId = userId
        if (mask0 and 0x2 != 0) data.userName = userName
        if (mask0 and 0x4 != 0) data.fullName = fullName
        if (mask0 and 0x8 != 0) data.roleId = roleId
        if (mask0 and 0x10 != 0) data.userType = userType
        if (mask0 and 0x20 != 0) data.superId = superId
        if (mask0 and 0x40 != 0) data.superUserName = superUserName
        if (mask0 and 0x80 != 0) data.platformId = platformId
        if (mask0 and 0x100 != 0) data.userLevelId = userLevelId
        if (mask0 and 0x200 != 0) data.userLevelParam = userLevelParam
        if (mask0 and 0x400 != 0) data.email = email
        if (mask0 and 0x800 != 0) data.qq = qq
        if (mask0 and 0x1000 != 0) data.phone = phone
        // The local is spelled nickname, but it fills the property nickName, which is read from
        // the JSON key "nickName".
        if (mask0 and 0x2000 != 0) data.nickName = nickname
        if (mask0 and 0x4000 != 0) data.wechat = wechat
        if (mask0 and 0x8000 != 0) data.updatePw = updatePw
        if (mask0 and 0x10000 != 0) data.updatePayPw = updatePayPw
        if (mask0 and 0x20000 != 0) data.iconUrl = iconUrl
        if (mask0 and 0x40000 != 0) data.loginIp = loginIp
        if (mask0 and 0x80000 != 0) data.loginTime = loginTime
        if (mask0 and 0x100000 != 0) data.lastLoginIp = lastLoginIp
        if (mask0 and 0x200000 != 0) data.lastLoginTime = lastLoginTime
        if (mask0 and 0x400000 != 0) data.testFlag = testFlag
        if (mask0 and 0x800000 != 0) data.setted = setted
        if (mask0 and 0x1000000 != 0) data.hyType = hyType
        if (mask0 and 0x2000000 != 0) data.userRebateList = userRebateList
        if (mask0 and 0x4000000 != 0) data.userAgentRebateList = userAgentRebateList
        if (mask0 and 0x8000000 != 0) data.isModfiyOdds = isModfiyOdds
        if (mask0 and 0x10000000 != 0) data.agentRegister = agentRegister
        if (mask0 and 0x20000000 != 0) data.validPhone = validPhone
        if (mask0 and 0x40000000 != 0) data.rechargeCheckBankCard = rechargeCheckBankCard
        return data
    }

    /**
     * Writes every property under its key in options order, so the keys always appear in the same
     * sequence. A null value_ throws instead of writing null; callers that need a nullable value
     * wrap the adapter with nullSafe. Null properties go through the null-safe adapters, which
     * call nullValue, so whether they appear as "key": null or are dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UserInfoOutput.Data?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call must be followed by exactly one value before the next name, and
        // JsonWriter enforces this alternation. When nulls are written, reading this output back
        // sets all 31 mask bits, so every property, null ones included, is assigned. When nulls
        // are dropped, those properties keep their constructor defaults.
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("superId")
        nullableIntAdapter.toJson(writer, value_.superId)
        writer.name("superUserName")
        nullableStringAdapter.toJson(writer, value_.superUserName)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("userLevelId")
        nullableIntAdapter.toJson(writer, value_.userLevelId)
        writer.name("userLevelParam")
        nullableIntAdapter.toJson(writer, value_.userLevelParam)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("qq")
        nullableStringAdapter.toJson(writer, value_.qq)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("wechat")
        nullableStringAdapter.toJson(writer, value_.wechat)
        writer.name("updatePw")
        nullableIntAdapter.toJson(writer, value_.updatePw)
        writer.name("updatePayPw")
        nullableIntAdapter.toJson(writer, value_.updatePayPw)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("loginIp")
        nullableStringAdapter.toJson(writer, value_.loginIp)
        writer.name("loginTime")
        nullableLongAdapter.toJson(writer, value_.loginTime)
        writer.name("lastLoginIp")
        nullableStringAdapter.toJson(writer, value_.lastLoginIp)
        writer.name("lastLoginTime")
        nullableLongAdapter.toJson(writer, value_.lastLoginTime)
        writer.name("testFlag")
        nullableIntAdapter.toJson(writer, value_.testFlag)
        writer.name("setted")
        nullableIntAdapter.toJson(writer, value_.setted)
        writer.name("hyType")
        nullableIntAdapter.toJson(writer, value_.hyType)
        writer.name("userRebateList")
        nullableMutableListOfUserRebateAdapter.toJson(writer, value_.userRebateList)
        writer.name("userAgentRebateList")
        nullableMutableListOfUserRebateAdapter.toJson(writer, value_.userAgentRebateList)
        writer.name("isModfiyOdds")
        nullableStringAdapter.toJson(writer, value_.isModfiyOdds)
        writer.name("agentRegister")
        nullableIntAdapter.toJson(writer, value_.agentRegister)
        writer.name("validPhone")
        nullableStringAdapter.toJson(writer, value_.validPhone)
        writer.name("rechargeCheckBankCard")
        nullableStringAdapter.toJson(writer, value_.rechargeCheckBankCard)
        writer.endObject()
    }
}
