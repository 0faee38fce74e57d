/*
 * Stand-in for the MTAS app-distribution server, used by the tests and by the start command.
 * It is not the real server: a small local replacement, written from what the MTAS client needs,
 * that serves the apps, users and feedback described by a data folder (default stubs/data; see
 * stubs/README.md). Plain Java 17 on the JDK's com.sun.net.httpserver; binds 127.0.0.1 only.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.temporal.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.*;

public final class StubServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,18})-(\\d{0,18})");
    private static final String JSON = "application/json; charset=utf-8";
    private static final String APK = "application/vnd.android.package-archive";

    private final Path dataDir;
    private final HttpServer http;
    private final ExecutorService pool;
    /** Signed-in sessions: token -> username. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** All feedback, in memory, by id. */
    private final ConcurrentSkipListMap<Long, Data.Feedback> feedback = new ConcurrentSkipListMap<>();
    private final AtomicLong nextFeedbackId;

    /** An error answered as {"error":{"message":...}} with the given status. */
    private static final class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        Data.load(dataDir); // fail early on a broken data folder
        for (Data.Feedback f : Data.initialFeedback(dataDir)) feedback.put(f.id(), f);
        nextFeedbackId = new AtomicLong(feedback.isEmpty() ? 1 : feedback.lastKey() + 1);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mtas-stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 serving dataDir; port 0 picks a free port. */
    public static StubServer start(Path dataDir, int port) throws IOException {
        if (!Files.isDirectory(dataDir)) throw new IOException("Data folder not found: " + dataDir);
        return new StubServer(dataDir.toAbsolutePath(), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer server = start(dir, port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println(server.url());
        System.out.flush();
        System.err.println("MTAS stub server serving " + server.dataDir + " (Ctrl-C to stop)");
        stopped.await();
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) {
        try {
            route(ex);
        } catch (HttpError e) {
            sendError(ex, e.status, e.getMessage());
        } catch (IllegalArgumentException e) {
            sendError(ex, 400, e.getMessage());
        } catch (Exception e) {
            if (ex.getResponseCode() == -1) { // nothing sent yet: a server-side problem (e.g. bad data)
                System.err.println("MTAS stub server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
                sendError(ex, 500, "Stub server error: " + e.getMessage());
            } // else the client went away mid-response; nothing to do
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws Exception {
        List<String> segments = new ArrayList<>();
        for (String part : ex.getRequestURI().getRawPath().split("/")) {
            if (!part.isEmpty()) segments.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
        }
        if (segments.size() < 3 || !segments.get(0).equals("api") || !segments.get(1).equals("v1")) throw new HttpError(404, "Not found");
        segments = segments.subList(2, segments.size());
        String path = String.join("/", segments), method = ex.getRequestMethod();
        Data data = Data.load(dataDir);
        if (path.equals("server")) {
            allow(method, "GET");
            sendJson(ex, 200, map("app", "mtas", "name", data.serverName, "version", "1.0",
                    "client", map("packageName", "com.daltenex.mtas")));
            return;
        } else if (path.equals("auth/login")) {
            allow(method, "POST");
            login(ex, data);
            return;
        }
        Data.User user = auth(ex, data);
        if (path.equals("auth/logout")) {
            allow(method, "POST");
            tokens.remove(ex.getRequestHeaders().getFirst("Authorization").substring(7).trim());
            ex.sendResponseHeaders(204, -1);
        } else if (path.equals("apps")) {
            allow(method, "GET");
            sendJson(ex, 200, map("apps", data.apps.values().stream().map(StubServer::summary).toList()));
        } else if (segments.size() == 2 && segments.get(0).equals("feedback")) {
            allow(method, "DELETE");
            Data.Feedback f = feedback.get(parseId(segments.get(1)));
            if (f == null) throw new HttpError(404, "Unknown feedback: " + segments.get(1));
            if (!user.admin() && !user.username().equals(f.author())) throw new HttpError(403, "You can only delete your own feedback");
            feedback.remove(f.id());
            ex.sendResponseHeaders(204, -1);
        } else if (segments.size() >= 2 && segments.get(0).equals("apps")) {
            Data.App app = data.apps.get(segments.get(1));
            if (app == null) throw new HttpError(404, "Unknown app: " + segments.get(1));
            String rest = String.join("/", segments.subList(2, segments.size()));
            if (rest.isEmpty()) {
                allow(method, "GET");
                sendJson(ex, 200, map("app", summary(app), "releases", app.releases().stream().map(r -> release(app, r)).toList()));
            } else if (rest.equals("icon")) {
                allow(method, "GET");
                if (app.icon() == null) throw new HttpError(404, "This app has no icon");
                send(ex, 200, "image/png", Files.readAllBytes(app.icon()));
            } else if (rest.equals("feedback") && method.equals("GET")) {
                sendJson(ex, 200, map("feedback", feedback.descendingMap().values().stream()
                        .filter(f -> f.packageName().equals(app.packageName()))
                        .filter(f -> user.admin() || user.username().equals(f.author()))
                        .map(StubServer::feedbackJson).toList()));
            } else if (rest.equals("feedback")) {
                allow(method, "POST");
                addFeedback(ex, user, app);
            } else if (segments.size() == 5 && segments.get(2).equals("releases") && segments.get(4).equals("apk")) {
                allow(method, "GET");
                Data.Release r = app.release(parseId(segments.get(3)));
                if (r == null) throw new HttpError(404, "Unknown release: " + segments.get(3));
                sendApk(ex, r);
            } else {
                throw new HttpError(404, "Not found");
            }
        } else {
            throw new HttpError(404, "Not found");
        }
    }

    private static void allow(String method, String allowed) throws HttpError {
        if (!method.equals(allowed)) throw new HttpError(405, "Method " + method + " not allowed here");
    }

    private static long parseId(String s) throws HttpError {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Not found: " + s);
        }
    }

    /** The signed-in user for the request's "Authorization: Bearer <token>", or a 401. */
    private Data.User auth(HttpExchange ex, Data data) throws HttpError {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7) || h.substring(7).isBlank()) {
            throw new HttpError(401, "Sign-in required");
        }
        String username = tokens.get(h.substring(7).trim());
        Data.User user = username == null ? null : data.users.get(username);
        if (user == null) throw new HttpError(401, "Session expired or invalid; please sign in again");
        return user;
    }

    private void login(HttpExchange ex, Data data) throws Exception {
        Map<?, ?> body = readBody(ex);
        Data.User user = body.get("username") instanceof String u ? data.users.get(u.trim()) : null;
        String key = body.get("accessKey") instanceof String k ? k : "";
        if (user == null || !MessageDigest.isEqual(user.accessKey().getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8))) {
            throw new HttpError(401, "Unknown username or access key");
        }
        byte[] raw = new byte[32];
        RANDOM.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        tokens.put(token, user.username());
        sendJson(ex, 200, map("token", token, "user", map("id", user.id(), "username", user.username(),
                "displayName", user.displayName(), "isAdmin", user.admin()), "serverName", data.serverName));
    }

    private void logout(HttpExchange ex) throws Exception {
        auth(ex, Data.load(dataDir));
        tokens.remove(ex.getRequestHeaders().getFirst("Authorization").substring(7).trim());
        ex.sendResponseHeaders(204, -1);
    }

    private void listApps(HttpExchange ex) throws Exception {
        Data data = Data.load(dataDir);
        auth(ex, data);
        sendJson(ex, 200, map("apps", data.apps.values().stream().map(StubServer::summary).toList()));
    }

    private void addFeedback(HttpExchange ex, Data.User user, Data.App app) throws Exception {
        Map<?, ?> body = readBody(ex);
        String kind = body.get("kind") instanceof String k ? k : "";
        if (!kind.equals("bug") && !kind.equals("idea")) throw new HttpError(400, "kind must be \"bug\" or \"idea\"");
        String text = body.get("body") instanceof String b ? b.trim() : "";
        if (text.isEmpty()) throw new HttpError(400, "Feedback text must not be empty");
        Data.Release r = null;
        if (body.get("releaseId") != null) {
            if (!(body.get("releaseId") instanceof Long id)) throw new HttpError(400, "releaseId must be a whole number");
            r = app.release(id);
            if (r == null) throw new HttpError(400, "Unknown release for this app: " + id);
        }
        Data.Feedback f = new Data.Feedback(nextFeedbackId.getAndIncrement(), app.packageName(),
                r == null ? null : r.versionCode(), r == null ? null : r.versionName(), kind, text, "open", null, null,
                user.username(), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        feedback.put(f.id(), f);
        sendJson(ex, 201, map("feedback", feedbackJson(f)));
    }

    /** Sends the APK, honouring "Range: bytes=N-" (and N-M) with If-Range checked against the ETag. */
    private static void sendApk(HttpExchange ex, Data.Release r) throws IOException {
        long len = Files.size(r.apk());
        String etag = "\"" + r.sha256() + "\"";
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", APK);
        h.set("ETag", etag);
        h.set("Accept-Ranges", "bytes");
        long from = 0, to = len - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        String ifRange = ex.getRequestHeaders().getFirst("If-Range");
        if (range != null && (ifRange == null || ifRange.trim().equals(etag))) {
            Matcher m = RANGE.matcher(range.trim());
            // Only the single-range forms "bytes=N-" and "bytes=N-M" match RANGE. A suffix range
            // such as "bytes=-500", or a comma list of ranges, fails the match, so the whole file
            // goes out with status 200. HTTP allows this, since a server may ignore a Range
            // header.
            if (m.matches()) {
                long start = Long.parseLong(m.group(1));
                long end = m.group(2).isEmpty() ? len - 1 : Math.min(Long.parseLong(m.group(2)), len - 1);
                if (start >= len) {
                    h.set("Content-Range", "bytes */" + len);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                if (end >= start) { // otherwise the range is invalid and ignored
                    from = start;
                    to = end;
                    status = 206;
                    h.set("Content-Range", "bytes " + from + "-" + to + "/" + len);
                }
            }
        }
        long count = to - from + 1;
        ex.sendResponseHeaders(status, count > 0 ? count : -1);
        if (count <= 0) return;
        try (RandomAccessFile file = new RandomAccessFile(r.apk().toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            file.seek(from);
            byte[] buf = new byte[16384];
            while (count > 0) {
                int got = file.read(buf, 0, (int) Math.min(buf.length, count));
                if (got < 0) throw new IOException("APK file shrank while sending: " + r.apk());
                out.write(buf, 0, got);
                count -= got;
            }
        }
    }

    // ---- JSON shapes ----

    private static Map<String, Object> summary(Data.App app) {
        Data.Release latest = app.latest();
        return map("packageName", app.packageName(), "name", app.name(), "description", app.description(),
                "iconUrl", app.icon() == null ? null : "/api/v1/apps/" + app.packageName() + "/icon",
                "latest", latest == null ? null : release(app, latest), "releaseCount", app.releases().size());
    }

    private static Map<String, Object> release(Data.App app, Data.Release r) {
        return map("id", r.id(), "versionCode", r.versionCode(), "versionName", r.versionName(), "notes", r.notes(),
                "size", r.size(), "sha256", r.sha256(), "signerSha256", r.signerSha256(), "minSdk", r.minSdk(),
                "targetSdk", r.targetSdk(), "abis", r.abis(), "createdAt", r.createdAt(),
                "downloadUrl", "/api/v1/apps/" + app.packageName() + "/releases/" + r.id() + "/apk");
    }

    private static Map<String, Object> feedbackJson(Data.Feedback f) {
        return map("id", f.id(), "versionCode", f.versionCode(), "versionName", f.versionName(), "kind", f.kind(),
                "body", f.body(), "status", f.status(), "adminNote", f.adminNote(),
                "resolvedInVersionName", f.resolvedInVersionName(), "author", f.author(), "createdAt", f.createdAt());
    }

    /** An ordered map from alternating keys and values (values may be null). */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- I/O helpers ----

    private static Map<?, ?> readBody(HttpExchange ex) throws IOException, HttpError {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object v;
        try {
            v = Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "Request body is not valid JSON: " + e.getMessage());
        }
        if (!(v instanceof Map<?, ?> m)) throw new HttpError(400, "Request body must be a JSON object");
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, JSON, Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendError(HttpExchange ex, int status, String message) {
        try {
            sendJson(ex, status, map("error", map("message", message == null ? "Error" : message)));
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
