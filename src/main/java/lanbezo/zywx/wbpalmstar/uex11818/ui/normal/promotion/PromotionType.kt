/*
 * Maps promotion categories, general and recommended, to numeric type codes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion

/**
 * 一般促销 100，推荐活动 200
 */
enum class PromotionType(val type: Int) {
    GENERAL(100),
    RECOMMENDED(200)
}
