package event

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog

/**
 * A draw or bet result handed from the game page to the result panel.
 */
data class BetResultEvent(
    val gameId: Long?,
    val currentTurn: String,
    val betResultList: List<String>,
    val resultType: SolmeViaResultDialog.ResultType
)
