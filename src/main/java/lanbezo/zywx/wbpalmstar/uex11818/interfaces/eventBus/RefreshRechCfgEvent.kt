/*
 * BaseEvent subclass with no fields, whose type alone carries the meaning.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class RefreshRechCfgEvent : BaseEvent()
