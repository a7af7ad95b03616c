package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

/**
 * fromOrdinal maps by declaration order, so reordering or inserting constants changes which number
 * means which type.
 */
enum class GameBetPlayType {
    GROUP,
    DIGITS,
    QUICK;

    companion object {
        // Returns null when no constant has the given ordinal
        fun fromOrdinal(ordinal: Int): GameBetPlayType? =
            values().associateBy { it.ordinal }[ordinal]
    }
}
