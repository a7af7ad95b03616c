/*
 * Reads and writes the Data payload as a JSON object with wdRate and userAcList. Unknown keys are
 * skipped, and a key present with null still overwrites the default. Absent keys leave the
 * no-argument constructor's values on the returned object. The list adapter is built for a
 * parameterized List of UserActivity, so each element goes through the UserActivity adapter that
 * Moshi resolves.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserWdActivityOutput_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserWdActivityOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wdRate",
        "userAcList")

    /**
     * Uses the boxed Double type, so {"wdRate":null} gives null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "wdRate")

    /**
     * Built from Types.newParameterizedType so Moshi sees the element type; an empty JSON array
     * gives an empty list, and a JSON null gives null.
     */
    private val nullableMutableListOfUserActivityAdapter:
            JsonAdapter<List<UserWdActivityOutput.UserActivity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserWdActivityOutput.UserActivity::class.java), emptySet(), "userAcList")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserWdActivityOutput.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): UserWdActivityOutput.Data {
        var wdRate: Double? = null
        var userAcList: List<UserWdActivityOutput.UserActivity>? = null

        var wdRate_set = false
        var userAcList_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wdRate = nullableDoubleAdapter.fromJson(reader)
                    wdRate_set = true
                }
                1 -> {
                    userAcList = nullableMutableListOfUserActivityAdapter.fromJson(reader)
                    userAcList_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys seen in the input are copied; for {"wdRate":1.5} userAcList keeps its default
        // of null.
        return UserWdActivityOutput.Data().apply {
            if (wdRate_set) this.wdRate = wdRate
            if (userAcList_set) this.userAcList = userAcList
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wdRate")
        nullableDoubleAdapter.toJson(writer, value_.wdRate)
        writer.name("userAcList")
        nullableMutableListOfUserActivityAdapter.toJson(writer, value_.userAcList)
        writer.endObject()
    }
}
