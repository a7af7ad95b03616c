/*
 * Keeps the chat connection's current ChatState and moves it only along the fixed transitions in
 * transitionMap. Callers send ChatEvents to changeState. An allowed event updates the state and
 * then runs the action callback with that event. An unknown state/event pair runs the error
 * callback instead and leaves the state as it was. DESTROYED has no outgoing entries, so once it
 * is reached every later event goes to the error path.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatEvent.*
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatState.*

class ChatStepManager(
    private val action: (ChatEvent) -> Unit,
    private val error: () -> Unit = {}
) {
    // Starts at CREATED and changes only through changeState, because the setter is private.
    var currentState: ChatState = CREATED
        private set

    // Key is the (state, event) pair and the value is the next state. A normal sequence is
    // CREATED+ExchangeToken→SIGNED, then InitChatConfig→INITIALIZED, then
    // ConnectSocket→CONNECTING, then ResetRetry→CONNECTED. Lookups depend on StateTransition
    // equality, and that includes how each ChatEvent compares for equality.
    private val transitionMap = mapOf(

        StateTransition(CREATED, CheckTokenWhenReconnect) to INITIALIZED,
        StateTransition(CREATED, ExchangeToken) to SIGNED,
        StateTransition(SIGNED, InitChatConfig) to INITIALIZED,
        StateTransition(SIGNED, ReconnectSocket) to RECONNECTING,

        StateTransition(INITIALIZED, ConnectSocket) to CONNECTING,
        StateTransition(INITIALIZED, ExchangeToken) to SIGNED,
        StateTransition(INITIALIZED, ReconnectSocket) to RECONNECTING,

        StateTransition(CONNECTING, ResetRetry) to CONNECTED,
        StateTransition(CONNECTING, InitChatConfig) to INITIALIZED,
        StateTransition(CONNECTING, ReconnectSocket) to RECONNECTING,

        StateTransition(CONNECTED, CheckTokenWhileConnected) to CONNECTED,
        StateTransition(CONNECTED, ReconnectSocket) to RECONNECTING,

        StateTransition(DISCONNECTED, ReconnectSocket) to RECONNECTING,
        StateTransition(DISCONNECTED, DestroyService) to DESTROYED,

        StateTransition(RECONNECTING, CheckTokenWhenReconnect) to INITIALIZED,
        StateTransition(RECONNECTING, DestroyService) to DESTROYED,
    )

    // The message gives the state and the event's simple class name, in the same form as the log
    // line in changeState.
    class InvalidChatEventException(currentState: ChatState, targetEvent: ChatEvent) : Exception(
        "currentState:${currentState} targetEvent:${targetEvent::class.java.simpleName}"
    )

    // Looks up the pair formed by the current state and the event; a pair with no entry means the
    // event is not allowed here.
    fun changeState(targetEvent: ChatEvent) {
        val nextState =
            transitionMap[StateTransition(currentState = currentState, availableEvent = targetEvent)]
        // If the event is rejected, the error callback runs, the state stays unchanged and the
        // action is not called.
        if (nextState == null) {
            Log.e(
                ChatStepManager::class.java.simpleName,
                "Invalid Chat Event -> currentState:${currentState} targetEvent:${targetEvent::class.java.simpleName}"
            )
            error.invoke()
            return
        }
        Log.d(
            ChatStepManager::class.java.simpleName,
            "ChangeState:[\"fromState\":${currentState}, \"toState\":${nextState}, \"targetEvent\":${targetEvent::class.java.simpleName}]"
        )
        // The state is updated before the action runs. A changeState call made from inside the
        // action is therefore checked against the new state.
        currentState = nextState
        action.invoke(targetEvent)
    }

}
