package util

/** Whether a live game page is open; NavLiveGameActivity clears it when it is destroyed. */
object LiveGameStatus {
    /**
     * JvmStatic gives Java callers a static getter and setter for this flag.
     */
    @JvmStatic
    var enabled: Boolean = false
}
