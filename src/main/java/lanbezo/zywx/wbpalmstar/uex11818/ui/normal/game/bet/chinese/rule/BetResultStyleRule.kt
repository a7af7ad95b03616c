/*
 * Maps result code strings, compared against the constants BIG, SMALL, EVEN, OOD, DRAGON, TIGER
 * and TOTAL, to drawable resource ids for result badges, and in one method to a view-holder item
 * type. Each method is a stateless `when` lookup. The only outside input is the skin style, read
 * from SystemSettingsManager on every call, which swaps the secondary (small or even) backgrounds
 * for orange variants. The bet-result methods fall back to DEFAULT for unknown codes, while the
 * two total methods return 0. parseBetResultToTotal and parseBetResultStyleToTotal accept the same
 * code set, so for one string the first picks the background and the second the layout.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import app.res.DrawableRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder

/**
 * Holds no mutable state, so one instance can serve any number of views, and each call reflects
 * the current skin setting.
 */
class BetResultStyleRule {

    /**
     * Returned by the six bet-result methods for any code they do not list; the two total methods
     * return 0 instead.
     */
    val DEFAULT = DrawableRes.bgResultDefault

    fun parseBetResultToBigOrSmall(data: String): Int {
        return when (data) {
            SMALL -> {
                // The skin is lowercased before comparing, so "Orange" or "ORANGE" also select the
                // orange drawable; any other style gets the plain secondary one.
                val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                if (skinStyle == "orange") {
                    DrawableRes.bgResultSecondaryOrange
                } else {
                    DrawableRes.bgResultSecondary
                }
            }

            // The primary background has no orange variant, so BIG ignores the skin setting.
            BIG -> {
                DrawableRes.bgResultPrimary
            }

            else -> DEFAULT
        }
    }

    /**
     * Same scheme as parseBetResultToBigOrSmall, with EVEN in the secondary slot and OOD in the
     * primary slot.
     */
    fun parseBetResultToOddOrEven(data: String): Int {
        return when (data) {
            EVEN -> {
                val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                if (skinStyle == "orange") {
                    DrawableRes.bgResultSecondaryOrange
                } else {
                    DrawableRes.bgResultSecondary
                }
            }

            OOD -> {
                DrawableRes.bgResultPrimary
            }

            else -> DEFAULT
        }
    }

    /**
     * Maps to the bgTotal set of drawables, which never depends on the skin. Unknown codes give 0
     * rather than DEFAULT.
     */
    fun parseBetResultToGuanYaLongHu(data: String): Int {
        return when (data) {
            BIG -> DrawableRes.bgTotalPrimary
            SMALL -> DrawableRes.bgTotalSecondary
            EVEN -> DrawableRes.bgTotalSecondary
            OOD -> DrawableRes.bgTotalPrimary
            DRAGON -> DrawableRes.bgTotalPrimary
            TIGER -> DrawableRes.bgTotalSecondary
            // TOTAL gets its own tie background, separate from the primary and secondary pair.
            TOTAL -> DrawableRes.bgTotalTie
            else -> 0
        }
    }

    /**
     * With isResult false this returns the same drawables as parseBetResultToBigOrSmall. With true
     * it uses the Special variants, so SMALL under an orange skin gives
     * bgResultSecondarySpecialOrange. Unknown codes give DEFAULT in both branches.
     */
    fun parseBetResultToBigOrSmallForXy28(data: String, isResult: Boolean): Int {
        return if (!isResult) {
            when (data) {
                BIG -> {
                    DrawableRes.bgResultPrimary
                }

                SMALL -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondaryOrange
                    } else {
                        DrawableRes.bgResultSecondary
                    }
                }

                else -> DEFAULT
            }
        } else {
            when (data) {
                BIG -> {
                    DrawableRes.bgResultPrimarySpecial
                }

                SMALL -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondarySpecialOrange
                    } else {
                        DrawableRes.bgResultSecondarySpecial
                    }
                }

                else -> DEFAULT
            }
        }
    }

    /**
     * Mirrors the Xy28 big/small rule, with EVEN taking the skin-dependent secondary background
     * and OOD the primary one.
     */
    fun parseBetResultToOddOrEvenForXy28(data: String, isResult: Boolean): Int {
        return if (!isResult) {
            when (data) {
                EVEN -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondaryOrange
                    } else {
                        DrawableRes.bgResultSecondary
                    }
                }

                OOD -> {
                    DrawableRes.bgResultPrimary
                }

                else -> DEFAULT
            }
        } else {//结果不同, 应对的资源文件不一样
            when (data) {
                EVEN -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondarySpecialOrange
                    } else {
                        DrawableRes.bgResultSecondarySpecial
                    }
                }

                OOD -> {
                    DrawableRes.bgResultPrimarySpecial
                }

                else -> DEFAULT
            }
        }
    }

    /**
     * Unlike the Xy28 methods, this uses a single `when` and tests isSpecial inside each branch.
     * It also handles TOTAL: for example, TOTAL with isSpecial true gives bgResultTotalSpecial,
     * which has no orange variant.
     */
    fun parseBetResultToBigOrSmallForLhc(data: String, isSpecial: Boolean): Int {
        return when (data) {
            BIG -> {
                if (isSpecial) DrawableRes.bgResultPrimarySpecial else DrawableRes.bgResultPrimary
            }

            SMALL -> {
                if (isSpecial) {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondarySpecialOrange
                    } else {
                        DrawableRes.bgResultSecondarySpecial
                    }
                } else {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondaryOrange
                    } else {
                        DrawableRes.bgResultSecondary
                    }
                }
            }

            TOTAL -> {
                if (isSpecial) DrawableRes.bgResultTotalSpecial else DrawableRes.bgResultTotal
            }

            else -> DEFAULT
        }
    }

    /**
     * Same structure as the Lhc big/small method, with OOD as primary and EVEN as the
     * skin-dependent secondary.
     */
    fun parseBetResultToOddOrEvenForLhc(data: String, isSpecial: Boolean): Int {
        return when (data) {
            OOD -> {
                if (isSpecial) DrawableRes.bgResultPrimarySpecial else DrawableRes.bgResultPrimary
            }

            EVEN -> {
                if (isSpecial) {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondarySpecialOrange
                    } else {
                        DrawableRes.bgResultSecondarySpecial
                    }
                } else {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    if (skinStyle == "orange") {
                        DrawableRes.bgResultSecondaryOrange
                    } else {
                        DrawableRes.bgResultSecondary
                    }
                }
            }

            TOTAL -> if (isSpecial) DrawableRes.bgResultTotalSpecial else DrawableRes.bgResultTotal
            else -> DEFAULT
        }
    }

    /**
     * Same mapping as parseBetResultToGuanYaLongHu, plus eleven literal codes (N1 to N9, NH, KN)
     * that all share bgTotalNumber. Any other string gives 0.
     */
    fun parseBetResultToTotal(data: String): Int {
        return when (data) {
            BIG -> DrawableRes.bgTotalPrimary
            SMALL -> DrawableRes.bgTotalSecondary
            EVEN -> DrawableRes.bgTotalSecondary
            OOD -> DrawableRes.bgTotalPrimary
            DRAGON -> DrawableRes.bgTotalPrimary
            TIGER -> DrawableRes.bgTotalSecondary
            TOTAL -> DrawableRes.bgTotalTie
            "N1", "N2", "N3", "N4", "N5", "N6", "N7", "N8", "N9", "NH", "KN" -> DrawableRes.bgTotalNumber
            else -> 0
        }
    }

    /**
     * Picks the layout type for a result string. The seven constants give WORDS, the same eleven
     * literal codes as parseBetResultToTotal give NYU_NUMBER, and every other string gives NUMBER.
     * For example, "N3" gets bgTotalNumber and NYU_NUMBER. A string that parseBetResultToTotal
     * maps to 0 still gets a NUMBER item here.
     */
    fun parseBetResultStyleToTotal(data: String): BetResultViewHolder.BetResultItemType {
        return when (data) {
            BIG -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            SMALL -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            EVEN -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            OOD -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            DRAGON -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            TIGER -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            TOTAL -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
            "N1", "N2", "N3", "N4", "N5", "N6", "N7", "N8", "N9", "NH", "KN" -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_NYU_NUMBER
            else -> BetResultViewHolder.BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER
        }
    }
}
