// Stands in for StompProtocolAndroid's ua.naiksoftware.stomp.dto.StompHeader (the library is not on
// Maven Central): one "key:value" header line of a STOMP frame.
package ua.naiksoftware.stomp.dto;

public class StompHeader {
    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
