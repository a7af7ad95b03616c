package callback

/**
 * Receives the styling VipUtils.applyLevelBadge picks for a level: text, background drawable and
 * text colour resources, and the alpha to apply.
 */
fun interface FourArgFunction {
    /**
     * text, background and textColor are resource ids; alpha is passed through unchanged.
     */
    fun bind(text: Int, background: Int, textColor: Int, alpha: Float)
}
