/*
 * Stand-in for the app's backend servers (API gateway, blob storage, train location, user and push services),
 * which can't be had here. One HTTP server on this machine: the app reaches it through the setting
 * jreastapp.backend (see app.common.PinningHttpClient), which sends every call here with its path kept and the
 * original host in the header X-Original-Host. Each answer is built from the request and from what earlier
 * requests stored; nothing is read from recorded responses. Started by the tests and by the start command.
 */
package jp.co.evvario.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer implements AutoCloseable {

    /** A request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String host;
        public final String authorization;

        Call(String method, String path, Map<String, String> query, String body, String host, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.host = host;
            this.authorization = authorization;
        }
    }

    /** An answer: status, content type and bytes. */
    public static final class Answer {
        final int status;
        final String type;
        final byte[] bytes;

        Answer(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Answer json(String json) {
            return new Answer(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An alert as alerts.json lists it; [modal]: shown over the home screen until read; its time and link (or none). */
    public record Alert(String id, String title, String description, boolean modal, OffsetDateTime time, String url) {
        /** An alert of the moment it is made, without a link. */
        public Alert(String id, String title, String description, boolean modal) {
            this(id, title, description, modal, OffsetDateTime.now(ZoneOffset.ofHours(9)).withNano(0), null);
        }
    }

    private final HttpServer server;
    private final Map<String, Function<Call, Answer>> routes = new LinkedHashMap<>();
    /** Every request served, oldest first ("METHOD path"). */
    public final List<String> log = new CopyOnWriteArrayList<>();

    // the server's own state: what the documents it serves say, and what clients stored
    public volatile int agreementVersion = 1;
    public volatile String deprecatedVersion = "0.0.0";
    public volatile int viewMoreVersion = 1;
    public volatile boolean realtimeMaintenance = false;
    /** The alerts that alerts.json lists; unset, one alert whose id comes from the agreement version, of the server's start. */
    public volatile List<Alert> alerts;
    private final OffsetDateTime started = OffsetDateTime.now(ZoneOffset.ofHours(9)).withNano(0);
    /** Paths (by their end) whose server is down: they answer 503. */
    public final java.util.Set<String> down = ConcurrentHashMap.newKeySet();
    private final Map<String, String> pushSettingsByUser = new ConcurrentHashMap<>();
    private final Map<String, String> users = new ConcurrentHashMap<>();
    /** The user each account's access token was signed in for (mlp/login). */
    private final Map<String, String> usersByToken = new ConcurrentHashMap<>();
    /** Each line's status (by line id) that the operation-status routes answer from; a line without one runs normally. */
    public final Map<String, OperationStatusRoutes.LineState> lineStates = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger pushSettingsSerial = new java.util.concurrent.atomic.AtomicInteger();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        route("jreappConfig.json", c -> Answer.json("{\"android\":{\"deprecatedVersion\":" + q(deprecatedVersion)
                + ",\"viewMoreVersion\":" + viewMoreVersion + "},\"userAgreement\":{\"version\":" + agreementVersion + "}}"));
        route("maintenance.json", c -> Answer.json("{\"realtimeMaintenance\":" + realtimeMaintenance
                + ",\"realtimeFeatureFlag\":true}"));
        route("android/userAgreement.zip", c -> zip(Map.of(
                "userAgreement/kiyaku_app.html", page("利用規約", "第" + agreementVersion + "版"),
                "userAgreement/privacy_policy_app.html", page("プライバシーポリシー", "第" + agreementVersion + "版"))));
        route("alerts.json", c -> {
            List<Alert> listed = alerts != null ? alerts
                    : List.of(new Alert("a" + agreementVersion, "お知らせ", "アプリをご利用いただきありがとうございます。", false, started, null));
            StringBuilder json = new StringBuilder("[");
            for (Alert alert : listed) {
                if (json.length() > 1) json.append(',');
                json.append("{\"id\":").append(q(alert.id())).append(",\"title\":").append(q(alert.title()))
                        .append(",\"timestamp\":").append(q(alert.time().toString()))
                        .append(",\"description\":").append(q(alert.description()))
                        .append(",\"url\":").append(alert.url() == null ? "null" : q(alert.url())).append(",\"isModal\":")
                        .append(alert.modal()).append('}');
            }
            return Answer.json(json.append(']').toString());
        });
        route("user/register", c -> {
            String userId = UUID.randomUUID().toString();
            String authId = Integer.toHexString(userId.hashCode());
            users.put(userId, authId);
            return Answer.json("{\"userId\":" + q(userId) + ",\"authId\":" + q(authId) + "}");
        });
        route("mlp/login", c -> {
            java.util.regex.Matcher user = java.util.regex.Pattern.compile("\"userId\"\\s*:\\s*\"([^\"]*)\"").matcher(c.body);
            java.util.regex.Matcher token = java.util.regex.Pattern.compile("\"accessToken\"\\s*:\\s*\"([^\"]*)\"").matcher(c.body);
            if (!user.find() || !token.find()) return new Answer(400, "text/plain", new byte[0]);
            usersByToken.put(token.group(1), user.group(1));
            return new Answer(200, "application/json", new byte[0]);
        });
        route("push/settings", c -> {
            if ("POST".equals(c.method)) {
                // the body names the user: {"userId":…,"push_settings":{…}}; the settings are kept with their new serial,
                // which is the answer
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"userId\"\\s*:\\s*\"([^\"]*)\"").matcher(c.body);
                String user = m.find() ? m.group(1) : "";
                String serial = String.valueOf(pushSettingsSerial.incrementAndGet());
                String settings = c.body.substring(c.body.indexOf('{', c.body.indexOf("\"push_settings\"")) + 1, c.body.lastIndexOf('}'));
                pushSettingsByUser.put(user, "{\"setting_serial\":" + serial + "," + settings.replaceAll("\"setting_serial\"\\s*:\\s*[^,}]*,?", ""));
                return Answer.json(q(serial));
            }
            // GET: the settings of the user whose access token the header holds; none saved yet: the serial is 0
            String user = usersByToken.get(String.valueOf(c.authorization));
            if (user == null) return new Answer(401, "text/plain", new byte[0]);
            String settings = pushSettingsByUser.get(user);
            return settings != null ? Answer.json(settings)
                    : new Answer(400, "application/json; charset=utf-8", "{\"message\":\"シリアル番号が0でした\"}".getBytes(StandardCharsets.UTF_8));
        });
        OperationStatusRoutes.install(this);
        FavoriteLineRoutes.install(this);
        RouteSearchRoutes.install(this);
        StationInfoRoutes.install(this);
        ViewMoreRoutes.install(this);
        ShellRoutes.install(this);
        TakeOverRoutes.install(this);
        MlpRoutes.install(this);
        server.start();
    }

    /** Answers requests whose path ends with the given suffix (the first matching route wins). */
    public void route(String pathSuffix, Function<Call, Answer> handler) {
        routes.put(pathSuffix, handler);
    }

    /** The answer of the route for the given path suffix to a GET with the given query (one area's stand-in asking another's). */
    String get(String pathSuffix, Map<String, String> query) {
        return new String(routes.get(pathSuffix).apply(new Call("GET", "/" + pathSuffix, query, "", null, null)).bytes, StandardCharsets.UTF_8);
    }

    /** Whether the server registered the user [id] (user/register). */
    boolean isUser(String id) {
        return users.containsKey(id);
    }

    /** The base URL to give the app's setting jreastapp.backend. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Call call = new Call(exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("X-Original-Host"), exchange.getRequestHeaders().getFirst("Authorization"));
            synchronized (log) {
                log.add(call.method + " " + path);
            }
            Answer answer = null;
            // a down route answers 503 and runs nothing of its own
            if (down.stream().anyMatch(path::endsWith)) {
                answer = new Answer(503, "text/plain", ("down: " + path).getBytes(StandardCharsets.UTF_8));
            } else for (Map.Entry<String, Function<Call, Answer>> r : routes.entrySet()) {
                if (path.endsWith("/" + r.getKey()) || path.equals(r.getKey())) {
                    answer = r.getValue().apply(call);
                    break;
                }
            }
            if (answer == null) {
                answer = new Answer(404, "text/plain", ("no stand-in for " + path).getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Type", answer.type);
            exchange.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.bytes);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A JSON string literal. */
    public static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }

    private static Answer zip(Map<String, String> files) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, String> f : files.entrySet()) {
                    zip.putNextEntry(new ZipEntry(f.getKey()));
                    zip.write(f.getValue().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return new Answer(200, "application/zip", bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
