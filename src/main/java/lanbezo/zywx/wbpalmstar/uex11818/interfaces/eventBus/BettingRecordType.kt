package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

/**
 * 投注记录的 类型
 */
enum class BettingRecordType {
    /**
     * Order matters to any code that relies on ordinal values.
     */
    Unsettle, // 未结
    Settled, // 已结
    Details, // 注单详情（玩法说明）
    Chase //追号
}
