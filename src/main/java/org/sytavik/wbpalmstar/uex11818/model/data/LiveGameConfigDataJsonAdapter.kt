/*
 * Reads and writes LiveGameConfigData as a JSON object whose only recognised key is playCates, and
 * hands that array to a Moshi list adapter built once for MutableList of LiveGamePlayCateData.
 * fromJson gathers the value into a nullable local and builds the data class only after endObject.
 * As a result, both an explicit null and a missing key raise JsonDataException instead of giving
 * an empty list.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGameConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveGameConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playCates")

    private val mutableListOfLiveGamePlayCateDataAdapter: JsonAdapter<MutableList<LiveGamePlayCateData>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, LiveGamePlayCateData::class.java),
            emptySet(),
            "playCates"
        )

    override fun fromJson(reader: JsonReader): LiveGameConfigData {
        var result0: MutableList<LiveGamePlayCateData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the playCates key appears twice, the later value overwrites the earlier one,
                // so the last one wins.
                0 -> result0 = mutableListOfLiveGamePlayCateDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCates", "playCates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so an unknown
                    // key with a nested object or array is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LiveGameConfigData(
            playCates = result0 ?: throw Util.missingProperty("playCates", "playCates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveGameConfigData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("playCates")
        mutableListOfLiveGamePlayCateDataAdapter.toJson(writer, value.playCates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveGameConfigData)"
}
