/*
 * Parses and writes the Data payload of ZenvoDexOutput: game categories, a string-keyed firm
 * lookup, a list and a keyed grouping of ThirdDict entries, and a floating jackpot list. Each key
 * is dispatched to a collection adapter built from a parameterized type, so the elements are
 * parsed by Moshi's adapters for the element classes. The four nullable fields use seen flags to
 * keep constructor defaults when their keys are absent. floatingJackpot is non-nullable and is
 * handled through null checks instead.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZenvoDexOutput_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZenvoDexOutput.Data>() {
    /**
     * Index positions here drive the when below. The JSON key "gameCategories" fills the
     * gameCatList property; the other keys share their property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "gameCategories",
            "gameFirmMap",
            "hotGameData",
            "thirdDictMap",
            "floatingJackpot",
        )

    /**
     * Types.newParameterizedType keeps the element type that erasure would drop, so Moshi picks a
     * List adapter that parses GameCategory elements rather than untyped values.
     */
    private val nullableListOfGameCategoryAdapter: JsonAdapter<List<ZenvoDexOutput.GameCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZenvoDexOutput.GameCategory::class.java,
            ),
            emptySet(),
            "gameCatList",
        )

    private val nullableMapOfStringGameFirmAdapter:
        JsonAdapter<Map<String, ZenvoDexOutput.GameFirm>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ZenvoDexOutput.GameFirm::class.java,
            ),
            emptySet(),
            "gameFirmMap",
        )

    private val nullableListOfThirdDictAdapter: JsonAdapter<List<ZenvoDexOutput.ThirdDict>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZenvoDexOutput.ThirdDict::class.java,
            ),
            emptySet(),
            "hotGameData",
        )

    /**
     * This nested parameterized type reads a JSON object whose values are arrays. For example,
     * {"a":[...],"b":[]} yields a map with two entries, the second holding an empty list.
     */
    private val nullableMapOfStringListOfThirdDictAdapter:
        JsonAdapter<Map<String, List<ZenvoDexOutput.ThirdDict>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ZenvoDexOutput.ThirdDict::class.java,
                ),
            ),
            emptySet(),
            "thirdDictMap",
        )

    /**
     * This adapter is typed non-null, and a null result for this key is rejected in fromJson.
     */
    private val listOfFloatingJackpotAdapter: JsonAdapter<List<ZenvoDexOutput.FloatingJackpot>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZenvoDexOutput.FloatingJackpot::class.java,
            ),
            emptySet(),
            "floatingJackpot",
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ZenvoDexOutput.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): ZenvoDexOutput.Data {
        var gameCatList: List<ZenvoDexOutput.GameCategory>? = null
        var gameFirmMap: Map<String, ZenvoDexOutput.GameFirm>? = null
        var hotGameData: List<ZenvoDexOutput.ThirdDict>? = null
        var thirdDictMap: Map<String, List<ZenvoDexOutput.ThirdDict>>? = null
        var floatingJackpot: List<ZenvoDexOutput.FloatingJackpot>? = null
        // There is no seen flag for floatingJackpot. Because a parsed null is never stored, a null
        // local already means the key was absent.
        var seen0 = 0
        var seen1 = 0
        var seen2 = 0
        var seen3 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gameCatList = nullableListOfGameCategoryAdapter.fromJson(reader)
                    seen0 = 1
                }
                1 -> {
                    gameFirmMap = nullableMapOfStringGameFirmAdapter.fromJson(reader)
                    seen1 = 1
                }
                2 -> {
                    hotGameData = nullableListOfThirdDictAdapter.fromJson(reader)
                    seen2 = 1
                }
                3 -> {
                    thirdDictMap = nullableMapOfStringListOfThirdDictAdapter.fromJson(reader)
                    seen3 = 1
                }
                // An explicit JSON null here raises the exception built by Util.unexpectedNull,
                // which carries the reader's path, instead of storing null.
                4 ->
                    floatingJackpot = listOfFloatingJackpotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floatingJackpot", "floatingJackpot", reader)
            }
        }
        reader.endObject()
        return ZenvoDexOutput.Data().apply {
            if (seen0 == 1) {
                this.gameCatList = gameCatList
            }
            if (seen1 == 1) {
                this.gameFirmMap = gameFirmMap
            }
            if (seen2 == 1) {
                this.hotGameData = hotGameData
            }
            if (seen3 == 1) {
                this.thirdDictMap = thirdDictMap
            }
            // When the key was absent, the Elvis operator falls back to the value the no-argument
            // constructor already put in the property, so the property is reassigned unchanged.
            this.floatingJackpot = floatingJackpot ?: this.floatingJackpot
        }
    }

    /**
     * Unlike fromJson, this always writes all five keys, and the category list goes out under
     * "gameCategories" so the output uses the input's key names.
     */
    override fun toJson(writer: JsonWriter, `value_`: ZenvoDexOutput.Data?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gameCategories")
        nullableListOfGameCategoryAdapter.toJson(writer, `value_`.gameCatList)
        writer.name("gameFirmMap")
        nullableMapOfStringGameFirmAdapter.toJson(writer, `value_`.gameFirmMap)
        writer.name("hotGameData")
        nullableListOfThirdDictAdapter.toJson(writer, `value_`.hotGameData)
        writer.name("thirdDictMap")
        nullableMapOfStringListOfThirdDictAdapter.toJson(writer, `value_`.thirdDictMap)
        writer.name("floatingJackpot")
        listOfFloatingJackpotAdapter.toJson(writer, `value_`.floatingJackpot)
        writer.endObject()
    }
}
