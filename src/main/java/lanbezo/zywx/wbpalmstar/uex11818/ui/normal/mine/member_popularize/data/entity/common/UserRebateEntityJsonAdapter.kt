/*
 * Converts UserRebateEntity to and from a JSON object with seven keys. The five nullable fields
 * use seen-flags so an explicit JSON null replaces the default, while the two Booleans use a null
 * local to mean the key was absent, keeping the default false. A read that leaves either Boolean
 * null aborts with Util.unexpectedNull. toJson always writes all seven keys in the order of the
 * options list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRebateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRebateEntity>() {
    /**
     * Indices 5 and 6 are the Boolean keys, handled without seen-flags in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cateId", "gameCate", "rebate",
        "max", "min", "isZenvoDex", "isInputError"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "cateId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "gameCate"
    )

    /**
     * This adapter is non-nullable, so a JSON null for isZenvoDex or isInputError yields null
     * here and the caller throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isZenvoDex"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserRebateEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRebateEntity {
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        var max: Int? = null
        var min: Int? = null
        // Null here means the key has not been read; a read that produced null never reaches these
        // locals because it throws first.
        var isZenvoDex: Boolean? = null
        var isInputError: Boolean? = null

        reader.beginObject()
        // Only the five nullable fields get flags; each becomes non-zero once its key is read,
        // including for a JSON null.
        var cateIdSet = 0
        var gameCateSet = 0
        var rebateSet = 0
        var maxSet = 0
        var minSet = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cateId = nullableIntAdapter.fromJson(reader)
                    cateIdSet = cateIdSet or 0x0001
                }

                1 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    gameCateSet = gameCateSet or 0x0002
                }

                2 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    rebateSet = rebateSet or 0x0004
                }

                3 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    maxSet = maxSet or 0x0008
                }

                4 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    minSet = minSet or 0x0010
                }

                // A repeated key simply overwrites the local, so the last value wins.
                5 -> isZenvoDex = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isZenvoDex", "isZenvoDex", reader)

                6 -> isInputError = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInputError", "isInputError", reader)

                -1 -> {
                    // Unknown keys are consumed name then value, leaving the reader on the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent nullable fields keep the constructor's null; for {"rebate":null} rebate is still
        // assigned, to null.
        val result = UserRebateEntity()
        if (cateIdSet != 0) {
            result.cateId = cateId
        }
        if (gameCateSet != 0) {
            result.gameCate = gameCate
        }
        if (rebateSet != 0) {
            result.rebate = rebate
        }
        if (maxSet != 0) {
            result.max = max
        }
        if (minSet != 0) {
            result.min = min
        }
        // For {"isZenvoDex":true} isZenvoDex becomes true and isInputError stays false; for {}
        // both stay false.
        result.isZenvoDex = isZenvoDex ?: result.isZenvoDex
        result.isInputError = isInputError ?: result.isInputError
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserRebateEntity?) {
        if (value_ == null) {
            // A null entity is refused; wrap the adapter with nullSafe() to allow writing null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("isZenvoDex")
        // The Booleans are always written as true or false, while the five nullable fields may be
        // null.
        booleanAdapter.toJson(writer, value_.isZenvoDex)
        writer.name("isInputError")
        booleanAdapter.toJson(writer, value_.isInputError)
        writer.endObject()
    }
}
