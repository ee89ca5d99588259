/*
 * Empty final class that declares no members, so it has no behavior.
 */
package floatwindow;

public final class FloatWindowUtils {
}
