/*
 * Converts between JSON objects and Game instances with Moshi. Reading matches each key against a
 * fixed option list by index, stores its value in a local, and clears that index's bit in one of
 * two masks. The masks then decide how Game is built: through its primary constructor, or through
 * Kotlin's synthetic default-argument constructor, which is found by reflection once and then
 * cached. Writing emits every property under the same names in the same order. The option list,
 * the when branches, the mask bits and the constructor argument order share one index per field,
 * so adding or moving a property means changing all four together.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the two value adapters during construction; no reference
 * to it is kept afterwards.
 */
class GameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Game>() {
    /**
     * The position of each name here is what selectName returns, and that position picks the when
     * branch and the mask bit. There are 49 names: indices 0-31 map to bits 0-31 of mask0, and
     * indices 32-48 map to bits 0-16 of mask1. Example: "addition" is index 48, so it uses bit 48
     * - 32 = 16 of mask1, which is 0x0001_0000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ban", "breakAutoSettle",
        "cate", "cateCode", "cateName", "chaseable", "code", "gameConfigId", "gameId", "gameOnlineUserCount",
        "gameProcessType", "highLevel", "hot", "hotPlayInfo", "hotSort", "iconUrl", "id", "indexRecommend",
        "instantGame", "isMiniGame", "jackpotOpen", "liveFollowBet", "liveGame", "liveOpen", "liveUrl",
        "lotteryDaily", "lotteryFollowBet", "maxReward", "name", "nextTurn", "nextTurnTime", "open",
        "openResultFlag", "platformGameName", "platformId", "platformName", "privateGame", "prizeType",
        "rebate", "remark", "secondIconUrl", "selfOpen", "showInLiveRound", "sort", "supportHandicap",
        "supportOfficial", "sysBan", "sysOpen", "addition")

    /**
     * One instance reads and writes all 48 String? properties; the third argument only names the
     * first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ban")

    /**
     * Serves only chaseable, the single Int? property; javaObjectType requests the boxed Integer
     * type, which can hold null where a primitive int cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "chaseable")

    @Volatile
    private var constructorRef: Constructor<Game>? = null

    /**
     * A capacity of 26 is exactly the length of "GeneratedJsonAdapter(Game)", so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Game").append(')')
    }

    /**
     * Reads one JSON object into a Game. A key that is absent keeps its Game default, while a key
     * present with null sets the property to null, because only the presence of a key clears its
     * mask bit. Unknown keys are skipped. For duplicate keys the last value wins, since each read
     * overwrites the local and clears a bit that may already be clear.
     */
    override fun fromJson(reader: JsonReader): Game {
        // Both masks start with every bit set, meaning every parameter is still missing. Each
        // field read clears its own bit, so a bit still set at the end means use the constructor
        // default.
        var mask0 = -1
        // A second mask is needed because one Int holds only 32 bits and there are 49 fields;
        // mask1 covers indices 32-48.
        var mask1 = -1
        // Throws if the next token is not an object, so an array or a JSON null fails here before
        // any field is read.
        reader.beginObject()
        // The locals start as null, so on their own they cannot tell an absent key from an
        // explicit JSON null; the masks record that difference.
        var ban: String? = null
        var breakAutoSettle: String? = null
        var cate: String? = null
        var cateCode: String? = null
        var cateName: String? = null
        var chaseable: Int? = null
        var code: String? = null
        var gameConfigId: String? = null
        var gameId: String? = null
        var gameOnlineUserCount: String? = null
        var gameProcessType: String? = null
        var highLevel: String? = null
        var hot: String? = null
        var hotPlayInfo: String? = null
        var hotSort: String? = null
        var iconUrl: String? = null
        var id: String? = null
        var indexRecommend: String? = null
        var instantGame: String? = null
        var isMiniGame: String? = null
        var jackpotOpen: String? = null
        var liveFollowBet: String? = null
        var liveGame: String? = null
        var liveOpen: String? = null
        var liveUrl: String? = null
        var lotteryDaily: String? = null
        var lotteryFollowBet: String? = null
        var maxReward: String? = null
        var name: String? = null
        var nextTurn: String? = null
        var nextTurnTime: String? = null
        var open: String? = null
        var openResultFlag: String? = null
        var platformGameName: String? = null
        var platformId: String? = null
        var platformName: String? = null
        var privateGame: String? = null
        var prizeType: String? = null
        var rebate: String? = null
        var remark: String? = null
        var secondIconUrl: String? = null
        var selfOpen: String? = null
        var showInLiveRound: String? = null
        var sort: String? = null
        var supportHandicap: String? = null
        var supportOfficial: String? = null
        var sysBan: String? = null
        var sysOpen: String? = null
        var addition: String? = null
        // Loops until the object's closing brace; the order of keys in the input does not matter.
        while (reader.hasNext()) {
            // Compares the next name with options and returns its index, or -1 when no name
            // matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value must be
                    // skipped; otherwise the next selectName would land on the value and the
                    // reader would fall out of step.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unknown
                    // structured fields are tolerated.
                    reader.skipValue()
                }
                0 -> {
                    // The bit index equals the option index: ban is 0, so its bit is 0x00000001,
                    // and clearing it as the first read leaves mask0 = 0xFFFFFFFE.
                    ban = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    breakAutoSettle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    cate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    cateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    cateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // The only field read with the Int adapter; its bit is 5, value 0x20.
                    chaseable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    gameConfigId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    gameOnlineUserCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    gameProcessType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    highLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    hot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    hotPlayInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    hotSort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    indexRecommend = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    instantGame = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    isMiniGame = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    jackpotOpen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    liveFollowBet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    liveGame = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    liveOpen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    liveUrl = nullableStringAdapter.fromJson(reader)
                    // liveUrl is index 24, so its bit is 1 shl 24 = 0x01000000.
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    lotteryDaily = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    lotteryFollowBet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    maxReward = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    nextTurn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    nextTurnTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    open = nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 does not fit in an Int, so Kotlin types it as Long.
                    // toInt() turns it into Int.MIN_VALUE, the sign bit, and inv() then gives
                    // 0x7FFFFFFF.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    openResultFlag = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, numbering restarts at bit 0 in mask1: openResultFlag,
                    // index 32, uses bit 0.
                    mask1 = mask1 and 0x0000_0001.inv()
                }
                33 -> {
                    platformGameName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0002.inv()
                }
                34 -> {
                    platformId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0004.inv()
                }
                35 -> {
                    platformName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0008.inv()
                }
                36 -> {
                    privateGame = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0010.inv()
                }
                37 -> {
                    prizeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0020.inv()
                }
                38 -> {
                    rebate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0040.inv()
                }
                39 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0080.inv()
                }
                40 -> {
                    secondIconUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0100.inv()
                }
                41 -> {
                    selfOpen = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0200.inv()
                }
                42 -> {
                    showInLiveRound = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0400.inv()
                }
                43 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0800.inv()
                }
                44 -> {
                    supportHandicap = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_1000.inv()
                }
                45 -> {
                    supportOfficial = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_2000.inv()
                }
                46 -> {
                    sysBan = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_4000.inv()
                }
                47 -> {
                    sysOpen = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_8000.inv()
                }
                48 -> {
                    addition = nullableStringAdapter.fromJson(reader)
                    // addition, index 48, uses bit 16, the last bit in use; bits 17-31 of mask1
                    // are never cleared.
                    mask1 = mask1 and 0x0001_0000.inv()
                }
            }
        }
        // Succeeds only because every name and value inside the object was consumed above,
        // including the skipped ones.
        reader.endObject()
        // True only when all 49 keys appeared. In that case mask0 has all 32 bits cleared, giving
        // 0, and mask1 has bits 0-16 cleared with bits 17-31 still set, which is 0xFFFE0000 as an
        // Int. Example: if only "addition" is missing, mask1 is 0xFFFF0000 and the reflective
        // branch runs instead.
        if (mask0 == 0 && mask1 == 0xfffe0000.toInt()) {
            // Every value came from the JSON, so no default is needed and the primary constructor
            // is called directly, with no reflection.
            return Game(
                ban = ban,
                breakAutoSettle = breakAutoSettle,
                cate = cate,
                cateCode = cateCode,
                cateName = cateName,
                chaseable = chaseable,
                code = code,
                gameConfigId = gameConfigId,
                gameId = gameId,
                gameOnlineUserCount = gameOnlineUserCount,
                gameProcessType = gameProcessType,
                highLevel = highLevel,
                hot = hot,
                hotPlayInfo = hotPlayInfo,
                hotSort = hotSort,
                iconUrl = iconUrl,
                id = id,
                indexRecommend = indexRecommend,
                instantGame = instantGame,
                isMiniGame = isMiniGame,
                jackpotOpen = jackpotOpen,
                liveFollowBet = liveFollowBet,
                liveGame = liveGame,
                liveOpen = liveOpen,
                liveUrl = liveUrl,
                lotteryDaily = lotteryDaily,
                lotteryFollowBet = lotteryFollowBet,
                maxReward = maxReward,
                name = name,
                nextTurn = nextTurn,
                nextTurnTime = nextTurnTime,
                open = open,
                openResultFlag = openResultFlag,
                platformGameName = platformGameName,
                platformId = platformId,
                platformName = platformName,
                privateGame = privateGame,
                prizeType = prizeType,
                rebate = rebate,
                remark = remark,
                secondIconUrl = secondIconUrl,
                selfOpen = selfOpen,
                showInLiveRound = showInLiveRound,
                sort = sort,
                supportHandicap = supportHandicap,
                supportOfficial = supportOfficial,
                sysBan = sysBan,
                sysOpen = sysOpen,
                addition = addition,
            )
        } else {
            // Copies the volatile field once, so the null check and the call below both use the
            // same read.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Looks up Kotlin's synthetic constructor: the 49 parameter types in declaration
                // order (chaseable as the boxed Integer), then two Int masks, then the marker
                // class. Set bits in the masks tell the constructor which parameters to replace
                // with their Game defaults. If Game's parameters change in type or order, this
                // lookup throws NoSuchMethodException.
                constructorRef = Game::class.java.getDeclaredConstructor(
                    /* p0 = */ String::class.java,
                    /* p1 = */ String::class.java,
                    /* p2 = */ String::class.java,
                    /* p3 = */ String::class.java,
                    /* p4 = */ String::class.java,
                    /* p5 = */ Integer::class.java,
                    /* p6 = */ String::class.java,
                    /* p7 = */ String::class.java,
                    /* p8 = */ String::class.java,
                    /* p9 = */ String::class.java,
                    /* p10 = */ String::class.java,
                    /* p11 = */ String::class.java,
                    /* p12 = */ String::class.java,
                    /* p13 = */ String::class.java,
                    /* p14 = */ String::class.java,
                    /* p15 = */ String::class.java,
                    /* p16 = */ String::class.java,
                    /* p17 = */ String::class.java,
                    /* p18 = */ String::class.java,
                    /* p19 = */ String::class.java,
                    /* p20 = */ String::class.java,
                    /* p21 = */ String::class.java,
                    /* p22 = */ String::class.java,
                    /* p23 = */ String::class.java,
                    /* p24 = */ String::class.java,
                    /* p25 = */ String::class.java,
                    /* p26 = */ String::class.java,
                    /* p27 = */ String::class.java,
                    /* p28 = */ String::class.java,
                    /* p29 = */ String::class.java,
                    /* p30 = */ String::class.java,
                    /* p31 = */ String::class.java,
                    /* p32 = */ String::class.java,
                    /* p33 = */ String::class.java,
                    /* p34 = */ String::class.java,
                    /* p35 = */ String::class.java,
                    /* p36 = */ String::class.java,
                    /* p37 = */ String::class.java,
                    /* p38 = */ String::class.java,
                    /* p39 = */ String::class.java,
                    /* p40 = */ String::class.java,
                    /* p41 = */ String::class.java,
                    /* p42 = */ String::class.java,
                    /* p43 = */ String::class.java,
                    /* p44 = */ String::class.java,
                    /* p45 = */ String::class.java,
                    /* p46 = */ String::class.java,
                    /* p47 = */ String::class.java,
                    /* p48 = */ String::class.java,
                    /* p49 = */ Int::class.javaPrimitiveType,
                    /* p50 = */ Int::class.javaPrimitiveType,
                    /* p51 = */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // Stores the constructor for later calls; until this write lands, each call
                // repeats the lookup.
                this.constructorRef = constructorRef
            }
            // The arguments follow the same order as the lookup above. Any value whose mask bit is
            // still set is ignored in favour of its default, so the null locals of missing keys do
            // no harm. The trailing null fills the marker parameter. Example: JSON with only ban
            // and chaseable passes mask0 = 0xFFFFFFDE and mask1 = -1, so the other 47 properties
            // take their defaults.
            return constructorRef.newInstance(
                /* args = */ ban,
                breakAutoSettle,
                cate,
                cateCode,
                cateName,
                chaseable,
                code,
                gameConfigId,
                gameId,
                gameOnlineUserCount,
                gameProcessType,
                highLevel,
                hot,
                hotPlayInfo,
                hotSort,
                iconUrl,
                id,
                indexRecommend,
                instantGame,
                isMiniGame,
                jackpotOpen,
                liveFollowBet,
                liveGame,
                liveOpen,
                liveUrl,
                lotteryDaily,
                lotteryFollowBet,
                maxReward,
                name,
                nextTurn,
                nextTurnTime,
                open,
                openResultFlag,
                platformGameName,
                platformId,
                platformName,
                privateGame,
                prizeType,
                rebate,
                remark,
                secondIconUrl,
                selfOpen,
                showInLiveRound,
                sort,
                supportHandicap,
                supportOfficial,
                sysBan,
                sysOpen,
                addition,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes one Game as a JSON object with all 49 keys in option order. Null properties are
     * passed to the value adapters, and whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Game?) {
        // Throws for a null Game rather than writing JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value. The names must stay equal to the strings in
        // options, or fromJson would skip those fields as unknown on a round trip.
        writer.name("ban")
        nullableStringAdapter.toJson(writer, value_.ban)
        writer.name("breakAutoSettle")
        nullableStringAdapter.toJson(writer, value_.breakAutoSettle)
        writer.name("cate")
        nullableStringAdapter.toJson(writer, value_.cate)
        writer.name("cateCode")
        nullableStringAdapter.toJson(writer, value_.cateCode)
        writer.name("cateName")
        nullableStringAdapter.toJson(writer, value_.cateName)
        writer.name("chaseable")
        // chaseable goes through the Int adapter, matching how fromJson reads it; every other
        // property uses the String adapter.
        nullableIntAdapter.toJson(writer, value_.chaseable)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("gameConfigId")
        nullableStringAdapter.toJson(writer, value_.gameConfigId)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value_.gameId)
        writer.name("gameOnlineUserCount")
        nullableStringAdapter.toJson(writer, value_.gameOnlineUserCount)
        writer.name("gameProcessType")
        nullableStringAdapter.toJson(writer, value_.gameProcessType)
        writer.name("highLevel")
        nullableStringAdapter.toJson(writer, value_.highLevel)
        writer.name("hot")
        nullableStringAdapter.toJson(writer, value_.hot)
        writer.name("hotPlayInfo")
        nullableStringAdapter.toJson(writer, value_.hotPlayInfo)
        writer.name("hotSort")
        nullableStringAdapter.toJson(writer, value_.hotSort)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("indexRecommend")
        nullableStringAdapter.toJson(writer, value_.indexRecommend)
        writer.name("instantGame")
        nullableStringAdapter.toJson(writer, value_.instantGame)
        writer.name("isMiniGame")
        nullableStringAdapter.toJson(writer, value_.isMiniGame)
        writer.name("jackpotOpen")
        nullableStringAdapter.toJson(writer, value_.jackpotOpen)
        writer.name("liveFollowBet")
        nullableStringAdapter.toJson(writer, value_.liveFollowBet)
        writer.name("liveGame")
        nullableStringAdapter.toJson(writer, value_.liveGame)
        writer.name("liveOpen")
        nullableStringAdapter.toJson(writer, value_.liveOpen)
        writer.name("liveUrl")
        nullableStringAdapter.toJson(writer, value_.liveUrl)
        writer.name("lotteryDaily")
        nullableStringAdapter.toJson(writer, value_.lotteryDaily)
        writer.name("lotteryFollowBet")
        nullableStringAdapter.toJson(writer, value_.lotteryFollowBet)
        writer.name("maxReward")
        nullableStringAdapter.toJson(writer, value_.maxReward)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nextTurn")
        nullableStringAdapter.toJson(writer, value_.nextTurn)
        writer.name("nextTurnTime")
        nullableStringAdapter.toJson(writer, value_.nextTurnTime)
        writer.name("open")
        nullableStringAdapter.toJson(writer, value_.open)
        writer.name("openResultFlag")
        nullableStringAdapter.toJson(writer, value_.openResultFlag)
        writer.name("platformGameName")
        nullableStringAdapter.toJson(writer, value_.platformGameName)
        writer.name("platformId")
        nullableStringAdapter.toJson(writer, value_.platformId)
        writer.name("platformName")
        nullableStringAdapter.toJson(writer, value_.platformName)
        writer.name("privateGame")
        nullableStringAdapter.toJson(writer, value_.privateGame)
        writer.name("prizeType")
        nullableStringAdapter.toJson(writer, value_.prizeType)
        writer.name("rebate")
        nullableStringAdapter.toJson(writer, value_.rebate)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("secondIconUrl")
        nullableStringAdapter.toJson(writer, value_.secondIconUrl)
        writer.name("selfOpen")
        nullableStringAdapter.toJson(writer, value_.selfOpen)
        writer.name("showInLiveRound")
        nullableStringAdapter.toJson(writer, value_.showInLiveRound)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("supportHandicap")
        nullableStringAdapter.toJson(writer, value_.supportHandicap)
        writer.name("supportOfficial")
        nullableStringAdapter.toJson(writer, value_.supportOfficial)
        writer.name("sysBan")
        nullableStringAdapter.toJson(writer, value_.sysBan)
        writer.name("sysOpen")
        nullableStringAdapter.toJson(writer, value_.sysOpen)
        writer.name("addition")
        nullableStringAdapter.toJson(writer, value_.addition)
        writer.endObject()
    }
}
