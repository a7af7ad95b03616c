/*
 * Holds the fixed combination kinds with their display strings; fromType maps a string back to its
 * kind.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

enum class OfficialCombinationType(val type: String) {
    SINGLE("單式"),
    TWO_SAME_ONE_DIFFERENT("二同一不同"),
    THREE_DIFFERENT("三不同"),
    ;

    companion object {
        fun fromType(type: String?): OfficialCombinationType? {
            // Rebuilds the lookup map on every call, and an unknown or null type gives null.
            return entries.associateBy { it.type }[type]
        }
    }
}
