// Stands in for StompProtocolAndroid's ua.naiksoftware.stomp.StompClient (the library is not on
// Maven Central): a small STOMP 1.2 client on an OkHttp WebSocket. connect() opens the socket and
// sends CONNECT with the given headers; frames sent or subscribed before the server's CONNECTED
// wait in a queue; topic() subscribes and hands MESSAGE frames of that subscription to its
// Flowable; lifecycle() reports the socket opening, closing and failing.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    // the latest event is kept for a late subscriber: a caller may subscribe on another thread
    // after connect(), when the socket has already opened
    private final FlowableProcessor<LifecycleEvent> lifecycle = BehaviorProcessor.<LifecycleEvent>create().toSerialized();
    private final Map<String, FlowableEmitter<StompMessage>> subscriptions = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private WebSocket webSocket;
    private boolean connected;
    private Disposable heartbeat;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    /** Milliseconds between heart-beats this client offers to send. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between heart-beats this client asks the server to send. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void connect(List<StompHeader> headers) {
        if (webSocket != null) return;
        List<StompHeader> connectHeaders = new ArrayList<>();
        connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
        connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
        if (headers != null) connectHeaders.addAll(headers);
        final String connectFrame = new StompMessage("CONNECT", connectHeaders, null).compile();
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                Map<String, String> handshake = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String name : response.headers().names()) handshake.put(name, response.header(name));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null, null, handshake));
                socket.send(connectFrame);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                received(socket, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (closed(socket)) lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, reason, null, null));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (closed(socket)) {
                    Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t.getMessage(), e, null));
                }
            }
        });
    }

    /** Sends the frame once connected (queued until then); completes when it is handed on. */
    public Completable send(StompMessage message) {
        // Completes once the frame is queued, unlike the library, which waits for the connection
        // before completing.
        return Completable.fromAction(() -> sendFrame(message.compile()));
    }

    /**
     * Subscribes to destinationPath with the extra headers; each MESSAGE of the subscription is
     * emitted. Cancelling sends UNSUBSCRIBE.
     */
    public Flowable<StompMessage> topic(String destinationPath, List<StompHeader> headerList) {
        return Flowable.create(emitter -> {
            // Each call sends its own SUBSCRIBE, unlike the library, which shares one subscription
            // per destination.
            String id = UUID.randomUUID().toString();
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("id", id));
            headers.add(new StompHeader("destination", destinationPath));
            headers.add(new StompHeader("ack", "auto"));
            if (headerList != null) {
                for (StompHeader header : headerList) {
                    if (!"id".equals(header.getKey()) && !"destination".equals(header.getKey())) headers.add(header);
                }
            }
            synchronized (this) {
                subscriptions.put(id, emitter);
            }
            emitter.setCancellable(() -> {
                boolean stillOpen;
                synchronized (this) {
                    subscriptions.remove(id);
                    stillOpen = webSocket != null;
                }
                if (stillOpen) {
                    List<StompHeader> unsubscribe = new ArrayList<>();
                    unsubscribe.add(new StompHeader("id", id));
                    sendFrame(new StompMessage("UNSUBSCRIBE", unsubscribe, null).compile());
                }
            });
            sendFrame(new StompMessage("SUBSCRIBE", headers, null).compile());
        }, BackpressureStrategy.BUFFER);
    }

    public void disconnect() {
        WebSocket socket;
        synchronized (this) {
            socket = webSocket;
            if (socket == null) return;
            if (connected) socket.send(new StompMessage("DISCONNECT", new ArrayList<>(), null).compile());
        }
        socket.close(1000, null);
        if (closed(socket)) lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null, null, null));
    }

    private synchronized void sendFrame(String frame) {
        if (connected && webSocket != null) {
            webSocket.send(frame);
        } else {
            pending.add(frame);
        }
    }

    private void received(WebSocket socket, String text) {
        StompMessage message = StompMessage.from(text);
        if (message == null) return;
        if ("CONNECTED".equals(message.getStompCommand())) {
            synchronized (this) {
                if (socket != webSocket) return;
                connected = true;
                for (String frame : pending) socket.send(frame);
                pending.clear();
                startHeartbeat(socket, message.findHeader("heart-beat"));
            }
        } else if ("MESSAGE".equals(message.getStompCommand())) {
            List<FlowableEmitter<StompMessage>> targets = new ArrayList<>();
            synchronized (this) {
                FlowableEmitter<StompMessage> emitter = subscriptions.get(message.findHeader("subscription"));
                if (emitter != null) targets.add(emitter);
            }
            for (FlowableEmitter<StompMessage> emitter : targets) emitter.onNext(message);
        } else if ("ERROR".equals(message.getStompCommand())) {
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, message.findHeader("message"),
                    new Exception(message.getPayload()), null));
        }
    }

    /** The client beats every max(own offer, server's wish) ms when both sides want beats. */
    private void startHeartbeat(WebSocket socket, String serverHeader) {
        int serverWants = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            try {
                serverWants = Integer.parseInt(serverHeader.split(",")[1].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Server beats are never watched here; the library reports FAILED_SERVER_HEARTBEAT when
        // they stop.
        if (clientHeartbeat > 0 && serverWants > 0) {
            long every = Math.max(clientHeartbeat, serverWants);
            heartbeat = Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(tick -> socket.send("\n"));
        }
    }

    /** Forgets the socket; true when it was the current one (so the event is reported once). */
    private synchronized boolean closed(WebSocket socket) {
        if (socket != webSocket) return false;
        webSocket = null;
        connected = false;
        pending.clear();
        if (heartbeat != null) heartbeat.dispose();
        heartbeat = null;
        return true;
    }
}
