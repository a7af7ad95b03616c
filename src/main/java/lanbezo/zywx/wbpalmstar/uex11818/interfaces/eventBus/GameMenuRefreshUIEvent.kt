package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

/**
 * 刷新 选单 个人今日輸贏
 */
class GameMenuRefreshUIEvent(val todayWinMoney: String?=null, val unsettleMoney: String?=null)
