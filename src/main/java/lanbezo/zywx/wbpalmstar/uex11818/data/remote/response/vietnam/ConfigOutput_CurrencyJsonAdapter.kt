/*
 * Converts ConfigOutput.Currency to and from a JSON object with four optional keys: currency,
 * baseMoney, moneyShowIndex and sign. The constructor gets nullable String and Int adapters from
 * Moshi once, and fromJson and toJson reuse them for every value. fromJson stores each known key
 * in a local variable and sets a flag for it. It then builds a Currency with the no-argument
 * constructor and copies only the flagged values, so a key missing from the input keeps the
 * class's own default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_CurrencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigOutput.Currency>() {

    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this order; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currency", "baseMoney", "moneyShowIndex", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "baseMoney")

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ConfigOutput.Currency")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigOutput.Currency {
        reader.beginObject()
        var currency: String? = null
        var baseMoney: Int? = null
        var moneyShowIndex: Int? = null
        var sign: String? = null
        // A flag records that a key was present, which is not the same as having a non-null value:
        // "sign": null sets the flag and writes null over the default, while a missing sign key
        // leaves the default alone.
        var currencySet: Boolean = false
        var baseMoneySet: Boolean = false
        var moneyShowIndexSet: Boolean = false
        var signSet: Boolean = false
        // If a key appears twice, the later value wins because each branch overwrites its local
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    currencySet = true
                }

                1 -> {
                    baseMoney = nullableIntAdapter.fromJson(reader)
                    baseMoneySet = true
                }

                2 -> {
                    moneyShowIndex = nullableIntAdapter.fromJson(reader)
                    moneyShowIndexSet = true
                }

                3 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigOutput.Currency().apply {
            if (currencySet) {
                this.currency = currency
            }
            if (baseMoneySet) {
                this.baseMoney = baseMoney
            }
            if (moneyShowIndexSet) {
                this.moneyShowIndex = moneyShowIndex
            }
            if (signSet) {
                this.sign = sign
            }
        }
    }

    /**
     * Every property is passed through a nullable adapter, so whether a null property's name is
     * written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigOutput.Currency?) {
        // A null Currency is rejected here; callers that need null handling must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("baseMoney")
        nullableIntAdapter.toJson(writer, value_.baseMoney)
        writer.name("moneyShowIndex")
        nullableIntAdapter.toJson(writer, value_.moneyShowIndex)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
