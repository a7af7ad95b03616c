/*
 * Converts LastLotteryOutputData to and from a JSON object with Moshi, one property per JSON name.
 * The shared Options table gives each name an index, and the typed delegate adapters decode each
 * value. While reading, fromJson clears one bit in a pair of Int masks for each property whose
 * name is seen. When every name was seen, it calls the normal constructor directly. Otherwise it
 * calls, by reflection, the LastLotteryOutputData constructor that takes the masks as extra
 * arguments, and it caches that constructor in a volatile field. toJson writes all properties back
 * out in the same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the lazily cached constructor, so one instance can serve many
 * reads and writes; the delegate adapters are resolved once, from the given Moshi, when the
 * instance is built.
 */
class LastLotteryOutputDataJsonAdapter(moshi: Moshi) : JsonAdapter<LastLotteryOutputData>() {

    /**
     * The position of each name is the index that selectName returns, and fromJson uses it both as
     * its branch label and as its mask bit: index i below 32 is bit i of mask0, and index i from
     * 32 up is bit i-32 of mask1. Reordering or inserting a name here without changing fromJson
     * would decode values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "betEndTime", "turnNum",
            "openNum", "detail", "openTime", "gameId", "status", "remark", "remark1", "n1", "n2", "n3", "n4",
            "n5", "n6", "n7", "n8", "n9", "n10", "n11", "n12", "n13", "n14", "n15", "n16", "n17", "n18", "n19",
            "n20", "updateTime", "statDate", "platformId", "replayUrl", "resultType", "winPlays",
            "jackpotWinner", "jackpotRewardMoney", "jackpotWinnerVOs")

    /**
     * One adapter serves every Int? property (id, gameId, status, n1 to n20, platformId,
     * jackpotWinner); the name passed in is just the first property that uses it. A JSON null
     * decodes to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by betEndTime and openTime, the two Long? properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "betEndTime")

    /**
     * Shared by every String? property: turnNum, openNum, detail, remark, remark1, updateTime,
     * statDate, replayUrl and winPlays.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "turnNum")

    /**
     * Built from a parameterized List<String> type, so Moshi picks a collection adapter whose
     * elements go through its String adapter.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "resultType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "jackpotRewardMoney")

    /**
     * Decodes each element of the list with whatever adapter Moshi resolves for JackpotWinnerVOs,
     * so that class's own JSON mapping governs the list contents.
     */
    private val nullableMutableListOfJackpotWinnerVOsAdapter: JsonAdapter<MutableList<JackpotWinnerVOs>?> = moshi
            .adapter(Types.newParameterizedType(MutableList::class.java, JackpotWinnerVOs::class.java),
                    emptySet(), "jackpotWinnerVOs")

    @Volatile
    private var constructorRef: Constructor<LastLotteryOutputData>? = null

    /**
     * The capacity of 43 matches the finished text: "GeneratedJsonAdapter(" is 21 characters, the
     * class name is 21, and the closing parenthesis is 1.
     */
    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("LastLotteryOutputData").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object in a single pass, in whatever order its names arrive. Each property
     * stays null until its name is met. A name that appears twice keeps the later value, because
     * the branch just assigns again and clears a bit that is already clear.
     */
    override fun fromJson(reader: JsonReader): LastLotteryOutputData {
        var id: Int? = null
        var betEndTime: Long? = null
        var turnNum: String? = null
        var openNum: String? = null
        var detail: String? = null
        var openTime: Long? = null
        var gameId: Int? = null
        var status: Int? = null
        var remark: String? = null
        var remark1: String? = null
        var n1: Int? = null
        var n2: Int? = null
        var n3: Int? = null
        var n4: Int? = null
        var n5: Int? = null
        var n6: Int? = null
        var n7: Int? = null
        var n8: Int? = null
        var n9: Int? = null
        var n10: Int? = null
        var n11: Int? = null
        var n12: Int? = null
        var n13: Int? = null
        var n14: Int? = null
        var n15: Int? = null
        var n16: Int? = null
        var n17: Int? = null
        var n18: Int? = null
        var n19: Int? = null
        var n20: Int? = null
        var updateTime: String? = null
        var statDate: String? = null
        var platformId: Int? = null
        var replayUrl: String? = null
        var resultType: MutableList<String>? = null
        var winPlays: String? = null
        var jackpotWinner: Int? = null
        var jackpotRewardMoney: Double? = null
        var jackpotWinnerVOs: MutableList<JackpotWinnerVOs>? = null
        // Both masks start with all 32 bits set (0xffffffff as an Int is -1). A set bit means the
        // name was never seen. Kotlin's default-argument constructor uses a set bit as the signal
        // to apply that parameter's default value.
        var mask0 = -1
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against the Options table and returns its index, or
            // -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Index 0 clears bit 0 of mask0: -1 and 0xfffffffe gives 0xfffffffe. The bit
                    // is cleared even when the value is a JSON null, so an explicit null reaches
                    // the constructor as null and does not fall back to a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    betEndTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    openNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    openTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    remark1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    n1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    n2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    n3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    n4 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    n5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    n6 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    n7 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    n8 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    n9 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    n10 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    n11 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    n12 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    n13 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    n14 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    n15 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    n16 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    n17 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    n18 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    n19 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    n20 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    statDate = nullableStringAdapter.fromJson(reader)
                    // statDate is index 31, the highest bit of mask0, so 0x7fffffff clears the
                    // sign bit. Once all 32 names up to here are seen, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    platformId = nullableIntAdapter.fromJson(reader)
                    // From platformId (index 32) on, the bits move to mask1, starting again at bit
                    // 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    replayUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    resultType = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    winPlays = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    jackpotWinner = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    jackpotRewardMoney = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    jackpotWinnerVOs = nullableMutableListOfJackpotWinnerVOsAdapter.fromJson(reader)
                    // jackpotWinnerVOs is index 38, which is bit 6 of mask1. Bits 7 to 31 of mask1
                    // belong to no property and are never cleared.
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown names and their values are read past, including any nested object or
                    // array, so extra JSON fields are ignored and do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This fails if the reader is not positioned at the end of the object, so the loop above
        // must consume every name and value.
        reader.endObject()
        // Holds only when all 39 names were seen: mask0 has all 32 bits cleared, and mask1 has
        // bits 0 to 6 cleared while the unused high bits stay set, which is 0xffffff80. For
        // example, if only "id" and "platformId" are missing, mask0 is 1 and mask1 is 0xffffff81,
        // so control takes the reflective branch.
        if (mask0 == 0 && mask1 == 0xffffff80.toInt()) {
            return LastLotteryOutputData(
                    id = id,
                    betEndTime = betEndTime,
                    turnNum = turnNum,
                    openNum = openNum,
                    detail = detail,
                    openTime = openTime,
                    gameId = gameId,
                    status = status,
                    remark = remark,
                    remark1 = remark1,
                    n1 = n1,
                    n2 = n2,
                    n3 = n3,
                    n4 = n4,
                    n5 = n5,
                    n6 = n6,
                    n7 = n7,
                    n8 = n8,
                    n9 = n9,
                    n10 = n10,
                    n11 = n11,
                    n12 = n12,
                    n13 = n13,
                    n14 = n14,
                    n15 = n15,
                    n16 = n16,
                    n17 = n17,
                    n18 = n18,
                    n19 = n19,
                    n20 = n20,
                    updateTime = updateTime,
                    statDate = statDate,
                    platformId = platformId,
                    replayUrl = replayUrl,
                    resultType = resultType,
                    winPlays = winPlays,
                    jackpotWinner = jackpotWinner,
                    jackpotRewardMoney = jackpotRewardMoney,
                    jackpotWinnerVOs = jackpotWinnerVOs
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence masks
            var localConstructor = constructorRef
            // The parameter list mirrors the 39 properties in Options order, then two primitive
            // ints for the masks, then the marker type. If LastLotteryOutputData gains, loses or
            // reorders a constructor parameter, this lookup must change to match, or
            // getDeclaredConstructor throws NoSuchMethodException at the first incomplete read.
            if (localConstructor == null) {
                localConstructor = LastLotteryOutputData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, MutableList::class.java,
                        String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                        MutableList::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so that later incomplete reads skip the reflective lookup. Two threads
                // racing here may each look the constructor up, and the last one to store its
                // result wins.
                this.constructorRef = localConstructor
            }
            // 42 slots: 39 property values, two masks and the marker.
            val args = arrayOfNulls<Any>(42)
            args[0] = id
            args[1] = betEndTime
            args[2] = turnNum
            args[3] = openNum
            args[4] = detail
            args[5] = openTime
            args[6] = gameId
            args[7] = status
            args[8] = remark
            args[9] = remark1
            args[10] = n1
            args[11] = n2
            args[12] = n3
            args[13] = n4
            args[14] = n5
            args[15] = n6
            args[16] = n7
            args[17] = n8
            args[18] = n9
            args[19] = n10
            args[20] = n11
            args[21] = n12
            args[22] = n13
            args[23] = n14
            args[24] = n15
            args[25] = n16
            args[26] = n17
            args[27] = n18
            args[28] = n19
            args[29] = n20
            args[30] = updateTime
            args[31] = statDate
            args[32] = platformId
            args[33] = replayUrl
            args[34] = resultType
            args[35] = winPlays
            args[36] = jackpotWinner
            args[37] = jackpotRewardMoney
            args[38] = jackpotWinnerVOs
            // The masks go in after the properties and tell the constructor which positions to
            // replace with defaults. An absent property's slot still holds null here, but its set
            // bit means the constructor uses the default in place of that null.
            args[39] = mask0
            args[40] = mask1
            // The marker slot only selects the defaults constructor, so null is passed for it.
            args[41] = null
            // newInstance wraps any exception thrown by the constructor in an
            // InvocationTargetException.
            return localConstructor.newInstance(*args)
        }
    }

    /**
     * Writes every property, in the same order as the Options table, through the same delegate
     * adapters used for reading, so a written object reads back through fromJson with each of its
     * names present.
     */
    override fun toJson(writer: JsonWriter, value_: LastLotteryOutputData?) {
        // A null top-level value is rejected, not written as JSON null; as the message says,
        // callers that need to write null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value. Null properties still go through their adapter,
        // and the writer's serializeNulls setting decides whether a null value and its name appear
        // in the output.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("betEndTime")
        nullableLongAdapter.toJson(writer, value_.betEndTime)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("openNum")
        nullableStringAdapter.toJson(writer, value_.openNum)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("openTime")
        nullableLongAdapter.toJson(writer, value_.openTime)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("remark1")
        nullableStringAdapter.toJson(writer, value_.remark1)
        writer.name("n1")
        nullableIntAdapter.toJson(writer, value_.n1)
        writer.name("n2")
        nullableIntAdapter.toJson(writer, value_.n2)
        writer.name("n3")
        nullableIntAdapter.toJson(writer, value_.n3)
        writer.name("n4")
        nullableIntAdapter.toJson(writer, value_.n4)
        writer.name("n5")
        nullableIntAdapter.toJson(writer, value_.n5)
        writer.name("n6")
        nullableIntAdapter.toJson(writer, value_.n6)
        writer.name("n7")
        nullableIntAdapter.toJson(writer, value_.n7)
        writer.name("n8")
        nullableIntAdapter.toJson(writer, value_.n8)
        writer.name("n9")
        nullableIntAdapter.toJson(writer, value_.n9)
        writer.name("n10")
        nullableIntAdapter.toJson(writer, value_.n10)
        writer.name("n11")
        nullableIntAdapter.toJson(writer, value_.n11)
        writer.name("n12")
        nullableIntAdapter.toJson(writer, value_.n12)
        writer.name("n13")
        nullableIntAdapter.toJson(writer, value_.n13)
        writer.name("n14")
        nullableIntAdapter.toJson(writer, value_.n14)
        writer.name("n15")
        nullableIntAdapter.toJson(writer, value_.n15)
        writer.name("n16")
        nullableIntAdapter.toJson(writer, value_.n16)
        writer.name("n17")
        nullableIntAdapter.toJson(writer, value_.n17)
        writer.name("n18")
        nullableIntAdapter.toJson(writer, value_.n18)
        writer.name("n19")
        nullableIntAdapter.toJson(writer, value_.n19)
        writer.name("n20")
        nullableIntAdapter.toJson(writer, value_.n20)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("statDate")
        nullableStringAdapter.toJson(writer, value_.statDate)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("replayUrl")
        nullableStringAdapter.toJson(writer, value_.replayUrl)
        writer.name("resultType")
        nullableMutableListOfStringAdapter.toJson(writer, value_.resultType as MutableList<String>?)
        writer.name("winPlays")
        nullableStringAdapter.toJson(writer, value_.winPlays)
        writer.name("jackpotWinner")
        nullableIntAdapter.toJson(writer, value_.jackpotWinner)
        writer.name("jackpotRewardMoney")
        nullableDoubleAdapter.toJson(writer, value_.jackpotRewardMoney)
        writer.name("jackpotWinnerVOs")
        nullableMutableListOfJackpotWinnerVOsAdapter.toJson(writer, value_.jackpotWinnerVOs as MutableList<JackpotWinnerVOs>?)
        // Closes the object opened above; beginObject and endObject must stay paired or the writer
        // throws when the document is finished.
        writer.endObject()
    }
}
