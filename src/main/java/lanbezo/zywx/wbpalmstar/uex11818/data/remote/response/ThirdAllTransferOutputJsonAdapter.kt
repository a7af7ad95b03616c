/*
 * Converts ThirdAllTransferOutput to and from JSON for Moshi, covering the success, msg and code
 * properties it inherits. fromJson matches names against the options table, keeps each value along
 * with whether its key appeared, and only after the object closes builds the result, copying just
 * the keys that were seen. toJson emits the three names in a fixed order, delegating each value to
 * its typed adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThirdAllTransferOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThirdAllTransferOutput>() {
    /**
     * Order here fixes the indexes selectName returns: 0 for success, 1 for msg, 2 for code,
     * matching the when branches; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    /**
     * The boxed Boolean type gives Moshi's null-safe variant, so a JSON null reads as null instead
     * of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * Boxed Int for the same reason: a JSON null code reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * 44 is exactly the length of the built text, 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ThirdAllTransferOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdAllTransferOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The seen flags tell an absent key from one present with JSON null: both leave the local
        // null, but only a seen key overwrites the property.
        var seenSuccess: Boolean = false
        var seenMsg: Boolean = false
        var seenCode: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    seenSuccess = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    seenMsg = true
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    seenCode = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned so the next hasNext
                    // lands on the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ThirdAllTransferOutput()
        return result.apply {
            // Unseen keys leave properties at whatever BaseOutput initializes them to; for example
            // {"success":true} sets only success and leaves msg and code untouched.
            if (seenSuccess) {
                this.success = success
            }
            if (seenMsg) {
                this.msg = msg
            }
            if (seenCode) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThirdAllTransferOutput?) {
        // A null value throws here; writing null needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
