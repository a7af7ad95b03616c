/*
 * Reads and writes ResponseUserInviteGameCateEntity as a JSON object with keys rows, total,
 * success, msg and code. fromJson collects values into locals, then builds the entity through its
 * constructor using the two required ones. It applies the optional BaseOutput fields only for keys
 * that appeared. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseUserInviteGameCateEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseUserInviteGameCateEntity>() {
    /**
     * Option indexes 0 to 4 follow this key order and drive the when branches in fromJson, so the
     * two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rows", "total", "success", "msg", "code")

    /**
     * Reads rows as a List of InviteGameCate, passing each element to the adapter Moshi supplies
     * for that type.
     */
    private val listOfInviteGameCateAdapter: JsonAdapter<List<InviteGameCate>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InviteGameCate::class.java),
            emptySet(), "inviteGameCateList"
        )

    /**
     * Adapter for the primitive int class, used for total; a null result is turned into an error
     * below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "total"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "success"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "code"
    )

    override fun toString(): String {
        // 54 = 21 characters of prefix + 32 of the class name + 1 closing parenthesis.
        val size = 54
        val stringBuilder = StringBuilder(size).apply {
            append("GeneratedJsonAdapter(").append("ResponseUserInviteGameCateEntity")
            append(')')
            append("")
        }
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ResponseUserInviteGameCateEntity {
        // Required values have no Set flag because a null local already means missing. Optional
        // ones need flags to tell a missing key from an explicit null.
        var inviteGameCateList: List<InviteGameCate>? = null
        var total: Int? = null
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for rows is rejected with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> inviteGameCateList = listOfInviteGameCateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "inviteGameCateList",
                    "rows",
                    reader
                )
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total",
                    "total",
                    reader
                )
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing rows or total fails with missingProperty only after the whole object is read.
        // For example, {"rows":[]} without total throws, naming total.
        return ResponseUserInviteGameCateEntity(
            inviteGameCateList = inviteGameCateList ?: throw Util.missingProperty(
                "inviteGameCateList",
                "rows",
                reader
            ),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        ).apply {
            // Optional fields are set after construction and only when their key was seen, so
            // absent ones keep BaseOutput's defaults.
            if (successSet) this.success = success
            if (msgSet) this.msg = msg
            if (codeSet) this.code = code
        }
    }

    /**
     * A null entity fails before anything is written. A non-null one always emits rows and total,
     * since neither can be null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseUserInviteGameCateEntity?) {
        value_.let {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("rows")
            listOfInviteGameCateAdapter.toJson(writer, value_.inviteGameCateList)
            writer.name("total")
            intAdapter.toJson(writer, value_.total)
            writer.name("success")
            nullableBooleanAdapter.toJson(writer, value_.success)
            writer.name("msg")
            nullableStringAdapter.toJson(writer, value_.msg)
            writer.name("code")
            nullableIntAdapter.toJson(writer, value_.code)
            writer.endObject()
        }
    }
}
