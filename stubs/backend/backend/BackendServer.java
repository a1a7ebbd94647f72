// Stand-in for the club's backend server (the app's REST API), which can't be had here.
// An HTTP server (and HTTPS for the kmm client) on 127.0.0.1 whose state is seeded from stubs/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The server: a router over the paths of the app's ApiServices and kmm repositories, answering from {@link Store}. */
public final class BackendServer {
    public static final String SESSION_COOKIE = "sessionid";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final boolean auth; final Handler handler;
        Route(boolean auth, Handler handler) { this.auth = auth; this.handler = handler; }
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private SharedPort shared;
    private final java.util.List<java.util.concurrent.ExecutorService> pools = new java.util.ArrayList<>();

    private BackendServer(Store store) {
        this.store = store;
        AuthRoutes.register(this);
        ScheduleRoutes.register(this);
        AccountRoutes.register(this);
        ClubRoutes.register(this);
    }

    /** A route that answers without a session. */
    void open(String path, Handler h) { routes.put(norm(path), new Route(false, h)); }
    /** A route that needs the session cookie set at login (401 without it). */
    void user(String path, Handler h) { routes.put(norm(path), new Route(true, h)); }

    static String norm(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Starts the server on 127.0.0.1: HTTP on httpPort, HTTPS on httpsPort (0 = a free port, -1 = none). */
    public static BackendServer start(int httpPort, int httpsPort) throws IOException {
        BackendServer s = new BackendServer(Store.load());
        if (httpPort >= 0) {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(s.pool());
            s.http.start();
        }
        if (httpsPort >= 0) {
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
            s.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            s.https.createContext("/", s::serve);
            s.https.setExecutor(s.pool());
            s.https.start();
        }
        return s;
    }

    /** Starts on one port of 127.0.0.1 that answers both HTTP and HTTPS (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = start(0, 0);
        s.shared = new SharedPort(port, s.http.getAddress().getPort(), s.https.getAddress().getPort());
        return s;
    }

    /** Starts on a free HTTP port and a free HTTPS port: what the tests use. */
    public static BackendServer start() throws IOException { return start(0, 0); }

    public int httpPort() { return shared != null ? shared.port() : http == null ? -1 : http.getAddress().getPort(); }
    public int httpsPort() { return shared != null ? shared.port() : https == null ? -1 : https.getAddress().getPort(); }
    /** The base URL for Settings.BACKEND_URL. */
    public String httpUrl() { return "http://127.0.0.1:" + httpPort() + "/"; }
    /** host:port for FKSettings.BACKEND_DOMAIN (the kmm client calls https://BACKEND_DOMAIN/...). */
    public String httpsDomain() { return "127.0.0.1:" + httpsPort(); }

    public void stop() {
        if (shared != null) try { shared.close(); } catch (IOException ignored) { }
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        for (java.util.concurrent.ExecutorService p : pools) p.shutdownNow();
    }

    private java.util.concurrent.ExecutorService pool() {
        java.util.concurrent.ExecutorService p = Executors.newFixedThreadPool(4, daemon());
        pools.add(p);
        return p;
    }

    /** The last SMS code "sent" to a phone (the stand-in's SMS gateway is this outbox), or null. */
    public String smsSentTo(String phone) { return store.smsOutbox.get(Store.phoneKey(phone)); }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; };
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("backend.keystore", "target/backend-tls/backend.p12");
        char[] pass = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("backend keystore " + path + ": " + e, e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex, store);
            Route route = routes.get(norm(ex.getRequestURI().getPath()));
            String media = norm(ex.getRequestURI().getPath());
            if (route == null && store.media.containsKey(media)) {
                reply = Reply.image(store.media.get(media), media);
            } else if (route == null && store.dataMedia.contains(media)) {
                reply = Reply.picture(media);
            } else if (route == null) {
                reply = Reply.error(404, "Не найдено: " + ex.getRequestURI().getPath());
            } else if (route.auth && req.user == null) {
                reply = Reply.error(401, "Требуется вход в личный кабинет");
            } else {
                Object out;
                synchronized (store) { out = route.handler.handle(req); }
                reply = out instanceof Reply ? (Reply) out : Reply.json(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Внутренняя ошибка сервера: " + e);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        // the data file names the server's own address as {base} (pictures under media/)
        byte[] bytes = reply.bytes != null ? reply.bytes
            : reply.body.replace("{base}", (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https" : "http") + "://"
                + hostOf(ex) + "/").getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        ex.close();
    }

    private static String hostOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    /** A request: query, form, multipart text parts and JSON body fields, looked up by name ignoring case and '_'. */
    static final class Req {
        final String method;
        final String path;
        final String scheme;
        final String host;
        final Map<String, String> params = new LinkedHashMap<>();
        /** multipart file parts: name -> bytes */
        final Map<String, byte[]> files = new HashMap<>();
        final JsonElement json;
        final String session;
        final JsonObject user;
        /** The selected club the app names in its ZalviTix-User-Info header ({"app_id", "club_id", "platform"}), or 0. */
        final int headerClubId;

        Req(HttpExchange ex, Store store) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            scheme = ex instanceof com.sun.net.httpserver.HttpsExchange ? "https" : "http";
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            JsonElement parsed = JsonNull.INSTANCE;
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                try {
                    parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException notJson) {
                    parsed = JsonNull.INSTANCE;
                }
                if (parsed.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonPrimitive()) params.put(key(e.getKey()), v.getAsString());
                        else if (!v.isJsonNull()) params.put(key(e.getKey()), v.toString());
                    }
                } else if (parsed.isJsonPrimitive()) {
                    params.put("value", parsed.getAsString());
                }
            }
            json = parsed;
            String found = null;
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
                for (String part : c.split(";")) {
                    // "sessionid=<token>", or the bare token (UserDto.token / MyFamilyUserDto.token)
                    String[] kv = part.trim().split("=", 2);
                    String value = kv.length == 2 && kv[0].equals(SESSION_COOKIE) ? kv[1] : kv.length == 1 ? kv[0] : null;
                    if (value != null && store.sessions.containsKey(value)) found = value;
                }
            }
            session = found;
            int hc = 0;
            try {
                JsonElement info = JsonParser.parseString(String.valueOf(ex.getRequestHeaders().getFirst("ZalviTix-User-Info")));
                if (info.isJsonObject() && info.getAsJsonObject().has("club_id") && !info.getAsJsonObject().get("club_id").isJsonNull()) {
                    hc = info.getAsJsonObject().get("club_id").getAsInt();
                }
            } catch (RuntimeException noHeader) {
                hc = 0;
            }
            headerClubId = hc;
            user = found == null ? null : store.client(store.sessions.get(found));
        }

        static String key(String name) { return name.replace("_", "").toLowerCase(Locale.ROOT); }

        /** The first of the names present, or "". */
        String str(String... names) {
            for (String n : names) { String v = params.get(key(n)); if (v != null) return v; }
            return "";
        }
        boolean has(String... names) { for (String n : names) if (params.containsKey(key(n))) return true; return false; }
        int integer(String... names) {
            String s = str(names);
            try { return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
        }
        double number(String... names) {
            String s = str(names);
            try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
        }
        boolean bool(String... names) { String s = str(names); return s.equalsIgnoreCase("true") || s.equals("1"); }
        /** The club named in the request, else the app's selected club, else the user's, else the first. */
        int clubId(Store store) {
            int id = integer("club_id", "clubId", "club");
            if (id != 0) return id;
            if (headerClubId != 0) return headerClubId;
            if (user != null && user.has("club_id")) return user.get("club_id").getAsInt();
            return store.defaultClubId();
        }
        String crmId() { return user == null ? "" : user.get("crm_id").getAsString(); }
        String base() { return scheme + "://" + host + "/"; }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                params.put(key(k), v);
            }
        }

        private void parseMultipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String value = part.substring(sep + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                if (head.contains("filename=")) {
                    files.put(key(m.group(1)), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    String textValue = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    // a part that the app's Gson converter wrote (application/json) holds a JSON value: a string is read as its text
                    if (head.toLowerCase(Locale.ROOT).contains("application/json") && textValue.startsWith("\"")) textValue = JsonParser.parseString(textValue).getAsString();
                    params.put(key(m.group(1)), textValue);
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A reply: status, body and headers. */
    static final class Reply {
        int status = 200;
        String body = "";
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply json(int status, Object body) {
            Reply r = new Reply();
            r.status = status;
            r.body = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
            return r;
        }
        /** An error in the app's ErrorWithMessageDto form. */
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error_message", message);
            o.addProperty("error_message_full", message);
            o.addProperty("error_code", status);
            return json(status, o);
        }
        static Reply html(int status, String html) {
            Reply r = new Reply();
            r.status = status;
            r.body = html;
            r.contentType = "text/html; charset=utf-8";
            return r;
        }
        static Reply redirect(String location) {
            Reply r = html(302, "");
            r.headers.put("Location", location);
            return r;
        }
        /** Uploaded bytes, typed by the path's extension. */
        static Reply image(byte[] bytes, String path) {
            Reply r = new Reply();
            r.bytes = bytes;
            r.contentType = path.endsWith(".png") ? "image/png" : "image/jpeg";
            return r;
        }
        /** The pictures the data file names (media/...): a small PNG in a colour of its own for each path. */
        static Reply picture(String path) throws IOException {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            Reply r = new Reply();
            r.bytes = out.toByteArray();
            r.contentType = "image/png";
            return r;
        }
        Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    /** One command starts it: HTTP and HTTPS on port 8000 (Settings.BACKEND_URL_DEV); -Dbackend.port changes it. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(Integer.getInteger("backend.port", 8000));
        System.out.println("Stand-in backend: " + s.httpUrl() + " and https://" + s.httpsDomain() + "/ (data: " + Store.dataPath() + ")");
        Thread.currentThread().join();
    }
}
