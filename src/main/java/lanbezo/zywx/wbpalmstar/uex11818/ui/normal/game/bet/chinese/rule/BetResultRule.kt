/*
 * Turns a draw's comma-separated openNum string into lists of display labels for several lottery
 * games. Most public methods split openNum on commas and either pass the numbers through or map
 * each number, or their sum, to big/small, odd/even, dragon/tiger or 和 labels, some appending the
 * total first. A null openNum contributes no numbers. The zodiac methods take the draw year's
 * animal from ChineseGameDataRule or, failing that, from the lunar year of the draw time, then
 * count from it around a fixed twelve-animal string. The class holds no state, so its methods can
 * be called in any order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import app.res.DrawableRes

import app.util.NumberUtils2

import java.util.Calendar

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData

/**
 * Each constant has the same text as a literal that the parsers below add to their lists, so
 * results can be compared against these names.
 */
const val SMALL = "小"
const val BIG = "大"
const val EVEN = "双"
const val OOD = "单"
const val DRAGON = "龙"
const val TIGER = "虎"
const val TOTAL = "和"
const val ALL = "围"

/**
 * Maps an upper-case English animal name to its single character, with "CAT" giving 貓; any other
 * input gives "", which parseBetResultLHCAnimal treats as "no name" and falls back to the lunar
 * year.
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


class BetResultRule {

    /**
     * 解析开奖结果 开奖结果 SSC
     */
    fun parseBetResultSscNumber(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        // With a null openNum the list stays empty, while an empty string gives one "" entry,
        // because split always returns at least one element; entries are not trimmed.
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 LHC: the seven numbers, the last one the special number
     */
    fun parseBetResultLHCNumber(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 PL3
     */
    fun parseBetResultPl3Number(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 CK3  注意 需要特殊处理 围
     */
    fun parseBetResultCk3Number(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        // Output is the three dice, then their sum, then a size slot and a parity slot. For
        // example, 3,4,5 gives ["3","4","5","12","大","双"] and 2,2,2 gives
        // ["2","2","2","6","围","围"]. A non-numeric entry makes toInt throw NumberFormatException.
        val list = data.openNum?.split(",") ?: arrayListOf()
        var number = 0
        list.forEach {
            formatList.add(it)
            number += it.toInt()
        }
        formatList.add(number.toString())

        // A triple puts 围 in both the size slot and the parity slot, so the list keeps the same
        // length whatever the dice show; an empty list also counts as all the same.
        if (areAllElementsSame(list)) {
            formatList.add("围")
        } else {
            // A sum of 11 is already big, so 1,4,6 gives 大 while 1,4,5 (sum 10) gives 小.
            if (number >= 11) {
                formatList.add("大")
            } else {
                formatList.add("小")
            }
        }

        if (areAllElementsSame(list)) {
            formatList.add("围")
        } else {
            if (number.rem(2) == 0) {
                formatList.add("双")
            } else {
                formatList.add("单")
            }
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 FSC K3
     */
    fun parseBetResultFscK3XodiNumber(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 PK10
     */
    fun parseBetResultPk10Number(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 开奖结果 XY28
     */
    fun parseBetResultXy28Number(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        var total = 0
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
            // The sum goes after the numbers, so 3,5,8 gives ["3","5","8","16"].
            total += it.toInt()
        }
        formatList.add(total.toString())
        return formatList
    }

    /**
     * 解析开奖结果 大小 XY28
     */
    fun parseBetResultXy28BigOrSmall(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        var total = 0
        var bigOrSmall = "小"
        data.openNum?.split(",")?.forEach {
            // Each number gets its own label at threshold 5, separate from the total's threshold
            // of 14 below.
            val bos = if (it.toInt() >= 5) "大" else "小"
            formatList.add(bos)
            total += it.toInt()
        }
        // With 3,5,8 the per-number labels are 小,大,大, and the total of 16 adds 大; a total of 13
        // would add 小.
        bigOrSmall = if (total >= 14) "大" else "小"
        formatList.add(bigOrSmall)
        return formatList
    }

    /**
     * 解析开奖结果 单双 XY28
     */
    fun parseBetResultXy28OddOrEven(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        var total = 0
        var oddOrEven = "单"
        data.openNum?.split(",")?.forEach {
            val bos = if (it.toInt().rem(2) == 0) "双" else "单"
            formatList.add(bos)
            total += it.toInt()
        }
        oddOrEven = if (total.rem(2) == 0) "双" else "单"
        formatList.add(oddOrEven)
        return formatList
    }

    /**
     * 解析开奖结果 号码
     */
    fun parseBetResultToNumber(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 号码
     */
    fun parseBetResultColorNumber(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(it)
        }
        return formatList
    }

    /**
     * 解析开奖结果 冠亚和 + 龙虎
     */
    fun parseBetResultToGuanYaLongHu(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        // The result is three entries from getGuanYa (sum, size, parity), followed by one
        // dragon/tiger entry per mirrored pair of numbers, so ten numbers give 3 + 5 = 8 entries.
        formatList.addAll(getGuanYa(data))
        formatList.addAll(getLongHu(data))
        return formatList
    }

    /**
     * 解析开奖结果 号码大小 六合彩（49 为和）
     */
    fun parseBetResultToNumberBigOrSmallForLhc(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            formatList.add(
                when {
                    // 49 is checked before the ≥25 test; in the other order it would be labelled 大
                    // instead of 和.
                    it.toInt() == 49 -> "和"
                    it.toInt() >= 25 -> "大"
                    else -> "小"
                }
            )
        }
        return formatList
    }

    /**
     * 六合彩生肖
     * 需要开奖年份
     */
    fun parseBetResultLHCAnimal(
        data: GetLotteryResultByPageData,
        time: Long
    ): ArrayList<String> {
        val formatList = arrayListOf<String>()

        // Calendar.getInstance uses the device's default time zone, so the day passed to Solar is
        // the local date of the draw time.
        val instance = Calendar.getInstance().apply {
            timeInMillis = time
        }
        var animal = ""

        val yearAnimals = arrayOf("猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "貓", "龙", "蛇", "马", "羊")
        // Calendar.MONTH counts from 0 while Solar takes months 1–12, hence the +1; getYear gives
        // the lunar year, which can differ from the solar year near the lunar new year.
        val lunar = Lunar.fromSolar(Solar(instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH])).getYear()

        //对应关系
        var animalsYear: String = ChineseGameDataRule().getAnimalsYear(time).toChineseAnimalYearName()
        // The fallback indexes yearAnimals by the lunar year mod 12; lunar year 2016 gives 2016 %
        // 12 = 0, which is 猴.
        animalsYear = if (animalsYear.isEmpty()) yearAnimals[lunar % 12] else animalsYear
        animal = animalsYear


        val zodiacs = "猪狗鸡猴羊马蛇龙貓虎牛鼠"
        // Every animal that either source can produce occurs in this string, so startIndex is the
        // animal's 0-based position, 0–11.
        val startIndex = zodiacs.indexOf(animal)

        data.openNum?.split(",")?.forEach {
            // The number mod 12 is added to the year animal's position and wrapped into 1–12. With
            // 龙 (position 7), 1 and 49 give 8, 12 gives 7, and 6 gives 13, which wraps to 1; with
            // 猪 (position 0), 12 gives 0, which wraps to 12.
            var index = startIndex + it.toInt() % 12
            if (index > 12) index -= 12
            if (index <= 0) index += 12
            // Splitting on an empty regex yields a leading and a trailing "" around the twelve
            // characters, so slots 1–12 hold the animals and slot 8 is the string's 8th character.
            // With 龙 as the year animal, number 1 therefore gives 龙, 12 gives 蛇 and 6 gives 猪.
            formatList.add("猪狗鸡猴羊马蛇龙貓虎牛鼠".split("".toRegex()).toTypedArray()[index])
        }
        return formatList
    }

    /**
     * 获取冠亚 数据
     */
    private fun getGuanYa(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        // If n1 is null the sum is 0 even when n2 is set; if only n2 is null, n1 stands alone.
        val number = data.n1?.plus(data.n2 ?: 0) ?: 0
        formatList.add(number.toString())
        // The threshold is strictly above 11, so n1=5 and n2=6 give "11","小","单", while 5 and 7
        // give "12","大","双".
        if (number > 11) {
            formatList.add("大")
        } else {
            formatList.add("小")
        }
        if (number.rem(2) == 0) {
            formatList.add("双")
        } else {
            formatList.add("单")
        }
        return formatList
    }

    /**
     * 获取龙虎 数据
     */
    private fun getLongHu(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        val list = data.openNum?.split(",") ?: arrayListOf()
        val end = list.size - 1
        // Each number at position i is compared with the one at position end − i, working inward:
        // ten numbers give the pairs (0,9) through (4,5). Ties fall to 虎, because only a strictly
        // larger first value gives 龙.
        list.forEachIndexed { index, s ->
            if (end - index > index) {
                val startValue = list[index].toInt()
                val endValue = list[end - index].toInt()
                if (startValue > endValue) {
                    formatList.add("龙")
                } else {
                    formatList.add("虎")
                }
            } else {
                // forEachIndexed is inline, so this return leaves getLongHu itself once the pairs
                // meet in the middle; with an odd count the middle number is never compared.
                return formatList
            }
        }

        return formatList
    }

    /**
     * 解析开奖结果 总和
     */
    fun parseBetResultToTotal(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        var number = 0
        data.openNum?.split(",")?.forEach {
            number += it.toInt()
        }
        formatList.add(number.toString())
        // 1,2,3,4,5 sums to 15 and gives "15","小","单"; 9,9,1,2,3 sums to 24 and gives
        // "24","大","双".
        if (number >= 23) {
            formatList.add("大")
        } else {
            formatList.add("小")
        }
        if (number.rem(2) == 0) {
            formatList.add("双")
        } else {
            formatList.add("单")
        }

        // Dragon/tiger here reads the separate n1 and n5 fields, not openNum, and a tie gives 和.
        if ((data.n1 ?: 0) > (data.n5 ?: 0)) {
            formatList.add("龙")
        } else if ((data.n1 ?: 0) == (data.n5 ?: 0)) {
            formatList.add("和")
        } else {
            formatList.add("虎")
        }

        // Values 1–9 map to "N1"–"N9" and 10 maps to "NH"; null or any other value gives "KN".
        when (data.n11) {
            1 -> {
                formatList.add("N1")
            }

            2 -> {
                formatList.add("N2")
            }

            3 -> {
                formatList.add("N3")
            }

            4 -> {
                formatList.add("N4")
            }

            5 -> {
                formatList.add("N5")
            }

            6 -> {
                formatList.add("N6")
            }

            7 -> {
                formatList.add("N7")
            }

            8 -> {
                formatList.add("N8")
            }

            9 -> {
                formatList.add("N9")
            }

            10 -> {
                formatList.add("NH")
            }

            else -> {
                formatList.add("KN")
            }
        }
        return formatList
    }

    /**
     * 解析开奖结果 单双（49 为和）
     */
    fun parseBetResultToOddOrEven(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            // 49 gets 和 before parity is tested, so it never counts as odd.
            if (it.toInt() == 49){
                formatList.add("和")
            }else{
                if (it.toInt().rem(2) == 0) {
                    formatList.add("双")
                } else {
                    formatList.add("单")
                }
            }
        }
        return formatList
    }

    /**
     * 号码大小 SSC（5 及以上为大）
     */
    fun parseBetResultToNumberBigOrSmallForSSC(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            if (it.toInt() >= 5) {
                formatList.add("大")
            } else {
                formatList.add("小")
            }
        }
        return formatList
    }

    /**
     * 号码大小 PL3（5 及以上为大）
     */
    fun parseBetResultToNumberBigOrSmallForPL3(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            if (it.toInt() >= 5) {
                formatList.add("大")
            } else {
                formatList.add("小")
            }
        }
        return formatList
    }

    /**
     * 号码大小 CK3（每颗骰子 4 及以上为大）
     */
    fun parseBetResultToNumberBigOrSmallForCk3(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            // Each die is classified on its own: 4–6 are "大" and 1–3 "小" (the sum's 11 applies
            // only to the total).
            if (it.toInt() >= 4) {
                formatList.add("大")
            } else {
                formatList.add("小")
            }
        }
        return formatList
    }

    /**
     * 号码大小 PK10（6 及以上为大）
     */
    fun parseBetResultToNumberBigOrSmallForPk10(data: GetLotteryResultByPageData): ArrayList<String> {
        val formatList = arrayListOf<String>()
        data.openNum?.split(",")?.forEach {
            if (it.toInt() >= 6) {
                formatList.add("大")
            } else {
                formatList.add("小")
            }
        }
        return formatList
    }

    /**
     * 计算牛数
     */
    @Throws(CloneNotSupportedException::class)
    private fun getNiuNumber(numStr: String): Int {
        var max = 0
        //牛数
        val array = numStr.split(",").map { it.toInt() }.toIntArray()
        val sum = array.sum()
        // For each three-number group NumberUtils2 returns, a group sum divisible by 10 scores the
        // remaining sum mod 10, and the best score is kept. With 2,3,5,4,8 (sum 22), the group
        // 2,3,5 sums to 10, leaving 12, so the score is 2; with no qualifying group the result
        // stays 0.
        val arrangements = NumberUtils2.generateArrangements(array, 3)
        arrangements.forEach {
            val groupSum = it.sum()
            if (groupSum.rem(10) == 0){
                var mum = (sum - groupSum).rem(10)
                // A remainder that is itself a multiple of 10 scores 10, the highest value, so
                // 5,5,10,5,5 (group 5,5,10, rest 10) gives 10 rather than 0.
                if (mum == 0) mum = 10
                if (mum > max){
                    max = mum
                }
            }
        }
        return max
    }

    private fun areAllElementsSame(list: List<String>): Boolean {
        // Returning true for an empty list makes an empty CK3 draw show 围 in both label slots.
        if (list.isEmpty()) return true
        val firstElement = list.firstOrNull()
        return list.all { it == firstElement }
    }


    /**
     * Gives the drawable for each of the twelve characters used by the zodiac methods; anything
     * else gives null.
     */
    fun String.toAnimalRes(): Int? {
        return when (this) {
            "猴" -> DrawableRes.zodiac_monkey
            "鸡" -> DrawableRes.zodiac_rooster
            "狗" -> DrawableRes.zodiac_dog
            "猪" -> DrawableRes.zodiac_pig
            "鼠" -> DrawableRes.zodiac_rat
            "牛" -> DrawableRes.zodiac_ox
            "虎" -> DrawableRes.zodiac_tiger
            "貓" -> DrawableRes.zodiac_cat
            "龙" -> DrawableRes.zodiac_dragon
            "蛇" -> DrawableRes.zodiac_snake
            "马" -> DrawableRes.zodiac_horse
            "羊" -> DrawableRes.zodiac_goat
            else -> null
        }
    }


    /**
     * Works like the list-based overload for a single number, but returns the animal's drawable
     * instead of its character; a non-numeric openNum makes toInt throw NumberFormatException.
     */
    fun parseBetResultLHCAnimal(openNum: String, time: Long): Int? {
        val instance = Calendar.getInstance().apply {
            timeInMillis = time
        }
        val yearAnimals = arrayOf("猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "貓", "龙", "蛇", "马", "羊")
        val lunar = Lunar.fromSolar(Solar(instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH])).getYear()

        //对应关系
        var animalsYear: String = ChineseGameDataRule().getAnimalsYear(time).toChineseAnimalYearName()
        animalsYear = if (animalsYear.isEmpty()) yearAnimals[lunar % 12] else animalsYear
        val animal = animalsYear

        val zodiacs = "猪狗鸡猴羊马蛇龙貓虎牛鼠"
        val startIndex = zodiacs.indexOf(animal)

        // Same wrap into 1–12 as the list-based overload; for example, with 龙 the number 6 wraps
        // from 13 to 1 and yields 猪's drawable.
        var index = startIndex + openNum.toInt() % 12
        if (index > 12) index -= 12
        if (index <= 0) index += 12

        return "猪狗鸡猴羊马蛇龙貓虎牛鼠"
            .split("".toRegex()).toTypedArray()[index]
            .toAnimalRes()
    }
}
