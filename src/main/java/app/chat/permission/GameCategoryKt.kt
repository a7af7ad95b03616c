/*
 * Sorts games and play categories by code. Small private lists decide which play-category family a
 * code belongs to, and the inline dispatchers run exactly one callback for the first family that
 * matches. Game-level checks turn a numeric game id into a game code and then into game data via
 * GameConfigManager, and compare its cateCode with a fixed string. Null game data makes them
 * false. These checks form the isChineseGame and isTelteVo groups used by dispatchByGameGroup, and
 * dispatchByLastGame applies the same grouping to the last game code.
 */
package app.chat.permission

import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

private val mgStCodes = listOf("mg1g", "st1g")

private val gameIds159160 = listOf("159", "160")

/**
 * 判断是否为 Z3 类玩法分类码
 */
fun isZ3Code(code: String?) = code in z3Codes
private val z3Codes = listOf("Z3", "Q3Z3", "Z3Z3", "H3Z3")

/**
 * 判断是否为 Z6 类玩法分类码
 */
fun isZ6Code(code: String?) = code in z6Codes
private val z6Codes = listOf("Z6", "Q3Z6", "Z3Z6", "H3Z6")

/**
 * 判断是否为 SJR/SJJ/RJJ/RJT/TJ/SCJ 玩法分类码
 */
fun isSjCode(code: String?) = code in sjCodes
private val sjCodes = listOf("SJR", "SJJ", "RJJ", "RJT", "TJ", "SCJ")

/**
 * 判断是否为 LS/LW 类玩法分类码
 */
fun isLslwCode(code: String?) = code in lslwCodes
private val lslwCodes = listOf("2LS", "2LW", "3LS", "3LW", "4LS", "4LW", "5LS", "5LW")

/**
 * 判断是否为 ZSBJ 玩法分类码
 */
fun isZsbjCode(code: String?) = code in zsbjCodes
private val zsbjCodes = listOf("ZSBJ")

/**
 * 判断是否为 HS/LHCHS 玩法分类码
 */
fun isHsCode(code: String?) = code in hsCodes
private val hsCodes = listOf("HS", "LHCHS")

/**
 * 按玩法分类码分发：Z3、Z6、LS/LW、其他
 */
@Suppress("unused")
inline fun dispatchByCategory(
    category: String?,
    isZ3: () -> Unit,
    isZ6: () -> Unit,
    isLslw: () -> Unit,
    isOther: () -> Unit
) {
    when {
        // The category lists share no code, so each code reaches at most one branch. A null
        // category is in no list and runs isOther.
        isZ3Code(category) -> isZ3()
        isZ6Code(category) -> isZ6()
        isLslwCode(category) -> isLslw()
        else -> isOther()
    }
}

/**
 * 按玩法分类码分发：Z3、Z6、SJ、LS/LW、ZSBJ、HS、其他
 */
@Suppress("UNUSED")
inline fun dispatchByCategoryFull(
    category: String?,
    isZ3: () -> Unit,
    isZ6: () -> Unit,
    isLma: () -> Unit,
    isLslw: () -> Unit,
    isZsbj: () -> Unit,
    isHS: () -> Unit,
    isOther: () -> Unit
) {
    when {
        isZ3Code(category) -> isZ3()
        isZ6Code(category) -> isZ6()
        // SJ-family codes such as "SJR" or "TJ" go to the isLma callback.
        isSjCode(category) -> isLma()
        isLslwCode(category) -> isLslw()
        isZsbjCode(category) -> isZsbj()
        isHsCode(category) -> isHS()
        else -> isOther()
    }
}

/**
 * 按玩法分类码分发：Z3、ZSBJ、HS、其他
 */
inline fun dispatchByCategoryShort(
    category: String?,
    isZ3: () -> Unit,
    isZsbj: () -> Unit,
    isHS: () -> Unit,
    isOther: () -> Unit
) {
    when {
        // Z6, SJ and LS/LW codes are not tested here, so for example "Z6" runs isOther.
        isZ3Code(category) -> isZ3()
        isZsbjCode(category) -> isZsbj()
        isHsCode(category) -> isHS()
        else -> isOther()
    }
}

/**
 * 判断是否为 k3 玩法，默认取上一个游戏
 */
fun isK3GameCode(gameCode: String? = GameConfigManager.getLastGameCode()): Boolean {
    // The default argument is evaluated on each call, so omitting gameCode reads the last game
    // code at that moment. Null game data makes the comparison false.
    return GameConfigManager.getGameDataByCode(gameCode)?.cateCode == "k3"
}

fun isK3Game(gameId: Long?): Boolean {
    return isK3GameCode(GameConfigManager.getGameCodeByGameId(gameId))
}

/**
 * Unlike isK3GameCode, this compares the given string itself with "k3" and does no config lookup.
 */
fun isK3Code(code: String?): Boolean {
    return code == "k3"
}

/**
 * 判断是否为 fsc 玩法，默认取上一个游戏
 */
fun isFscGameCode(gameCode: String? = GameConfigManager.getLastGameCode()): Boolean {
    return GameConfigManager.getGameDataByCode(gameCode)?.cateCode == "fsc"
}

/**
 * 判断是否为 fsc 游戏分类码
 */
fun isFscCode(code: String?) = code == "fsc"

fun isFscGame(gameId: Long?): Boolean {
    return isFscGameCode(GameConfigManager.getGameCodeByGameId(gameId))
}

/**
 * 判断是否为 pk10 玩法
 */
fun isPk10Game(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "pk10"
}

/**
 * 判断是否为 PL3 玩法
 */
fun isPl3Game(gameId: Long?): Boolean {
    val cateCode = GameConfigManager.getGameDataByCode(
        GameConfigManager.getGameCodeByGameId(gameId)
    )?.cateCode

    return cateCode == "pl3"
}

/**
 * 判断是否为中国玩法（pk10、ssc、lhc、ck3、xy28、pl3）
 */
fun isChineseGame(gameId: Long?): Boolean {
    // The || chain stops at the first match. Each check repeats the id-to-code-to-data lookup on
    // its own.
    return isPk10Game(gameId)
            || isSscGame(gameId)
            || isLhcGame(gameId)
            || isCk3Game(gameId)
            || isXy28Game(
        gameId
    )
            || isPl3Game(
        gameId
    )
}

/**
 * 判断是否为趣味玩法（fsc、k3、xodi、dt、fgcolorgame、vnk3）
 */
fun isTelteVo(gameId: Long?): Boolean {
    return isFscGame(gameId)
            || isK3Game(gameId)
            || isXodiGame(gameId)
            || isDtGame(gameId)
            || isFgcolorGame(gameId)
            || isVnk3Game(gameId)
}

/**
 * Matches the same six category strings as isTelteVo, but directly on the passed string with no
 * lookup.
 */
fun isFunnyCode(gameCode: String?): Boolean {
    return isFscCode(gameCode)
            || isK3Code(gameCode)
            || isXodiCode(gameCode)
            || isDtCode(gameCode)
            || isFgcolorCode(gameCode)
            || isVnk3Code(gameCode)
}

/**
 * 判断是否为 lhc 玩法
 */
fun isLhcGame(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "lhc"
}

/**
 * 判断是否为 Vnk3 玩法
 */
fun isVnk3Game(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "vnk3"
}

fun isVnk3Code(gameCode: String?): Boolean {
    return gameCode == "vnk3"
}

/**
 * 判断是否为即开游戏，gameId 非数字时返回 false
 */
fun isInstantGameId(gameId: String): Boolean {
    // "42" becomes 42. A non-numeric or out-of-range value such as "abc" or "99999999999" makes
    // toInt throw NumberFormatException, which yields false.
    return try {
        GameConfigManager.isInstantGame(gameId.toInt())
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        false
    }
}

/**
 * 判断是否为小游戏
 */
fun isMiniGame(game: NavGameInfoOutput.Game?): Boolean {
    // A null game, or any isMiniGame value other than 1, counts as not a mini game.
    return game?.isMiniGame == 1
}

/** A game can be offered unless it is a mini game while the bottom bar (their entry) is off. */
fun isGameAvailable(game: NavGameInfoOutput.Game?): Boolean = ClassRegistry.isBottomNavEnabled || !isMiniGame(game)

fun isSscGame(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "ssc"
}

/**
 * 判断是否为 fgcolorgame 游戏分类码
 */
fun isFgcolorCode(gameCode: String?): Boolean {
    return gameCode == "fgcolorgame"
}

fun isFgcolorGame(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "fgcolorgame"
}

/**
 * 判断是否为 dt 玩法
 */
fun isDtGame(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "dt"
}

/**
 * Same check as isDtGame, but it starts from a game code that defaults to the last game code.
 */
fun isDtGameCode(gameCode: String? = GameConfigManager.getLastGameCode()): Boolean {
    return GameConfigManager.getGameDataByCode(gameCode)?.cateCode == "dt"
}

/**
 * 判断是否为 dt 游戏分类码
 */
fun isDtCode(gameCode: String?): Boolean = gameCode == "dt"

/**
 * 判断是否为 xodi 游戏分类码
 */
fun isXodiCode(gameCode: String?): Boolean {
    return gameCode == "xodi"
}

fun isXodiGame(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "xodi"
}

/**
 * 判断是否为 xy28 玩法
 */
fun isXy28Game(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "xy28"
}

/**
 * 判断是否为 ck3 玩法
 */
fun isCk3Game(gameId: Long?): Boolean {
    return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode ==
            "ck3"
}

/**
 * 获取游戏分类码
 */
fun getCategoryName(gameId: Long?): String {
    // The first matching check wins, and each check does its own lookup. An id that matches none
    // of these nine categories returns "".
    return when {
        isSscGame(gameId) -> "ssc"
        isPk10Game(gameId) -> "pk10"
        isLhcGame(gameId) -> "lhc"
        isFscGame(gameId) -> "fsc"
        isK3Game(gameId) -> "k3"
        isXodiGame(gameId) -> "xodi"
        isDtGame(gameId) -> "dt"
        isFgcolorGame(gameId) -> "fgcolorgame"
        isVnk3Game(gameId) -> "vnk3"
        else -> ""
    }
}

/**
 * 按游戏类型分发：中国玩法、趣味玩法或主彩玩法
 */
inline fun dispatchByGameGroup(
    gameId: Long?,
    chineseGame: () -> Unit,
    telteVo: () -> Unit,
    mainLotteryGame: () -> Unit
) {
    when {
        // The two groups share no category string, so at most one can match. An id whose game data
        // is null runs mainLotteryGame.
        isChineseGame(gameId) -> chineseGame()
        isTelteVo(gameId) -> telteVo()
        else -> mainLotteryGame()
    }
}

/**
 * 按「最近游戏 code」分发：中国玩法 / 趣味玩法 / 主彩玩法
 */
inline fun dispatchByLastGame(
    chineseGame: () -> Unit,
    telteVo: () -> Unit,
    mainLotteryGame: () -> Unit
) {
    // Reads the last game's cateCode with a single lookup and switches on it. A null cateCode
    // falls to mainLotteryGame.
    val code = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.cateCode
    // These groupings mirror isTelteVo and isChineseGame, so keep the two lists in step.
    when (code) {
        "dt",
        "k3",
        "fsc",
        "xodi",
        "fgcolorgame",
        "vnk3" -> telteVo()

        "pk10",
        "lhc",
        "ssc",
        "pl3",
        "ck3",
        "xy28" -> chineseGame()

        else -> mainLotteryGame()
    }
}
