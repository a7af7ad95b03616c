/*
 * Stand-in for the lottery platform's own servers that the app talks to: the backend API
 * (/api/front/**), its domain list, config.json, maintain.json and static pages on the site host,
 * and the download server's version files. It is a plain stand-in with no business logic beyond
 * what lets the app run; it keeps what the app sends in `store` so that later calls see it.
 *
 * The app builds its API host as https://api.{sld}.{tld} from the stored site host and reads the
 * version file from https://download.{seed}/..., so the stand-in serves http and https (a
 * self-signed certificate made with the JDK's keytool) and a small forward proxy in front of both.
 * useFromJvm() points the JVM at that proxy and trust store; the app is pointed at SITE through its
 * own setting, the stored host (HostManager, SharedPreferences key `key-host-url`).
 *
 * Routes: route(method, path, handler), where a `*` in the path matches one path segment (the
 * handler reads it from Request.parts). A handler answers a Map/List/String/Number/Boolean (sent as
 * JSON) or a Raw (any body). The start's routes are in StartRoutes; add others the same way.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** The site host the app stores (its API host becomes https://api.stub.example). */
    public static final String SITE = "http://www.stub.example";
    /** Host names the certificate covers: the site and the seed domains the app's code lists. */
    private static final String SAN = "dns:stub.example,dns:*.stub.example,dns:*.default-host1.example,"
            + "dns:*.default-host2.example,dns:*.default-host3.example,dns:*.default-host4.example,"
            + "dns:*.default-host5.example,dns:*.sandbox-host.example";
    private static final String PASS = "stubpass";

    public interface Handler { Object handle(Request r) throws Exception; }

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final List<String> parts = new ArrayList<>();   // the segments matched by `*`
        Request(String method, String path, String rawQuery, String body) {
            this.method = method; this.path = path; this.body = body;
            parseForm(rawQuery, query);
        }
        /** The body as form fields (a=1&b=2) or, for a JSON object, its top-level members. */
        public Map<String, Object> fields() {
            Map<String, Object> m = new LinkedHashMap<>();
            String b = body.trim();
            if (b.startsWith("{")) { Object o = Json.parse(b); if (o instanceof Map) m.putAll(cast(o)); }
            else { Map<String, String> f = new LinkedHashMap<>(); parseForm(b, f); m.putAll(f); }
            return m;
        }
        public String header(String name) { return headers.get(name.toLowerCase()); }
    }

    /** A non-JSON answer. */
    public static final class Raw {
        final int status; final String type; final byte[] bytes;
        public Raw(int status, String type, String text) { this(status, type, text.getBytes(StandardCharsets.UTF_8)); }
        public Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, String path, Handler handler) {
            this.method = method; this.handler = handler;
            String[] pieces = path.split("\\*", -1);
            StringBuilder re = new StringBuilder(Pattern.quote(pieces[0]));
            for (int i = 1; i < pieces.length; i++) re.append("([^/]*)").append(Pattern.quote(pieces[i]));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** What the app has sent and what later answers read (users, bets, cards, ...). */
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    /** Every request seen, as "METHOD /path". */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    /** maintain.json says maintenance is on. */
    public volatile boolean maintenance = false;
    /** version-Android.json: the newest build ("versionCode_versionName") and the store address. */
    public volatile String latestVersion = "1_1.0.0";
    public volatile String storeUrl = "";

    private HttpServer http;
    private HttpsServer https;
    private ServerSocket proxy;
    private File keyStore;

    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        s.open();
        StartRoutes.add(s);
        GameRoutes.add(s);
        AccountRoutes.add(s);
        HomeRoutes.add(s);
        WalletRoutes.add(s);
        ThirdGameRoutes.add(s);
        LiveRoutes.add(s);
        PromoRoutes.add(s);
        AgentRoutes.add(s);
        ChatRoutes.add(s);
        return s;
    }

    public StubServer route(String method, String path, Handler handler) {
        routes.add(0, new Route(method, path, handler));   // later routes win
        return this;
    }

    /** The handler that answers METHOD PATH now (the latest matching route), or null; for routes that add to it. */
    public Handler handler(String method, String path) {
        for (Route route : routes) {
            if (route.method.equalsIgnoreCase(method) && route.pattern.matcher(path).matches()) return route.handler;
        }
        return null;
    }

    public int proxyPort() { return proxy.getLocalPort(); }
    public int httpPort() { return http.getAddress().getPort(); }

    /** Sends this JVM's http/https traffic through the stand-in and trusts its certificate. */
    public void useFromJvm() {
        String port = String.valueOf(proxyPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try { proxy.close(); } catch (IOException ignored) { }
    }

    // ---------------------------------------------------------------- serving

    private void open() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(daemon()));
        http.start();

        keyStore = makeKeyStore();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newCachedThreadPool(daemon()));
        https.start();

        proxy = new ServerSocket(0, 50, lo);
        Thread t = daemon().newThread(this::acceptProxy);
        t.start();
    }

    private File makeKeyStore() throws Exception {
        File f = File.createTempFile("stub-server", ".p12");
        f.delete();
        f.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", f.getPath(), "-storetype", "PKCS12",
                "-storepass", PASS, "-keypass", PASS, "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stub.example", "-ext", "SAN=" + SAN)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        return f;
    }

    /** CONNECT host:443 goes to the https server; any other request to the http server. */
    private void acceptProxy() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                daemon().newThread(() -> tunnel(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                if (b == '\n') break;
            }
            String first = head.toString(StandardCharsets.ISO_8859_1);
            boolean connect = first.startsWith("CONNECT ");
            if (connect) {   // drop the proxy headers, answer, then carry TLS to the https server
                int n = 0;
                while ((b = in.read()) != -1) { n = b == '\n' ? n + 1 : (b == '\r' ? n : 0); if (n == 2) break; }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            // Unlike a real forward proxy, which connects to the host the request names, this one
            // never reads that host. A CONNECT is always carried to the local https port. Any
            // other request goes to the local http port, with its already-read first line sent
            // ahead of the rest. So no request leaves the machine.
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(),
                    connect ? https.getAddress().getPort() : http.getAddress().getPort())) {
                if (!connect) s.getOutputStream().write(head.toByteArray());
                Thread back = daemon().newThread(() -> pipe(s, c));
                back.start();
                pipe(c, s);
                back.join();
            }
        } catch (Exception ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request r = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        log.add(r.method + " " + path);
        Object answer = null;
        try {
            for (Route route : routes) {
                java.util.regex.Matcher m = route.pattern.matcher(path);
                if ((route.method.equals("*") || route.method.equalsIgnoreCase(r.method)) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) r.parts.add(m.group(i));
                    answer = route.handler.handle(r);
                    if (answer == null) answer = ok(null);
                    break;
                }
            }
            if (answer == null) {
                System.out.println("stub-server: no route for " + r.method + " " + path);
                answer = new Raw(HttpURLConnection.HTTP_NOT_FOUND, "application/json", "{\"success\":false,\"code\":404,\"msg\":\"no stub route\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = new Raw(HttpURLConnection.HTTP_INTERNAL_ERROR, "application/json", "{\"success\":false,\"code\":500,\"msg\":\"" + e + "\"}");
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(HttpURLConnection.HTTP_OK, "application/json;charset=UTF-8", Json.write(answer));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(raw.bytes); }
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; };
    }

    // ---------------------------------------------------------------- answers

    /** The platform's usual envelope: {"success":true,"code":0,"msg":"","t":data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = map("success", true, "code", 0, "msg", "");
        if (data != null) m.put("t", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String msg) {
        return map("success", false, "code", code, "msg", msg);
    }

    /** map("a", 1, "b", "x") → {"a":1,"b":"x"} in that order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) { return (T) o; }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Just enough JSON for the stand-in: write maps/lists/scalars, read what the app sends. */
    public static final class Json {
        public static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        private static void write(Object o, StringBuilder sb) {
            if (o == null) sb.append("null");
            else if (o instanceof Number || o instanceof Boolean) sb.append(o);
            else if (o instanceof Map) {
                sb.append('{');
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) o).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                    if (it.hasNext()) sb.append(',');
                }
                sb.append('}');
            } else if (o instanceof Iterable) {
                sb.append('[');
                String sep = "";
                for (Object x : (Iterable<?>) o) { sb.append(sep); write(x, sb); sep = ","; }
                sb.append(']');
            } else {
                sb.append('"');
                for (char c : o.toString().toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            }
        }

        public static Object parse(String s) {
            int[] at = {0};
            return value(s, at);
        }

        private static Object value(String s, int[] at) {
            skip(s, at);
            char c = s.charAt(at[0]);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == '}') { at[0]++; return m; }
                while (true) {
                    skip(s, at);
                    String k = (String) value(s, at);
                    skip(s, at);
                    at[0]++;   // ':'
                    m.put(k, value(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == ']') { at[0]++; return l; }
                while (true) {
                    l.add(value(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == ']') return l;
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                at[0]++;
                while ((c = s.charAt(at[0]++)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(at[0]++);
                        if (c == 'u') { c = (char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16); at[0] += 4; }
                        else if (c == 'n') c = '\n';
                        else if (c == 't') c = '\t';
                        else if (c == 'r') c = '\r';
                    }
                    sb.append(c);
                }
                return sb.toString();
            }
            int start = at[0];
            while (at[0] < s.length() && ",}] \n\r\t".indexOf(s.charAt(at[0])) < 0) at[0]++;
            String w = s.substring(start, at[0]);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.contains(".") || w.contains("e") ? (Object) Double.valueOf(w) : (Object) Long.valueOf(w);
        }

        private static void skip(String s, int[] at) {
            while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
        }
    }
}
