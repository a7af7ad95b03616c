/*
 * Reads and writes ZenvoDexAddition for Moshi. fromJson collects the three strings while clearing
 * one bit of mask0 for each key found, then chooses a constructor: with every key present it calls
 * the primary constructor directly, otherwise it reflectively calls Kotlin's defaults constructor,
 * passing the mask so missing parameters take their declared defaults. That reflective constructor
 * is looked up once and cached in constructorRef. toJson writes all three names in fixed order
 * through one shared String adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZenvoDexAdditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenvoDexAddition>() {
    /**
     * selectName returns 0 for addition, 1 for code, 2 for name, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addition", "code", "name")

    /**
     * One adapter serves all three properties because they share the String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addition")

    /**
     * Volatile makes a cached constructor visible across threads; two threads racing may both look
     * it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZenvoDexAddition>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ZenvoDexAddition").append(')')
    }

    override fun fromJson(reader: JsonReader): ZenvoDexAddition {
        var addition: String? = null
        var code: String? = null
        var name: String? = null
        // Starts with every bit set; bit 0 stands for addition, bit 1 for code, bit 2 for name,
        // and a cleared bit means that value came from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addition = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0; the next two masks clear bits 1 and 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is all bits set except the low three, meaning all keys were seen. Example:
        // JSON holding only code leaves mask0 at 0xfffffffd, so the defaults path runs and
        // addition and name get their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ZenvoDexAddition(
                addition = addition,
                code = code,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ZenvoDexAddition> =
            this.constructorRef ?:
                ZenvoDexAddition::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                addition,
                code,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZenvoDexAddition?) {
        // A null value throws instead of writing; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addition")
        nullableStringAdapter.toJson(writer, value_.addition)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
