/*
 * Checks the update service for a newer app build, records the result in MMKV and in version, and
 * then shows an update dialog, a latest-version toast or nothing. In the Observable from check,
 * the error hooks run first and then map parses the response map and drives setOver and
 * showUpdateDialog. After observeLifecycle, each value of version posts an update-check event on
 * RxBus, and installPackage needs an activity set through act.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yanzhenjie.permission.AndPermission
import com.norvavel.cpp.events.EventUpdateCheck
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.app_version_force
import com.norvavel.cpp.lib.db.app_version_time
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.model.remote.exception.MsgException
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.utils.JsonUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.SplashActivity
import com.norvavel.exo.lib.model.remote.api.UpdateService
import io.reactivex.Observable
import java.io.File

class AppUpdateViewModel constructor(val remote: UpdateService, val mmkv: MMKV) : UpdateViewModel() {
    /**
     * Starts from the stored version string, so observers see the last known state before any
     * check; an empty string means no pending update.
     */
    val version = MutableLiveData(mmkv.app_version)
    var activity: XBaseActivity? = null

    /**
     * Returns the same instance so callers can chain it with check or observeLifecycle.
     */
    fun act(act: XBaseActivity): AppUpdateViewModel {
        activity = act
        return this
    }

    override val act get() = activity

    override fun observeLifecycle(owner: LifecycleOwner) {
        // Runs for the starting value once owner is active as well as for later sets, so an event
        // is posted on each one.
        version.observe(owner) {
            RxBus.get().post(EventUpdateCheck())
        }
    }

    /**
     * alert forces the dialog whenever a download URL is present, and toast allows the
     * latest-version message when none is; subscribers get the response map unchanged.
     */
    fun check(alert: Boolean, toast: Boolean): Observable<Map<String, Any>> {
        return remote.check().check().getData().doOnComplete {
                    mmkv.app_version = ""
                    version.set("")
                }.doOnError {
                    // Only an error whose message contains the Chinese text or "latest", ignoring
                    // case, counts as already up to date and clears the stored flags; other errors
                    // leave MMKV alone.
                    if (it is MsgException && (it.message?.contains("最新") == true || it.message?.contains(
                                    "latest",
                                    true
                            ) == true)
                    ) {
                        mmkv.app_version_force = false
                        mmkv.app_version = ""
                        version.set("")
                    }
                }.async().map {
                    setOver(false)
                    val versionName = JsonUtil.getString(it, "versionName", "")
                    val vCode = JsonUtil.getInt(it, "versionCode", 0)
                    val fileUrl = JsonUtil.getString(it, "url", "")
                    // A missing forze counts as not forced; a forced update also resets
                    // app_version_time to 0.
                    val forze = JsonUtil.getBool(it, "forze") ?: false
                    mmkv.app_version_force = forze
                            if (forze) {
                                mmkv.app_version_time = 0
                            }
                    if (!TextUtils.isEmpty(fileUrl)) {
                        val btip = JsonUtil.getBool(it, "tip") ?: false
                        // Joins name and code with a hyphen, so 2.1.0 and 210 give 2.1.0-210,
                        // while the APK name below uses a dot: NorvaVel.v2.1.0.210.apk.
                        mmkv.app_version = "$versionName-$vCode"
                        version.set(mmkv.app_version)
                        // Without the caller's alert or the server's tip flag, the flow ends here
                        // with no dialog.
                        if (alert || btip) {
                            val version = "$versionName.$vCode"
                            val fileDir = FileUtil.apkDir
                            val fileName = "NorvaVel.v$version.apk"
                            val file = File(fileDir + File.separator + fileName)
                            val bEx = file.exists()
                            // Non-blank server tips win; otherwise the text depends on whether
                            // that APK already exists in the download directory.
                            val tips = JsonUtil.getString(it, "tips")?.ifBlank { null } ?: if (bEx) {
                                String.format(
                                        getString(R.string.update_tips_exist),
                                        "($versionName)"
                                )
                            } else {
                                String.format(getString(R.string.update_tips), "($versionName)")
                            }
                            showUpdateDialog(
                                    R.string.update,
                                    forze,
                                    bEx,
                                    tips,
                                    file,
                                    fileUrl,
                                    fileDir,
                                    fileName
                            )
                        } else {
                            setOver(true)
                        }
                    } else {
                        mmkv.app_version = ""
                        version.set("")
                        // The toast needs an activity, so without one a manual check ends
                        // silently.
                        if (toast && activity != null) CustomToast.info(
                                activity!!, getString(R.string.the_latest_version)
                        )
                        setOver(true)
                    }
                    it
                }.doOnError {
                    // Also runs for errors thrown inside map, so the flow is marked over on any
                    // failure.
                    setOver(true)
                }
    }

    override fun installPackage(file: File, force: Boolean) {
        // activity must be set through act first, since it is cast to Activity here.
        AndPermission
                .with(activity as Activity)
                .install()
                .file(file)
                .onGranted {
                    // Finishes only when the activity's class is SplashActivity or a supertype of
                    // it.
                    if (activity?.javaClass?.isAssignableFrom(SplashActivity::class.java) == true) {
                        activity?.finish()
                    }
                }
                .onDenied {
                    // Denying a forced update exits the app; a denied optional one just ends the
                    // flow.
                    if (force) {
                        ExitUtil.getInstance().exit()
                    } else {
                        setOver(true)
                    }
                }
                .start()
    }
}
