/*
 * Two table kinds, PERCENTAGE and FIXED, with no behaviour attached.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

enum class TableType {
    PERCENTAGE,
    FIXED,
}
