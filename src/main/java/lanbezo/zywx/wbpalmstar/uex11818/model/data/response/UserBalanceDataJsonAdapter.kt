/*
 * Converts a balance response between JSON and UserBalanceData, mapping the JSON keys t, code,
 * success, msg and total onto balance, code, isSuccess, message and total. fromJson reads the
 * object key by key into local nullable holders, builds the instance from balance alone and then
 * assigns the other four properties, so an absent key leaves whatever value the new instance
 * already had. toJson writes all five keys in that same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBalanceDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserBalanceData>() {

    /**
     * Key order matters: selectName returns the index of the matched key in this list, so 0 means
     * t and 4 means total, and the branches in fromJson rely on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "code",
        "success",
        "msg",
        "total"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "balance")

    /**
     * Shared by code and total, both read and written as Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("UserBalanceData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): UserBalanceData {
        reader.beginObject()
        var balance: Double? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Example: {"t":12.5,"x":1,"code":0} gives balance 12.5 and code 0, skips x, and leaves
        // isSuccess, message and total unset so they keep the instance's values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only balance accepts JSON null; a null for code, success, msg or total throws,
                // naming both the property and the JSON key.
                0 -> balance = nullableDoubleAdapter.fromJson(reader)
                1 -> code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserBalanceData(
            balance = balance
        )
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserBalanceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableDoubleAdapter.toJson(writer, value.balance)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
