/*
 * Converts between JSON objects and RescueFundOutput.Data. The nested activity, the draw-status
 * list and the activity info are delegated to the adapters Moshi supplies for those types.
 * fromJson records in a bit mask which of the four keys it saw and rejects a null drawStatusVOS.
 * It calls the primary constructor only when all four keys appeared, and otherwise the cached
 * defaults constructor. toJson writes the four properties back in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RescueFundOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity",
            "drawStatusVOS", "rescueFundActivityInfo", "serverDate")

    private val nullableActivityAdapter: JsonAdapter<RescueFundOutput.Activity?> =
            moshi.adapter(RescueFundOutput.Activity::class.java, emptySet(), "activity")

    /**
     * Because this adapter is requested for the parameterized type List<DrawStatus>, Moshi returns
     * a collection adapter that reads each element through its DrawStatus adapter.
     */
    private val listOfDrawStatusAdapter: JsonAdapter<List<RescueFundOutput.DrawStatus>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RescueFundOutput.DrawStatus::class.java), emptySet(), "drawStatusVOS")

    private val nullableRescueFundActivityInfoAdapter: JsonAdapter<RescueFundOutput.RescueFundActivityInfo?> =
            moshi.adapter(RescueFundOutput.RescueFundActivityInfo::class.java, emptySet(),
            "rescueFundActivityInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serverDate")

    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.Data>? = null

    /**
     * 43 is 21 characters for the prefix, 21 for "RescueFundOutput.Data" and 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RescueFundOutput.Data").append(')') }

    override fun fromJson(reader: JsonReader): RescueFundOutput.Data {
        var activity: RescueFundOutput.Activity? = null
        var drawStatusVOS: List<RescueFundOutput.DrawStatus>? = null
        var rescueFundActivityInfo: RescueFundOutput.RescueFundActivityInfo? = null
        var serverDate: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activity = nullableActivityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // drawStatusVOS is the only non-null property: an explicit JSON null throws a
                    // JsonDataException that names the property and the reader path instead of
                    // storing null. The -3 below equals 2.inv() and clears bit 1.
                    drawStatusVOS = listOfDrawStatusAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("drawStatusVOS", "drawStatusVOS", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    rescueFundActivityInfo = nullableRescueFundActivityInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    serverDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared. Bit 1 is cleared only after a non-null list was
        // read, so the cast on drawStatusVOS cannot fail in this branch.
        if (mask0 == -16) {
            return RescueFundOutput.Data(
                activity = activity,
                drawStatusVOS = drawStatusVOS as List<RescueFundOutput.DrawStatus>,
                rescueFundActivityInfo = rescueFundActivityInfo,
                serverDate = serverDate
            )
        } else {
            // If drawStatusVOS was absent its bit stays set, so the defaults constructor supplies
            // the list's default. The parameter is the raw List class because reflection sees only
            // the erased type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RescueFundOutput.Data> = this.constructorRef ?:
            RescueFundOutput.Data::class.java.getDeclaredConstructor(
            RescueFundOutput.Activity::class.java, List::class.java,
                    RescueFundOutput.RescueFundActivityInfo::class.java, java.lang.String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@RescueFundOutput_DataJsonAdapter.constructorRef = this }
            return localConstructor.newInstance(
            activity,
            drawStatusVOS,
            rescueFundActivityInfo,
            serverDate,
            mask0,
            null
            )
        }
    }

    /**
     * The nested values go back through the same adapters that read them, so each nested object
     * keeps its own field order.
     */
    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        nullableActivityAdapter.toJson(writer, value_.activity)
        writer.name("drawStatusVOS")
        listOfDrawStatusAdapter.toJson(writer, value_.drawStatusVOS)
        writer.name("rescueFundActivityInfo")
        nullableRescueFundActivityInfoAdapter.toJson(writer, value_.rescueFundActivityInfo)
        writer.name("serverDate")
        nullableStringAdapter.toJson(writer, value_.serverDate)
        writer.endObject()
    }
}
