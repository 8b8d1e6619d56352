package com.velderen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velderen";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.60";
  public static final int VERSION_CODE = 60;
}
