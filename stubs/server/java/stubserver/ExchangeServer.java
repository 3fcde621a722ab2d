/*
 * Stand-in for the exchange's API server, which can't be had: a small working replacement on the
 * JDK's HTTP server, listening on 127.0.0.1 only, with its state in memory seeded from
 * stubs/server/data.json. It answers the paths ApiService builds (relative to ApiUrls.interfaceUrl)
 * in the envelope MyNetRusult reads: statusCode 200 with the body the bean expects, -1 for an
 * unknown or expired session, another code with a message for a refusal.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class ExchangeServer {
    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new Gson();
    /** Fields that carry a password; the app sends them Base64-encoded. */
    private static final String[] PASSWORDS = {"loginPwd", "newPwd", "password", "newPassword", "cashPwd", "usernameLoginPwd", "passWord"};

    /** One endpoint: computes the reply's fields from the request and the state. */
    public interface Endpoint {
        Object answer(Request request) throws Refusal;
    }

    /** A refusal: the reply carries this code and message instead of statusCode 200. */
    public static class Refusal extends Exception {
        final int code;
        final Object data;

        public Refusal(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        public Refusal(int code, String message) {
            this(code, message, null);
        }

        public Refusal(String message) {
            this(300, message);
        }
    }

    /** What the app sent: the form fields, the auth JSON and the info JSON's fields. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The auth JSON's fields (appver, osver, version...), empty for a plain form. */
        public final Map<String, String> auth = new HashMap<>();
        /** The files of a multipart form, by field name. */
        public final Map<String, byte[]> files = new HashMap<>();
        final State state;

        Request(String path, State state) {
            this.path = path;
            this.state = state;
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int defaultValue) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }

        public double getDouble(String name, double defaultValue) {
            try {
                return Double.parseDouble(params.get(name).trim());
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }

        public String require(String name) throws Refusal {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal("缺少参数" + name);
            }
            return value.trim();
        }

        /** The session the request carries (userSession in info, token in a form), or null. */
        public String session() {
            String session = params.get("userSession");
            return session != null && !session.isEmpty() ? session : params.get("token");
        }

        /** The logged-in user, or the -1 refusal the app takes as an expired session. */
        public State.User user() throws Refusal {
            State.User user = state.userOfSession(session());
            if (user == null) {
                throw new Refusal(-1, "登录已过期，请重新登录");
            }
            return user;
        }
    }

    private final HttpServer http;
    final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private ExchangeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = State.load(url());
        http.createContext("/", this::handle);
        AccountEndpoints.register(this);
        ProductEndpoints.register(this);
        RewardEndpoints.register(this);
        MessageEndpoints.register(this);
        AssetEndpoints.register(this);
        FundEndpoints.register(this);
        ReservationEndpoints.register(this);
        ProfileEndpoints.register(this);
        MyInvestEndpoints.register(this);
        DetailEndpoints.register(this);
        InvestEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1 and the given port (0 picks a free one), seeded from the data file. */
    public static ExchangeServer start(int port) throws IOException {
        ExchangeServer server = new ExchangeServer(port);
        server.http.start();
        LOG.info("stand-in server at " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The state, for a test to look at or to change. */
    public State state() {
        return state;
    }

    /** The address to give ApiUrls.interfaceUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the whole request target: a path that starts with "//" would read as an authority
        String path = exchange.getRequestURI().toString().replaceAll("\\?.*$", "").replaceAll("^/+|/+$", "");
        Request request = new Request(path, state);
        Map<String, Object> reply = new LinkedHashMap<>();
        int httpCode = 200;
        byte[] raw = null;
        String type = "application/json; charset=utf-8";
        try {
            readParams(exchange, request);
            Endpoint endpoint = endpoints.containsKey(path) ? endpoints.get(path)
                    : endpoints.get(path.startsWith("static/") ? "static" : path.startsWith("page/") || path.startsWith("resource/protocol/")
                            || path.matches("(about|contact|leader|safe|help)\\.html") ? "page" : path);
            if (endpoint == null) {
                httpCode = 404;
                reply.put("statusCode", 404);
                reply.put("message", "没有这个接口: " + path);
            } else {
                Object answer;
                synchronized (state) {
                    answer = endpoint.answer(request);
                }
                if (answer instanceof byte[]) {
                    raw = (byte[]) answer;
                    type = raw.length > 0 && raw[0] == (byte) 0x89 ? "image/png"
                            : raw.length > 0 && raw[0] == 'P' ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
                } else {
                    reply.put("statusCode", 200);
                    reply.put("message", "");
                    reply.put("data", "");
                    if (answer instanceof Map) {
                        reply.putAll((Map<String, Object>) answer);
                    }
                }
            }
        } catch (Refusal refusal) {
            reply.put("statusCode", refusal.code);
            reply.put("message", refusal.getMessage());
            if (refusal.data != null) {
                reply.put("data", refusal.data);
            }
        } catch (RuntimeException e) {
            httpCode = 500;
            reply.put("statusCode", 500);
            reply.put("message", String.valueOf(e));
            LOG.warning(path + ": " + e);
        }
        if (raw == null) {
            raw = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        LOG.info(path + " " + request.params.keySet() + " -> " + (reply.isEmpty() ? type : reply.get("statusCode")));
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(httpCode, raw.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw);
        }
    }

    /** Query string and form body; auth and info JSON are unpacked, passwords decoded. */
    private static void readParams(HttpExchange exchange, Request request) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request.params);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && contentType != null && contentType.startsWith("multipart/form-data")) {
            ProfileEndpoints.readMultipart(body, contentType, request.params, request.files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        // a web page the app opens carries the session in its "u" cookie
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
            if (cookie.startsWith("u=")) {
                request.params.putIfAbsent("token", cookie.substring(2));
            }
        }
        boolean encoded = false;
        String auth = request.params.remove("auth");
        if (auth != null) {
            JsonObject authJson = new JsonParser().parse(auth).getAsJsonObject();
            for (String key : authJson.keySet()) {
                request.auth.put(key, authJson.get(key).getAsString());
            }
            encoded = "1".equals(request.auth.get("base64"));
        }
        String info = request.params.remove("info");
        if (info != null) {
            JsonObject infoJson = new JsonParser().parse(info).getAsJsonObject();
            for (String key : infoJson.keySet()) {
                request.params.put(key, infoJson.get(key).isJsonNull() ? null : infoJson.get(key).getAsString());
            }
        }
        // with base64 1 in auth the password fields arrive Base64-encoded
        for (String field : PASSWORDS) {
            String value = request.params.get(field);
            if (encoded && value != null) {
                request.params.put(field, decode(value));
            }
        }
    }

    private static String decode(String value) {
        return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** A picture the server draws, as PNG bytes. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    /** Starts the server alone: {@code ExchangeServer [port]} (default 8080). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }
}
