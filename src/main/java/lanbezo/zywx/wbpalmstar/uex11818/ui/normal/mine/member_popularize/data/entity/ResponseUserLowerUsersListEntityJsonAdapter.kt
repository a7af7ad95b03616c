/*
 * Reads and writes ResponseUserLowerUsersListEntity as a JSON object with the keys rows, total,
 * success, msg and code. Delegate adapters come from the Moshi passed in. fromJson collects values
 * into locals plus one flag each, then creates the entity with its no-argument constructor and
 * assigns only the keys that appeared. toJson emits all five keys in a fixed order, and every
 * value may be null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity

class ResponseUserLowerUsersListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserLowerUsersListEntity>() {
    /**
     * The index selectName returns follows this order, so "msg" gives 3, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success",
            "msg", "code")

    /**
     * The parameterized type ArrayList<UserLowerUsersEntity> makes Moshi pick a list adapter that
     * decodes each array element with the adapter for UserLowerUsersEntity.
     */
    private val nullableArrayListOfUserLowerUsersEntityAdapter:
            JsonAdapter<ArrayList<UserLowerUsersEntity>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
                    UserLowerUsersEntity::class.java), emptySet(), "rows")

    /**
     * This one adapter serves both total and code, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * 54 is the exact length: 21 prefix characters, 32 for the class name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ResponseUserLowerUsersListEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseUserLowerUsersListEntity {
        var rows: ArrayList<UserLowerUsersEntity>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var rowsSet = 0
        var totalSet = 0
        var successSet = 0
        var msgSet = 0
        var codeSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value wins, since each branch simply
            // overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableArrayListOfUserLowerUsersEntityAdapter.fromJson(reader)
                    rowsSet = 1
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    totalSet = 1
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = 1
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = 1
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResponseUserLowerUsersListEntity()
        // Assigning only flagged keys keeps constructor defaults for absent keys, while an
        // explicit null such as "total":null still overwrites them with null.
        if (rowsSet != 0) {
            result.rows = rows
        }
        if (totalSet != 0) {
            result.total = total
        }
        if (successSet != 0) {
            result.success = success
        }
        if (msgSet != 0) {
            result.msg = msg
        }
        if (codeSet != 0) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResponseUserLowerUsersListEntity?) {
        if (value_ == null) throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rows")
        nullableArrayListOfUserLowerUsersEntityAdapter.toJson(writer, value_.rows)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
