/*
 * Reads and writes the user record nested under a login response's "t" key. fromJson walks the
 * object once and hands each known key to one of five Moshi adapters, chosen by the value's type.
 * It records the value and a matching _set flag, then after endObject builds a default
 * LoginOutput.Data and assigns only the flagged properties. toJson emits all twenty keys in
 * options order, so adding a field means changing options, the locals, the when branches, the
 * apply block and toJson together.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginOutput.Data>() {
    /**
     * Each name's index is its branch number in fromJson: "uid" is 0, "userRebateList" is 16 and
     * "password" is 19, so this list and the branches must be renumbered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "userId", "token",
        "loginDate", "loginIp", "lastLoginDate", "lastLoginIp", "userName", "nickName", "userType",
        "platformId", "fullName", "testFlag", "rechLevel", "iconUrl", "hyType", "userRebateList",
        "isModfiyOdds", "liveSign", "password")

    /**
     * Both uid and userId are read through the adapter Moshi resolves for Number, so they reach
     * the properties as Number rather than as a fixed integer type.
     */
    private val numberAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java, emptySet(),
        "uid")

    /**
     * This one string adapter, requested under the name "token", serves all twelve text fields
     * from token to password.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * javaObjectType asks for the boxed Long, which matches the nullable loginDate and
     * lastLoginDate locals this adapter fills.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "loginDate")

    /**
     * This adapter is also boxed and is shared by platformId, testFlag and hyType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "platformId")

    /**
     * Builds the runtime type List<LoginOutput.UserRebate> so Moshi can pick a list adapter that
     * hands each element to the UserRebate adapter. List::class.java alone would lose the element
     * type to erasure.
     */
    private val userRebateListAdapter:
            JsonAdapter<List<LoginOutput.UserRebate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                LoginOutput.UserRebate::class.java),
            emptySet(), "userRebateList")

    /**
     * 38 equals the length of "GeneratedJsonAdapter(LoginOutput.Data)", which is 21 + 16 + 1
     * characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoginOutput.Data").append(')') }

    override fun fromJson(reader: JsonReader): LoginOutput.Data {
        reader.beginObject()
        // Each property gets both a value and a _set flag because null is a legal value here. With
        // "token": null the flag becomes true and null overwrites the default. If token is absent,
        // the flag stays false and the default is left alone.
        var uid: Number? = null
        var uid_set = false
        var userId: Number? = null
        var userId_set = false
        var token: String? = null
        var token_set = false
        var loginDate: Long? = null
        var loginDate_set = false
        var loginIp: String? = null
        var loginIp_set = false
        var lastLoginDate: Long? = null
        var lastLoginDate_set = false
        var lastLoginIp: String? = null
        var lastLoginIp_set = false
        var userName: String? = null
        var userName_set = false
        var nickName: String? = null
        var nickName_set = false
        var userType: String? = null
        var userType_set = false
        var platformId: Int? = null
        var platformId_set = false
        var fullName: String? = null
        var fullName_set = false
        var testFlag: Int? = null
        var testFlag_set = false
        var rechLevel: String? = null
        var rechLevel_set = false
        var iconUrl: String? = null
        var iconUrl_set = false
        var hyType: Int? = null
        var hyType_set = false
        var userRebateList: List<LoginOutput.UserRebate>? = null
        var userRebateList_set = false
        var isModfiyOdds: String? = null
        var isModfiyOdds_set = false
        var liveSign: String? = null
        var liveSign_set = false
        var password: String? = null
        var password_set = false
        // A key that appears twice is read twice and the later value wins, because each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = numberAdapter.fromJson(reader)
                    uid_set = true
                }
                1 -> {
                    userId = numberAdapter.fromJson(reader)
                    userId_set = true
                }
                2 -> {
                    token = stringAdapter.fromJson(reader)
                    token_set = true
                }
                3 -> {
                    loginDate = longAdapter.fromJson(reader)
                    loginDate_set = true
                }
                4 -> {
                    loginIp = stringAdapter.fromJson(reader)
                    loginIp_set = true
                }
                5 -> {
                    lastLoginDate = longAdapter.fromJson(reader)
                    lastLoginDate_set = true
                }
                6 -> {
                    lastLoginIp = stringAdapter.fromJson(reader)
                    lastLoginIp_set = true
                }
                7 -> {
                    userName = stringAdapter.fromJson(reader)
                    userName_set = true
                }
                8 -> {
                    nickName = stringAdapter.fromJson(reader)
                    nickName_set = true
                }
                9 -> {
                    userType = stringAdapter.fromJson(reader)
                    userType_set = true
                }
                10 -> {
                    platformId = intAdapter.fromJson(reader)
                    platformId_set = true
                }
                11 -> {
                    fullName = stringAdapter.fromJson(reader)
                    fullName_set = true
                }
                12 -> {
                    testFlag = intAdapter.fromJson(reader)
                    testFlag_set = true
                }
                13 -> {
                    rechLevel = stringAdapter.fromJson(reader)
                    rechLevel_set = true
                }
                14 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    iconUrl_set = true
                }
                15 -> {
                    hyType = intAdapter.fromJson(reader)
                    hyType_set = true
                }
                16 -> {
                    userRebateList = userRebateListAdapter.fromJson(reader)
                    userRebateList_set = true
                }
                17 -> {
                    isModfiyOdds = stringAdapter.fromJson(reader)
                    isModfiyOdds_set = true
                }
                18 -> {
                    liveSign = stringAdapter.fromJson(reader)
                    liveSign_set = true
                }
                19 -> {
                    password = stringAdapter.fromJson(reader)
                    password_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to come after the loop so the reader is left past this object for whatever
        // read follows it.
        reader.endObject()
        // The result starts from the no-argument constructor, so any property missing from the
        // JSON keeps the default that LoginOutput.Data declares.
        return LoginOutput.Data().apply {
            if (uid_set) {
                this.uid = uid
            }
            if (userId_set) {
                this.userId = userId
            }
            if (token_set) {
                this.token = token
            }
            if (loginDate_set) {
                this.loginDate = loginDate
            }
            if (loginIp_set) {
                this.loginIp = loginIp
            }
            if (lastLoginDate_set) {
                this.lastLoginDate = lastLoginDate
            }
            if (lastLoginIp_set) {
                this.lastLoginIp = lastLoginIp
            }
            if (userName_set) {
                this.userName = userName
            }
            if (nickName_set) {
                this.nickName = nickName
            }
            if (userType_set) {
                this.userType = userType
            }
            if (platformId_set) {
                this.platformId = platformId
            }
            if (fullName_set) {
                this.fullName = fullName
            }
            if (testFlag_set) {
                this.testFlag = testFlag
            }
            if (rechLevel_set) {
                this.rechLevel = rechLevel
            }
            if (iconUrl_set) {
                this.iconUrl = iconUrl
            }
            if (hyType_set) {
                this.hyType = hyType
            }
            if (userRebateList_set) {
                this.userRebateList = userRebateList
            }
            if (isModfiyOdds_set) {
                this.isModfiyOdds = isModfiyOdds
            }
            if (liveSign_set) {
                this.liveSign = liveSign
            }
            if (password_set) {
                this.password = password
            }
        }
    }

    /**
     * Every key is written, even when its property is null. Whether a null entry appears in the
     * output then depends on the field adapter and on how the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LoginOutput.Data?) {
        // A null record is rejected here; callers that may pass null need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        numberAdapter.toJson(writer, value_.uid)
        writer.name("userId")
        numberAdapter.toJson(writer, value_.userId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("loginDate")
        longAdapter.toJson(writer, value_.loginDate)
        writer.name("loginIp")
        stringAdapter.toJson(writer, value_.loginIp)
        writer.name("lastLoginDate")
        longAdapter.toJson(writer, value_.lastLoginDate)
        writer.name("lastLoginIp")
        stringAdapter.toJson(writer, value_.lastLoginIp)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("platformId")
        intAdapter.toJson(writer, value_.platformId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("testFlag")
        intAdapter.toJson(writer, value_.testFlag)
        writer.name("rechLevel")
        stringAdapter.toJson(writer, value_.rechLevel)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("hyType")
        intAdapter.toJson(writer, value_.hyType)
        writer.name("userRebateList")
        userRebateListAdapter.toJson(writer, value_.userRebateList)
        writer.name("isModfiyOdds")
        stringAdapter.toJson(writer, value_.isModfiyOdds)
        writer.name("liveSign")
        stringAdapter.toJson(writer, value_.liveSign)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
