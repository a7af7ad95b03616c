/*
 * Supplies the data for a Chinese lottery betting screen from shared managers. It works out zodiac
 * years, counts bets and flattens the play configuration into selectable items. checkAnimalsYear
 * finds the zodiac code whose configured time range holds a bet end time and stores it in
 * PlayManager.mLiveZodiac. zodiac() reads that shared value to list the numbers for a given
 * zodiac. The getGame* methods read GameConfigManager's Chinese play data and fall back to 0 or an
 * empty list when it is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import android.util.Log

import java.util.Calendar

import app.chat.permission.dispatchByCategoryShort

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.GamesPlayData

class ChineseGameDataRule {

    /**
     * 是否需要切換生肖
     */
    fun checkAnimalsYear(betEndTime: Long): Boolean {
        // Uses the time-range lookup, so an end time outside every range yields an empty code, and
        // that empty code is still stored as the live zodiac.
        val zodiac = getAnimalsYear(betEndTime)
        if (PlayManager.mLiveZodiac != zodiac) {
            Log.d("六合彩", "生肖本命年已變更： ${PlayManager.mLiveZodiac} -> $zodiac")
            PlayManager.mLiveZodiac = zodiac
            return true
        }
        return false
    }

    /**
     * 生肖計算
     *  使用偏移公式 YEAR % 12
     */
    fun getAnimalsYear(): String {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Uses the device's current year, not a bet time; for example 2024 % 12 = 8 gives DRAGON
        // and 2020 % 12 = 4 gives RAT.
        return when (year % 12) {
            1 -> "ROOSTER"  // 鷄年
            2 -> "DOG"  // 狗年
            3 -> "PIG"  // 豬年
            4 -> "RAT"  // 鼠年
            5 -> "OX"  // 牛年
            6 -> "TIGER"  // 虎年
            7 -> "CAT"  // 兔年
            8 -> "DRAGON"  // 龍年
            9 -> "SNAKE"  // 蛇年
            10 -> "HORSE"  // 馬年
            11 -> "GOAT"  // 羊年
            else -> "MONKEY"  // 猴年
        }
    }

    /**
     * 中國彩 投注次數計算
     *   六合彩 組合連碼多少個數字 就會超過一注
     */
    fun getBetAmountNum(): String {
        var amount = 0
        // Each selected key is routed to one of four counting rules. For isZ3, 4 picked values add
        // 4 * 3 = 12 bets. The isZsbj and isHS rules add a single bet once 5 or 2 values are
        // picked, and other keys delegate to ChineseGameManager.
        VietnamGameManager.chineseSelectedMap.forEach { (key, vlus) ->
            dispatchByCategoryShort(
                key,
                isZ3 = {
                    amount += vlus.size * (vlus.size - 1)
                },
                isZsbj = {
                    if (vlus.size >= 5) amount += 1
                },
                isHS = {
                    if (vlus.size >= 2) amount += 1
                },
                isOther = {
                    amount += ChineseGameManager().getBetAmountNum(key, vlus)
                },
            )
        }
        return amount.toString()
    }

    fun getGameMaxCount(): Int {
        return GameConfigManager.getCNGamePlayData()?.max_count ?: 0
    }

    fun getGameMinCount(): Int {
        return GameConfigManager.getCNGamePlayData()?.min_count ?: 0
    }

    fun getGamePlayData(): List<ChineseGameData> {
        val list = ArrayList<ChineseGameData>()
        // Without play config the screen gets an empty list rather than null.
        val itemData = GameConfigManager.getCNGamePlayData() ?: return list

        itemData.data?.let { data ->
            for (item in data) {
                list.add(
                    ChineseGameData().apply {
                        title = item.title ?: ""
                        this.list = getItem(item.items)
                        style = item.style
                    }
                )
            }
        }
        return list
    }

    fun getGameType(): Int {
        return GameConfigManager.getCNGamePlayData()?.type ?: 0
    }

    fun getItem(items: List<GamesPlayData.PlayItems>?): List<ChineseGameDataItem> {
        val itemList = ArrayList<ChineseGameDataItem>()
        // Each dataItems entry becomes its own item carrying its parent's codes, number and
        // lineCount; null lists contribute nothing.
        for (playItem in items ?: arrayListOf()) {
            val playCateCode = playItem.playCateCode
            val playCode = playItem.playCode
            val number = playItem.number
            val lineCount = playItem.lineCount
            val dataItems = playItem.dataItems ?: arrayListOf()
            for (content in dataItems) {
                val item = ChineseGameDataItem()
                item.content = content
                item.playCateCode = playCateCode
                item.playCode = playCode
                item.number = number
                item.lineCount = lineCount
                itemList.add(item)
            }
        }
        // Positions run across all groups, so groups with 3 and 2 entries give positions 0 to 4.
        itemList.forEachIndexed { index, chineseGameDataItem ->
            chineseGameDataItem.position = index
        }
        return itemList
    }


    /**
     *
     *  偏移公式：(本命年 - 投注年)+1
     */
    fun zodiac(zodiac: String): String {
        val mLiveZodiac = PlayManager.mLiveZodiac
        var lastYearNumber = 49
        
        // The live zodiac's own list reaches up to 49, while every other zodiac stops at 48.
        if (zodiac == mLiveZodiac) {
            lastYearNumber = 49
        }else{
            lastYearNumber = 48
        }
        
        var result =  StringBuilder()
        val maxYear = lastYearNumber

        // 定義生肖的循環順序
        val zodiacs = listOf(
            "RAT",
            "OX",
            "TIGER",
            "CAT",
            "DRAGON",

            "SNAKE",
            "HORSE",
            "GOAT",
            "MONKEY",
            "ROOSTER",

            "DOG",
            "PIG",
        )

        // 獲取輸入生肖的索引
        val currentIndex = zodiacs.indexOf(mLiveZodiac)
        // indexOf returns -1 for a code missing from the list, such as an empty live zodiac.
        val targetIndex = zodiacs.indexOf(zodiac)

        // 計算偏移公式： (currentIndex - targetIndex) + 1
        val adjust = if (currentIndex < targetIndex) {
            currentIndex + 12
        } else {
            currentIndex
        }
        // With live DRAGON (index 4) and target RAT (0), the base is 5, giving 5,17,29,41. With
        // target SNAKE (5), adjust is 16 and the base is 12, giving 12,24,36,48. With target
        // DRAGON, the base is 1, giving 1,13,25,37,49.
        val baseNumber = (adjust -  targetIndex) + 1

        // 計算所有符合條件的年份
        for (i in baseNumber..maxYear step 12) {
            result.append(i).append(",")
        }

        val value = result.toString()
        // Removes the comma left after the last number.
        if (value.endsWith(",")) {
            result = result.deleteCharAt(result.length - 1)
        }
        Log.d("六合彩", "本命生肖：" + mLiveZodiac + " -> " + result)
        return result.toString()
    }


    // 依投注截止時間取得所在區間的生肖
    fun getAnimalsYear(betEndTime: Long): String {
        val lhcAnimal = AppConfigManager.appConfig.lhc?.lhcAnimalDateList
        var zodiac = ""
        lhcAnimal?.forEach {
            val startTime = it.startTime
            val endTime = it.endTime
            val code = it.code
            // Both bounds are inclusive, and codes from several matching ranges are concatenated
            // into one string.
            if ( betEndTime <= endTime && betEndTime >= startTime ){
                zodiac += code
            }
        }
        Log.d("六合彩", "生肖本命年： $zodiac")
        return zodiac
    }

}
