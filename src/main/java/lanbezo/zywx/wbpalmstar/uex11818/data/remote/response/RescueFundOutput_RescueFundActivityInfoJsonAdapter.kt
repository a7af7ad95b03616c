/*
 * Converts JSON objects to and from RescueFundActivityInfo with Moshi. fromJson reads six string
 * properties through one shared string adapter and reads levelSettings through a list adapter. It
 * clears one mask bit for each key found and skips unknown keys. A complete object goes straight
 * to the primary constructor. Otherwise the reflectively found defaults constructor, cached in
 * constructorRef, fills absent properties with their declared defaults. toJson writes all seven
 * keys in a fixed order and rejects a null value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput.DranoDorLevelSetting
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput.RescueFundActivityInfo

class RescueFundOutput_RescueFundActivityInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RescueFundActivityInfo>() {
    /**
     * Index order here is what selectName returns, and it must stay in step with branches 0 to 6
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minRechAmount",
			"settleFrequency", "rescueAmountType", "rescueAmountLimit", "periodEndTime",
			"nextPeriodStartTime", "levelSettings")

    /**
     * One adapter instance serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "minRechAmount")

    /**
     * The list adapter is resolved once per adapter instance through Moshi, so element parsing
     * uses whatever adapter is registered for DranoDorLevelSetting.
     */
    private val listOfDranoDorLevelSettingAdapter:
			JsonAdapter<List<DranoDorLevelSetting>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
			DranoDorLevelSetting::class.java), emptySet(), "levelSettings")

    /**
     * Cached defaults constructor, resolved on the first object that lacks a key; volatile so the
     * stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<RescueFundActivityInfo>? = null

    override fun toString(): String = buildString(61) {
		append("GeneratedJsonAdapter(").append("RescueFundOutput.RescueFundActivityInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RescueFundActivityInfo {
        var minRechAmount: String? = null
        var settleFrequency: String? = null
        var rescueAmountType: String? = null
        var rescueAmountLimit: String? = null
        var periodEndTime: String? = null
        var nextPeriodStartTime: String? = null
        var levelSettings: List<DranoDorLevelSetting>? = null
        // The seven low bits, one per option, start set. A cleared bit means the key was read, and
        // an explicit null for a string key still clears it.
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
                    minRechAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    settleFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    rescueAmountType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    rescueAmountLimit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    periodEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nextPeriodStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // Unlike the string fields, an explicit null here is rejected with a
                    // JsonDataException naming levelSettings, so bit 6 is cleared only after a
                    // non-null list was read.
                    levelSettings = listOfDranoDorLevelSettingAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("levelSettings", "levelSettings", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared, meaning all seven keys were seen; in that
        // case the unchecked cast of levelSettings cannot meet null. For example, a body missing
        // only periodEndTime leaves 0xffffff90 and takes the reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters were present, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return RescueFundActivityInfo(
				minRechAmount = minRechAmount,
				settleFrequency = settleFrequency,
				rescueAmountType = rescueAmountType,
				rescueAmountLimit = rescueAmountLimit,
				periodEndTime = periodEndTime,
				nextPeriodStartTime = nextPeriodStartTime,
				levelSettings = levelSettings as List<DranoDorLevelSetting>)
        } else {
            // Reflectively invoke the synthetic defaults constructor so that missing
            // parameters take their default values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RescueFundActivityInfo> =
                this.constructorRef
                    ?: RescueFundActivityInfo::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, List::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after getDeclaredConstructor returns, so a failed lookup is
                    // retried on the next partial object.
                    this.constructorRef = it
                }
            // Argument order mirrors the looked-up signature: the seven properties, then the mask,
            // then null for the marker. A missing levelSettings is passed as null with bit 6 still
            // set, so its declared default replaces the null.
            return localConstructor.newInstance(minRechAmount,
				settleFrequency,
				rescueAmountType,
				rescueAmountLimit,
				periodEndTime,
				nextPeriodStartTime,
				levelSettings,
				mask0,
				null
            )
        }
    }

    /**
     * Every key is named on output whatever its value, and a null receiver is rejected before
     * anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: RescueFundActivityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minRechAmount")
        nullableStringAdapter.toJson(writer, value_.minRechAmount)
        writer.name("settleFrequency")
        nullableStringAdapter.toJson(writer, value_.settleFrequency)
        writer.name("rescueAmountType")
        nullableStringAdapter.toJson(writer, value_.rescueAmountType)
        writer.name("rescueAmountLimit")
        nullableStringAdapter.toJson(writer, value_.rescueAmountLimit)
        writer.name("periodEndTime")
        nullableStringAdapter.toJson(writer, value_.periodEndTime)
        writer.name("nextPeriodStartTime")
        nullableStringAdapter.toJson(writer, value_.nextPeriodStartTime)
        writer.name("levelSettings")
        listOfDranoDorLevelSettingAdapter.toJson(writer, value_.levelSettings)
        writer.endObject()
    }
}
