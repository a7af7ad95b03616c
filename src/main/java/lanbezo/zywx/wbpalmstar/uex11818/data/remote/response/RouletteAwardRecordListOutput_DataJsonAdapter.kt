/*
 * A Moshi adapter for a single RouletteAwardRecordListOutput.Data row. Each of its three keys
 * accepts null. fromJson records which keys appeared in a bitmask. If all three appeared it calls
 * the normal constructor; otherwise it calls the cached synthetic constructor, which fills the
 * missing parameters with their declared defaults. toJson writes all three keys in order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteAwardRecordListOutput_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RouletteAwardRecordListOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prizeSpec",
            "createdAt", "rewardStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "prizeSpec")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "rewardStatus")

    @Volatile
    private var constructorRef: Constructor<RouletteAwardRecordListOutput.Data>? = null

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("RouletteAwardRecordListOutput.Data").append(')') }

    override fun fromJson(reader: JsonReader): RouletteAwardRecordListOutput.Data {
        var prizeSpec: String? = null
        var createdAt: String? = null
        var rewardStatus: Long? = null
        // Bit 0 is prizeSpec, bit 1 is createdAt and bit 2 is rewardStatus. A bit is cleared when
        // its key is seen, even with a null value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Clearing the bit marks the key as supplied, so an explicit null is passed
                // through and not replaced by the default.
                0 -> { prizeSpec = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { createdAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { rewardStatus = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                -1 ->{reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present. For example,
        // with only prizeSpec read the mask is -2, so the else branch supplies defaults for
        // createdAt and rewardStatus.
        return if (mask0 == -8) {
            RouletteAwardRecordListOutput.Data(prizeSpec, createdAt, rewardStatus)
        } else {
            val localConstructor: Constructor<RouletteAwardRecordListOutput.Data> = this.constructorRef ?:
            RouletteAwardRecordListOutput.Data::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The constructor uses the mask to pick defaults. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(prizeSpec, createdAt, rewardStatus, mask0, null)
        }
    }

    /**
     * Null fields are handed to the nullable adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: RouletteAwardRecordListOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prizeSpec")
        nullableStringAdapter.toJson(writer, value_.prizeSpec)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("rewardStatus")
        nullableLongAdapter.toJson(writer, value_.rewardStatus)
        writer.endObject()
    }
}
