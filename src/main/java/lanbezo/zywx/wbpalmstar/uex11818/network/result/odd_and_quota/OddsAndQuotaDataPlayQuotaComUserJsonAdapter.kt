/*
 * Converts between JSON objects and OddsAndQuotaDataPlayQuotaComUser through Moshi for seven keys,
 * using three delegate adapters shared by value type. fromJson tracks seen keys in a bit mask.
 * When all seven keys appear, it calls the constructor directly; otherwise it passes the mask to a
 * reflective defaults constructor cached in constructorRef. toJson emits the same keys in the same
 * order. Because every property defaults to null, a missing key and an explicit JSON null yield
 * the same value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OddsAndQuotaDataPlayQuotaComUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OddsAndQuotaDataPlayQuotaComUser>() {
    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaDataPlayQuotaComUser>? = null

    /**
     * A name's position in this list is both its when branch and its mask bit; for example,
     * maxTurnMoney is index 6 and bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "quotaComId",
            "playName", "plays", "minMoney", "maxMoney", "maxTurnMoney")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "playName")

    /**
     * This one Double adapter reads and writes minMoney, maxMoney and maxTurnMoney.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "minMoney")

    /**
     * 54 is the exact output length: 21 for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("OddsAndQuotaDataPlayQuotaComUser").append(')') }

    /**
     * An object holding only gameId and plays leaves bits 0x2, 0x4, 0x10, 0x20 and 0x40 set in
     * mask0, so the defaults constructor fills those five properties with null.
     */
    override fun fromJson(reader: JsonReader): OddsAndQuotaDataPlayQuotaComUser {
        var gameId: Long? = null
        var quotaComId: Long? = null
        var playName: String? = null
        var plays: String? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        // Each bit still set marks a property absent from the JSON, left to its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    // Bit 0x1 is cleared even for "gameId": null, marking the key as supplied.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    quotaComId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    plays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    minMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maxMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maxTurnMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's value is consumed whole, including any nested objects or
                    // arrays, so parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with its low seven bits cleared, one bit per key; any missing key
        // leaves its bit set and fails this test.
        if (mask0 == 0xffffff80.toInt()) {
            return OddsAndQuotaDataPlayQuotaComUser(
                    gameId = gameId,
                    quotaComId = quotaComId,
                    playName = playName,
                    plays = plays,
                    minMoney = minMoney,
                    maxMoney = maxMoney,
                    maxTurnMoney = maxTurnMoney
            )
        }
        // Some properties are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<OddsAndQuotaDataPlayQuotaComUser> = this.constructorRef
                ?: OddsAndQuotaDataPlayQuotaComUser::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the int slot after the seven values, and null fills the marker slot. The
        // parameter types given at the lookup must match the constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
                gameId,
                quotaComId,
                playName,
                plays,
                minMoney,
                maxMoney,
                maxTurnMoney,
                mask0,
                null
        )
    }

    /**
     * Null input throws at once; callers that need to write nullable values wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OddsAndQuotaDataPlayQuotaComUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and with the writer's default settings null
        // properties are left out of the output.
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("quotaComId")
        nullableLongAdapter.toJson(writer, value_.quotaComId)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("plays")
        nullableStringAdapter.toJson(writer, value_.plays)
        writer.name("minMoney")
        nullableDoubleAdapter.toJson(writer, value_.minMoney)
        writer.name("maxMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxMoney)
        writer.name("maxTurnMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxTurnMoney)
        writer.endObject()
    }
}
