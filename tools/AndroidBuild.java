/*
 * The part of an Android Gradle build that Maven lacks, run by exec-maven-plugin in generate-sources:
 * copies the app's sources (less the temporary left-out list), unpacks the AARs' classes into
 * target/classes, makes their resources fit Debian's aapt2 and framework-res (API 29), merges the
 * libraries' providers into the manifest, links the resources into target/resources.ap_ and writes
 * R for the app and a thin R (inner classes extending the app's) for every other package.
 * Usage: java tools/AndroidBuild.java <basedir> <target dir> <framework-res.apk>
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs as one linear pass from main, and its order matters. The static base, target and
 * frameworkRes fields are set once at the start and read by every later step. frameworkRes must be
 * filled from the framework APK before any library resource is rewritten. The final aapt2 link
 * must finish before its generated app R is read back and reshaped. Per-library work is cached
 * under the target directory by .done marker files and by compiled zips that already exist, so a
 * rerun redoes only the app's resources, the merged manifest, the link and the R classes.
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "de.cyvevia.android.mdrsportimosten";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Resource folders with a -vN qualifier higher than this are dropped when library resources
     * are rewritten.
     */
    static final int MAX_API = 29;
    /**
     * These seed the set of packages that get a thin R, along with the package of every library
     * manifest.
     */
    static final String[] OWN_R_PACKAGES = {
        "de.cyvevia.framework.core", "de.cyvevia.framework.article", "de.cyvevia.framework.media.base",
        "de.cyvevia.framework.media.floating", "de.cyvevia.framework.media.fullscreen", "de.cyvevia.framework.media.inline",
        "de.cyvevia.framework.module", "de.cyvevia.framework.sharedinterfaces", "de.cyvevia.framework.webview"};

    static Path base, target;
    /**
     * Entries look like "attr/name" or "color/name", and only PUBLIC framework resources are kept.
     * If this set is empty, every android: attribute and reference in library resources is
     * stripped.
     */
    static Set<String> frameworkRes = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path frameworkApk = Paths.get(args[2]);
        copySources();
        readFrameworkResources(frameworkApk);
        List<Path> aars = new ArrayList<>();
        // aars.txt holds one list joined by the path separator; entries not ending in .aar, such
        // as plain jars, are ignored.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
        }
        // A TreeSet drops duplicate packages and gives the R files a stable, sorted order.
        Set<String> packages = new TreeSet<>(Arrays.asList(OWN_R_PACKAGES));
        List<Path> flats = new ArrayList<>();
        List<Element> providers = new ArrayList<>();
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        Map<String, Set<String>> services = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            // The marker is created only after unzip returns, so an extraction cut short leaves no
            // marker and is redone from scratch.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                Files.createFile(dir.resolve(".done"));
            }
            // All libraries unpack into one directory, so a later library's file with the same
            // name replaces an earlier one.
            for (Path jar : jarsOf(dir)) unpackClasses(jar, classes, services);
            Document manifest = parse(dir.resolve("AndroidManifest.xml"));
            // A manifest without a package attribute adds the empty string, which writeRClasses
            // skips.
            packages.add(manifest.getDocumentElement().getAttribute("package"));
            NodeList ps = manifest.getElementsByTagName("provider");
            for (int i = 0; i < ps.getLength(); i++) providers.add((Element) ps.item(i));
            if (Files.isDirectory(dir.resolve("res"))) {
                Path fixed = target.resolve("res").resolve(name);
                if (!Files.exists(fixed.resolve(".done"))) {
                    fixResources(dir.resolve("res"), fixed.resolve("res"));
                    Files.createFile(fixed.resolve(".done"));
                }
                Path flat = target.resolve("flat").resolve(name + ".zip");
                // A library's compiled zip is reused whenever it exists, while the app's zip is
                // deleted and rebuilt on every run.
                if (!Files.exists(flat)) compile(fixed.resolve("res"), flat);
                flats.add(flat);
            }
        }
        writeServices(classes, services);
        Collections.reverse(flats); // dependencies first, so dependents overlay them
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path flat = target.resolve("flat").resolve("app.zip");
            Files.deleteIfExists(flat);
            compile(appRes, flat);
            // Added after the reversal, so the app's resources come last and overlay every
            // library.
            flats.add(flat);
        }
        Path manifest = mergeManifest(providers);
        Path rDir = target.resolve("generated-sources/r");
        // Cleared first so R files for packages that are gone do not survive into the build.
        deleteTree(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
            "-I", frameworkApk.toString(), "--manifest", manifest.toString(), "--java", rDir.toString(),
            "--auto-add-overlay", "--no-version-vectors", "--no-version-transitions"));
        for (Path f : flats) { cmd.add("-R"); cmd.add(f.toString()); }
        // aapt2 writes the app's R.java under rDir, in the manifest's package, and writeRClasses
        // reads that file.
        run(cmd);
        writeRClasses(rDir, packages);
    }

    /** Sources of src/main/java less those on tools/left-out.txt (one path a line, relative to the repo). */
    static void copySources() throws IOException {
        Set<String> leftOut = new HashSet<>();
        Path list = base.resolve("tools/left-out.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) leftOut.add(l.trim());
        }
        Path src = base.resolve("src/main/java"), out = target.resolve("generated-sources/app");
        // Wiped first so a source that was deleted or newly left out does not linger, and
        // Files.copy below never meets an existing file.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The key is relative to the repository root, not to src/main/java, so list lines
                // look like src/main/java/a/B.java.
                if (leftOut.contains(base.relativize(f).toString())) continue;
                Path to = out.resolve(src.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static void readFrameworkResources(Path apk) throws Exception {
        // Standard error is merged into the one stream that is read, so unread error output cannot
        // stall the process.
        Process p = new ProcessBuilder("aapt2", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        // Matches an indented dump line such as "resource 0x… attr/theme PUBLIC" and keeps
        // "attr/theme"; lines without PUBLIC are skipped.
        Pattern res = Pattern.compile("^\\s+resource 0x\\w+ (\\S+)/(\\S+) PUBLIC");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = res.matcher(l);
                if (m.find()) frameworkRes.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // The main classes.jar comes first, then any jars under libs/; an AAR with neither yields
        // an empty list.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        }
        return jars;
    }

    static void unpackClasses(Path jar, Path classes, Map<String, Set<String>> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips module descriptors, multi-release variants and jar signature and manifest
                // files, so only plain classes and resources reach the shared tree.
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
                // Service files are not copied, since each jar would overwrite the last; their
                // lines are pooled instead, without duplicates and in first-seen order.
                if (n.startsWith("META-INF/services/")) {
                    String body = new String(in.readAllBytes());
                    Set<String> lines = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                    for (String l : body.split("\n")) if (!l.isBlank() && !l.startsWith("#")) lines.add(l.trim());
                    continue;
                }
                Path to = classes.resolve(n);
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void writeServices(Path classes, Map<String, Set<String>> services) throws IOException {
        Path own = base.resolve("src/main/resources/META-INF/services");
        for (Map.Entry<String, Set<String>> s : services.entrySet()) {
            Path to = classes.resolve(s.getKey());
            if (Files.exists(own.resolve(to.getFileName()))) continue; // the project's own list wins
            Files.createDirectories(to.getParent());
            // Each merged file lists one implementation per line and ends with a newline.
            Files.writeString(to, String.join("\n", s.getValue()) + "\n");
        }
    }

    // ---- resources ----

    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)$");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)");

    /** Rewrites a library's res/ so that aapt2 2.19 links it against API 29. */
    static void fixResources(Path from, Path to) throws Exception {
        // Macros are keyed as they appear in use, "@macro/name", so a plain lookup of an attribute
        // value or trimmed text finds them.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // The first pass gathers macros from every values folder before any file is rewritten,
        // because a layout may use a macro defined in a file walked later.
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Document d = parse(f);
                NodeList ms = d.getElementsByTagName("macro");
                for (int i = 0; i < ms.getLength(); i++) {
                    Element m = (Element) ms.item(i);
                    macros.put("@macro/" + m.getAttribute("name"), m.getTextContent().trim());
                }
            }
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSIONED.matcher(folder);
            // VERSIONED matches only a -vN suffix at the end of the folder name: values-v31 is
            // dropped, while values-v29 and drawable-v24 are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files and everything under raw are copied byte for byte, so raw XML is never
            // reparsed.
            if (!f.toString().endsWith(".xml") || folder.startsWith("raw")) { Files.copy(f, out); continue; }
            Document d = parse(f);
            fixElement(d.getDocumentElement(), macros, folder.startsWith("values"));
            write(d, out);
        }
    }

    /**
     * Returns false as soon as any android reference in the text names a resource missing from
     * frameworkRes.
     */
    static boolean knownAndroidRef(String text) {
        Matcher m = ANDROID_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!frameworkRes.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    static void fixElement(Element e, Map<String, String> macros, boolean values) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks the attributes backwards because removing one shifts the indexes of those after
        // it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String val = a.getValue();
            // The macro is expanded first, so the check below sees the expanded value.
            if (macros.containsKey(val)) a.setValue(val = macros.get(val));
            // && binds tighter than ||. An attribute is removed if it is an android: attribute
            // unknown to the framework, or if its value references any unknown framework resource,
            // such as ?android:newAttr.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkRes.contains("attr/" + a.getLocalName())
                || !knownAndroidRef(val)) {
                e.removeAttributeNode(a);
            }
        }
        List<Node> children = new ArrayList<>();
        // The children are snapshotted because removeChild would break a live sibling walk.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) children.add(c);
        for (Node c : children) {
            if (c.getNodeType() == Node.TEXT_NODE && macros.containsKey(c.getNodeValue().trim())) {
                c.setNodeValue(macros.get(c.getNodeValue().trim()));
            }
            if (!(c instanceof Element)) continue;
            Element ce = (Element) c;
            String tag = ce.getTagName(), name = ce.getAttribute("name");
            // Macros were already collected in the first pass, so their definitions are just
            // dropped.
            if (values && tag.equals("macro")) { e.removeChild(c); continue; }
            if (values && name.startsWith("android:") && !frameworkRes.contains("attr/" + name.substring(8))) {
                // Only declare-styleable children are renamed; any other element named after an
                // unknown android attribute, such as a style item, is removed.
                if (tag.equals("attr") && e.getTagName().equals("declare-styleable")) {
                    // keep the index under a local name, so that R.styleable.X_android_Y still exists
                    ce.setAttribute("name", "android_" + name.substring(8));
                    // As a local declaration rather than a framework reference, it needs a format,
                    // so a broad one is added when it has none.
                    if (!ce.hasAttribute("format")) ce.setAttribute("format", "float|integer|reference|color|string|boolean|dimension");
                    continue;
                }
                e.removeChild(c);
                continue;
            }
            // Drops an item whose body points at an unknown framework resource, for example <item
            // name="x">?android:newAttr</item>.
            if (values && tag.equals("item") && !knownAndroidRef(ce.getTextContent())) { e.removeChild(c); continue; }
            // A known android: attr refers to the framework's own attr, so any format on it is
            // removed.
            if (values && tag.equals("attr") && name.startsWith("android:")) ce.removeAttribute("format");
            // Recurses with the same flag, so nested elements of values files follow the same
            // rules.
            fixElement(ce, macros, values);
        }
    }

    static void compile(Path res, Path flat) throws Exception {
        Files.createDirectories(flat.getParent());
        // Compiles the whole directory into one zip of flat files, which main passes to the link
        // with -R.
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
    }

    /** The app's manifest with the libraries' providers (androidx.startup's meta-data merged into one). */
    static Path mergeManifest(List<Element> providers) throws Exception {
        Document app = parse(base.resolve("src/main/AndroidManifest.xml"));
        Element application = (Element) app.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new LinkedHashMap<>();
        for (Element p : providers) {
            // Providers are keyed by android:name. The first one seen is deep-copied with
            // importNode, because it belongs to a library's document.
            String name = p.getAttributeNS(ANDROID_NS, "name");
            Element have = byName.get(name);
            if (have == null) {
                Element copy = (Element) app.importNode(p, true);
                byName.put(name, copy);
                continue;
            }
            // A later provider with the same name adds only its meta-data to the first copy;
            // getElementsByTagName finds nested meta-data too.
            NodeList metas = p.getElementsByTagName("meta-data");
            for (int i = 0; i < metas.getLength(); i++) have.appendChild(app.importNode(metas.item(i), true));
        }
        for (Element p : byName.values()) {
            // Only direct children marked tools:node="remove" are dropped; iterating a snapshot
            // from elements keeps the removal from disturbing the loop.
            for (Element n : elements(p)) {
                if (n.hasAttribute("tools:node") && n.getAttribute("tools:node").equals("remove")) p.removeChild(n);
            }
            // Runs after the removal, so the provider joins the app manifest, in first-seen order,
            // with tools: attributes stripped and placeholders filled.
            replacePlaceholders(p);
            application.appendChild(p);
        }
        Path out = target.resolve("manifest/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        write(app, out);
        return out;
    }

    /**
     * Returns a snapshot of the element children only, so callers may remove nodes while they
     * loop.
     */
    static List<Element> elements(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static void replacePlaceholders(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Goes backwards for the same reason as fixElement. For example, "${applicationId}.x"
        // becomes APP_PACKAGE followed by ".x".
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("tools:")) { e.removeAttributeNode(a); continue; }
            a.setValue(a.getValue().replace("${applicationId}", APP_PACKAGE));
        }
        for (Element c : elements(e)) replacePlaceholders(c);
    }

    // ---- R classes ----

    static void writeRClasses(Path rDir, Set<String> packages) throws IOException {
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Making the nested classes non-final lets the thin R classes extend them; field
        // declarations keep their modifiers because only "class" is matched.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            // The app package already has the real R, and an empty package name cannot be
            // declared.
            if (pkg.equals(APP_PACKAGE) || pkg.isEmpty()) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Thin R: the ids of the one resource table the app links. */\npublic final class R {\n");
            // For the type string this writes "public static class string extends
            // <APP_PACKAGE>.R.string {}", so pkg.R.string.x resolves to the app's inherited static
            // field.
            for (String t : types) sb.append("    public static class ").append(t).append(" extends ").append(APP_PACKAGE).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    // ---- helpers ----

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getAttributeNS and getNamespaceURI checks against
        // ANDROID_NS.
        f1.setNamespaceAware(true);
        return f1.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(d), new StreamResult(out.toFile()));
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // Cleared first so files from an extraction cut short do not mix with the new one.
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path to = dir.resolve(e.getName());
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every child before its parent, because a child's path extends its
            // parent's, so each directory is empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        // Inherits the console, so aapt2's messages appear in the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any nonzero exit aborts the whole build, with the full command line in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
