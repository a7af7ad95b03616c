package lanbezo.zywx.wbpalmstar.uex11818.data.enum_

/**
 * Open/closed switch of a game or firm as the server sends it in open and sysOpen.
 */
enum class SwitchStatus(val value: Int) {
    /**
     * value is the number the server sends; compare against it rather than the ordinal.
     */
    CLOSE(0),
    OPEN(1)
}
