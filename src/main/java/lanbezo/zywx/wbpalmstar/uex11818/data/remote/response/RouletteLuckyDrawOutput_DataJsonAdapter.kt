/*
 * Reads and writes the nested Data object of the roulette draw response, whose six fields are all
 * optional. fromJson reads each known key through one of three nullable adapters and clears one
 * bit of mask0 per key seen. If all six keys were present it calls the constructor directly.
 * Otherwise it passes the values and the mask to a cached reflective default-argument constructor,
 * so absent fields take their declared defaults. toJson passes all six fields to the writer in
 * declaration order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RouletteLuckyDrawOutput_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouletteLuckyDrawOutput.Data>() {

    /**
     * Index i here pairs with mask bit 1 shl i in fromJson, so reordering these names means
     * changing the mask constants as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
        "rewardMoney", "playTimes", "status", "prizeId")

    /**
     * Shared by userId, playTimes, status and prizeId. The boxed Long type lets a JSON null read
     * as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "userName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "rewardMoney")

    @Volatile
    private var constructorRef: Constructor<RouletteLuckyDrawOutput.Data>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RouletteLuckyDrawOutput.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): RouletteLuckyDrawOutput.Data {
        var userId: Long? = null
        var userName: String? = null
        var rewardMoney: Double? = null
        var playTimes: Long? = null
        var status: Long? = null
        var prizeId: Long? = null
        // Every set bit among 0 to 5 marks a field whose constructor default should apply; -1
        // starts with all of them set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null still counts as present: the bit is cleared and the
                    // field stays null, which matches the null default declared in Data.
                    userId = this.nullableLongAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 0).inv())
                    mask0 = mask0 and 1 .inv()
                }
                1 -> {
                    userName = this.nullableStringAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 1).inv())
                    mask0 = mask0 and 2 .inv()
                }
                2 -> {
                    // 4 .inv() is -5, binary ...11111011, so only bit 2 (rewardMoney) is cleared
                    // and earlier clears are kept.
                    rewardMoney = this.nullableDoubleAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 2).inv())
                    mask0 = mask0 and 4 .inv()
                }
                3 -> {
                    playTimes = this.nullableLongAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 3).inv())
                    mask0 = mask0 and 8 .inv()
                }
                4 -> {
                    status = this.nullableLongAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 4).inv())
                    mask0 = mask0 and 16 .inv()
                }
                5 -> {
                    prizeId = this.nullableLongAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 5).inv())
                    mask0 = mask0 and 32 .inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 means bits 0 to 5 are all cleared, so every key was seen. Example: JSON holding only
        // userId and status gives -1 and -2 = -2, then -2 and -17 = -18. That takes the else
        // branch, where the still-set bits 1, 2, 3 and 5 default userName, rewardMoney, playTimes
        // and prizeId. A repeated key clears an already-clear bit, so the mask is unchanged and
        // the later value wins.
        return if (mask0 == 4294967232.toInt()) {
            RouletteLuckyDrawOutput.Data(
                    userId = userId,
                    userName = userName,
                    rewardMoney = rewardMoney,
                    playTimes = playTimes,
                    status = status,
                    prizeId = prizeId
            )
        } else {
            // The parameter list must match Data's six boxed constructor types, followed by the
            // int mask and the marker. Adding a field to Data means updating this signature, the
            // options, the mask constants and both constructor calls.
            val localConstructor: Constructor<RouletteLuckyDrawOutput.Data> = this.constructorRef ?: RouletteLuckyDrawOutput.Data::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The marker is passed as null; the mask alone decides which arguments are replaced by
            // defaults.
            localConstructor.newInstance(
                    userId,
                    userName,
                    rewardMoney,
                    playTimes,
                    status,
                    prizeId,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Data throws rather than writing JSON null. Null fields go through the nullable
     * adapters, and whether they appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: RouletteLuckyDrawOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        this.nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("rewardMoney")
        this.nullableDoubleAdapter.toJson(writer, value_.rewardMoney)
        writer.name("playTimes")
        this.nullableLongAdapter.toJson(writer, value_.playTimes)
        writer.name("status")
        this.nullableLongAdapter.toJson(writer, value_.status)
        writer.name("prizeId")
        this.nullableLongAdapter.toJson(writer, value_.prizeId)
        writer.endObject()
    }
}
