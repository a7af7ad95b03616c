/*
 * Holds one read-only Type choice: AVATAR, NICKNAME or ALL.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class UpdateProfileEvent(val type: Type) {

    enum class Type {
        AVATAR,
        NICKNAME,
        ALL,
    }

}
