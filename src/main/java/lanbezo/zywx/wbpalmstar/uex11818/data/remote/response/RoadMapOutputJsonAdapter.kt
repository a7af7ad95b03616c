/*
 * A Moshi adapter that reads and writes RoadMapOutput as a JSON object with the keys "t",
 * "success", "msg" and "code". fromJson matches each key to an index and hands the value to a
 * nullable sub-adapter. Unknown keys are skipped. It then builds the object in one of two ways:
 * with the one-argument constructor if "t" was present, or with the synthetic default-argument
 * constructor, cached in constructorRef, if it was absent. After that it assigns success, msg and
 * code only for keys that appeared. toJson always emits all four names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadMapOutputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RoadMapOutput>() {
    /**
     * selectName returns the position of a key in this list, 0 to 3, which must match the branches
     * in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t",
            "success", "msg", "code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * Filled on first use by the default-argument path and reused afterwards. If two threads race,
     * each looks the constructor up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<RoadMapOutput>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("RoadMapOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): RoadMapOutput {
        var t: List<String>? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Bit 0 cleared means "t" was read. -1 means every default applies, and -2 means "t" was
        // supplied.
        var mask0 = -1

        reader.beginObject()
        // These flags tell a key that is absent apart from a key whose value is explicit null. An
        // explicit null still overwrites the property, while an absent key leaves the value the
        // constructor set.
        var successSet = false
        var msgSet = false
        var codeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { t = nullableListOfStringAdapter.fromJson(reader); mask0 = -2 }
                1 -> { success = nullableBooleanAdapter.fromJson(reader); successSet = true }
                2 -> { msg = nullableStringAdapter.fromJson(reader); msgSet = true }
                3 -> { code = nullableIntAdapter.fromJson(reader); codeSet = true }
                -1 ->{reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // For example, {"msg":null} leaves mask0 at -1. That takes the else branch so
        // RoadMapOutput's default for t applies, and then msg is set to null because msgSet is
        // true.
        return if (mask0 == -2) {
            RoadMapOutput(t).run {
            if (successSet) { this.success = success }
            if (msgSet) { this.msg = msg }
            if (codeSet) { this.code = code }
            this
            }
        } else {
            val localConstructor: Constructor<RoadMapOutput> = this.constructorRef ?:
            RoadMapOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The synthetic constructor reads mask0 to decide which parameters to replace with
            // their declared defaults. The trailing null fills the marker slot.
            val localInstance = localConstructor.newInstance(t, mask0, null)
            if (successSet) { localInstance.success = success }
            if (msgSet) { localInstance.msg = msg }
            if (codeSet) { localInstance.code = code }
            localInstance
        }
    }

    /**
     * Null properties are passed to the sub-adapters as null, so whether they appear in the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoadMapOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableListOfStringAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
