// Stands in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.StompMessage (the library is not on
// Maven Central): a STOMP frame (command, headers, body), as sent by StompClient.send and as
// delivered to StompClient.topic subscribers.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders != null ? stompHeaders : new ArrayList<>();
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return stompHeaders;
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header named key, or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** The frame as text: command, header lines, blank line, body, NUL. */
    public String compile() {
        StringBuilder sb = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            sb.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) sb.append(payload);
        return sb.append('\u0000').toString();
    }

    /** Parses one frame received as text; null for a heart-beat (blank line). */
    public static StompMessage from(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String frame = text.replace("\r\n", "\n");
        while (frame.startsWith("\n")) frame = frame.substring(1);
        int end = frame.indexOf('\u0000');
        if (end >= 0) frame = frame.substring(0, end);
        int split = frame.indexOf("\n\n");
        String head = split >= 0 ? frame.substring(0, split) : frame;
        String body = split >= 0 ? frame.substring(split + 2) : "";
        String[] lines = head.split("\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }
}
