package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

/**
 * 删除购物车
 */
class BetDeleteEvent {
}
