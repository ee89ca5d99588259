/*
 * Supplies the one shared DtnConfig instance bound to the "android_dtn2" key, created lazily while
 * holding a lock on DtnConfig.class.
 */
package app.dtn;

public class AndroidDtn2Config extends DtnConfig {
    final public static String CONFIG_KEY = "android_dtn2";

    public static AndroidDtn2Config instance;

    public static AndroidDtn2Config getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (DtnConfig.class) {
            if (instance == null) {
                instance = new AndroidDtn2Config();
            }
            return instance;
        }
    }
}
