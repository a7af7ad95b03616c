/*
 * Moshi adapter converting CollectPageInput to and from a JSON object with integer page and
 * pageSize keys. fromJson collects both values, skips unknown keys, and constructs the data class
 * only once both are known, since neither has a default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectPageInputJsonAdapter(moshi: Moshi) : JsonAdapter<CollectPageInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "page"
    )


    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CollectPageInput").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectPageInput {
        reader.beginObject()
        var page: Int? = null
        var pageSize: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is reported here as unexpectedNull, while a key that never
                // appears is reported after the loop as missingProperty; for example, {"page":1}
                // fails on pageSize.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CollectPageInput(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectPageInput?) {
        // Writing null is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
