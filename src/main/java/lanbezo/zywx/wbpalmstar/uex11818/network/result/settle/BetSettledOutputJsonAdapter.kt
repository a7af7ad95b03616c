/*
 * Converts JSON objects to and from BetSettledOutput with Moshi. fromJson matches each key against
 * options and passes its value to the adapter for that type. It also records in a bitmask which of
 * the two constructor parameters, rows and other, appeared. It then builds the object through the
 * plain two-argument constructor or through a reflectively found defaults constructor cached in
 * constructorRef, and afterwards assigns code, isSuccess, message and total. toJson writes all six
 * keys under the same names fromJson reads.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class BetSettledOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetSettledOutput>() {

    @Volatile
    private var constructorRef: Constructor<BetSettledOutput>? = null

    /**
     * The position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows",
        "other",
        "code",
        "success",
        "msg",
        "total",
    )

    private val nullableMutableListOfBetSettledOutputDataAdapter:
            JsonAdapter<MutableList<BetSettledOutputData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BetSettledOutputData::class.java
            ), emptySet(), "rows"
        )

    private val nullableBetSettledOutputBetDataAdapter: JsonAdapter<BetSettledOutputBetData?> =
        moshi.adapter(
            BetSettledOutputBetData::class.java,
            emptySet(),
            "other"
        )

    /**
     * Shared by the code and total properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BetSettledOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): BetSettledOutput {
        var rows: MutableList<BetSettledOutputData>? = null
        var other: BetSettledOutputBetData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rows = nullableMutableListOfBetSettledOutputDataAdapter.fromJson(reader)
                    // Bit 0 marks rows and bit 1 marks other; reading both turns -1 into -4, which
                    // is the inverse of 3.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    other = nullableBetSettledOutputBetDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                // Non-null properties reject an explicit JSON null by throwing, and the message
                // names both the property and the JSON key.
                2 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                3 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)

                4 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg", reader)

                5 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        // With both keys present the ordinary constructor runs. Otherwise the mask tells the
        // defaults constructor which parameters get their declared defaults; for example, reading
        // only rows gives mask0 -2, so other gets its default.
        val result: BetSettledOutput = if (mask0 == (0 or 3).inv()) {
            BetSettledOutput(
                rows,
                other,
            )
        } else {
            val constructor = localConstructor ?: BetSettledOutput::class.java.getDeclaredConstructor(
                MutableList::class.java,
                BetSettledOutputBetData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            constructor.newInstance(rows, other, mask0, null)
        }
        result.apply {
            // A key absent from the JSON leaves the local variable null, so the property keeps the
            // value the constructor gave it.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BetSettledOutput?) {
        // A null top-level value is refused here; wrapping the adapter with nullSafe() handles
        // null before this point.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfBetSettledOutputDataAdapter.toJson(writer, value.rows)
        writer.name("other")
        nullableBetSettledOutputBetDataAdapter.toJson(writer, value.other)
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
