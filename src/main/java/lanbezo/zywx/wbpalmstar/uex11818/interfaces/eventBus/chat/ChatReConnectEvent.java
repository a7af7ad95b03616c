/*
 * Event carrying an int type and dialog text; the nested Type enum offers reconnect or finish.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat;

public class ChatReConnectEvent {
    public int type;
    public String showDialogText;

    public ChatReConnectEvent(int type, String showDialogText) {
        this.type = type;
        this.showDialogText = showDialogText;
    }

    public enum Type {
        RECONNECT, FINISH
    }
}
