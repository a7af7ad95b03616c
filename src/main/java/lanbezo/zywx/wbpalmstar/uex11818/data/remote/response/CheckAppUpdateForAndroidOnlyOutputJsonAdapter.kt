/*
 * Converts update-check JSON to CheckAppUpdateForAndroidOnlyOutput and back with Moshi. fromJson
 * matches each key against options, reads every value through one shared nullable String adapter,
 * and records in a bit mask which keys appeared. If all eight keys appeared, it calls the primary
 * constructor; otherwise it calls a reflected defaults constructor, cached in constructorRef.
 * toJson writes the eight fields back in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckAppUpdateForAndroidOnlyOutputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckAppUpdateForAndroidOnlyOutput>() {
    /**
     * selectName returns a key's position in this list, and position n clears bit n of the mask,
     * so this order must match the when branches and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "miniVersion",
            "check", "safeMode", "storeURL", "platformTargetVersionCode", "isUpdateFromFTP")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CheckAppUpdateForAndroidOnlyOutput>? = null

    /**
     * Capacity 56 is the exact length: 21 characters for the prefix, 34 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CheckAppUpdateForAndroidOnlyOutput").append(')') }

    override fun fromJson(reader: JsonReader): CheckAppUpdateForAndroidOnlyOutput {
        // -1 sets every bit, so any bit still set at the end marks a key that never appeared. A
        // key that is present with a JSON null still clears its bit, so the null replaces that
        // field's default.
        var mask0 = -1
        reader.beginObject()
        var name: String? = null
        var version: String? = null
        var miniVersion: String? = null
        var check: String? = null
        var safeMode: String? = null
        var storeURL: String? = null
        var platformTargetVersionCode: String? = null
        var isUpdateFromFTP: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields in the response
                    // do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    miniVersion = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    check = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    safeMode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    storeURL = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    platformTargetVersionCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isUpdateFromFTP = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // If all eight keys appeared, only bits 8 to 31 remain set, which gives 0xffffff00. If
        // only name and version appeared, the mask is 0xfffffffc and the next branch runs. The
        // bits still set for safeMode, storeURL and isUpdateFromFTP then give "0", "" and "1".
        if (mask0 == 0xffffff00.toInt()) {
            return CheckAppUpdateForAndroidOnlyOutput(name, version, miniVersion, check, safeMode, storeURL,
                    platformTargetVersionCode, isUpdateFromFTP)
        }

        // Not every field was present: the synthetic defaults constructor fills the rest from the mask.
        var localConstructor: Constructor<CheckAppUpdateForAndroidOnlyOutput>? = this.constructorRef
        if (localConstructor == null) {
            // The lookup runs once and its result is stored in the volatile field. Concurrent
            // first calls may each do the lookup, and each stores the same constructor.
            localConstructor = CheckAppUpdateForAndroidOnlyOutput::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter. The mask tells the constructor which
        // arguments to replace with their defaults.
        val result = localConstructor.newInstance(
                name, version, miniVersion, check, safeMode, storeURL,
                platformTargetVersionCode, isUpdateFromFTP, mask0, null)

        return result
    }

    /**
     * host is not written, so its value does not survive a round trip through JSON.
     */
    override fun toJson(writer: JsonWriter, value_: CheckAppUpdateForAndroidOnlyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.name("miniVersion")
        this.nullableStringAdapter.toJson(writer, value_.miniVersion)
        writer.name("check")
        this.nullableStringAdapter.toJson(writer, value_.check)
        writer.name("safeMode")
        this.nullableStringAdapter.toJson(writer, value_.safeMode)
        writer.name("storeURL")
        this.nullableStringAdapter.toJson(writer, value_.storeURL)
        writer.name("platformTargetVersionCode")
        this.nullableStringAdapter.toJson(writer, value_.platformTargetVersionCode)
        writer.name("isUpdateFromFTP")
        this.nullableStringAdapter.toJson(writer, value_.isUpdateFromFTP)
        writer.endObject()
    }
}
