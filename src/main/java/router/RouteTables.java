package router;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Hands ARouter the route tables in {@code com.alibaba.android.arouter.routes} where its dex scan
 * finds none (the classes are files or jar entries, not dex), before {@link ARouter#init} so that
 * its init finds them (the interceptor service among them): each route group goes into the group
 * index, as a module's root table puts it there, and each provider, interceptor or root index is
 * registered the way the arouter-register plugin does it, through LogisticsCenter's
 * register(className).
 */
public final class RouteTables {
    private static final String TAG = "RouteTables";
    private static final String PACKAGE = "com/alibaba/android/arouter/routes";

    private RouteTables() {
    }

    /** Loads every table found; call before ARouter.init. */
    @SuppressWarnings("unchecked")
    public static void load() {
        Set<String> names = findTables();
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            Field groupsIndex = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
            groupsIndex.setAccessible(true);
            Map<String, Class<? extends IRouteGroup>> groups = (Map<String, Class<? extends IRouteGroup>>) groupsIndex.get(null);
            Field providersIndex = groupsIndex.getDeclaringClass().getDeclaredField("providersIndex");
            providersIndex.setAccessible(true);
            for (String name : names) {
                Class<?> table = Class.forName(name);
                if (IRouteGroup.class.isAssignableFrom(table)) {
                    groups.put(name.substring(name.lastIndexOf("$$") + 2), (Class<? extends IRouteGroup>) table);
                    indexProviders((IRouteGroup) table.getConstructor().newInstance(), (Map<String, RouteMeta>) providersIndex.get(null));
                } else {
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "route tables not loaded", e);
        }
    }

    /**
     * Each provider of a group under the service interfaces it implements, as its module's
     * providers table would list it (several modules' tables are not in the tree); a module's own
     * table, registered after the groups, wins.
     */
    private static void indexProviders(IRouteGroup group, Map<String, RouteMeta> providers) {
        Map<String, RouteMeta> routes = new HashMap<>();
        group.loadInto(routes);
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // the group finds a route by its key; the tables' own path is lower-cased
            RouteMeta meta = route.getValue().setPath(route.getKey());
            if (meta.getType() != RouteType.PROVIDER) continue;
            for (Class<?> service : meta.getDestination().getInterfaces()) {
                if (service != IProvider.class && IProvider.class.isAssignableFrom(service)) providers.putIfAbsent(service.getName(), meta);
            }
        }
    }

    private static Set<String> findTables() {
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> places = RouteTables.class.getClassLoader().getResources(PACKAGE);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if ("file".equals(place.getProtocol())) {
                    String[] files = new File(place.toURI()).list();
                    if (files == null) continue;
                    for (String file : files) add(names, file);
                } else if ("jar".equals(place.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile()) {
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            String entry = entries.nextElement().getName();
                            if (entry.startsWith(PACKAGE + "/")) add(names, entry.substring(PACKAGE.length() + 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "route tables not found", e);
        }
        return names;
    }

    private static void add(Set<String> names, String file) {
        // top-level classes only: the tables' inner classes are not tables
        if (file.endsWith(".class") && !file.contains("$$$") && file.startsWith("ARouter$$")
                && !file.substring(0, file.length() - 6).matches(".*\\$\\d+$")) {
            names.add(PACKAGE.replace('/', '.') + "." + file.substring(0, file.length() - 6));
        }
    }
}
