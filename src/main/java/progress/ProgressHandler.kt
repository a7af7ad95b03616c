package progress

/**
 * Progress display hooks: a [Listener] is told when the progress indicator shows and hides
 * (ui/register/ProgressCallback mirrors them into the loading flag).
 */
object ProgressHandler {
    /**
     * Implemented by callers that track whether the progress indicator is showing.
     */
    interface Listener {
        fun onHide()
        fun onShow()
    }
}
