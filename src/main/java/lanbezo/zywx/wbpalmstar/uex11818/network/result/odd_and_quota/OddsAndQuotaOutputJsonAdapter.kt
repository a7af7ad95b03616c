/*
 * Converts between JSON and OddsAndQuotaOutput with Moshi. fromJson reads the object once and
 * matches each key against options. It stores each value in a local and uses mask0 to record
 * whether "t" appeared. It then builds the result, either with the plain constructor or with the
 * cached reflective defaults constructor. Last, it copies code, success, msg and total onto that
 * result. toJson writes the same five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OddsAndQuotaOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OddsAndQuotaOutput>() {

    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code",
            "success", "msg", "total")

    private val nullableOddsAndQuotaDataAdapter: JsonAdapter<OddsAndQuotaData?> = moshi.adapter(OddsAndQuotaData::class.java,
            emptySet(), "t")

    /**
     * One adapter serves both code and total, because both are plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaOutput>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OddsAndQuotaOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): OddsAndQuotaOutput {
        var t1: OddsAndQuotaData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Starts at -1, so every bit is set; bit 0 still set after the loop means "t" never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t1 = nullableOddsAndQuotaDataAdapter.fromJson(reader)
                    // Clearing bit 0 records that "t" appeared, even if its value was JSON null,
                    // so null is passed on as given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike "t", an explicit null here fails the parse, and the error names both
                    // the property and the JSON key.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSuccess", "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when "t" is present, mask0 is 0xfffffffe and the plain constructor runs. When
        // "t" is absent, mask0 stays -1, so the synthetic constructor sees bit 0 set and applies
        // the default null for t.
        val result: OddsAndQuotaOutput = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OddsAndQuotaOutput(
                t = t1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructorRef = this.constructorRef
                ?: OddsAndQuotaOutput::class.java.getDeclaredConstructor(
                    OddsAndQuotaData::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructorRef.newInstance(
                t1,
                mask0,
                null
            )
        }
        // These base-class fields are not constructor parameters, so they are assigned after
        // construction; a key missing from the JSON leaves the value the object already holds.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: OddsAndQuotaOutput?) {
        // The adapter does not accept a null value; callers that need to write null must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableOddsAndQuotaDataAdapter.toJson(writer, value_.t)

        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)

        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.endObject()
    }
}
