// Stand-in for the app's backend: a small HTTP server on port 8080 answering the app's /api/<action> calls.
// It listens on the address the app's host names resolve to (stubs/hosts: 127.0.0.1).
package parkingbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    /**
     * AppTestSupport attaches a handler to the logger of this same name and reads the SMS codes
     * that Store logs through it, so renaming this logger breaks the screen tests.
     */
    static final Logger LOG = Logger.getLogger("parkingbackend");
    private static BackendServer running;

    private final File dir;
    private final Store store;

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            running = new BackendServer(new File(System.getProperty("parking.backend.dir", "stubs/backend")));
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private BackendServer(File dir) {
        this.dir = dir;
        try (Reader r = Files.newBufferedReader(new File(dir, "seed.json").toPath(), UTF_8)) {
            store = new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in: cannot read " + new File(dir, "seed.json").getAbsolutePath(), e);
        }
        HttpServer http;
        InetSocketAddress address = new InetSocketAddress("parking.example", 8080);
        try {
            http = HttpServer.create(address, 0);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in: " + address + " is taken by another process", e);
        }
        http.createContext("/", this::handle);
        http.start();
        LOG.info("Backend stand-in listening on " + address);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            // the raw text: a leading "//api/..." would otherwise parse as a host name
            String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/{2,}", "/");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/api/")) {
                String action = path.substring(5);
                LOG.info("action " + action);
                send(ex, 200, "application/json;charset=utf-8", envelope(action, ex.getRequestHeaders().getFirst("Content-Type"), in));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, "request failed", e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(String action, String contentType, byte[] in) {
        String code = "0000000", msg = "成功";
        JsonElement body;
        try {
            synchronized (store) {
                body = "uploadFile".equals(action) ? store.upload(contentType, in) : store.act(action, form(new String(in, UTF_8)));
            }
        } catch (Store.Refusal r) {
            code = r.code;
            msg = r.getMessage();
            body = new JsonPrimitive("");
        }
        JsonObject head = new JsonObject();
        head.addProperty("respCode", code);
        head.addProperty("respContent", msg);
        JsonObject env = new JsonObject();
        env.add("head", head);
        env.add("body", body);
        return env.toString().getBytes(UTF_8);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(name);
        }
        File shipped = new File(dir, "files/" + name);
        if (data == null && name.matches("[\\w-]+\\.\\w+") && shipped.isFile()) {
            data = Files.readAllBytes(shipped.toPath());
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> p = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        ex.getResponseBody().write(data);
    }
}
