/*
 * Holds one quick-select configuration read from JSON: menu keys, a list of integers, three lists
 * of mode title keys and a flag, which default to empty lists and false. The mode 1 and mode 2
 * title getters turn each stored key into display text. They pass it through a private
 * key-to-string-resource lookup and then resolve it with the given Context.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import android.content.Context
import app.res.StringRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuickSelectDetail() {
    var topMenu: ArrayList<String> = arrayListOf()
    var random: ArrayList<Int> = arrayListOf()
    @Json(name = "Mode1_title")
    var mode1Title: ArrayList<String> = arrayListOf()
    @Json(name = "Mode2_title")
    var mode2Title: ArrayList<String> = arrayListOf()
    @Json(name = "Mode3_title")
    var mode3Title: ArrayList<String> = arrayListOf()
    var useCombK: Boolean = false


    /**
     * Unknown keys give null. The pairs "single"/"odd" and "double"/"even" each share one
     * resource.
     */
    private fun getQuickYLConfigStringRes(key: String): Int?{
        return when (key) {
            "sublime_number" -> StringRes.sublimeNumber
            "large" -> StringRes.large

            "single", "odd" -> StringRes.singleOrOdd
            "double", "even" -> StringRes.doubleOrEven

            "few" -> StringRes.few
            "thirty_number" -> StringRes.thirtyNumber

            "forty_number" -> StringRes.fortyNumber
            "fifty_number" -> StringRes.fiftyNumber

            "one_number" -> StringRes.oneNumber
            "two_number" -> StringRes.twoNumber
            "three_number" -> StringRes.threeNumber
            "four_number" -> StringRes.fourNumber
            "five_number" -> StringRes.fiveNumber
            "ten_number" -> StringRes.tenNumber
            "twenty_number" -> StringRes.twentyNumber

            else -> null
        }
    }

    /**
     * Keeps one output entry per key, in order. A key with no resource, or a null context, becomes
     * an empty string, so mode1Title ["large", "x"] yields [text for large, ""].
     */
    fun getModel1TitleString(context: Context?): List<String>{
        return mode1Title.map { key ->
            val stringRes = getQuickYLConfigStringRes(key)
            if(stringRes != null && context != null)
                context.getString(stringRes)
            else
                ""
        }
    }

    /**
     * Uses the same per-key resolution as the mode 1 getter, applied to mode2Title.
     */
    fun getModel2TitleString(context: Context?): List<String>{
        return mode2Title.map { key ->
            val stringRes = getQuickYLConfigStringRes(key)
            if(stringRes != null && context != null)
                context.getString(stringRes)
            else
                ""
        }
    }
}
