/*
 * Turns ValidCodeOutput to and from JSON objects with the keys t, success, msg and code, handing
 * each value to a child adapter fetched once from the Moshi instance. Reading builds the object
 * with its no-arg constructor and then assigns only the keys that were present. Writing emits all
 * four names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidCodeOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCodeOutput>() {

    /**
     * The order of these names sets the index that selectName returns: t is 0, success is 1, msg
     * is 2 and code is 3. It must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "success",
        "msg",
        "code"
    )

    private val nullableDataAdapter: JsonAdapter<ValidCodeOutput.Data?> =
        moshi.adapter(ValidCodeOutput.Data::class.java, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        // The length is only a capacity hint for the builder; the text comes from the appends.
        return buildString(+"GeneratedJsonAdapter(ValidCodeOutput)".length) {
            append("GeneratedJsonAdapter(").append("ValidCodeOutput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidCodeOutput {
        var t: ValidCodeOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags separate a missing key from an explicit null. A JSON null still overwrites the
        // default, but a missing key keeps whatever ValidCodeOutput sets itself.
        var tSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped, so the reader stays
                    // lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()

        // Example: {"code":0} sets only code, and t, success and msg keep the constructor's
        // values.
        return ValidCodeOutput().apply {
            if (tSet) this.t = t
            if (successSet) this.success = success
            if (msgSet) this.msg = msg
            if (codeSet) this.code = code
        }
    }

    /**
     * Whether a null field shows up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ValidCodeOutput?) {
        // A null top-level value is rejected here; a nullSafe() wrapper writes null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, value.t)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)

        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)

        writer.endObject()
    }
}
