/*
 * Process-wide static map from names to providers; register replaces any earlier provider stored
 * under the same name.
 */
package agconnect;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {
    public static final Map<String, Provider> providers = new HashMap<>();

    public interface Provider {
        String create(AGConnectOptions agConnectOptions);
    }

    /**
     * Returns the same map object that register writes to, not a copy.
     */
    public static Map<String, Provider> getProviders() {
        return providers;
    }

    public static void register(String name, Provider provider) {
        providers.put(name, provider);
    }

}
