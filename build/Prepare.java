/*
 * Build helper, run by exec-maven-plugin in generate-sources (java build/Prepare.java <basedir>).
 *
 * 1. Extracts every AAR listed in target/aars.txt: classes.jar and libs/*.jar into target/classes
 *    (Maven drops AARs from the classpath), res/ made fit for the API 29 framework that Debian's
 *    aapt2 links against, then `aapt2 compile`.
 * 2. Compiles src/main/res, links everything against framework-res.apk (libraries as overlays in
 *    reverse Maven order, the app's last) into target/resources.ap_ with R.txt.
 * 3. Writes and compiles the R classes: one full R for the app's package and for each package
 *    whose R the code imports, one per AAR package with that AAR's symbols.
 * 4. Lays out target/prepared-src: src/main/java and stubs/ less build/out-of-build.txt.
 * 5. Writes com/android/tools/test_config.properties for Robolectric.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    static final String APP_PACKAGE = "com.zy.pelsatec";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Files.createDirectories(target.resolve("classes"));
        List<Path> aars = new ArrayList<>();
        for (String p : read(target.resolve("aars.txt")).split("\\\\n|[:\\n]")) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        frameworkAttrs = frameworkAttrs();
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) libs.add(extract(aar));
        Path rTxt = link(libs);
        writeRClasses(rTxt, libs);
        prepareSources();
        writeTestConfig();
    }

    // ---------------------------------------------------------------- AARs

    static class Lib {
        String name, pkg;
        Path dir, flat, rTxt;
    }

    static Lib extract(Path aar) throws Exception {
        Lib lib = new Lib();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        lib.dir = target.resolve("aar").resolve(lib.name);
        Path done = lib.dir.resolve(".done-jetified");
        if (!Files.exists(done)) {
            deleteTree(lib.dir);
            Files.createDirectories(lib.dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, target.resolve("classes"));
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = lib.dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Path res = lib.dir.resolve("res");
            if (Files.isDirectory(res)) {
                fitForFramework(res);
                Path flat = lib.dir.resolve("res.zip");
                run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
            }
            Files.writeString(done, "");
        }
        Path manifest = lib.dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            if (m.find()) lib.pkg = m.group(1);
        }
        if (Files.exists(lib.dir.resolve("res.zip"))) lib.flat = lib.dir.resolve("res.zip");
        if (Files.exists(lib.dir.resolve("R.txt"))) lib.rTxt = lib.dir.resolve("R.txt");
        return lib;
    }

    static void unjar(InputStream in, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.equals("META-INF/MANIFEST.MF")) continue;
            Path out = into.resolve(n).normalize();
            if (!out.startsWith(into)) continue;
            Files.createDirectories(out.getParent());
            byte[] bytes = zin.readAllBytes();
            if (n.endsWith(".class") && !n.startsWith("android/support/")) bytes = jetify(bytes);
            Files.write(out, bytes);
        }
    }

    /**
     * Some served libraries (SmartRefreshLayout 2.1.0, the map SDK) were built against the old
     * support library; an Android build jetifies them. This does the same for the classes they
     * name: every class-file string naming android/support/X is pointed at the AndroidX class.
     */
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/accessibility/", "androidx/core/view/accessibility/"},
            {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/widget/ExploreByTouchHelper", "androidx/customview/widget/ExploreByTouchHelper"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    static byte[] jetify(byte[] c) throws IOException {
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    String v = new String(b, StandardCharsets.ISO_8859_1);
                    if (v.contains("android/support/")) {
                        for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                        b = v.getBytes(StandardCharsets.ISO_8859_1);
                    }
                    out.writeShort(b.length);
                    out.write(b);
                    break;
                }
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    static Set<String> frameworkAttrs() throws Exception {
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("resource 0x0101\\w+ attr/(\\w+)").matcher(
                capture("aapt2", "dump", "resources", FRAMEWORK));
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern ANDROID_ITEM = Pattern.compile(
            "<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");

    /** Makes one library's res/ linkable against the API 29 framework (see GUIDE). */
    static void fitForFramework(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = QUALIFIER_V.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(read(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> localAttrs = new TreeSet<>();
        for (Path x : xmls) {
            String s = read(x), o = s;
            s = MACRO.matcher(s).replaceAll("");
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            }
            s = replace(STYLEABLE_ATTR, s, m -> {
                if (frameworkAttrs.contains(m.group(1))) return m.group();
                localAttrs.add("android_" + m.group(1));
                return "<attr name=\"android_" + m.group(1) + "\"/>";
            });
            s = replace(ANDROID_ITEM, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            s = replace(ANDROID_ATTR, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            if (!s.equals(o)) Files.writeString(x, s);
        }
        if (!localAttrs.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : localAttrs) {
                b.append("  <attr name=\"").append(a)
                        .append("\" format=\"reference|color|float|dimension|integer|string|boolean\"/>\n");
            }
            Files.writeString(values.resolve("prepare_android_attrs.xml"), b.append("</resources>\n"));
        }
    }

    static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(b);
        return b.toString();
    }

    // ---------------------------------------------------------------- resources

    static Path link(List<Lib> libs) throws Exception {
        Path res = appRes(libs);
        Path appFlat = target.resolve("res/app.zip");
        Files.createDirectories(appFlat.getParent());
        Files.deleteIfExists(appFlat);
        run("aapt2", "compile", "--dir", res.toString(), "-o", appFlat.toString());
        Path apk = target.resolve("resources.ap_");
        Path rTxt = target.resolve("R.txt");
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "-o", apk.toString(),
                "--output-text-symbols", rTxt.toString()));
        List<Lib> reversed = new ArrayList<>(libs);
        Collections.reverse(reversed);
        for (Lib l : reversed) {
            if (l.flat != null) { cmd.add("-R"); cmd.add(l.flat.toString()); }
        }
        cmd.add("-R");
        cmd.add(appFlat.toString());
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd.toArray(new String[0]));
        return rTxt;
    }


    static final Pattern VALUE = Pattern.compile(
            "<(string|color|dimen|bool|integer|fraction|style|attr|plurals|array|string-array|integer-array|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");
    static final Pattern PUBLIC = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"\\s+id=\"(0x\\w+)\"\\s*/>");

    /**
     * The app's res/ as aapt2 gets it: src/main/res with public.xml limited to the resources that
     * are defined (here or in a library); aapt2 refuses a pinned name with no definition. A pinned
     * name is the R field name, so `A_B` pins the style `A.B` where that is the one defined.
     */
    static Path appRes(List<Lib> libs) throws IOException {
        Path src = base.resolve("src/main/res");
        Path out = target.resolve("app-res");
        deleteTree(out);
        Map<String, String> defined = new HashMap<>(); // type/fieldName -> real name
        List<Path> roots = new ArrayList<>();
        roots.add(src);
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) roots.add(l.dir.resolve("res"));
        for (Path root : roots) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    if (f.getFileName().toString().equals("public.xml")) continue;
                    String dir = f.getParent().getFileName().toString();
                    String type = dir.split("-")[0];
                    String name = f.getFileName().toString().replaceAll("\\..*$", "");
                    if (!type.equals("values")) defined.put(type + "/" + name, name);
                    if (!f.toString().endsWith(".xml")) continue;
                    String t = read(f);
                    Matcher m = NEW_ID.matcher(t);
                    while (m.find()) defined.put("id/" + m.group(1).replace('.', '_'), m.group(1));
                    if (!type.equals("values")) continue;
                    m = VALUE.matcher(t);
                    while (m.find()) {
                        String tag = m.group(1), n = m.group(3);
                        String ty = tag.equals("item") ? attr(m.group(2) + m.group(4), "type") : tag;
                        if (ty == null) continue;
                        if (ty.endsWith("-array")) ty = "array";
                        if (n.startsWith("android:")) continue;
                        defined.put(ty + "/" + n.replace('.', '_').replace(':', '_'), n);
                    }
                }
            }
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path d = out.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(d);
                else if (!f.getFileName().toString().equals("public.xml")) Files.copy(f, d);
            }
        }
        Path pub = src.resolve("values/public.xml");
        if (Files.exists(pub)) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            int kept = 0, all = 0;
            Matcher m = PUBLIC.matcher(read(pub));
            while (m.find()) {
                all++;
                String real = defined.get(m.group(1) + "/" + m.group(2));
                if (real == null) continue;
                kept++;
                b.append("  <public type=\"").append(m.group(1)).append("\" name=\"").append(real)
                        .append("\" id=\"").append(m.group(3)).append("\"/>\n");
            }
            Files.writeString(out.resolve("values/public.xml"), b.append("</resources>\n"));
            System.out.println("public.xml: " + kept + " of " + all + " pinned ids have a resource");
        }
        return out;
    }

    static String attr(String attrs, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]+)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- R classes

    static final Pattern SYMBOL = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    static void writeRClasses(Path rTxt, List<Lib> libs) throws Exception {
        // type -> name -> (javaType, value)
        Map<String, Map<String, String[]>> linked = parseR(rTxt);
        Set<String> packages = new TreeSet<>(importedRPackages());
        packages.add(APP_PACKAGE);
        String stamp = sha(read(rTxt) + packages + libs.stream().map(l -> l.name).collect(Collectors.joining(",")));
        Path stampFile = target.resolve("r-src/.stamp");
        if (Files.exists(stampFile) && read(stampFile).equals(stamp)) return;
        Path src = target.resolve("r-src");
        deleteTree(src);
        List<Path> files = new ArrayList<>();
        Set<String> written = new HashSet<>();
        for (String p : packages) {
            files.add(writeR(src, p, linked, true));
            written.add(p);
        }
        for (Lib l : libs) {
            if (l.pkg == null || l.rTxt == null || written.contains(l.pkg)) continue;
            Map<String, Map<String, String[]>> own = parseR(l.rTxt);
            Map<String, Map<String, String[]>> sel = new TreeMap<>();
            for (Map.Entry<String, Map<String, String[]>> t : own.entrySet()) {
                Map<String, String[]> names = new TreeMap<>();
                for (Map.Entry<String, String[]> n : t.getValue().entrySet()) {
                    String[] v = linked.getOrDefault(t.getKey(), Map.of()).get(n.getKey());
                    if (v == null) v = new String[]{n.getValue()[0], n.getValue()[0].equals("int") ? "0" : "{ }"};
                    names.put(n.getKey(), v);
                }
                sel.put(t.getKey(), names);
            }
            files.add(writeR(src, l.pkg, sel, false));
            written.add(l.pkg);
        }
        javac(files, target.resolve("classes"));
        Files.writeString(stampFile, stamp);
    }

    static Map<String, Map<String, String[]>> parseR(Path rTxt) throws IOException {
        Map<String, Map<String, String[]>> r = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            Matcher m = SYMBOL.matcher(line.trim());
            if (!m.matches()) continue;
            r.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put(m.group(3), new String[]{m.group(1), m.group(4)});
        }
        return r;
    }

    static Path writeR(Path src, String pkg, Map<String, Map<String, String[]>> symbols, boolean fin) throws IOException {
        StringBuilder b = new StringBuilder("/* Written by build/Prepare.java from the linked resources. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        String mod = fin ? "public static final " : "public static ";
        for (Map.Entry<String, Map<String, String[]>> t : symbols.entrySet()) {
            b.append("  public static final class ").append(t.getKey()).append(" {\n");
            List<String> arrays = new ArrayList<>();
            for (Map.Entry<String, String[]> n : t.getValue().entrySet()) {
                String[] v = n.getValue();
                if (v[0].equals("int")) {
                    b.append("    ").append(mod).append("int ").append(n.getKey()).append(" = ").append(v[1]).append(";\n");
                } else {
                    arrays.add(n.getKey());
                    b.append("    ").append(mod).append("int[] ").append(n.getKey()).append(";\n");
                }
            }
            // arrays are filled in chunks so that no static initializer passes the 64 KB limit
            for (int i = 0; i < arrays.size(); i += 200) {
                b.append("    static {\n");
                for (String a : arrays.subList(i, Math.min(arrays.size(), i + 200))) {
                    b.append("      ").append(a).append(" = new int[] ").append(t.getValue().get(a)[1]).append(";\n");
                }
                b.append("    }\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path f = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b);
        return f;
    }

    /**
     * Packages whose R the sources name: imports, qualified uses, and same-package uses. Files out
     * of the build count too, so that they find their R when they are tried again.
     */
    static Set<String> importedRPackages() throws IOException {
        Set<String> pk = new TreeSet<>();
        Pattern imp = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R;?\\s*$");
        Pattern qual = Pattern.compile("\\b((?:[a-z]\\w*\\.)+)R\\.(?:id|layout|string|drawable|color|dimen|style|styleable|mipmap|anim|attr|array|raw|xml|integer|bool|font|animator|menu|plurals|transition)\\b");
        Pattern bare = Pattern.compile("(?<![\\w.])R\\.(?:id|layout|string|drawable|color|dimen|style|styleable|mipmap|anim|attr|array|raw|xml|integer|bool|font|animator|menu)\\b");
        Pattern pkgDecl = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");
        for (Path root : sourceRoots()) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(Prepare::isSource)::iterator) {
                    String t = read(f);
                    if (!t.contains("R.") && !t.contains(".R;") && !t.contains(".R\n")) continue;
                    Matcher m = imp.matcher(t);
                    boolean imported = false;
                    while (m.find()) { pk.add(m.group(1)); imported = true; }
                    m = qual.matcher(t);
                    while (m.find()) {
                        String q = m.group(1);
                        q = q.substring(0, q.length() - 1);
                        if (!q.startsWith("android.")) pk.add(q);
                    }
                    if (!imported && bare.matcher(t).find()) {
                        Matcher d = pkgDecl.matcher(t);
                        if (d.find()) pk.add(d.group(1));
                    }
                }
            }
        }
        pk.remove("android");
        return pk;
    }

    static void javac(List<Path> files, Path out) throws Exception {
        javax.tools.JavaCompiler c = javax.tools.ToolProvider.getSystemJavaCompiler();
        List<String> args = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", out.toString(),
                "-J-Xmx2g"));
        args.remove("-J-Xmx2g");
        for (Path f : files) args.add(f.toString());
        int rc = c.run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of R classes failed");
    }

    // ---------------------------------------------------------------- sources

    static List<String> outOfBuild;

    static boolean excluded(Path f) throws IOException {
        if (outOfBuild == null) {
            outOfBuild = new ArrayList<>();
            Path list = base.resolve("build/out-of-build.txt");
            if (Files.exists(list)) {
                for (String l : Files.readAllLines(list)) {
                    l = l.trim();
                    if (!l.isEmpty() && !l.startsWith("#")) outOfBuild.add(l);
                }
            }
            Collections.sort(outOfBuild);
        }
        String rel = base.relativize(f.toAbsolutePath()).toString();
        int i = Collections.binarySearch(outOfBuild, rel);
        if (i >= 0) return true;
        for (String o : outOfBuild) if (o.endsWith("/") && rel.startsWith(o)) return true;
        return false;
    }

    static List<Path> sourceRoots() {
        List<Path> r = new ArrayList<>();
        for (String s : List.of("src/main/java", "stubs")) {
            Path p = base.resolve(s);
            if (Files.isDirectory(p)) r.add(p);
        }
        return r;
    }

    static boolean isSource(Path p) {
        String n = p.toString();
        return n.endsWith(".java") || n.endsWith(".kt");
    }

    static void prepareSources() throws IOException {
        Path out = target.resolve("prepared-src");
        deleteTree(out);
        Files.createDirectories(out);
        int in = 0, left = 0;
        for (Path root : sourceRoots()) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(Prepare::isSource)::iterator) {
                    if (excluded(f)) { left++; continue; }
                    // two roots, java/ and stubs/, each laid out by package
                    Path dest = out.resolve(root.getFileName().toString()).resolve(root.relativize(f));
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest);
                    in++;
                }
            }
        }
        System.out.println("prepared sources: " + in + " in the build, " + left + " out (build/out-of-build.txt)");
    }

    static void writeTestConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- helpers

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String sha(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02x", x));
        return b.toString();
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static String capture(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }
}
