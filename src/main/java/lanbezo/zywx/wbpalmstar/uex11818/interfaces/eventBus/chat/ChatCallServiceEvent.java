/*
 * Event carrying an int id and text content; the nested SendType enum names message,
 * closed-connection and bet push kinds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat;

public class ChatCallServiceEvent {
    public int eventId;
    public String content;

    public ChatCallServiceEvent(int eventId, String content) {
        this.eventId = eventId;
        this.content = content;
    }

    public enum SendType {
        MESSAGE, CLOSED_CONNECTION, PUSH_BET_OPEN, PUSH_BET_CLOSED
    }
}
