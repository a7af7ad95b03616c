/*
 * Mutable holder for a game name and its last-lottery output, both nullable, tagged with a result
 * dialog type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog

/**
 * When the caller omits resultType, it defaults to RECORD_RESULT.
 */
data class GameSolmeViaResultEntity(
    var gameName: String?,
    var output: LastLotteryOutputData?,
    var resultType: SolmeViaResultDialog.ResultType = SolmeViaResultDialog.ResultType.RECORD_RESULT,
)
