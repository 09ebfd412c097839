// Stand-in for the app's backend (stubs/server): an HTTP server on 127.0.0.1 with start/stop and a few hooks for tests; state and logic in Backend, Accounts, Work.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Backend backend;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Path dir = findDir();
        backend = new Backend(dir, baseUrl(), Files.createTempDirectory("stub-server-files"));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the port (0 = a free one) with a fresh state read from stubs/server/seed.json. */
    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops serving and deletes the stored uploads. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] stored = backend.files.toFile().listFiles();
        if (stored != null) for (File f : stored) f.delete();
        backend.files.toFile().delete();
    }

    /** A new desktop-login key, as a desktop client showing its login QR code would get one. */
    public String createDesktopLoginKey() {
        return backend.createDesktopLoginKey();
    }

    /** The account id that confirmed a desktop-login key, or null. */
    public String desktopLoginAccount(String key) {
        return backend.desktopLoginAccount(key);
    }

    /** The last SMS code sent to a phone (also written to the log as "[sms] ..."), or null. */
    public String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    /** Ends every session, so the next request of any app answers code 410. */
    public void expireSessions() {
        backend.expireSessions();
    }

    public static void main(String[] args) {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[server] listening on " + s.baseUrl() + " (seed account 13800000000 / Test1234)");
    }

    private static Path findDir() {
        String p = System.getProperty("stub.server.dir");
        if (p != null) return Path.of(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.isFile()) return f.getParentFile().toPath();
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dstub.server.dir)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("GET".equals(ex.getRequestMethod()) && !path.startsWith("/im/")) {
                Path f = backend.file(path);
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(f.toString()), Files.readAllBytes(f));
                return;
            }
            if (type != null && type.startsWith("application/x-www-form-urlencoded") && (body.length == 0 || body[0] != '{')) {
                query.putAll(form(new String(body, StandardCharsets.UTF_8)));
                body = new byte[0];
            }
            Backend.Reply r = backend.call(path, ex.getRequestHeaders().getFirst("token"), query, type, body);
            send(ex, r.status, "application/json; charset=utf-8", r.json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }
}
