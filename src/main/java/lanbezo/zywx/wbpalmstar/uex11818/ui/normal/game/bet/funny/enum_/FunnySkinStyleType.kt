package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_

// 皮肤类型
enum class FunnySkinStyleType {
    // 蓝色主题
    // 绿色主题
    // 深紫色主题
    BLUE, GREEN, PURPLE
}
