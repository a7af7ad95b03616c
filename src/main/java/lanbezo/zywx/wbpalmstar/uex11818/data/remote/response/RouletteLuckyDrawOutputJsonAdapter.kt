/*
 * Reads and writes the roulette draw response as a JSON object with Moshi. Key "t" maps to the
 * nested Data, and "code", "success", "msg" and "total" map to the inherited properties code,
 * isSuccess, message and total. fromJson collects each key into a local and builds the object. If
 * "t" was present it calls the constructor directly; otherwise it uses a cached reflective
 * default-argument constructor. It then copies the inherited values onto the new object. toJson
 * passes the same five keys back to the writer.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RouletteLuckyDrawOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouletteLuckyDrawOutput>() {

    /**
     * The order fixes the indices that selectName returns: 0 "t", 1 "code", 2 "success", 3 "msg",
     * 4 "total". Reordering the names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableDataAdapter: JsonAdapter<RouletteLuckyDrawOutput.Data?> =
        moshi.adapter<RouletteLuckyDrawOutput.Data?>(RouletteLuckyDrawOutput.Data::class.java,
            emptySet(), "t")

    /**
     * Serves both "code" and "total". A null it returns is rejected in fromJson rather than
     * stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<RouletteLuckyDrawOutput>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RouletteLuckyDrawOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): RouletteLuckyDrawOutput {
        var t: RouletteLuckyDrawOutput.Data? = null
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Bit 0 still set means "t" was not seen, so the constructor must use its default. The
        // value -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    t = this.nullableDataAdapter.fromJson(reader)
                    // $mask = ($mask and (1 shl 0).inv())
                    mask0 = 4294967294.toInt()
                }
                // A key present with a JSON null throws. A missing key just leaves the local null,
                // so the inherited value is kept later.
                1 -> code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                2 -> success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess", "success", reader)
                3 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "msg", reader)
                4 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"t":{}}, bit 0 is cleared, mask0 is -2 and the plain constructor takes the parsed
        // t. For {"code":0}, mask0 stays -1 and the else branch runs. In both branches, the elvis
        // keeps the inherited value for any absent key, and a repeated key keeps its last value.
        return if (mask0 == 4294967294.toInt()) {
            RouletteLuckyDrawOutput(
                    t
            ).apply { this.code = code ?: this.code }
                    .apply { this.isSuccess = success ?: this.isSuccess }
                    .apply { this.message = message ?: this.message }
                    .apply { this.total = total ?: this.total }
        } else {
            // Passing mask -1 with a null marker makes Kotlin's default-argument constructor
            // ignore the t argument and apply t's declared default.
            val localConstructor: Constructor<RouletteLuckyDrawOutput> = this.constructorRef ?: RouletteLuckyDrawOutput::class.java.getDeclaredConstructor(RouletteLuckyDrawOutput.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    t,
                    mask0,
                    null
            ).apply { this.code = code ?: this.code }
                    .apply { this.isSuccess = success ?: this.isSuccess }
                    .apply { this.message = message ?: this.message }
                    .apply { this.total = total ?: this.total }
        }
    }

    /**
     * A null value throws instead of being written. All five keys are always emitted, and whether
     * a null t appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RouletteLuckyDrawOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        this.nullableDataAdapter.toJson(writer, value_.t)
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
