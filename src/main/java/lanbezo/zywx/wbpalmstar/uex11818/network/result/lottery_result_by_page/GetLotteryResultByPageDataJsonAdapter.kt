/*
 * Maps a JSON object with 36 known keys onto GetLotteryResultByPageData and back, handing each
 * value to one of five shared adapters chosen by type (Int, Long, String, Double, list of String).
 * fromJson walks the object once, storing each recognized value in a local and clearing that
 * property's bit in mask0 for the first 32 keys or mask1 for the last 4. If every key was seen the
 * primary constructor is called directly; otherwise the masks go to the default-arguments
 * constructor, looked up by reflection on first need and cached in constructorRef. toJson writes
 * all 36 names in the same order as options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for GetLotteryResultByPageData.
 */
class GetLotteryResultByPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetLotteryResultByPageData>() {

    /**
     * Position here is the index selectName returns and picks the bit it clears: indexes 0 to 31
     * map to bits 0 to 31 of mask0, and 32 to 35 to bits 0 to 3 of mask1. Inserting a key shifts
     * every later index, so the when branches, masks, reflective parameter list and constructor
     * argument order must all move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "betEndTime",
        "turnNum",
        "openNum",
        "detail",
        "openTime",
        "gameId",
        "status",
        "remark",
        "remark1",
        "n1", "n2", "n3", "n4", "n5", "n6", "n7", "n8", "n9", "n10",
        "n11", "n12", "n13", "n14", "n15", "n16", "n17", "n18", "n19", "n20",
        "updateTime",
        "statDate",
        "platformId",
        "jackpotWinner",
        "jackpotRewardMoney",
        "resultType"
    )

    /**
     * One Int adapter serves id, gameId, status, n1 to n20, platformId and jackpotWinner; the Long
     * and String adapters are likewise shared by every property of their type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id") // Integer adapter
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "betEndTime") // Long adapter
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "turnNum") // String adapter
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "jackpotRewardMoney") // Double adapter
    /**
     * Built from a parameterized List<String> type so the nested adapter reads each element as a
     * String; MutableList maps to java.util.List on the JVM.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.javaObjectType, String::class.java),
            emptySet(),
            "resultType"
        )

    /**
     * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetLotteryResultByPageData>? = null

    /**
     * Each local starts as null, but the mask, not this null, decides whether the constructor
     * substitutes a default.
     */
    override fun fromJson(reader: JsonReader): GetLotteryResultByPageData {
        // Initialize fields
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
        var jackpotWinner: Int? = null
        var jackpotRewardMoney: Double? = null
        var resultType: MutableList<String>? = null

        // Bitmasks for 36 properties: first 32 in mask0, remaining 4 in mask1
        var mask0: Int
        var mask1: Int
        mask1 = -1
        // Both masks start at -1, every bit set, so each property counts as missing until its key
        // is read.
        mask0 = mask1 // Default assuming all are missing, will unset bits as fields are found

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; the key and its value are skipped so
            // extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null still clears its bit, so null is passed instead
                // of the default; a repeated key overwrites the earlier value.
                0 -> { id = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { betEndTime = this.nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { turnNum = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { openNum = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { detail = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { openTime = this.nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { gameId = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { status = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { remark = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { remark1 = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { n1 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { n2 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { n3 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { n4 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                14 -> { n5 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00004000.inv() }
                15 -> { n6 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00008000.inv() }
                16 -> { n7 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00010000.inv() }
                17 -> { n8 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00020000.inv() }
                18 -> { n9 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00040000.inv() }
                19 -> { n10 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00080000.inv() }
                20 -> { n11 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00100000.inv() }
                21 -> { n12 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00200000.inv() }
                22 -> { n13 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00400000.inv() }
                23 -> { n14 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00800000.inv() }
                24 -> { n15 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x01000000.inv() }
                25 -> { n16 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x02000000.inv() }
                26 -> { n17 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x04000000.inv() }
                27 -> { n18 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x08000000.inv() }
                28 -> { n19 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x10000000.inv() }
                29 -> { n20 = this.nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x20000000.inv() }
                30 -> { updateTime = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40000000.inv() }
                // 0x80000000 is a Long literal in Kotlin, so toInt() gives the Int with only bit
                // 31 set; its inverse, 0x7FFFFFFF, clears bit 31 for statDate.
                31 -> { statDate = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80000000.toInt().inv() }
                // Index 32 starts mask1 at bit 0, since one Int holds only 32 flags.
                32 -> { platformId = this.nullableIntAdapter.fromJson(reader); mask1 = mask1 and 0x00000001.inv() }
                33 -> { jackpotWinner = this.nullableIntAdapter.fromJson(reader); mask1 = mask1 and 0x00000002.inv() }
                34 -> { jackpotRewardMoney = this.nullableDoubleAdapter.fromJson(reader); mask1 = mask1 and 0x00000004.inv() }
                35 -> { resultType = this.nullableMutableListOfStringAdapter.fromJson(reader); mask1 = mask1 and 0x00000008.inv() }
            }
        }
        reader.endObject()

        // Direct construction needs mask0 to be 0 (keys 0 to 31 seen) and mask1 to equal
        // 0xFFFFFFF0, its low four bits cleared and the unused upper 28 still set. Example: a
        // payload lacking only resultType leaves mask1 at 0xFFFFFFF8, so control falls through to
        // the reflective constructor with bit 3 set.
        if (mask0 == 0) {
            if (mask1 == 0xFFFFFFF0.toInt()) {
                // All properties present: use primary constructor directly
                return GetLotteryResultByPageData(
                    id,
                    betEndTime,
                    turnNum,
                    openNum,
                    detail,
                    openTime,
                    gameId,
                    status,
                    remark,
                    remark1,
                    n1, n2, n3, n4, n5, n6, n7, n8, n9, n10,
                    n11, n12, n13, n14, n15, n16, n17, n18, n19, n20,
                    updateTime,
                    statDate,
                    platformId,
                    jackpotWinner,
                    jackpotRewardMoney,
                    resultType
                )
            }
        }

        // Use constructor with DefaultConstructorMarker for missing/default values
        var localConstructorRef = constructorRef
        // The parameter list must match the declared constructor exactly, with boxed types for the
        // nullable properties, or getDeclaredConstructor throws NoSuchMethodException.
        if (localConstructorRef == null) {
            val list = mutableListOf<Class<*>>()
            // Order corresponds to property order
            list.add(Int::class.javaObjectType) // id
            list.add(Long::class.javaObjectType) // betEndTime
            list.add(String::class.java) // turnNum
            list.add(String::class.java) // openNum
            list.add(String::class.java) // detail
            list.add(Long::class.javaObjectType) // openTime
            list.add(Int::class.javaObjectType) // gameId
            list.add(Int::class.javaObjectType) // status
            list.add(String::class.java) // remark
            list.add(String::class.java) // remark1
            // n1..n20
            repeat(20) { list.add(Int::class.javaObjectType) }
            list.add(String::class.java) // updateTime
            list.add(String::class.java) // statDate
            list.add(Int::class.javaObjectType) // platformId
            list.add(Int::class.javaObjectType) // jackpotWinner
            list.add(Double::class.javaObjectType) // jackpotRewardMoney
            // Reflection sees only the raw List class here, with no type argument.
            list.add(MutableList::class.java) // resultType
            // Bitmask params and DefaultConstructorMarker
            list.add(Int::class.javaPrimitiveType!!)
            list.add(Int::class.javaPrimitiveType!!)
            list.add(Util.DEFAULT_CONSTRUCTOR_MARKER!!)

            val c = GetLotteryResultByPageData::class.java
                .getDeclaredConstructor(*list.toTypedArray())
            // Cached before use so later calls skip reflection entirely.
            constructorRef = c
            localConstructorRef = c
        }

        // Arguments follow the parameter list order; a set mask bit makes the constructor ignore
        // the passed value and use the property's default. The final null fills the marker slot.
        return localConstructorRef.newInstance(
            id,
            betEndTime,
            turnNum,
            openNum,
            detail,
            openTime,
            gameId,
            status,
            remark,
            remark1,
            n1, n2, n3, n4, n5, n6, n7, n8, n9, n10,
            n11, n12, n13, n14, n15, n16, n17, n18, n19, n20,
            updateTime,
            statDate,
            platformId,
            jackpotWinner,
            jackpotRewardMoney,
            resultType,
            mask0,
            mask1,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetLotteryResultByPageData?
    ) {
        // Null input is rejected here; callers that must write null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order through the same adapters used for reading,
        // so fromJson maps each name back to the same index.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("betEndTime")
        this.nullableLongAdapter.toJson(writer, value_.betEndTime)
        writer.name("turnNum")
        this.nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("openNum")
        this.nullableStringAdapter.toJson(writer, value_.openNum)
        writer.name("detail")
        this.nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("openTime")
        this.nullableLongAdapter.toJson(writer, value_.openTime)
        writer.name("gameId")
        this.nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("remark1")
        this.nullableStringAdapter.toJson(writer, value_.remark1)
        writer.name("n1")
        this.nullableIntAdapter.toJson(writer, value_.n1)
        writer.name("n2")
        this.nullableIntAdapter.toJson(writer, value_.n2)
        writer.name("n3")
        this.nullableIntAdapter.toJson(writer, value_.n3)
        writer.name("n4")
        this.nullableIntAdapter.toJson(writer, value_.n4)
        writer.name("n5")
        this.nullableIntAdapter.toJson(writer, value_.n5)
        writer.name("n6")
        this.nullableIntAdapter.toJson(writer, value_.n6)
        writer.name("n7")
        this.nullableIntAdapter.toJson(writer, value_.n7)
        writer.name("n8")
        this.nullableIntAdapter.toJson(writer, value_.n8)
        writer.name("n9")
        this.nullableIntAdapter.toJson(writer, value_.n9)
        writer.name("n10")
        this.nullableIntAdapter.toJson(writer, value_.n10)
        writer.name("n11")
        this.nullableIntAdapter.toJson(writer, value_.n11)
        writer.name("n12")
        this.nullableIntAdapter.toJson(writer, value_.n12)
        writer.name("n13")
        this.nullableIntAdapter.toJson(writer, value_.n13)
        writer.name("n14")
        this.nullableIntAdapter.toJson(writer, value_.n14)
        writer.name("n15")
        this.nullableIntAdapter.toJson(writer, value_.n15)
        writer.name("n16")
        this.nullableIntAdapter.toJson(writer, value_.n16)
        writer.name("n17")
        this.nullableIntAdapter.toJson(writer, value_.n17)
        writer.name("n18")
        this.nullableIntAdapter.toJson(writer, value_.n18)
        writer.name("n19")
        this.nullableIntAdapter.toJson(writer, value_.n19)
        writer.name("n20")
        this.nullableIntAdapter.toJson(writer, value_.n20)
        writer.name("updateTime")
        this.nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("statDate")
        this.nullableStringAdapter.toJson(writer, value_.statDate)
        writer.name("platformId")
        this.nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("jackpotWinner")
        this.nullableIntAdapter.toJson(writer, value_.jackpotWinner)
        writer.name("jackpotRewardMoney")
        this.nullableDoubleAdapter.toJson(writer, value_.jackpotRewardMoney)
        writer.name("resultType")
        this.nullableMutableListOfStringAdapter.toJson(writer, value_.resultType as MutableList<String>?)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetLotteryResultByPageData" + ")"
}
