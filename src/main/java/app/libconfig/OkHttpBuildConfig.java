/*
 * Compile-time flags for a library module built as release with debug turned off.
 */
package app.libconfig;

public final class OkHttpBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.okhttplibrary";
    public static final String BUILD_TYPE = "release";
}
