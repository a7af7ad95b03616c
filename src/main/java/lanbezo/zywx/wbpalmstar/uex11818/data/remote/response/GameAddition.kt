package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

/**
 * VIP bonus rates of the lottery games of one category.
 */
data class GameAddition(
    val cateName: String? = null,
    val gameList: List<Game> = emptyList()
) {
    /**
     * Every field defaults to null, so a row that lacks any key still builds.
     */
    data class Game(
        val name: String? = null,
        val addition: String? = null,
        val open: String? = null,
        val sysOpen: String? = null
    )
}
