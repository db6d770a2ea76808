package com.garmin.analytics.firebase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garmin.analytics.firebase";
  public static final String BUILD_TYPE = "release";
  public static final String ARTIFACT_GROUP_ID = "com.garmin.analytics";
  public static final String ARTIFACT_ID = "analytics-firebase";
  public static final String MAVEN_VERSION = "1.3.0";
  public static final boolean IS_SNAPSHOT = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.3.0";
}
