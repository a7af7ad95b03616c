/*
 * Converts GetFollowPlanProjectMoneyOutput to and from JSON with Moshi. It reads t as a
 * constructor argument, while code, success, msg and total go to inherited properties set after
 * construction. fromJson accepts keys in any order and tracks in a bitmask whether t was seen.
 * When t was seen it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that supplies the default. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetFollowPlanProjectMoneyOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFollowPlanProjectMoneyOutput>() {
    /**
     * Each key's position is the index selectName yields in fromJson; the JSON keys "success" and
     * "msg" map to isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * Reused for both t and msg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "t")

    /**
     * Reused for both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    /**
     * Cached after the first lookup so that later reads missing t skip reflection; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetFollowPlanProjectMoneyOutput>? = null

    /**
     * 53 is the exact length of the result: 21 characters for the prefix, 31 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetFollowPlanProjectMoneyOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFollowPlanProjectMoneyOutput {
        var t: String? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Starts with every bit set; clearing bit 0 marks t as supplied by the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException instead of applying the
                    // default "0".
                    t = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
                    // "t" was present, so its default value is not needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A duplicate key overwrites the earlier value, so the last one wins.
                1 -> code = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means t is known, so the plain constructor works and the cast to
        // String is sound.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetFollowPlanProjectMoneyOutput(
                t = t as String
            ).apply {
                // A property absent from the JSON keeps the value the new instance already holds.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            // Here t was missing; the synthetic constructor has the signature (String, int,
            // marker) and swaps in the default for set mask bits.
            val localConstructor = this.constructorRef ?:
                GetFollowPlanProjectMoneyOutput::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For {"total":5}, t is passed as null with mask0 = -1, so t becomes "0", and total is
            // then set to 5.
            localConstructor.newInstance(
                t,
                mask0,
                null
            ).apply {
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        }
    }

    /**
     * A null value is refused; wrap this adapter with nullSafe() to allow null output.
     */
    override fun toJson(writer: JsonWriter, value_: GetFollowPlanProjectMoneyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits t, code, success, msg and total in that order, matching the keys that fromJson
        // reads.
        writer.beginObject()
        writer.name("t")
        stringAdapter.toJson(writer, value_.t)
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
