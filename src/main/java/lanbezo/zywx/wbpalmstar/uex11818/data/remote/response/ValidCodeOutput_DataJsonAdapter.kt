/*
 * Reads and writes ValidCodeOutput.Data as a JSON object with two string keys, identity and img.
 * Unknown keys are skipped. One string adapter serves both fields, and values are assigned only
 * for keys that appear, after the no-arg constructor runs.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidCodeOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCodeOutput.Data>() {

    /**
     * Index 0 is identity and index 1 is img, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity", "img")

    /**
     * Both fields are strings, so this one adapter handles both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identity")

    override fun toString(): String {
        return buildString(+"GeneratedJsonAdapter(ValidCodeOutput.Data)".length) {
            append("GeneratedJsonAdapter(").append("ValidCodeOutput.Data").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidCodeOutput.Data {
        var identity: String? = null
        var img: String? = null

        // An explicit null is still assigned, while a missing key keeps the Data default.
        var identitySet = false
        var imgSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    identity = nullableStringAdapter.fromJson(reader)
                    identitySet = true
                }

                1 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    imgSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"img":"x"} sets img to "x" and leaves identity at its default.
        return ValidCodeOutput.Data().apply {
            if (identitySet) this.identity = identity
            if (imgSet) this.img = img

        }
    }

    /**
     * Identity is always written before img. Null values follow the writer's serializeNulls
     * setting, and a null Data throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ValidCodeOutput.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity")
        nullableStringAdapter.toJson(writer, value.identity)

        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)

        writer.endObject()
    }
}
