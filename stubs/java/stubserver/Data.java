// Part of the stand-in for the MTAS server used by tests and the start command (see StubServer.java).
package stubserver;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.stream.Stream;

/** A snapshot of the data folder (see stubs/README.md for the layout), read afresh for each request. */
final class Data {
    record User(long id, String username, String accessKey, String displayName, boolean admin) {}

    record Release(long id, long versionCode, String versionName, String notes, String signerSha256,
                   int minSdk, int targetSdk, List<String> abis, String createdAt, Path apk, long size, String sha256) {}

    /** Releases are sorted newest first (highest versionCode first). */
    record App(String packageName, String name, String description, Path icon, List<Release> releases) {
        Release latest() {
            return releases.isEmpty() ? null : releases.get(0);
        }

        Release release(long id) {
            return releases.stream().filter(r -> r.id() == id).findFirst().orElse(null);
        }
    }

    record Feedback(long id, String packageName, Long versionCode, String versionName, String kind, String body,
                    String status, String adminNote, String resolvedInVersionName, String author, String createdAt) {}

    final String serverName;
    final Map<String, User> users = new TreeMap<>();
    final Map<String, App> apps = new TreeMap<>();

    private Data(String serverName) {
        this.serverName = serverName;
    }

    static Data load(Path dir) throws IOException {
        Data data = new Data(props(dir.resolve("server.properties")).getProperty("name", "MTAS").trim());
        for (Path f : list(dir.resolve("users"), ".properties")) {
            Properties p = props(f);
            String username = baseName(f);
            data.users.put(username, new User(num(p, "id", f), username, req(p, "accessKey", f),
                    p.getProperty("displayName", username).trim(), Boolean.parseBoolean(p.getProperty("isAdmin", "false").trim())));
        }
        for (Path appDir : list(dir.resolve("apps"), "")) {
            Path meta = appDir.resolve("app.properties");
            if (!Files.isRegularFile(meta)) continue;
            Properties p = props(meta);
            List<Release> releases = new ArrayList<>();
            Path relDir = appDir.resolve("releases");
            for (Path f : list(relDir, ".properties")) releases.add(release(relDir, f));
            releases.sort(Comparator.comparingLong(Release::versionCode).reversed());
            Path icon = appDir.resolve("icon.png");
            String pkg = appDir.getFileName().toString();
            data.apps.put(pkg, new App(pkg, p.getProperty("name", pkg).trim(), p.getProperty("description", "").trim(),
                    Files.isRegularFile(icon) ? icon : null, List.copyOf(releases)));
        }
        return data;
    }

    private static Release release(Path relDir, Path f) throws IOException {
        Properties p = props(f);
        Path apk = relDir.resolve(req(p, "apk", f));
        if (!Files.isRegularFile(apk)) throw new IOException("APK file missing: " + apk);
        String abis = p.getProperty("abis", "").trim();
        return new Release(num(p, "id", f), num(p, "versionCode", f), req(p, "versionName", f),
                p.getProperty("notes", "").trim(), blankToNull(p.getProperty("signerSha256")),
                (int) num(p, "minSdk", f), (int) num(p, "targetSdk", f),
                abis.isEmpty() ? List.of() : Arrays.stream(abis.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList(),
                req(p, "createdAt", f), apk, Files.size(apk), sha256(apk));
    }

    /** The initial feedback entries in feedback/ (file name = id); read once when the server starts. */
    static List<Feedback> initialFeedback(Path dir) throws IOException {
        List<Feedback> out = new ArrayList<>();
        for (Path f : list(dir.resolve("feedback"), ".properties")) {
            Properties p = props(f);
            String vc = blankToNull(p.getProperty("versionCode"));
            long id;
            try {
                id = Long.parseLong(baseName(f));
            } catch (NumberFormatException e) {
                throw new IOException("Feedback file name must be its numeric id: " + f);
            }
            out.add(new Feedback(id, req(p, "app", f), vc == null ? null : Long.valueOf(vc),
                    blankToNull(p.getProperty("versionName")), req(p, "kind", f), req(p, "body", f),
                    p.getProperty("status", "open").trim(), blankToNull(p.getProperty("adminNote")),
                    blankToNull(p.getProperty("resolvedInVersionName")), req(p, "author", f), req(p, "createdAt", f)));
        }
        return out;
    }

    static String sha256(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[16384];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return HexFormat.of().formatHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Entries of a folder whose names end with suffix, sorted; an absent folder is empty. */
    private static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(x -> x.getFileName().toString().endsWith(suffix) && !x.getFileName().toString().startsWith("."))
                    .sorted().toList();
        }
    }

    private static Properties props(Path file) throws IOException {
        Properties p = new Properties();
        if (!Files.isRegularFile(file)) return p;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return p;
    }

    private static String req(Properties p, String key, Path file) throws IOException {
        String v = blankToNull(p.getProperty(key));
        if (v == null) throw new IOException("Missing '" + key + "' in " + file);
        return v;
    }

    private static long num(Properties p, String key, Path file) throws IOException {
        try {
            return Long.parseLong(req(p, key, file));
        } catch (NumberFormatException e) {
            throw new IOException("'" + key + "' is not a whole number in " + file);
        }
    }

    private static String baseName(Path f) {
        String n = f.getFileName().toString();
        return n.substring(0, n.lastIndexOf('.'));
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }
}
