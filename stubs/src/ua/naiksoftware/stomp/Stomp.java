// Stands in for StompProtocolAndroid's ua.naiksoftware.stomp.Stomp (the library is not on Maven
// Central): makes a StompClient that talks STOMP over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {
    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient != null ? okHttpClient : new OkHttpClient());
    }
}
