// Stands in for the app's Google Cloud Endpoints backend: a loopback HTTP server that keeps its state in memory.
package com.caldevik.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * {@code new BackendServer().start()}, then point the app at {@link #getRootUrl()}; it serves until the JVM ends.
 * Seed data comes from stubs/backend/data.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String FB_TOKEN_PREFIX = "stand-in-fb-token-";

    final JsonObject catalogue, facebook;
    final JsonArray promos;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, JsonObject> drafts = new LinkedHashMap<>(), carts = new HashMap<>();
    final Map<String, Handler> api = new HashMap<>();
    final Accounts accounts;
    final Cards cards;
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final List<Map.Entry<String, JsonObject>> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(1000);
    private volatile boolean paymentsApproved;
    private HttpServer http;

    interface Handler { JsonElement handle(Req r); }

    /** An answer other than success: 401 goes out as HTTP 401, anything else as success false with the message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One call: its JSON body (empty when none), query parameters and bearer token. */
    static final class Req {
        final String bearer;
        final JsonObject body;
        final Map<String, List<String>> query;
        Req(JsonObject body, Map<String, List<String>> query, String bearer) {
            this.body = body; this.query = query; this.bearer = bearer;
        }
        String s(String k) {
            String v = str(body, k);
            return v != null || !query.containsKey(k) ? v : query.get(k).get(0);
        }
        /** The first of these keys that has a non-empty value. */
        String s(String... keys) {
            for (String k : keys) if (s(k) != null && !s(k).isEmpty()) return s(k);
            return null;
        }
        boolean b(String k) { return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k)); }
    }

    /** A user and what the backend keeps for it. */
    static final class User {
        String id, token, email, password, first, last, gender, birthday, fbId, fbToken, subType, subExp, cancelledOn;
        long credits;
        int logins;
        final List<JsonObject> friends = new ArrayList<>(), orders = new ArrayList<>(), cards = new ArrayList<>();
        final Set<String> hiddenFb = new HashSet<>();
        final Map<String, JsonObject> friendAddresses = new HashMap<>();
        JsonObject address;

        boolean subscribed() { return subExp != null && LocalDate.parse(subExp).isAfter(LocalDate.now()); }

        String name() { return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim(); }

        JsonObject json() {
            return obj("user_id", id, "user_access_token", token, "email", email, "first_name", first, "last_name", last, "name", name(),
                    "fb_id", fbId, "fb_access_token", fbToken, "gender", gender, "birthday", birthday, "country_code", "US", "currency", "USD",
                    "logins", logins, "is_subscribed", subscribed() ? 1 : 0, "subscription_expiration_date", subExp,
                    "subscription_type", subType, "subscription_cancelled_on", cancelledOn);
        }
    }

    public BackendServer() {
        Path dataDir = Paths.get("stubs/backend/data");
        try {
            catalogue = parse(Files.readString(dataDir.resolve("catalogue.json"))).getAsJsonObject();
            facebook = parse(Files.readString(dataDir.resolve("facebook.json"))).getAsJsonObject();
            promos = parse(Files.readString(dataDir.resolve("promos.json"))).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed data not found in " + dataDir.toAbsolutePath(), e);
        }
        accounts = new Accounts(this);
        cards = new Cards(this);
        new Shop(this);
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
        return this;
    }

    /** http://127.0.0.1:PORT/ */
    public String getBaseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The clients' root URL, http://127.0.0.1:PORT/_ah/api/ */
    public String getRootUrl() { return getBaseUrl() + "_ah/api/"; }

    // ---- test hooks

    /** Billing: payments are declined until a test approves them. */
    public void setPaymentsApproved(boolean approved) { paymentsApproved = approved; }

    boolean paymentsApproved() { return paymentsApproved; }

    /** Signs up an email user as register does; returns its user id. */
    public synchronized String addUser(String email, String password, String firstName, String lastName) {
        return accounts.newUser(email, password, firstName, lastName).id;
    }

    /** Gives the user a subscription of this type (e.g. clevercards_unlimited) ending in that many days. */
    public synchronized void setSubscription(String email, String type, int days) {
        User u = byEmail(email);
        u.subType = type;
        u.subExp = LocalDate.now().plusDays(days).toString();
    }

    /** Adds a friend to the user's list as friends.custom.add does; birthday "M/D" or "M/D/Y". */
    public synchronized void addFriend(String email, String first, String last, String birthday) {
        api.get("friends/v1/custom/add").handle(new Req(obj("user_id", byEmail(email).id, "firstName", first, "lastName", last, "birthday", birthday), Map.of(), null));
    }

    /** The user as sign-in answers it, or null. */
    public synchronized JsonObject user(String email) { return byEmail(email) == null ? null : byEmail(email).json(); }

    /** Bodies (query parameters added) of the calls received on API paths containing pathPart, oldest first. */
    public List<JsonObject> received(String pathPart) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (received) { for (Map.Entry<String, JsonObject> e : received) if (e.getKey().contains(pathPart)) out.add(e.getValue()); }
        return out;
    }

    /** The bytes uploaded for an id (the id ending a location or imageUrl returned), or null. */
    public byte[] media(String id) { return media.get(id); }

    // ---- shared helpers

    String newId() { return String.valueOf(ids.incrementAndGet()); }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** The caller: each token it sends (body or bearer) must be one issued here, to the user id it names. */
    User auth(Req r) {
        String uid = r.s("user_id", "userId");
        User found = null;
        for (String t : new String[] {r.s("user_access_token"), r.s("uat"), r.bearer}) {
            if (t == null) continue;
            User u = users.values().stream().filter(c -> t.equals(c.token)).findFirst().orElse(null);
            if (u == null || (found != null && found != u)) throw new Fail(401, "Invalid user access token");
            found = u;
        }
        if (found == null && uid != null) found = users.get(uid);
        if (found == null || (uid != null && !uid.equals(found.id))) throw new Fail(401, "Not signed in");
        return found;
    }

    JsonObject product(String id) {
        for (JsonElement p : catalogue.getAsJsonArray("products")) if (str(p.getAsJsonObject(), "id").equals(id)) return p.getAsJsonObject();
        throw new Fail(404, "Card not found");
    }

    /** An image URL on this server: a plain PNG of that size whose colour follows the name. */
    String img(String name, int w, int h) { return getBaseUrl() + "img/" + name + ".png?w=" + w + "&h=" + h; }

    /** A seed-data path ("/img/..") as a URL on this server. */
    String img(String path) { return path.startsWith("/") ? getBaseUrl() + path.substring(1) : path; }

    static JsonElement parse(String json) { return new JsonParser().parse(json); }

    /** Key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) { return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> q = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.computeIfAbsent(URLDecoder.decode(kv[0], UTF_8), k -> new ArrayList<>()).add(kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
            }
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            byte[] in = (gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()).readAllBytes();
            if (path.startsWith("/_ah/api/")) callApi(ex, path.substring(9), q, in);
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", image(path, q));
            else if (path.startsWith("/upload/")) upload(ex, path.substring(8), q, in);
            else if (path.equals("/_api/uploadImage")) send(ex, 200, "application/json", GSON.toJson(uploadAvatar(ex, q, in)).getBytes(UTF_8));
            else if (path.startsWith("/ecard/")) send(ex, 200, "text/html", ecardPage(path.substring(7)).getBytes(UTF_8));
            else if (path.equals("/vodafone/subscribe")) send(ex, 200, "text/html", vodafonePage(q).getBytes(UTF_8));
            else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", error(500, String.valueOf(e)));
        }
    }

    private void callApi(HttpExchange ex, String path, Map<String, List<String>> q, byte[] in) throws IOException {
        Handler h = api.get(path);
        if (h == null) { send(ex, 404, "application/json", error(404, "No such method: " + path)); return; }
        JsonObject body = in.length == 0 ? new JsonObject() : parse(new String(in, UTF_8)).getAsJsonObject(), record = body.deepCopy();
        q.forEach((k, v) -> { if (!record.has(k)) record.add(k, json(v.size() == 1 ? v.get(0) : v)); });
        received.add(Map.entry(path, record));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Req req = new Req(body, q, auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        JsonElement out;
        synchronized (this) {
            try {
                out = h.handle(req);
                if (out == null) out = new JsonObject();
                if (out.isJsonObject() && !out.getAsJsonObject().has("success")) out.getAsJsonObject().addProperty("success", true);
            } catch (Fail f) {
                if (f.code == 401) { send(ex, 401, "application/json", error(401, f.getMessage())); return; }
                out = obj("success", false, "errorCode", f.code, "errorMessage", f.getMessage(), "messages", List.of(f.getMessage()));
            }
        }
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private static byte[] error(int code, String message) { return GSON.toJson(obj("error", obj("code", code, "message", message))).getBytes(UTF_8); }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private byte[] image(String path, Map<String, List<String>> q) throws IOException {
        int w = Integer.parseInt(q.getOrDefault("w", List.of("64")).get(0)), h = Integer.parseInt(q.getOrDefault("h", List.of("64")).get(0));
        BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 1024)), Math.max(1, Math.min(h, 1024)), BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Upload URLs of the media calls: a resumable start (uploadType=resumable), then the bytes in one piece; GET reads them. */
    private void upload(HttpExchange ex, String id, Map<String, List<String>> q, byte[] in) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            if (media.containsKey(id)) send(ex, 200, "application/octet-stream", media.get(id));
            else send(ex, 404, "text/plain", "no such upload".getBytes(UTF_8));
            return;
        }
        // Google's resumable upload protocol lets the bytes arrive in several PUTs with
        // Content-Range, each but the last answered 308. In this stub, every body that is not an
        // empty resumable start replaces the whole stored bytes for the id, and every answer is
        // 200.
        if (q.containsKey("uploadType") && in.length == 0) ex.getResponseHeaders().set("Location", getBaseUrl() + "upload/" + id);
        else media.put(id, in);
        send(ex, 200, "application/json", GSON.toJson(obj("success", true, "mediaId", id, "size", in.length)).getBytes(UTF_8));
    }

    /** The friend photo Create/EditFriendLoader post as multipart part "avatar" to /_api/uploadImage?user_id= */
    private JsonObject uploadAvatar(HttpExchange ex, Map<String, List<String>> q, byte[] in) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        byte[] avatar = null;
        if (b.find()) for (String part : new String(in, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"avatar\""))
                avatar = part.substring(head + 4).replaceFirst("(\r\n){1,2}$", "").getBytes(ISO_8859_1);
        }
        synchronized (this) {
            if (avatar == null || avatar.length == 0 || !users.containsKey(q.getOrDefault("user_id", List.of("")).get(0)))
                return obj("success", false, "messages", List.of("No avatar received"));
        }
        String id = newId();
        media.put(id, avatar);
        return obj("success", true, "gcsPicture", "avatars/" + id, "imageUrl", getBaseUrl() + "upload/" + id);
    }

    /** The page an eCard link opens. */
    private synchronized String ecardPage(String orderId) {
        JsonObject d = drafts.get(orderId);
        return "<html><body>" + (d == null ? "This card does not exist." : "<img src=\"" + str(d, "cover") + "\"/><p>"
                + str(d.getAsJsonObject("front").getAsJsonObject("text"), "editable1") + "</p>") + "</body></html>";
    }

    /** The Vodafone page a login's redirect URL opens; its success=true link subscribes the user to unlimited for 30 days. */
    private synchronized String vodafonePage(Map<String, List<String>> q) {
        User u = users.get(q.getOrDefault("user_id", List.of("")).get(0));
        String self = getBaseUrl() + "vodafone/subscribe?user_id=" + (u == null ? "" : u.id), page;
        if (u == null) page = "Unknown user.";
        else if (!q.containsKey("success")) page = "<a href=\"" + self + "&success=true\">Subscribe</a> <a href=\"" + self + "&success=false\">No thanks</a>";
        else if (!"true".equals(q.get("success").get(0))) page = "Not subscribed.";
        else {
            u.subType = "clevercards_unlimited";
            u.subExp = LocalDate.now().plusDays(30).toString();
            u.cancelledOn = null;
            page = "Subscribed.";
        }
        return "<html><body>" + page + "</body></html>";
    }
}
