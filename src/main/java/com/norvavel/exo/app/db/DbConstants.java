/*
 * Central names for the Room database file, three tables and their columns, plus keys for a JSON
 * summary of build metadata. getAppBuildInfoAsJsonString reads the build constants and writes them
 * under the AppBuildConfigFields keys and a literal build_version key. Entities such as
 * SessionDataRecord take their table and column names from here, so changing a value changes the
 * stored schema and needs a migration.
 */
package com.norvavel.exo.app.db;

import com.norvavel.exo.BuildConfig;

import org.json.JSONObject;

/**
 * Database helper class.
 */
public class DbConstants {
    public static final String ROOM_DATABASE_NAME = "user-database";

    public static final String TABLE_SESSION_RECORD = "SessionRecord";
    public static final String TABLE_SESSION_DATA_RECORD = "SessionDataRecord";
    public static final String TABLE_SESSION_METRICS_RECORD = "SessionMetricsRecord";

    public static final String COLUMN_DATA_COUNT = "dataCount";

    public static final String COLUMN_DATA_UPLOAD_COUNT = "dataUploadCount";
    public static final String COLUMN_DATA_DOWNLOAD_COUNT = "dataDownloadCount";

    public static final String COLUMN_SESSION_ID = "sessionId";

    public static final String COLUMN_HOSPITAL_ID = "hospital_id";
    public static final String COLUMN_DOCTOR_ID = "doctor_id";
    public static final String COLUMN_PATIENT_ID = "patient_id";
    public static final String COLUMN_SESSION_NOTES = "session_notes";
    public static final String COLUMN_DEVICE_ID = "device_id";
    public static final String COLUMN_APP_BUILD_INFO = "app_build_info";
    public static final String COLUMN_MAIN_BOARD_BUILD_INFO = "main_board_build_info";
    public static final String COLUMN_PROTO_BUILD_INFO_APP = "proto_build_info_app";
    public static final String COLUMN_PROTO_BUILD_INFO_MAIN_BOARD = "proto_build_info_main_board";
    public static final String COLUMN_ROOM_DATABASE_VERSION =  "room_database_version";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_SYSTEM_STATE = "system_state";
    /**
     * index is an SQL keyword, so queries must quote this column, as the `index` in
     * SessionDataRecordDao does.
     */
    public static final String COLUMN_INDEX = "index";
    public static final String COLUMN_DATA = "data";

    public static final String APP_BUILD_INFO = "app_info";
    public static final String DFU_METADATA = "dfu_metadata";
    public static final String SYSTEM_MODEL = "system_model";
    public static final String BUILD_INFO = "build_info";
    public static final String HARDWARE_INFO = "hardware_info";

    /**
     * JSON keys written by getAppBuildInfoAsJsonString below.
     */
    public static class AppBuildConfigFields {
        public static final String FIELD_GIT_VERSION_SHA = "git_version_sha";
        public static final String FIELD_GIT_COMMIT_COUNT = "git_commit_count";
        public static final String FIELD_GIT_BRANCH = "git_branch";
        public static final String FIELD_APP_VERSION = "app_version";
        public static final String FIELD_APP_VERSION_CODE = "app_version_code";
    }

    public static String getAppBuildInfoAsJsonString() {
        JSONObject doc = new JSONObject();
        try {
            doc.put(AppBuildConfigFields.FIELD_GIT_VERSION_SHA, BuildConfig.GIT_VERSION_SHA);
            doc.put(AppBuildConfigFields.FIELD_GIT_COMMIT_COUNT, BuildConfig.GIT_COMMIT_COUNT);
            doc.put(AppBuildConfigFields.FIELD_GIT_BRANCH, BuildConfig.GIT_BRANCH);
            doc.put(AppBuildConfigFields.FIELD_APP_VERSION, BuildConfig.VERSION_NAME);
            doc.put(AppBuildConfigFields.FIELD_APP_VERSION_CODE, BuildConfig.VERSION_CODE);
            doc.put("build_version", BuildConfig.BUILD_VERSION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return doc.toString();
    }

}
