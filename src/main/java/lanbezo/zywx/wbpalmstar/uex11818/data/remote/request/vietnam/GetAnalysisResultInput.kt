package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

/**
 * 获取分析结果的参数体
 *
 */
data class GetAnalysisResultInput(var gameId: String?,
                                  var play: String?,
                                  var playCate: String?)
