/*
 * Converts between JSON objects and RescueFundOutput.Activity values using Moshi. fromJson matches
 * each of twenty known keys to its slot in options and reads the value with one of two shared
 * nullable adapters, Long or String. It records the keys it saw in a bit mask and skips any other
 * key. When every key was present it calls the primary constructor; otherwise it calls the
 * defaults constructor, found by reflection and cached in constructorRef, so absent properties
 * take their Kotlin defaults. toJson writes all twenty properties back under the same names and in
 * the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the class is built, to look up the two value adapters, and
 * is not kept as a property.
 */
class RescueFundOutput_ActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.Activity>() {
    /**
     * A name's position here is the index selectName returns, and index n is the branch in
     * fromJson that clears bit n (value 2^n), so inserting or reordering a name means renumbering
     * the branches, the bits and the all-present constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "activityDesc", "activityType", "rechMoney", "betMoney",
            "preActivityId", "rewardType", "continuousTimes", "beginAt", "endAt",
            "isOpen", "isExclusiveness", "isShow", "topActivityId", "activitySort",
            "acu", "mode", "validBetAmount", "info")

    /**
     * One adapter serves all eleven Long properties even though it is looked up under the name
     * "id".
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * One adapter serves all nine String properties even though it is looked up under the name
     * "name".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.Activity>? = null

    /**
     * The capacity 47 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RescueFundOutput.Activity").append(')') }

    /**
     * The reader must be at a JSON object, since beginObject throws on any other token, including
     * JSON null.
     */
    override fun fromJson(reader: JsonReader): RescueFundOutput.Activity {
        var id: Long? = null
        var name: String? = null
        var activityDesc: String? = null
        var activityType: Long? = null
        var rechMoney: String? = null
        var betMoney: String? = null
        var preActivityId: Long? = null
        var rewardType: Long? = null
        var continuousTimes: Long? = null
        var beginAt: String? = null
        var endAt: String? = null
        var isOpen: Long? = null
        var isExclusiveness: Long? = null
        var isShow: Long? = null
        var topActivityId: Long? = null
        var activitySort: Long? = null
        var acu: Long? = null
        var mode: String? = null
        var validBetAmount: String? = null
        var info: String? = null
        // All bits start set, and each key read clears its own bit, so afterwards a set bit among
        // the low 20 marks a property missing from the JSON. A key given as JSON null still clears
        // its bit, so that property becomes null rather than its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the last value wins; its bit simply stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    activityDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    activityType = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    rechMoney = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    betMoney = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    preActivityId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    rewardType = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    continuousTimes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    beginAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    isOpen = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    isExclusiveness = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isShow = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    topActivityId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    activitySort = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    acu = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    validBetAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                -1 -> {
                    // skipName is needed before skipValue because a selectName result of -1 leaves
                    // the unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1048576 is -2^20, which is -1 with its low 20 bits cleared, meaning all twenty keys
        // appeared and no defaults are needed. For example, an object holding only "id" and "name"
        // leaves mask0 = -4 and fails this test.
        if (mask0 == -1048576) {
            return RescueFundOutput.Activity(
                id = id,
                name = name,
                activityDesc = activityDesc,
                activityType = activityType,
                rechMoney = rechMoney,
                betMoney = betMoney,
                preActivityId = preActivityId,
                rewardType = rewardType,
                continuousTimes = continuousTimes,
                beginAt = beginAt,
                endAt = endAt,
                isOpen = isOpen,
                isExclusiveness = isExclusiveness,
                isShow = isShow,
                topActivityId = topActivityId,
                activitySort = activitySort,
                acu = acu,
                mode = mode,
                validBetAmount = validBetAmount,
                info = info
            )
        } else {
            // The signature is the twenty property types, boxed as java.lang.Long or String in
            // declaration order, then an int mask and the DefaultConstructorMarker. It must match
            // the class exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RescueFundOutput.Activity> = this.constructorRef ?:
                    RescueFundOutput.Activity::class.java.getDeclaredConstructor(
                    java.lang.Long::class.java,
                            java.lang.String::class.java, java.lang.String::class.java,
                            java.lang.Long::class.java,
                            java.lang.String::class.java, java.lang.String::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java, java.lang.Long::class.java,
                            java.lang.String::class.java,
                            java.lang.String::class.java, java.lang.Long::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java, java.lang.Long::class.java,
                            java.lang.Long::class.java,
                            java.lang.Long::class.java, java.lang.String::class.java,
                            java.lang.String::class.java,
                            java.lang.String::class.java, Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@RescueFundOutput_ActivityJsonAdapter.constructorRef = this }
            // mask0 tells the constructor which parameters to replace with defaults. With -4, bits
            // 2 to 19 are set, so every property except id and name takes its default. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
            name,
            activityDesc,
            activityType,
            rechMoney,
            betMoney,
            preActivityId,
            rewardType,
            continuousTimes,
            beginAt,
            endAt,
            isOpen,
            isExclusiveness,
            isShow,
            topActivityId,
            activitySort,
            acu,
            mode,
            validBetAmount,
            info,
            mask0,
            null
            )
        }
    }

    /**
     * Every property is written, nulls included, so whether null pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.Activity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("activityDesc")
        nullableStringAdapter.toJson(writer, value_.activityDesc)
        writer.name("activityType")
        nullableLongAdapter.toJson(writer, value_.activityType)
        writer.name("rechMoney")
        nullableStringAdapter.toJson(writer, value_.rechMoney)
        writer.name("betMoney")
        nullableStringAdapter.toJson(writer, value_.betMoney)
        writer.name("preActivityId")
        nullableLongAdapter.toJson(writer, value_.preActivityId)
        writer.name("rewardType")
        nullableLongAdapter.toJson(writer, value_.rewardType)
        writer.name("continuousTimes")
        nullableLongAdapter.toJson(writer, value_.continuousTimes)
        writer.name("beginAt")
        nullableStringAdapter.toJson(writer, value_.beginAt)
        writer.name("endAt")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("isOpen")
        nullableLongAdapter.toJson(writer, value_.isOpen)
        writer.name("isExclusiveness")
        nullableLongAdapter.toJson(writer, value_.isExclusiveness)
        writer.name("isShow")
        nullableLongAdapter.toJson(writer, value_.isShow)
        writer.name("topActivityId")
        nullableLongAdapter.toJson(writer, value_.topActivityId)
        writer.name("activitySort")
        nullableLongAdapter.toJson(writer, value_.activitySort)
        writer.name("acu")
        nullableLongAdapter.toJson(writer, value_.acu)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("validBetAmount")
        nullableStringAdapter.toJson(writer, value_.validBetAmount)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
