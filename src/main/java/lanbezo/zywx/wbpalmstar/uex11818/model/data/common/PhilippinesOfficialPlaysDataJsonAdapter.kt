/*
 * Reads and writes PhilippinesOfficialPlaysData as a JSON object with the keys playCateCode, plays
 * and playCateName, using Moshi. fromJson matches each key by its position in options and passes
 * the value to the string or list adapter. It skips unknown keys, then builds the object. toJson
 * writes all three fields in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesOfficialPlaysDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhilippinesOfficialPlaysData>(){

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * strings changes which field each value is stored in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "plays", "playCateName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "playCateCode")

    /**
     * Built once from a parameterized List type, so each element is decoded by the adapter Moshi
     * supplies for PhilippinesOfficialPlayDetailData.
     */
    private val listOfPhilippinesOfficialPlayDetailDataAdapter: JsonAdapter<List<PhilippinesOfficialPlayDetailData>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, PhilippinesOfficialPlayDetailData::class.java), emptySet(), "plays")

    override fun toString(): String {
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("PhilippinesOfficialPlaysData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PhilippinesOfficialPlaysData {
        reader.beginObject()
        var playCateCode: String? = null
        var plays: List<PhilippinesOfficialPlayDetailData>? = null
        var playCateName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws here, while a key that
                // never appears just leaves its local variable null.
                0 -> playCateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateCode", "playCateCode", reader)
                1 -> plays = listOfPhilippinesOfficialPlayDetailDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plays", "plays", reader)
                2 -> playCateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateName", "playCateName", reader)
                -1 -> {
                    // A result of -1 means the name is not in options; skipping both the name and
                    // its value keeps the reader positioned at the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // playCateName is optional: when it is absent the two-argument constructor is called.
        // playCateCode and plays are required on both paths and throw missingProperty if they were
        // never read.
        return if (playCateName != null) {
            PhilippinesOfficialPlaysData(playCateCode ?: throw Util.missingProperty("playCateCode", "playCateCode", reader),
                plays ?: throw Util.missingProperty("plays", "plays", reader),
                playCateName
            )
        } else {
            PhilippinesOfficialPlaysData(playCateCode ?: throw Util.missingProperty("playCateCode", "playCateCode", reader),
                plays ?: throw Util.missingProperty("plays", "plays", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhilippinesOfficialPlaysData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they arrived in when read.
        writer.beginObject()
        writer.name("playCateCode")
        stringAdapter.toJson(writer, value_.playCateCode)
        writer.name("plays")
        listOfPhilippinesOfficialPlayDetailDataAdapter.toJson(writer, value_.plays)
        writer.name("playCateName")
        stringAdapter.toJson(writer, value_.playCateName)
        writer.endObject()
    }

}
