/*
 * Reads and writes LiveGamePlayCateData as a JSON object with the keys uniqueId, showJackpot and
 * plays, each handled by an adapter that Moshi resolves once when this adapter is built. fromJson
 * stores fields in nullable locals as names arrive in any order, then checks them all when it
 * builds the result. toJson always writes the three keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGamePlayCateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveGamePlayCateData>() {
    /**
     * selectName returns a key's position in this list, and that position must match the when
     * branches below: uniqueId is 0, showJackpot 1, plays 2, and any other key -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqueId", "showJackpot", "plays")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uniqueId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showJackpot")

    private val mutableListOfLiveGamePlayDataAdapter: JsonAdapter<MutableList<LiveGamePlayData>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, LiveGamePlayData::class.java),
            emptySet(),
            "plays"
        )

    override fun fromJson(reader: JsonReader): LiveGamePlayCateData {
        var result0: String? = null
        var result1: Boolean? = null
        var result2: MutableList<LiveGamePlayData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId", "uniqueId", reader)
                1 -> result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showJackpot", "showJackpot", reader)
                2 -> result2 = mutableListOfLiveGamePlayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plays", "plays", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are dropped, so a round trip through this adapter loses
                    // any extra JSON fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields are checked in declaration order, so an object missing both uniqueId and plays
        // reports uniqueId first; the transient name is not set here and keeps its default.
        return LiveGamePlayCateData(
            uniqueId = result0 ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
            showJackpot = result1 ?: throw Util.missingProperty("showJackpot", "showJackpot", reader),
            plays = result2 ?: throw Util.missingProperty("plays", "plays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveGamePlayCateData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value.uniqueId)

        writer.name("showJackpot")
        booleanAdapter.toJson(writer, value.showJackpot)

        writer.name("plays")
        mutableListOfLiveGamePlayDataAdapter.toJson(writer, value.plays)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveGamePlayCateData)"
}
