/*
 * Reads and writes GameRebate as a JSON object for Moshi. fromJson matches each key against a
 * fixed name table and decodes its value with one of three shared nullable adapters. For each
 * defaulted property it reads, it clears one bit in an int mask. If all eleven defaulted
 * properties appeared, the primary constructor is called directly. Otherwise the synthetic
 * defaults constructor is found by reflection once, cached, and given the mask so that absent
 * properties take their defaults. toJson writes all thirteen properties in the same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameRebateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameRebate>() {
    /**
     * Index order here must match the when branches in fromJson and the mask bit numbers:
     * comCateName is 0 and rebate is 12. Reordering the names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comCateName", "comPlayName", "gameCode", "gameId", "id", "maxNum",
        "maxSetOdds", "maxSetRebate", "odds", "platformId", "play", "plays", "rebate"
    )

    /**
     * There is one adapter per value type, shared by every property of that type; being nullable,
     * each returns null for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comCateName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gameId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maxSetOdds")

    /**
     * Caches the reflective constructor. It is volatile so that a value stored by one thread is
     * seen by the others; a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GameRebate>? = null

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("GameRebate").append(')') }

    override fun fromJson(reader: JsonReader): GameRebate {
        var comCateName: String? = null
        var comPlayName: String? = null
        var gameCode: String? = null
        var gameId: Int? = null
        var id: Int? = null
        var maxNum: Int? = null
        var maxSetOdds: Double? = null
        var maxSetRebate: Double? = null
        var odds: Double? = null
        var platformId: Int? = null
        var play: String? = null
        var plays: String? = null
        var rebate: Double? = null
        // All 32 bits start set, and bit n is cleared when the property at options index n is
        // read. Bits 0 and 1 are never cleared because comCateName and comPlayName have no
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options. Both the name and
                    // its value, nested or not, are skipped so the reader stays aligned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> comCateName = nullableStringAdapter.fromJson(reader)
                1 -> comPlayName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    gameCode = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as present. A
                    // repeated key overwrites the earlier value.
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    maxNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    maxSetOdds = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    maxSetRebate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    platformId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    plays = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    rebate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()

        // -8189 is -1 with bits 2 through 12 cleared (-1 - 8188), meaning every defaulted property
        // appeared. Example: JSON holding only gameId gives a mask of -9, so the reflective path
        // below runs instead.
        if (mask == -8189) {
            return GameRebate(
                comCateName = comCateName,
                comPlayName = comPlayName,
                gameCode = gameCode,
                gameId = gameId,
                id = id,
                maxNum = maxNum,
                maxSetOdds = maxSetOdds,
                maxSetRebate = maxSetRebate,
                odds = odds,
                platformId = platformId,
                play = play,
                plays = plays,
                rebate = rebate
            )
        }

        // The field is read once into a local, so the null check and the later use see the same
        // value.
        var ctor = constructorRef
        if (ctor == null) {
            // This is Kotlin's synthetic defaults constructor: the thirteen properties, then the
            // int mask, then the marker type. Parameter types must match exactly or the lookup
            // throws NoSuchMethodException.
            ctor = GameRebate::class.java.getDeclaredConstructor(
                String::class.java,        // comCateName
                String::class.java,        // comPlayName
                String::class.java,        // gameCode
                Int::class.javaObjectType, // gameId
                Int::class.javaObjectType, // id
                Int::class.javaObjectType, // maxNum
                Double::class.javaObjectType, // maxSetOdds
                Double::class.javaObjectType, // maxSetRebate
                Double::class.javaObjectType, // odds
                Int::class.javaObjectType, // platformId
                String::class.java,        // play
                String::class.java,        // plays
                Double::class.javaObjectType, // rebate
                Int::class.javaPrimitiveType!!, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            )
            constructorRef = ctor
        }

        // Set bits in mask tell the constructor which arguments to replace with their declared
        // defaults; the marker argument is passed as null.
        return ctor.newInstance(
            /*comCateName*/ comCateName,
            /*comPlayName*/ comPlayName,
            /*gameCode*/ gameCode,
            /*gameId*/ gameId,
            /*id*/ id,
            /*maxNum*/ maxNum,
            /*maxSetOdds*/ maxSetOdds,
            /*maxSetRebate*/ maxSetRebate,
            /*odds*/ odds,
            /*platformId*/ platformId,
            /*play*/ play,
            /*plays*/ plays,
            /*rebate*/ rebate,
            /*mask*/ mask,
            /*DefaultConstructorMarker*/ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameRebate?) {
        // Null values are refused here; wrapping the adapter with nullSafe() handles them before
        // this method is reached.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Every property is written in options order; whether null ones reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("comCateName")
        nullableStringAdapter.toJson(writer, value_.comCateName)
        writer.name("comPlayName")
        nullableStringAdapter.toJson(writer, value_.comPlayName)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("maxNum")
        nullableIntAdapter.toJson(writer, value_.maxNum)
        writer.name("maxSetOdds")
        nullableDoubleAdapter.toJson(writer, value_.maxSetOdds)
        writer.name("maxSetRebate")
        nullableDoubleAdapter.toJson(writer, value_.maxSetRebate)
        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value_.odds)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("plays")
        nullableStringAdapter.toJson(writer, value_.plays)
        writer.name("rebate")
        nullableDoubleAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }
}
