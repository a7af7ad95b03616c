/*
 * Converts between JSON objects and RescueFundOutput.DrawStatus, whose three properties are a
 * nullable Int status and two nullable strings. fromJson clears one mask bit for each key it sees
 * and skips unknown keys. When all three keys appeared (mask0 = -8) it calls the primary
 * constructor; otherwise it calls the cached defaults constructor, so missing properties take
 * their defaults. toJson writes the three properties in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RescueFundOutput_DrawStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.DrawStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "netAmount", "rescueAmount")

    /**
     * Int::class.javaObjectType asks for java.lang.Integer, so a JSON null reads as null instead
     * of failing as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "netAmount")

    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.DrawStatus>? = null

    /**
     * 49 is 21 characters for the prefix, 27 for "RescueFundOutput.DrawStatus" and 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RescueFundOutput.DrawStatus").append(')') }

    override fun fromJson(reader: JsonReader): RescueFundOutput.DrawStatus {
        var status: Int? = null
        var netAmount: String? = null
        var rescueAmount: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    netAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rescueAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":1} gives mask0 = -1 and 1.inv() = -2, so this test fails. Bits 1 and
        // 2 stay set, and netAmount and rescueAmount take their defaults through the constructor
        // below.
        if (mask0 == -8) {
            return RescueFundOutput.DrawStatus(
                status = status,
                netAmount = netAmount,
                rescueAmount = rescueAmount
            )
        } else {
            // The reflected signature mirrors the constructor: Integer and two Strings in
            // declaration order, then the int mask and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RescueFundOutput.DrawStatus> = this.constructorRef ?:
            RescueFundOutput.DrawStatus::class.java.getDeclaredConstructor(
            java.lang.Integer::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@RescueFundOutput_DrawStatusJsonAdapter.constructorRef = this }
            return localConstructor.newInstance(
            status,
            netAmount,
            rescueAmount,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.DrawStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("netAmount")
        nullableStringAdapter.toJson(writer, value_.netAmount)
        writer.name("rescueAmount")
        nullableStringAdapter.toJson(writer, value_.rescueAmount)
        writer.endObject()
    }
}
