/*
 * Converts CaptchaVerifyOutput to and from a JSON object with the keys t, success, msg and code.
 * fromJson makes one pass over the object. It matches each key by its position in a fixed options
 * table and reads the value with a per-type adapter obtained from the Moshi instance given to the
 * constructor. Only the keys that actually appeared are copied onto a freshly constructed object.
 * toJson writes the same four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaptchaVerifyOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptchaVerifyOutput>() {
    /**
     * The order here is the contract with fromJson: selectName returns 0 for "t", 1 for "success",
     * 2 for "msg", 3 for "code", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * One adapter serves both String fields, t and msg; the name passed here is only the first
     * field it is used for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "t",
        )

    /**
     * The boxed type is requested so that a JSON null reads as null instead of being rejected as
     * it would be for a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("CaptchaVerifyOutput").append(')')
        }

    override fun fromJson(reader: JsonReader): CaptchaVerifyOutput =
        reader.run {
            beginObject()
            var t: String? = null
            var success: Boolean? = null
            var msg: String? = null
            var code: Int? = null
            // These flags tell an absent key apart from a key sent as null, so an absent key
            // leaves the object's default untouched instead of overwriting it with null.
            var tSet = false
            var successSet = false
            var msgSet = false
            var codeSet = false
            // If a key occurs twice, each read overwrites the local, so the last value wins.
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        t = nullableStringAdapter.fromJson(reader)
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
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // leaving the reader at the next key.
                        reader.skipValue()
                    }
                }
            }
            endObject()
            CaptchaVerifyOutput().apply {
                if (tSet) {
                    this.t = t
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

    override fun toJson(
        writer: JsonWriter,
        value_: CaptchaVerifyOutput?,
    ) {
        // Moshi's nullSafe wrapper handles null before this point; called directly with null, the
        // adapter throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("t")
            // A null field still emits its name; whether the name/null pair is kept depends on the
            // writer's serializeNulls setting.
            nullableStringAdapter.toJson(writer, value_.t)
            name("success")
            nullableBooleanAdapter.toJson(writer, value_.success)
            name("msg")
            nullableStringAdapter.toJson(writer, value_.msg)
            name("code")
            nullableIntAdapter.toJson(writer, value_.code)
            endObject()
        }
    }
}
