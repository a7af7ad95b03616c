/*
 * Converts BetAddRequest to and from JSON with Moshi. fromJson matches each key against the
 * options table and hands its value to a per-type adapter obtained from the Moshi instance at
 * construction. A bitmask records which defaulted parameters appeared. toJson writes all seven
 * keys through the same adapters. When a defaulted key is missing, the object is built through
 * Kotlin's defaults constructor, which is looked up by reflection once and then cached.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetAddRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetAddRequest>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "turnNum", "bets",
            "source", "batchNo", "projectId", "streamerId")

    /**
     * Shared by gameId and streamerId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "gameId")

    /**
     * Shared by turnNum, batchNo and projectId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "turnNum")

    private val nullableListOfBetAdapter: JsonAdapter<List<Bet>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Bet::class.java), emptySet(),
            "bets")

    /**
     * Primitive Int adapter for source, the only non-nullable property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

    /**
     * Keeps the defaults constructor after its first lookup so later reads skip
     * getDeclaredConstructor; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BetAddRequest>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BetAddRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BetAddRequest {
        var gameId: Long? = null
        var turnNum: String? = null
        var bets: List<Bet>? = null
        // If source never appears, bit 3 stays set and the defaults constructor replaces this 0
        // with the declared default 2.
        var source: Int? = 0
        var batchNo: String? = null
        var projectId: String? = null
        var streamerId: Long? = null
        // Every bit starts set; reading source, batchNo, projectId or streamerId clears bit 3, 4,
        // 5 or 6, marking that parameter as supplied rather than defaulted.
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
                    gameId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    bets = nullableListOfBetAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null for source fails here, since the property cannot hold null.
                    source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    batchNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    projectId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    streamerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is the starting mask with only bits 3 to 6 cleared, so this branch runs only
        // when all four defaulted keys were read; a body whose only defaulted key is source leaves
        // 0xfffffff7 and takes the reflective path.
        if (mask0 == 0xffffff87.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BetAddRequest(
                gameId = gameId,
                turnNum = turnNum,
                bets = bets,
                source = source!!,
                batchNo = batchNo,
                projectId = projectId,
                streamerId = streamerId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BetAddRequest> = this.constructorRef ?:
                BetAddRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask telling the constructor
            // which values to replace with defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                gameId,
                turnNum,
                bets,
                source,
                batchNo,
                projectId,
                streamerId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetAddRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and null properties are handed to their adapters
        // unchanged.
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("bets")
        nullableListOfBetAdapter.toJson(writer, value_.bets)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.name("batchNo")
        nullableStringAdapter.toJson(writer, value_.batchNo)
        writer.name("projectId")
        nullableStringAdapter.toJson(writer, value_.projectId)
        writer.name("streamerId")
        nullableLongAdapter.toJson(writer, value_.streamerId)
        writer.endObject()
    }
}
