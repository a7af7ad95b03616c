/*
 * Converts PhilippinesClassicPlayCateData to and from a JSON object with four required keys. Each
 * field has its own delegate adapter, taken from Moshi once when the adapter is built. fromJson
 * reads the keys in any order into nullable locals, fails at once on an explicit JSON null and
 * skips unknown keys. It checks for absent keys only after the object closes. toJson writes the
 * same four keys in a fixed order and never writes name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesClassicPlayCateDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhilippinesClassicPlayCateData>() {
    /**
     * The index order here sets the when branches below: 0 uniqueId, 1 showJackpot, 2 handicap, 3
     * plays.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uniqueId", "showJackpot", "handicap", "plays")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uniqueId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showJackpot")
    /**
     * How a handicap value looks in JSON depends on the adapter Moshi returns for HandicapType.
     */
    private val handicapTypeAdapter: JsonAdapter<HandicapType> =
        moshi.adapter(HandicapType::class.java, emptySet(), "handicap")
    private val mutableListOfPhilippinesClassicPlayDataAdapter:
        JsonAdapter<MutableList<PhilippinesClassicPlayData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhilippinesClassicPlayData::class.java),
            emptySet(),
            "plays",
        )

    override fun fromJson(reader: JsonReader): PhilippinesClassicPlayCateData {
        var uniqueId: String? = null
        // Nullable locals let the final check tell an absent key apart from a false or empty
        // value.
        var showJackpot: Boolean? = null
        var handicap: HandicapType? = null
        var plays: MutableList<PhilippinesClassicPlayData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    uniqueId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uniqueId", "uniqueId", reader)

                // Example: "showJackpot":null throws unexpectedNull here, but leaving the key out
                // throws missingProperty after endObject.
                1 ->
                    showJackpot =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showJackpot", "showJackpot", reader)

                2 ->
                    handicap =
                        handicapTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("handicap", "handicap", reader)

                // If plays appears twice, the later list replaces the earlier one.
                3 ->
                    plays =
                        mutableListOfPhilippinesClassicPlayDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("plays", "plays", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object has been read, so each key may
        // appear anywhere within it.
        reader.endObject()
        // name is not a constructor parameter, so the decoded object keeps its empty default name.
        return PhilippinesClassicPlayCateData(
            uniqueId = uniqueId
                ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
            showJackpot = showJackpot
                ?: throw Util.missingProperty("showJackpot", "showJackpot", reader),
            handicap = handicap
                ?: throw Util.missingProperty("handicap", "handicap", reader),
            plays = plays
                ?: throw Util.missingProperty("plays", "plays", reader),
        )
    }

    /**
     * The nullable parameter follows the JsonAdapter signature, and null values have to go through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PhilippinesClassicPlayCateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("showJackpot")
        booleanAdapter.toJson(writer, value_.showJackpot)
        writer.name("handicap")
        handicapTypeAdapter.toJson(writer, value_.handicap)
        writer.name("plays")
        // name is never written, so a round trip through JSON drops any value set on it.
        mutableListOfPhilippinesClassicPlayDataAdapter.toJson(writer, value_.plays)
        writer.endObject()
    }

    /**
     * The builder is presized to 52 characters for the fixed label.
     */
    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter").append('(').append("PhilippinesClassicPlayCateData")
                .append(')')
        }
    }
}
