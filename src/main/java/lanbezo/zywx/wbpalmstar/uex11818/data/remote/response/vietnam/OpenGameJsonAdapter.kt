/*
 * Converts OpenGame to and from JSON for Moshi, keyed by the 33 names in options. fromJson walks
 * the object once: it matches each name to its index, reads the value with one of four shared
 * nullable adapters, and sets the bit for that index in a Long mask. Only after the object is
 * closed does it build an OpenGame and copy over the values whose bits are set, so absent names
 * keep the class defaults. toJson writes every property back in the same order as options and
 * rejects a null OpenGame.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only in the constructor, to resolve the four value adapters up front;
 * after that the adapter keeps no state between fromJson and toJson calls.
 */
class OpenGameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenGame>() {
    /**
     * selectName returns a name's position in this list, and each when branch and mask bit in
     * fromJson is tied to that position, so inserting or reordering a name means renumbering both;
     * for example, sort is index 3 and bit 0b1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
            "sort", "cate", "cateCode", "maxReward", "sysOpen", "sysBan", "nextTurn",
            "nextTurnTime", "supportOfficial", "supportHandicap", "iconUrl", "remark",
            "chaseable", "lotteryDaily", "instantGame", "gameConfigId", "gameId", "open",
            "ban", "cateName", "platformId", "platformName", "hot", "privateGame", "liveGame",
            "liveOpen", "liveUrl", "highLevel", "indexRecommend", "gameProcessType")

    /**
     * Shared by the Long? properties id, cate, maxReward, gameConfigId, gameId and platformId. The
     * boxed java.lang.Long type makes Moshi return its null-tolerant adapter, so a JSON null
     * decodes to null instead of failing; the same holds for the String, Double and Int adapters
     * below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Moshi's string reading also accepts a JSON number at these names and returns its text form,
     * so a numeric code still decodes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used only for sort; an integer such as 5 in the JSON is read as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

    /**
     * Every Int? property goes through this adapter, so a JSON number outside the Int range or
     * with a fractional part makes the read fail rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sysOpen")

    /**
     * Returns the fixed text GeneratedJsonAdapter(OpenGame); 30 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("OpenGame").append(')')
        }
    }

    /**
     * Reads one JSON object, with the reader positioned at its start. Values go into locals first
     * and are copied to a new OpenGame at the end, which keeps absent names from overwriting the
     * defaults hot = 0, liveGame = 0 and liveOpen = 0.
     */
    override fun fromJson(reader: JsonReader): OpenGame {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var sort: Double? = null
        var cate: Long? = null
        var cateCode: String? = null
        var maxReward: Long? = null
        var sysOpen: Int? = null
        var sysBan: Int? = null
        var nextTurn: Int? = null
        var nextTurnTime: String? = null
        var supportOfficial: Int? = null
        var supportHandicap: Int? = null
        var iconUrl: String? = null
        var remark: String? = null
        var chaseable: Int? = null
        var lotteryDaily: String? = null
        var instantGame: Int? = null
        var gameConfigId: Long? = null
        var gameId: Long? = null
        var open: Int? = null
        var ban: Int? = null
        var cateName: String? = null
        var platformId: Long? = null
        var platformName: String? = null
        var hot: Int? = null
        var privateGame: Int? = null
        var liveGame: Int? = null
        var liveOpen: Int? = null
        var liveUrl: String? = null
        var highLevel: Int? = null
        var indexRecommend: Int? = null
        var gameProcessType: String? = null
        // Each bit marks a name that was present in the JSON, so only those fields get set.
        var mask0 = 0L
        // Fails if the next token is not an object, so a bare JSON null at this position is not
        // accepted here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index, or returns -1 and leaves an
            // unknown name unconsumed. If a name is repeated in the object, its branch runs again:
            // the last value wins and the bit simply stays set.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1L
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10L
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100L
                }

                3 -> {
                    sort = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000L
                }

                4 -> {
                    cate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000L
                }

                5 -> {
                    cateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000L
                }

                6 -> {
                    maxReward = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000L
                }

                7 -> {
                    sysOpen = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000L
                }

                8 -> {
                    sysBan = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000L
                }

                9 -> {
                    nextTurn = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000L
                }

                10 -> {
                    nextTurnTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000L
                }

                11 -> {
                    supportOfficial = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000L
                }

                12 -> {
                    supportHandicap = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000L
                }

                13 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000L
                }

                14 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000L
                }

                15 -> {
                    chaseable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000L
                }

                16 -> {
                    lotteryDaily = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000L
                }

                17 -> {
                    instantGame = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000000L
                }

                18 -> {
                    gameConfigId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000000L
                }

                19 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000000L
                }

                20 -> {
                    open = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000000000L
                }

                21 -> {
                    ban = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000000000L
                }

                22 -> {
                    cateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000000000L
                }

                23 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000000000000L
                }

                24 -> {
                    platformName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000000000000L
                }

                25 -> {
                    hot = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000000000000L
                }

                26 -> {
                    privateGame = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000000000000000L
                }

                27 -> {
                    liveGame = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000000000000000L
                }

                28 -> {
                    liveOpen = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000000000000000L
                }

                29 -> {
                    liveUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0b100000000000000000000000000000L
                }

                30 -> {
                    highLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b1000000000000000000000000000000L
                }

                31 -> {
                    indexRecommend = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 or 0b10000000000000000000000000000000L
                }

                32 -> {
                    gameProcessType = nullableStringAdapter.fromJson(reader)
                    // Index 32 needs bit 32 (2^32 = 4294967296), which is past the 32 bits of an
                    // Int; this is why mask0 is a Long.
                    mask0 = mask0 or 0b100000000000000000000000000000000L
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key that selectName left in place, and skipValue then
                    // drops its value, including nested arrays or objects, so extra names in the
                    // JSON do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; this is valid only after hasNext has returned false.
        reader.endObject()
        // Starts from the class defaults: null for most properties and 0 for hot, liveGame and
        // liveOpen.
        val result = OpenGame()
        // A set bit means the name appeared, even with a null value. {"hot": null} sets bit 25 and
        // stores null, while {} leaves bit 25 clear, so hot stays 0. For properties that default
        // to null, the two cases end the same.
        if ((mask0 and 0b1L) != 0L) result.id = id
        if ((mask0 and 0b10L) != 0L) result.name = name
        if ((mask0 and 0b100L) != 0L) result.code = code
        if ((mask0 and 0b1000L) != 0L) result.sort = sort
        if ((mask0 and 0b10000L) != 0L) result.cate = cate
        if ((mask0 and 0b100000L) != 0L) result.cateCode = cateCode
        if ((mask0 and 0b1000000L) != 0L) result.maxReward = maxReward
        if ((mask0 and 0b10000000L) != 0L) result.sysOpen = sysOpen
        if ((mask0 and 0b100000000L) != 0L) result.sysBan = sysBan
        if ((mask0 and 0b1000000000L) != 0L) result.nextTurn = nextTurn
        if ((mask0 and 0b10000000000L) != 0L) result.nextTurnTime = nextTurnTime
        if ((mask0 and 0b100000000000L) != 0L) result.supportOfficial = supportOfficial
        if ((mask0 and 0b1000000000000L) != 0L) result.supportHandicap = supportHandicap
        if ((mask0 and 0b10000000000000L) != 0L) result.iconUrl = iconUrl
        if ((mask0 and 0b100000000000000L) != 0L) result.remark = remark
        if ((mask0 and 0b1000000000000000L) != 0L) result.chaseable = chaseable
        if ((mask0 and 0b10000000000000000L) != 0L) result.lotteryDaily = lotteryDaily
        if ((mask0 and 0b100000000000000000L) != 0L) result.instantGame = instantGame
        if ((mask0 and 0b1000000000000000000L) != 0L) result.gameConfigId = gameConfigId
        if ((mask0 and 0b10000000000000000000L) != 0L) result.gameId = gameId
        if ((mask0 and 0b100000000000000000000L) != 0L) result.open = open
        if ((mask0 and 0b1000000000000000000000L) != 0L) result.ban = ban
        if ((mask0 and 0b10000000000000000000000L) != 0L) result.cateName = cateName
        if ((mask0 and 0b100000000000000000000000L) != 0L) result.platformId = platformId
        if ((mask0 and 0b1000000000000000000000000L) != 0L) result.platformName = platformName
        if ((mask0 and 0b10000000000000000000000000L) != 0L) result.hot = hot
        if ((mask0 and 0b100000000000000000000000000L) != 0L) result.privateGame = privateGame
        if ((mask0 and 0b1000000000000000000000000000L) != 0L) result.liveGame = liveGame
        if ((mask0 and 0b10000000000000000000000000000L) != 0L) result.liveOpen = liveOpen
        if ((mask0 and 0b100000000000000000000000000000L) != 0L) result.liveUrl = liveUrl
        if ((mask0 and 0b1000000000000000000000000000000L) != 0L) result.highLevel = highLevel
        if ((mask0 and 0b10000000000000000000000000000000L) != 0L) result.indexRecommend = indexRecommend
        if ((mask0 and 0b100000000000000000000000000000000L) != 0L) result.gameProcessType = gameProcessType

        // Nothing checks that any particular name was present, so {} yields an OpenGame that holds
        // only its defaults.
        return result
    }

    /**
     * Writes all 33 names in options order. A null property is passed on as a JSON null; whether
     * that name then appears in the output or is left out depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: OpenGame?) {
        if (value == null) {
            // Callers that may pass null must go through this adapter's nullSafe() wrapper, which
            // writes the null itself and does not call this method for it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, value.sort)

        writer.name("cate")
        nullableLongAdapter.toJson(writer, value.cate)

        writer.name("cateCode")
        nullableStringAdapter.toJson(writer, value.cateCode)

        writer.name("maxReward")
        nullableLongAdapter.toJson(writer, value.maxReward)

        writer.name("sysOpen")
        nullableIntAdapter.toJson(writer, value.sysOpen)

        writer.name("sysBan")
        nullableIntAdapter.toJson(writer, value.sysBan)

        writer.name("nextTurn")
        nullableIntAdapter.toJson(writer, value.nextTurn)

        writer.name("nextTurnTime")
        nullableStringAdapter.toJson(writer, value.nextTurnTime)

        writer.name("supportOfficial")
        nullableIntAdapter.toJson(writer, value.supportOfficial)

        writer.name("supportHandicap")
        nullableIntAdapter.toJson(writer, value.supportHandicap)

        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)

        writer.name("chaseable")
        nullableIntAdapter.toJson(writer, value.chaseable)

        writer.name("lotteryDaily")
        nullableStringAdapter.toJson(writer, value.lotteryDaily)

        writer.name("instantGame")
        nullableIntAdapter.toJson(writer, value.instantGame)

        writer.name("gameConfigId")
        nullableLongAdapter.toJson(writer, value.gameConfigId)

        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value.gameId)

        writer.name("open")
        nullableIntAdapter.toJson(writer, value.open)

        writer.name("ban")
        nullableIntAdapter.toJson(writer, value.ban)

        writer.name("cateName")
        nullableStringAdapter.toJson(writer, value.cateName)

        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value.platformId)

        writer.name("platformName")
        nullableStringAdapter.toJson(writer, value.platformName)

        writer.name("hot")
        nullableIntAdapter.toJson(writer, value.hot)

        writer.name("privateGame")
        nullableIntAdapter.toJson(writer, value.privateGame)

        writer.name("liveGame")
        nullableIntAdapter.toJson(writer, value.liveGame)

        writer.name("liveOpen")
        nullableIntAdapter.toJson(writer, value.liveOpen)

        writer.name("liveUrl")
        nullableStringAdapter.toJson(writer, value.liveUrl)

        writer.name("highLevel")
        nullableIntAdapter.toJson(writer, value.highLevel)

        writer.name("indexRecommend")
        nullableIntAdapter.toJson(writer, value.indexRecommend)

        writer.name("gameProcessType")
        nullableStringAdapter.toJson(writer, value.gameProcessType)

        writer.endObject()
    }
}
