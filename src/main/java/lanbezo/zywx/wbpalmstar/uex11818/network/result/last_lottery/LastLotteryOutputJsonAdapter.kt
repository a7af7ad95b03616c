/*
 * Converts a JSON object to and from LastLotteryOutput with Moshi. The keys "t", "code",
 * "success", "msg" and "total" are mapped, and any other key is skipped. Only "t" goes to the
 * constructor. The other four values are assigned afterwards, and each one keeps the object's
 * existing value when its key is missing. The first time "t" is absent, a defaults constructor is
 * looked up by reflection and then cached in constructorRef for later reads.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastLotteryOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastLotteryOutput>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so the two
     * lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val lastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "t")

    /**
     * This one adapter reads and writes both "code" and "total".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Starts null and is filled on the first read that lacks "t". Volatile lets other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LastLotteryOutput>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${LastLotteryOutput::class.java.simpleName})"
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LastLotteryOutput {
        var result0: LastLotteryOutputData? = null
        var result1: Int? = null
        var result2: Boolean? = null
        var result3: String? = null
        var result4: Int? = null
        // Each bit marks a constructor parameter. A set bit asks for its default, and bit 0 is
        // "t".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is accepted here. The other keys throw on null.
                    result0 = lastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                }

                2 -> {
                    result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess", "success", reader
                    )
                }

                3 -> {
                    result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "msg", reader
                    )
                }

                4 -> {
                    result4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total", reader
                    )
                }
            }
        }

        reader.endObject()
        // The mask equals 0xfffffffe only when bit 0 was cleared, meaning "t" was present, so the
        // plain constructor is enough. If "t" is absent, the mask stays -1 and the reflective path
        // lets "t" take its declared default.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            LastLotteryOutput(
                result0,
            )
        } else {
            val localConstructor: Constructor<LastLotteryOutput> = this.constructorRef
                ?: LastLotteryOutput::class.java.getDeclaredConstructor(
                    LastLotteryOutputData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            localConstructor.newInstance(result0, mask0, null)
        }
        // If a key was absent, its result is null and the property keeps its current value.
        return result.apply {
            this.code = result1 ?: this.code
            this.isSuccess = result2 ?: this.isSuccess
            this.message = result3 ?: this.message
            this.total = result4 ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: LastLotteryOutput?) {
        // A null value throws here rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        lastLotteryOutputDataAdapter.toJson(writer, value_.t)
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
