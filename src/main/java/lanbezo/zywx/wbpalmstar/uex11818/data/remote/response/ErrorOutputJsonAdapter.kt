/*
 * Reads and writes ErrorOutput as JSON with Moshi, using one nullable adapter per value type: Int
 * serves both code and statusCode, and String serves both msg and info. code is a constructor
 * parameter with a default, so fromJson tracks it in a bit mask rather than a flag. The mask
 * chooses between the direct constructor and a cached reflective call to the synthetic defaults
 * constructor. The other four fields are properties, set after construction only when their keys
 * appeared.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ErrorOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorOutput>() {
    /**
     * selectName returns positions in this list, so 0 is code and 4 is statusCode in the when
     * below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("code", "success", "msg", "info", "statusCode")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    @Volatile
    private var constructorRef: Constructor<ErrorOutput>? = null

    override fun toString(): String {
        val s = StringBuilder(33).append("GeneratedJsonAdapter(").
            append("ErrorOutput").
            append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): ErrorOutput {
        reader.beginObject()
        var success: Boolean? = null
        var msg: String? = null
        var info: String? = null
        var code: Int? = null
        var statusCode: Int? = null
        // Each set bit asks the defaults constructor to use that parameter's default; starting at
        // -1 means all defaults, and reading code clears bit 1, leaving 0xfffffffd.
        var mask0 = -1
        var success_set = false
        var msg_set = false
        var info_set = false
        var statusCode_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    // Clears only bit 1, so a code key sent as JSON null still counts as given,
                    // and null is passed instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                3 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    info_set = true
                }
                4 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCode_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = if (mask0 == 0xfffffffd.toInt()) {
            // The code parameter was read, invoke the constructor directly
            ErrorOutput(
                code = code
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorOutput> = this.constructorRef ?:
            ErrorOutput::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: msg, code, mask, marker. The msg bit stays
            // set, so msg takes its default here and is replaced below only if the key appeared.
            localConstructor.newInstance(
                null, // message
                code, // code
                mask0,
                null)
        }
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (info_set) {
            result.info = info
        }
        if (statusCode_set) {
            result.statusCode = statusCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ErrorOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
