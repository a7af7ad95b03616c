/*
 * Converts JSON objects to and from DranoDorLevelSetting with Moshi. fromJson matches each key
 * against the options table and reads its value through one shared string adapter. It records in a
 * bit mask which of the three properties appeared and skips unknown keys. A complete object goes
 * to the primary constructor. Otherwise the synthetic defaults constructor is used, looked up by
 * reflection once and then cached, so absent properties keep their declared defaults. toJson
 * always writes all three keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput.DranoDorLevelSetting

/**
 * Moshi adapter for DranoDorLevelSetting; every field is a nullable string, so explicit JSON
 * nulls are accepted and written back as null.
 */
class RescueFundOutput_DranoDorLevelSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<DranoDorLevelSetting>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requireAmount",
			"rescueAmount", "prizeCfgId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "requireAmount")

    /**
     * Filled on the first object that lacks a key and reused after that; volatile so other threads
     * see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DranoDorLevelSetting>? = null

    override fun toString(): String = buildString(61) {
		append("GeneratedJsonAdapter(").append("RescueFundOutput.DranoDorLevelSetting")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DranoDorLevelSetting {
        var requireAmount: String? = null
        var rescueAmount: String? = null
        var prizeCfgId: String? = null
        // Starts with every bit set. Bit n is cleared when option n is read, even if its value is
        // JSON null, so a bit still set means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requireAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    rescueAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prizeCfgId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen. For
        // example, a body with only requireAmount and prizeCfgId leaves 0xfffffffa, with bit 1
        // still set, and takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present, invoke the constructor directly.
            return DranoDorLevelSetting(
				requireAmount = requireAmount,
				rescueAmount = rescueAmount,
				prizeCfgId = prizeCfgId
			)
        } else {
            // Reflectively invoke the synthetic defaults constructor so that missing
            // parameters take their default values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DranoDorLevelSetting> =
                this.constructorRef
                    ?: DranoDorLevelSetting::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each set bit tells the defaults constructor to replace that argument with its
            // declared default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(requireAmount, rescueAmount, prizeCfgId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DranoDorLevelSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requireAmount")
        nullableStringAdapter.toJson(writer, value_.requireAmount)
        writer.name("rescueAmount")
        nullableStringAdapter.toJson(writer, value_.rescueAmount)
        writer.name("prizeCfgId")
        nullableStringAdapter.toJson(writer, value_.prizeCfgId)
        writer.endObject()
    }
}
