/*
 * Converts one roulette reward entry between JSON and RouletteRewardListOutput.Data with Moshi,
 * covering nineteen keys from page through nickName. Every field is nullable, so a JSON null is
 * accepted as a real value and only an absent key falls back to the constructor's default.
 * fromJson records which keys appeared in a bitmask. It calls the plain constructor when all
 * nineteen did; otherwise it calls the reflective defaults constructor, cached after first use.
 * toJson writes the keys in the same order as the options list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteRewardListOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RouletteRewardListOutput.Data>() {
    /**
     * Each name's position is at once its selectName result, its mask bit and its place in the
     * constructor's parameter list. Adding or moving a key means changing the when branch, the
     * mask constant, the constructor lookup and the argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "id",
        "userName", "prizeType", "prizeSpec", "prizeDesc", "createdAt", "getedAt", "rewardStatus",
        "auditedAt", "activityId", "activityName", "reason", "periodId", "sourceType", "senderId",
        "senderName", "nickName")

    /**
     * The boxed Integer type lets a JSON null read as a Kotlin null instead of failing. It is also
     * used for pageSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "page")

    /**
     * Reads and writes id, rewardStatus, periodId, sourceType and senderId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Reads and writes every String field, userName through nickName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userName")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RouletteRewardListOutput.Data").append(')')
    }

    /**
     * Holds the reflective constructor after the first lookup; volatile so other threads see it,
     * and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<RouletteRewardListOutput.Data>? =
        null

    override fun fromJson(reader: JsonReader): RouletteRewardListOutput.Data {
        var page: Int? = null
        var pageSize: Int? = null
        var id: Long? = null
        var userName: String? = null
        var prizeType: String? = null
        var prizeSpec: String? = null
        var prizeDesc: String? = null
        var createdAt: String? = null
        var getedAt: String? = null
        var rewardStatus: Long? = null
        var auditedAt: String? = null
        var activityId: String? = null
        var activityName: String? = null
        var reason: String? = null
        var periodId: Long? = null
        var sourceType: Long? = null
        var senderId: Long? = null
        var senderName: String? = null
        var nickName: String? = null
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    // No null check follows here: a JSON null still clears the bit, so null is
                    // passed to the constructor instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // If a key repeats in the JSON, the later value overwrites the earlier one,
                    // and the bit stays cleared either way.
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    prizeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    prizeSpec = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    prizeDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    getedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    rewardStatus = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    auditedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    activityName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    periodId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    sourceType = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    senderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }

                18 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    // Bit 18 is the last one used, so only the low nineteen bits of the mask can
                    // ever be cleared.
                    mask = mask and 0xfffbffff.toInt()
                }

                -1 -> {
                    // Keys outside the nineteen are skipped together with their values, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with the low nineteen bits cleared, meaning every key appeared. A body
        // with only id and userName gives 0xfffffff3 (bits 2 and 3 cleared), so the reflective
        // path runs and the other seventeen parameters take their defaults.
        if (mask == 0xfff80000.toInt()) {
            return RouletteRewardListOutput.Data(page, pageSize, id, userName, prizeType, prizeSpec,
                prizeDesc, createdAt, getedAt, rewardStatus, auditedAt, activityId, activityName,
                reason, periodId, sourceType, senderId, senderName, nickName)
        } else {
            // Arguments go in options order, followed by the mask and a null marker. A set bit
            // tells the constructor to ignore the null passed in that position and use the
            // parameter's default.
            return when (val localConstructor = this.constructorRef) {
                // These parameter types must match the Data constructor exactly: boxed Int and
                // Long for the nullable numbers, then a primitive int for the mask and the marker
                // type last. Any mismatch throws NoSuchMethodException on the first partial
                // object.
                null -> RouletteRewardListOutput.Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                else -> localConstructor
            }.newInstance(page, pageSize, id, userName, prizeType, prizeSpec, prizeDesc,
                        createdAt, getedAt, rewardStatus, auditedAt, activityId, activityName, reason,
                        periodId, sourceType, senderId, senderName, nickName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteRewardListOutput.Data?) {
        if (value_ == null) {
            // Nullable Data values must go through a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // With a writer whose serializeNulls is off, as in Moshi's default, a null property drops
        // its key from the output. The key is written as null only when serializeNulls is enabled.
        writer.beginObject()
        writer.name("page")
        // Keys are emitted in the order of these calls, which mirrors the options list.
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("prizeType")
        nullableStringAdapter.toJson(writer, value_.prizeType)
        writer.name("prizeSpec")
        nullableStringAdapter.toJson(writer, value_.prizeSpec)
        writer.name("prizeDesc")
        nullableStringAdapter.toJson(writer, value_.prizeDesc)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("getedAt")
        nullableStringAdapter.toJson(writer, value_.getedAt)
        writer.name("rewardStatus")
        nullableLongAdapter.toJson(writer, value_.rewardStatus)
        writer.name("auditedAt")
        nullableStringAdapter.toJson(writer, value_.auditedAt)
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value_.activityId)
        writer.name("activityName")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("periodId")
        nullableLongAdapter.toJson(writer, value_.periodId)
        writer.name("sourceType")
        nullableLongAdapter.toJson(writer, value_.sourceType)
        writer.name("senderId")
        nullableLongAdapter.toJson(writer, value_.senderId)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.endObject()
    }
}
