/*
 * Exposes app settings as MMKV extension properties, each bound to one fixed string key with a
 * default that the getter returns while that key is unset. Each setter writes straight to the MMKV
 * instance it is called on, so a read that follows sees the new value. The groups cover chart
 * selections (live, replay and wst), device curve tuning floats, login identity, version data, and
 * the many summary display toggles. refreshRTime and signOut are built only from these properties,
 * and wst_peak_y routes its reads and writes to one of two stored floats according to
 * wst_peak_mode.
 */
package com.norvavel.cpp.lib.db

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.utils.TimeUtil

/**
 * Defaults to true, so it reads true until false has been written.
 */
inline var MMKV.check_permission_first: Boolean
    get() = getBoolean("check_permission_first", true)
    set(value) {
        putBoolean("check_permission_first", value)
    }

/**
 * Returns null while the key is unset, so callers must handle null.
 */
inline var MMKV.chart_one: String?
    get() = getString("chart_one", null)
    set(value) {
        putString("chart_one", value)
    }

inline var MMKV.chart_two: String?
    get() = getString("chart_two", null)
    set(value) {
        putString("chart_two", value)
    }

inline var MMKV.chart_three: String?
    get() = getString("chart_three", null)
    set(value) {
        putString("chart_three", value)
    }

/**
 * Defaults to "both"; the elvis fallback keeps the property non-null even though getString's
 * result type is nullable.
 */
inline var MMKV.chartOneChecked: String
    get() = getString("chart_one_checked", "both") ?: "both"
    set(value) {
        putString("chart_one_checked", value)
    }

/**
 * Stored under "chart_two_checked". The key string, not the property name, decides which stored
 * value is read, so renaming the property keeps existing data.
 */
inline var MMKV.chartTowChecked: String
    get() = getString("chart_two_checked", "both") ?: "both"
    set(value) {
        putString("chart_two_checked", value)
    }

inline var MMKV.chartThreeChecked: String
    get() = getString("chart_three_checked", "both") ?: "both"
    set(value) {
        putString("chart_three_checked", value)
    }

/**
 * Reads 0 while unset.
 */
inline var MMKV.devForceTime: Long
    get() = getLong("dev_force_time", 0)
    set(value) {
        putLong("dev_force_time", value).apply()
    }

/**
 * devOnX, devPeakX, devPeakY, devPeakY_L and devOffX each fall back to their own literal default
 * (24, 52, 200, 150, 77) until written.
 */
inline var MMKV.devOnX: Float
    get() = getFloat("dev_on_x", 24f)
    set(value) {
        putFloat("dev_on_x", value)
    }

inline var MMKV.devPeakX: Float
    get() = getFloat("dev_peak_x", 52f)
    set(value) {
        putFloat("dev_peak_x", value)
    }

inline var MMKV.devPeakY: Float
    get() = getFloat("dev_peak_y", 200f)
    set(value) {
        putFloat("dev_peak_y", value)
    }

inline var MMKV.devPeakY_L: Float
    get() = getFloat("dev_peak_y_l", 150f)
    set(value) {
        putFloat("dev_peak_y_l", value)
    }

inline var MMKV.devOffX: Float
    get() = getFloat("dev_off_x", 77f)
    set(value) {
        putFloat("dev_off_x", value)
    }

/**
 * devRunMode and devViewMode both default to true.
 */
inline var MMKV.devRunMode: Boolean
    get() = getBoolean("dev_run_mode", true)
    set(value) {
        putBoolean("dev_run_mode", value)
    }
inline var MMKV.devViewMode: Boolean
    get() = getBoolean("dev_view_mode", true)
    set(value) {
        putBoolean("dev_view_mode", value)
    }

/**
 * Defaults to false, so it is off until explicitly enabled.
 */
inline var MMKV.useMockDevice: Boolean
    get() = getBoolean("use_mock_device", false)
    set(value) {
        putBoolean("use_mock_device", value)
    }

/**
 * Returns an empty string, never null, when no user has been stored.
 */
inline var MMKV.curUser: String
    get() = getString("user_cur", "") ?: ""
    set(value) {
        putString("user_cur", value)
    }
/**
 * The replay group uses the same shape as the chart group but separate keys, so replay and live
 * selections never overwrite each other.
 */
inline var MMKV.replay_chart_one: String?
    get() = getString("replay_chart_one", null)
    set(value) {
        putString("replay_chart_one", value)
    }
inline var MMKV.replay_chart_two: String?
    get() = getString("replay_chart_two", null)
    set(value) {
        putString("replay_chart_two", value)
    }
inline var MMKV.replay_chart_three: String?
    get() = getString("replay_chart_three", null)
    set(value) {
        putString("replay_chart_three", value)
    }

/**
 * Each replay checked value defaults to "both", like the chart checked values.
 */
inline var MMKV.replayOneChecked: String
    get() = getString("replay_one_checked", "both") ?: "both"
    set(value) {
        putString("replay_one_checked", value)
    }

inline var MMKV.replayTwoChecked: String
    get() = getString("replay_two_checked", "both") ?: "both"
    set(value) {
        putString("replay_two_checked", value)
    }

inline var MMKV.replayThreeChecked: String
    get() = getString("replay_three_checked", "both") ?: "both"
    set(value) {
        putString("replay_three_checked", value)
    }

inline var MMKV.replayModelChecked: String
    get() = getString("replay_model_checked", "both") ?: "both"
    set(value) {
        putString("replay_model_checked", value)
    }

/**
 * Defaults to the literal "右" while unset.
 */
inline var MMKV.summaryDisSlide: String
    get() = getString("summary_dis_slide", "右") ?: "右"
    set(value) {
        putString("summary_dis_slide", value)
    }

/**
 * Empty string while unset. Any parsing of a non-empty value happens in callers.
 */
inline var MMKV.upDay: String
    get() = getString("session_up_day", "") ?: ""
    set(value) {
        putString("session_up_day", value)
    }

inline var MMKV.app_version: String
    get() = getString("app_version", "") ?: ""
    set(value) {
        putString("app_version", value)
    }

/**
 * Defaults to false.
 */
inline var MMKV.app_version_force: Boolean
    get() = getBoolean("app_version_force", false)
    set(value) {
        putBoolean("app_version_force", value)
    }

/**
 * Defaults to 0L while unset.
 */
inline var MMKV.app_version_time: Long
    get() = getLong("app_version_time", 0L)
    set(value) {
        putLong("app_version_time", value)
    }

/**
 * Stored as an Int, and refreshRTime compares against it.
 */
inline var MMKV.app_r_time: Int
    get() = getInt("app_r_time", 0)
    set(value) {
        putInt("app_r_time", value)
    }

/**
 * Writes the current timestamp only when it is greater than the stored value, so this function can
 * raise app_r_time but never lower it. Example: stored 1000 and timestamp 900 leaves 1000;
 * timestamp 1100 stores 1100. Because s is assigned to an Int property, TimeUtil.getTimestamp must
 * return an Int here.
 */
inline fun MMKV.refreshRTime() {
    // Taken once, so the comparison and the write use the same value.
    val s = TimeUtil.getTimestamp()
    if (s > app_r_time) {
        app_r_time = s
    }
}

/**
 * Empty string while unset. signOut resets it to that same empty string.
 */
inline var MMKV.loginPadId: String
    get() = getString("login_pad_id", "") ?: ""
    set(value) {
        putString("login_pad_id", value)
    }

inline var MMKV.padNo: String
    get() = getString("login_pad_no", "") ?: ""
    set(value) {
        putString("login_pad_no", value)
    }

/**
 * One string under the key "bound_ble_mac". Any multi-address format is up to the callers.
 */
inline var MMKV.boundBleMacs: String
    get() = getString("bound_ble_mac", "") ?: ""
    set(value) {
        putString("bound_ble_mac", value)
    }

/**
 * The three login ids default to 0 and signOut returns them to 0, so 0 reads the same as never
 * logged in.
 */
inline var MMKV.loginDeptId: Long
    get() = getLong("login_dept_id", 0)
    set(value) {
        putLong("login_dept_id", value)
    }

inline var MMKV.loginLoginId: Long
    get() = getLong("login_login_id", 0)
    set(value) {
        putLong("login_login_id", value)
    }

inline var MMKV.loginAccountId: Long
    get() = getLong("login_account_id", 0)
    set(value) {
        putLong("login_account_id", value)
    }

/**
 * Resets the pad id, pad number and three login ids to their defaults with five separate writes.
 * curUser, boundBleMacs, version data and all display settings are left unchanged.
 */
inline fun MMKV.signOut() {
    // Each line is its own write, so another reader between these lines could see a partly cleared
    // login.
    loginPadId = ""
    padNo = ""
    loginLoginId = 0
    loginDeptId = 0
    loginAccountId = 0
}

/**
 * Every summary display toggle from here through summary_mi_fill_reference defaults to true, so
 * all of them show as enabled until switched off.
 */
inline var MMKV.summary_standard_slide_left: Boolean
    get() = getBoolean("summary_standard_slide_left", true)
    set(value) {
        putBoolean("summary_standard_slide_left", value)
    }

/**
 * The left and right keys for each measure are independent; turning one off does not affect its
 * pair.
 */
inline var MMKV.summary_standard_slide_right: Boolean
    get() = getBoolean("summary_standard_slide_right", true)
    set(value) {
        putBoolean("summary_standard_slide_right", value)
    }

inline var MMKV.summary_standing_phase_side_left: Boolean
    get() = getBoolean("summary_standing_phase_side_left", true)
    set(value) {
        putBoolean("summary_standing_phase_side_left", value)
    }

inline var MMKV.summary_standing_phase_side_right: Boolean
    get() = getBoolean("summary_standing_phase_side_right", true)
    set(value) {
        putBoolean("summary_standing_phase_side_right", value)
    }

inline var MMKV.summary_step_height_side_left: Boolean
    get() = getBoolean("summary_step_height_side_left", true)
    set(value) {
        putBoolean("summary_step_height_side_left", value)
    }

inline var MMKV.summary_step_height_side_right: Boolean
    get() = getBoolean("summary_step_height_side_right", true)
    set(value) {
        putBoolean("summary_step_height_side_right", value)
    }

inline var MMKV.summary_step_length_side_left: Boolean
    get() = getBoolean("summary_step_length_side_left", true)
    set(value) {
        putBoolean("summary_step_length_side_left", value)
    }

inline var MMKV.summary_step_length_side_right: Boolean
    get() = getBoolean("summary_step_length_side_right", true)
    set(value) {
        putBoolean("summary_step_length_side_right", value)
    }

/**
 * The ankle, calf, feet and force groups each have side, training one/two, standard and reference
 * fill toggles plus plain side toggles, all stored under separate keys.
 */
inline var MMKV.summary_ankle_fill_side_left: Boolean
    get() = getBoolean("summary_ankle_fill_side_left", true)
    set(value) {
        putBoolean("summary_ankle_fill_side_left", value)
    }

inline var MMKV.summary_ankle_fill_side_right: Boolean
    get() = getBoolean("summary_ankle_fill_side_right", true)
    set(value) {
        putBoolean("summary_ankle_fill_side_right", value)
    }

inline var MMKV.summary_ankle_fill_training_one: Boolean
    get() = getBoolean("summary_ankle_fill_training_one", true)
    set(value) {
        putBoolean("summary_ankle_fill_training_one", value)
    }

inline var MMKV.summary_ankle_fill_training_two: Boolean
    get() = getBoolean("summary_ankle_fill_training_two", true)
    set(value) {
        putBoolean("summary_ankle_fill_training_two", value)
    }

inline var MMKV.summary_ankle_fill_standard: Boolean
    get() = getBoolean("summary_ankle_fill_standard", true)
    set(value) {
        putBoolean("summary_ankle_fill_standard", value)
    }

inline var MMKV.summary_ankle_fill_reference: Boolean
    get() = getBoolean("summary_ankle_fill_reference", true)
    set(value) {
        putBoolean("summary_ankle_fill_reference", value)
    }

inline var MMKV.summary_ankle_side_left: Boolean
    get() = getBoolean("summary_ankle_side_left", true)
    set(value) {
        putBoolean("summary_ankle_side_left", value)
    }

inline var MMKV.summary_ankle_side_right: Boolean
    get() = getBoolean("summary_ankle_side_right", true)
    set(value) {
        putBoolean("summary_ankle_side_right", value)
    }

inline var MMKV.summary_calf_fill_side_left: Boolean
    get() = getBoolean("summary_calf_fill_side_left", true)
    set(value) {
        putBoolean("summary_calf_fill_side_left", value)
    }

inline var MMKV.summary_calf_fill_side_right: Boolean
    get() = getBoolean("summary_calf_fill_side_right", true)
    set(value) {
        putBoolean("summary_calf_fill_side_right", value)
    }

inline var MMKV.summary_calf_fill_training_one: Boolean
    get() = getBoolean("summary_calf_fill_training_one", true)
    set(value) {
        putBoolean("summary_calf_fill_training_one", value)
    }

inline var MMKV.summary_calf_fill_training_two: Boolean
    get() = getBoolean("summary_calf_fill_training_two", true)
    set(value) {
        putBoolean("summary_calf_fill_training_two", value)
    }

inline var MMKV.summary_calf_fill_standard: Boolean
    get() = getBoolean("summary_calf_fill_standard", true)
    set(value) {
        putBoolean("summary_calf_fill_standard", value)
    }

inline var MMKV.summary_calf_fill_reference: Boolean
    get() = getBoolean("summary_calf_fill_reference", true)
    set(value) {
        putBoolean("summary_calf_fill_reference", value)
    }

inline var MMKV.summary_calf_side_left: Boolean
    get() = getBoolean("summary_calf_side_left", true)
    set(value) {
        putBoolean("summary_calf_side_left", value)
    }

inline var MMKV.summary_calf_side_right: Boolean
    get() = getBoolean("summary_calf_side_right", true)
    set(value) {
        putBoolean("summary_calf_side_right", value)
    }

inline var MMKV.summary_feet_fill_side_left: Boolean
    get() = getBoolean("summary_feet_fill_side_left", true)
    set(value) {
        putBoolean("summary_feet_fill_side_left", value)
    }

inline var MMKV.summary_feet_fill_side_right: Boolean
    get() = getBoolean("summary_feet_fill_side_right", true)
    set(value) {
        putBoolean("summary_feet_fill_side_right", value)
    }

inline var MMKV.summary_feet_fill_training_one: Boolean
    get() = getBoolean("summary_feet_fill_training_one", true)
    set(value) {
        putBoolean("summary_feet_fill_training_one", value)
    }

inline var MMKV.summary_feet_fill_training_two: Boolean
    get() = getBoolean("summary_feet_fill_training_two", true)
    set(value) {
        putBoolean("summary_feet_fill_training_two", value)
    }

inline var MMKV.summary_feet_fill_standard: Boolean
    get() = getBoolean("summary_feet_fill_standard", true)
    set(value) {
        putBoolean("summary_feet_fill_standard", value)
    }

inline var MMKV.summary_feet_fill_reference: Boolean
    get() = getBoolean("summary_feet_fill_reference", true)
    set(value) {
        putBoolean("summary_feet_fill_reference", value)
    }

inline var MMKV.summary_feet_side_left: Boolean
    get() = getBoolean("summary_feet_side_left", true)
    set(value) {
        putBoolean("summary_feet_side_left", value)
    }

inline var MMKV.summary_feet_side_right: Boolean
    get() = getBoolean("summary_feet_side_right", true)
    set(value) {
        putBoolean("summary_feet_side_right", value)
    }

inline var MMKV.summary_force_fill_side_left: Boolean
    get() = getBoolean("summary_force_fill_side_left", true)
    set(value) {
        putBoolean("summary_force_fill_side_left", value)
    }

inline var MMKV.summary_force_fill_side_right: Boolean
    get() = getBoolean("summary_force_fill_side_right", true)
    set(value) {
        putBoolean("summary_force_fill_side_right", value)
    }

inline var MMKV.summary_force_fill_training_one: Boolean
    get() = getBoolean("summary_force_fill_training_one", true)
    set(value) {
        putBoolean("summary_force_fill_training_one", value)
    }

inline var MMKV.summary_force_fill_training_two: Boolean
    get() = getBoolean("summary_force_fill_training_two", true)
    set(value) {
        putBoolean("summary_force_fill_training_two", value)
    }

inline var MMKV.summary_force_fill_standard: Boolean
    get() = getBoolean("summary_force_fill_standard", true)
    set(value) {
        putBoolean("summary_force_fill_standard", value)
    }

inline var MMKV.summary_force_fill_reference: Boolean
    get() = getBoolean("summary_force_fill_reference", true)
    set(value) {
        putBoolean("summary_force_fill_reference", value)
    }

inline var MMKV.summary_force_side_left: Boolean
    get() = getBoolean("summary_force_side_left", true)
    set(value) {
        putBoolean("summary_force_side_left", value)
    }

inline var MMKV.summary_force_side_right: Boolean
    get() = getBoolean("summary_force_side_right", true)
    set(value) {
        putBoolean("summary_force_side_right", value)
    }

/**
 * The mi group uses numeric suffixes 0/1 instead of left/right but follows the same default-true
 * pattern.
 */
inline var MMKV.summary_mi_fill_0: Boolean
    get() = getBoolean("summary_mi_fill_0", true)
    set(value) {
        putBoolean("summary_mi_fill_0", value)
    }

inline var MMKV.summary_mi_fill_1: Boolean
    get() = getBoolean("summary_mi_fill_1", true)
    set(value) {
        putBoolean("summary_mi_fill_1", value)
    }

inline var MMKV.summary_mi0: Boolean
    get() = getBoolean("summary_mi0", true)
    set(value) {
        putBoolean("summary_mi0", value)
    }

inline var MMKV.summary_mi1: Boolean
    get() = getBoolean("summary_mi1", true)
    set(value) {
        putBoolean("summary_mi1", value)
    }

inline var MMKV.summary_mi_fill_training_one: Boolean
    get() = getBoolean("summary_mi_fill_training_one", true)
    set(value) {
        putBoolean("summary_mi_fill_training_one", value)
    }

inline var MMKV.summary_mi_fill_training_two: Boolean
    get() = getBoolean("summary_mi_fill_training_two", true)
    set(value) {
        putBoolean("summary_mi_fill_training_two", value)
    }

inline var MMKV.summary_mi_fill_standard: Boolean
    get() = getBoolean("summary_mi_fill_standard", true)
    set(value) {
        putBoolean("summary_mi_fill_standard", value)
    }

inline var MMKV.summary_mi_fill_reference: Boolean
    get() = getBoolean("summary_mi_fill_reference", true)
    set(value) {
        putBoolean("summary_mi_fill_reference", value)
    }

/**
 * Defaults to false, unlike the summary toggles.
 */
inline var MMKV.wst_app: Boolean
    get() = getBoolean("wst_app", false)
    set(value) {
        putBoolean("wst_app", value)
    }


/**
 * Defaults to 1, which makes wst_peak_y use wst_peak_y_f until the mode is changed.
 */
inline var MMKV.wst_peak_mode: Int
    get() = getInt("wst_peak_mode", 1)
    set(value) {
        putInt("wst_peak_mode", value)
    }

/**
 * A mode of 1 maps to wst_peak_y_f, and every other mode value maps to wst_peak_y_g. Example: with
 * mode 2, writing 80 stores it in wst_peak_y_g; switching the mode back to 1 then reads
 * wst_peak_y_f, which is 50 if never written. Set the mode before writing so the value lands in
 * the intended key.
 */
inline var MMKV.wst_peak_y: Float
    get() = if (wst_peak_mode == 1) wst_peak_y_f else wst_peak_y_g
    set(value) {
        // The mode is read again at write time, so a mode change between a read and a write sends
        // the write to the other key.
        if (wst_peak_mode == 1) {
            wst_peak_y_f = value
        } else {
            wst_peak_y_g = value
        }
    }

/**
 * wst_peak_y_f and wst_peak_y_g both default to 50, so the two modes read the same value until one
 * of them is written.
 */
inline var MMKV.wst_peak_y_f: Float
    get() = getFloat("wst_peak_y_f", 50f)
    set(value) {
        putFloat("wst_peak_y_f", value)
    }

inline var MMKV.wst_peak_y_g: Float
    get() = getFloat("wst_peak_y_g", 50f)
    set(value) {
        putFloat("wst_peak_y_g", value)
    }

/**
 * Nullable like the other chart keys, but under wst_ keys, so wst selections are stored apart from
 * the live and replay selections.
 */
inline var MMKV.wst_chart_one: String?
    get() = getString("wst_chart_one", null)
    set(value) {
        putString("wst_chart_one", value)
    }

inline var MMKV.wst_chart_two: String?
    get() = getString("wst_chart_two", null)
    set(value) {
        putString("wst_chart_two", value)
    }

inline var MMKV.wst_chart_three: String?
    get() = getString("wst_chart_three", null)
    set(value) {
        putString("wst_chart_three", value)
    }
