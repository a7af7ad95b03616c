/*
 * Builds standard bet chips for eight fixed denominations, maps each denomination to its
 * background, colour and icon resources, and creates custom chips from typed titles. Chip amounts
 * and title suffixes both come from AppConfigManager.baseMoneyMagnification as it stands when a
 * chip is built, so the count and title are fixed into the chip from then on. The chip list and
 * the custom chip map are stored as JSON strings under two keys of the private "FGChipPreference"
 * preferences file. On load, only entries that carry a "multiple" field are rebuilt.
 * ChipComparator orders standard chips before custom ones.
 */
package app.funny

import android.content.Context
import app.common.view.JsonUtils
import app.navigation.ClassRegistry
import app.res.DrawableRes
import app.res.ResourceIdsE
import org.json.JSONArray
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData

/**
 * 下注頁面籌碼管理器
 * 負責籌碼的創建、保存、載入和管理
 */
object FunnyChipManager {

    var magnification = 0

    /** Position of the chip picked in the chip selector; the bet page resets it before opening. */
    var selectedIndex = 0

    /**
     * 依基礎倍率換算籌碼金額
     */
    private fun scaleByMagnification(value: Long): Long {
        // Scales a denomination into a bet amount, for example 25 × 1000 = 25000.
        return value * AppConfigManager.baseMoneyMagnification
    }

    /**
     * 獲取籌碼金額單位後綴
     */
    private fun unitSuffix(): String {
        // Used only for the 1000 chip. Below a magnification of 1000 its title is "1K", otherwise
        // "1M" (count 1,000,000 at magnification 1000).
        return if (AppConfigManager.baseMoneyMagnification < 1000) "K" else "M"
    }

    /**
     * 獲取K單位後綴
     */
    fun kSuffix(): String {
        // With a magnification of 1 the 25 chip is titled "25" with count 25. With 1000 it is
        // titled "25K" with count 25000.
        return if (AppConfigManager.baseMoneyMagnification < 1000) "" else "K"
    }

    /**
     * 根據面額創建標準籌碼
     */
    fun chipForValue(denomination: Int): FGChipData {
        // multiple keeps the raw denomination and count keeps the scaled amount. A denomination
        // outside the eight listed ones gets a default FGChipData.
        return when (denomination) {
            5 -> FGChipData(
                type = "NORMAL",
                title = "5${kSuffix()}",
                count = scaleByMagnification(5),
                multiple = 5
            )

            10 -> FGChipData(
                type = "NORMAL",
                title = "10${kSuffix()}",
                count = scaleByMagnification(10),
                multiple = 10
            )

            25 -> FGChipData(
                type = "NORMAL",
                title = "25${kSuffix()}",
                count = scaleByMagnification(25),
                multiple = 25
            )

            50 -> FGChipData(
                type = "NORMAL",
                title = "50${kSuffix()}",
                count = scaleByMagnification(50),
                multiple = 50
            )

            100 -> FGChipData(
                type = "NORMAL",
                title = "100${kSuffix()}",
                count = scaleByMagnification(100),
                multiple = 100
            )

            200 -> FGChipData(
                type = "NORMAL",
                title = "200${kSuffix()}",
                count = scaleByMagnification(200),
                multiple = 200
            )

            500 -> FGChipData(
                type = "NORMAL",
                title = "500${kSuffix()}",
                count = scaleByMagnification(500),
                multiple = 500
            )

            1_000 -> FGChipData(
                type = "NORMAL",
                title = "1${unitSuffix()}",
                count = scaleByMagnification(1_000),
                multiple = 1_000
            )

            else -> FGChipData()
        }
    }

    /**
     * Uses the same eight denominations as chipForValue, and any other value falls back to the
     * default background.
     */
    fun chipBackgroundRes(denomination: Int): Int {
        return when (denomination) {
            5 -> ResourceIdsE.chipBackground5
            10 -> ResourceIdsE.chipBackground10
            25 -> ResourceIdsE.chipBackground25
            50 -> ResourceIdsE.chipBackground50
            100 -> ResourceIdsE.chipBackground100
            200 -> ResourceIdsE.chipBackground200
            500 -> ResourceIdsE.chipBackground500
            1_000 -> ResourceIdsE.chipBackground1000
            else -> ResourceIdsE.chipBackgroundDefault
        }
    }

    /**
     * Any value outside the eight denominations gets the default colour drawable.
     */
    fun chipColorRes(denomination: Int): Int {
        return when (denomination) {
            5 -> DrawableRes.chipColor5
            10 -> DrawableRes.chipColor10
            25 -> DrawableRes.chipColor25
            50 -> DrawableRes.chipColor50
            100 -> DrawableRes.chipColor100
            200 -> DrawableRes.chipColor200
            500 -> DrawableRes.chipColor500
            1_000 -> DrawableRes.chipColor1000
            else -> DrawableRes.chipColorDefault
        }
    }

    /**
     * Any value outside the eight denominations gets the default icon drawable.
     */
    fun chipIconRes(denomination: Int): Int {
        return when (denomination) {
            5 -> DrawableRes.chipIcon5
            10 -> DrawableRes.chipIcon10
            25 -> DrawableRes.chipIcon25
            50 -> DrawableRes.chipIcon50
            100 -> DrawableRes.chipIcon100
            200 -> DrawableRes.chipIcon200
            500 -> DrawableRes.chipIcon500
            1_000 -> DrawableRes.chipIcon1000
            else -> DrawableRes.chipIconDefault
        }
    }

    /**
     * 創建自定義籌碼
     */
    fun customChip(title: String, position: Int): FGChipData {
        // Removes every "K", so "50K" becomes "50". toLong runs outside the try, so a title that
        // is not numeric throws NumberFormatException to the caller.
        val filteredTitle = title.replace("K", "")
        val parsedValue = filteredTitle.toLong()
        var amount = 0L
        try {
            // With magnification 1000, "50K" gives count 50000 and title "50K". The chip records
            // its slot in position, and multiple is left unset here.
            amount = AppConfigManager.baseMoneyMagnification * parsedValue
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return FGChipData(
            type = "CUSTOM",
            title = "${parsedValue}${kSuffix()}",
            count = amount,
            position = position
        )
    }

    /**
     * 格式化籌碼顯示標題
     * 當超過4位數時會換行顯示
     */
    fun formatChipTitle(title: String): String {
        // Below a magnification of 1000 the K is dropped so the bare number is shown. At 1000 or
        // above the title is kept as given.
        val filteredTitle = if (AppConfigManager.baseMoneyMagnification < 1000) {
            title.replace("K", "")
        } else {
            title
        }

        // Titles longer than four characters are split after the fourth: "12345" becomes "1234\n5"
        // and "10000K" becomes "1000\n0K".
        return if (filteredTitle.length > 4) {
            val firstPart = filteredTitle.substring(0, 4)
            val secondPart = filteredTitle.substring(4, filteredTitle.length)
            "$firstPart\n$secondPart"
        } else {
            filteredTitle
        }
    }

    /**
     * 保存籌碼列表到SharedPreferences
     */
    fun saveChips(context: Context?, dataList: List<FGChipData>) {
        // A null context makes the preferences and editor null, so the safe calls turn the whole
        // save into a no-op.
        val preference = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        // The whole list is stored as one JSON string under "ChipJson", replacing any earlier
        // list.
        val chipJson = JsonUtils.toJsonString(dataList, ClassRegistry.moshi, List::class.java)
        val editor = preference?.edit()
        editor?.putString("ChipJson", chipJson)?.apply()
        editor?.commit()
    }

    /**
     * 載入籌碼列表
     */
    fun loadChips(context: Context?): MutableList<FGChipData> {
        val preference = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        val defaultValue = ""
        // A null context or a missing key both yield "", which returns an empty list.
        val jsonString = preference?.getString("ChipJson", defaultValue) ?: defaultValue

        if (jsonString.isEmpty()) return mutableListOf()

        val chips = mutableListOf<FGChipData>()
        // A stored string that is not a JSON array makes JSONArray throw, and nothing here catches
        // it.
        val jsonArray = JSONArray(jsonString)

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)
            // Entries without "multiple" are skipped. Missing fields in a kept entry fall back to
            // the opt* defaults ("" for strings, 0 for numbers).
            if (jsonObject.has("multiple")) {
                chips.add(
                    FGChipData(
                        type = jsonObject.optString("type"),
                        title = jsonObject.optString("title"),
                        count = jsonObject.optLong("count"),
                        position = jsonObject.optInt("position"),
                        multiple = jsonObject.optInt("multiple")
                    )
                )
            }
        }

        return chips
    }

    /**
     * 保存自定義籌碼Map
     */
    fun saveCustomChips(context: Context?, dataMap: HashMap<String, FGChipData>) {
        val preference = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        // The custom map goes under its own key, "CustomChipJson", separate from the chip list.
        val chipJson = JsonUtils.toJsonString(dataMap, ClassRegistry.moshi, HashMap::class.java)
        val editor = preference?.edit()
        editor?.putString("CustomChipJson", chipJson)?.apply()
        editor?.apply()
    }

    /**
     * 載入自定義籌碼Map
     */
    fun loadCustomChips(context: Context?): HashMap<String, FGChipData> {
        val preference = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        val defaultValue = ""
        val jsonString = preference?.getString("CustomChipJson", defaultValue) ?: defaultValue

        // A null context or a missing key returns an empty map.
        if (jsonString.isEmpty()) return hashMapOf()

        val chipMap = hashMapOf<String, FGChipData>()
        val jsonObject = JSONObject(jsonString)
        // Each stored key maps back to the same key in the result, and entries without "multiple"
        // are dropped.
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val chipJson = jsonObject.optJSONObject(key)

            if (chipJson.has("multiple")) {
                chipMap[key] = FGChipData(
                    type = chipJson.optString("type"),
                    title = chipJson.optString("title"),
                    count = chipJson.optLong("count"),
                    position = chipJson.optInt("position"),
                    multiple = chipJson.optInt("multiple")
                )
            }
        }

        return chipMap
    }

    /**
     * 檢查籌碼列表中是否包含指定籌碼
     */
    fun containsChip(context: Context?, data: FGChipData): Boolean {
        // Reloads the list from preferences on every call. Two chips match on multiple, type and
        // position alone, so differing count or title does not matter.
        return loadChips(context).any {
            it.multiple == data.multiple &&
                    it.type == data.type &&
                    it.position == data.position
        }
    }

    /**
     * 籌碼排序比較器
     */
    class ChipComparator : Comparator<FGChipData> {
        /**
         * Chips of the same type sort NORMAL by count ascending and CUSTOM by position ascending.
         * Any other shared type, including two null types, compares as equal. For example, NORMAL
         * count 25000 against NORMAL count 5000 gives 1.
         */
        override fun compare(o1: FGChipData?, o2: FGChipData?): Int {
            return if (o1?.type == o2?.type) {
                when (o1?.type) {
                    "NORMAL" -> {
                        when {
                            (o1?.count ?: 0) > (o2?.count ?: 0L) -> 1
                            (o2?.count ?: 0) > (o1?.count ?: 0) -> -1
                            else -> 0
                        }
                    }
                    "CUSTOM" -> {
                        when {
                            (o1?.position ?: -1) > (o2?.position ?: -1) -> 1
                            (o2?.position ?: -1) > (o1?.position ?: -1) -> -1
                            else -> 0
                        }
                    }
                    else -> 0
                }
            } else {
                // When the types differ, o1 gets 1 unless it is NORMAL, so NORMAL chips sort
                // before custom ones. A null chip has a null type and gets 1 against a NORMAL
                // chip.
                if (o1?.type != "NORMAL") 1 else -1
            }
        }
    }
}
