/*
 * Supplies the one shared DtnConfig instance for "android_dtn", created lazily under the same
 * DtnConfig.class lock that AndroidDtn2Config uses.
 */
package app.dtn;

public class AndroidDtnConfig extends DtnConfig {
    final public static String CONFIG_KEY = "android_dtn";

    public static AndroidDtnConfig instance;

    public static AndroidDtnConfig getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (DtnConfig.class) {
            if (instance == null) {
                instance = new AndroidDtnConfig();
            }
            return instance;
        }
    }
}
