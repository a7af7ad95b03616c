/*
 * Converts OnlineUserOutput to and from JSON with Moshi. fromJson matches each key against options
 * by index, reads the value with the adapter for its type, and records which keys appeared. Only
 * the keys that appeared are copied onto a fresh OnlineUserOutput, so absent keys keep the
 * object's defaults. toJson writes the same four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnlineUserOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineUserOutput>() {
    /**
     * selectName returns the position of the key in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * This adapter is shared by both t and code, since both are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    override fun toString(): String = "GeneratedJsonAdapter(" + "OnlineUserOutput" + ')'

    override fun fromJson(reader: JsonReader): OnlineUserOutput {
        var t: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags tell a key sent as JSON null apart from a missing key. The first overwrites
        // the field with null, while the second leaves it untouched.
        var tSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableIntAdapter.fromJson(reader)
                    tSet = true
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is built only after the whole object has been read, using the no-argument
        // constructor.
        var result = OnlineUserOutput()
        if (tSet) {
            result.t = t
        }
        if (successSet) {
            result.success = success
        }
        if (msgSet) {
            result.msg = msg
        }
        if (codeSet) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: OnlineUserOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableIntAdapter.toJson(writer, value.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
