import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin, args: project dir): unpacks the AAR dependencies that Maven copied to target/aars (their classes
 * into target/classes, their res/ into target/aar/NAME/res), links the app's and the libraries' resources with Debian's aapt into
 * target/resources.ap_ (writing the libraries' R classes into target/generated-sources/r; the app keeps its shipped R.java files), and
 * writes the config Robolectric reads to find the app.
 */
public class Aars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target"), classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r");
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(), "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) { aars = s.sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            Path out = target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) unjar(data, classes);
                    else if (n.startsWith("res/")) write(out.resolve(n), n.startsWith("res/values") ? fixValues(data)
                            : n.startsWith("res/layout") ? fixLayout(data) : data);
                    else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            if (pkg != null && Files.isDirectory(out.resolve("res"))) {
                command.addAll(List.of("-S", out.resolve("res").toString()));
                packages.add(pkg);
            }
        }
        command.addAll(List.of("--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(base.resolve("src/main/assets"))) command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app compiles against its shipped R classes; aapt's copy of them goes.
        Files.deleteIfExists(gen.resolve("com/draronia/jingcai/R.java"));
        Files.deleteIfExists(gen.resolve("com/raltanex/base/R.java"));
        // core reads android:lStar on SDK 31+, which API 29's framework lacks: it gets app:lStar's index instead.
        Path coreR = gen.resolve("androidx/core/R.java");
        String r = Files.readString(coreR);
        Matcher m = Pattern.compile("public static final int ColorStateListItem_lStar=(\\d+);").matcher(r);
        if (m.find()) Files.writeString(coreR, r.replace(m.group(), m.group() + "\n        public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";"));
        write(target.resolve("test-classes/com/android/tools/test_config.properties"), String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=com.draronia.jingcai", "").getBytes(StandardCharsets.UTF_8));
    }

    /** What aapt1 rejects in AARs' values: the short id form, formats on android: attrs in styleables, and API 31's lStar. */
    static byte[] fixValues(byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8)
                .replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1$2");
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** aapt1 wants every id that a library's layout names to be declared: @id/x becomes @+id/x. */
    static byte[] fixLayout(byte[] data) {
        return new String(data, StandardCharsets.UTF_8).replace("\"@id/", "\"@+id/").getBytes(StandardCharsets.UTF_8);
    }

    static void unjar(byte[] jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (!e.isDirectory() && !n.matches("META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA))") && !n.endsWith("module-info.class")) write(dir.resolve(n), in.readAllBytes());
            }
        }
    }

    static void write(Path file, byte[] data) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }
}
