/*
 * Converts between JSON objects and PromotionActivity.RoulettePrize values using the same scheme
 * as the outer adapter: each of four keys clears a presence bit when read, and the resulting mask
 * decides between the primary constructor and a cached reflective call to the defaults
 * constructor. Unknown keys are skipped, and every field may be null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionActivity_RoulettePrizeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionActivity.RoulettePrize>() {

    @Volatile
    private var constructorRef: Constructor<PromotionActivity.RoulettePrize>? = null

    private val options = JsonReader.Options.of("name", "prizeType", "prizeSpec", "ranking")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "name"
    )
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "prizeType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PromotionActivity.RoulettePrize"})"

    override fun fromJson(reader: JsonReader): PromotionActivity.RoulettePrize {
        reader.beginObject()
        var name: String? = null
        var prizeType: Long? = null
        var prizeSpec: String? = null
        var ranking: String? = null
        // Bits 0x1 to 0x8 follow the order of options; a key seen with a JSON null still clears
        // its bit, so that field gets null instead of its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { prizeType = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { prizeSpec = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { ranking = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All fields were present; otherwise the synthetic constructor applies defaults for missing ones
        if (mask0 == 0xf.inv()) {
            // 0xf.inv() means all four keys appeared; if only "name" came, mask0 is -1 with just
            // 0x1 cleared, and the defaults constructor fills prizeType, prizeSpec and ranking.
            return PromotionActivity.RoulettePrize(
                name = name,
                prizeType = prizeType,
                prizeSpec = prizeSpec,
                ranking = ranking
            )
        }
        // Parameters are the four fields, the Int mask and the marker, in that order; resolved on
        // the first partial object and stored in constructorRef for later calls.
        val localConstructor = this.constructorRef
            ?: PromotionActivity.RoulettePrize::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(name, prizeType, prizeSpec, ranking, mask0, null)
    }

    /**
     * Writes all four keys in options order; a null prize throws instead of becoming JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PromotionActivity.RoulettePrize?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("prizeType"); nullableLongAdapter.toJson(writer, value.prizeType)
        writer.name("prizeSpec"); nullableStringAdapter.toJson(writer, value.prizeSpec)
        writer.name("ranking"); nullableStringAdapter.toJson(writer, value.ranking)
        writer.endObject()
    }
}
