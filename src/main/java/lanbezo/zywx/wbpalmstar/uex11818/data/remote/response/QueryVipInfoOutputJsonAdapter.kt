/*
 * Converts between JSON and QueryVipInfoOutput with Moshi. Only the payload t is a constructor
 * parameter, so fromJson builds the object from t and uses the synthetic defaults constructor when
 * t is absent. It then assigns code, success, msg and total onto the inherited properties. Those
 * four keys are optional but may not be null, and toJson writes all five back under their JSON
 * names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryVipInfoOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryVipInfoOutput>() {
    /**
     * The keys success and msg map to the properties isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableQueryVipInfoDataAdapter:
            JsonAdapter<QueryVipInfoData> = moshi.adapter(QueryVipInfoData::class.java, emptySet(),
            "t")

    /**
     * Shared by code and total. It uses the primitive type, so a JSON null is rejected by
     * unexpectedNull below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<QueryVipInfoOutput>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QueryVipInfoOutput").append(')') }

    override fun fromJson(reader: JsonReader): QueryVipInfoOutput {
        // code through total stay null when their key is absent, so the apply step at the end can
        // keep the object's existing values.
        var t: QueryVipInfoData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // 0.inv() is -1, and only bit 0, for t, is ever cleared.
        var mask0: Int = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = nullableQueryVipInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    // The error names both the property and the JSON key, which differ here.
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("isSuccess", "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("message", "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("total", "total", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so t was present, even as null. For example,
        // {"code":0} leaves mask0 at -1, and the synthetic constructor gives t its default of
        // null.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QueryVipInfoOutput(
                    t = t
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then construct the instance
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            QueryVipInfoOutput::class.java.getDeclaredConstructor(QueryVipInfoData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                t,
                mask0,
                null
            )
        }
        // These are assigned after construction because they are not constructor parameters. An
        // absent key keeps whatever value the new object already holds.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Writes all five keys, mapping isSuccess and message back to success and msg so output reads
     * back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: QueryVipInfoOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableQueryVipInfoDataAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
