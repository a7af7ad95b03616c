/*
 * Converts JSON objects with "phone" and "activityReachMoney" keys to
 * RouletteWinningListOutput.Data and back. Both fields accept JSON null, and unknown keys are
 * skipped. fromJson records in a bitmask which keys appeared. When both keys appear, it calls the
 * two-argument constructor directly. Otherwise a cached defaults constructor receives the mask, so
 * each missing field takes the class default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteWinningListOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RouletteWinningListOutput.Data>() {

    private val options = JsonReader.Options.of("phone", "activityReachMoney")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "phone"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "activityReachMoney"
    )

    @Volatile
    private var constructorRef: Constructor<RouletteWinningListOutput.Data>? = null

    override fun toString(): String {
        val description = buildString(52) {
            append("GeneratedJsonAdapter(").append("RouletteWinningListOutput.Data")
            append(')')
        }
        return description
    }

    override fun fromJson(reader: JsonReader): RouletteWinningListOutput.Data {
        var phone: String? = null
        var activityReachMoney: Int? = null
        // Bit 0 tracks "phone" and bit 1 tracks "activityReachMoney". A bit that is still set
        // means that key was absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored and still counts as present, so it clears the
                    // bit.
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    activityReachMoney = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // Both keys read gives -1 with bits 0 and 1 cleared, which is 0xFFFFFFFC. If only "phone"
        // was read, the mask is 0xFFFFFFFE, so activityReachMoney falls back to its default.
        return if (mask == 0xFFFFFFFC.toInt()) {
            RouletteWinningListOutput.Data(phone, activityReachMoney)
        } else {
            val constructor = constructorRef ?: RouletteWinningListOutput.Data::class.java
                .getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask is passed with all high bits still set, together with the marker argument
            // that the synthetic constructor needs.
            constructor.newInstance(phone, activityReachMoney, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteWinningListOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("activityReachMoney")
        nullableIntAdapter.toJson(writer, value_.activityReachMoney)
        writer.endObject()
    }
}
