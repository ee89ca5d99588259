// Lists the activities, services, receivers and providers in the build (target/classes), for the manifest:
//   java -cp "target/classes:<test classpath>" build/Components.java > /tmp/components.xml
// A component is a public, non-abstract class with a public no-argument constructor.
import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.*;
import java.util.*;

public class Components {
    static final String APP = "com.zy.pelsatec";
    public static void main(String[] args) throws Exception {
        Path root = Paths.get("target/classes");
        String[][] kinds = {{"activity", "android.app.Activity"}, {"service", "android.app.Service"},
                {"receiver", "android.content.BroadcastReceiver"}, {"provider", "android.content.ContentProvider"}};
        Set<String> ownPackages = new HashSet<>();
        try (var s = Files.walk(Paths.get("target/prepared-src"))) {
            s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).forEach(p -> {
                try {
                    for (String line : Files.readAllLines(p)) {
                        if (line.startsWith("package ")) { ownPackages.add(line.substring(8).replace(";", "").trim()); break; }
                    }
                } catch (Exception ignored) { }
            });
        }
        Map<String, List<String>> found = new TreeMap<>();
        ClassLoader cl = Components.class.getClassLoader();
        try (var s = Files.walk(root)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                String rel = root.relativize(p).toString();
                if (!rel.endsWith(".class") || rel.contains("$")) continue;
                String name = rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.');
                int dot = name.lastIndexOf('.');
                if (dot < 0 || !ownPackages.contains(name.substring(0, dot))) continue;
                try {
                    Class<?> c = Class.forName(name, false, cl);
                    if (!Modifier.isPublic(c.getModifiers()) || Modifier.isAbstract(c.getModifiers())) continue;
                    c.getConstructor();
                    for (String[] k : kinds) {
                        if (Class.forName(k[1], false, cl).isAssignableFrom(c)) {
                            found.computeIfAbsent(k[0], x -> new ArrayList<>()).add(name);
                        }
                    }
                } catch (Throwable ignored) { }
            }
        }
        for (String[] k : kinds) {
            for (String n : found.getOrDefault(k[0], List.of())) {
                String extra = k[0].equals("provider") ? " android:authorities=\"" + n + "\"" : "";
                // WeChat starts the app's <package>.wxapi entry activities from outside the app.
                boolean exported = n.equals(APP + ".wxapi.WXEntryActivity") || n.equals(APP + ".wxapi.WXPayEntryActivity");
                System.out.println("        <" + k[0] + " android:name=\"" + n + "\"" + extra + " android:exported=\"" + exported + "\" />");
            }
        }
    }
}
