/*
 * Converts between JSON objects and QueryVipInfoData with Moshi, with one field per key in a fixed
 * name table. fromJson reads keys in any order and skips unknown ones. For the ten nullable string
 * fields it records in a bitmask which keys appeared, while each of the three list fields must
 * appear and be non-null or parsing fails. When every string key appeared it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor, found by reflection once and
 * cached, so absent fields get the class's default values. toJson writes all thirteen keys back
 * under the same names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryVipInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryVipInfoData>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay in step with
     * the when branches in fromJson and with the mask bit numbers: index 1 (growth) clears bit 1,
     * index 12 clears bit 12, and so on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameAdditionList",
            "growth", "monthlyTurnoverRatio", "promotionTurnoverRatio", "zenvoDexAdditionList",
            "validBet", "vipGrowth", "vipLevel", "vipPrivilegeList", "weeklyTurnoverRatio",
            "statusVariation", "relegationSwitch", "accumulativeVipGrowth")

    /**
     * The three list adapters are resolved once per adapter instance from the given Moshi, using
     * parameterized List types so each element type gets its own adapter.
     */
    private val listOfGameAdditionAdapter: JsonAdapter<List<GameAddition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GameAddition::class.java),
            emptySet(), "gameAdditionList")

    /**
     * One adapter serves all ten string fields, and a JSON null comes back as null, which those
     * fields keep as is.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "growth")

    private val listOfZenvoDexAdditionAdapter:
            JsonAdapter<List<ZenvoDexAddition>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ZenvoDexAddition::class.java), emptySet(), "zenvoDexAdditionList")

    private val listOfVipPrivilegeAdapter:
            JsonAdapter<List<VipPrivilege>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            VipPrivilege::class.java), emptySet(), "vipPrivilegeList")

    @Volatile
    private var constructorRef: Constructor<QueryVipInfoData>? = null

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("QueryVipInfoData").append(')') }

    override fun fromJson(reader: JsonReader): QueryVipInfoData {
        // Locals start null so that absence can be told from presence. mask0 starts with all bits
        // set and gets bit n cleared when option n is read, but only for the string fields, so a
        // bit still set after the loop means that key was absent.
        var gameAdditionList = null as List<GameAddition>?
        var growth = null as String?
        var monthlyTurnoverRatio = null as String?
        var promotionTurnoverRatio = null as String?
        var zenvoDexAdditionList = null as List<ZenvoDexAddition>?
        var validBet = null as String?
        var vipGrowth = null as String?
        var vipLevel = null as String?
        var vipPrivilegeList = null as List<VipPrivilege>?
        var weeklyTurnoverRatio = null as String?
        var statusVariation = null as String?
        var relegationSwitch = null as String?
        var accumulativeVipGrowth = null as String?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // The list fields have no mask bit. A JSON null here fails at once with
                    // unexpectedNull, while an absent key is caught after the loop by
                    // missingProperty.
                    gameAdditionList = listOfGameAdditionAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("gameAdditionList", "gameAdditionList", reader)
                }
                1 -> {
                    growth = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, since an explicit null
                    // counts as present and must override the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    monthlyTurnoverRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    promotionTurnoverRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    zenvoDexAdditionList = listOfZenvoDexAdditionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("zenvoDexAdditionList",
                        "zenvoDexAdditionList", reader)
                }
                5 -> {
                    validBet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    vipGrowth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    vipLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    vipPrivilegeList = listOfVipPrivilegeAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("vipPrivilegeList", "vipPrivilegeList", reader)
                }
                9 -> {
                    weeklyTurnoverRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    statusVariation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    relegationSwitch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    accumulativeVipGrowth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe111 has bits 1–3, 5–7 and 9–12 clear and bits 0, 4, 8 and 13 upward set, meaning
        // every string key was seen, since the list bits never change. For example, omitting
        // growth leaves bit 1 set, so mask0 is 0xffffe113 and the else branch runs.
        if (mask0 == 0xffffe111.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QueryVipInfoData(
                    gameAdditionList = gameAdditionList ?: throw
                     Util.missingProperty("gameAdditionList", "gameAdditionList", reader),
                    growth = growth,
                    monthlyTurnoverRatio = monthlyTurnoverRatio,
                    promotionTurnoverRatio = promotionTurnoverRatio,
                    zenvoDexAdditionList = zenvoDexAdditionList ?: throw
                     Util.missingProperty("zenvoDexAdditionList", "zenvoDexAdditionList", reader),
                    validBet = validBet,
                    vipGrowth = vipGrowth,
                    vipLevel = vipLevel,
                    vipPrivilegeList = vipPrivilegeList ?: throw
                     Util.missingProperty("vipPrivilegeList", "vipPrivilegeList", reader),
                    weeklyTurnoverRatio = weeklyTurnoverRatio,
                    statusVariation = statusVariation,
                    relegationSwitch = relegationSwitch,
                    accumulativeVipGrowth = accumulativeVipGrowth
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then construct the instance
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            QueryVipInfoData::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask telling the constructor
            // which parameters take their defaults, then null for the marker slot.
            return localConstructor.newInstance(
                    gameAdditionList ?: throw Util.missingProperty("gameAdditionList",
                "gameAdditionList", reader),
                growth,
                monthlyTurnoverRatio,
                promotionTurnoverRatio,
                zenvoDexAdditionList ?: throw Util.missingProperty("zenvoDexAdditionList",
                "zenvoDexAdditionList", reader),
                validBet,
                vipGrowth,
                vipLevel,
                vipPrivilegeList ?: throw Util.missingProperty("vipPrivilegeList",
                "vipPrivilegeList", reader),
                weeklyTurnoverRatio,
                statusVariation,
                relegationSwitch,
                accumulativeVipGrowth,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including null strings, and whether a null is emitted or dropped
     * depends on the writer's serializeNulls setting. A null value itself must go through
     * nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value: QueryVipInfoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameAdditionList")
        listOfGameAdditionAdapter.toJson(writer, value.gameAdditionList)
        writer.name("growth")
        nullableStringAdapter.toJson(writer, value.growth)
        writer.name("monthlyTurnoverRatio")
        nullableStringAdapter.toJson(writer, value.monthlyTurnoverRatio)
        writer.name("promotionTurnoverRatio")
        nullableStringAdapter.toJson(writer, value.promotionTurnoverRatio)
        writer.name("zenvoDexAdditionList")
        listOfZenvoDexAdditionAdapter.toJson(writer, value.zenvoDexAdditionList)
        writer.name("validBet")
        nullableStringAdapter.toJson(writer, value.validBet)
        writer.name("vipGrowth")
        nullableStringAdapter.toJson(writer, value.vipGrowth)
        writer.name("vipLevel")
        nullableStringAdapter.toJson(writer, value.vipLevel)
        writer.name("vipPrivilegeList")
        listOfVipPrivilegeAdapter.toJson(writer, value.vipPrivilegeList)
        writer.name("weeklyTurnoverRatio")
        nullableStringAdapter.toJson(writer, value.weeklyTurnoverRatio)
        writer.name("statusVariation")
        nullableStringAdapter.toJson(writer, value.statusVariation)
        writer.name("relegationSwitch")
        nullableStringAdapter.toJson(writer, value.relegationSwitch)
        writer.name("accumulativeVipGrowth")
        nullableStringAdapter.toJson(writer, value.accumulativeVipGrowth)
        writer.endObject()
    }
}
