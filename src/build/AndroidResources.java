/*
 * Turns unpacked AAR dependencies and the app's own resources into what a Maven-only Android build
 * needs: class files, one aapt-linked resource package, per-library R classes and a Robolectric
 * config. main runs the steps in a fixed order. Lib wraps one unzipped AAR, copySanitized prepares
 * each res tree, RClass models R symbol tables read from R.txt, R.java or a res folder, and Retype
 * patches binary type ids after linking. The static UNLINKED and WRITTEN collections are filled by
 * RClass.writeJava and read by main afterwards, so every writeJava call must come before the
 * stale-file sweep and the symbol dump.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step for a plain-Maven build (no Android SDK, no Gradle).
 * Run by exec-maven-plugin in generate-sources as a single-file Java program:
 *   java src/build/AndroidResources.java basedir=... target=... [committedR=path/to/R.java]
 *
 * 1. takes the AARs that maven-dependency-plugin unpacked into target/aar/main (compile/runtime)
 *    and target/aar/test (test scope), puts their classes.jar (and libs/*.jar) into
 *    target/classes resp. target/test-classes, so javac and surefire see them;
 * 2. copies every res/ folder (app first, then libraries in pom order) into target/android/res,
 *    rewriting the few aapt2-only constructs that Debian's aapt v1 rejects;
 * 3. if committedR is given, writes values/public_from_r.xml so aapt gives every resource of the
 *    committed (hand-maintained) R class exactly its committed id;
 * 4. runs aapt v1 once: target/android/resources.ap_ + target/android/R.txt (no R.java at all);
 * 5. writes an R class for each library package, holding only that library's symbols (its R.txt)
 *    with the final ids, into target/generated-sources/android-r;
 * 6. checks that every id of the committed R matches the linked table (fails the build if not);
 *    stubRes=dir:pkg[,pkg] adds the stand-ins' res folder right after the app's and writes an R class
 *    for each named package holding that folder's symbols;
 * 7. merges library manifests into target/android/AndroidManifest.xml and writes
 *    com/android/tools/test_config.properties for Robolectric (binary resources mode).
 */
public class AndroidResources {

    /**
     * Takes the first package attribute found anywhere in the text, so the manifest's package must
     * precede any other package= text; match throws when there is none.
     */
    static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
    /** library symbols (from a library's R.txt) that the linked table lacks: they get id 0 */
    static final List<String> UNLINKED = new ArrayList<>();
    /** R.java files generated this run; any other R.java in the output folder is stale */
    static final Set<Path> WRITTEN = new HashSet<>();

    public static void main(String[] argv) throws Exception {
        // Each argument must contain '='; everything after the first '=' is the value, so values
        // may contain '=' themselves, and a repeated key keeps its last value.
        Map<String, String> o = new HashMap<>();
        for (String a : argv) {
            int i = a.indexOf('=');
            o.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(o.get("basedir")).toAbsolutePath();
        Path target = Paths.get(o.getOrDefault("target", base.resolve("target").toString())).toAbsolutePath();
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
        Path assets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
        // stubRes must have the form dir:pkg[,pkg], since both lines index the ':' split; for
        // stubRes=src/test/stubres:a.b,c.d the folder is base/src/test/stubres and stubPkgs is
        // {a.b, c.d}.
        Path stubRes = o.containsKey("stubRes") ? base.resolve(o.get("stubRes").split(":")[0]) : null;
        String[] stubPkgs = o.containsKey("stubRes") ? o.get("stubRes").split(":")[1].split(",") : new String[0];
        Path committedR = o.containsKey("committedR") ? base.resolve(o.get("committedR")) : null;
        Path work = target.resolve("android");
        Path rOut = target.resolve(o.getOrDefault("rOut", "generated-sources/android-r"));
        long t0 = System.currentTimeMillis();

        // The work folder is rebuilt every run so res copies of dropped libraries cannot linger as
        // -S inputs; rOut is kept and pruned later instead, so unchanged R.java files keep their
        // time stamps.
        deleteTree(work);
        Files.createDirectories(work.resolve("res"));
        Files.createDirectories(rOut);

        String appPackage = match(PKG, Files.readString(manifest));
        // Main-scope libraries are sorted by pom order because that order becomes the -S order;
        // test libraries only contribute classes, so no pom is passed and they stay in file-name
        // order.
        List<Lib> libs = libs(target.resolve("aar/main"), base.resolve("pom.xml"), work.resolve("aar"));
        List<Lib> testLibs = libs(target.resolve("aar/test"), null, work.resolve("aar-test"));

        // 1. classes
        for (Lib l : libs) l.unpackClasses(target.resolve("classes"));
        for (Lib l : testLibs) l.unpackClasses(target.resolve("test-classes"));

        // 2./3. resources
        // merged manifest (app + library components) for aapt and Robolectric
        Path merged = work.resolve("AndroidManifest.xml");
        // Merging runs before the command is built because -M names the merged file, and it reads
        // the library manifests from the folders that libs has already unzipped.
        mergeManifests(manifest, libs, appPackage, merged);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", merged.toString(), "-I", framework,
                "-F", work.resolve("resources.ap_").toString(),
                // R.txt needs -m -J; the R.java it writes (app package) goes to a scratch folder, never compiled
                "-m", "-J", work.resolve("aapt-scratch").toString(),
                "--output-text-symbols", work.toString()));
        // The scratch folder must exist before aapt runs, because -J writes the app's R.java
        // there.
        Files.createDirectories(work.resolve("aapt-scratch"));
        Path appOut = work.resolve("res/_app");
        if (Files.isDirectory(appRes)) copySanitized(appRes, appOut);
        // values is created even when the app has no res folder, so public_from_r.xml always has
        // somewhere to go.
        Files.createDirectories(appOut.resolve("values"));
        RClass committed = null;
        // perm starts as the identity, so without a committed R no type ids are swapped and step
        // 4b is skipped.
        int[] perm = identity();
        if (committedR != null) {
            committed = RClass.parseJava(Files.readString(committedR));
            // The permutation is worked out before public.xml is written, because publicXml
            // converts every committed id into aapt space with it.
            perm = committed.typePermutation();
            Files.writeString(appOut.resolve("values/public_from_r.xml"), committed.publicXml(perm));
        }
        // The app folder is always the first -S, then the stubs, then libraries in pom order;
        // following the libs contract, earlier folders win on overlay.
        cmd.addAll(List.of("-S", appOut.toString()));
        Path stubOut = work.resolve("res/_stubs");
        if (stubRes != null && Files.isDirectory(stubRes)) {
            copySanitized(stubRes, stubOut);
            // The second check is needed because copySanitized creates no folder when stubRes
            // holds no files.
            if (Files.isDirectory(stubOut)) cmd.addAll(List.of("-S", stubOut.toString()));
        }
        for (Lib l : libs) {
            // A library whose res folder is absent or empty adds no -S argument.
            if (!l.hasRes()) continue;
            Path out = work.resolve("res/" + l.name);
            copySanitized(l.dir.resolve("res"), out);
            cmd.addAll(List.of("-S", out.toString()));
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));

        // 4. aapt
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and the output is read fully before waitFor, so a chatty
        // aapt cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!out.isBlank()) System.out.print(out);
        // fail exits the JVM, so none of the later steps run after a failed link.
        if (rc != 0) fail("aapt failed (exit " + rc + "), command in " + work.resolve("aapt-command.txt"));

        // 4b. aapt v1 insists on attr being type 0x01 ("First type is not attr!"); if the committed R
        //     puts attr elsewhere, aapt linked with two type ids swapped: swap them back in the
        //     package (resources.arsc, every compiled XML) and in R.txt.
        if (!isIdentity(perm)) {
            // The package and R.txt are rewritten with the same perm, so the ids in R.txt, which
            // feed the library R classes and the committed check, match the binary table.
            Retype.apk(work.resolve("resources.ap_"), perm);
            Retype.rTxt(work.resolve("R.txt"), perm);
        }

        // 5. library R classes
        RClass full = RClass.parseTxt(Files.readAllLines(work.resolve("R.txt")));
        int warnings = 0;
        Set<String> done = new HashSet<>();
        for (Lib l : libs) {
            // A library sharing the app package gets no R class. When two AARs declare the same
            // package, only the first in pom order is written, since both would target the same
            // R.java.
            if (l.pkg.equals(appPackage) || !done.add(l.pkg)) continue;
            Path txt = l.dir.resolve("R.txt");
            // An AAR with no R.txt, or an empty one, contributes no symbols for its package.
            if (!Files.isRegularFile(txt) || Files.size(txt) == 0) continue;
            RClass wanted = RClass.parseTxt(Files.readAllLines(txt));
            warnings += full.writeJava(l.pkg, wanted, rOut);
        }

        if (Files.isDirectory(stubOut)) {
            // The stub folder has no R.txt, so its symbol names are scanned from the sanitized
            // copy, and every listed package receives that same symbol set.
            RClass wanted = RClass.scan(stubOut);
            for (String pkg : stubPkgs) warnings += full.writeJava(pkg, wanted, rOut);
        }
        try (Stream<Path> st = Files.walk(rOut)) {
            // Any R.java under rOut that this run did not produce, such as one for a library no
            // longer present, is deleted so javac never compiles it.
            for (Path x : st.filter(x -> x.getFileName().toString().equals("R.java") && !WRITTEN.contains(x)).collect(Collectors.toList())) Files.delete(x);
        }

        // Written even when empty; each line is a pkg.R.type.name that was given id 0.
        Files.write(work.resolve("unlinked-library-symbols.txt"), UNLINKED);

        // 6. committed R check
        if (committed != null) {
            // Only committed entries are checked, so linked symbols that the committed R does not
            // declare are never reported.
            List<String> bad = committed.diff(full);
            if (!bad.isEmpty()) {
                bad.forEach(b -> System.out.println("[committed R] " + b));
                fail(bad.size() + " id(s) of " + committedR + " do not match the linked resources");
            }
        }

        // 7. Robolectric config
        Properties cfg = new Properties();
        cfg.setProperty("android_merged_manifest", merged.toString());
        cfg.setProperty("android_resource_apk", work.resolve("resources.ap_").toString());
        cfg.setProperty("android_merged_assets", assets.toString());
        cfg.setProperty("android_custom_package", appPackage);
        // Placed under test-classes so the tests see it as a classpath resource at
        // com/android/tools/test_config.properties.
        Path cfgFile = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfgFile.getParent());
        try (Writer w = Files.newBufferedWriter(cfgFile)) {
            cfg.store(w, "written by src/build/AndroidResources.java");
        }
        long rClasses;
        // After the stale sweep, every R.java left under rOut is one written this run, so this
        // count equals the size of WRITTEN.
        try (Stream<Path> st = Files.walk(rOut)) {
            rClasses = st.filter(f -> f.getFileName().toString().equals("R.java")).count();
        }
        // The unlinked figure printed is the warnings sum, which also counts styleable indices
        // that fell back to the library's own value.
        System.out.printf("[android-resources] %d AARs (%d with res), %d library R classes, %d unlinked library symbols, %d ms%n",
                libs.size() + testLibs.size(), libs.stream().filter(Lib::hasRes).count(), rClasses,
                warnings, System.currentTimeMillis() - t0);
    }

    // ------------------------------------------------------------------ libraries

    static final class Lib {
        /**
         * dir is the unzipped AAR folder. name is its file name without .aar, which libs compares
         * with artifactId-version from the pom. pkg is the first package attribute of the AAR
         * manifest.
         */
        final Path dir;
        final String name;
        final String pkg;

        Lib(Path dir) throws IOException {
            this.dir = dir;
            this.name = dir.getFileName().toString();
            // A missing manifest, or one without a package attribute, throws here and stops the
            // whole run.
            this.pkg = match(PKG, Files.readString(dir.resolve("AndroidManifest.xml")));
        }

        /**
         * True only if res exists and holds at least one entry; for a missing folder Files.list
         * throws an IOException, which yields false.
         */
        boolean hasRes() {
            try (Stream<Path> s = Files.list(dir.resolve("res"))) {
                return s.findAny().isPresent();
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * classes.jar is copied first and the libs jars after it in sorted order, so on a name
         * clash the later jar's file wins through REPLACE_EXISTING. META-INF entries and
         * module-info classes are skipped, so jar manifests and module descriptors never reach the
         * shared output folder.
         */
        void unpackClasses(Path dest) throws IOException {
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                        Path f = dest.resolve(n).normalize();
                        // Entries whose normalized path ends up outside dest, for example through
                        // ../ segments, are skipped.
                        if (!f.startsWith(dest)) continue;
                        Files.createDirectories(f.getParent());
                        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** Unzips the .aar files Maven copied into {@code root}; ordered like the aar dependencies in the pom (earlier = higher overlay priority). */
    static List<Lib> libs(Path root, Path pom, Path unzipTo) throws IOException {
        // When the folder is missing, for example because no AAR of that scope exists, the result
        // is an empty list.
        if (!Files.isDirectory(root)) return List.of();
        List<Lib> libs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(root)) {
            // Sorting the file names gives a fixed base order. The pom sort below is stable, so
            // libraries that the pom does not name keep this alphabetical order, after all the
            // named ones.
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path d = unzipTo.resolve(name);
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Only the entries later steps read are extracted; every other entry in the
                    // AAR is ignored.
                    if (e.isDirectory() || !(n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
                            || n.startsWith("res/") || n.startsWith("libs/") || n.startsWith("assets/"))) continue;
                    Path f = d.resolve(n).normalize();
                    if (!f.startsWith(d)) continue;
                    Files.createDirectories(f.getParent());
                    Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            libs.add(new Lib(d));
        }
        if (pom != null && Files.isRegularFile(pom)) {
            List<String> order = new ArrayList<>();
            // The pattern needs artifactId, version and a type of aar to be adjacent and in that
            // order, with only whitespace between them; each hit becomes an artifactId-version
            // string compared literally with Lib.name.
            Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>\\s*<version>([^<]+)</version>\\s*<type>aar</type>")
                    .matcher(Files.readString(pom));
            while (m.find()) order.add(m.group(1) + "-" + m.group(2));
            // Example: order [b-1.0, a-2.0] and libraries a-2.0, b-1.0, c-3.0 sort to b-1.0,
            // a-2.0, c-3.0, because c-3.0 is not in the order list and gets index order.size().
            libs.sort(Comparator.comparingInt(l -> order.indexOf(l.name) < 0 ? order.size() : order.indexOf(l.name)));
        }
        return libs;
    }

    // ------------------------------------------------------------------ res sanitising

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * ID_TAG matches the self-closing form of id and ID_TAG2 the empty open/close form; both are
     * rewritten to the same item type=id declaration.
     */
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    /**
     * Group 1 captures the lowercase-named attributes before format, and group 2 captures the ones
     * after it plus the closing bracket, so dropping the middle keeps everything else. Attributes
     * whose names are not all lowercase letters keep the pattern from matching.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr((?:\\s+[a-z]+=\"[^\"]*\")*?)\\s+format=\"[^\"]*\"((?:\\s+[a-z]+=\"[^\"]*\")*\\s*/?>)");

    /**
     * Copies a res/ tree, fixing what aapt v1 (Android 10) cannot read but aapt2-era AARs contain:
     * - values: {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
     * - values: {@code <attr name="android:x" format="..."/>} loses its format (aapt v1: "already defined");
     * - other XML: forward references {@code @id/x} become {@code @+id/x};
     * - file names with '$' (inline aapt:attr extracted by AGP) are renamed and references updated.
     */
    static void copySanitized(Path from, Path to) throws IOException {
        // The first pass maps each file-name stem containing '$' to aapt_ plus the stem without
        // '$'; for example $ic_x__0.xml has stem $ic_x__0 and becomes aapt_ic_x__0.xml. The map
        // covers the whole tree, so references from any folder are updated.
        Map<String, String> renames = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String n = f.getFileName().toString();
            if (n.contains("$")) {
                String stem = n.substring(0, n.indexOf('.') < 0 ? n.length() : n.indexOf('.'));
                renames.put(stem, "aapt_" + stem.replace("$", ""));
            }
        }
        for (Path f : files) {
            Path rel = from.relativize(f);
            String n = rel.getFileName().toString();
            // Every stem is replaced as a substring of every file name, not only in the file it
            // came from.
            for (Map.Entry<String, String> e : renames.entrySet()) n = n.replace(e.getKey(), e.getValue());
            Path dest = to.resolve(rel).resolveSibling(n);
            Files.createDirectories(dest.getParent());
            // dirName is the top folder, such as values-v21 or layout; a file lying directly under
            // the root has none and gets the non-values treatment.
            String dirName = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            if (!n.endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f, StandardCharsets.UTF_8), orig = s;
            // values files get the id and android attr rewrites. All other XML only turns quoted
            // @id/ references into @+id/ declarations, which aapt v1 accepts even where the id
            // first appears.
            if (dirName.startsWith("values")) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                Matcher m = ANDROID_ATTR_FORMAT.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String whole = m.group();
                    // Only matches whose name starts with android: lose their format. Other
                    // matches are put back unchanged, and quoteReplacement keeps any $ or
                    // backslash in them literal.
                    String repl = whole.contains("name=\"android:") ? "<attr" + m.group(1) + m.group(2) : whole;
                    m.appendReplacement(sb, Matcher.quoteReplacement(repl));
                }
                m.appendTail(sb);
                s = sb.toString();
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            // A stem is rewritten only where it sits between '/' and a closing quote or '<', as in
            // an @drawable/stem attribute value or element text.
            for (Map.Entry<String, String> e : renames.entrySet()) s = s.replace("/" + e.getKey() + "\"", "/" + e.getValue() + "\"").replace("/" + e.getKey() + "<", "/" + e.getValue() + "<");
            // Files that needed no change are copied byte for byte, so their encoding and line
            // endings stay as they were.
            if (s.equals(orig)) Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            else Files.writeString(dest, s, StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------ R model

    static final class RClass {
        /** "type/name" -> id */
        final Map<String, Integer> ints = new LinkedHashMap<>();
        /** styleable name -> ids */
        final Map<String, int[]> arrays = new LinkedHashMap<>();
        /** "Styleable_attr" -> index */
        final Map<String, Integer> indices = new LinkedHashMap<>();

        /**
         * Reads text-symbol lines of the form 'int type name value' or 'int[] styleable name { ids
         * }'. Splitting into at most four parts keeps the whole brace list in p[3], and lines with
         * fewer parts are skipped. Example: 'int styleable Foo_bar 2' becomes index Foo_bar=2,
         * while 'int attr bar 0x7f010000' becomes ints key attr/bar.
         */
        static RClass parseTxt(List<String> lines) {
            RClass r = new RClass();
            for (String line : lines) {
                String[] p = line.trim().split("\\s+", 4);
                if (p.length < 4) continue;
                if (p[0].equals("int[]")) {
                    String body = p[3].replace("{", "").replace("}", "").trim();
                    int[] ids = body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).map(String::trim).mapToInt(AndroidResources::parseInt).toArray();
                    r.arrays.put(p[2], ids);
                } else if (p[1].equals("styleable")) {
                    r.indices.put(p[2], parseInt(p[3].trim()));
                } else {
                    r.ints.put(p[1] + "/" + p[2], parseInt(p[3].trim()));
                }
            }
            return r;
        }

        /** The symbols a res folder defines: file resources, values entries and @+id declarations. */
        static RClass scan(Path res) throws IOException {
            // Only names matter here: every id stays 0, because writeJava looks ids up in the
            // linked table by key.
            RClass r = new RClass();
            Pattern value = Pattern.compile("<(string|color|dimen|bool|integer|drawable|style|array|string-array|integer-array|attr|plurals)\\s+name=\"([^\":]+)\"");
            Pattern item = Pattern.compile("<item\\s+name=\"([^\"]+)\"\\s+type=\"(\\w+)\"");
            Pattern itemTypeFirst = Pattern.compile("<item\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"");
            Pattern styleable = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>");
            Pattern attrRef = Pattern.compile("<attr\\s+name=\"([^\"]+)\"");
            Pattern newId = Pattern.compile("@\\+id/(\\w+)");
            try (Stream<Path> st = Files.walk(res)) {
                for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // The type is the folder name up to its first '-', so drawable-hdpi/bg.9.png
                    // yields drawable/bg; the name drops an optional .9 and the last lowercase
                    // extension.
                    String type = f.getParent().getFileName().toString().split("-")[0];
                    String name = f.getFileName().toString().replaceFirst("(\\.9)?\\.[a-z]+$", "");
                    // Files that are not XML are not read, so they add only their own file symbol
                    // and no @+id names.
                    String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
                    if (type.equals("values")) {
                        Matcher m = value.matcher(text);
                        while (m.find()) r.ints.put(m.group(1).replaceFirst(".*-array", "array") + "/" + m.group(2).replace('.', '_'), 0);
                        m = item.matcher(text);
                        while (m.find()) r.ints.put(m.group(2) + "/" + m.group(1), 0);
                        m = itemTypeFirst.matcher(text);
                        while (m.find()) r.ints.put(m.group(1) + "/" + m.group(2), 0);
                        m = styleable.matcher(text);
                        // Each styleable gets an empty id array and one index per listed attr,
                        // with ':' and '.' turned into '_'; android:text inside Foo gives the
                        // index Foo_android_text.
                        while (m.find()) {
                            String s = m.group(1).replace('.', '_');
                            r.arrays.put(s, new int[0]);
                            for (Matcher a = attrRef.matcher(m.group(2)); a.find(); )
                                r.indices.put(s + "_" + a.group(1).replace(':', '_').replace('.', '_'), 0);
                        }
                    } else {
                        r.ints.put(type + "/" + name, 0);
                    }
                    // @+id declarations are collected from every XML file, values files included.
                    Matcher m = newId.matcher(text);
                    while (m.find()) r.ints.put("id/" + m.group(1), 0);
                }
            }
            return r;
        }

        /**
         * Comments are stripped first, so commented-out fields are ignored. Only classes declared
         * exactly public static final open a section, and each section runs to the next such
         * header or to the end of the source, with no brace tracking. Int fields become type/name
         * entries, except in the styleable section, where they are indices.
         */
        static RClass parseJava(String src) {
            RClass r = new RClass();
            src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            Matcher cls = Pattern.compile("public\\s+static\\s+final\\s+class\\s+(\\w+)\\s*\\{").matcher(src);
            List<int[]> spans = new ArrayList<>();
            List<String> types = new ArrayList<>();
            while (cls.find()) {
                types.add(cls.group(1));
                spans.add(new int[] {cls.start(), cls.end()});
            }
            for (int i = 0; i < spans.size(); i++) {
                String type = types.get(i);
                String body = src.substring(spans.get(i)[1], i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length());
                // Empty elements, such as one left by a trailing comma, are dropped, and hex
                // values go through parseInt's long path.
                Matcher a = Pattern.compile("int\\s*\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(body);
                while (a.find()) {
                    String b = a.group(2).trim();
                    r.arrays.put(a.group(1), b.isEmpty() ? new int[0]
                            : Arrays.stream(b.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(AndroidResources::parseInt).toArray());
                }
                // Only int fields with a literal initializer are read; int[] declarations do not
                // match, because '[' rather than whitespace follows int.
                Matcher f = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(body);
                while (f.find()) {
                    if (type.equals("styleable")) r.indices.put(f.group(1), parseInt(f.group(2)));
                    else r.ints.put(type + "/" + f.group(1), parseInt(f.group(2)));
                }
            }
            return r;
        }

        /**
         * Type-id permutation between aapt space and the committed ids: aapt v1 needs attr at 0x01,
         * so if the committed attr type is T != 1, types 1 and T trade places while aapt links.
         */
        int[] typePermutation() {
            // The attr type comes from the first attr/ entry alone; later attr entries are not
            // consulted. Example: attr/foo=0x7f040001 gives attrType 4, so perm[1]=4 and
            // perm[4]=1, and every other type keeps its id.
            int[] perm = identity();
            Integer attrType = ints.entrySet().stream().filter(e -> e.getKey().startsWith("attr/"))
                    .map(e -> (e.getValue() >>> 16) & 0xff).findFirst().orElse(null);
            if (attrType != null && attrType != 1) {
                perm[1] = attrType;
                perm[attrType] = 1;
            }
            return perm;
        }

        /** public.xml pinning every committed id (in aapt space), plus library attrs that committed styleables list. */
        String publicXml(int[] perm) {
            // Starts from every committed int, sorted by type/name through the TreeMap so the
            // generated XML comes out in the same order each run.
            Map<String, Integer> pub = new TreeMap<>(ints);
            for (Map.Entry<String, Integer> e : indices.entrySet()) {
                String field = e.getKey();
                for (Map.Entry<String, int[]> a : arrays.entrySet()) {
                    String prefix = a.getKey() + "_";
                    // A field is matched to the styleable whose name is its longest prefix: with
                    // arrays Foo and Foo_Bar, the field Foo_Bar_baz is skipped for Foo and handled
                    // under Foo_Bar as attr baz.
                    if (!field.startsWith(prefix) || arrays.keySet().stream()
                            .anyMatch(k -> k.length() > a.getKey().length() && field.startsWith(k + "_"))) continue;
                    String attr = field.substring(prefix.length());
                    int idx = e.getValue();
                    // An index past the end of the array yields nothing. Ids outside package 0x7f
                    // and attrs named android_ are left unpinned.
                    if (idx >= a.getValue().length) continue;
                    int id = a.getValue()[idx];
                    if ((id >>> 24) != 0x7f || attr.startsWith("android_")) continue;
                    // An attr already present keeps its first id; a second, different id for the
                    // same name throws, since one name cannot be pinned to two ids.
                    Integer prev = pub.putIfAbsent("attr/" + attr, id);
                    if (prev != null && prev != id)
                        throw new IllegalStateException("attr " + attr + " has ids " + hex(prev) + " and " + hex(id));
                }
            }
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java -->\n<resources>\n");
            for (Map.Entry<String, Integer> e : pub.entrySet()) {
                String[] tn = e.getKey().split("/", 2);
                // Ids are written in aapt space: with 1 and 4 swapped, committed 0x7f040001 is
                // pinned as 0x7f010001, and step 4b later swaps it back.
                sb.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                        .append("\" id=\"").append(hex(Retype.id(e.getValue(), perm))).append("\"/>\n");
                // aapt v1 only knows ids declared in values (not @+id in layouts) when it applies <public>
                if (tn[0].equals("id")) sb.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            }
            return sb.append("</resources>\n").toString();
        }

        /**
         * Reports committed ints that the linked table lacks or gives another id. Styleables are
         * compared only when the linked table has them, so a missing styleable goes unreported.
         */
        List<String> diff(RClass linked) {
            List<String> bad = new ArrayList<>();
            ints.forEach((k, v) -> {
                Integer got = linked.ints.get(k);
                if (!Objects.equals(got, v)) bad.add(k + ": committed " + hex(v) + ", linked " + (got == null ? "missing" : hex(got)));
            });
            arrays.forEach((k, v) -> {
                int[] got = linked.arrays.get(k);
                if (got != null && !Arrays.equals(got, v))
                    bad.add("styleable " + k + ": committed " + Arrays.toString(v) + ", linked " + Arrays.toString(got));
            });
            return bad;
        }

        /** Writes pkg.R with the symbols of {@code wanted} (a library's R.txt), ids taken from this table. */
        int writeJava(String pkg, RClass wanted, Path root) throws IOException {
            int warnings = 0;
            Map<String, StringBuilder> types = new TreeMap<>();
            // Types are grouped in a TreeMap, so the nested classes come out in alphabetical
            // order, and styleable, added after these loops, is slotted in by name; within a type,
            // fields follow wanted's order.
            for (String k : wanted.ints.keySet()) {
                String[] tn = k.split("/", 2);
                Integer id = ints.get(k);
                // A symbol the linked table lacks is still emitted, with id 0, so code referring
                // to it compiles; it is also listed in UNLINKED.
                if (id == null) {
                    warnings++;
                    UNLINKED.add(pkg + ".R." + tn[0] + "." + tn[1]);
                    id = 0;
                }
                types.computeIfAbsent(tn[0], t -> new StringBuilder())
                        .append("    public static final int ").append(tn[1]).append(" = ").append(hex(id)).append(";\n");
            }
            StringBuilder st = new StringBuilder();
            for (String k : wanted.arrays.keySet()) {
                int[] ids = arrays.get(k);
                if (ids == null) {
                    warnings++;
                    UNLINKED.add(pkg + ".R.styleable." + k);
                    // A styleable missing from the linked table becomes an empty array.
                    ids = new int[0];
                }
                st.append("    public static final int[] ").append(k).append(" = {")
                        .append(Arrays.stream(ids).mapToObj(AndroidResources::hex).collect(Collectors.joining(", "))).append("};\n");
            }
            for (Map.Entry<String, Integer> e : wanted.indices.entrySet()) {
                Integer idx = indices.get(e.getKey());
                // A missing index falls back to the value in wanted; it counts as a warning but is
                // not added to UNLINKED.
                if (idx == null) {
                    warnings++;
                    idx = e.getValue();
                }
                st.append("    public static final int ").append(e.getKey()).append(" = ").append(idx).append(";\n");
            }
            if (st.length() > 0) types.put("styleable", st);
            StringBuilder java = new StringBuilder("/* generated by src/build/AndroidResources.java */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
                java.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
                        .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
            }
            java.append("}\n");
            // The path mirrors the package, so a.b.c is written to root/a/b/c/R.java.
            Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            // unchanged files keep their time stamp, so the compiler need not rebuild everything
            if (!Files.isRegularFile(f) || !Files.readString(f).contentEquals(java)) Files.writeString(f, java);
            // Recorded even when the content was unchanged, so the stale sweep in main keeps the
            // file.
            WRITTEN.add(f);
            return warnings;
        }
    }

    // ------------------------------------------------------------------ manifest

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Poor man's manifest merger: library components and permissions into the app manifest. */
    static void mergeManifests(Path app, List<Lib> libs, String appPackage, Path out) throws Exception {
        // Namespace awareness is required for getAttributeNS and setAttributeNS with ANDROID_NS to
        // find android:name.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        Element application = first(root, "application");
        // A manifest without an application element gets an empty one appended, so library
        // components have a parent.
        if (application == null) {
            application = doc.createElement("application");
            root.appendChild(application);
        }
        // seen holds tag:name keys. App entries go in first, so an app component or permission
        // always wins over a library one with the same key, and among libraries the first in pom
        // order wins.
        Set<String> seen = new HashSet<>();
        for (Element e : children(application)) seen.add(e.getTagName() + ":" + qualify(e.getAttributeNS(ANDROID_NS, "name"), appPackage));
        // Permissions are keyed by their raw name, while components are keyed by their name
        // qualified with the app package.
        for (Element e : children(root)) if (e.getTagName().startsWith("uses-permission")) seen.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"));
        for (Lib l : libs) {
            // ${applicationId} is replaced as text before parsing, so any library value built from
            // it takes the app package.
            String xml = Files.readString(l.dir.resolve("AndroidManifest.xml")).replace("${applicationId}", appPackage);
            Document ld = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element lr = ld.getDocumentElement();
            for (Element e : children(lr)) {
                if (!e.getTagName().startsWith("uses-permission")) continue;
                // New permissions are inserted before application, which keeps them ahead of it in
                // the output.
                if (seen.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"))) root.insertBefore(doc.importNode(e, true), application);
            }
            Element la = first(lr, "application");
            if (la == null) continue;
            for (Element e : children(la)) {
                // Relative names are qualified with the library's own package and written back on
                // the imported copy; otherwise they would resolve against the app package once
                // merged.
                String name = qualify(e.getAttributeNS(ANDROID_NS, "name"), l.pkg);
                if (!seen.add(e.getTagName() + ":" + name)) continue;
                Element c = (Element) doc.importNode(e, true);
                if (!name.isEmpty()) c.setAttributeNS(ANDROID_NS, "android:name", name);
                application.appendChild(c);
            }
        }
        // Only the in-memory document is written, to out, so the app manifest on disk stays
        // untouched.
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    /**
     * With pkg a.b: .Foo gives a.b.Foo, Foo gives a.b.Foo, x.Foo stays as it is, and an empty name
     * stays empty.
     */
    static String qualify(String name, String pkg) {
        if (name.startsWith(".")) return pkg + name;
        if (!name.isEmpty() && !name.contains(".")) return pkg + "." + name;
        return name;
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Only direct element children, in document order, are returned; text, comments and other
        // node types are skipped.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static Element first(Element e, String tag) {
        // Returns the first direct child with that tag, or null when none exists.
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    // ------------------------------------------------------------------ type-id permutation

    /** Rewrites type ids of package 0x7f in a linked resource package (.ap_) and in R.txt. */
    static final class Retype {
        static int id(int v, int[] perm) {
            // Only ids of package 0x7f change: the type byte t is replaced by perm[t], and the
            // package and entry bits stay. With 1 and 4 swapped, 0x7f040012 becomes 0x7f010012,
            // while 0x01010000 is returned unchanged.
            if ((v >>> 24) != 0x7f) return v;
            int t = (v >>> 16) & 0xff;
            return (v & 0xff00ffff) | (perm[t] << 16);
        }

        static void rTxt(Path f, int[] perm) throws IOException {
            // Matches only lowercase 0x7f ids followed by exactly six hex digits; each match on
            // every line is mapped, and all other text is kept.
            Pattern hexId = Pattern.compile("0x7f[0-9a-f]{6}");
            List<String> out = new ArrayList<>();
            for (String line : Files.readAllLines(f)) {
                Matcher m = hexId.matcher(line);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, hex(id((int) Long.parseLong(m.group().substring(2), 16), perm)));
                m.appendTail(sb);
                out.add(sb.toString());
            }
            Files.write(f, out);
        }

        static void apk(Path apk, int[] perm) throws IOException {
            // Entries are copied in order into a sibling .tmp file that then replaces the package.
            // resources.arsc and binary XML files, whose first u16 is 0x0003, are remapped; all
            // other entries pass through unchanged.
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (ZipFile zf = new ZipFile(apk.toFile());
                 ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    byte[] data;
                    try (InputStream in = zf.getInputStream(e)) {
                        data = in.readAllBytes();
                    }
                    if (e.getName().equals("resources.arsc")) data = arsc(data, perm);
                    else if (e.getName().endsWith(".xml") && data.length > 8 && u16(ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN), 0) == 0x0003) data = xml(data, perm);
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    // ZipOutputStream needs the size, compressed size and CRC before a STORED
                    // entry is written; for deflated entries it computes them itself.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        n.setSize(data.length);
                        n.setCompressedSize(data.length);
                        n.setCrc(crc.getValue());
                    }
                    zo.putNextEntry(n);
                    zo.write(data);
                    zo.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        static int u16(ByteBuffer b, int at) {
            // Reads an unsigned 16-bit value in the buffer's byte order; every caller here uses
            // little-endian.
            return b.getShort(at) & 0xffff;
        }

        static void remapValue(ByteBuffer b, int valueAt, int[] perm) {
            // valueAt points at a Res_value: the data-type byte sits at +3 and the 32-bit data at
            // +4. Only the four listed data types carry resource ids, so only their data is
            // mapped; all other values stay as they are.
            int dataType = b.get(valueAt + 3) & 0xff;
            // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
            if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08)
                b.putInt(valueAt + 4, id(b.getInt(valueAt + 4), perm));
        }

        static byte[] arsc(byte[] data, int[] perm) throws IOException {
            ByteBuffer b = ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
            // Copies the table header, whose size is the u16 at offset 2, and then walks the
            // top-level chunks by their size field. Only package chunks with id 0x7f are rebuilt;
            // everything else is copied verbatim, and pkg keeps each package's length.
            int pos = u16(b, 2);
            out.write(data, 0, pos);
            while (pos < data.length) {
                int size = b.getInt(pos + 4);
                if (u16(b, pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) out.write(pkg(Arrays.copyOfRange(data, pos, pos + size), perm));
                else out.write(data, pos, size);
                pos += size;
            }
            return out.toByteArray();
        }

        /**
         * Rebuilds one package chunk. Type string pool offsets are permuted so each type name
         * moves to its new id's slot. Then every type id in the grouped chunks is mapped, ids
         * inside entries are remapped, and chunks are regrouped by their new id so that groups
         * appear in ascending id order.
         */
        static byte[] pkg(byte[] p, int[] perm) throws IOException {
            ByteBuffer b = ByteBuffer.wrap(p).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            int hs = u16(b, 2);
            // The package header field at offset 268 holds the offset of the type string pool,
            // relative to this chunk.
            int typeStrings = b.getInt(268);
            // type string pool: entry (id-1) names type id; permute the offsets array
            int count = b.getInt(typeStrings + 8);
            int offs = typeStrings + u16(b, typeStrings + 2);
            int[] o = new int[count];
            for (int i = 0; i < count; i++) o[i] = b.getInt(offs + 4 * i);
            for (int i = 0; i < count; i++) {
                // Slot i names type i+1 and moves to slot perm[i+1]-1. With 1 and 4 swapped and
                // count 10, slot 0's offset goes to slot 3 and slot 3's to slot 0. A target past
                // the pool's last slot aborts.
                int nt = perm[i + 1];
                if (nt - 1 >= count) throw new IllegalStateException("type id " + nt + " beyond the type string pool (" + count + ")");
                b.putInt(offs + 4 * (nt - 1), o[i]);
            }
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            TreeMap<Integer, ByteArrayOutputStream> groups = new TreeMap<>();
            ByteArrayOutputStream tail = new ByteArrayOutputStream();
            head.write(p, 0, hs);
            int pos = hs, current = -1;
            while (pos < p.length) {
                int type = u16(b, pos), chs = u16(b, pos + 2), size = b.getInt(pos + 4);
                // Both chunk kinds carry their type id in the byte at offset 8, which is mapped in
                // place. A 0x0202 chunk opens a group keyed by its new id, and the 0x0201 chunks
                // after it join that group in their original order.
                if (type == 0x0202 || type == 0x0201) {
                    int id = perm[b.get(pos + 8) & 0xff];
                    b.put(pos + 8, (byte) id);
                    if (type == 0x0202) current = id;
                    else {
                        // A nonzero byte at offset 9 signals an entry layout this walker does not
                        // decode, so it stops rather than misread offsets.
                        if ((b.get(pos + 9) & 0xff) != 0) throw new IllegalStateException("sparse/offset16 type chunks are not expected from aapt v1");
                        int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
                        for (int i = 0; i < entryCount; i++) {
                            // The offset table follows the chunk header; -1 marks an absent entry,
                            // and all other offsets are relative to entriesStart.
                            int off = b.getInt(pos + chs + 4 * i);
                            if (off == -1) continue;
                            int e = pos + entriesStart + off;
                            int esize = u16(b, e), eflags = u16(b, e + 2);
                            if ((eflags & 0x0001) != 0) {             // FLAG_COMPLEX: ResTable_map_entry
                                b.putInt(e + 8, id(b.getInt(e + 8), perm));   // parent
                                int n = b.getInt(e + 12);
                                // Map entries begin right after the entry header (esize) and are
                                // 12 bytes each: a 4-byte attr id, then an 8-byte value.
                                for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                                    b.putInt(m, id(b.getInt(m), perm));    // key (attr id)
                                    remapValue(b, m + 4, perm);
                                }
                            } else {
                                remapValue(b, e + esize, perm);
                            }
                        }
                    }
                    // Chunks before the first group, such as the string pools, go into head, and
                    // any later chunk of another kind goes into tail, so the rebuilt package keeps
                    // its pools first and its trailing chunks last.
                    groups.computeIfAbsent(current, k -> new ByteArrayOutputStream()).write(p, pos, size);
                } else if (groups.isEmpty()) {
                    head.write(p, pos, size);                     // type + key string pools
                } else {
                    tail.write(p, pos, size);                     // e.g. library chunk
                }
                pos += size;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(p.length);
            out.write(head.toByteArray());
            for (ByteArrayOutputStream g : groups.values()) out.write(g.toByteArray());
            out.write(tail.toByteArray());
            byte[] r = out.toByteArray();
            // Regrouping only moves bytes around, so any change in length means a layout this code
            // does not expect, and it aborts.
            if (r.length != p.length) throw new IllegalStateException("package size changed");
            return r;
        }

        static byte[] xml(byte[] data, int[] perm) {
            // Walks the chunks that follow the file header, editing data in place, and returns
            // that same array.
            ByteBuffer b = ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            int pos = u16(b, 2);
            while (pos < data.length) {
                int type = u16(b, pos), hs = u16(b, pos + 2), size = b.getInt(pos + 4);
                if (type == 0x0180) {                              // resource map: ids of attribute names
                    // Every 4-byte word after the chunk header is an attribute id and is mapped.
                    for (int i = pos + hs; i < pos + size; i += 4) b.putInt(i, id(b.getInt(i), perm));
                } else if (type == 0x0102) {                       // start element
                    int ext = pos + hs;
                    // From the start-element extension: attribute start at +8, attribute size at
                    // +10 and count at +12. Each attribute's typed value sits 12 bytes into it,
                    // after its namespace, name and raw value.
                    int start = u16(b, ext + 8), asize = u16(b, ext + 10), n = u16(b, ext + 12);
                    for (int i = 0; i < n; i++) remapValue(b, ext + start + i * asize + 12, perm);
                } else if (type == 0x0104) {                       // CDATA
                    remapValue(b, pos + hs + 4, perm);
                }
                pos += size;
            }
            return data;
        }
    }

    static int[] identity() {
        int[] p = new int[256];
        // One slot for each possible type byte, each mapped to itself.
        for (int i = 0; i < 256; i++) p[i] = i;
        return p;
    }

    static boolean isIdentity(int[] p) {
        // True only if no slot has moved.
        for (int i = 0; i < 256; i++) if (p[i] != i) return false;
        return true;
    }

    // ------------------------------------------------------------------ utils

    static int parseInt(String s) {
        s = s.trim();
        // Hex goes through Long, so 8-digit values with the top bit set parse and are cast to
        // their int bit pattern (0xffffffff gives -1); decimal values must fit an int.
        return s.startsWith("0x") || s.startsWith("0X") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s);
    }

    static String hex(int v) {
        // Always eight lowercase hex digits; a negative int prints as its unsigned bit pattern,
        // for example -1 as 0xffffffff.
        return String.format("0x%08x", v);
    }

    static String match(Pattern p, String s) {
        Matcher m = p.matcher(s);
        // Returns group 1 of the first match, and throws instead of returning null when there is
        // none.
        if (!m.find()) throw new IllegalStateException("no match for " + p);
        return m.group(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes the deepest paths first, so every folder is already empty when
            // it is removed; a missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void fail(String msg) {
        System.err.println("[android-resources] ERROR: " + msg);
        // Exits the JVM with status 1 and never returns, so no code after a failing check runs.
        System.exit(1);
    }
}
