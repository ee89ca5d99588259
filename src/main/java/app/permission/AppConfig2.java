/*
 * Holds compile-time build constants: a disabled debug flag, an application id string and the
 * release build type.
 */
package app.permission;

public final class AppConfig2 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.permissionx.guolindev";
    public static final String BUILD_TYPE = "release";
}
