/*
 * Empty abstract base that some event-bus event classes here extend.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

abstract class BaseEvent {

}
