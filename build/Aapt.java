// Resource step of the Maven build, run as a JDK single-file program: `java build/Aapt.java key=value ...`.
//  1. reads the R.java files that the first commit ships (`rfiles`, out of the compile) and writes public.xml (+ ids)
//     so that aapt v1 gives each resource that res/ defines exactly the id those files give it;
//  2. runs aapt v1 over the app res (first = highest priority) + the res of every unpacked AAR,
//     producing the resource apk (.ap_) and R.java for every AAR package (same ids, one table).
//  0. unpacks every .aar of `aarfiles` into aars/<name>/ and its classes.jar (+ libs/*.jar) into `classes`
//     (maven-dependency-plugin cannot unpack .aar: "No such archiver: 'aar'");
// Keys: aapt, framework, manifest, res (app res dir, may be missing), aarfiles (dir of copied .aar files),
//       aars (dir of unpacked AARs), classes (dir that is on the class path, i.e. target/classes),
//       rfiles (comma-separated shipped R.java files), apppkgs (comma-separated packages whose R holds the whole table),
//       work (scratch dir), apk (output .ap_), gen (output R dir), assets (optional).
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class Aapt {
    /** names of the navigation graphs (res/navigation), built as xml resources */
    static final Set<String> NAV_GRAPHS = new TreeSet<>();
    static final Pattern CLS = Pattern.compile("\\bclass\\s+(\\w+)");
    static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern VALUE_TAG = Pattern.compile("<(\\w[\\w-]*)\\b([^>]*)\\bname\\s*=\\s*\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("\"@\\+?id/([A-Za-z0-9_.]+)\"");
    static final Pattern MANIFEST_PKG = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(o.get("work")), gen = Paths.get(o.get("gen")), apk = Paths.get(o.get("apk"));
        Path appRes = work.resolve("app-res");
        deleteTree(appRes); deleteTree(gen);
        Files.createDirectories(appRes.resolve("values")); Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());

        // app res copied into one dir, plus generated public.xml / ids
        Path aars = Paths.get(o.get("aars"));
        if (o.containsKey("aarfiles")) unpackAars(Paths.get(o.get("aarfiles")), aars, Paths.get(o.get("classes")));

        Path res = Paths.get(o.get("res"));
        if (Files.isDirectory(res)) copyTree(res, appRes);
        // aapt v1 knows no res/navigation: the graphs are built as xml resources (NavInflater reads any xml
        // resource) and R gets them again under R.navigation (see writeLibraryRs)
        Path navDir = appRes.resolve("navigation");
        if (Files.isDirectory(navDir)) {
            Files.createDirectories(appRes.resolve("xml"));
            for (Path f : list(navDir, p -> p.toString().endsWith(".xml"))) {
                NAV_GRAPHS.add(f.getFileName().toString().replaceAll("\\..*$", ""));
                Files.move(f, appRes.resolve("xml").resolve(f.getFileName()));
            }
            deleteTree(navDir);
        }

        // real (dotted) names of values resources in the app res, e.g. style Theme.App -> Theme_App
        Map<String, String> realName = new HashMap<>();  // "type/Under_Scored" -> "Dotted.Name"
        Set<String> declaredIds = new HashSet<>();
        Set<String> defined = new HashSet<>();  // "type/name" of every resource that the app res defines
        for (Path f : list(appRes, p -> !p.getParent().getFileName().toString().startsWith("values"))) {
            String name = f.getFileName().toString().replaceAll("\\..*$", "");
            defined.add(f.getParent().getFileName().toString().replaceAll("-.*$", "") + "/" + name);
            if (f.toString().endsWith(".xml")) {
                Matcher m = ID_REF.matcher(Files.readString(f));
                while (m.find()) defined.add("id/" + m.group(1));
            }
        }
        for (Path f : list(appRes, p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))) {
            Matcher m = VALUE_TAG.matcher(Files.readString(f));
            while (m.find()) {
                String tag = m.group(1), name = m.group(3), attrs = m.group(2) + m.group(4);
                String type = tag;
                if (tag.equals("item")) { Matcher t = TYPE_ATTR.matcher(attrs); if (!t.find()) continue; type = t.group(1); }
                if (tag.endsWith("-array")) type = "array";
                if (type.equals("id")) declaredIds.add(name);
                defined.add(type + "/" + name.replace('.', '_'));
                if (name.contains(".")) realName.put(type + "/" + name.replace('.', '_'), name);
            }
        }

        // fixed ids from hand-written R.java files
        Map<String, Integer> pub = new TreeMap<>();
        Set<String> ownRPackages = new TreeSet<>(Arrays.asList(o.get("apppkgs").split(",")));
        for (String rf : o.get("rfiles").split(",")) {
            Path f = Paths.get(rf);
            String src = Files.readString(f);
            String type = null;
            for (String line : src.split("\n")) {
                Matcher c = CLS.matcher(line);
                if (c.find()) { type = c.group(1).equals("R") ? null : c.group(1); continue; }
                if (type == null || type.equals("styleable")) continue;
                Matcher fm = FIELD.matcher(line);
                if (!fm.find()) continue;
                String v = fm.group(2);
                int id = v.startsWith("0x") || v.startsWith("0X") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
                String key = type + "/" + fm.group(1);
                if (!defined.contains(key)) continue;  // a name that no res file defines needs no resource
                Integer old = pub.put(key, id);
                if (old != null && old != id)
                    throw new IllegalStateException(key + " has two ids: " + hex(old) + " and " + hex(id) + " (" + f + ")");
            }
        }
        StringBuilder px = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ix = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // swap=A:B (e.g. 1:3): aapt v1 insists on attr = type 0x01 ("First type is not attr!"); pin the ids with types
        // A and B exchanged, and exchange them back in the built .ap_ and R.txt afterwards (build/SwapTypes.java)
        int swapA = 0, swapB = 0;
        if (o.containsKey("swap")) { String[] ab = o.get("swap").split(":"); swapA = Integer.decode(ab[0]); swapB = Integer.decode(ab[1]); }
        for (Map.Entry<String, Integer> e : pub.entrySet()) {
            int t = (e.getValue() >>> 16) & 0xff;
            if (swapA != 0 && (t == swapA || t == swapB)) e.setValue((e.getValue() & 0xff00ffff) | ((t == swapA ? swapB : swapA) << 16));
        }
        for (Map.Entry<String, Integer> e : pub.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = realName.getOrDefault(e.getKey(), e.getKey().substring(type.length() + 1));
            px.append("  <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"").append(hex(e.getValue())).append("\"/>\n");
            // aapt v1 checks public symbols before it compiles layouts, so an id made only by @+id is "not defined"
            if (type.equals("id") && !declaredIds.contains(name)) ix.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        }
        // aapt v1 also rejects forward references (@id/x before the @+id/x of the same layout, as aapt2 allows):
        // declare every id used in any res xml of the app or a library
        Set<String> usedIds = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { s.map(d -> d.resolve("res")).filter(Files::isDirectory).forEach(resDirs::add); }
        for (Path rd : resDirs)
            for (Path f : list(rd, p -> p.toString().endsWith(".xml"))) {
                Matcher m = ID_REF.matcher(Files.readString(f));
                while (m.find()) usedIds.add(m.group(1));
            }
        for (String id : usedIds)
            if (!declaredIds.contains(id) && !pub.containsKey("id/" + id)) ix.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(appRes.resolve("values/zz_generated_public.xml"), px.append("</resources>\n"));
        Files.writeString(appRes.resolve("values/zz_generated_ids.xml"), ix.append("</resources>\n"));

        // libraries: -S for each AAR res, R for each AAR package that has resources
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
            "--auto-add-overlay", "-M", o.get("manifest"), "-I", o.get("framework"), "-S", appRes.toString()));
        Set<String> extra = new TreeSet<>();
        List<Path> libs = List.of();
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path lib : libs) {
            Path lres = lib.resolve("res");
            boolean hasRes = Files.isDirectory(lres) && !list(lres, p -> true).isEmpty();
            if (hasRes) { cmd.add("-S"); cmd.add(lres.toString()); }
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            boolean hasR = hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0);
            if (hasR && Files.exists(man)) {
                Matcher m = MANIFEST_PKG.matcher(Files.readString(man));
                if (m.find() && !ownRPackages.contains(m.group(1))) extra.add(m.group(1));
            }
        }
        String dummy = "aapt.unused";  // the app packages' R is written from R.txt below, with the swapped ids
        // rmode=rtxt (default): aapt writes the full table as R.txt; each library R gets only the symbols of its own
        //   R.txt (as AGP does), ~20x less source than rmode=extra (--extra-packages: every R holds the whole table)
        boolean rtxt = !"extra".equals(o.get("rmode"));
        Path jdir = rtxt ? work.resolve("aapt-j") : gen;
        deleteTree(jdir);
        Files.createDirectories(jdir);
        cmd.addAll(List.of("-J", jdir.toString(), "--custom-package", dummy));
        if (rtxt) cmd.addAll(List.of("--output-text-symbols", work.toString()));
        else if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
        cmd.addAll(List.of("-F", apk.toString()));
        long t0 = System.currentTimeMillis();
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
        deleteTree(gen.resolve(dummy.replace('.', '/')));
        deleteTree(gen.resolve("aapt"));
        if (swapA != 0) {
            Path tmpApk = work.resolve("swapped.ap_"), tmpR = work.resolve("R-swapped.txt");
            Process sw = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                o.get("swaptool"), apk.toString(), tmpApk.toString(), o.get("swap"), work.resolve("R.txt").toString(), tmpR.toString())
                .inheritIO().start();
            if (sw.waitFor() != 0) { System.err.println("type swap failed"); System.exit(1); }
            Files.move(tmpApk, apk, StandardCopyOption.REPLACE_EXISTING);
            Files.move(tmpR, work.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("[aapt] swapped type ids " + o.get("swap") + " in " + apk.getFileName() + " and R.txt");
        }
        if (rtxt) writeLibraryRs(work.resolve("R.txt"), libs, ownRPackages, gen);
        System.out.printf("[aapt] %d fixed ids from R.java of %s, %d library res dirs, R for %d packages, %d ms -> %s%n",
            pub.size(), ownRPackages, libs.size(), extra.size(), System.currentTimeMillis() - t0, apk);
    }

    static void unpackAars(Path aarFiles, Path aars, Path classes) throws IOException {
        int n = 0;
        for (Path aar : list(aarFiles, p -> p.toString().endsWith(".aar"))) {
            String stem = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(stem), stamp = dir.resolve(".unpacked");
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            deleteTree(dir);
            unzip(aar, dir, name -> true);
            for (Path x : list(dir.resolve("res"), p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")))
                Files.writeString(x, toAaptV1(Files.readString(x)));
            for (Path jar : list(dir, p -> p.equals(dir.resolve("classes.jar")) || (p.getParent().equals(dir.resolve("libs")) && p.toString().endsWith(".jar"))))
                unzip(jar, classes, name -> !name.equals("META-INF/MANIFEST.MF"));
            jetify(classes, dir);
            Files.writeString(stamp, "");
            n++;
        }
        System.out.println("[aapt] unpacked " + n + " AARs");
    }

    // aapt2-era library values that aapt v1 rejects
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*\\bname=\"android:[^\"]+\")|(<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
    static String toAaptV1(String xml) {
        // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr format="float" name="android:alpha"/> inside declare-styleable -> no format
        //   ("Attribute "android:alpha" has already been defined")
        Matcher m = ANDROID_ATTR_FORMAT.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) != null ? m.group(1) + m.group(2) : m.group(3)));
        m.appendTail(sb);
        return sb.toString();
    }

    // Libraries built against the old support library (SmartRefreshLayout 2.x, served only so) name android.support
    // classes that AndroidX has under other names; as AGP's jetifier would, rewrite those names in the class files of
    // the AAR just unpacked (constant pool UTF-8 entries; the most specific prefix first)
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    static void jetify(Path classes, Path aarDir) throws IOException {
        List<String> names = new ArrayList<>();
        for (Path jar : list(aarDir, p -> p.toString().endsWith(".jar")))
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(jar.toFile())) {
                z.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
            }
        for (String n : names) {
            Path f = classes.resolve(n);
            if (!Files.exists(f)) continue;  // a jar whose classes are not unpacked (lint.jar)
            byte[] b = Files.readAllBytes(f);
            if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            Files.write(f, rewriteConstantPool(b));
        }
    }

    static byte[] rewriteConstantPool(byte[] b) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bo);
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
                    String v = in.readUTF();
                    for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(Files.newInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // R.java for every AAR package, holding the symbols of its R.txt with the values of the final table
    static void writeLibraryRs(Path fullRtxt, List<Path> libs, Set<String> ownRPackages, Path gen) throws IOException {
        Map<String, String> full = new HashMap<>();  // "int anim foo" / "int[] styleable X" -> value
        for (String line : Files.readAllLines(fullRtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) full.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        Map<String, Map<String, TreeMap<String, String>>> byPkg = new TreeMap<>();  // pkg -> type -> "decl name" -> value
        int missing = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
            Matcher m = MANIFEST_PKG.matcher(Files.readString(man));
            if (!m.find() || ownRPackages.contains(m.group(1))) continue;
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = full.get(p[0] + " " + p[1] + " " + p[2]);
                if (v == null) { missing++; continue; }
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[0] + " " + p[2], v);
            }
        }
        for (String app : ownRPackages) {  // the app's own packages: every symbol of the table
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(app, k -> new TreeMap<>());
            for (Map.Entry<String, String> e : full.entrySet()) {
                String[] p = e.getKey().split(" ");
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[0] + " " + p[2], e.getValue());
                if (p[1].equals("xml") && NAV_GRAPHS.contains(p[2]))
                    types.computeIfAbsent("navigation", k -> new TreeMap<>()).put(p[0] + " " + p[2], e.getValue());
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> pe : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* generated by build/Aapt.java from R.txt */\npackage ")
                .append(pe.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> te : pe.getValue().entrySet()) {
                sb.append("  public static final class ").append(te.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : te.getValue().entrySet()) {
                    String[] dn = f.getKey().split(" ");
                    sb.append("    public static final ").append(dn[0]).append(' ').append(dn[1]).append(" = ")
                      .append(f.getValue()).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = gen.resolve(pe.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
        }
        System.out.println("[aapt] R.java for " + byPkg.size() + " library packages from R.txt" + (missing > 0 ? " (" + missing + " R.txt symbols not in the table, skipped)" : ""));
    }

    static String hex(int id) { return String.format("0x%08x", id); }

    static List<Path> list(Path dir, java.util.function.Predicate<Path> f) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).filter(f).sorted().collect(Collectors.toList()); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        for (Path f : list(from, p -> true)) {
            Path t = to.resolve(from.relativize(f).toString());
            Files.createDirectories(t.getParent());
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
