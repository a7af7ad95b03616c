/*
 * Reads and writes IndexAllOutput JSON through Moshi, using one adapter per field taken from the
 * supplied Moshi instance. fromJson scans the object once, matches keys by position in the options
 * table and clears one mask bit per key it sees. It then fills a new IndexAllOutput only for keys
 * that were present, so defaults survive when a key is missing. toJson emits t, success, msg and
 * code in that fixed order, with success, msg and code coming from BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndexAllOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexAllOutput>() {
    /**
     * Positions 0 to 3 here line up with the when branches in fromJson; the JSON key t feeds the
     * data property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
            emptySet(), "data")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("IndexAllOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): IndexAllOutput {
        var result0: Data? = null
        var result1: Boolean? = null
        var result2: String? = null
        var result3: Int? = null
        // Starts with every bit set; for example, a body holding only t and msg clears bits 0 and
        // 2, giving 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.nullableDataAdapter.fromJson(reader)
                    // Duplicate keys are allowed, and the last value read wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                    // Unknown keys are consumed whole, so any extra payload fields are ignored
                    // instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndexAllOutput().apply {
            // Bit 0 clear means t was present, even as JSON null, so data is overwritten; with t
            // absent, data keeps its default.
            if (mask0 and 0x01 == 0) {
                data = result0
            }
            if (mask0 and 0x02 == 0) {
                success = result1
            }
            if (mask0 and 0x04 == 0) {
                msg = result2
            }
            if (mask0 and 0x08 == 0) {
                code = result3
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndexAllOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property is written back under the JSON key t, keeping the output symmetric with
        // fromJson.
        writer.name("t")
        this.nullableDataAdapter.toJson(writer, value_.data)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
