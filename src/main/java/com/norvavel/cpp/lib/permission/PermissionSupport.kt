/*
 * Turns permission names into a list of icon-and-label groups for permissions the app does not yet
 * hold. A single StandardChecker in the companion object answers both the static check and the
 * per-permission test in check(). Each missing permission is mapped through a fixed table of names
 * to one group. Only the first entry for each group is kept, so several permissions of one kind
 * produce a single item, in the order the groups first appear.
 */
package com.norvavel.cpp.lib.permission

import android.content.Context
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.checker.StandardChecker
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.analytics.Statistics

class PermissionSupport {
    companion object {
        /**
         * This checker is shared by every instance and by the static helper.
         */
        private var checker = StandardChecker()

        /**
         * All the given permissions are passed to the shared checker in one call.
         */
        fun checkSelfPermission(context: Context, vararg permissions: String): Boolean {
            return checker.hasPermission(context, *permissions)
        }
    }

    /**
     * request and first control whether permissions that are always denied still count. first only
     * matters when the Statistics device check returns true.
     */
    fun check(context: Context, permissions: Array<String>,
              request: Boolean, first: Boolean = true): List<ImgTxt> {
        val data = mutableListOf<ImgTxt>()

        permissions.forEach {
            // A permission is included when it is not granted and it is not always denied. It is
            // also included when request is true, or when the Statistics device check passes and
            // first is true. For example, a permission denied with "don't ask again" is skipped
            // when request is false and first is false.
            if (!checker.hasPermission(context, it) &&
                    (!AndPermission.hasAlwaysDeniedPermission(context, it)
                            || request || (Statistics.isXiaomi() && first))) {
                // Names outside these groups add nothing to the result.
                when (it) {
                    "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.RECEIVE_MMS",
                    "android.permission.RECEIVE_WAP_PUSH", "android.permission.READ_SMS" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_msg_permission, context.getString(R.string.permission_name_sms))
                        // contains goes through ImgTxt.equals, so a second missing permission of
                        // the same group is skipped. For example, if SEND_SMS and READ_SMS are
                        // both missing, they yield one SMS item.
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_calendar_permission, context.getString(R.string.permission_name_calendar))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.READ_CALL_LOG",
                    "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_PHONE_NUMBERS",
                    "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                    "android.permission.WRITE_CALL_LOG", "android.permission.USE_SIP",
                    "android.permission.PROCESS_OUTGOING_CALLS" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_phone_permission, context.getString(R.string.permission_name_phone))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_address_permission, context.getString(R.string.permission_name_location))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.MANAGE_DOCUMENTS" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_storage_permission, context.getString(R.string.permission_name_storage))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                    "android.permission.GET_ACCOUNTS" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_contacts_permission, context.getString(R.string.permission_name_contacts))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.BODY_SENSORS" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_sensors_permission, context.getString(R.string.permission_name_sensors))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.CAMERA" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_camera_permission, context.getString(R.string.permission_name_camera))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                    "android.permission.RECORD_AUDIO" -> {
                        val imgTxt = ImgTxt(R.drawable.icon_record_permission, context.getString(R.string.permission_name_microphone))
                        if (!data.contains(imgTxt)) {
                            data.add(imgTxt)
                        }
                    }
                }
            }
        }
        // The list is empty when every permission is granted, filtered out, or unknown to the
        // table.
        return data
    }
}
