// Stands in for the app's backend servers (the hosts of app/feed/ApiUrls, app/auth/ApiRouter,
// app/network2/ApiClient and the base URLs callers pass), which can't be had. A small working
// server on this machine: http on 127.0.0.1:80 and https on 127.0.0.1:443 (com.sun.net.httpserver),
// one dispatcher over a route table, with state (a user, coins and cash, check-in days, awards that
// add to the balance, call-show likes) and its configuration from backend.json beside it.
// The code's host names reach it through settings only: -Djdk.net.hosts.file=stubs/backend/hosts and
// -Djavax.net.ssl.trustStore=stubs/backend/backend.p12 (see start()).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers use the app's envelope: {"statuscode":0,"status":0,"timestamp":..,"model":..,"ext":wallet};
 * a refused request has statuscode/status 1 and its text in "error", "msg" and "message"; an unknown
 * path is HTTP 404 with such an envelope. Routes match the request path case-insensitively after any
 * leading segments the base URL adds ("/v2/", "/api/"): "/v2/Home/Checkin" is "home/checkin".
 * System properties: backend.data (a backend.json to use instead of the resource), backend.keystore
 * (default stubs/backend/backend.p12), backend.keystorePassword (default changeit),
 * backend.httpPort (80), backend.httpsPort (443; -1 leaves https off), backend.media (the folder
 * of the media files served for any .mp4, image or audio path; default stubs/backend/media).
 */
public final class LocalBackend {

    private static final String RUNNING = "backend.running";

    private static LocalBackend instance;

    private final JsonObject config;
    private final Map<String, BiFunction<JsonObject, LocalBackend, JsonElement>> routes = new LinkedHashMap<>();
    private HttpServer http;
    private HttpsServer https;

    // State.
    private int coin;
    private double money;
    private int today;
    private String todayDate;
    private int checkinDays;
    private String lastCheckin;
    private boolean doubledToday;
    private boolean newcomerDone;
    private boolean aliNpTaken;
    private String shareCode = "";
    private int wechatStatus;
    private String nickname;
    private String icon;
    private final Map<Integer, Boolean> liked = new LinkedHashMap<>();

    /** A refusal: becomes a status-1 answer with this text. */
    public static final class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    private LocalBackend(JsonObject config) {
        this.config = config;
        resetState();
        routes();
    }

    /** Back to the user of backend.json: its balance, no check-in today, no awards, no likes. */
    private void resetState() {
        JsonObject user = config.getAsJsonObject("user");
        coin = user.get("coin").getAsInt();
        money = user.get("money").getAsDouble();
        nickname = user.get("nickname").getAsString();
        icon = user.get("icon").getAsString();
        checkinDays = user.get("checkinDays").getAsInt();
        today = 0;
        todayDate = null;
        lastCheckin = null;
        doubledToday = false;
        newcomerDone = false;
        aliNpTaken = false;
        shareCode = "";
        wechatStatus = 0;
        liked.clear();
    }

    /**
     * Starts the server if needed and resets its state (through the server itself, so it works
     * whichever class loader started it). For tests.
     */
    public static boolean reset() {
        if (!start()) {
            return false;
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + Integer.getInteger("backend.httpPort", 80) + "/backend/reset").openConnection(java.net.Proxy.NO_PROXY);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the server once per JVM (later calls, from any class loader, return at once).
     * Returns false when it could not start.
     */
    public static synchronized boolean start() {
        if ("true".equals(System.getProperty(RUNNING))) {
            return true;
        }
        try {
            LocalBackend backend = new LocalBackend(loadConfig());
            backend.listen();
            instance = backend;
            System.setProperty(RUNNING, "true");
            return true;
        } catch (java.net.BindException e) {
            // The ports are taken: fine if by a LocalBackend of another JVM.
            return answersPing();
        } catch (Exception e) {
            System.err.println("LocalBackend: not started: " + e);
            return false;
        }
    }

    private static boolean answersPing() {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + Integer.getInteger("backend.httpPort", 80) + "/backend/ping").openConnection(java.net.Proxy.NO_PROXY);
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            System.err.println("LocalBackend: ports taken and no backend answers: " + e);
            return false;
        }
    }

    public static synchronized void stop() {
        if (instance != null) {
            if (instance.http != null) {
                instance.http.stop(0);
            }
            if (instance.https != null) {
                instance.https.stop(0);
            }
            instance = null;
            System.clearProperty(RUNNING);
        }
    }

    private static JsonObject loadConfig() throws IOException {
        String path = System.getProperty("backend.data");
        InputStream in = path != null ? new FileInputStream(path)
                : LocalBackend.class.getResourceAsStream("/backend/backend.json");
        if (in == null) {
            in = new FileInputStream("stubs/backend/backend.json");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void listen() throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        int httpPort = Integer.getInteger("backend.httpPort", 80);
        int httpsPort = Integer.getInteger("backend.httpsPort", 443);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::handle);
            https.setExecutor(pool);
        }
        // The servers' dispatcher threads take the daemon flag of the thread that starts them:
        // started from a daemon thread, they never keep the JVM alive.
        Thread starter = new Thread(() -> {
            http.start();
            if (https != null) {
                https.start();
            }
        }, "local-backend-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("backend.keystore", "stubs/backend/backend.p12");
        char[] password = System.getProperty("backend.keystorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(file))) {
            store.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        // Under Robolectric, Conscrypt is the first security provider, and the JDK's TLS classes
        // fail to initialise over its EC parameters. They are initialised here once, with the
        // Conscrypt providers set aside for the moment.
        java.security.Provider[] providers = java.security.Security.getProviders();
        Map<Integer, java.security.Provider> aside = new LinkedHashMap<>();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().startsWith("Conscrypt")) {
                aside.put(i + 1, providers[i]);
                java.security.Security.removeProvider(providers[i].getName());
            }
        }
        try {
            context.createSSLEngine().getSupportedCipherSuites();
        } finally {
            for (Map.Entry<Integer, java.security.Provider> e : aside.entrySet()) {
                java.security.Security.insertProviderAt(e.getValue(), e.getKey());
            }
        }
        return context;
    }

    // ---------------------------------------------------------------- dispatch

    /**
     * The media file a path asks for, by its extension: every video is show.mp4 (one second, with a
     * sound track), every image cover.png, every audio ring.aac, from backend.media (default
     * stubs/backend/media); null for other paths.
     */
    private static File media(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        String name = p.endsWith(".mp4") ? "show.mp4"
                : p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".webp") ? "cover.png"
                : p.endsWith(".aac") || p.endsWith(".mp3") || p.endsWith(".m4a") ? "ring.aac" : null;
        File file = name == null ? null : new File(System.getProperty("backend.media", "stubs/backend/media"), name);
        return file != null && file.isFile() ? file : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        File file = media(exchange.getRequestURI().getPath());
        if (file != null) {
            String name = file.getName();
            send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "audio/aac",
                    java.nio.file.Files.readAllBytes(file.toPath()));
            return;
        }
        String page = page(exchange.getRequestURI().getPath());
        if (page != null) {
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code = 200;
        JsonObject answer;
        try {
            JsonObject params = params(exchange);
            String path = exchange.getRequestURI().getPath();
            BiFunction<JsonObject, LocalBackend, JsonElement> route = find(path);
            if (route == null) {
                code = 404;
                answer = envelope(1, "unknown path: " + path, null);
            } else {
                synchronized (this) {
                    try {
                        answer = envelope(0, null, route.apply(params, this));
                    } catch (Refused r) {
                        answer = envelope(1, r.getMessage(), null);
                    }
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = envelope(1, "server error: " + e, null);
        }
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The web page of backend.json's "pages" at that path (the web tabs' pages), or null. */
    private String page(String path) {
        JsonObject pages = config.getAsJsonObject("pages");
        String p = path.toLowerCase(Locale.ROOT).replaceAll("^/+|/+$", "");
        return pages != null && pages.has(p) ? pages.get(p).getAsString() : null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The route for a path: tried whole, then without its first segment, and so on. */
    private BiFunction<JsonObject, LocalBackend, JsonElement> find(String path) {
        String p = path.toLowerCase(Locale.ROOT).replaceAll("^/+|/+$", "");
        while (true) {
            BiFunction<JsonObject, LocalBackend, JsonElement> route = routes.get(p);
            if (route == null && config.getAsJsonObject("static").has(p)) {
                final String key = p;
                route = (q, b) -> config.getAsJsonObject("static").get(key).deepCopy();
            }
            if (route != null) {
                return route;
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                return null;
            }
            p = p.substring(slash + 1);
        }
    }

    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.addProperty(key, value);
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buf);
        }
        String body = buf.toString(StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException ignored) {
                // Not JSON after all: the query alone counts.
            }
        }
        return params;
    }

    private JsonObject envelope(int status, String error, JsonElement model) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", status);
        o.addProperty("status", status);
        o.addProperty("timestamp", System.currentTimeMillis());
        if (error != null) {
            o.addProperty("error", error);
            o.addProperty("msg", error);
            o.addProperty("message", error);
        }
        o.add("model", model == null ? JsonNull.INSTANCE : model);
        o.add("ext", wallet());
        return o;
    }

    // ---------------------------------------------------------------- state

    private int rate() {
        return config.get("coinRate").getAsInt();
    }

    private double cash() {
        return Math.round((money + (double) coin / rate()) * 100) / 100.0;
    }

    private String date() {
        return LocalDate.now().toString();
    }

    private void earn(int coins) {
        if (!date().equals(todayDate)) {
            todayDate = date();
            today = 0;
        }
        coin += coins;
        today += coins;
    }

    private JsonObject wallet() {
        JsonObject w = new JsonObject();
        w.addProperty("coin", coin);
        w.addProperty("cash", cash());
        w.addProperty("uid", config.getAsJsonObject("user").get("userId").getAsString());
        w.addProperty("today", date().equals(todayDate) ? today : 0);
        w.addProperty("systime", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("ts", String.valueOf(System.currentTimeMillis()));
        w.addProperty("sc", shareCode);
        w.addProperty("token", config.getAsJsonObject("user").get("token").getAsString());
        w.addProperty("ltype", wechatStatus == 1 ? 1 : 0);
        return w;
    }

    private JsonObject user() {
        JsonObject u = config.getAsJsonObject("user");
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.get("userId").getAsString());
        o.addProperty("nickname", nickname);
        o.addProperty("name", nickname);
        o.addProperty("icon", icon);
        o.addProperty("mobile", "");
        o.addProperty("idCard", "");
        o.addProperty("time", u.get("time").getAsString());
        o.addProperty("newMember", !newcomerDone);
        o.addProperty("alipayStatus", 0);
        o.addProperty("wechatStatus", wechatStatus);
        o.addProperty("shareCode", shareCode);
        o.addProperty("canBindShareCode", shareCode.isEmpty());
        o.addProperty("coin", coin);
        o.addProperty("money", cash());
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject p, String key, int def) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject coins(int coins) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", coins);
        return o;
    }

    private int checkinCoins(int day) {
        JsonArray list = config.getAsJsonObject("checkin").getAsJsonArray("checkinCoinList");
        return list.get(Math.max(0, day - 1) % list.size()).getAsInt();
    }

    /**
     * Today's day of the 7-day round as the check-in dialogs read it ("checkinKeepDays", 1-7): the
     * day after the last one checked in, or the day checked in today.
     */
    private int checkinDay() {
        return date().equals(lastCheckin) ? (checkinDays - 1) % 7 + 1 : checkinDays % 7 + 1;
    }

    private JsonObject checkinSetting() {
        JsonObject s = config.getAsJsonObject("checkin").deepCopy();
        boolean done = date().equals(lastCheckin);
        s.addProperty("checkinKeepDays", checkinDay());
        s.addProperty("checkinTimes", checkinDays);
        s.addProperty("ischeckin", done);
        if (done) {
            s.addProperty("checkinRemain", 0);
        }
        s.addProperty("firstStatus", newcomerDone ? 0 : 1);
        return s;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        routes.put("backend/ping", (p, b) -> new JsonObject());
        routes.put("backend/reset", (p, b) -> {
            b.resetState();
            return new JsonObject();
        });
        // Account.
        routes.put("v1/login", (p, b) -> b.user());
        routes.put("v1/getuser", (p, b) -> b.user());
        routes.put("blank", (p, b) -> new JsonObject());
        routes.put("v1/bindsharecode", (p, b) -> {
            String code = str(p, "shareCode");
            if (code.isEmpty()) {
                throw new Refused("邀请码为空");
            }
            if (!b.shareCode.isEmpty()) {
                throw new Refused("已绑定邀请码");
            }
            b.shareCode = code;
            return b.user();
        });
        routes.put("share/bindwechat", (p, b) -> {
            if (b.wechatStatus == 1) {
                throw new Refused("该微信号已绑定，无需重复绑定");
            }
            b.wechatStatus = 1;
            if (!str(p, "nickname").isEmpty()) {
                b.nickname = str(p, "nickname");
            }
            if (!str(p, "headImgUrl").isEmpty()) {
                b.icon = str(p, "headImgUrl");
            }
            return b.user();
        });
        routes.put("weixin/getuserinfo", (p, b) -> b.config.getAsJsonObject("wechat").deepCopy());
        routes.put("home/setmemberflag", (p, b) -> new JsonObject());
        // Check-in and rewards.
        routes.put("home/getcheckinsetting", (p, b) -> b.checkinSetting());
        routes.put("home/getappconfig", (p, b) -> b.checkinSetting());
        routes.put("home/checkin", (p, b) -> {
            boolean doubled = "0".equals(str(p, "checkinType")) || !str(p, "adcode").isEmpty();
            if (b.date().equals(b.lastCheckin)) {
                if (!doubled || b.doubledToday) {
                    throw new Refused("今日已签到");
                }
                b.doubledToday = true;
            } else {
                b.lastCheckin = b.date();
                b.doubledToday = false;
                b.checkinDays++;
            }
            int coins = b.checkinCoins(b.checkinDays);
            b.earn(coins);
            JsonObject o = coins(coins);
            o.addProperty("checkinKeepDays", b.checkinDay());
            o.addProperty("isNativefeed", true);
            return o;
        });
        routes.put("home/dofirst", (p, b) -> {
            if (b.newcomerDone) {
                throw new Refused("新人奖励已领取");
            }
            b.newcomerDone = true;
            int coins = b.config.getAsJsonObject("checkin").get("firstReward").getAsInt();
            b.earn(coins);
            return coins(coins);
        });
        routes.put("charge/multipledo", (p, b) -> {
            int coins = b.config.getAsJsonObject("rewards").get("multiple").getAsInt();
            b.earn(coins);
            JsonObject o = coins(coins);
            o.addProperty("key", str(p, "code"));
            o.addProperty("mutiple", 2);
            // RoundRedpacketRewardResultDialog reads "result" and the extra coins as "money".
            o.addProperty("result", true);
            o.addProperty("money", coins);
            return o;
        });
        routes.put("multiple", routes.get("charge/multipledo"));
        routes.put("video/award-coin", (p, b) -> {
            // The big red packet claims the amount it shows ("coin"); the rings claim the default.
            int coins = num(p, "coin", 0) > 0 ? num(p, "coin", 0)
                    : b.config.getAsJsonObject("rewards").get("videoAward").getAsInt();
            b.earn(coins);
            JsonObject o = coins(coins);
            o.addProperty("success", true);
            // The offer to multiply the award by watching a video ("Multiple" with this code).
            JsonObject multiple = new JsonObject();
            multiple.addProperty("multiple", 1);
            multiple.addProperty("multiplecode", "award-" + System.currentTimeMillis());
            o.add("multiple", multiple);
            o.addProperty("yuanbao", 0);
            o.addProperty("isEmpty", false);
            return o;
        });
        routes.put("power-saving/award", (p, b) -> {
            int coins = b.config.getAsJsonObject("rewards").get("powerSaving").getAsInt();
            b.earn(coins);
            return coins(coins);
        });
        routes.put("ali/ali-np", (p, b) -> {
            JsonObject o = coins(b.config.getAsJsonObject("rewards").get("aliNp").getAsInt());
            o.addProperty("ishave", !b.aliNpTaken);
            return o;
        });
        routes.put("ali/ali-np-award", (p, b) -> {
            if (b.aliNpTaken) {
                throw new Refused("红包已领取");
            }
            b.aliNpTaken = true;
            double amount = b.config.getAsJsonObject("rewards").get("aliNpMoney").getAsDouble();
            b.money += amount;
            JsonObject o = new JsonObject();
            o.addProperty("alipay", amount);
            return o;
        });
        routes.put("ali/ali7-days-registration-withdraw-award", (p, b) -> {
            double amount = b.config.getAsJsonObject("rewards").get("quarovanMoney").getAsDouble();
            b.money += amount;
            JsonObject o = new JsonObject();
            o.addProperty("alipay", amount);
            o.addProperty("quarovan", amount);
            o.addProperty("dwVideoType", 2);
            return o;
        });
        routes.put("question/yuan-bao-draw", (p, b) -> {
            double amount = b.config.getAsJsonObject("rewards").get("yuanbaoMoney").getAsDouble();
            b.money += amount;
            JsonObject o = new JsonObject();
            o.addProperty("yuanbao", amount);
            o.addProperty("loginWay", b.wechatStatus == 1 ? 1 : 0);
            return o;
        });
        routes.put("video/index", (p, b) -> {
            JsonObject o = b.config.getAsJsonObject("videoIndex").deepCopy();
            o.addProperty("coin", b.coin);
            o.addProperty("money", b.cash());
            return o;
        });
        // Call show: the catalogue of backend.json, paged and searched; likes counted.
        routes.put("callshow/list", (p, b) -> b.shows(p, null));
        routes.put("callshow/search", (p, b) -> b.shows(p, str(p, "key")));
        routes.put("callshow/like", (p, b) -> b.like(num(p, "id", -1)));
    }

    private JsonObject shows(JsonObject p, String key) {
        JsonObject catalogue = config.getAsJsonObject("callshow");
        int size = catalogue.get("pageSize").getAsInt();
        int page = Math.max(1, num(p, "pn", 1));
        int label = num(p, "labelId", 0);
        String needle = key == null ? null : key.toLowerCase(Locale.ROOT);
        JsonArray matched = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("show")) {
            JsonObject s = e.getAsJsonObject();
            boolean ok = needle != null
                    ? (s.get("title").getAsString() + " " + s.get("nickname").getAsString()).toLowerCase(Locale.ROOT).contains(needle)
                    : label == 0 || s.get("labelId").getAsInt() == label;
            if (ok) {
                matched.add(withStar(s));
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matched.size(), page * size); i++) {
            pageItems.add(matched.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("label", catalogue.getAsJsonArray("label").deepCopy());
        o.add("show", pageItems);
        o.add("searchkeys", catalogue.getAsJsonArray("searchkeys").deepCopy());
        o.addProperty("nextPage", page * size < matched.size());
        o.addProperty("isOpenDetail", true);
        return o;
    }

    private JsonObject withStar(JsonObject s) {
        JsonObject c = s.deepCopy();
        int id = c.get("id").getAsInt();
        boolean like = liked.getOrDefault(id, false);
        JsonObject star = new JsonObject();
        star.addProperty("islike", like);
        star.addProperty("count", c.get("likes").getAsLong() + (like ? 1 : 0));
        c.add("star", star);
        c.remove("likes");
        return c;
    }

    private JsonObject like(int id) {
        for (JsonElement e : config.getAsJsonObject("callshow").getAsJsonArray("show")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                liked.put(id, !liked.getOrDefault(id, false));
                return withStar(e.getAsJsonObject());
            }
        }
        throw new Refused("no such show: " + id);
    }

    /** For a debugging look at the state; not used by the app. */
    @Override
    public synchronized String toString() {
        return new Gson().toJson(user());
    }
}
