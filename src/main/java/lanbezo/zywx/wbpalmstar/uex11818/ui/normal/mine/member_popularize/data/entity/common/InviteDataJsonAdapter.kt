/*
 * Converts InviteData to and from a JSON object with the keys cateId, gameCate and rebate. When
 * reading, each key is matched by its position in the options list and its value is passed to a
 * shared nullable int or string adapter. Only the keys that appeared are then copied onto a fresh
 * InviteData. When writing, all three keys are always emitted, nulls included.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InviteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteData>() {
    /**
     * This order fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so any
     * reordering of names must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId",
            "gameCate", "rebate")

    /**
     * Shared by cateId and rebate; the boxed Int type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCate")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InviteData").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteData {
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        // The set flags tell a key given as null apart from a missing key, and only keys that were
        // present overwrite the object's defaults.
        var cateIdSet: Boolean = false
        var gameCateSet: Boolean = false
        var rebateSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"rebate":5,"x":1}, rebate takes branch 2 and x returns -1, so both its name and
            // value are skipped.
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
                    gameCate = nullableStringAdapter.fromJson(reader)
                    gameCateSet = true
                }
                2 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    rebateSet = true
                }
            }
        }
        reader.endObject()
        return InviteData().apply {
            if (cateIdSet) {
                this.cateId = cateId
            }
            if (gameCateSet) {
                this.gameCate = gameCate
            }
            if (rebateSet) {
                this.rebate = rebate
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: InviteData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }
}
