/*
 * Converts the "other" summary object of the agent-lower response between JSON and
 * MemberAgentQueryLowerOutput.Other, whose four totals are all held as strings. fromJson collects
 * each key into a local variable with a presence flag. It then starts from a default Other and
 * copies in only the keys that appeared, so missing keys keep their defaults. toJson writes all
 * four keys every time, in one fixed order, and a single string adapter serves all of them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberAgentQueryLowerOutput_OtherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerOutput.Other>() {
    /**
     * selectName returns the position in this list, 0 to 3, and each position matches a when
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCommAmount", "totalValidBetAmount",
            "totalFirstRechAmount", "totalRechAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "totalCommAmount")

    /**
     * The capacity of 55 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerOutput.Other").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberAgentQueryLowerOutput.Other {
        reader.beginObject()
        var totalCommAmount: String? = null
        // Unlike the outer adapter, this one accepts null from the string adapter. The flag
        // records that the key was present, so a JSON null replaces the default value.
        var totalCommAmount_set = false
        var totalValidBetAmount: String? = null
        var totalValidBetAmount_set = false
        var totalFirstRechAmount: String? = null
        var totalFirstRechAmount_set = false
        var totalRechAmount: String? = null
        var totalRechAmount_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCommAmount = stringAdapter.fromJson(reader)
                    totalCommAmount_set = true
                }

                1 -> {
                    totalValidBetAmount = stringAdapter.fromJson(reader)
                    totalValidBetAmount_set = true
                }

                2 -> {
                    totalFirstRechAmount = stringAdapter.fromJson(reader)
                    totalFirstRechAmount_set = true
                }

                3 -> {
                    totalRechAmount = stringAdapter.fromJson(reader)
                    totalRechAmount_set = true
                }

                -1 -> {
                    // Any key outside the four names returns -1, and it is skipped together with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"totalRechAmount":"10"} yields an Other whose totalRechAmount is "10",
        // while its other three fields stay as the constructor set them.
        return MemberAgentQueryLowerOutput.Other().apply {
            if (totalCommAmount_set) {
                this.totalCommAmount = totalCommAmount
            }
            if (totalValidBetAmount_set) {
                this.totalValidBetAmount = totalValidBetAmount
            }
            if (totalFirstRechAmount_set) {
                this.totalFirstRechAmount = totalFirstRechAmount
            }
            if (totalRechAmount_set) {
                this.totalRechAmount = totalRechAmount
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberAgentQueryLowerOutput.Other?) {
        // Writing null directly throws, so a nullSafe() wrapper is needed for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCommAmount")
        stringAdapter.toJson(writer, value.totalCommAmount)
        writer.name("totalValidBetAmount")
        stringAdapter.toJson(writer, value.totalValidBetAmount)
        writer.name("totalFirstRechAmount")
        stringAdapter.toJson(writer, value.totalFirstRechAmount)
        writer.name("totalRechAmount")
        stringAdapter.toJson(writer, value.totalRechAmount)
        writer.endObject()
    }
}
