/*
 * Turns the AAR list files and the app's resources into class-path entries, a compiled resource
 * package, R sources and a Robolectric config, and skips all work when a SHA-256 over every input
 * matches the stamp left by the last run. main runs the steps in a fixed order and keeps run-wide
 * state in static fields: the output directories, the package names, the loaded type map and the
 * list of extracted files. extractJar fills that list, and the next run reads it back to check or
 * delete those files. Unpacking must come first because sanitizeRes, aapt and writeR all read what
 * it leaves under build-dir/android/aar. Every aapt call goes through run, which throws when the
 * tool exits nonzero.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step of the project (run by exec-maven-plugin in generate-sources, as a single-file Java
 * program). It puts the Android libraries (AARs) on the class paths and compiles the resources:
 * <ol>
 *   <li>unpacks each AAR to target/android/aar/NN-name and extracts its classes.jar and libs/*.jar
 *       into target/classes (test-only AARs into target/test-classes); libraries still written
 *       against android.support get their class and resource names mapped to androidx (Jetifier's
 *       type map);</li>
 *   <li>rewrites the AAR resources that Debian's aapt 1 cannot read;</li>
 *   <li>builds android-ext.apk, the framework attributes newer than framework-res.apk (API 29);</li>
 *   <li>runs one aapt package over src/main/res and every AAR's res into resources.ap_ and R.java;</li>
 *   <li>writes an R class per library package (and per --extra-packages) from the merged R.txt;</li>
 *   <li>writes Robolectric's com/android/tools/test_config.properties.</li>
 * </ol>
 */
public class AndroidResources {
    /**
     * Set once by main before any other method runs; the helpers that resolve paths against
     * android or genDir depend on that.
     */
    static Path base, build, android, classes, testClasses, genDir;
    static String appPackage;
    static List<String> extraPackages = new ArrayList<>();
    /**
     * Filled by loadJetifier; jetifyString reads it with no null check, so it must be loaded
     * before any jar or res folder is jetified.
     */
    static Map<String, String> jetifierMap;
    /**
     * Path strings of every file extractJar wrote in this run, saved to extracted-files.txt so the
     * next run can check them (allExtractedPresent) or delete them (deleteExtracted).
     */
    static final List<String> extracted = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) {
            int i = s.indexOf('=');
            // Arguments have the form --key=value, and substring(2, i) drops the two leading
            // characters, so --package=com.x maps package to com.x; an argument with no '=' gives
            // i = -1 and substring throws.
            a.put(s.substring(2, i), s.substring(i + 1));
        }
        base = Paths.get(a.get("basedir"));
        build = Paths.get(a.get("build-dir"));
        appPackage = a.get("package");
        if (a.containsKey("extra-packages") && !a.get("extra-packages").isBlank())
            extraPackages.addAll(Arrays.asList(a.get("extra-packages").split(",")));
        android = build.resolve("android");
        classes = build.resolve("classes");
        testClasses = build.resolve("test-classes");
        genDir = build.resolve("generated-sources/aapt");
        Path frameworkRes = Paths.get(a.get("framework-res"));
        Path androidAll = Paths.get(a.get("android-all"));
        List<Path> mainAars = readPaths(Paths.get(a.get("aars-main")));
        List<Path> testAars = readPaths(Paths.get(a.get("aars-test")));
        // An AAR listed for both main and test stays only in the main group, so it is extracted
        // once into classes and its resources are compiled.
        testAars.removeAll(mainAars);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path appAssets = base.resolve("src/main/assets");
        List<Path> stubRes = new ArrayList<>();
        Path stubsRes = base.resolve("stubs/res");
        if (Files.isDirectory(stubsRes)) stubRes.add(stubsRes);

        // The script's own source is hashed too, so editing this build step forces a full rerun.
        String hash = hash(mainAars, testAars, appRes, manifest, appAssets, stubsRes, frameworkRes, androidAll,
                base.resolve("build-tools/AndroidResources.java"));
        Path stamp = android.resolve("inputs.sha256");
        Path apk = android.resolve("resources.ap_");
        Path testConfig = testClasses.resolve("com/android/tools/test_config.properties");
        // The run is skipped only when the stamp matches and every output exists, including each
        // file extracted last time; one missing class file triggers a rerun even with unchanged
        // inputs.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.exists(apk)
                && Files.exists(testConfig) && Files.exists(genDir) && allExtractedPresent()) {
            System.out.println("[android-resources] up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        Files.createDirectories(android);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // Old extracted files are removed one by one from the saved list, so only files this step
        // wrote leave the classes folders.
        deleteExtracted();
        deleteTree(android.resolve("aar"));
        deleteTree(genDir);
        Files.createDirectories(genDir);
        jetifierMap = loadJetifier(Paths.get(a.get("jetifier-core")));

        // 1. unpack
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Map<Path, String> aarPackages = new LinkedHashMap<>();
        int n = 0;
        for (List<Path> group : List.of(mainAars, testAars)) {
            boolean test = group == testAars;
            for (Path aar : group) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // The running index n spans both groups and keeps directory names unique and in
                // order: a first foo.aar gives 00-foo, and a same-named AAR later gives another
                // prefix such as 05-foo.
                Path dir = android.resolve("aar").resolve(String.format("%02d-%s", n++, name));
                unzip(aar, dir);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // Only libraries whose manifest declares a package outside androidx and the
                // material components are rewritten; an AAR with no manifest package is left
                // unchanged.
                boolean jetify = pkg != null && !pkg.startsWith("androidx.") && !pkg.startsWith("com.google.android.material");
                Path out = test ? testClasses : classes;
                Path cj = dir.resolve("classes.jar");
                if (Files.exists(cj)) extractJar(cj, out, jetify);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        // Sorted so the jars inside libs are extracted in a fixed order; a class
                        // present in two jars ends up as the last one written.
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
                            extractJar(j, out, jetify);
                    }
                }
                Path res = dir.resolve("res");
                // Test-only AARs add classes but no resources, no assets and no R class.
                if (Files.isDirectory(res) && !test) {
                    sanitizeRes(res, jetify);
                    // sanitizeRes may delete whole -v30+ folders, so a res folder left without
                    // files is not passed to aapt.
                    if (hasFiles(res)) resDirs.add(res);
                }
                Path assets = dir.resolve("assets");
                if (Files.isDirectory(assets) && !test && hasFiles(assets)) assetDirs.add(assets);
                // aarPackages keeps unpack order, so when two AARs share a package, the first
                // one's R.txt decides which symbols its R class gets.
                if (pkg != null && !test) aarPackages.put(dir, pkg);
            }
        }
        long t1 = System.currentTimeMillis();

        // 2. framework attributes newer than framework-res.apk
        Path ext = buildAndroidExt(frameworkRes, androidAll);
        long t2 = System.currentTimeMillis();

        // 3. aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", ext.toString(), "-I", frameworkRes.toString(),
                "-J", genDir.toString(), "-F", apk.toString(), "--output-text-symbols", android.toString()));
        // The -S order is app resources, then stubs, then library folders in unpack order; aapt
        // gives the first folder holding a resource precedence, so app resources win.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path p : stubRes) { cmd.add("-S"); cmd.add(p.toString()); }
        for (Path p : resDirs) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (Path p : assetDirs) { cmd.add("-A"); cmd.add(p.toString()); }
        // Written before aapt runs, so the file holds the command even when aapt fails.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, true);
        // aapt writes R.java under the manifest's package; if the package argument differs from
        // it, stripJavadoc finds no file and does nothing.
        stripJavadoc(genDir.resolve(appPackage.replace('.', '/')).resolve("R.java"));
        long t3 = System.currentTimeMillis();

        // 4. R classes for library packages and extra packages
        List<String[]> symbols = readSymbols(android.resolve("R.txt"));
        Set<String> done = new HashSet<>();
        // Seeding with the app package keeps writeR from overwriting the R.java that aapt
        // generated, and done.add also skips a package already written.
        done.add(appPackage);
        for (Map.Entry<Path, String> e : aarPackages.entrySet()) {
            String pkg = e.getValue();
            if (!done.add(pkg)) continue;
            Path rtxt = e.getKey().resolve("R.txt");
            // keep stays null when the AAR has no R.txt, which makes writeR copy every symbol; an
            // R.txt with no usable lines means nothing to export, and no class is written.
            Set<String> keep = null;
            if (Files.exists(rtxt)) {
                keep = new HashSet<>();
                for (String[] s : readSymbols(rtxt)) keep.add(s[1] + "/" + s[2]);
                if (keep.isEmpty()) continue;
            }
            writeR(pkg, symbols, keep);
        }
        // Extra packages get only the symbols declared in the app and stub folders, none from
        // libraries.
        Set<String> own = ownSymbols(List.of(appRes, stubsRes));
        for (String pkg : extraPackages) if (done.add(pkg)) writeR(pkg, symbols, own);

        // 5. Robolectric build-system config
        Files.createDirectories(testConfig.getParent());
        // Absolute paths keep the properties valid from whatever directory the tests run in.
        Files.writeString(testConfig,
                "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
        Files.write(android.resolve("extracted-files.txt"), extracted);
        // The stamp is written last, so a run that fails midway leaves an old or missing stamp and
        // the next build redoes everything.
        Files.writeString(stamp, hash);
        System.out.printf("[android-resources] %d AARs, %d res dirs: unpack %.1fs, android-ext %.1fs, aapt %.1fs, R %.1fs%n",
                mainAars.size() + testAars.size(), resDirs.size(), (t1 - t0) / 1000.0, (t2 - t1) / 1000.0,
                (t3 - t2) / 1000.0, (System.currentTimeMillis() - t3) / 1000.0);
    }

    // ---------------------------------------------------------------- inputs

    static List<Path> readPaths(Path f) throws IOException {
        // The file holds one class-path style string; entries are split on the platform path
        // separator and blank ones dropped, and a missing or empty file gives an empty list.
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return out;
        for (String p : s.split(File.pathSeparator)) if (!p.isBlank()) out.add(Paths.get(p.trim()));
        return out;
    }

    /**
     * Builds one SHA-256 over all inputs in argument order. A list adds only each element's string
     * form and a newline; a path adds its string, then for a directory each regular file's
     * relative path and bytes in sorted order, for a file its bytes, and for a missing path
     * nothing more.
     */
    static String hash(Object... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Object o : inputs) {
            if (o instanceof List) {
                for (Object p : (List<?>) o) md.update((p.toString() + "\n").getBytes(StandardCharsets.UTF_8));
            } else {
                Path p = (Path) o;
                md.update((p + "\n").getBytes(StandardCharsets.UTF_8));
                if (Files.isDirectory(p)) {
                    try (Stream<Path> s = Files.walk(p)) {
                        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                            md.update(p.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
                            md.update(Files.readAllBytes(f));
                        }
                    }
                } else if (Files.isRegularFile(p)) {
                    // Files over 8,000,000 bytes contribute their size and modification time
                    // instead of their content, so they are never read whole.
                    if (Files.size(p) > 8_000_000) md.update((Files.size(p) + ":" + Files.getLastModifiedTime(p)).getBytes());
                    else md.update(Files.readAllBytes(p));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // Two lowercase hex digits per byte give a 64-character string, compared as text with the
        // stamp file.
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static boolean allExtractedPresent() throws IOException {
        Path f = android.resolve("extracted-files.txt");
        if (!Files.exists(f)) return false;
        // Blank lines are ignored; a single missing file makes the result false.
        for (String s : Files.readAllLines(f)) if (!s.isBlank() && !Files.exists(Paths.get(s))) return false;
        return true;
    }

    static void deleteExtracted() throws IOException {
        Path f = android.resolve("extracted-files.txt");
        if (!Files.exists(f)) return;
        for (String s : Files.readAllLines(f)) if (!s.isBlank()) Files.deleteIfExists(Paths.get(s));
        // The list is deleted after its files, so a failure while deleting leaves it for the next
        // attempt.
        Files.delete(f);
    }

    // ---------------------------------------------------------------- files

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Files are deleted on visit and each directory after its contents, since a directory must
        // be empty to be deleted.
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            public FileVisitResult visitFile(Path f, BasicFileAttributes at) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path falls outside dir, such as a name with ../, is
                // skipped rather than written.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry, and the loop then
                // moves to the next one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractJar(Path jar, Path out, boolean jetify) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // MANIFEST.MF and module-info.class are not copied into the shared output folder.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
                Path f = out.resolve(name).normalize();
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                byte[] bytes = in.readAllBytes();
                // Only .class entries are rewritten; every other file in the jar is copied byte
                // for byte.
                if (jetify && name.endsWith(".class")) bytes = jetifyClass(bytes, name);
                Files.write(f, bytes);
                // Every written path is recorded, including rewritten ones, so the next run can
                // remove them.
                extracted.add(f.toString());
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A regex over the raw text: the first package="..." anywhere in the file is taken, and
        // null is returned when there is none.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String run(List<String> cmd, boolean failOnError) throws Exception {
        // stderr is merged into stdout and the whole output is read before waitFor, so the process
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        StringBuilder shown = new StringBuilder();
        for (String line : out.split("\n")) {
            // Lines with "is beyond type entryCount" and blank lines are dropped only from what is
            // printed on failure; the returned text keeps them.
            if (line.contains("is beyond type entryCount") || line.isBlank()) continue;
            shown.append(line).append('\n');
        }
        // With failOnError false, a nonzero exit is ignored and the output is still returned.
        if (rc != 0 && failOnError) {
            System.err.print(shown);
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc);
        }
        return out;
    }

    // ---------------------------------------------------------------- jetifier

    static Map<String, String> loadJetifier(Path jar) throws IOException {
        Map<String, String> map = new HashMap<>();
        // A missing jar or a missing default.generated.config entry gives an empty map, and
        // jetification then leaves every name unmapped.
        if (!Files.exists(jar)) return map;
        String text;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            ZipEntry e = z.getEntry("default.generated.config");
            if (e == null) return map;
            text = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
        }
        // Finds the "types" object after the "map" key and takes every "key": "value" pair of
        // strings up to the next '}', so that object must contain no nested braces.
        int mapAt = text.indexOf("\"map\"");
        int types = text.indexOf("\"types\"", mapAt);
        int end = text.indexOf('}', types);
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(text.substring(types, end));
        while (m.find()) map.put(m.group(1), m.group(2));
        return map;
    }

    /**
     * Slash-form names under android/support or android/arch; ';', '<' and '.' end a match, so
     * names are found inside descriptors such as Landroid/support/a/B;.
     */
    static final Pattern SUPPORT_TYPE = Pattern.compile("android/(support|arch)/[A-Za-z0-9_/$]+");

    static String jetifyString(String s, Set<String> unmapped) {
        // Fast exit for the usual case of a string without any support names.
        if (!s.contains("android/support/") && !s.contains("android/arch/")) return s;
        Matcher m = SUPPORT_TYPE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String t = m.group();
            // Inner classes are looked up by their outermost name and the $ suffix is kept: if the
            // map sends android/support/a/B to androidx/c/B, then android/support/a/B$C becomes
            // androidx/c/B$C.
            String outer = t.contains("$") ? t.substring(0, t.indexOf('$')) : t;
            String mapped = jetifierMap.get(outer);
            // An unmapped name is written back unchanged and collected for the warning in
            // jetifyClass.
            if (mapped == null) { unmapped.add(t); m.appendReplacement(sb, Matcher.quoteReplacement(t)); continue; }
            // quoteReplacement is needed because a '$' in an inner class name would otherwise be
            // read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(mapped + t.substring(outer.length())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file through Jetifier's type map. */
    static byte[] jetifyClass(byte[] b, String name) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Copies the magic number and the minor and major versions unchanged, then the constant
        // pool count.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        Set<String> unmapped = new TreeSet<>();
        boolean changed = false;
        // Constant pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same modified UTF-8 with a two-byte length that
                    // class files use, so an entry can be rewritten even when its length changes.
                    String s = in.readUTF();
                    String t = jetifyString(s, unmapped);
                    // Dotted names inside the same entry, such as in string constants, go through
                    // dotted after the slash form is mapped.
                    if (t.contains("android.support.") || t.contains("android.arch.")) t = dotted(t, unmapped);
                    if (!t.equals(s)) changed = true;
                    out.writeUTF(t);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double entries take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Tags 7, 8, 16, 19 and 20 carry one two-byte index; 9 to 12, 17 and 18 carry two,
                // copied as one int; 15 carries one byte and one index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Any other tag means the pool cannot be walked further, so extraction stops with
                // the class name in the error.
                default: throw new IOException("bad constant pool tag " + tag + " in " + name);
            }
        }
        // An untouched class is returned as the original array; otherwise the rest of the file is
        // copied as is, which stays valid because fields, methods and attributes refer to the pool
        // by index and no index moved.
        if (!changed) return b;
        // The warning is printed only for classes in which at least one entry changed.
        if (!unmapped.isEmpty()) System.out.println("[android-resources] warning: unmapped in " + name + ": " + unmapped);
        out.write(in.readAllBytes());
        out.flush();
        return bos.toByteArray();
    }

    /**
     * Turns each dotted support name into slash form, maps it with jetifyString and turns it back:
     * under the mapping above android.support.a.B becomes androidx.c.B, while a dotted inner name
     * such as android.support.a.B.C is looked up whole, with no $ split.
     */
    static String dotted(String s, Set<String> unmapped) {
        Matcher m = Pattern.compile("android\\.(support|arch)\\.[A-Za-z0-9_.$]+").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String slash = m.group().replace('.', '/');
            m.appendReplacement(sb, Matcher.quoteReplacement(jetifyString(slash, unmapped).replace('/', '.')));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- resources

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * DOTALL lets a macro body span lines, and the lazy .*? stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * This and the next pattern drop format from an attr element naming an android: attribute, in
     * either attribute order: <attr format="color" name="android:x"/> becomes <attr
     * name="android:x"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    /**
     * A dimen whose text ends in %, as in <dimen name="w">50%</dimen>, becomes <item type="dimen"
     * format="fraction" name="w">50%</item>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern AT_ID = Pattern.compile("@id/([A-Za-z0-9_.]+)");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** Rewrites what aapt 1 rejects in a library's res folder (each rule is an aapt error met). */
    static void sanitizeRes(Path res, boolean jetify) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            // Qualifier folders for API 30 and up are removed entirely: values-v31 goes,
            // values-v29 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(d);
        }
        // Macros are gathered from all files first, so a reference is replaced even when its macro
        // is defined in another file; when two files define one name, one definition wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : xmls) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> declared = new HashSet<>(), used = new HashSet<>();
        for (Path f : xmls) {
            String s = Files.readString(f), t = s;
            // <id name="x"/> becomes the equivalent <item type="id" name="x"/>.
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1");
            t = ANDROID_ATTR_FORMAT2.matcher(t).replaceAll("$1$2");
            t = PERCENT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (!macros.isEmpty()) {
                // Definitions are removed and each @macro/ reference replaced by its trimmed body;
                // up to three passes resolve macros whose bodies reference other macros.
                t = MACRO.matcher(t).replaceAll("");
                for (int i = 0; i < 3 && t.contains("@macro/"); i++)
                    for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
            }
            // Support class names in the XML, such as custom view tags, are mapped through dotted
            // when the library is jetified.
            if (jetify && (t.contains("android.support.") || t.contains("android.arch."))) t = dotted(t, new TreeSet<>());
            Matcher a = AT_ID.matcher(t);
            while (a.find()) used.add(a.group(1));
            // Ids declared as items, with type before or after name, count as declared.
            Matcher it = Pattern.compile("type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\"").matcher(t);
            while (it.find()) declared.add(it.group(1) != null ? it.group(1) : it.group(2));
            // A file is written back only when something in it changed.
            if (!t.equals(s)) Files.writeString(f, t);
        }
        // Ids referenced with @id/ but never declared in this folder get item declarations, sorted
        // by name, in values/aapt-forward-ids.xml.
        used.removeAll(declared);
        used.removeIf(x -> x.startsWith("android:"));
        if (!used.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : new TreeSet<>(used)) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(values.resolve("aapt-forward-ids.xml"), sb.append("</resources>\n"));
        }
    }

    /** A second "android" package with the framework attributes (API 30+) that framework-res.apk lacks. */
    static Path buildAndroidExt(Path frameworkRes, Path androidAll) throws Exception {
        Path dir = android.resolve("android-ext");
        // Rebuilt from scratch on each run.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        String dump = run(List.of("aapt", "dump", "resources", frameworkRes.toString()), true);
        // The highest attr id that framework-res.apk already defines is the cut-off for what goes
        // into the extra package.
        Matcher m = Pattern.compile("resource 0x(0101[0-9a-f]{4}) android:attr/").matcher(dump);
        int max = 0;
        while (m.find()) max = Math.max(max, Integer.parseInt(m.group(1), 16));
        TreeMap<Integer, String> attrs = new TreeMap<>();
        // The class loader has no parent, so android.R$attr comes from the android-all jar and not
        // from this build's class path; initialize=false keeps its static initializer from
        // running.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                // Keeps fields with the same 0x0101 prefix above the cut-off: with a hypothetical
                // max of 0x01010600, a field of 0x01010610 is included and one of 0x010105ff is
                // not.
                if (id > max && (id >>> 16) == 0x0101) attrs.put(id, f.getName());
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // TreeMap keeps ids in ascending order; each attr is declared and pinned with a public id
        // so the package reproduces the ids from android-all.
        for (Map.Entry<Integer, String> e : attrs.entrySet()) {
            // lStar is the one attribute given a format, float; all others are declared without
            // one.
            String fmt = e.getValue().equals("lStar") ? " format=\"float\"" : "";
            sb.append("  <attr name=\"").append(e.getValue()).append('"').append(fmt).append("/>\n");
            sb.append("  <public type=\"attr\" name=\"").append(e.getValue()).append("\" id=\"0x")
                    .append(Integer.toHexString(e.getKey())).append("\"/>\n");
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), sb.append("</resources>\n"));
        // The manifest declares package android, so the attributes resolve as android:name when
        // the app is compiled against this apk with -I.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = android.resolve("android-ext.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        return apk;
    }

    static void stripJavadoc(Path r) throws IOException {
        if (!Files.exists(r)) return;
        String s = Files.readString(r);
        Files.writeString(r, s.replaceAll("(?s)/\\*\\*.*?\\*/\\s*", ""));
    }

    /** R.txt lines: "int[] styleable Name { ... }" or "int type name 0x7f...". */
    static List<String[]> readSymbols(Path rtxt) throws IOException {
        List<String[]> out = new ArrayList<>();
        if (!Files.exists(rtxt)) return out;
        for (String line : Files.readAllLines(rtxt)) {
            // A limit of 4 keeps an array value whole: int[] styleable Foo { 0x1, 0x2 } splits
            // into int[], styleable, Foo and { 0x1, 0x2 }; shorter lines are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) out.add(p);
        }
        return out;
    }

    static void writeR(String pkg, List<String[]> symbols, Set<String> keep) throws IOException {
        // TreeMap orders the nested classes by type name, while symbols inside each class keep
        // R.txt order.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String[] s : symbols) {
            String key = s[1] + "/" + s[2];
            // With keep null every symbol is written; otherwise only listed type/name keys, plus
            // styleable entries whose parent styleable is listed.
            if (keep != null && !keep.contains(key)) {
                // styleable children are "styleable/Parent_attr": keep them with their parent
                if (!(s[1].equals("styleable") && keep.contains("styleable/" + parentStyleable(s[2], keep)))) continue;
            }
            StringBuilder sb = byType.computeIfAbsent(s[1], k -> new StringBuilder());
            String value = s[3];
            // The value is copied as text, so an array keeps its { ... } initializer form.
            if (s[0].equals("int[]")) sb.append("    public static final int[] ").append(s[2]).append(" = ").append(value).append(";\n");
            else sb.append("    public static final int ").append(s[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            r.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        r.append("}\n");
        Path f = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, r);
    }

    static String parentStyleable(String name, Set<String> keep) {
        // Tries each prefix ending before an underscore, longest first: for Foo_Bar_baz it checks
        // Foo_Bar, then Foo, and returns an empty string when neither is kept.
        for (int i = name.lastIndexOf('_'); i > 0; i = name.lastIndexOf('_', i - 1))
            if (keep.contains("styleable/" + name.substring(0, i))) return name.substring(0, i);
        return "";
    }

    /** type/name of every resource that the given res folders declare themselves. */
    static Set<String> ownSymbols(List<Path> resDirs) throws IOException {
        Set<String> out = new HashSet<>();
        // Matches the opening tag of a value resource, capturing the tag, its name and the rest of
        // the tag.
        Pattern item = Pattern.compile("<(string|color|dimen|style|attr|declare-styleable|integer|bool|array|string-array|integer-array|plurals|item)\\b[^>]*?name=\"([^\"]+)\"([^>]*)>");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String dir = f.getParent().getFileName().toString();
                // The type comes from the folder name before its first qualifier and the name from
                // the file name before its first dot: drawable-hdpi/ic_x.9.png gives
                // drawable/ic_x.
                String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
                String fn = f.getFileName().toString();
                String rname = fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn;
                // A file in a values folder declares resources by its content, so it adds none
                // under its own file name.
                if (!type.equals("values")) out.add(type + "/" + rname);
                if (!fn.endsWith(".xml")) continue;
                String text = Files.readString(f);
                Matcher p = PLUS_ID.matcher(text);
                while (p.find()) out.add("id/" + p.group(1));
                if (!type.equals("values")) continue;
                Matcher m = item.matcher(text);
                while (m.find()) {
                    // Dots become underscores to match R field names: style Theme.App gives
                    // style/Theme_App.
                    String tag = m.group(1), name = m.group(2).replace('.', '_');
                    if (tag.equals("item")) {
                        // An item takes its type from its own type attribute; an item without one,
                        // such as a style entry, adds nothing.
                        Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(m.group(0));
                        if (t.find()) out.add(t.group(1) + "/" + name);
                        continue;
                    }
                    switch (tag) {
                        case "declare-styleable": out.add("styleable/" + name); break;
                        // Both array tags map to the array type.
                        case "string-array": case "integer-array": out.add("array/" + name); break;
                        default: out.add(tag + "/" + name);
                    }
                }
            }
        }
        return out;
    }
}
