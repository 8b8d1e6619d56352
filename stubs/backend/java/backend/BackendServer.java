/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers tags_node.php, node.php, devicetoken.php and the magazine RSS feed from the nodes in
 * stubs/backend/data/nodes.json, and serves the images beside that file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    public static final String PROPERTY = "velderen.backend";
    private static final int PAGE_SIZE = 20;
    private static BackendServer shared;

    private final Path dataDir;
    private final List<JsonObject> nodes = new ArrayList<>();
    private final HttpServer server;
    /** Saved device tokens by device id. */
    public final Map<String, String> deviceTokens = new ConcurrentHashMap<>();

    public BackendServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonArray array = new Gson().fromJson(Files.readString(dataDir.resolve("nodes.json")), JsonArray.class);
        for (JsonElement node : array) nodes.add(node.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/webservices/", this::handle);
        server.start();
    }

    /** Starts the server once and points the app's base-address setting at it. */
    public static synchronized BackendServer startShared() throws IOException {
        if (shared == null) shared = new BackendServer(Path.of("stubs/backend/data"));
        System.setProperty(PROPERTY, shared.baseUrl());
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservices/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring("/webservices/".length());
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/webservices/";
            switch (path) {
                case "tags_node.php":
                    send(exchange, 200, "application/json", tagsNode(params.get("term_id"), params.get("page"), base).toString());
                    break;
                case "node.php":
                    JsonObject node = find(params.get("node_id"));
                    JsonObject reply = new JsonObject();
                    if (node != null) reply.add("data", detail(node, base));
                    reply.addProperty("message", node == null ? "Node not found." : "success");
                    send(exchange, node == null ? 404 : 200, "application/json", reply.toString());
                    break;
                case "devicetoken.php":
                    send(exchange, 200, "text/plain", deviceToken(params));
                    break;
                case "magazine_rss.php":
                    send(exchange, 200, "application/rss+xml", rss(base));
                    break;
                case "page.php":
                    JsonObject page = find(params.get("node_id"));
                    if (page == null) send(exchange, 404, "text/plain", "Node not found.");
                    else send(exchange, 200, "text/html", "<html><body><h1>" + str(page, "title") + "</h1>" + str(page, "body") + "</body></html>");
                    break;
                default:
                    Path file = dataDir.resolve(path.replaceFirst("^images/", "")).normalize();
                    if (path.startsWith("images/") && file.getParent().equals(dataDir.normalize()) && Files.isRegularFile(file))
                        send(exchange, 200, "image/png", Files.readAllBytes(file));
                    else send(exchange, 404, "text/plain", "Not found.");
            }
        }
    }

    /** One page (20 items) of the nodes tagged termId, with the count of all of them. */
    private JsonObject tagsNode(String termId, String page, String base) {
        List<JsonObject> tagged = new ArrayList<>();
        for (JsonObject node : nodes) {
            for (JsonElement tag : node.getAsJsonArray("tags"))
                if (tag.getAsJsonObject().get("term_id").getAsString().equals(termId)) {
                    tagged.add(node);
                    break;
                }
        }
        int from = (parsePage(page) - 1) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, tagged.size()); i++) {
            JsonObject node = tagged.get(i), item = new JsonObject();
            item.addProperty("body_value", str(node, "body"));
            item.addProperty("image", base + "images/" + str(node, "image"));
            item.addProperty("nid", str(node, "nid"));
            item.addProperty("node_date", str(node, "created"));
            item.addProperty("title", str(node, "title"));
            item.addProperty("type", str(node, "type"));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("message", data.size() == 0 ? "No records found." : "success");
        reply.addProperty("total_records", tagged.size());
        return reply;
    }

    private static int parsePage(String page) {
        try {
            return Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The node as node.php gives it, its body Base64-encoded. */
    private JsonObject detail(JsonObject node, String base) {
        JsonObject data = node.deepCopy();
        data.addProperty("body", Base64.getEncoder().encodeToString(str(node, "body").getBytes(StandardCharsets.UTF_8)));
        data.addProperty("image", base + "images/" + str(node, "image"));
        data.addProperty("status", "1");
        return data;
    }

    private String deviceToken(Map<String, String> params) {
        String token = params.getOrDefault("device_token", ""), device = params.getOrDefault("mobileDeviceId", "");
        if (token.isEmpty() || device.isEmpty()) return "Device token not saved: device_token and mobileDeviceId are required.";
        deviceTokens.put(device, token);
        return "Device token save successfully.";
    }

    /** The magazine nodes as an RSS feed, newest first, each linking to its page. */
    private String rss(String base) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat out = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> issues = new ArrayList<>();
        for (JsonObject node : nodes) if (str(node, "type").equals("magazine")) issues.add(node);
        issues.sort((a, b) -> str(b, "created").compareTo(str(a, "created")));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>Magazine</title>\n");
        for (JsonObject node : issues) {
            String date;
            try {
                date = out.format(in.parse(str(node, "created")));
            } catch (java.text.ParseException e) {
                date = str(node, "created");
            }
            xml.append("<item><title>").append(escape(str(node, "title"))).append("</title><link>")
                    .append(escape(base + "page.php?node_id=" + str(node, "nid"))).append("</link><pubDate>")
                    .append(date).append("</pubDate></item>\n");
        }
        return xml.append("</channel></rss>\n").toString();
    }

    private JsonObject find(String nid) {
        for (JsonObject node : nodes) if (str(node, "nid").equals(nid)) return node;
        return null;
    }

    private static String str(JsonObject node, String name) {
        return node.get(name).getAsString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
