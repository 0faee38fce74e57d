// Build step run by the POM as a single-file Java program (java src/build/AndroidPrep.java key=value ...).
// It does what Maven cannot do with AARs:
//  1. explodes every AAR listed by dependency:build-classpath and copies the entries of its
//     classes.jar and libs/*.jar into target/classes (runtime AARs) or target/test-classes
//     (test-only AARs), so that they are on the compile and test class path; it reports entries
//     that two AARs both ship;
//  2. merges the library manifests' components into the app manifest (a small subset of the
//     manifest merger: components, permissions, ${applicationId}, meta-data of same-named
//     components, tools:node="remove");
//  3. runs aapt: R.java for the app and for every library package that has an R.txt
//     (--extra-packages), and the binary resource APK;
//  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider", "uses-library");
    static final Set<String> TOP_LEVEL = Set.of("uses-permission", "uses-permission-sdk-23", "permission", "uses-feature", "queries");

    record Lib(String name, Path dir, String pkg, boolean test) {}

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        Path base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath();
        Path target = base.resolve(o.getOrDefault("target", "target"));
        Path out = target.resolve("android");
        Path classesMain = target.resolve("classes"), classesTest = target.resolve("test-classes");
        Path genR = target.resolve("generated-sources/r");
        Files.createDirectories(out);

        // 0. the sources that are built: src/main/java less the pom's exclusion list (files not yet in the build)
        Path srcIn = base.resolve("src/main/java"), srcOut = target.resolve("main-src");
        Set<String> excluded = new HashSet<>();
        for (String e : o.getOrDefault("exclude", "").split("[,\\s]+")) if (!e.isBlank()) excluded.add(e.trim());
        deleteTree(srcOut);
        try (var s = Files.walk(srcIn)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = srcIn.relativize(p).toString().replace('\\', '/');
                String dir = rel.contains("/") ? rel.substring(0, rel.lastIndexOf('/') + 1) + "*" : "*";
                if (excluded.contains(rel) || excluded.contains(dir)) continue;
                Path t = srcOut.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
            }
        }

        List<Path> mainAars = readList(target.resolve(o.getOrDefault("aarsMain", "android/aars-main.txt")));
        List<Path> allAars = readList(target.resolve(o.getOrDefault("aarsAll", "android/aars-all.txt")));
        List<Path> testAars = new ArrayList<>(allAars);
        testAars.removeAll(mainAars);

        // 1. explode AARs, copy classes
        long t0 = System.nanoTime();
        Map<String, String> owner = new HashMap<>();
        Map<String, List<String>> dups = new TreeMap<>();
        List<Lib> libs = new ArrayList<>();
        int n = 0;
        for (Path aar : mainAars) libs.add(explode(aar, n++, target.resolve("aar"), classesMain, false, owner, dups));
        for (Path aar : testAars) libs.add(explode(aar, n++, target.resolve("aar"), classesTest, true, owner, dups));
        int classDups = 0;
        for (var e : dups.entrySet()) {
            if (e.getKey().endsWith(".class")) classDups++;
            System.out.println("[android-prep] WARNING: " + e.getKey() + " is in " + e.getValue() + " (first one kept)");
        }
        System.out.printf("[android-prep] %d AARs (%d main, %d test-only), %d class-path entries, %d duplicate classes, %d ms%n",
                libs.size(), mainAars.size(), testAars.size(), owner.size(), classDups, (System.nanoTime() - t0) / 1_000_000);
        if (classDups > 0 && Boolean.parseBoolean(o.getOrDefault("failOnDuplicateClasses", "true")))
            throw new IllegalStateException(classDups + " classes are shipped by more than one AAR, see above");

        // 2. manifest
        Path appManifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path merged = out.resolve("AndroidManifest.xml");
        String appPkg = mergeManifests(appManifest, libs, merged);

        // assets: app first, then libraries (first copy wins)
        Path assets = out.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        copyTree(base.resolve(o.getOrDefault("assets", "src/main/assets")), assets);
        for (Lib l : libs) copyTree(l.dir.resolve("assets"), assets);

        // 3. aapt (Debian's aapt is aapt1 from Android 10: no <id name=.../> shorthand, and
        //    framework-res.apk is API 29, so android: attributes added later (e.g. android:lStar) are unknown)
        Set<String> fwAttrs = frameworkAttrs(o.getOrDefault("aapt", "aapt"),
                o.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
        for (Lib l : libs) fixResources(l.dir.resolve("res"), fwAttrs);
        deleteTree(genR);
        Files.createDirectories(genR);
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(),
                "-I", o.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"),
                "-A", assets.toString(),
                "-J", genR.toString(),
                "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        Set<String> extra = new TreeSet<>();
        for (Lib l : libs) {
            Path res = l.dir.resolve("res");
            if (Files.isDirectory(res) && !isEmptyDir(res)) { cmd.add("-S"); cmd.add(res.toString()); }
            Path rtxt = l.dir.resolve("R.txt");
            if (l.pkg != null && !l.pkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0) extra.add(l.pkg);
        }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        t0 = System.nanoTime();
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
        System.out.printf("[android-prep] aapt: R for %s + %d library packages, %d ms%n", appPkg, extra.size(), (System.nanoTime() - t0) / 1_000_000);

        // 4. Robolectric's binary-resources configuration (what AGP writes for includeAndroidResources)
        Path cfg = classesTest.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", merged.toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_resource_apk", out.resolve("resources.ap_").toString());
        props.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by src/build/AndroidPrep.java"); }
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> r = new ArrayList<>();
        if (!Files.exists(f)) return r;
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return r;
        for (String e : s.split(File.pathSeparator)) r.add(Paths.get(e.trim()));
        return r;
    }

    static Lib explode(Path aar, int idx, Path root, Path classesOut, boolean test,
                       Map<String, String> owner, Map<String, List<String>> dups) throws Exception {
        String file = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String name = String.format("%03d-%s", idx, file);
        Path dir = root.resolve(name);
        Path stamp = dir.resolve(".exploded");
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path t = dir.resolve(e.getName()).normalize();
                    if (!t.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Files.writeString(stamp, aar.toString());
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libsDir = dir.resolve("libs");
        if (Files.isDirectory(libsDir))
            try (var s = Files.list(libsDir)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String en = e.getName();
                    if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.startsWith("META-INF/") && (en.endsWith(".SF") || en.endsWith(".RSA"))) continue;
                    String prev = owner.putIfAbsent(en, file);
                    if (prev != null) {
                        if (!prev.equals(file)) dups.computeIfAbsent(en, k -> new ArrayList<>(List.of(prev))).add(file);
                        continue;
                    }
                    Path t = classesOut.resolve(en).normalize();
                    if (!t.startsWith(classesOut)) throw new IOException("bad entry " + en);
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        String pkg = null;
        Path mf = dir.resolve("AndroidManifest.xml");
        if (Files.exists(mf)) pkg = parse(mf).getDocumentElement().getAttribute("package");
        return new Lib(file, dir, pkg == null || pkg.isEmpty() ? null : pkg, test);
    }

    // ---- resource fix-ups for aapt1 ----

    static Set<String> frameworkAttrs(String aapt, String frameworkRes) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed: " + out);
        Set<String> s = new HashSet<>();
        var m = java.util.regex.Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(out);
        while (m.find()) s.add(m.group(1));
        return s;
    }

    static final java.util.regex.Pattern ID_TAG = java.util.regex.Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final java.util.regex.Pattern ANDROID_ATTR_DECL = java.util.regex.Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    static final java.util.regex.Pattern ANDROID_STYLE_ITEM = java.util.regex.Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    static final java.util.regex.Pattern ANDROID_XML_ATTR = java.util.regex.Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

    static void fixResources(Path res, Set<String> fwAttrs) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String in = Files.readString(f), t = in;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    t = drop(ANDROID_ATTR_DECL, t, fwAttrs);
                    t = drop(ANDROID_STYLE_ITEM, t, fwAttrs);
                } else {
                    t = drop(ANDROID_XML_ATTR, t, fwAttrs);
                }
                if (!t.equals(in)) Files.writeString(f, t);
            }
        }
    }

    static String drop(java.util.regex.Pattern p, String text, Set<String> keep) {
        var m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, keep.contains(m.group(1)) ? java.util.regex.Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- manifest merging (subset) ----

    static String mergeManifests(Path appManifest, List<Lib> libs, Path outFile) throws Exception {
        Document doc = parse(appManifest);
        Element manifest = doc.getDocumentElement();
        String appPkg = manifest.getAttribute("package");
        Element app = firstChild(manifest, "application");
        if (app == null) { app = doc.createElement("application"); manifest.appendChild(app); }
        resolveNames(app, appPkg);
        replacePlaceholders(manifest, appPkg);

        for (Lib l : libs) {
            Path mf = l.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            Element lm = parse(mf).getDocumentElement();
            String libPkg = lm.getAttribute("package");
            for (Element top : children(lm)) {
                if (TOP_LEVEL.contains(top.getTagName())) {
                    String nm = top.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appPkg);
                    if (!top.getTagName().equals("queries") && findChild(manifest, top.getTagName(), nm) != null) continue;
                    Element imp = (Element) doc.importNode(top, true);
                    replacePlaceholders(imp, appPkg);
                    manifest.insertBefore(imp, app);
                } else if (top.getTagName().equals("application")) {
                    resolveNames(top, libPkg);
                    for (Element comp : children(top)) {
                        if (!COMPONENTS.contains(comp.getTagName())) continue;
                        String nm = comp.getAttributeNS(ANDROID_NS, "name");
                        Element existing = findChild(app, comp.getTagName(), nm);
                        if (existing == null) {
                            Element imp = (Element) doc.importNode(comp, true);
                            replacePlaceholders(imp, appPkg);
                            app.appendChild(imp);
                        } else {
                            // same component from several libraries (androidx.startup's InitializationProvider):
                            // keep one element, union of its <meta-data>
                            for (Element md : children(comp)) {
                                if (!md.getTagName().equals("meta-data")) continue;
                                if (findChild(existing, "meta-data", md.getAttributeNS(ANDROID_NS, "name")) != null) continue;
                                Element imp = (Element) doc.importNode(md, true);
                                replacePlaceholders(imp, appPkg);
                                existing.appendChild(imp);
                            }
                        }
                    }
                }
            }
        }
        applyRemovals(manifest);
        stripTools(manifest);
        stripBlankText(manifest);
        TransformerFactory tf = TransformerFactory.newInstance();
        var t = tf.newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
        try (OutputStream os = Files.newOutputStream(outFile)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
        return appPkg;
    }

    /** tools:node="remove" in the app manifest removes the same-named element merged in from a library. */
    static void applyRemovals(Element e) {
        for (Element c : children(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) {
                String nm = c.getAttributeNS(ANDROID_NS, "name");
                for (Element s : children(e))
                    if (s.getTagName().equals(c.getTagName()) && nm.equals(s.getAttributeNS(ANDROID_NS, "name"))) e.removeChild(s);
            } else {
                applyRemovals(c);
            }
        }
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue()) && "xmlns".equals(a.getPrefix()))
                e.removeAttributeNode(a);
        }
        for (Element c : children(e)) stripTools(c);
    }

    static void stripBlankText(Node n) {
        for (Node c = n.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
            else stripBlankText(c);
            c = next;
        }
    }

    static void resolveNames(Element application, String pkg) {
        if (application.hasAttributeNS(ANDROID_NS, "name"))
            application.setAttributeNS(ANDROID_NS, "android:name", fqcn(pkg, application.getAttributeNS(ANDROID_NS, "name")));
        for (Element c : children(application))
            if (COMPONENTS.contains(c.getTagName()) && !c.getTagName().equals("uses-library") && c.hasAttributeNS(ANDROID_NS, "name"))
                c.setAttributeNS(ANDROID_NS, "android:name", fqcn(pkg, c.getAttributeNS(ANDROID_NS, "name")));
    }

    static String fqcn(String pkg, String n) {
        if (n.startsWith(".")) return pkg + n;
        if (!n.contains(".")) return pkg + "." + n;
        return n;
    }

    static void replacePlaceholders(Element e, String appPkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appPkg));
        }
        for (Element c : children(e)) replacePlaceholders(c, appPkg);
    }

    static Element findChild(Element parent, String tag, String androidName) {
        for (Element c : children(parent))
            if (c.getTagName().equals(tag) && androidName.equals(c.getAttributeNS(ANDROID_NS, "name"))) return c;
        return null;
    }

    static Element firstChild(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element el) r.add(el);
        return r;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f.toFile());
    }

    // ---- files ----

    static boolean isEmptyDir(Path d) throws IOException {
        try (var s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (var s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else if (!Files.exists(t)) Files.copy(p, t);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (var s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
