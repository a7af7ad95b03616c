/*
 * Read-only pair of an Int type code and a String list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class NotifyPixelVOEvent(
    val type: Int,
    val orderNoList: List<String>
)
