/*
 * Reads and writes AnalysisResultData as a JSON object of six string-to-integer maps. fromJson
 * scans the object once, storing each recognized key's map in a nullable local, then builds the
 * data class with an empty map for any key left unset. toJson writes all six keys in a fixed
 * order. One shared map adapter handles every field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AnalysisResultData]; keys missing from the JSON fall back to empty maps.
 */
class AnalysisResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisResultData>() {

    /**
     * Positions here are the indices selectName returns, matching when branches 0 to 5; reordering
     * one list without the other would put maps into the wrong fields.
     */
    private val options = JsonReader.Options.of("unit", "dozen", "hundred", "thousand", "l2", "l3")

    /**
     * The value type is boxed Integer, because a generic type argument can't be the primitive int.
     */
    private val mapAdapter = moshi.adapter<HashMap<String, Int>>(
        Types.newParameterizedType(
            HashMap::class.java,
            String::class.java,
            java.lang.Integer::class.java
        ),
        kotlin.collections.emptySet(),
        "unit"
    )

    override fun toString() = "GeneratedJsonAdapter(AnalysisResultData)"

    override fun fromJson(reader: JsonReader): AnalysisResultData {
        var unit: HashMap<String, Int>? = null
        var dozen: HashMap<String, Int>? = null
        var hundred: HashMap<String, Int>? = null
        var thousand: HashMap<String, Int>? = null
        var l2: HashMap<String, Int>? = null
        var l3: HashMap<String, Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                // A key present with JSON null throws instead of defaulting, so {"l2":null} fails
                // while omitting l2 gives an empty map.
                0 -> unit = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                1 -> dozen = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dozen", "dozen", reader)
                2 -> hundred = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hundred", "hundred", reader)
                3 -> thousand = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thousand", "thousand", reader)
                4 -> l2 = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l2", "l2", reader)
                5 -> l3 = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l3", "l3", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Each hashMapOf call creates a separate new map, so fallback maps are never shared
        // between fields or between results.
        return AnalysisResultData(
            unit = unit ?: hashMapOf(),
            dozen = dozen ?: hashMapOf(),
            hundred = hundred ?: hashMapOf(),
            thousand = thousand ?: hashMapOf(),
            l2 = l2 ?: hashMapOf(),
            l3 = l3 ?: hashMapOf()
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisResultData?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("unit"); mapAdapter.toJson(writer, v.unit)
        writer.name("dozen"); mapAdapter.toJson(writer, v.dozen)
        writer.name("hundred"); mapAdapter.toJson(writer, v.hundred)
        writer.name("thousand"); mapAdapter.toJson(writer, v.thousand)
        writer.name("l2"); mapAdapter.toJson(writer, v.l2)
        writer.name("l3"); mapAdapter.toJson(writer, v.l3)
        writer.endObject()
    }
}
