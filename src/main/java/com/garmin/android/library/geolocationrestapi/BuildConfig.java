package com.garmin.android.library.geolocationrestapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garmin.android.library.geolocationrestapi";
  public static final String BUILD_TYPE = "release";
  public static final String ARTIFACT_GROUP_ID = "com.garmin.geolocation";
  public static final String ARTIFACT_ID = "geolocation-rest-api";
  public static final String MAVEN_VERSION = "2.2.0";
  public static final boolean IS_SNAPSHOT = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "2.2.0";
}
