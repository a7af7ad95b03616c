/*
 * Distinguishes the general chip set from a customised one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_

enum class TelteVoChipType {
    // 通用
    NORMAL,
    // 定制
    CUSTOM,
}
