/*
 * Converts between JSON objects and PhilippinesClassicPlayData using Moshi. Reading fills five
 * nullable locals while the object is scanned, then builds the data class only once every field
 * has been seen. Writing always emits all five keys in a fixed order, whatever order they had on
 * input. The delegate adapters are fetched from Moshi once at construction and reused for every
 * call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesClassicPlayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhilippinesClassicPlayData>() {
    /**
     * The position of each name here is the index selectName returns in fromJson: 0 is title and 4
     * is subPlays. Reordering these names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "showOdds",
            "showLuckyPick", "showPrizeButton", "subPlays")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * This one Boolean adapter serves all three flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "showOdds")

    /**
     * Built from a parameterized List type so that each element is decoded by the adapter Moshi
     * has for PhilippinesClassicSubPlayData.
     */
    private val listOfPhilippinesClassicSubPlayDataAdapter:
            JsonAdapter<List<PhilippinesClassicSubPlayData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PhilippinesClassicSubPlayData::class.java), emptySet(), "subPlays")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PhilippinesClassicPlayData").append(')')
        }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A key present
     * with a JSON null fails at once with unexpectedNull, while a key that is absent fails with
     * missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): PhilippinesClassicPlayData {
        var title: String? = null
        var showOdds: Boolean? = null
        var showLuckyPick: Boolean? = null
        var showPrizeButton: Boolean? = null
        var subPlays: List<PhilippinesClassicSubPlayData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> showOdds = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showOdds", "showOdds", reader)
                2 -> showLuckyPick = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showLuckyPick", "showLuckyPick", reader)
                3 -> showPrizeButton = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showPrizeButton", "showPrizeButton", reader)
                4 -> subPlays = listOfPhilippinesClassicSubPlayDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subPlays", "subPlays", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name so the reader lands on the
                    // next property; unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required-field checks, so those checks run only
        // on a fully read object.
        reader.endObject()
        return PhilippinesClassicPlayData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            showOdds = showOdds ?: throw Util.missingProperty("showOdds", "showOdds", reader),
            showLuckyPick = showLuckyPick ?: throw Util.missingProperty("showLuckyPick",
                    "showLuckyPick", reader),
            showPrizeButton = showPrizeButton ?: throw Util.missingProperty("showPrizeButton",
                    "showPrizeButton", reader),
            subPlays = subPlays ?: throw Util.missingProperty("subPlays", "subPlays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhilippinesClassicPlayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("showOdds")
        booleanAdapter.toJson(writer, value_.showOdds)
        writer.name("showLuckyPick")
        booleanAdapter.toJson(writer, value_.showLuckyPick)
        writer.name("showPrizeButton")
        booleanAdapter.toJson(writer, value_.showPrizeButton)
        writer.name("subPlays")
        listOfPhilippinesClassicSubPlayDataAdapter.toJson(writer, value_.subPlays)
        writer.endObject()
    }
}
