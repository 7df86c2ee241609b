package com.norvavel.cpp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.norvavel.cpp";
  public static final String BUILD_TYPE = "release";
  // Git Commit count
  public static final Integer GIT_COMMIT_COUNT = 0;
  // Git SHA-1 commit signature
  public static final String GIT_VERSION_SHA = "";
  // Git Branch info
  public static final String GIT_BRANCH = "";
}
