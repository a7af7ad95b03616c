/*
 * Marker class with no fields, where the type alone is the signal.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class GameplayMaxRewardNoticeEvent
