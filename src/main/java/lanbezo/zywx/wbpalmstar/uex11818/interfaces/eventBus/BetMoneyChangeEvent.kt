package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

/**
 * 下注金额输入框数变化
 */
class BetMoneyChangeEvent {
}
