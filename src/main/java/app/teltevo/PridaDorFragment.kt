package app.teltevo

/**
 * The chip bet page of the standard (non-vietnam) mode of NavTelteVoActivity. It is the same bet
 * page as TelteVoBetFragment; its record action is the timeline hook that subclasses open.
 */
abstract class PridaDorFragment : TelteVoBetFragment() {

    abstract fun openTimeline()

    /**
     * Record taps go to openTimeline, which each concrete subclass supplies.
     */
    override fun openRecord() {
        openTimeline()
    }
}
