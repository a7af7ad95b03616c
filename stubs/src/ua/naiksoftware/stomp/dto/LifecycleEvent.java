// Stands in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.LifecycleEvent (the library is not
// on Maven Central): what happened to the WebSocket under a StompClient, as emitted by lifecycle().
package ua.naiksoftware.stomp.dto;

import java.util.Map;

public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final String message;
    private final Exception exception;
    private final Map<String, String> handshakeResponseHeaders;

    public LifecycleEvent(Type type, String message, Exception exception, Map<String, String> handshakeResponseHeaders) {
        this.type = type;
        this.message = message;
        this.exception = exception;
        this.handshakeResponseHeaders = handshakeResponseHeaders;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }

    public Map<String, String> getHandshakeResponseHeaders() {
        return handshakeResponseHeaders;
    }
}
