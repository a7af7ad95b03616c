package event

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog

/**
 * A result to show on the game screen; isAutoClose hides the panel again after a few seconds.
 */
data class UserEvent(
    val isAutoClose: Boolean,
    val gameId: Long?,
    val currentTurn: String,
    val betResultList: List<String>,
    val resultType: SolmeViaResultDialog.ResultType = SolmeViaResultDialog.ResultType.GAME_RESULT
)
