/*
 * Prepares an Android build for plain Maven in a single pass through main. Sources are linked
 * first, then AARs are unpacked and their classes copied, assets merged, aapt run once, and R
 * classes and the Robolectric properties written from aapt's symbol table. The static base and
 * target paths are set at the start of main and read by every helper, so main must run before any
 * of them. Unpacked AARs are cached per folder by a .done marker. Copied class files are recorded
 * in aar/.extracted.lst, so that a changed AAR list can delete them before copying again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run at generate-sources on the JDK that runs Maven):
 * 1. lays the compiled sources out in target/src-main: src/main/java and stubs/java, less build-excludes.txt
 *    (a path excludes a file or folder, "!path" takes it back in; the last line that matches wins);
 * 2. unpacks each AAR (target/aars-*.txt) to target/aar, rewriting aapt2-only resource syntax for Debian's aapt v1,
 *    and copies its classes into target/classes (test-only AARs into target/test-classes);
 * 3. runs aapt over src/main/res and the AARs' res into target/resources.ap_;
 * 4. writes R.java for the app packages and each AAR package from aapt's R.txt;
 * 5. writes com/android/tools/test_config.properties for Robolectric.
 * Arguments: basedir framework-res.apk manifest-package extra-packages(colon separated)
 */
public class AndroidPrep {
    /**
     * Absolute project folder and its target folder; assigned once in main and read by all the
     * static helpers.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String framework = args[1], pkg = args[2];
        // The emptiness check matters because "".split(":") would give one empty package name.
        List<String> extra = args.length > 3 && !args[3].isEmpty() ? Arrays.asList(args[3].split(":")) : List.of();
        layOutSources();
        List<Path> mainAars = aars("aars-main.txt"), testAars = new ArrayList<>(aars("aars-test.txt"));
        // An AAR listed in both files is handled as main only, so its classes are not copied twice
        // and its res stays in the link.
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        StringBuilder record = new StringBuilder();
        Path lst = target.resolve("aar/.extracted.lst");
        // The first line of the record is the two AAR lists joined; if it matches the current
        // lists, copying classes is skipped.
        String key = mainAars + "|" + testAars;
        List<String> old = Files.exists(lst) ? Files.readAllLines(lst) : List.of();
        boolean upToDate = !old.isEmpty() && old.get(0).equals(key);
        // Otherwise every later line names a class file copied last time and is deleted first, so
        // classes of a dropped AAR do not linger; with no record, subList(0, 0) is empty.
        if (!upToDate) for (String f : old.subList(Math.min(1, old.size()), old.size())) Files.deleteIfExists(Paths.get(f));
        record.append(key).append('\n');
        int copied = 0;
        for (Path aar : concat(mainAars, testAars)) {
            // Unpacking runs even when classes are up to date, because res, assets and R.txt are
            // needed on every run; a cached AAR returns at once.
            Path dir = unpack(aar);
            boolean test = testAars.contains(aar);
            if (!test && Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (!test && Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Only main AARs with a manifest package and a non-empty R.txt get an R class; if two
            // AARs declare one package, putIfAbsent keeps the first listed.
            if (!test && libPkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0)
                libRTxt.putIfAbsent(libPkg, dir.resolve("R.txt"));
            if (!upToDate) {
                Path out = target.resolve(test ? "test-classes" : "classes");
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                for (Path jar : jars) copied += copyClasses(jar, out, record);
            }
        }
        if (upToDate) System.out.println("[AndroidPrep] AAR classes up to date");
        else { Files.createDirectories(lst.getParent()); Files.writeString(lst, record); System.out.println("[AndroidPrep] " + copied + " classes unpacked"); }

        // assets: app assets + AAR assets
        Path assets = target.resolve("merged-assets");
        // Merged assets are rebuilt from scratch each run; copyTree never overwrites, so app
        // assets, copied first, win over an AAR file at the same path.
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> allAssets = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/assets"))) allAssets.add(base.resolve("src/main/assets"));
        allAssets.addAll(assetDirs);
        for (Path a : allAssets) copyTree(a, assets);

        // aapt's own R.java output (-J) only goes to this wiped scratch folder; the R classes used
        // are written from target/R.txt below.
        Path scratch = target.resolve("aapt-r");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework));
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-F", target.resolve("resources.ap_").toString(), "-J", scratch.toString(),
                "--output-text-symbols", target.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit stops the build before any R class or config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String[]> symbols = readRTxt(target.resolve("R.txt"));
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        Set<String> appPkgs = new LinkedHashSet<>();
        appPkgs.add(pkg);
        appPkgs.addAll(extra);
        // App packages get every symbol of the linked table (only is null).
        for (String ap : appPkgs) writeR(rOut, ap, symbols, null);
        int leftOut = 0;
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            if (appPkgs.contains(e.getKey())) continue;
            // A library package gets only the names in its own R.txt, with the app's linked ids;
            // names aapt did not link are counted, not written.
            leftOut += writeR(rOut, e.getKey(), symbols, readRTxt(e.getValue()).keySet());
        }
        // The count adds all library packages, including any skipped because they equal an app
        // package.
        System.out.println("[AndroidPrep] R written for " + (appPkgs.size() + libRTxt.size()) + " packages; "
                + leftOut + " library symbols not in the linked table (left out)");

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /** src/main/java and stubs/java, less build-excludes.txt, as links under target/src-main. */
    static void layOutSources() throws IOException {
        Path out = target.resolve("src-main");
        // Files.walk does not follow symbolic links by default, so clearing the old tree removes
        // the links, not the sources they point at.
        deleteTree(out);
        List<String> excludes = new ArrayList<>();
        Path ex = base.resolve("build-excludes.txt");
        if (Files.exists(ex))
            for (String l : Files.readAllLines(ex)) {
                // A '#' starts a comment anywhere in a line, and blank lines are dropped.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excludes.add(l);
            }
        int n = 0;
        for (String root : List.of("src/main/java", "stubs/java")) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                String full = root + "/" + rel;
                boolean excluded = false;
                for (String e : excludes) {
                    boolean keep = e.startsWith("!");
                    String path = keep ? e.substring(1) : e;
                    // Every rule is tried, so the last match decides: with "src/main/java/a/" then
                    // "!src/main/java/a/B.java", a/B.java is kept and a/C.java dropped. A rule
                    // matches the path itself or anything under it as a folder, so
                    // "src/main/java/a" does not match "src/main/java/ab/X.java".
                    if (full.equals(path) || full.startsWith(path.endsWith("/") ? path : path + "/")) excluded = !keep;
                }
                if (excluded) continue;
                if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                // Both roots map into one tree, so a file at the same relative path under both
                // makes createSymbolicLink throw FileAlreadyExistsException.
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                n++;
            }
        }
        System.out.println("[AndroidPrep] " + n + " source files in the build");
    }

    static List<Path> aars(String name) throws IOException {
        Path f = target.resolve(name);
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Paths are joined by the platform path separator (':' on Unix); a missing or blank list
        // file gives no AARs.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static <T> List<T> concat(List<T> a, List<T> b) { List<T> r = new ArrayList<>(a); r.addAll(b); return r; }

    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // The marker is written last, so an unpack cut short has none and is deleted and redone on
        // the next run.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(aar.toFile()))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the AAR's folder is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                byte[] data = z.readAllBytes();
                if (e.getName().startsWith("res/") && e.getName().endsWith(".xml"))
                    data = rewriteRes(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                Files.write(out, data);
            }
        }
        // Macros run after every file is written, because a macro may be defined in one file and
        // used in another.
        inlineMacros(dir.resolve("res"));
        // Creates the folder in case the archive held no entries, so the marker can still be
        // written.
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(".done"), "");
        return dir;
    }

    /** aapt2-only syntax in library resources, rewritten to what aapt v1 reads. */
    static String rewriteRes(String s) {
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Both the self-closing and the empty-element forms of <id name="x"> become <item
        // type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // The format is dropped from attrs that redeclare android: attributes, whether it follows
        // or precedes the name.
        s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        // "@+id/" also declares the id where no definition exists yet.
        s = s.replaceAll("\"@id/", "\"@+id/");
        // For example, <dimen name="w">50%</dimen> becomes a fraction item named w with the value
        // 50%.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        return s;
    }

    static void inlineMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path x : xmls) {
            String s = Files.readString(x);
            Matcher mm = m.matcher(s);
            boolean found = false;
            // Definitions from all files go into one map, so a later file's macro of the same name
            // replaces an earlier one; the definitions are then removed from the file that held
            // them.
            while (mm.find()) { macros.put(mm.group(1), mm.group(2).trim()); found = true; }
            if (found) Files.writeString(x, m.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (Path x : xmls) {
            String s = Files.readString(x);
            // Each @macro/name is replaced by its value and unknown names stay as written;
            // quoteReplacement keeps any '$' or '\' in a value literal.
            String r = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(r2 -> Matcher.quoteReplacement(macros.getOrDefault(r2.group(1), r2.group())));
            if (!r.equals(s)) Files.writeString(x, r);
        }
    }

    static int copyClasses(Path jar, Path out, StringBuilder record) throws IOException {
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(jar.toFile()))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Kotlin finds top-level functions through META-INF/*.kotlin_module; the rest of META-INF stays out.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Path f = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the output folder is skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.write(f, z.readAllBytes());
                // Each absolute path written is recorded, so a later run with other AARs can
                // delete exactly these files.
                record.append(f).append('\n');
                n++;
            }
        }
        return n;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package attribute in the text; gives null when the manifest is missing
        // or has none.
        return m.find() ? m.group(1) : null;
    }

    /** R.txt as "type name" -> {java type, value}, in file order. */
    static Map<String, String[]> readRTxt(Path f) throws IOException {
        Map<String, String[]> r = new LinkedHashMap<>();
        for (String l : Files.readAllLines(f)) {
            // "int id title 0x7f080001" gives key "id title" mapped to {"int", "0x7f080001"}; the
            // limit of 4 keeps an int[] brace list, which holds spaces, as one value.
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            r.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
        }
        return r;
    }

    static int writeR(Path out, String pkg, Map<String, String[]> symbols, Set<String> only) throws IOException {
        // A TreeMap sorts the inner classes by type name.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        Iterable<String> keys = only == null ? symbols.keySet() : only;
        for (String k : keys) {
            String[] v = symbols.get(k);
            if (v == null) { missing++; continue; }
            String[] tn = k.split(" ");
            StringBuilder b = byType.computeIfAbsent(tn[0], t -> new StringBuilder());
            // For int[] the value is R.txt's "{ ... }" list, which is valid Java as an array
            // initializer.
            if (v[0].equals("int[]"))
                b.append("    public static final int[] ").append(tn[1]).append(" = ").append(v[1]).append(";\n");
            else
                b.append("    public static final int ").append(tn[1]).append(" = ").append(v[1]).append(";\n");
        }
        StringBuilder s = new StringBuilder("/* Written by tools/AndroidPrep.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            s.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        s.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
        return missing;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else if (!Files.exists(d)) Files.copy(p, d);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS lets a dangling link still count as existing, so it gets deleted.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
