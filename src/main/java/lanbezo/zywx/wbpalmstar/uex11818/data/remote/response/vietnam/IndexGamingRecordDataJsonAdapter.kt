/*
 * Reads and writes IndexGamingRecordData through Moshi. The t map is nullable, but code, success,
 * msg and total go through non-null adapters and fail on a JSON null. There is no presence mask:
 * fromJson passes the map to the constructor and then overwrites an inherited field only when its
 * key supplied a value. JSON keys success and msg are bound to the properties isSuccess and
 * message.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndexGamingRecordDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexGamingRecordData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("t", "code", "success", "msg", "total")
    /**
     * Builds a Map<String, GamingRecordData> adapter, so each map value is decoded by whatever
     * adapter Moshi resolves for GamingRecordData.
     */
    private val nullableMapOfStringGamingRecordDataAdapter:
            JsonAdapter<@JvmSuppressWildcards Map<String, GamingRecordData>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    GamingRecordData::class.java), emptySet(), "gamingRecordMap")
    /**
     * One non-null Int adapter serves both code and total, so a JSON null for either key throws
     * instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * The names given here are the property names, which differ from the JSON keys they read:
     * success feeds isSuccess and msg feeds message.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSuccess")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("IndexGamingRecordData").append(')')
    }

    override fun fromJson(reader: JsonReader): IndexGamingRecordData {
        var result0: Map<String, GamingRecordData>? = null
        var result1: Int? = null
        var result2: Boolean? = null
        var result3: String? = null
        var result4: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // There is no null check here, so t may be a JSON null or absent and
                    // gamingRecordMap is then null.
                    result0 = this.nullableMapOfStringGamingRecordDataAdapter.fromJson(reader)
                }
                1 -> {

                    // A JSON null makes unexpectedNull build a JsonDataException naming the
                    // property, the JSON key and the reader path, which is then thrown.
                    result1 = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("code", "code", reader)

                }
                2 -> {

                    result2 = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSuccess", "success", reader)

                }
                3 -> {

                    result3 = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "msg", reader)

                }
                4 -> {

                    result4 = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                    // Extra keys are skipped with their values, so unrecognised fields never fail
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // gamingRecordMap goes through the constructor, and the inherited fields are set
        // afterwards in apply.
        return IndexGamingRecordData(
            gamingRecordMap = result0
        ).apply {
            // The elvis operator keeps the instance default when a key was absent; for example, a
            // body without total leaves total as BaseResponseData set it, while total 5 replaces
            // it.
            this.code = result1 ?: this.code
            this.isSuccess = result2 ?: this.isSuccess
            this.message = result3 ?: this.message
            this.total = result4 ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndexGamingRecordData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        this.nullableMapOfStringGamingRecordDataAdapter.toJson(writer, value_.gamingRecordMap)
        // The inherited properties are written under their JSON keys, so the output can be read
        // back by fromJson.
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
