/*
 * Reads and writes LiveGamePlayData as a JSON object holding a title, three boolean flags and a
 * subPlays list, with one shared boolean adapter serving every flag. fromJson accepts keys in any
 * order, skips unrecognised ones and checks all five fields only after endObject, so a missing key
 * surfaces as JsonDataException when the result is built. toJson writes all five keys in a fixed
 * order. It produces subPlays through a read-only List adapter, unlike the mutable lists used for
 * categories and plays.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGamePlayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveGamePlayData>() {
    /**
     * Order matters: selectName yields 0 for title through 4 for subPlays, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "showOdds", "showPrizeButton", "showTuChonButton", "subPlays")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The name hint refers only to the first flag; the same adapter also decodes showPrizeButton
     * and showTuChonButton.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showOdds")

    private val listOfLiveGameSubPlayDataAdapter: JsonAdapter<List<LiveGameSubPlayData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveGameSubPlayData::class.java),
            emptySet(),
            "subPlays"
        )

    override fun fromJson(reader: JsonReader): LiveGamePlayData {
        var result0: String? = null
        var result1: Boolean? = null
        var result2: Boolean? = null
        var result3: Boolean? = null
        var result4: List<LiveGameSubPlayData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOdds", "showOdds", reader)
                2 -> result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPrizeButton", "showPrizeButton", reader)
                3 -> result3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTuChonButton", "showTuChonButton", reader)
                // An empty array is accepted and gives an empty list; only a null value or an
                // absent key fails.
                4 -> result4 = listOfLiveGameSubPlayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subPlays", "subPlays", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"title":"A","showOdds":true,"x":1} skips x and ends the loop with result2
        // still null, so the showPrizeButton check throws before showTuChonButton or subPlays are
        // examined.
        return LiveGamePlayData(
            title = result0 ?: throw Util.missingProperty("title", "title", reader),
            showOdds = result1 ?: throw Util.missingProperty("showOdds", "showOdds", reader),
            showPrizeButton = result2 ?: throw Util.missingProperty("showPrizeButton", "showPrizeButton", reader),
            showTuChonButton = result3 ?: throw Util.missingProperty("showTuChonButton", "showTuChonButton", reader),
            subPlays = result4 ?: throw Util.missingProperty("subPlays", "subPlays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveGamePlayData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("showOdds")
        booleanAdapter.toJson(writer, value.showOdds)

        writer.name("showPrizeButton")
        booleanAdapter.toJson(writer, value.showPrizeButton)

        writer.name("showTuChonButton")
        booleanAdapter.toJson(writer, value.showTuChonButton)

        writer.name("subPlays")
        // subPlays is declared as List here rather than MutableList, so this adapter's type must
        // stay in step with the property's type.
        listOfLiveGameSubPlayDataAdapter.toJson(writer, value.subPlays)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveGamePlayData)"
}
