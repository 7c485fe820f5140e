/*
 * Stand-in for the app's survey and users servers (not part of the app; a test source root).
 * A small HTTP server on this machine: serves the surveys of a JSON data file, records survey views
 * and answers, signs users in and answers the price, interest and payment calls of AuthApi.
 * Every user is unpaid unless a test calls setPaid. Point the app at it with the system property
 * organish.server.url=http://127.0.0.1:<port>.
 * Command line: main([port, default 8080], [surveys file, default stubs/server/surveys.json]).
 */
package com.renrovio.organish.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    public static final int PRICE = 15000;

    private final HttpServer http;
    private final JsonArray surveys;
    public final List<Integer> views = new CopyOnWriteArrayList<>();
    public final List<JsonObject> answers = new CopyOnWriteArrayList<>();
    public final List<Integer> interested = new CopyOnWriteArrayList<>();
    public final List<Integer> paymentChecks = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
    private final Set<Integer> paid = ConcurrentHashMap.newKeySet();

    /** Starts serving at once; port 0 takes a free port. */
    public StandInServer(int port, Path surveysFile) throws IOException {
        surveys = JsonParser.parseString(Files.readString(surveysFile)).getAsJsonObject().getAsJsonArray("surveys");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Marks a user paid; only tests call this. */
    public void setPaid(int userId) {
        paid.add(userId);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("message", "ok");
        switch (ex.getRequestURI().getPath()) {
            case "/api/v1/survays":
                out.add("data", surveys);
                break;
            case "/api/v1/updateView":
                views.add(Integer.parseInt(q.get("id")));
                break;
            case "/api/v1/addAnswer": {
                JsonObject answer = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                answers.add(answer);
                for (JsonElement s : surveys) {
                    JsonObject survey = s.getAsJsonObject();
                    if (survey.get("survay_id").getAsInt() == answer.get("survayId").getAsInt()) {
                        if (!survey.has("user_id")) survey.add("user_id", new JsonArray());
                        survey.getAsJsonArray("user_id").add(answer.get("userId").getAsInt());
                    }
                }
                break;
            }
            case "/api/v1/users": {
                // The phone is the user's token; the name comes in the notification parameter.
                JsonObject user = usersByPhone.computeIfAbsent(q.get("token"), phone -> {
                    JsonObject u = new JsonObject();
                    u.addProperty("user_id", usersByPhone.size() + 1);
                    u.addProperty("user_phone", phone);
                    u.add("user_servays", new JsonArray());
                    return u;
                });
                user.addProperty("user_name", q.get("notification"));
                out.add("data", user);
                break;
            }
            case "/api/v1/apps": {
                JsonObject price = new JsonObject();
                price.addProperty("app_price", PRICE);
                price.addProperty("app_min_version", 1);
                price.addProperty("app_current_version", 1);
                price.addProperty("app_payment", url() + "/pay?key=" + q.get("key"));
                JsonArray data = new JsonArray();
                data.add(price);
                out.add("data", data);
                break;
            }
            case "/api/v1/updateInterested":
                interested.add(Integer.parseInt(q.get("userId")));
                break;
            case "/api/v1/appUsers": {
                paymentChecks.add(Integer.parseInt(q.get("userId")));
                JsonObject status = new JsonObject();
                status.addProperty("app_user_ispayed", paid.contains(Integer.parseInt(q.get("userId"))));
                out.add("data", status);
                break;
            }
            case "/pay":
                send(ex, 200, "Payment stand-in: no payment is taken here.", "text/plain");
                return;
            default:
                send(ex, 404, "{\"status\":404,\"message\":\"not found\"}", "application/json");
                return;
        }
        send(ex, 200, out.toString(), "application/json");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/surveys.json");
        StandInServer server = new StandInServer(port, file);
        System.out.println("Stand-in survey and users server at " + server.url()
                + " (run the app with -Dorganish.server.url=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
