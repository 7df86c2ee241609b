/*
 * Stand-in server (test scope, not part of the app): a small working replacement for the app's server on the
 * JDK's HttpServer, bound to 127.0.0.1. It answers the endpoints the app's Retrofit services call (Api.java) with
 * the envelope {code, msg, data} (success: code 1), keeps what it is sent under a data folder (Store.java) and
 * serves uploaded and generated files at /files/... (the web host's use.htm and privacy.htm too).
 * In-process: StubServer.start(0) returns the bound port, baseUrl() the address to give the app, stop() ends it.
 * Command line: java com.norvavel.stub.server.StubServer [port, 0 = free] [data folder].
 */
package com.norvavel.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Api api;
    private static ProtoDecoder decoder;

    private StubServer() {
    }

    /** Starts on 127.0.0.1 with a fresh, empty data folder; port 0 takes a free port. Returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, Files.createTempDirectory("stub-server"));
    }

    public static synchronized int start(int port, Path dataDir) throws IOException {
        if (server != null) throw new IllegalStateException("already started on " + baseUrl());
        Store store = new Store(dataDir);
        writeDefaultPage(store, "use.htm", "Terms of use");
        writeDefaultPage(store, "privacy.htm", "Privacy policy");
        api = new Api(store);
        api.decoder = decoder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        api = null;
    }

    /** The address the app's Retrofit base URL (and its web and download hosts) should take, with the ending "/". */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data folder of the running server. */
    public static synchronized Path dataDir() {
        return api.store.dir;
    }

    /** Sets the reader of the protobuf bodies (see ProtoDecoder); takes effect now and for later starts. */
    public static synchronized void setProtoDecoder(ProtoDecoder d) {
        decoder = d;
        if (api != null) api.decoder = d;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "target/stub-server");
        start(port, data);
        System.out.println("stand-in server at " + baseUrl() + " data " + data.toAbsolutePath());
    }

    private static void writeDefaultPage(Store store, String name, String title) throws IOException {
        Path page = store.files().resolve(name);
        if (!Files.exists(page)) {
            Files.writeString(page, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>Served by the stand-in server; put the real page at files/" + name
                    + " in its data folder.</p></body></html>");
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Api a = api;
            if (a == null) return;
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, a.store.files(), URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(ex);
            Api.Handler h = a.route(req);
            if (h == null) {
                log(req, 404);
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject env = new JsonObject();
            try {
                JsonElement data = GSON.toJsonTree(h.handle(req));
                env.addProperty("code", 1);
                env.addProperty("msg", "ok");
                if (!data.isJsonNull()) env.add("data", data);
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            }
            log(req, env.get("code").getAsInt());
            byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void log(Req req, int code) {
        System.out.println("[stand-in server] " + req.method + " " + req.path + " -> " + code);
    }

    private static void serveFile(HttpExchange ex, Path root, String rel) throws IOException {
        Path f = root.resolve(rel).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String n = f.getFileName().toString().toLowerCase();
        String type = n.endsWith(".htm") || n.endsWith(".html") ? "text/html;charset=UTF-8"
                : n.endsWith(".csv") ? "text/csv;charset=UTF-8"
                : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, Files.size(f));
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f, os);
        }
    }

    /** A refusal: answered as the envelope with code (0 unless given) and this message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(0, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An uploaded multipart file. */
    record Upload(String filename, byte[] data) {
    }

    /** One request: query, form and multipart text fields together in params; files in uploads; the raw body. */
    static final class Req {
        private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile("(?i)\\bfilename=\"([^\"]*)\"");

        final String method;
        final String path;
        final String host;
        final byte[] body;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) return;
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) parseMultipart(m.group(1));
            }
        }

        /** The server's own address as the client reached it, for the URLs of served files. */
        String fileUrl(Path relToData) {
            return "http://" + host + "/" + relToData.toString().replace('\\', '/');
        }

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail("missing parameter " + name);
            return v;
        }

        long lng(String name) {
            try {
                return Long.parseLong(need(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail("parameter " + name + " is not a number");
            }
        }

        List<String> all(String name) {
            return params.getOrDefault(name, List.of());
        }

        JsonElement json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail("the body is not JSON");
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = {'\r', '\n', '\r', '\n'};
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int headEnd = indexOf(body, blank, start);
                if (headEnd < 0) break;
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher name = NAME.matcher(head);
                Matcher file = FILENAME.matcher(head);
                if (name.find()) {
                    if (file.find()) uploads.put(name.group(1), new Upload(file.group(1), data));
                    else params.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                            .add(new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    if (a[i + j] != b[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
