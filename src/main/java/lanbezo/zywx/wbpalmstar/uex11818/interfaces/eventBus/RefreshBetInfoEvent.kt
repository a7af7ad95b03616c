/*
 * Marker class with no fields, not a BaseEvent, where only its type matters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class RefreshBetInfoEvent
