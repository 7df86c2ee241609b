/*
 * Drives the app-update flow: showUpdateDialog offers install or download, doDownload fetches the
 * package into a temp file with a progress dialog, then renames it and hands it to installPackage,
 * which the subclass implements. over turns true whenever the flow ends without installing:
 * cancel, bad input, missing activity or download failure. All dialogs need act; when it is null
 * no dialog is shown.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.content.DialogInterface
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.model.remote.download.DownloadHelper
import com.norvavel.cpp.lib.model.remote.download.DownloadListener
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.R
import com.norvavel.exo.app.views.dialog.DialogDownloadFragment
import com.norvavel.exo.app.views.dialog.showDld
import java.io.File

abstract class UpdateViewModel : YViewModel() {

    /**
     * 块流通知 业务层处理 200ms通知一次
     */
    var time = 0L

    /**
     * When null, showUpdateDialog does nothing and doDownload ends the flow through setOver(true).
     */
    abstract val act: XBaseActivity?
    abstract fun installPackage(file: File, force: Boolean)

    /**
     * Observers read true as the update flow having ended.
     */
    val over = MutableLiveData<Boolean>(false)

    /**
     * Compares first so observers are not notified again with an unchanged value.
     */
    fun setOver(isOver: Boolean) {
        if (over.get() != isOver) over.set(isOver)
    }

    /**
     * Returns an empty string when act is null.
     */
    fun getString(res: Int) = (act?.getString(res) ?: "")

    /**
     * 更新状态
     * @param title Int
     * @param forze Boolean
     * @param bEx Boolean
     * @param tips String
     * @param file File
     * @param fileUrl String
     * @param fileDir String
     * @param fileName String
     */
    fun showUpdateDialog(
        @StringRes title: Int = R.string.update,
        forze: Boolean, bEx: Boolean,
        tips: String, file: File,
        fileUrl: String, fileDir: String, fileName: String
    ) {
        // bEx means the package file already exists: OK installs it and the extra neutral button
        // downloads again; otherwise OK downloads. Negative exits the app when forced, else ends
        // the flow.
        act?.run {
            val builder = YesOrNoDialog.Builder(this)
                .setTitle(title)
                .setMessage(tips)
                .setOkText(getString(if (bEx) R.string.update_install else R.string.update))
                .setOnClickLister(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE ->
                                if (forze) ExitUtil.getInstance().exit()
                                else setOver(true)
                            DialogInterface.BUTTON_POSITIVE ->
                                if (bEx) installPackage(file, forze)
                                else doDownload(forze, fileUrl, fileDir, fileName)
                            DialogInterface.BUTTON_NEUTRAL ->
                                doDownload(forze, fileUrl, fileDir, fileName)
                        }
                    }
                })
                .setCancelable(false)
            if (bEx) builder.setNeutralText(R.string.update_re_down)
            // A failure to show the dialog is only printed, and over stays unchanged.
            try {
                builder.showDld(supportFragmentManager).setForce(forze)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 执行下载
     */
    private fun doDownload(forze: Boolean, fileUrl: String, fileDir: String, fileName: String) {
        // Any missing URL, directory or name ends the flow at once.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileDir) ||
            TextUtils.isEmpty(fileName)
        ) {
            setOver(true)
            return
        }
        if (act == null) {
            setOver(true)
            return
        }
        val apkFile = File(fileDir, fileName)
        // apkFile.parentFile is fileDir, so the whole download directory goes to deleteDir before
        // the new download.
        FileUtil.deleteDir(apkFile.parentFile, false)
        // The download is written under fileName plus ".temp" and renamed only when it finishes,
        // so the final name never holds a partial file.
        val tempName = fileName + ".temp"
        val tempFile = File(fileDir, tempName)
        act?.run {
            // Last progress shown; set to 100 only in onFinishDownload, which opens the install
            // path from the positive button.
            var process = 0
            var dialog: DialogDownloadFragment? = null
            val listener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    // Before completion the positive button only shows a waiting toast.
                    DialogInterface.BUTTON_POSITIVE -> if (process != 100) {
                        act?.run {
                            CustomToast.info(this, getString(R.string.update_waiting))
                        }
                    } else {
                        dialog?.dismiss()
                        installPackage(apkFile, forze)
                    }
                }
            }
            // The first dialog has no buttons, so the user cannot leave it while downloading.
            try {
                dialog = DialogDownloadFragment.show(
                    supportFragmentManager
                ).setOnClickListener(listener, forze)
                    .setPositiveButton(null)
                    .setNegativeButton(null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The helper downloads into fileDir under tempName, and these callbacks drive the
            // dialog and process.
            DownloadHelper("https://download-api.example/", object : DownloadListener {
                override fun onStartDownload() {}

                override fun onProgress(progress: Int) {
                    try {
                        // Throttles updates to one per 200 ms using the shared time field: calls
                        // at 0, 150 and 250 ms update at 0 and 250 only. Skipped values are not
                        // replayed, but completion sets 100 anyway.
                        if (System.currentTimeMillis() - time > 200) {
                            process = progress
                            dialog?.setProgress(progress)
                            time = System.currentTimeMillis()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinishDownload(file: File) {
                    try {
                        // If no dialog was ever shown, a new one is opened, then its buttons are
                        // set to install, and to cancel only when not forced.
                        if (dialog?.init != true)
                            dialog = DialogDownloadFragment.show(supportFragmentManager)
                        dialog?.setOnClickListener(listener, forze)
                            ?.setPositiveButton(getString(R.string.update_install))
                            ?.setNegativeButton(if (forze) null else getString(R.string.cancel))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    try {
                        process = 100
                        dialog?.setProgress(100)
                        // Moves the temp file to the final name, and after one second the dialog
                        // is dismissed and the package installed without waiting for a tap.
                        file.renameTo(apkFile)
                        runDelayed({
                            dialog?.dismiss()
                            installPackage(apkFile, forze)
                        }, 1000L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Shows the error, ends the flow, marks the temp file for deletion when the JVM
                // exits and closes the dialog.
                override fun onFail(ex: Throwable) {
                    try {
                        println(ex.message)
                        dialog?.setNegativeButton(getString(R.string.cancel))
                            ?.setError(getString(R.string.down_error))
                        ex.printStackTrace()
                        setOver(true)
                        tempFile.deleteOnExit()
                        dialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).downloadFile(fileUrl, fileDir, tempName)
        }
    }
}
