/*
 * Adapts a ChatService into a function forwarding each event to execute.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

internal class ChatStepEventAction(private val service: ChatService) : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        service.execute(event)
    }
}
