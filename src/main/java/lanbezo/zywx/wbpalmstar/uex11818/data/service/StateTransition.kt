/*
 * The map key for ChatStepManager's transitions; data-class equality lets identical pairs match.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

data class StateTransition(
    val currentState: ChatState,
    val availableEvent: ChatEvent
)
