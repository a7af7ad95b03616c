/*
 * Adapts a ChatService into a no-argument function that calls stopSelf on it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

internal class ChatStepStopAction(private val service: ChatService) : () -> Unit {
    override fun invoke() {
        service.stopSelf()
    }
}
