/*
 * Converts JSON objects to and from PredictorHistoryAndListOutput.PredictorHistoryData, made of
 * two round strings and a list of FollowPlanOutput.PredictorInfo. Every field is nullable.
 * fromJson tracks which keys appeared and assigns only those onto a new instance, and toJson
 * writes all three names in a fixed order. Each list element is parsed by the adapter the given
 * Moshi resolves for PredictorInfo.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PredictorHistoryAndListOutput_PredictorHistoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<PredictorHistoryAndListOutput.PredictorHistoryData>() {
    /**
     * Indexes 0 to 2 returned by selectName follow this order and must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roundAll",
            "roundNow",
            "predictorInfoList")

    /**
     * One nullable String adapter serves both roundAll and roundNow.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "roundAll")

    /**
     * The list type is built as MutableList<FollowPlanOutput.PredictorInfo>, so a JSON array is
     * read into a list of those items, and a JSON null gives a null list rather than an error.
     */
    private val nullableMutableListOfPredictorInfoAdapter: JsonAdapter<List<FollowPlanOutput.PredictorInfo>?> = moshi.adapter<List<FollowPlanOutput.PredictorInfo>?>(Types.newParameterizedType(MutableList::class.java,
            FollowPlanOutput.PredictorInfo::class.java),
            emptySet(), "predictorInfoList")

    override fun toString(): String {
        val stringBuilder = StringBuilder(72)
        stringBuilder.append("GeneratedJsonAdapter(").append("PredictorHistoryAndListOutput.PredictorHistoryData").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): PredictorHistoryAndListOutput.PredictorHistoryData {
        var roundAll: String? = null
        var roundNow: String? = null
        var predictorInfoList: List<FollowPlanOutput.PredictorInfo>? = null
        var roundAll_set = false
        var roundNow_set = false
        var predictorInfoList_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"roundNow":null,"predictorInfoList":[]} sets roundNow to null and
            // predictorInfoList to an empty list, while roundAll keeps the value the constructor
            // gave it because its flag stays false.
            when (reader.selectName(options)) {
                0 -> {
                    roundAll = nullableStringAdapter.fromJson(reader)
                    roundAll_set = true
                }
                1 -> {
                    roundNow = nullableStringAdapter.fromJson(reader)
                    roundNow_set = true
                }
                2 -> {
                    predictorInfoList = nullableMutableListOfPredictorInfoAdapter.fromJson(reader)
                    predictorInfoList_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PredictorHistoryAndListOutput.PredictorHistoryData().apply {
            if (roundAll_set) {
                this.roundAll = roundAll
            }
            if (roundNow_set) {
                this.roundNow = roundNow
            }
            if (predictorInfoList_set) {
                this.predictorInfoList = predictorInfoList
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PredictorHistoryAndListOutput.PredictorHistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roundAll")
        nullableStringAdapter.toJson(writer, value_.roundAll)
        writer.name("roundNow")
        nullableStringAdapter.toJson(writer, value_.roundNow)
        writer.name("predictorInfoList")
        nullableMutableListOfPredictorInfoAdapter.toJson(writer, value_.predictorInfoList)
        writer.endObject()
    }
}
