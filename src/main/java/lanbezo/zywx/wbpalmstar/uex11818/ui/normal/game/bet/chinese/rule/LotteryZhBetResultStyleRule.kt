/*
 * Turns lottery draw results into drawable and color resource ids for drawing result balls and
 * their labels. Each method is a standalone lookup with no shared state. Numeric results are
 * parsed and matched against fixed number groups. Text results such as 大, 小, 单, 双 and 和 pick a
 * text color, and some of those colors depend on the skin name that SystemSettingsManager returns
 * at the time of the call. Background and text-color methods for the same game use identical
 * number groups, so a ball and its digit stay matched and must be edited together.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import android.content.Context

import app.common.view.ResourceUtils
import app.res.DrawableRes
import res.ColorRes

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

/**
 * 彩票游戏开奖结果样式
 */
class LotteryZhBetResultStyleRule {

    /**
     * LHC解析开奖结果背景
     */
    fun parseBetResultToLHC(data: String,isSpecial:Boolean = false): Int {
        // toInt throws NumberFormatException on blank or non-numeric input. Leading zeros parse,
        // so "07" becomes 7 and lands in the first group. Any value outside both lists, including
        // 0 or 50, falls to the else branch.
        return when (data.toInt()) {
            // This group holds 17 numbers and the next holds 16, so the remaining 16 values from 1
            // to 49 (for example 3, 4, 9 and 10) use the "other" drawables.
            1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46 -> {
                if (isSpecial) {
                    DrawableRes.lhcGroup1Special
                } else {
                    DrawableRes.lhcGroup1
                }
            }
            5, 6, 11, 16, 17, 21, 22, 27, 28, 32,33, 38, 39, 43, 44, 49 -> {
                if (isSpecial) {
                    DrawableRes.lhcGroup2Special
                } else {
                    DrawableRes.lhcGroup2
                }
            }
            else -> {
                if (isSpecial) {
                    DrawableRes.lhcOtherSpecial
                } else {
                    DrawableRes.lhcOther
                }
            }
        }
    }

    /**
     * LHC结果数字字色
     */
    fun parseBetResultTextColorToLHC(data: String,isSpecial:Boolean = false): Int {
        // Uses the same three groups as parseBetResultToLHC. Without isSpecial every group returns
        // defaultText, so only special balls get a group color.
        return when (data.toInt()) {
            1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46 -> {
                if (isSpecial) {
                    ColorRes.lhcGroup1Text
                }else{
                    ColorRes.defaultText
                }
            }
            5, 6, 11, 16, 17, 21, 22, 27, 28, 32,33, 38, 39, 43, 44, 49 -> {
                if (isSpecial) {
                    ColorRes.lhcGroup2Text
                } else {
                    ColorRes.defaultText
                }
            }
            else -> {
                if (isSpecial) {
                   ColorRes.lhcOtherText
                } else {
                    ColorRes.defaultText
                }
            }
        }
    }

    /**
     * XY28解析开奖结果背景
     */
    fun parseBetResultToXY28(data: String,isSpecial:Boolean = false): Int {
        // The groups follow the remainder mod 3: 1 here, 0 in the second group and 2 in the third.
        // However, 13, 14, 0 and 27 are not listed and fall to the else branch. For example, "13"
        // gives xy28DefaultSpecial when special. When not special, every parsed value gives
        // xy28Normal. Special balls reuse the LHC group drawables.
        return when (data.toInt()) {
            1, 4, 7, 10, 16, 19, 22, 25 -> {
                if (isSpecial) {
                    DrawableRes.lhcGroup2Special
                } else {
                    DrawableRes.xy28Normal
                }
            }
            3, 6, 9, 12,  15, 18, 21, 24  -> {
                if (isSpecial) {
                    DrawableRes.lhcGroup1Special
                } else {
                    DrawableRes.xy28Normal
                }
            }
            2, 5, 8, 11, 17, 20, 23, 26  -> {
                if (isSpecial) {
                    DrawableRes.lhcOtherSpecial
                } else {
                    DrawableRes.xy28Normal
                }
            }
            else -> {
                if (isSpecial) {
                    DrawableRes.xy28DefaultSpecial
                } else {
                    DrawableRes.xy28Normal
                }
            }
        }
    }

    /**
     * XY28结果数字字色
     */
    fun parseBetResultTextColorToXY28(data: String,isSpecial:Boolean = false): Int {
        // Mirrors the grouping in parseBetResultToXY28, including the else values 0, 13, 14 and
        // 27, so text color matches the background chosen there.
        return when (data.toInt()) {
            1, 4, 7, 10, 16, 19, 22, 25  -> {
                if (isSpecial) {
                    ColorRes.lhcGroup2Text
                }else{
                    ColorRes.defaultText
                }
            }
            3, 6, 9, 12, 15, 18, 21, 24  -> {
                if (isSpecial) {
                    ColorRes.lhcGroup1Text
                }else{
                    ColorRes.defaultText
                }
            }
            2, 5, 8, 11, 17, 20, 23, 26  -> {
                if (isSpecial) {
                    ColorRes.lhcOtherText
                } else {
                    ColorRes.defaultText
                }
            }
            else -> {
                if (isSpecial) {
                    ColorRes.xy28DefaultText
                } else {
                    ColorRes.defaultText
                }
            }
        }
    }

    /**
     * PL3解析开奖结果背景
     * @param isSelected 是否被选中的主号
     */
    fun parseBetResultToPL3(isSelected: Boolean): Int {
        // The drawn number is not consulted. Only the selection flag decides the background.
        return if (isSelected) {
            DrawableRes.bgSelected
        } else {
            DrawableRes.bgUnselected
        }
    }

    /**
     * 从数字中获取大小单双等的样式(字色)
     */
    fun parseBetResultToBigOrSmall(context: Context, data: String,isSpecial:Boolean): Int {
        // When isSpecial is false, data is ignored and defaultText is returned.
        if (isSpecial){
            return when (data) {
                "大" -> {
                    // The color is looked up by name from the lowercased skin. A skin reported as
                    // "Red" builds the name "skinNumber_red".
                    val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                    ResourceUtils.getResourceId(context, "color", "skinNumber_$curSkin")
                }
                "小" -> {
                    val curSkin = SystemSettingsManager.getSkinStyle().lowercase()

                    // The orange skin has its own color for 小 instead of the shared smallText.
                    if (curSkin == "orange"){
                        ColorRes.orangeSkinText
                    }else{
                        ColorRes.smallText
                    }
                }
                "和" -> {
                    ColorRes.neutralText
                }
                else -> {
                    ColorRes.defaultText
                }
            }
        }else{
            return  ColorRes.defaultText
        }
    }

    /**
     * 从数字中获取单双和的样式(字色)
     */
    fun parseBetResultToOddOrEven(context: Context, data: String,isSpecial:Boolean): Int {
        // Same structure as parseBetResultToBigOrSmall, with 单 taking the skin-named color and 双
        // taking evenText or the orange-skin color.
        if (isSpecial){
            return when (data) {
                "单" -> {
                    val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                    ResourceUtils.getResourceId(context, "color", "skinNumber_$curSkin")
                }
                "双" -> {
                    val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                    if (curSkin == "orange"){
                        ColorRes.orangeSkinText
                    }else{
                        ColorRes.evenText
                    }
                }
                "和" -> {
                    ColorRes.neutralText
                }
                else -> {
                    ColorRes.defaultText
                }
            }
        }else{
            return ColorRes.defaultText
        }
    }

    /**
     * CK3解析开奖结果背景
     */
    fun parseBetResultToCK3(data: String): Int {
        // toIntOrNull makes non-numeric input return 0 instead of throwing. 0 is also returned for
        // numbers outside 1 to 6, so callers receive 0 rather than a drawable in those cases.
        return when (data.toIntOrNull()) {
            1 -> {
                DrawableRes.ck3Number1
            }
            2 -> {
                DrawableRes.ck3Number2
            }
            3 -> {
                DrawableRes.ck3Number3
            }
            4 -> {
                DrawableRes.ck3Number4
            }
            5 -> {
                DrawableRes.ck3Number5
            }
            6 -> {
                DrawableRes.ck3Number6
            }
            else -> 0
        }
    }

    /**
     * 从数字中获取大小单双和的样式(字色)
     */
    fun parseBetResultContentColorToCK3(context: Context, data: String, position: Int): Int {
        // Position picks the column being colored. Position 3 takes the skin color whatever the
        // data is. Position 4 handles 大/小/和 and position 5 handles 单/双/和. Any other position
        // returns 0.
        return when (position) {
            3-> {
                val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                // This uses the name prefix "skinBetResultText_", not the "skinNumber_" prefix
                // used by the two methods above.
                ResourceUtils.getResourceId(context, "color", "skinBetResultText_$curSkin")
            }
            4 -> {
                when (data) {
                    "大" -> {
                        val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                        ResourceUtils.getResourceId(context, "color", "skinBetResultText_$curSkin")
                    }
                    "小" -> {
                        val curSkin = SystemSettingsManager.getSkinStyle().lowercase()

                        if (curSkin == "orange"){
                            ColorRes.orangeSkinText
                        }else{
                            ColorRes.smallText
                        }
                    }
                    "和" -> {
                        ColorRes.neutralText
                    }
                    else -> {
                        // Unrecognised text in this column gets neutralText, whereas
                        // parseBetResultToBigOrSmall falls back to defaultText.
                        ColorRes.neutralText
                    }
                }
            }
            5 -> {
                when (data) {
                    "单" -> {
                        val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                        ResourceUtils.getResourceId(context, "color", "skinBetResultText_$curSkin")
                    }
                    "双" -> {
                        val curSkin = SystemSettingsManager.getSkinStyle().lowercase()
                        if (curSkin == "orange"){
                            ColorRes.orangeSkinText
                        }else{
                            ColorRes.evenText
                        }
                    }
                    "和" -> {
                        ColorRes.neutralText
                    }
                    else -> {
                        // As at position 4, unknown text here shares the color used for 和.
                        ColorRes.neutralText
                    }
                }
            }
            else -> {
                // This returns 0 from the function directly, which has the same effect as yielding
                // 0 from the when.
                return 0
            }
        }
    }

    /**
     * PK10解析开奖结果数字背景
     */
    fun parseBetResultToPk10Bg(data: String): Int {
        // Unlike parseBetResultToCK3, toInt throws on non-numeric input. Numbers 1 to 10 each map
        // to their own background, and any other integer maps to 0.
        return when (data.toInt()) {
            1 -> DrawableRes.pk10Bg1


            2 -> {
                DrawableRes.pk10Bg2
            }

            3 ->  DrawableRes.pk10Bg3

            4 ->  DrawableRes.pk10Bg4


            5 -> DrawableRes.pk10Bg5


            6 ->  DrawableRes.pk10Bg6


            7 -> DrawableRes.pk10Bg7


            8 ->  DrawableRes.pk10Bg8

            9 -> DrawableRes.pk10Bg9

            10 -> DrawableRes.pk10Bg10
            else -> 0
        }
    }

    /**
     * SSC解析开奖结果背景
     * @param isSelected 是否被选中的主号
     */
    fun parseBetResultToSSC(isSelected: Boolean): Int {
        // Same selection-only rule as parseBetResultToPL3, using the same two drawables.
        return if (isSelected) {
            DrawableRes.bgSelected
        } else{
            DrawableRes.bgUnselected
        }
    }
}
