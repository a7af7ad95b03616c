/*
 * Converts GrabRedEnpOutput to and from JSON with Moshi. Besides its own nested t, it reads and
 * writes the inherited success, msg and code properties. It hands the nested object to whichever
 * Data adapter Moshi supplies, and uses boxed adapters for the scalars. fromJson records which
 * keys were present and assigns only those after the object closes, so an absent key keeps the
 * constructor's value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @hide	 */
class GrabRedEnpOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GrabRedEnpOutput>() {
    /**
     * The order here defines the selectName indexes 0 to 3 matched in fromJson. The inherited keys
     * success, msg and code come after t.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "t",
            "success",
            "msg",
            "code")

    /**
     * Moshi resolves the adapter for the nested Data class. The entire t object, including its own
     * unknown keys, is consumed by that adapter before control returns to the loop here.
     */
    private val nullableDataAdapter: JsonAdapter<GrabRedEnpOutput.Data?> = moshi
            .adapter(GrabRedEnpOutput.Data::class.java, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(${"GrabRedEnpOutput"})"

    override fun fromJson(reader: JsonReader): GrabRedEnpOutput {
        var t_: GrabRedEnpOutput.Data? = null
        var success_: Boolean? = null
        var msg_: String? = null
        var code_: Int? = null
        var t_isSet = false
        var success_isSet = false
        var msg_isSet = false
        var code_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown top-level keys take the -1 branch and are skipped together with their whole
            // value, so a nested object or array under an unknown key is passed over too.
            when (reader.selectName(options)) {
                0 -> {
                    // t
                    t_ = nullableDataAdapter.fromJson(reader)
                    t_isSet = true
                }
                1 -> {
                    // success
                    success_ = nullableBooleanAdapter.fromJson(reader)
                    success_isSet = true
                }
                2 -> {
                    // msg
                    msg_ = nullableStringAdapter.fromJson(reader)
                    msg_isSet = true
                }
                3 -> {
                    // code
                    code_ = nullableIntAdapter.fromJson(reader)
                    code_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                	reader.skipName()
                	reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"success":true,"code":0} yields success true and code 0, while t and msg
        // keep their constructor values.
        val _result = GrabRedEnpOutput().apply {
            if (t_isSet) {
                this.t = t_
            }
            if (success_isSet) {
                this.success = success_
            }
            if (msg_isSet) {
                this.msg = msg_
            }
            if (code_isSet) {
                this.code = code_
            }
        }
        return _result
    }

    /**
     * The keys are written in the same order as options. t is serialized through the Data adapter,
     * and a null property still emits its name before the value.
     */
    override fun toJson(writer: JsonWriter, value_: GrabRedEnpOutput?) {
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
