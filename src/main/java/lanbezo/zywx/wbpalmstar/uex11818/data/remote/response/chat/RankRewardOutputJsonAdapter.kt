/*
 * Converts JSON objects to and from RankRewardOutput. fromJson reads the four keys with nullable
 * adapters, remembers which ones appeared, and sets only those on a new RankRewardOutput; toJson
 * writes all four in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankRewardOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RankRewardOutput>() {

    /**
     * selectName returns the index of a matching name in this list, 0 for success through 3 for
     * code, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "info", "code")

    /**
     * The boxed Boolean type lets a JSON null be read as null instead of failing, and the nullable
     * success property can hold it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(").append("RankRewardOutput").append(')').toString()
        }
    }

    override fun fromJson(reader: JsonReader): RankRewardOutput {
        var success: Boolean? = null
        var msg: String? = null
        var info: String? = null
        var code: Int? = null
        var success_set = false
        var msg_set = false
        var info_set = false
        var code_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlike the success, msg and info fields of PredictorHistoryAndListOutput, every
            // field here takes a JSON null without throwing.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                2 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    info_set = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property of RankRewardOutput starts as null, so an absent key and an explicit null
        // give the same result; for example {"code":0} gives code 0 and null success, msg and
        // info.
        return RankRewardOutput().apply {
            if (success_set) {
                this.success = success
            }
            if (msg_set) {
                this.msg = msg
            }
            if (info_set) {
                this.info = info
            }
            if (code_set) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankRewardOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named here; whether they reach the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
