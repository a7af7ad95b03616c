/*
 * Reads and writes FollowPlanOutput as a JSON object with Moshi. success, msg and info are
 * non-null properties. An explicit JSON null for any of them throws through Util.unexpectedNull,
 * while a missing key leaves the default false or empty string. code and predictorInfoList are
 * nullable and use set flags, so a JSON null does overwrite their defaults. The list is handled by
 * a parameterized List delegate that Moshi builds for PredictorInfo elements.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowPlanOutputJsonAdapter(moshi: Moshi) : JsonAdapter<FollowPlanOutput>() {
    /**
     * The option order differs from the property order: index 0 is "success" and index 4 is
     * "predictorInfoList", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "info",
            "code", "predictorInfoList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * Types.newParameterizedType builds the List<PredictorInfo> type, so Moshi returns a list
     * delegate that reads each element as a PredictorInfo.
     */
    private val nullableMutableListOfPredictorInfoAdapter: JsonAdapter<List<FollowPlanOutput.PredictorInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    FollowPlanOutput.PredictorInfo::class.java), emptySet(),
                    "predictorInfoList")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("FollowPlanOutput").append(')')
        }

    override fun fromJson(reader: JsonReader): FollowPlanOutput {
        // These locals stay null only when the key never appeared, because a JSON null for
        // success, msg or info throws; that is why they need no set flags.
        var success: Boolean? = null
        var msg: String? = null
        var info: String? = null
        var code: Int? = null
        var predictorInfoList: List<FollowPlanOutput.PredictorInfo>? = null
        var code_set = false
        var predictorInfoList_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader)
                    if (msg == null) {
                        throw Util.unexpectedNull("msg", "msg", reader)
                    }
                }
                2 -> {
                    info = stringAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                4 -> {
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
        // Example: {"success":true,"code":null} gives success true, msg and info "", code null in
        // place of its default 0, and predictorInfoList still null.
        return FollowPlanOutput().apply {
            this.success = success ?: this.success
            this.msg = msg ?: this.msg
            this.info = info ?: this.info
            if (code_set) {
                this.code = code
            }
            if (predictorInfoList_set) {
                this.predictorInfoList = predictorInfoList
            }
        }
    }

    /**
     * Always writes all five names; a null value_ throws, so callers that want null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FollowPlanOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // success is a non-null Boolean, so the non-null delegate is used here.
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("predictorInfoList")
        nullableMutableListOfPredictorInfoAdapter.toJson(writer, value_.predictorInfoList)
        writer.endObject()
    }
}
