/*
 * Event carrying an int id and text content for chat data updates; the nested ChatType enum lists
 * the kinds of change.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat;

public class ChatDataChangeEvent {
    public int eventId;
    public String content;

    public ChatDataChangeEvent(int eventId, String content) {
        this.eventId = eventId;
        this.content = content;
    }

    public enum ChatType {
        SET_NEW_DATA, SHOW_DIALOG, ADD_DATA,SIGN,RED_PACE_MAP,SHOW_DIALOG_CLOSED,RE_ENTRY
    }
}
