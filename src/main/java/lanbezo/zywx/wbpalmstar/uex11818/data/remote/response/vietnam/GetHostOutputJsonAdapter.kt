/*
 * Reads and writes GetHostOutput JSON through Moshi, handing each field to an adapter fetched once
 * from the supplied Moshi instance. fromJson walks the object a single time, matches keys against
 * a fixed options table and records in a bit mask which keys it saw. It then builds a fresh
 * GetHostOutput and assigns only the fields whose bit was cleared, so absent keys keep the class
 * defaults. toJson writes all five keys in a fixed order, and success, msg and code come from the
 * BaseOutput superclass.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetHostOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHostOutput>() {
    /**
     * The position of each name here is the selectName result handled in fromJson, so reordering
     * this list changes which branch reads which key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("rows", "total", "success", "msg", "code")
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                    emptySet(), "rows")
    /**
     * The same adapter serves both total and code, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetHostOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetHostOutput {
        var result0: List<String>? = null
        var result1: Int? = null
        var result2: Boolean? = null
        var result3: String? = null
        var result4: Int? = null
        // All bits start set, and each recognised key clears its own bit; for example, reading
        // only rows and code clears bits 0 and 4, leaving mask0 at 0xffffffee.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and its bit simply stays cleared.
                0 -> {
                    result0 = this.nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetHostOutput().apply {
            // A cleared bit means the key was present, even with a JSON null, so an explicit null
            // overwrites the default while a missing key does not.
            if (mask0 and 0x01 == 0) {
                rows = result0
            }
            if (mask0 and 0x02 == 0) {
                total = result1
            }
            if (mask0 and 0x04 == 0) {
                success = result2
            }
            if (mask0 and 0x08 == 0) {
                msg = result3
            }
            if (mask0 and 0x10 == 0) {
                code = result4
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetHostOutput?) {
        // This adapter rejects a null object itself; writing null needs the nullSafe wrapper the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        this.nullableMutableListOfStringAdapter.toJson(writer, value_.rows)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
