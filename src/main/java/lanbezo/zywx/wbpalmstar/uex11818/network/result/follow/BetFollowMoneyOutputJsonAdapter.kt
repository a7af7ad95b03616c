/*
 * Converts BetFollowMoneyOutput to and from JSON using Moshi's streaming reader and writer.
 * fromJson walks the object once and matches each key against a fixed options table. It then
 * builds the instance: t goes through the constructor, and code, success, msg and total are
 * assigned afterwards to the inherited properties. A bitmask records whether t appeared, which
 * chooses between the plain constructor and a cached reflective constructor that fills in
 * defaults. toJson writes all five keys in one fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BetFollowMoneyOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetFollowMoneyOutput>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson; the JSON keys
     * "success" and "msg" feed isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * Shared by both string fields, t and msg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "t")

    /**
     * Serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    /**
     * The reflective constructor that fills in defaults is looked up on first need and then
     * reused; two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BetFollowMoneyOutput>? = null

    /**
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BetFollowMoneyOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): BetFollowMoneyOutput {
        var t: String? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // All bits set means every defaultable constructor parameter is still missing; bit 0
        // stands for t.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both the property
                    // and the JSON key, rather than falling back to the default.
                    t = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
                    // "t" was present, so its default value is not needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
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
        // If only bit 0 is cleared, t was read and the ordinary constructor is enough; the cast
        // cannot fail, because t is assigned whenever that bit is cleared.
        return if (mask0 == 0xfffffffe.toInt()) {
            BetFollowMoneyOutput(
                t = t as String
            ).apply {
                // A base field absent from the JSON keeps whatever value the new object already
                // holds.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            // Reached when t was absent. The synthetic constructor takes (t, mask, marker) and
            // substitutes the default for each set bit, so {"code":1} leaves mask0 at -1 and t
            // null and yields t = "0" with code 1.
            val localConstructor = this.constructorRef ?:
                BetFollowMoneyOutput::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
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
     * Rejects a null value; callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BetFollowMoneyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits t, code, success, msg and total in that order, whichever keys were present when
        // the object was read.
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
