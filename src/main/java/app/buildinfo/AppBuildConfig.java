/*
 * Compile-time constants for this build: a release build with DEBUG off, version name 0.0.3 and
 * version code 3.
 */
package app.buildinfo;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.suke.widget";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "0.0.3";
}
