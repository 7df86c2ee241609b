package com.norvavel.exo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.norvavel.wst";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wst";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String API_SERVER = "https://api.example/";
  public static final String API_PATH = "ank-api/wst";
  public static final Integer GIT_COMMIT_COUNT = 0;
  public static final String GIT_BRANCH = "";
  public static final String GIT_VERSION_SHA = "";
  public static final String BUILD_VERSION = "1.0.0.2";
}
