/*
 * Maps game data (skin styles, digit strings, bet codes, round states and game ids) to Android
 * resource ids, status strings and one remote top-bar image for the funny-game screens. Each
 * method is a standalone lookup with no state of its own. Skin lookups are `when` expressions over
 * the three FunnySkinStyleType values with no `else`, so a new enum value fails compilation until
 * every one of them gets a branch. Some results depend on state read at call time: the AppConfig
 * appearance style, TelteVoDataManager's skin for a game id, or the game-type predicates.
 * Unmatched inputs give 0, a default drawable or ResourceIds.fallback, depending on the method.
 */
package app.funny

import app.chat.permission.isDtGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.common.view.loadImage
import app.navigation.AppConfig
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import android.content.Context
import android.widget.ImageView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

/**
 * Has no fields, so every instance returns the same result for the same input and the same global
 * state.
 */
class FunnySkinResources {

    // ── Skin Theme Resources ──

    fun getSkinAccentRes(type: FunnySkinStyleType): Int = when(type) {
        // BLUE and PURPLE return the same icons as getSkinLogoRes; only GREEN has its own accent
        // drawable.
        FunnySkinStyleType.BLUE -> DrawableRes.skinIconBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinAccentGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinIconPurple
    }

    fun getSkinHeaderRes(type: FunnySkinStyleType): Int = when(type) {
        // BLUE and PURPLE headers are the banner drawables that getSkinBannerRes also returns;
        // only GREEN has a separate header image.
        FunnySkinStyleType.BLUE -> DrawableRes.skinBannerBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinHeaderGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinBannerPurple
    }

    fun getSkinFrameRes(type: FunnySkinStyleType): Int = when(type) {
        // BLUE and PURPLE frames are the button drawables that getSkinButtonRes returns; only
        // GREEN has a separate frame image.
        FunnySkinStyleType.BLUE -> DrawableRes.skinButtonBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinFrameGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinButtonPurple
    }

    fun getSkinButtonRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinButtonBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinButtonGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinButtonPurple
    }

    fun getSkinLabelRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinLabelBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinLabelGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinLabelPurple
    }

    fun getSkinBannerRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinBannerBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinBannerGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinBannerPurple
    }

    fun getSkinLogoRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinIconBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinLogoGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinIconPurple
    }

    fun getSkinTextColor(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinTextBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinTextGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinTextPurple
    }

    /**
     * The chip picture for a chip value, as the chip selector shows it.
     */
    fun getChipImageRes(num: Int): Int = FunnyChipManager.chipIconRes(num)

    fun getSkinShadowRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinShadowBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinShadowGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinShadowPurple
    }

    fun getSkinDrawableRes(type: FunnySkinStyleType): Int = when(type) {
        // Among the skin lookups, only this one and getSkinTintRes take their ids from ResourceIds
        // rather than DrawableRes.
        FunnySkinStyleType.BLUE -> ResourceIds.skinDrawableBlue
        FunnySkinStyleType.GREEN -> ResourceIds.skinDrawableGreen
        FunnySkinStyleType.PURPLE -> ResourceIds.skinDrawablePurple
    }

    fun getSkinCardRes(type: FunnySkinStyleType): Int = when(type) {
        FunnySkinStyleType.BLUE -> DrawableRes.skinCardBlue
        FunnySkinStyleType.GREEN -> DrawableRes.skinCardGreen
        FunnySkinStyleType.PURPLE -> DrawableRes.skinCardPurple
    }

    // The purple skin has no bet icon.
    fun getSkinBetIconRes(gameId: Long?): Int {
        // The skin comes from the game id, which may be null; what a null id selects depends on
        // TelteVoDataManager.
        return when (TelteVoDataManager.getSkinStyleType(gameId)) {
            FunnySkinStyleType.BLUE -> DrawableRes.betIconBlue
            FunnySkinStyleType.GREEN -> DrawableRes.betIconGreen
            // Callers therefore receive 0 for the purple skin, an id Android never assigns to a
            // real resource.
            FunnySkinStyleType.PURPLE -> 0
        }
    }

    fun getSkinTintRes(gameId: Long?): Int {
        // The skin is resolved from the game id on every call rather than cached, and a null id is
        // passed on unchanged.
        return when (TelteVoDataManager.getSkinStyleType(gameId)) {
            FunnySkinStyleType.BLUE -> ResourceIds.skinTintBlue
            FunnySkinStyleType.GREEN -> ResourceIds.skinTintGreen
            FunnySkinStyleType.PURPLE -> ResourceIds.skinTintPurple
        }
    }

    fun getPointsBadgeRes(data: String): Int {
        // toIntOrNull turns non-numeric text into null, which falls to the default badge; "01"
        // parses to 1 and gets the first badge, while "7" and "x" get pointsDefault.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.pointsBadge1
            2 -> DrawableRes.pointsBadge2
            3 -> DrawableRes.pointsBadge3
            4 -> DrawableRes.pointsBadge4
            5 -> DrawableRes.pointsBadge5
            6 -> DrawableRes.pointsBadge6
            else -> DrawableRes.pointsDefault
        }
    }

    fun getPointsIconRes(data: String): Int {
        // Parses the same way as getPointsBadgeRes, but anything outside 1 to 6 yields 0 instead
        // of a default drawable.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.pointsIcon1
            2 -> DrawableRes.pointsIcon2
            3 -> DrawableRes.pointsIcon3
            4 -> DrawableRes.pointsIcon4
            5 -> DrawableRes.pointsIcon5
            6 -> DrawableRes.pointsIcon6
            else -> 0
        }
    }

    fun getPointsFrameRes(data: String): Int {
        // Shares pointsDefault with getPointsBadgeRes as the result for anything outside 1 to 6.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.pointsFrame1
            2 -> DrawableRes.pointsFrame2
            3 -> DrawableRes.pointsFrame3
            4 -> DrawableRes.pointsFrame4
            5 -> DrawableRes.pointsFrame5
            6 -> DrawableRes.pointsFrame6
            else -> DrawableRes.pointsDefault
        }
    }

    /**
     * Only indexes 1 to 5 map to an icon; 0, 6 and negative values give 0, so the index is
     * one-based.
     */
    fun getIndexIconRes(index: Int): Int = when(index) {
        1 -> DrawableRes.indexIcon1
        2 -> DrawableRes.indexIcon2
        3 -> DrawableRes.indexIcon3
        4 -> DrawableRes.indexIcon4
        5 -> DrawableRes.indexIcon5
        else -> 0
    }

    fun getBetTypeRes(data: String): Int {
        // Matching is exact and case-sensitive, so "sum" or " B" reach ResourceIds.fallback. "E"
        // and "B" share one image and "S" and "O" share another, while each digit from 1 to 6 has
        // its own image.
        return when (data) {
            "E", "B" -> DrawableRes.betTypeB
            "SUM" -> DrawableRes.betTypeSum
            "S", "O" -> DrawableRes.betTypeS
            "T" -> DrawableRes.betTypeT
            "1" -> DrawableRes.betTypeNumber1
            "2" -> DrawableRes.betTypeNumber2
            "3" -> DrawableRes.betTypeNumber3
            "4" -> DrawableRes.betTypeNumber4
            "5" -> DrawableRes.betTypeNumber5
            "6" -> DrawableRes.betTypeNumber6
            else -> ResourceIds.fallback
        }
    }

    fun getBetTypeShortRes(data: String): Int {
        // Covers only the letter codes and "SUM" of getBetTypeRes, so a digit such as "1" returns
        // ResourceIds.fallback here.
        return when (data) {
            "E", "B" -> DrawableRes.betTypeB
            "S", "O" -> DrawableRes.betTypeS
            "T" -> DrawableRes.betTypeT
            "SUM" -> DrawableRes.betTypeSum
            else -> ResourceIds.fallback
        }
    }

    // Unlike the other bet type lookups, "O" and "E" swap places here.
    fun getBetTypeLetterRes(data: String): Int {
        // "SUM" and the digits fall to the fallback here, while "B" and "T" resolve exactly as in
        // the other three bet type lookups.
        return when (data) {
            "B", "O" -> DrawableRes.betTypeB
            "S", "E" -> DrawableRes.betTypeS
            "T" -> DrawableRes.betTypeT
            else -> ResourceIds.fallback
        }
    }

    fun getBetTypeCodeRes(data: String): Int {
        // Digits map to the betCode images, not the betTypeNumber images that getBetTypeRes uses;
        // the letter codes and "SUM" resolve as in getBetTypeRes.
        return when (data) {
            "1" -> DrawableRes.betCode1
            "2" -> DrawableRes.betCode2
            "3" -> DrawableRes.betCode3
            "4" -> DrawableRes.betCode4
            "5" -> DrawableRes.betCode5
            "6" -> DrawableRes.betCode6
            "E", "B" -> DrawableRes.betTypeB
            "S", "O" -> DrawableRes.betTypeS
            "T" -> DrawableRes.betTypeT
            "SUM" -> DrawableRes.betTypeSum
            else -> ResourceIds.fallback
        }
    }

    /**
     * As in getIndexIconRes, only positions 1 to 5 map to an image, and every other position gives
     * 0.
     */
    fun getSlotNumberRes(position: Int): Int = when(position) {
        1 -> DrawableRes.slotNumber1
        2 -> DrawableRes.slotNumber2
        3 -> DrawableRes.slotNumber3
        4 -> DrawableRes.slotNumber4
        5 -> DrawableRes.slotNumber5
        else -> 0
    }

    fun getDiceSmallRes(data: String): Int {
        // Non-numeric or out-of-range values get diceSmallDefault, whereas getDiceFaceRes returns
        // 0 for the same inputs.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.diceSmall1
            2 -> DrawableRes.diceSmall2
            3 -> DrawableRes.diceSmall3
            4 -> DrawableRes.diceSmall4
            5 -> DrawableRes.diceSmall5
            6 -> DrawableRes.diceSmall6
            else -> DrawableRes.diceSmallDefault
        }
    }

    fun getDiceFaceRes(data: String): Int {
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.diceFace1
            2 -> DrawableRes.diceFace2
            3 -> DrawableRes.diceFace3
            4 -> DrawableRes.diceFace4
            5 -> DrawableRes.diceFace5
            6 -> DrawableRes.diceFace6
            else -> 0
        }
    }

    fun getCardImageRes(data: String): Int {
        // Resolution is delegated with a fixed name prefix and the raw data string, which is
        // passed through unparsed.
        return TelteVoDataManager.getDrawableResId("img_fg_rh_card_", data)
    }

    fun getCardRankRes(data: String): Int {
        // The rank and suit lookups both fall back to cardDefault for anything that does not parse
        // to 1 to 6.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.cardRank1
            2 -> DrawableRes.cardRank2
            3 -> DrawableRes.cardRank3
            4 -> DrawableRes.cardRank4
            5 -> DrawableRes.cardRank5
            6 -> DrawableRes.cardRank6
            else -> DrawableRes.cardDefault
        }
    }

    fun getCardSuitRes(data: String): Int {
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.cardSuit1
            2 -> DrawableRes.cardSuit2
            3 -> DrawableRes.cardSuit3
            4 -> DrawableRes.cardSuit4
            5 -> DrawableRes.cardSuit5
            6 -> DrawableRes.cardSuit6
            else -> DrawableRes.cardDefault
        }
    }

    fun getHistoryCardImage(type: String): Int {
        // The current appearance style's theme name is lowercased into the prefix, so the same
        // type resolves to a different id after the style changes.
        val theme = AppConfig.getAppearanceStyle().theme.lowercase()
        return TelteVoDataManager.getDrawableResId("img_fg_rh_card_${theme}_history_", type)
    }

    fun getTierRes(data: String): Int {
        // Of the tier, grade, level-icon and rank-badge lookups, which all parse 1 to 6, only
        // getGradeRes has a default drawable; the other three return 0.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.tier1
            2 -> DrawableRes.tier2
            3 -> DrawableRes.tier3
            4 -> DrawableRes.tier4
            5 -> DrawableRes.tier5
            6 -> DrawableRes.tier6
            else -> 0
        }
    }

    fun getGradeRes(data: String): Int {
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.grade1
            2 -> DrawableRes.grade2
            3 -> DrawableRes.grade3
            4 -> DrawableRes.grade4
            5 -> DrawableRes.grade5
            6 -> DrawableRes.grade6
            else -> DrawableRes.gradeDefault
        }
    }

    fun getLevelIconRes(data: String): Int {
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.levelIcon1
            2 -> DrawableRes.levelIcon2
            3 -> DrawableRes.levelIcon3
            4 -> DrawableRes.levelIcon4
            5 -> DrawableRes.levelIcon5
            6 -> DrawableRes.levelIcon6
            else -> 0
        }
    }

    fun getRankBadgeRes(data: String): Int {
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.rankBadge1
            2 -> DrawableRes.rankBadge2
            3 -> DrawableRes.rankBadge3
            4 -> DrawableRes.rankBadge4
            5 -> DrawableRes.rankBadge5
            6 -> DrawableRes.rankBadge6
            else -> 0
        }
    }

    fun getBadgeList(contents: CharArray): List<Int> {
        // Each character is looked up on its own and order is kept, so the chars '1', '3', '5'
        // give the rank badges for 1, 3 and 5. A '7' or a non-digit gives 0 at its position, and
        // an empty array gives an empty list.
        return contents.map { getRankBadgeRes(it.toString()) }
    }

    fun getRoundStateRes(data: String): Int {
        // Codes are matched as text, not parsed, so "00" or "05" get ResourceIds.fallback; only
        // the six codes "0" to "5" have images.
        return when (data) {
            "0" -> DrawableRes.roundState0
            "1" -> DrawableRes.roundState1
            "2" -> DrawableRes.roundState2
            "3" -> DrawableRes.roundState3
            "4" -> DrawableRes.roundState4
            "5" -> DrawableRes.roundState5
            else -> ResourceIds.fallback
        }
    }

    fun getRoundStateAltRes(data: String): Int {
        // Uses the same six codes as getRoundStateRes and maps them to the alternate image set,
        // with the same fallback.
        return when (data) {
            "0" -> DrawableRes.roundStateAlt0
            "1" -> DrawableRes.roundStateAlt1
            "2" -> DrawableRes.roundStateAlt2
            "3" -> DrawableRes.roundStateAlt3
            "4" -> DrawableRes.roundStateAlt4
            "5" -> DrawableRes.roundStateAlt5
            else -> ResourceIds.fallback
        }
    }

    fun getColorNameRes(str: String): Int {
        // Only "WHITE" and "RED" are recognised, and each is split by the current day or night
        // style. The inner `when` lists both AppearanceStyle values without `else`, so a new style
        // value needs a branch here.
        return when (str) {
            "WHITE" -> when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY -> DrawableRes.themeWhiteDay
                AppearanceStyle.NIGHT -> DrawableRes.themeWhiteNight
            }
            "RED" -> when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY -> DrawableRes.themeRedDay
                AppearanceStyle.NIGHT -> DrawableRes.themeRedNight
            }
            else -> DrawableRes.themeColorDefault
        }
    }

    fun getThemedBackgroundRes(data: String): Int {
        val theme = AppConfig.getAppearanceStyle()
        // Anything other than text that parses to 0 counts as large: "5" and the unparsable "x"
        // both pick the white image, while "0" and "00" pick the red one.
        val isLarge = data.toIntOrNull() != 0
        return if (isLarge) {
            when (theme) {
                AppearanceStyle.DAY -> DrawableRes.themeWhiteDay
                AppearanceStyle.NIGHT -> DrawableRes.themeWhiteNight
            }
        } else {
            when (theme) {
                AppearanceStyle.DAY -> DrawableRes.themeRedDay
                AppearanceStyle.NIGHT -> DrawableRes.themeRedNight
            }
        }
    }

    fun getZeroFlagRes(data: String): Int {
        // Only text that parses to 0, such as "0" or "-0", selects zeroFlag; "x" parses to null
        // and gets nonZeroFlag.
        return if (data.toIntOrNull() == 0) DrawableRes.zeroFlag else DrawableRes.nonZeroFlag
    }

    fun getNumberBadgeRes(data: String, frequency: Int): Int {
        val variant = data.toIntOrNull()
        // As in getThemedBackgroundRes, null from unparsable data takes the non-zero branch. Data
        // "3" with frequency 2 gives numberBadge2, and a frequency outside 1 to 4 gives 0 in
        // either branch.
        return if (variant != 0) {
            when (frequency) {
                1 -> DrawableRes.numberBadge1
                2 -> DrawableRes.numberBadge2
                3 -> DrawableRes.numberBadge3
                4 -> DrawableRes.numberBadge4
                else -> 0
            }
        } else {
            when (frequency) {
                1 -> DrawableRes.numberBadgeZero1
                2 -> DrawableRes.numberBadgeZero2
                3 -> DrawableRes.numberBadgeZero3
                4 -> DrawableRes.numberBadgeZero4
                else -> 0
            }
        }
    }

    fun getStatusLabel(context: Context, gameId: Long): String {
        // The predicates are tried in order, so a game matching several of them gets the first
        // label, and an unmatched id gets the Xodi label.
        return when {
            isXodiGame(gameId) -> context.getString(StringRes.statusXodi)
            isK3Game(gameId) -> context.getString(StringRes.statusK3)
            isFscGame(gameId) -> context.getString(StringRes.statusFsc)
            isDtGame(gameId) -> context.getString(StringRes.statusDt)
            else -> context.getString(StringRes.statusXodi)
        }
    }

    fun loadTopBarBackground(iv: ImageView, gameId: Long) {
        // The checks run in a different order from getStatusLabel, so an FSC or K3 game yields
        // "green" before the DT check. A K3 game produces the name "bg_top_bar_green", and
        // unmatched ids use blue.
        val color = when {
            isXodiGame(gameId) -> "blue"
            isFscGame(gameId) || isK3Game(gameId) -> "green"
            isDtGame(gameId) -> "purple"
            else -> "blue"
        }
        // The image comes from the URL that OnlineResourceManager builds from the name, not from a
        // packaged drawable.
        iv.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_top_bar_$color"))
    }
}
