/*
 * Converts OddsAndQuotaData to and from a JSON object with four list fields. Each field is handled
 * by a Moshi list adapter that is built once when this adapter is constructed. fromJson reads the
 * names in any order, skips unknown ones, and records in a bit mask which fields appeared. When
 * some field is missing, the object is built through the Kotlin default-argument constructor,
 * which is found by reflection and then cached.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OddsAndQuotaDataJsonAdapter(moshi: Moshi) : JsonAdapter<OddsAndQuotaData>() {
    /**
     * Index order here must match the branch numbers in fromJson: 0 is playComList through 3 is
     * playQuotaComUserList.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("playComList", "playQuotaComList", "gameOddsDiffList",
            "playQuotaComUserList")

    /**
     * The third argument is the field name Moshi uses in its error messages; an empty set means no
     * qualifier annotations.
     */
    private val nullableListOfOddsAndQuotaDataPlayComAdapter:
            JsonAdapter<List<OddsAndQuotaDataPlayCom>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OddsAndQuotaDataPlayCom::class.java), emptySet(), "playComList")

    private val nullableListOfOddsAndQuotaDataPlayQuotaComAdapter:
            JsonAdapter<List<OddsAndQuotaDataPlayQuotaCom>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OddsAndQuotaDataPlayQuotaCom::class.java), emptySet(), "playQuotaComList")

    private val nullableListOfOddsAndQuotaDataGameOddsDiffAdapter:
            JsonAdapter<List<OddsAndQuotaDataGameOddsDiff>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OddsAndQuotaDataGameOddsDiff::class.java), emptySet(), "gameOddsDiffList")

    private val nullableListOfOddsAndQuotaDataPlayQuotaComUserAdapter:
            JsonAdapter<List<OddsAndQuotaDataPlayQuotaComUser>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OddsAndQuotaDataPlayQuotaComUser::class.java), emptySet(), "playQuotaComUserList")

    /**
     * Filled on the first decode that lacks a field, so later decodes skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OddsAndQuotaData").append(')')
    }

    override fun fromJson(reader: JsonReader): OddsAndQuotaData {
        var playComList: List<OddsAndQuotaDataPlayCom>? = null
        var playQuotaComList: List<OddsAndQuotaDataPlayQuotaCom>? = null
        var gameOddsDiffList: List<OddsAndQuotaDataGameOddsDiff>? = null
        var playQuotaComUserList: List<OddsAndQuotaDataPlayQuotaComUser>? = null
        // All bits start set; each field that is read clears its own bit, from bit 0 for
        // playComList to bit 3 for playQuotaComUserList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    playComList = nullableListOfOddsAndQuotaDataPlayComAdapter.fromJson(reader)
                    // The bit is cleared even if the JSON value was null, so an explicit null
                    // overrides the default value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    playQuotaComList =
                        nullableListOfOddsAndQuotaDataPlayQuotaComAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    gameOddsDiffList =
                        nullableListOfOddsAndQuotaDataGameOddsDiffAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    playQuotaComUserList =
                        nullableListOfOddsAndQuotaDataPlayQuotaComUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all four low bits are clear was every field present, and the plain constructor
        // can be used.
        if (mask0 == 0xfffffff0.toInt()) {
            return OddsAndQuotaData(
                playComList = playComList,
                playQuotaComList = playQuotaComList,
                gameOddsDiffList = gameOddsDiffList,
                playQuotaComUserList = playQuotaComUserList
            )
        } else {
            // The parameters are the four lists, the int mask saying which arguments take their
            // defaults, and the marker type that selects the synthetic constructor.
            val localConstructor =
                this.constructorRef ?:
                    OddsAndQuotaData::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only playComList and gameOddsDiffList present, mask0 is 0xfffffffa, so
            // bits 1 and 3 make playQuotaComList and playQuotaComUserList take their declared
            // defaults.
            return localConstructor.newInstance(
                playComList,
                playQuotaComList,
                gameOddsDiffList,
                playQuotaComUserList,
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OddsAndQuotaData?) {
        // Null input is rejected here; nullSafe() is the wrapper that handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names are written in fixed order even when a list is null; the list adapter and the
        // writer settings decide how that null is emitted.
        writer.beginObject()
        writer.name("playComList")
        nullableListOfOddsAndQuotaDataPlayComAdapter.toJson(writer, value_.playComList)
        writer.name("playQuotaComList")
        nullableListOfOddsAndQuotaDataPlayQuotaComAdapter.toJson(writer, value_.playQuotaComList)
        writer.name("gameOddsDiffList")
        nullableListOfOddsAndQuotaDataGameOddsDiffAdapter.toJson(writer, value_.gameOddsDiffList)
        writer.name("playQuotaComUserList")
        nullableListOfOddsAndQuotaDataPlayQuotaComUserAdapter.toJson(writer,
            value_.playQuotaComUserList)
        writer.endObject()
    }
}
