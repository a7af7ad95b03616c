/*
 * Reads and writes PhilippinesClassicConfigData as a JSON object whose only known key is
 * playCates. The list adapter is built once from the Moshi instance, and it hands each element to
 * the adapter Moshi supplies for PhilippinesClassicPlayCateData. fromJson collects the field into
 * a nullable local and skips any other key. It builds the data class only after the object is
 * closed, so a missing or null playCates raises a JsonDataException. toJson rejects a null value
 * outright and writes the single key back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesClassicConfigDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhilippinesClassicConfigData>() {
    /**
     * selectName returns 0 when the next name is playCates and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playCates")
    /**
     * Asks Moshi for a List of PhilippinesClassicPlayCateData, and the field name is passed for
     * its error messages.
     */
    private val mutableListOfPhilippinesClassicPlayCateDataAdapter: JsonAdapter<MutableList<PhilippinesClassicPlayCateData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhilippinesClassicPlayCateData::class.java),
            emptySet(),
            "playCates",
        )

    override fun fromJson(reader: JsonReader): PhilippinesClassicConfigData {
        var playCates: MutableList<PhilippinesClassicPlayCateData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here. If the key repeats, the later list
                // replaces the earlier one.
                0 -> playCates = mutableListOfPhilippinesClassicPlayCateDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playCates", "playCates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be consumed so the reader
                    // stops at the next name or at the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips other, leaves playCates null, and throws missingProperty at
        // this point.
        return PhilippinesClassicConfigData(
            playCates = playCates
                ?: throw Util.missingProperty("playCates", "playCates", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhilippinesClassicConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playCates")
        // Written as a JSON array, with each element passed to the element adapter.
        mutableListOfPhilippinesClassicPlayCateDataAdapter.toJson(writer, value_.playCates)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter").append('(').append("PhilippinesClassicConfigData").append(')')
        }
    }
}
