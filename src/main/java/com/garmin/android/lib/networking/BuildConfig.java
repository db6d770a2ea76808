package com.garmin.android.lib.networking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.garmin.android.lib.networking";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garmin.android.lib.networking";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String ARTIFACT_GROUP_ID = "com.garmin.net";
  public static final String ARTIFACT_ID = "networking-core";
  public static final String MAVEN_VERSION = "1.10.0";
  public static final boolean IS_SNAPSHOT = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.10.0";
}
