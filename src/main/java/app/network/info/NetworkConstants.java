/*
 * Holds Android API level numbers as named integer constants in a nested interface, so code can
 * compare them with the running SDK level.
 */
package app.network.info;

public class NetworkConstants {
    // Android API 级别
    public interface VersionCodes {
        int KITKAT_WATCH = 20;
        int M = 23;
        int N = 24;
        int N_MR1 = 25;
        int O = 26;
        int P = 28;
        int Q = 29;
        int R = 30;
    }
}
