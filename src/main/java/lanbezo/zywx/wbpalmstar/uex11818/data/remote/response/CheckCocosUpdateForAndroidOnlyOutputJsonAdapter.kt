/*
 * Reads and writes CheckCocosUpdateForAndroidOnlyOutput JSON with Moshi. One mask bit records
 * whether the version key appeared, and a cached reflected constructor is used when it did not.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckCocosUpdateForAndroidOnlyOutputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckCocosUpdateForAndroidOnlyOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<CheckCocosUpdateForAndroidOnlyOutput>? = null

    /**
     * Capacity 58 is 21 prefix characters, 36 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CheckCocosUpdateForAndroidOnlyOutput").append(')') }

    override fun fromJson(reader: JsonReader): CheckCocosUpdateForAndroidOnlyOutput {
        var mask0 = -1
        reader.beginObject()
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is a JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means version appeared. An absent key leaves the mask at -1, and the defaults
        // constructor then sets version to null, the same value the direct path would pass.
        if (mask0 == 0xfffffffe.toInt()) {
            return CheckCocosUpdateForAndroidOnlyOutput(version)
        }

        // The field was absent: the synthetic defaults constructor fills it from the mask.
        var localConstructor: Constructor<CheckCocosUpdateForAndroidOnlyOutput>? = this.constructorRef
        if (localConstructor == null) {
            // The parameters are version, the mask and the marker; the result is cached in
            // constructorRef.
            localConstructor = CheckCocosUpdateForAndroidOnlyOutput::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        val result = localConstructor.newInstance(version, mask0, null)

        return result
    }

    /**
     * Always writes the version key, and throws when given a null instance.
     */
    override fun toJson(writer: JsonWriter, value_: CheckCocosUpdateForAndroidOnlyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
