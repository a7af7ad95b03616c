/*
 * Converts between JSON objects and OddsAndQuotaDataPlayQuotaCom values through Moshi, handling
 * twelve keys with four delegate adapters that are shared by value type. fromJson matches names
 * against a fixed options table and records which keys arrived in a bit mask. When all twelve keys
 * arrive, it calls the primary constructor directly; otherwise it uses a reflective defaults
 * constructor that is looked up once and cached in constructorRef. toJson writes the same twelve
 * keys in the same order. The options table, the when branches, the bit numbers and the
 * constructor argument order must all stay in step.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to fetch delegate adapters during construction and keeps no
 * reference to it afterwards.
 */
class OddsAndQuotaDataPlayQuotaComJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OddsAndQuotaDataPlayQuotaCom>() {
    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaDataPlayQuotaCom>? = null

    /**
     * The index of each name here is both its branch number in fromJson's when and its bit number
     * in the mask, so reordering or inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "gameId", "gameCode", "playName", "plays", "openGroup", "minMoney",
            "maxMoney", "maxTurnMoney", "platformId", "play", "playNameMap")

    /**
     * The trailing string labels this lookup in Moshi error messages, and this single Long adapter
     * serves id, gameId and platformId alike.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "openGroup")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "minMoney")

    /**
     * Built from a parameterized Map<String, String> type so Moshi supplies a map adapter with
     * string keys and values rather than one for a raw Map.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "playNameMap")

    /**
     * Capacity 50 is the exact output length: 21 characters for the prefix, 28 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OddsAndQuotaDataPlayQuotaCom").append(')') }

    /**
     * Every local starts as null, so a key that arrives with a JSON null and a key that is absent
     * both leave null here. Only the mask tells the two apart, which decides whether the class's
     * own defaults apply.
     */
    override fun fromJson(reader: JsonReader): OddsAndQuotaDataPlayQuotaCom {
        var id: Long? = null
        var gameId: Long? = null
        var gameCode: String? = null
        var playName: String? = null
        var plays: String? = null
        var openGroup: Int? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        var platformId: Long? = null
        var play: String? = null
        var playNameMap: Map<String, String>? = null
        // Each bit still set marks a property absent from the JSON, left to its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a listed name, or -1 when the name is not listed. A
            // key repeated in the input is read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value was null, marking id as supplied; bit n
                    // always corresponds to options index n.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    gameCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    plays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    openGroup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    minMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maxMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    maxTurnMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    playNameMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value keeps the reader aligned on the
                    // next key, so extra fields in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with its low twelve bits cleared, meaning all twelve keys were seen.
        // If, for example, only playNameMap is missing, mask0 is 0xfffff800 and control falls to
        // the reflective path below.
        if (mask0 == 0xfffff000.toInt()) {
            return OddsAndQuotaDataPlayQuotaCom(
                    id = id,
                    gameId = gameId,
                    gameCode = gameCode,
                    playName = playName,
                    plays = plays,
                    openGroup = openGroup,
                    minMoney = minMoney,
                    maxMoney = maxMoney,
                    maxTurnMoney = maxTurnMoney,
                    platformId = platformId,
                    play = play,
                    playNameMap = playNameMap
            )
        }
        // Some properties are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<OddsAndQuotaDataPlayQuotaCom> = this.constructorRef
                ?: OddsAndQuotaDataPlayQuotaCom::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then comes the mask, whose set bits tell
        // the Kotlin defaults constructor which parameters take their default values, then null
        // for the marker slot.
        return localConstructor.newInstance(
                id,
                gameId,
                gameCode,
                playName,
                plays,
                openGroup,
                minMoney,
                maxMoney,
                maxTurnMoney,
                platformId,
                play,
                playNameMap,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping this adapter with
     * nullSafe() handles null before it reaches this method.
     */
    override fun toJson(writer: JsonWriter, value_: OddsAndQuotaDataPlayQuotaCom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. With the writer's default settings a
        // null value drops the pending name as well, so nulls appear only when serializeNulls is
        // on.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("plays")
        nullableStringAdapter.toJson(writer, value_.plays)
        writer.name("openGroup")
        nullableIntAdapter.toJson(writer, value_.openGroup)
        writer.name("minMoney")
        nullableDoubleAdapter.toJson(writer, value_.minMoney)
        writer.name("maxMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxMoney)
        writer.name("maxTurnMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxTurnMoney)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playNameMap")
        nullableMapOfStringStringAdapter.toJson(writer, value_.playNameMap)
        writer.endObject()
    }
}
