/*
 * Converts PromotionCurrency to and from a JSON object with four string keys through Moshi.
 * fromJson reads each known key with one shared string adapter and records which keys appeared in
 * a bitmask. If every key appeared it calls the plain constructor; otherwise it calls a
 * constructor found by reflection that also takes the mask. toJson writes the same four keys in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PromotionCurrencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionCurrency>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the 0..3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseMoney", "currency",
            "moneyShowIndex", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "baseMoney")

    /**
     * Volatile so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionCurrency>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromotionCurrency").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionCurrency {
        var baseMoney: String? = null
        var currency: String? = null
        var moneyShowIndex: String? = null
        var sign: String? = null
        // Starts with all bits set; reading the key with option index n clears bit n, even when
        // its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseMoney = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    moneyShowIndex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four bits are cleared the mask is 0xfffffff0. For example, JSON with only
        // "currency" clears bit 1 alone, leaving 0xfffffffd, so the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            PromotionCurrency(
                    baseMoney = baseMoney,
                    currency = currency,
                    moneyShowIndex = moneyShowIndex,
                    sign = sign
            )
        } else {
            // Looks up a constructor taking the four strings, an int mask and a marker type, and
            // stores it in constructorRef for later calls.
            val localConstructor: Constructor<PromotionCurrency> = this.constructorRef ?:
                    PromotionCurrency::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 mark absent keys, whose parameters then take the class's
            // defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    baseMoney,
                    currency,
                    moneyShowIndex,
                    sign,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are always written, in option order, and null values are passed on to the
        // string adapter.
        writer.name("baseMoney")
        nullableStringAdapter.toJson(writer, value_.baseMoney)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("moneyShowIndex")
        nullableStringAdapter.toJson(writer, value_.moneyShowIndex)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
