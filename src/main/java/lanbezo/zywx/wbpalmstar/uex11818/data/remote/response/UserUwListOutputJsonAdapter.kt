/*
 * Converts the list-response JSON object to and from UserUwListOutput through Moshi. The options
 * table maps each recognised key to an index. fromJson reads the keys in any order into locals,
 * then copies onto a new object only the keys that appeared. toJson writes the four properties
 * back under the same names. The nested rows are handled by whatever adapter Moshi supplies for
 * the parameterized list of BankList.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserUwListOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserUwListOutput>() {
    /**
     * Key order here fixes the indices that selectName returns, so the branches in fromJson must
     * follow it; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows",
        "success",
        "msg",
        "code")

    private val nullableMutableListOfBankListAdapter:
            JsonAdapter<MutableList<UserUwListOutput.BankList>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            UserUwListOutput.BankList::class.java), emptySet(), "rows")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserUwListOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): UserUwListOutput {
        var rows: MutableList<UserUwListOutput.BankList>? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // These flags separate an absent key from an explicit null: with {"msg":null} msg is set
        // to null, while with {} msg keeps whatever the no-argument constructor gave it. A
        // repeated key is read again and the last value wins.
        var rows_set = false
        var success_set = false
        var msg_set = false
        var code_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableMutableListOfBankListAdapter.fromJson(reader)
                    rows_set = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserUwListOutput().apply {
            if (rows_set) this.rows = rows
            if (success_set) this.success = success
            if (msg_set) this.msg = msg
            if (code_set) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserUwListOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written even when their values are null; whether those nulls appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("rows")
        nullableMutableListOfBankListAdapter.toJson(writer, value_.rows)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
