/*
 * An immutable pair of a ban flag and an optional chat user id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatPrivateBannedEvent(
    val isBan: Boolean,
    val chatUserId: Long?
)
