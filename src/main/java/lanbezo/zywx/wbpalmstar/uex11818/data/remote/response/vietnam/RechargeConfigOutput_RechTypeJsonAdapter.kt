/*
 * Converts RechargeConfigOutput.RechType objects to and from JSON objects with four keys. Three of
 * them are read by one shared String adapter and "sort" by an Int adapter. fromJson skips unknown
 * keys and copies only the keys that appeared onto a fresh RechType, leaving absent ones at the
 * class defaults. toJson always writes all four keys in table order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeConfigOutput_RechTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RechargeConfigOutput.RechType>() {
    /**
     * Indexes match fromJson's cases: name 0, value 1, rechUrl 2, sort 3. Changing the order means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "rechUrl", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")

    /**
     * The capacity of 51 equals 21 prefix characters, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("RechargeConfigOutput.RechType")
            append(')')
        }

    /**
     * A key sent as null still sets its flag and so overwrites the default with null; a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechType {
        var name: String? = null
        var name_set = false
        var value: String? = null
        var value_set = false
        var rechUrl: String? = null
        var rechUrl_set = false
        var sort: Int? = null
        var sort_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    value_set = true
                }

                2 -> {
                    rechUrl = nullableStringAdapter.fromJson(reader)
                    rechUrl_set = true
                }

                3 -> {
                    // A fractional or out-of-range sort value makes nextInt throw and aborts the
                    // parse.
                    sort = nullableIntAdapter.fromJson(reader)
                    sort_set = true
                }
            }
        }
        reader.endObject()
        val result = RechargeConfigOutput.RechType()
        if (name_set) {
            result.name = name
        }
        if (value_set) {
            result.value = value
        }
        if (rechUrl_set) {
            result.rechUrl = rechUrl
        }
        if (sort_set) {
            result.sort = sort
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RechargeConfigOutput.RechType?,
    ) {
        // Null input is rejected; use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("rechUrl")
        nullableStringAdapter.toJson(writer, value_.rechUrl)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
