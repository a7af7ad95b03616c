/*
 * Reads and writes RebateConfigsEntity as a JSON object of six keys. The nullable keys cateId,
 * rebate and gameCate use present-flags: only keys that appeared are copied onto the new entity.
 * The keys isInputError, max and min are non-null. A JSON null for any of them raises an error,
 * while a missing key keeps the entity's own default. Writing always emits all six keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RebateConfigsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RebateConfigsEntity>() {
    /**
     * Positions 0 to 5 here are the indexes handled by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "rebate", "gameCate",
            "isInputError", "max", "min")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCate")

    /**
     * booleanAdapter and intAdapter use primitive types, and intAdapter is reused for both max and
     * min. Any null they return is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isInputError")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "max")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RebateConfigsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateConfigsEntity {
        var cateId: Int? = null
        var rebate: Int? = null
        var gameCate: String? = null
        // These three start as nullable so that null means the key never appeared, which is why
        // they need no separate set flags.
        var isInputError: Boolean? = null
        var max: Int? = null
        var min: Int? = null
        var cateIdSet: Boolean = false
        var rebateSet: Boolean = false
        var gameCateSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cateId = nullableIntAdapter.fromJson(reader)
                    cateIdSet = true
                }
                1 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    rebateSet = true
                }
                2 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    gameCateSet = true
                }
                // A literal null for isInputError, max or min throws through Util.unexpectedNull,
                // naming the field and the reader's path, rather than storing a default.
                3 -> isInputError = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isInputError", "isInputError", reader)
                4 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                5 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                        reader)
            }
        }
        reader.endObject()
        return RebateConfigsEntity().apply {
            if (cateIdSet) {
                this.cateId = cateId
            }
            if (rebateSet) {
                this.rebate = rebate
            }
            if (gameCateSet) {
                this.gameCate = gameCate
            }
            // Missing keys fall back to the entity's own defaults: for {"max":10} the result has
            // max 10, min 0 and isInputError false.
            this.isInputError = isInputError ?: this.isInputError
            this.max = max ?: this.max
            this.min = min ?: this.min
        }
    }

    override fun toJson(writer: JsonWriter, value_: RebateConfigsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)
        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("isInputError")
        booleanAdapter.toJson(writer, value_.isInputError)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.endObject()
    }
}
