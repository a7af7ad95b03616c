/*
 * Either no turn or a selected turn.
 */
package app.lottery

sealed class TurnState {
    object Empty      : TurnState()
    /**
     * This is not a data class, so two instances with the same turn compare unequal.
     */
    class Selected(val turn: String) : TurnState()
}
