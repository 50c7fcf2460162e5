package com.valvoto.auto_verse.stand_in;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the dealer back end, which cannot be had here. It answers the app's calls from the
 * seed data in stubs/server/seed.json, keeping what the app changes in memory:
 * POST /mobile/webservices/final.php?GroupID=..&version=.. (form field "function" names the call),
 * POST /v/14/gps/&lt;op&gt; and GET /images/&lt;name&gt; (a blank image).
 */
public class Dealer_Server {
    public static final String SEED = "stubs/server/seed.json";
    /** A 1x1 white PNG: the stand-in's answer for every image. */
    private static final byte[] BLANK_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    public interface Call {
        JSONObject answer(Map<String, String> form) throws JSONException;
    }

    /** Everything the stand-in knows; calls read and change it. */
    public final JSONObject data;
    /** The calls of final.php by function name, and of /v/14/gps/ by op. */
    public final Map<String, Call> functions = new HashMap<>();
    public final Map<String, Call> gps = new HashMap<>();
    /** Calls to any other path, by path. */
    public final Map<String, Call> paths = new HashMap<>();
    /** The calls received, in order, by function or op name. */
    public final List<String> calls = new ArrayList<>();
    /** Bytes of the images the app uploaded, by name under /images/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final HttpServer server;

    public Dealer_Server(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        Login_Calls.register(this);
        Dashboard_Calls.register(this);
        Autoverse_Calls.register(this);
        Service_Calls.register(this);
        Geofence_Calls.register(this);
        GameCenter_Calls.register(this);
        server.start();
    }

    /** Starts a stand-in on a free loopback port. */
    public static Dealer_Server start() throws IOException, JSONException {
        return new Dealer_Server(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static JSONObject success(String function) throws JSONException {
        return new JSONObject().put("success", 1).put("fucntion", function);
    }

    public static JSONObject failure(String function, String message) throws JSONException {
        return new JSONObject().put("success", 0).put("fucntion", function).put("message", message);
    }

    /** The seed's user whose session values the request carries (user_id and auth_token), or null; a deleted account has none. */
    public static JSONObject user(JSONObject data, Map<String, String> form) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject session = users.getJSONObject(i).getJSONObject("session");
            if (session.getString("user_id").equals(form.get("user_id")) && session.getString("auth_token").equals(form.get("auth_token"))
                    && !users.getJSONObject(i).optBoolean("deleted")) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                byte[] upload = uploads.get(path.substring("/images/".length()));
                reply(exchange, "image/png", upload != null ? upload : BLANK_PNG);
                return;
            }
            Map<String, String> form = form(exchange);
            String name;
            Call call;
            if (path.endsWith("/mobile/webservices/final.php")) {
                name = form.get("function");
                call = data.getString("GroupID").equals(form.get("GroupID")) ? functions.get(name) : null;
            } else if (path.startsWith("/v/14/gps/")) {
                name = path.substring("/v/14/gps/".length());
                call = gps.get(name);
            } else {
                name = path;
                call = paths.get(path);
            }
            JSONObject answer;
            synchronized (this) {
                calls.add(name);
                answer = call == null ? failure(name, "Unknown call " + name) : call.answer(form);
            }
            String json = answer.toString().replace("{server}", address());
            reply(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            reply(exchange, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    /** The query's and the body's fields; a multipart file part is kept in uploads, its field holds its name. */
    private Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            urlEncoded(query, form);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()), form);
        } else {
            urlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void urlEncoded(String text, Map<String, String> form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.lastIndexOf("\r\n"));
            String name = attribute(headers, "name");
            if (headers.contains("filename=")) {
                String file = "upload" + (uploads.size() + 1) + ".jpg";
                uploads.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                form.put(name, file);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String attribute) {
        int start = headers.indexOf(" " + attribute + "=\"") + attribute.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
