/*
 * Converts between JSON objects and PromotionActivity values for Moshi, reading 23 known keys and
 * writing them back in a fixed order. fromJson matches each key against options, decodes its value
 * with the delegate adapter for that field's type, and clears one bit in a presence mask. After
 * the object closes, the mask selects either the primary constructor (every key seen) or a
 * reflective call to the defaults constructor. toJson walks the same delegates in reverse, and the
 * only state kept between calls is the cached defaults constructor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionActivityJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionActivity>() {
    @Volatile
    private var constructorRef: Constructor<PromotionActivity>? = null

    /**
     * A key's position here is the index selectName returns, and both the when cases and the mask
     * bits in fromJson depend on it: "id" is 0 with bit 0x1, "prizeList" is 22 with bit 0x400000,
     * so reordering or inserting a key means renumbering all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "activityDesc", "activitySort", "activityType", "acu",
        "beginAt", "endAt", "betMoney", "continuousTimes", "details",
        "isExclusiveness", "isOpen", "isShow", "mode", "name",
        "preActivityId", "rechMoney", "rewardType", "topActivityId", "validBetAmount",
        "info", "rewardMoneyLimit", "prizeList"
    )

    /**
     * One delegate per value type, shared by every field of that type (id and topActivityId both
     * use this one); the third argument is the field name given to Moshi with the request, not a
     * limit to that field.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "id"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "activityDesc"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "activitySort"
    )
    /**
     * details holds more PromotionActivity values, so activities can nest inside one another; an
     * absent or JSON-null details stays null.
     */
    private val nullableListOfPromotionActivityAdapter = moshi.adapter<List<PromotionActivity>?>(
        Types.newParameterizedType(List::class.java, PromotionActivity::class.java),
        emptySet(),
        "details"
    )
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "rewardMoneyLimit"
    )
    /**
     * Unlike the other delegates this one is used as non-nullable, matching prizeList being the
     * one key whose JSON null fails the parse.
     */
    private val listOfRoulettePrizeAdapter = moshi.adapter<List<PromotionActivity.RoulettePrize>>(
        Types.newParameterizedType(List::class.java, PromotionActivity.RoulettePrize::class.java),
        emptySet(),
        "prizeList"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PromotionActivity"})"

    override fun fromJson(reader: JsonReader): PromotionActivity {
        reader.beginObject()

        // Starts with every bit set; bits 0 to 22 are cleared as their keys are read, so a set bit
        // marks a key that never appeared. A key present with a JSON null still clears its bit,
        // giving the field null rather than its default.
        var mask0 = -1
        var id: Long? = null
        var activityDesc: String? = null
        var activitySort: Int? = null
        var activityType: Int? = null
        var acu: String? = null
        var beginAt: String? = null
        var endAt: String? = null
        var betMoney: String? = null
        var continuousTimes: Int? = null
        var details: List<PromotionActivity>? = null
        var isExclusiveness: String? = null
        var isOpen: Int? = null
        var isShow: Int? = null
        var mode: String? = null
        var name: String? = null
        var preActivityId: String? = null
        var rechMoney: String? = null
        var rewardType: String? = null
        var topActivityId: Long? = null
        var validBetAmount: String? = null
        var info: String? = null
        var rewardMoneyLimit: Double? = null
        var prizeList: List<PromotionActivity.RoulettePrize>? = null

        while (reader.hasNext()) {
            // Duplicate keys are accepted: a later occurrence overwrites the earlier value, and
            // clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                0 -> { id = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { activityDesc = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { activitySort = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { activityType = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { acu = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { beginAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { endAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { betMoney = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { continuousTimes = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> { details = nullableListOfPromotionActivityAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { isExclusiveness = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { isOpen = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> { isShow = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { mode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2000.inv() }
                14 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4000.inv() }
                15 -> { preActivityId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8000.inv() }
                16 -> { rechMoney = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10000.inv() }
                17 -> { rewardType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20000.inv() }
                18 -> { topActivityId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x40000.inv() }
                19 -> { validBetAmount = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80000.inv() }
                20 -> { info = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x100000.inv() }
                21 -> { rewardMoneyLimit = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x200000.inv() }
                22 -> {
                    // A JSON null here aborts the whole parse with an error naming the key, before
                    // the bit is cleared; an absent key instead leaves bit 0x400000 set so the
                    // constructor default applies.
                    prizeList = listOfRoulettePrizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prizeList", "prizeList", reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                -1 -> {
                    // For keys not in options, both the name and its entire value, nested objects
                    // or arrays included, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All fields were present; otherwise the synthetic constructor applies defaults for missing ones
        if (mask0 == 0x7fffff.inv()) {
            // 0x7fffff covers bits 0 to 22, so this branch runs only when all 23 bits were
            // cleared; an object with just "id" and "name" leaves mask0 at -1 minus 0x1 and 0x4000
            // and falls through. prizeList!! cannot fail here, because bit 22 is cleared only
            // after a non-null list was stored.
            return PromotionActivity(
                id = id,
                activityDesc = activityDesc,
                activitySort = activitySort,
                activityType = activityType,
                acu = acu,
                beginAt = beginAt,
                endAt = endAt,
                betMoney = betMoney,
                continuousTimes = continuousTimes,
                details = details,
                isExclusiveness = isExclusiveness,
                isOpen = isOpen,
                isShow = isShow,
                mode = mode,
                name = name,
                preActivityId = preActivityId,
                rechMoney = rechMoney,
                rewardType = rewardType,
                topActivityId = topActivityId,
                validBetAmount = validBetAmount,
                info = info,
                rewardMoneyLimit = rewardMoneyLimit,
                prizeList = prizeList!!
            )
        }
        // The defaults constructor takes the 23 fields in declaration order, then an Int mask
        // whose set bits mark parameters to replace with their declared defaults, then a marker;
        // these types must match PromotionActivity's properties exactly or the lookup throws.
        val localConstructor = this.constructorRef
            ?: PromotionActivity::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                Double::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Absent fields are passed as null but ignored, since their bits are set; the bits above
        // 22 have no parameter, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id, activityDesc, activitySort, activityType, acu, beginAt, endAt, betMoney,
            continuousTimes, details, isExclusiveness, isOpen, isShow, mode, name,
            preActivityId, rechMoney, rewardType, topActivityId, validBetAmount, info,
            rewardMoneyLimit, prizeList, mask0, null
        )
    }

    /**
     * Writes every property, nulls included, in options order; whether null members appear in the
     * output depends on the writer's serializeNulls setting. A null value throws instead of
     * writing JSON null, so callers needing that wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PromotionActivity?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value.id)
        writer.name("activityDesc"); nullableStringAdapter.toJson(writer, value.activityDesc)
        writer.name("activitySort"); nullableIntAdapter.toJson(writer, value.activitySort)
        writer.name("activityType"); nullableIntAdapter.toJson(writer, value.activityType)
        writer.name("acu"); nullableStringAdapter.toJson(writer, value.acu)
        writer.name("beginAt"); nullableStringAdapter.toJson(writer, value.beginAt)
        writer.name("endAt"); nullableStringAdapter.toJson(writer, value.endAt)
        writer.name("betMoney"); nullableStringAdapter.toJson(writer, value.betMoney)
        writer.name("continuousTimes"); nullableIntAdapter.toJson(writer, value.continuousTimes)
        writer.name("details"); nullableListOfPromotionActivityAdapter.toJson(writer, value.details)
        writer.name("isExclusiveness"); nullableStringAdapter.toJson(writer, value.isExclusiveness)
        writer.name("isOpen"); nullableIntAdapter.toJson(writer, value.isOpen)
        writer.name("isShow"); nullableIntAdapter.toJson(writer, value.isShow)
        writer.name("mode"); nullableStringAdapter.toJson(writer, value.mode)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("preActivityId"); nullableStringAdapter.toJson(writer, value.preActivityId)
        writer.name("rechMoney"); nullableStringAdapter.toJson(writer, value.rechMoney)
        writer.name("rewardType"); nullableStringAdapter.toJson(writer, value.rewardType)
        writer.name("topActivityId"); nullableLongAdapter.toJson(writer, value.topActivityId)
        writer.name("validBetAmount"); nullableStringAdapter.toJson(writer, value.validBetAmount)
        writer.name("info"); nullableStringAdapter.toJson(writer, value.info)
        writer.name("rewardMoneyLimit"); nullableDoubleAdapter.toJson(writer, value.rewardMoneyLimit)
        writer.name("prizeList"); listOfRoulettePrizeAdapter.toJson(writer, value.prizeList)
        writer.endObject()
    }
}
