/*
 * Stand-in for the app's back ends, which can't be reached from here: the sports content API
 * (".../api/v1/appcontent/sports/..."), the voting API, the app config, the push backend and the
 * images the JSON points at. It serves what the person running it writes into a data folder and
 * does the API's work on it: paging, filters, look-up by id, vote counting, push registrations
 * and subscriptions per token. The app reaches it through its mock-endpoint setting.
 *
 * Data folder: config.json, news.json {filterOptions, teasers}, matches.json
 * {filterOptions, reloadInterval, matches}, subscribable.json {sports}, pushmsg.json
 * {"<pushType>/<contentId>": message}, sharing.json {"<sophoraId>": model}, avplayer.json
 * {"<sophoraId>": media document}, files/ (images, media).
 * "{server}" in the JSON is replaced by the server's own base URL.
 * An item's optional "filters" array holds the filter values (e.g. "sport:fussball", "teams:12")
 * that select it.
 *
 * Usage: java -cp <class path> standin.server.ApiServer <data folder> [port]
 */
package standin.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int DEFAULT_PAGE_SIZE = 15;

    private final Path data;
    private final HttpServer server;
    /** groupId/itemId → {likes, dislikes} */
    private final Map<String, int[]> votes = new ConcurrentHashMap<>();
    /** push token → registration (appName, notificationType, userAgent) */
    private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
    /** push token → subscribed "contentType/contentId" → active */
    private final Map<String, Map<String, Boolean>> subscriptions = new ConcurrentHashMap<>();

    public ApiServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        s.start();
        System.out.println("stand-in API at " + s.baseUrl());
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    /** The value for the app's mock-endpoint setting. */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/"; }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int api = path.indexOf("/api/v1/");
            String apiPath = api >= 0 ? path.substring(api + 8) : path.replaceFirst("^/", "");
            Map<String, String> params = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) params.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String[] segments = apiPath.split("/");
            Object body = route(ex, apiPath, segments, params);
            if (body == null) { send(ex, 404, "{\"error\":\"not found\"}"); return; }
            if (body instanceof byte[]) { ex.sendResponseHeaders(200, ((byte[]) body).length); ex.getResponseBody().write((byte[]) body); ex.close(); return; }
            send(ex, 200, GSON.toJson((JsonElement) body));
        } catch (Exception e) {
            send(ex, 500, GSON.toJson(message(false, String.valueOf(e))));
        }
    }

    private Object route(HttpExchange ex, String path, String[] segments, Map<String, String> params) throws Exception {
        if (segments[0].equals("files") && segments.length > 1) return file(path.substring(6));
        if (path.startsWith("appcontent/sports/news")) {
            String filter = segments.length == 5 ? segments[3] + ":" + segments[4] : null;
            return news(ex, filter, params);
        }
        if (path.equals("appcontent/sports/matches/live")) return live(false, params.get("filters"));
        if (path.equals("appcontent/sports/matches/live/finished")) return live(true, params.get("filters"));
        if (path.startsWith("appcontent/sports/matches/") && segments.length == 4) return matchDetail(segments[3]);
        if (path.equals("appcontent/sports/subscribable/list")) return subscribableList();
        if (path.startsWith("appcontent/sports/subscribable/") && segments.length == 5) return subscribable(segments[3], segments[4]);
        if (path.startsWith("appcontent/sports/pushmsg/") && segments.length == 5) return read("pushmsg.json").getAsJsonObject().get(segments[3] + "/" + segments[4]);
        if (path.startsWith("appcontent/pushmsg/") && segments.length == 4) return read("pushmsg.json").getAsJsonObject().get(segments[2] + "/" + segments[3]);
        if (path.endsWith("widgets/newsandmatch")) return widget(params.get("filters"));
        if (path.startsWith("rating/groups/") && segments.length == 5) return vote(segments[2], segments[3], segments[4], params.get("secret"));
        if (path.startsWith("appcontent/sharing/") && segments.length == 3) return read("sharing.json").getAsJsonObject().get(segments[2]);
        if (path.startsWith("appcontent/avplayer/") && segments.length == 3) return read("avplayer.json").getAsJsonObject().get(segments[2]);
        if (segments[0].equals("pushnotification")) return push(segments.length > 1 ? segments[1] : "", params);
        if (path.startsWith("appconfig/")) return read("config.json");
        return null;
    }

    // ---- content ----

    private JsonObject news(HttpExchange ex, String pathFilter, Map<String, String> q) throws IOException {
        JsonObject all = read("news.json").getAsJsonObject();
        List<JsonElement> items = filtered(all.getAsJsonArray("teasers"), pathFilter);
        items = filtered(items, q.get("filters"));
        int size = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : DEFAULT_PAGE_SIZE;
        int index = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) page.add(items.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("type", "news");
        out.addProperty("pageIndex", index);
        if (index * size < items.size()) {
            Map<String, String> next = new LinkedHashMap<>(q);
            next.put("pageSize", String.valueOf(size));
            next.put("pageIndex", String.valueOf(index + 1));
            out.addProperty("nextLink", "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getPath() + "?" + query(next));
        }
        out.add("filterOptions", all.get("filterOptions"));
        out.add("teasers", page);
        return out;
    }

    private JsonObject live(boolean finished, String filter) throws IOException {
        JsonObject all = read("matches.json").getAsJsonObject();
        JsonArray matches = new JsonArray();
        for (JsonElement m : filtered(all.getAsJsonArray("matches"), filter)) {
            if (isFinished(m.getAsJsonObject()) == finished) matches.add(withVotes(m.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", finished ? "finished" : "live");
        out.add("matches", matches);
        out.add("filterOptions", all.get("filterOptions"));
        out.add("reloadInterval", all.get("reloadInterval"));
        return out;
    }

    private JsonObject matchDetail(String id) throws IOException {
        JsonObject all = read("matches.json").getAsJsonObject();
        for (JsonElement m : all.getAsJsonArray("matches")) {
            JsonObject match = m.getAsJsonObject();
            if (!match.get("matchId").getAsString().equals(id)) continue;
            JsonObject out = new JsonObject();
            out.add("type", match.get("type"));
            out.add("reloadInterval", all.get("reloadInterval"));
            out.add("match", withVotes(match));
            return out;
        }
        return null;
    }

    private JsonObject subscribableList() throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("type", "list");
        out.add("sports", read("subscribable.json").getAsJsonObject().get("sports"));
        return out;
    }

    private JsonObject subscribable(String type, String id) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        for (JsonElement s : read("subscribable.json").getAsJsonObject().getAsJsonArray("sports")) {
            JsonObject sport = s.getAsJsonObject();
            if (type.equals("sports") && sport.get("sportId").getAsString().equals(id)) { out.add("sport", sport); return out; }
            if (type.equals("teams") && sport.has("teams")) {
                for (JsonElement t : sport.getAsJsonArray("teams")) {
                    if (t.getAsJsonObject().get("teamId").getAsString().equals(id)) { out.add("team", t); return out; }
                }
            }
        }
        return null;
    }

    /** News and running matches in one, as the home-screen widgets show them. */
    private JsonObject widget(String filter) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("type", "widget");
        out.addProperty("widgetType", "newsandmatch");
        JsonArray teasers = new JsonArray();
        filtered(read("news.json").getAsJsonObject().getAsJsonArray("teasers"), filter).forEach(teasers::add);
        out.add("teasers", teasers);
        out.add("matches", live(false, filter).get("matches"));
        return out;
    }

    // ---- voting ----

    private JsonObject vote(String groupId, String itemId, String action, String secret) throws Exception {
        if (!action.equals("like") && !action.equals("dislike")) return null;
        if (secret == null || secret.length() != 50 || !secret.substring(0, 40).equalsIgnoreCase(
                sha1(last2(groupId) + itemId + last2(itemId) + action + secret.substring(40)))) {
            return message(false, "invalid secret");
        }
        int[] count = votes.computeIfAbsent(groupId + "/" + itemId, k -> initialVotes(groupId, itemId));
        synchronized (count) { count[action.equals("like") ? 0 : 1]++; }
        JsonObject out = message(true, "ok");
        out.add("rating", rating(groupId, itemId, count));
        return out;
    }

    private int[] initialVotes(String groupId, String itemId) {
        try {
            for (JsonElement m : read("matches.json").getAsJsonObject().getAsJsonArray("matches")) {
                JsonObject r = ratingOf(m.getAsJsonObject(), groupId, itemId);
                if (r != null) return new int[]{r.get("likes").getAsInt(), r.get("dislikes").getAsInt()};
            }
        } catch (IOException ignored) { }
        return new int[]{0, 0};
    }

    private static JsonObject ratingOf(JsonObject match, String groupId, String itemId) {
        if (!match.has("ticker") || !match.getAsJsonObject("ticker").has("entries")) return null;
        for (JsonElement e : match.getAsJsonObject("ticker").getAsJsonArray("entries")) {
            JsonObject r = e.getAsJsonObject().has("rating") ? e.getAsJsonObject().getAsJsonObject("rating") : null;
            if (r != null && r.get("groupId").getAsString().equals(groupId) && r.get("itemId").getAsString().equals(itemId)) return r;
        }
        return null;
    }

    /** The match with its ticker ratings replaced by the current counts. */
    private JsonObject withVotes(JsonObject match) {
        JsonObject copy = match.deepCopy();
        if (!copy.has("ticker") || !copy.getAsJsonObject("ticker").has("entries")) return copy;
        for (JsonElement e : copy.getAsJsonObject("ticker").getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (!entry.has("rating")) continue;
            JsonObject r = entry.getAsJsonObject("rating");
            int[] count = votes.get(r.get("groupId").getAsString() + "/" + r.get("itemId").getAsString());
            if (count != null) entry.add("rating", rating(r.get("groupId").getAsString(), r.get("itemId").getAsString(), count));
        }
        return copy;
    }

    private static JsonObject rating(String groupId, String itemId, int[] count) {
        JsonObject r = new JsonObject();
        r.addProperty("groupId", groupId);
        r.addProperty("itemId", itemId);
        r.addProperty("likes", count[0]);
        r.addProperty("dislikes", count[1]);
        return r;
    }

    // ---- push backend ----

    private JsonElement push(String call, Map<String, String> q) throws IOException {
        if (call.equals("sportdata")) return sportData();
        String token = q.get("token");
        if (token == null || token.isEmpty()) return result(false, "TOKEN_MISSING");
        if (call.equals("register")) {
            String previous = q.get("previousToken");
            Map<String, Boolean> moved = previous == null ? null : subscriptions.remove(previous);
            if (previous != null) registrations.remove(previous);
            registrations.put(token, new HashMap<>(q));
            if (moved != null) subscriptions.computeIfAbsent(token, k -> new ConcurrentHashMap<>()).putAll(moved);
            return result(true, null);
        }
        if (!registrations.containsKey(token)) return result(false, "TOKEN_NOT_FOUND");
        Map<String, Boolean> subs = subscriptions.computeIfAbsent(token, k -> new ConcurrentHashMap<>());
        String topic = q.get("contentType") + "/" + q.get("contentId");
        switch (call) {
            case "subscribe":
                subs.put(topic, true);
                return result(true, null);
            case "unsubscribe":
                return subs.remove(topic) != null ? result(true, null) : result(false, "SUBSCRIPTION_NOT_FOUND");
            case "inactivate":
                return subs.replace(topic, false) != null ? result(true, null) : result(false, "SUBSCRIPTION_NOT_FOUND");
            case "subscription":
                JsonObject one = result(subs.containsKey(topic), subs.containsKey(topic) ? null : "SUBSCRIPTION_NOT_FOUND");
                one.add("subscriptions", subscriptionList(subs, topic));
                return one;
            case "subscriptions":
                JsonObject all = result(true, null);
                all.add("subscriptions", subscriptionList(subs, null));
                return all;
            default:
                return null;
        }
    }

    private static JsonArray subscriptionList(Map<String, Boolean> subs, String only) {
        JsonArray list = new JsonArray();
        subs.forEach((t, active) -> {
            if (only != null && !only.equals(t)) return;
            String[] typeAndId = t.split("/", 2);
            JsonObject o = new JsonObject();
            o.addProperty("contentType", typeAndId[0]);
            o.addProperty("contentId", typeAndId[1].equals("null") ? null : typeAndId[1]);
            o.addProperty("active", active);
            list.add(o);
        });
        return list;
    }

    /** Every push channel the subscribable sports and teams offer. */
    private JsonObject sportData() throws IOException {
        JsonArray channels = new JsonArray();
        for (JsonElement s : read("subscribable.json").getAsJsonObject().getAsJsonArray("sports")) {
            List<JsonObject> owners = new ArrayList<>();
            owners.add(s.getAsJsonObject());
            if (s.getAsJsonObject().has("teams")) s.getAsJsonObject().getAsJsonArray("teams").forEach(t -> owners.add(t.getAsJsonObject()));
            for (JsonObject o : owners) {
                for (String key : new String[]{"pushNotificationNews", "pushNotificationMatches"}) {
                    if (!o.has(key)) continue;
                    JsonObject c = new JsonObject();
                    for (String f : new String[]{"label", "contentType", "contentId"}) c.add(f, o.getAsJsonObject(key).get(f));
                    if (!channels.contains(c)) channels.add(c);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("channels", channels);
        return out;
    }

    private static JsonObject result(boolean result, String errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        if (errorCode != null) o.addProperty("errorCode", errorCode);
        return o;
    }

    // ---- helpers ----

    private byte[] file(String name) throws IOException {
        Path f = data.resolve("files").resolve(name).normalize();
        if (!f.startsWith(data.resolve("files"))) return null;
        // images are requested at a width: img-640.png is served from img.png when no such size is stored
        if (!Files.exists(f)) f = f.resolveSibling(f.getFileName().toString().replaceFirst("-\\d+(\\.\\w+)$", "$1"));
        return Files.exists(f) ? Files.readAllBytes(f) : null;
    }

    private JsonElement read(String name) throws IOException {
        // "{server}" in the data stands for this server's own address, e.g. in image URLs
        return JsonParser.parseString(Files.readString(data.resolve(name)).replace("{server}", baseUrl()));
    }

    private static List<JsonElement> filtered(Iterable<JsonElement> items, String filter) {
        List<JsonElement> out = new ArrayList<>();
        if (items == null) return out;
        for (JsonElement i : items) {
            if (filter == null || filter.isEmpty()) { out.add(i); continue; }
            JsonObject o = i.getAsJsonObject();
            if (o.has("filters") && o.getAsJsonArray("filters").contains(new JsonPrimitive(filter))) out.add(i);
        }
        return out;
    }

    private static boolean isFinished(JsonObject match) {
        return match.has("isFinished") && !match.get("isFinished").isJsonNull() && match.get("isFinished").getAsBoolean();
    }

    private static JsonObject message(boolean result, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("text", text);
        return o;
    }

    private static String last2(String s) { return s.substring(Math.max(0, s.length() - 2)); }

    private static String sha1(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String query(Map<String, String> m) {
        StringJoiner j = new StringJoiner("&");
        m.forEach((k, v) -> j.add(java.net.URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)));
        return j.toString();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // content changes while a match runs: answers may be kept a second, so polling and refresh see new data
        ex.getResponseHeaders().set("Cache-Control", "public, max-age=1");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
