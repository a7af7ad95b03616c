package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_

/**
 * The three kinds of road map: odd/even, sum, and big/small.
 */
enum class RoadMapType {
    SINGLE_DOUBLE,  // 单双
    SUM,  // 和
    BIG_SMALL,  // 大小
}
