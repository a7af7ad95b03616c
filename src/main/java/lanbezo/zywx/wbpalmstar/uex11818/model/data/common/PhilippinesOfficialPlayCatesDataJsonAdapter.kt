/*
 * Converts PhilippinesOfficialPlayCatesData to and from a JSON object with the keys "isJackpot"
 * and "playCates", handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the keys in any order, collects them into nullable locals, and builds the
 * object only after the whole JSON object is consumed. toJson always writes both keys, in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesOfficialPlayCatesDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhilippinesOfficialPlayCatesData>() {
    /**
     * The option indices drive the branches in fromJson: 0 is isJackpot and 1 is playCates, so
     * reordering these strings would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isJackpot", "playCates")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isJackpot")
    private val listOfPhilippinesOfficialPlaysDataAdapter:
            JsonAdapter<List<PhilippinesOfficialPlaysData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhilippinesOfficialPlaysData::class.java),
        emptySet(), "playCates")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PhilippinesOfficialPlayCatesData"})"
    }

    override fun fromJson(reader: JsonReader):
            PhilippinesOfficialPlayCatesData {
        var isJackpot: Boolean? = null
        var playCates: List<PhilippinesOfficialPlaysData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key that is absent fails only
                // after endObject, through missingProperty.
                0 -> isJackpot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isJackpot",
                    "isJackpot", reader)
                1 -> playCates = listOfPhilippinesOfficialPlaysDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playCates", "playCates", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If a key repeats, the last value read wins, because the local is simply overwritten.
        return PhilippinesOfficialPlayCatesData(isJackpot = isJackpot ?:
        throw Util.missingProperty("isJackpot", "isJackpot", reader),
                playCates = playCates ?: throw Util.missingProperty("playCates", "playCates", reader))
    }

    override fun toJson(writer: JsonWriter,
                        value_: PhilippinesOfficialPlayCatesData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isJackpot")
        booleanAdapter.toJson(writer, value_.isJackpot)
        writer.name("playCates")
        listOfPhilippinesOfficialPlaysDataAdapter.toJson(writer, value_.playCates)
        writer.endObject()
    }
}
