/*
 * Formats VIP counts and maps VIP levels to badge and tier resources, passing the chosen resource
 * ids to a caller-supplied block instead of returning them. formatCount asks isRelegationEnabled,
 * which reads the switch from UserDataManager.vipData, whether to use millions notation; the level
 * helpers are independent lookups with no shared state.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes

import app.util.CurrencyFormatter

object VipUtils {

fun formatCount(number: Long): String {
    val isRelegationEnable = isRelegationEnabled()
    // Millions notation applies only when the relegation switch is off and the count is at least
    // 1,000,000; otherwise the whole number is formatted with zero decimals.
    if (!isRelegationEnable && number >= 1000000) {
        var parseAndFormat = CurrencyFormatter.formatNumber((number / 1000000f).toString(), 3, roundingMode = null)
        // 去掉小数部分末尾的 0 和小数点
        while ('.' in parseAndFormat && (parseAndFormat.last() == '0' || parseAndFormat.last() == '.')) {
            parseAndFormat = parseAndFormat.removeRange(parseAndFormat.length - 1, parseAndFormat.length)
        }
        return "${parseAndFormat}M"
    } else
        return CurrencyFormatter.formatNumber(number, 0, roundingMode = null)
}

fun applyLevelBadge(level: Int, block: (Int, Int, Int, Float) -> Unit) {
    // Negative levels and any level above 3 share the else branch; the float argument is 0.5 only
    // for level 2.
    when (level) {
        0 -> block.invoke(
            StringRes.levelBadgeText0, DrawableRes.levelBadgeBackgroundLow, ColorRes.levelBadgeColorLow, 1f
        )

        1 -> block.invoke(
            StringRes.levelBadgeText1, DrawableRes.levelBadgeBackgroundMid, ColorRes.levelBadgeColorLow, 1f
        )

        2 -> block.invoke(
            StringRes.levelBadgeText2, DrawableRes.levelBadgeBackgroundMid, ColorRes.levelBadgeColorLow, 0.5f
        )

        3 -> block.invoke(
            StringRes.levelBadgeText3, DrawableRes.levelBadgeBackgroundHigh, ColorRes.levelBadgeColorHigh, 1f
        )
        else -> block.invoke(
            StringRes.levelBadgeTextDefault, DrawableRes.levelBadgeBackgroundHigh, ColorRes.levelBadgeColorHigh, 1f
        )
    }

}

fun withLevelInfo(level: Long, block: (Int, Int, Int) -> Unit) {
    // A level below 0 or above 50 matches no range, so block is never called.
    when (level) {
        in 0L .. 10L -> block.invoke(DrawableRes.levelTier1Icon, ColorRes.levelTier1Color, DrawableRes.levelTier1Background)
        in 11L .. 20L -> block.invoke(DrawableRes.levelTier2Icon, ColorRes.levelTier2Color, DrawableRes.levelTier2Background)
        in 21L .. 30L -> block.invoke(DrawableRes.levelTier3Icon, ColorRes.levelTier3Color, DrawableRes.levelTier3Background)
        in 31L..40L -> block.invoke(DrawableRes.levelTier4Icon, ColorRes.levelTier4Color, DrawableRes.levelTier4Background)
        in 41L .. 50L -> block.invoke(DrawableRes.levelTier5Icon, ColorRes.levelTier5Color, DrawableRes.levelTier5Background)
    }
}

fun withLevelTitle(level: Int, block: (Int) -> Unit) {
    // Uses the same five ranges as withLevelInfo, and block is not called for levels outside
    // 0..50.
    when (level) {
        in 0 .. 10 -> block(DrawableRes.levelTier1Title)
        in 11 .. 20 -> block(DrawableRes.levelTier2Title)
        in 21 .. 30 -> block(DrawableRes.levelTier3Title)
        in 31 .. 40 -> block(DrawableRes.levelTier4Title)
        in 41 .. 50 -> block(DrawableRes.levelTier5Title)
    }
}

fun isRelegationEnabled(): Boolean {
    // When vipData is null, the safe call yields null, whose toString() is "null", so the result
    // is false; only a value whose string form is exactly 1 enables relegation.
    return (UserDataManager.vipData?.relegationSwitch.toString() == "1")
}
}
