/*
 * Reads and writes the play response object with Moshi. fromJson walks the JSON object, hands the
 * single known key to a map adapter, skips every other key, and then applies the result to a fresh
 * instance. toJson writes that one key back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayDataOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayDataOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playMap")

    /**
     * Map adapter with String keys, where each value is decoded by whichever adapter Moshi
     * supplies for Play.
     */
    private val nullableMapOfStringPlayAdapter: JsonAdapter<Map<String, PlayDataOutput.Play>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PlayDataOutput.Play::class.java), emptySet(), "playMap")

    override fun toString(): String = "GeneratedJsonAdapter(${"PlayDataOutput"})"

    override fun fromJson(reader: JsonReader): PlayDataOutput {
        var playMap: Map<String, PlayDataOutput.Play>? = null
        // Presence is tracked separately, so an absent key leaves the property's default while an
        // explicit null still assigns null.
        var playMapSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    playMap = nullableMapOfStringPlayAdapter.fromJson(reader)
                    playMapSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayDataOutput().apply {
            if (playMapSet) this.playMap = playMap
        }
    }

    override fun toJson(writer: JsonWriter, value: PlayDataOutput?) {
        // A top-level null is rejected here, so callers writing nullable values need to go through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playMap")
        nullableMapOfStringPlayAdapter.toJson(
            writer,
            value.playMap,
        )
        writer.endObject()
    }
}
