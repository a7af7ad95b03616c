/*
 * Converts a RechargeConfigOutput to and from a JSON object with the keys t, success, msg and
 * code. Each key uses its own adapter, taken from the Moshi instance passed to the constructor.
 * Reading matches names against a fixed options table, keeps each value in a local with a presence
 * flag, and copies only the flagged values onto a new object after the closing brace. Writing
 * always emits all four keys in the same order, and the nested t object goes to whatever adapter
 * Moshi supplies for RechargeConfigOutput.Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeConfigOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput>() {
    /**
     * The index order here must match the when branches in fromJson: "t" is 0, "success" 1, "msg"
     * 2 and "code" 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")
    private val nullableDataAdapter: JsonAdapter<RechargeConfigOutput.Data?> = moshi.adapter(RechargeConfigOutput.Data::class.java, emptySet(), "t")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "success"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RechargeConfigOutput"})"
    }

    /**
     * If a key appears twice, its last value wins, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): RechargeConfigOutput {
        reader.beginObject()
        var data: RechargeConfigOutput.Data? = null
        var dataSet = false
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property is assigned only when its key was present. An absent key keeps the
        // constructor's default, while a present key always assigns, even when the adapter
        // returned null.
        return RechargeConfigOutput().apply {
            if (dataSet) {
                this.t = data
            }
            if (successSet) {
                this.success = success
            }
            if (msgSet) {
                this.msg = msg
            }
            if (codeSet) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput?) {
        // The check runs before beginObject, so nothing reaches the writer when it throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
