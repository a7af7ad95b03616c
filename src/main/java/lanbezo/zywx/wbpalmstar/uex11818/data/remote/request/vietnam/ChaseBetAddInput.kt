package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

/**
 * 追号下单参数
 */
data class ChaseBetAddInput(
        var gameId: Long?,
        var playCate: String?,
        var play: String?,
        var betInfo: String?,
        var money: Long?,
        var betNum: Int?,
        var stopWin: Int?,
        var chaseBets: List<ChaseBets>?,
        var source: Int?,
        var turnNum: String?)
