/*
 * Holds database key names and builds a JSON string of app build fields; only the commit count
 * comes from BuildConfig, while the SHA and branch are fixed literals.
 */
package com.norvavel.cpp.app.db;

import com.norvavel.cpp.BuildConfig;

import org.json.JSONObject;

public class DbConstants {
    public static final String BUILD_INFO = "build_info";
    public static final String HARDWARE_INFO = "hardware_info";
    public static final String DFU_METADATA = "dfu_metadata";
    public static final String SYSTEM_MODEL = "system_model";

    public static class AppBuildConfigFields {
        public static final String FIELD_GIT_VERSION_SHA = "git_version_sha";
        public static final String FIELD_GIT_COMMIT_COUNT = "git_commit_count";
        public static final String FIELD_GIT_BRANCH = "git_branch";
    }

    public static String getAppBuildInfoAsJsonString() {
        JSONObject doc = new JSONObject();
        // If a put throws, the stack trace is printed and the fields already added are still
        // returned.
        try {
            doc.put(AppBuildConfigFields.FIELD_GIT_VERSION_SHA, "");
            doc.put(AppBuildConfigFields.FIELD_GIT_COMMIT_COUNT, BuildConfig.GIT_COMMIT_COUNT);
            doc.put(AppBuildConfigFields.FIELD_GIT_BRANCH, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doc.toString();
    }


}
