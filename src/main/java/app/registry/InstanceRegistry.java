package app.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import config.ConfigOptions;
import internal.ContextInstance;

/**
 * Base class whose instances are cached per {@code packageName}.
 */
@Deprecated
public abstract class InstanceRegistry implements ConfigOptions {
    /**
     * Keyed by package name; every read and write goes through lock, since HashMap itself is not
     * synchronized.
     */
    public static final Map<String, InstanceRegistry> instances = new HashMap<>();

    public static final Object lock = new Object();

    /**
     * Get the instance for the package of the application context.
     *
     * @param context context
     * @return the cached instance for the package
     */
    public static InstanceRegistry getInstance(Context context) {
        // The application context is preferred so the cached instance does not hold onto an
        // activity; falls back to the given context when it has none.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    /**
     * Get the instance for {@code packageName}, creating and caching it on first use.
     *
     * @param context context
     * @param packageName name of package
     * @return the cached instance for the package
     */
    public static InstanceRegistry getInstanceForPackage(Context context, String packageName) {
        // Check and insert happen under one lock so two callers for the same package never create
        // two instances.
        synchronized (lock) {
            InstanceRegistry existingInstance = instances.get(packageName);
            if (existingInstance == null) {
                // Created once per package name and kept for the life of the process; the first
                // caller's context is the one stored.
                existingInstance = new ContextInstance(context, packageName);
                instances.put(packageName, existingInstance);
            }

            return existingInstance;
        }
    }
}
