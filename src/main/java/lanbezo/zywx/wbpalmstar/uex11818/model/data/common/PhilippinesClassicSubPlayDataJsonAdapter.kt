/*
 * Converts PhilippinesClassicSubPlayData to and from a JSON object with four required keys.
 * fromJson collects each known key into a nullable local, skips unknown keys, and throws if any
 * key is missing or null. The playItems array is handed to a list adapter, which decodes each
 * element with whatever adapter this Moshi instance supplies for PhilippinesClassicPlayItemData.
 * toJson writes the four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesClassicSubPlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhilippinesClassicSubPlayData>() {
    /**
     * The index of each name is the case number used in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("playCateCode", "playCode", "playItems", "isNeedUnique")

    /**
     * Shared by both string fields, playCateCode and playCode.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "playCateCode"
        )

    /**
     * Built from the parameterized type List<PhilippinesClassicPlayItemData>, so element decoding
     * is delegated per item.
     */
    private val listOfPhilippinesClassicPlayItemDataAdapter:
            JsonAdapter<List<PhilippinesClassicPlayItemData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PhilippinesClassicPlayItemData::class.java
            ), emptySet(), "playItems"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "isNeedUnique"
        )

    /**
     * Capacity 51 matches the result: 21 prefix characters, a 29-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("PhilippinesClassicSubPlayData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PhilippinesClassicSubPlayData {
        reader.beginObject()

        var playCateCode: String? = null
        var playCode: String? = null
        var playItems: List<PhilippinesClassicPlayItemData>? = null
        var isNeedUnique: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playCateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playCateCode",
                    "playCateCode",
                    reader
                )
                1 -> playCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playCode",
                    "playCode",
                    reader
                )
                // An empty array is accepted here; only a JSON null or an absent key is rejected.
                2 -> playItems =
                    listOfPhilippinesClassicPlayItemDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("playItems", "playItems", reader)
                3 -> isNeedUnique =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNeedUnique",
                        "isNeedUnique",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen in the loop throws missingProperty here, after the object is fully
        // consumed.
        return PhilippinesClassicSubPlayData(
                playCateCode = playCateCode ?: throw Util.missingProperty("playCateCode",
        "playCateCode", reader),
                playCode = playCode ?: throw Util.missingProperty("playCode", "playCode", reader),
                playItems = playItems ?: throw Util.missingProperty("playItems", "playItems",
        reader),
                isNeedUnique = isNeedUnique ?: throw Util.missingProperty("isNeedUnique",
        "isNeedUnique", reader)
                )
    }

    /**
     * A null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PhilippinesClassicSubPlayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("playCateCode")
        stringAdapter.toJson(writer, value_.playCateCode)
        writer.name("playCode")
        stringAdapter.toJson(writer, value_.playCode)
        writer.name("playItems")
        listOfPhilippinesClassicPlayItemDataAdapter.toJson(writer, value_.playItems)
        writer.name("isNeedUnique")
        booleanAdapter.toJson(writer, value_.isNeedUnique)
        writer.endObject()
    }
}
