/*
 * Converts between JSON objects and BetAddOutput. fromJson gathers the four known keys into
 * nullable locals, then copies only the keys it saw onto a fresh instance, so absent keys keep
 * that instance's own values. toJson always writes all four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [BetAddOutput], reading and writing the fields inherited from BaseResponseData:
 * code, success, msg and total.
 */
class BetAddOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetAddOutput>() {

    /**
     * The position of each name here is the index selectName returns, so code=0, success=1, msg=2
     * and total=3 must stay in step with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("code", "success", "msg", "total")
    /**
     * One Int adapter serves both code and total.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "code")
    private val boolAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "isSuccess")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "message")

    override fun toString() = "GeneratedJsonAdapter(BetAddOutput)"

    override fun fromJson(reader: JsonReader): BetAddOutput {
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options give -1, and their name and value are skipped, so extra fields
            // in the JSON don't stop parsing.
            when (reader.selectName(options)) {
                // A known key holding JSON null throws instead of falling back, so {"code":null}
                // fails while {} leaves the instance's own code.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> success = boolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The instance is built only after the whole object is read; if a key appears twice, the
        // last value read wins.
        val result = BetAddOutput()
        result.code = code ?: result.code
        result.isSuccess = success ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: BetAddOutput?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code"); intAdapter.toJson(writer, v.code)
        writer.name("success"); boolAdapter.toJson(writer, v.isSuccess)
        writer.name("msg"); stringAdapter.toJson(writer, v.message)
        writer.name("total"); intAdapter.toJson(writer, v.total)
        writer.endObject()
    }
}
