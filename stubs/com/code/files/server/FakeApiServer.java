// Stand-in for the app's back-end API server (not in this repository): the JDK's HttpServer on loopback,
// on a free port, keeping accounts (user id -> password), plans and purchases in memory and answering the
// app's form-encoded POSTs set_password, delete_account and purchase from that state.
package com.code.files.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FakeApiServer {

    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    public final Set<String> plans = ConcurrentHashMap.newKeySet();
    public final Map<String, String> purchases = new ConcurrentHashMap<>();
    private final HttpServer http;

    private FakeApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
                }
            }
            StringBuilder reply = new StringBuilder();
            int code = answer(exchange.getRequestURI().getPath(), form, reply);
            byte[] bytes = reply.toString().getBytes(UTF_8);
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    public static FakeApiServer start() throws IOException {
        FakeApiServer server = new FakeApiServer();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private int answer(String path, Map<String, String> form, StringBuilder reply) {
        String user = form.get("user_id");
        boolean known = user != null && accounts.containsKey(user);
        switch (path) {
            case "/set_password" -> {
                String password = form.getOrDefault("password", "");
                if (!known || password.isEmpty()) {
                    return status(reply, "error", known ? "The password is empty." : "Unknown user.");
                }
                accounts.put(user, password);
                return status(reply, "success", "Password set.");
            }
            case "/delete_account" -> {
                if (!known) {
                    return status(reply, "error", "Unknown user.");
                }
                accounts.remove(user);
                purchases.remove(user);
                return status(reply, "success", "Your account has been deleted.");
            }
            case "/purchase" -> {
                String plan = form.get("plan_id");
                if (!known || plan == null || !plans.contains(plan)) {
                    return 404;
                }
                purchases.put(user, plan);
                return status(reply, "success", "Plan purchased.");
            }
            default -> {
                return 404;
            }
        }
    }

    private static int status(StringBuilder reply, String status, String data) {
        reply.append("{\"status\":\"").append(status).append("\",\"data\":\"").append(data).append("\"}");
        return 200;
    }
}
