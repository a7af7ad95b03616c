/*
 * Converts a JSON object to and from LastLotterysOutput with Moshi. "t" and "rows" are passed to
 * the constructor. "code", "success", "msg" and "total" are assigned to the built object
 * afterwards, and each keeps its existing value when its key is absent. Unknown keys are skipped.
 * A bit mask records which constructor keys were seen. When either key is missing, it picks a
 * reflective constructor that applies the declared defaults, and that constructor is cached in
 * constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastLotterysOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastLotterysOutput>() {

    /**
     * The index of each name here is the case number used in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "rows", "code", "success", "msg", "total")

    private val lastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "t")

    /**
     * Reads and writes the list of rows through the adapter for TodayOpenGameData that Moshi
     * resolves.
     */
    private val rowsAdapter: JsonAdapter<MutableList<TodayOpenGameData>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, TodayOpenGameData::class.java),
            emptySet(),
            "rows",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Set lazily the first time "t" or "rows" is missing. Volatile makes the cached value visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LastLotterysOutput>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${LastLotterysOutput::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): LastLotterysOutput {
        var result0: LastLotteryOutputData? = null
        var result1: MutableList<TodayOpenGameData>? = null
        var result2: Int? = null
        var result3: Boolean? = null
        var result4: String? = null
        var result5: Int? = null
        // Bit 0 stands for "t" and bit 1 for "rows". A bit that stays set makes the constructor
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = lastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // An explicit null for "rows" throws, while a missing "rows" falls back to its
                    // default.
                    result1 = rowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rows",
                        "rows",
                        reader
                    )
                    // Bit 1 is cleared only after a non-null list was read, so the later result1!!
                    // cannot fail.
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }

                3 -> {
                    result3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess",
                        "success",
                        reader
                    )
                }

                4 -> {
                    result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "msg",
                        reader
                    )
                }

                5 -> {
                    result5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total",
                        "total",
                        reader
                    )
                }
            }
        }

        reader.endObject()
        // 0xfffffffc means both bits were cleared. For example, if only "rows" is present, the
        // mask is 0xfffffffd, so the reflective path runs and "t" gets its default.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            LastLotterysOutput(
                result0,
                result1!!,
            )
        } else {
            val localConstructor: Constructor<LastLotterysOutput> = this.constructorRef
                ?: LastLotterysOutput::class.java.getDeclaredConstructor(
                    LastLotteryOutputData::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes the mask so the constructor can tell which parameters to default. The null
            // fills the marker parameter.
            localConstructor.newInstance(result0, result1, mask0, null)
        }
        // These four keys are not constructor parameters. If a key was absent, its property keeps
        // the value the object already had.
        return result.apply {
            this.code = result2 ?: this.code
            this.isSuccess = result3 ?: this.isSuccess
            this.message = result4 ?: this.message
            this.total = result5 ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: LastLotterysOutput?) {
        // Null input throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        lastLotteryOutputDataAdapter.toJson(writer, value_.t)
        writer.name("rows")
        rowsAdapter.toJson(writer, value_.rows)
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
