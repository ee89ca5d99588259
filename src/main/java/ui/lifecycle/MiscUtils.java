/*
 * Utility holder whose logMessage accepts a message and does nothing with it.
 */
package ui.lifecycle;

/**
 * Public utils
 *
 */
public class MiscUtils {

    public static void logMessage(String message) {
    }
}
