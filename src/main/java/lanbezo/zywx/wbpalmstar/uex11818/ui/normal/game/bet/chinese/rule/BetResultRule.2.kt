package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

const val SMALL = "小"
const val BIG = "大"
const val EVEN = "双"
const val OOD = "单"
const val DRAGON = "龙"
const val TIGER = "虎"
const val TOTAL = "和"
const val ALL = "围"

/**
 * Unknown keys, including lowercase ones, map to an empty string; the match is exact and
 * case-sensitive.
 */
fun String.toChineseAnimalYearName(): String {
    return when (this) {
        "RAT" -> "鼠"
        "OX" -> "牛"
        "TIGER" -> "虎"
        "RABBIT" -> "兔"
        "DRAGON" -> "龙"
        "SNAKE" -> "蛇"
        "HORSE" -> "马"
        "GOAT" -> "羊"
        "MONKEY" -> "猴"
        "ROOSTER" -> "鸡"
        "DOG" -> "狗"
        "PIG" -> "猪"
        "CAT" -> "貓"
        else -> ""
    }
}
