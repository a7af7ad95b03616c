/*
 * Reads and writes a RechargeConfigOutput.Bank as a JSON object with three string keys, name,
 * value and bankType, which all share one nullable string adapter. Each key found in the input is
 * held with a presence flag and applied to a new Bank after the object closes, and unknown keys
 * are skipped. Output always lists the three keys in this order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeConfigOutput_BankJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput.Bank>() {
    /**
     * Positions 0, 1 and 2 map to name, value and bankType in fromJson's when, so reordering this
     * list alone would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "bankType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RechargeConfigOutput.Bank"})"
    }

    /**
     * Example: {"name":"A","code":5} sets name to "A", skips "code", and leaves value and bankType
     * at the Bank constructor's defaults.
     */
    override fun fromJson(reader: JsonReader): RechargeConfigOutput.Bank {
        reader.beginObject()
        var name: String? = null
        var nameSet = false
        var value: String? = null
        var valueSet = false
        var bankType: String? = null
        var bankTypeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    valueSet = true
                }
                2 -> {
                    bankType = nullableStringAdapter.fromJson(reader)
                    bankTypeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flags separate "key absent", where the default stays, from "key present with null",
        // where the property becomes null.
        return RechargeConfigOutput.Bank().apply {
            if (nameSet) {
                this.name = name
            }
            if (valueSet) {
                this.value = value
            }
            if (bankTypeSet) {
                this.bankType = bankType
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.Bank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("bankType")
        nullableStringAdapter.toJson(writer, value_.bankType)
        writer.endObject()
    }
}
