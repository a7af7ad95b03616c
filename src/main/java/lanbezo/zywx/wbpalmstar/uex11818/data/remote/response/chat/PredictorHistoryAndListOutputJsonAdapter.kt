/*
 * Converts JSON objects to and from PredictorHistoryAndListOutput, which holds a success flag, two
 * message strings, an optional code and a nested PredictorHistoryData. fromJson matches each key
 * against the options table and reads its value with the adapter for that field's type. It then
 * copies only the values it found onto a new instance, so absent keys keep the class's own
 * defaults. The nested object goes through whatever adapter the given Moshi supplies for
 * PredictorHistoryData, and toJson writes the same five names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PredictorHistoryAndListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<PredictorHistoryAndListOutput>() {

    /**
     * The order of these names fixes the indexes that selectName returns and that fromJson
     * matches, so adding or reordering a name means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
            "msg",
            "info",
            "code",
            "predictorHistoryAndListData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullablePredictorHistoryDataAdapter: JsonAdapter<PredictorHistoryAndListOutput.PredictorHistoryData?> = moshi.adapter<PredictorHistoryAndListOutput.PredictorHistoryData?>(PredictorHistoryAndListOutput.PredictorHistoryData::class.java,
            emptySet(), "predictorHistoryAndListData")

    override fun toString(): String {
        val stringBuilder = StringBuilder(51)
        stringBuilder.append("GeneratedJsonAdapter(").append("PredictorHistoryAndListOutput").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): PredictorHistoryAndListOutput {
        var success: Boolean? = null
        var msg: String? = null
        var info: String? = null
        var code: Int? = null
        var predictorHistoryAndListData: PredictorHistoryAndListOutput.PredictorHistoryData? = null
        var code_set = false
        var predictorHistoryAndListData_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // success, msg and info reject an explicit JSON null with the exception from
                // Util.unexpectedNull, while a missing key leaves them untouched.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success",
                        reader)
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg",
                        "msg",
                        reader)
                2 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                        "info",
                        reader)
                // code and the nested data accept null; the _set flag records that the key
                // appeared, so an explicit null overwrites the default while an absent key does
                // not.
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                4 -> {
                    predictorHistoryAndListData = nullablePredictorHistoryDataAdapter.fromJson(reader)
                    predictorHistoryAndListData_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success":true,"code":null,"extra":1} yields success true, msg and info at
        // their defaults, code set to null, the nested data at its default, and extra skipped; if
        // a key repeats, the last value read wins.
        return PredictorHistoryAndListOutput().apply {
            this.success = success ?: this.success
            this.msg = msg ?: this.msg
            this.info = info ?: this.info
            if (code_set) {
                this.code = code
            }
            if (predictorHistoryAndListData_set) {
                this.predictorHistoryAndListData = predictorHistoryAndListData
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PredictorHistoryAndListOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named, even null ones; whether a null actually appears in the output
        // is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("predictorHistoryAndListData")
        nullablePredictorHistoryDataAdapter.toJson(writer, value_.predictorHistoryAndListData)
        writer.endObject()
    }
}
