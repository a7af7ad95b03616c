package callback

/**
 * Receives the resources VipUtils.withLevelInfo picks for a level tier: card drawable, text colour
 * and level background drawable.
 */
fun interface LevelInfoBlock {
    /**
     * All three arguments are resource ids: card and levelBackground are drawables, textColor is a
     * colour.
     */
    fun invoke(card: Int, textColor: Int, levelBackground: Int)
}
