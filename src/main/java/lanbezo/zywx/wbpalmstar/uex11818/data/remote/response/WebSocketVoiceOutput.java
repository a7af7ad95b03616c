/*
 * Splits a voice message string into audio text and a length taken from its embedded JSON object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response;

import org.json.JSONObject;

public class WebSocketVoiceOutput {
    public String audio = "";
    public int length = 0;

    public WebSocketVoiceOutput(String data) {
        try {
            // Audio is the text between the first ":" and the first "]". On any exception the
            // fields keep what was already set, so audio may be filled while length stays 0.
            String audioString = data.substring(data.indexOf(":") + 1, data.indexOf("]"));
            audio = audioString;
            String lengthString = data.substring(data.indexOf("{"), data.indexOf("}") + 1);
            JSONObject jsonObject = new JSONObject(lengthString);
            length = jsonObject.getInt("length");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
