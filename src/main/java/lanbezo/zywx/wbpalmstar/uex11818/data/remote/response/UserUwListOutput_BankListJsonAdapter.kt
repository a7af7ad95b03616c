/*
 * Reads and writes one element of the rows list as a JSON object with ten known keys. fromJson
 * collects values into locals and tracks for each key whether it was present. It then builds a
 * BankList with its no-argument constructor and overwrites only the properties that were seen.
 * Eight string keys share one nullable string adapter and defaultStatus uses a nullable Int
 * adapter. isSelected alone is non-nullable, so a JSON null there fails the whole parse. toJson
 * emits all ten keys in the same order as the options table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserUwListOutput_BankListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserUwListOutput.BankList>() {
    /**
     * Indices 0 to 9 here must line up with the when branches below; reordering the names without
     * the branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "userId",
        "userName",
        "uwType",
        "bankName",
        "subAddress",
        "accountNo",
        "addTime",
        "isSelected",
        "defaultStatus")

    /**
     * One instance serves all eight string keys; the "id" argument only names the property for
     * Moshi's lookup diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Resolved for the primitive boolean type, so it does not tolerate null, and its result is
     * still checked for null in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "defaultStatus")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserUwListOutput.BankList").append(')')
    }

    override fun fromJson(reader: JsonReader): UserUwListOutput.BankList {
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var uwType: String? = null
        var bankName: String? = null
        var subAddress: String? = null
        var accountNo: String? = null
        var addTime: String? = null
        // isSelected has no presence flag, because a non-null value can only come from the JSON;
        // null after the loop therefore means the key was absent.
        var isSelected: Boolean? = null
        var defaultStatus: Int? = null

        var id_set = false
        var userId_set = false
        var userName_set = false
        var uwType_set = false
        var bankName_set = false
        var subAddress_set = false
        var accountNo_set = false
        var addTime_set = false
        var defaultStatus_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    userId_set = true
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userName_set = true
                }
                3 -> {
                    uwType = nullableStringAdapter.fromJson(reader)
                    uwType_set = true
                }
                4 -> {
                    bankName = nullableStringAdapter.fromJson(reader)
                    bankName_set = true
                }
                5 -> {
                    subAddress = nullableStringAdapter.fromJson(reader)
                    subAddress_set = true
                }
                6 -> {
                    accountNo = nullableStringAdapter.fromJson(reader)
                    accountNo_set = true
                }
                7 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    addTime_set = true
                }
                8 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // An explicit null for isSelected is rejected with a JsonDataException naming
                    // the property and the reader's current path, and this ends parsing of the
                    // enclosing response as well.
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
                9 -> {
                    defaultStatus = nullableIntAdapter.fromJson(reader)
                    defaultStatus_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName before skipValue discards both halves of an unrecognised
                    // member, so the loop resumes at the next key; a nested object or array given
                    // as the value is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserUwListOutput.BankList().apply {
            if (id_set) this.id = id
            if (userId_set) this.userId = userId
            if (userName_set) this.userName = userName
            if (uwType_set) this.uwType = uwType
            if (bankName_set) this.bankName = bankName
            if (subAddress_set) this.subAddress = subAddress
            if (accountNo_set) this.accountNo = accountNo
            if (addTime_set) this.addTime = addTime
            // An absent key keeps the constructor's value: {} leaves the default, while
            // {"isSelected":true} sets true.
            this.isSelected = isSelected ?: this.isSelected
            if (defaultStatus_set) this.defaultStatus = defaultStatus
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserUwListOutput.BankList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("uwType")
        nullableStringAdapter.toJson(writer, value_.uwType)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("subAddress")
        nullableStringAdapter.toJson(writer, value_.subAddress)
        writer.name("accountNo")
        nullableStringAdapter.toJson(writer, value_.accountNo)
        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("defaultStatus")
        nullableIntAdapter.toJson(writer, value_.defaultStatus)
        writer.endObject()
    }
}
