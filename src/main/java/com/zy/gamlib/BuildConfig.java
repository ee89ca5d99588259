package com.zy.gamlib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zy.gamlib";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_STATUS = "VERSION_STATUS_RELEASE";
  public static final boolean ENABLE_LOG = false;

}
