/*
 * Converts JSON objects to and from UserInfoOutput.UserRebate, which has three keys. fromJson
 * reads gameCate, cateId and rebate through typed adapters into locals and flags each key found in
 * a mask. It then builds a UserRebate with its no-arg constructor and assigns only the flagged
 * values. toJson writes all three keys in options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClassName: UserInfoOutput_UserRebateJsonAdapter
 */
internal class UserInfoOutput_UserRebateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoOutput.UserRebate>() {


    /**
     * Index order must match the fromJson branches: gameCate is 0 (bit 0x1), cateId is 1 (0x2) and
     * rebate is 2 (0x4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameCate", "cateId", "rebate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gameCate"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "cateId"
    )
    /**
     * Boxed Double, so a JSON null rebate reads as null; cateId likewise uses a boxed Long.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "rebate"
    )

    /**
     * The capacity of 47 is 21 characters of prefix, 25 for "UserInfoOutput.UserRebate" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserInfoOutput.UserRebate").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoOutput.UserRebate {
        var gameCate: String? = null
        var cateId: Long? = null
        var rebate: Double? = null

        // Only keys that appear set bits. For {"rebate": null} the mask is 0x4, so rebate becomes
        // null and the other two properties keep their constructor values.
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, then value, so parsing continues with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1
                }

                1 -> {
                    cateId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2
                }

                2 -> {
                    rebate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }
            }
        }
        reader.endObject()
        // Only properties present in the JSON overwrite the no-arg constructor's defaults.
        val userRebate = UserInfoOutput.UserRebate()
        if (mask0 and 0x1 != 0) userRebate.gameCate = gameCate
        if (mask0 and 0x2 != 0) userRebate.cateId = cateId
        if (mask0 and 0x4 != 0) userRebate.rebate = rebate
        return userRebate
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserInfoOutput.UserRebate?,
    ) {
        // Throws for a null value_ rather than writing null. Null properties inside a non-null
        // UserRebate are written through the null-safe adapters.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("cateId")
        nullableLongAdapter.toJson(writer, value_.cateId)
        writer.name("rebate")
        nullableDoubleAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }
}
