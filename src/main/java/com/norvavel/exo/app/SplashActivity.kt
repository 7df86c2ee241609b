/*
 * Runs the launch screen: on creation it starts background chores (a location request, a unique
 * replay cleanup job, crash reporting) and then either runs an app update check or, if one was
 * recorded today, goes straight to the device authorization check. That check's result picks what
 * comes next: the main screen, email login, an expiry notice, or a failure tip with a ten-second
 * countdown that closes the activity. While the tip is shown, repeated taps on the contact text
 * open a registration dialog that pauses the countdown and can retry the check with a chosen id.
 * Every navigation is delayed so the splash stays visible for at least 2.5 seconds after onCreate.
 */
package com.norvavel.exo.app

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.material.button.MaterialButton
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.analytics.Statistics
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.app_version_force
import com.norvavel.cpp.lib.db.app_version_time
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.cpp.lib.utils.JsonUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.BuildConfig
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.service.ReplayDataFreeUpWorker
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.app.views.auth.EmailLoginActivity
import com.norvavel.exo.app.views.dialog.DialogPadRegisterFragment
import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.ActivitySplashBinding
import com.norvavel.exo.lib.base.BaseActivity
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.remote.Utils
import com.norvavel.go.server.model.em.EnumOwnerType

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>(), ClickPresenter {
    companion object {
        fun launch(cxt: Context) {
            val intent = Intent(cxt, SplashActivity::class.java)
            // NEW_TASK lets this be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            cxt.startActivity(intent)
        }
    }

    private val vm: AppViewModel by viewModel()
    private val mmKv: MMKV by inject()
    private val uVM: AppUpdateViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Set once in onCreate; toPage measures elapsed splash time from it.
     */
    private var sTime = 0L

    /**
     * Bound into the layout as tips; set to true after a failed device check, and the contact-text
     * taps are ignored until then.
     */
    private val tip = MutableLiveData(false)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOk -> {
                finish()
            }

            R.id.tvContactNorvavel -> {
                if (tip.get() != true) {
                    return
                }
                // Tap counting example: from 0, the sixth tap makes count 6 (> 5) and opens the
                // dialog; resetting to -100 means 106 more taps are needed to reopen it.
                count++
                if (count > 5) {
                    count = -100
                    // The countdown is paused while the dialog is open; a negative answer resumes
                    // it.
                    stopTimer()
                    DialogPadRegisterFragment.show(
                        supportFragmentManager,
                        object : DialogPadRegisterFragment.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int, type: Int, id: String?) {
                                if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    startTimer()
                                }
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Type 1 skips the device check and builds a Login with the
                                    // SALER owner type directly.
                                    if (type == 1) {
                                        launchToMain(Login(hospitalName = null, type = EnumOwnerType.SALER.k))
                                        return
                                    }
                                    // auto = true makes a success stop the countdown, and a
                                    // failure restart it without another toast or tip change.
                                    checkPadLogin(true, id)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private var count = 0
    private var runnable: Runnable? = null

    /**
     * The runnable is built once, and time is reset to TIME only then. Later calls reuse it and
     * continue from the remaining seconds. Each tick decrements time, shows it on btnOk while it
     * is at least 0 and reschedules, and finishes once it reaches 0. From 10, the button shows 9
     * after the first second and 0 after the tenth.
     */
    private fun startTimer() {
        if (runnable == null) {
            runnable = Runnable {
                time--
                if (time >= 0) {
                    val text = String.format(getString(R.string.ok_with_second), time.toString())
                    findViewById<MaterialButton>(R.id.btnOk).text = text
                    startTimer()
                }
                if (time <= 0) {
                    finish()
                }
            }
            time = TIME
        }
        runDelayed(runnable!!, 1000L)
    }

    private fun stopTimer() {
        // Only removes the pending callback; time is left as is, so a later startTimer resumes
        // rather than restarting.
        runnable?.run {
            removeRunnable(this)
        }
    }

    private val TIME: Int = 10
    private var time: Int = TIME

    override fun onCreate(savedInstanceState: Bundle?) {
        hideSystemUI()
        super.onCreate(savedInstanceState)
        sTime = System.currentTimeMillis()
        // If an existing task was brought to the front instead of a fresh launch, this instance
        // closes at once and skips the whole startup flow.
        if (Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT and intent.flags != 0) {
            finish()
            return
        }
        val v = Pair(Utils.getCurVersion(this), Utils.getCurVCode(this))
        // The stored app_version is cleared when it names the installed build as "name-code", for
        // example "1.4-14".
        if ("${v.first}-${v.second}" == mmKv.app_version) {
            mmKv.app_version = ""
        }
        mBinding.presenter = this
        mBinding.tips = tip
        lifecycleScope.launch {
            // Runs in lifecycleScope with a 2300 ms timeout, so the request is tied to this
            // activity's lifecycle and does not block the rest of onCreate.
            AppLocation.requestLocationWithTimeout(applicationContext, lifecycleScope, 2300)
        }
        val workManager = WorkManager.getInstance(applicationContext)
        val tag = "worker_replay_clear"
        // KEEP means that if cleanup work under this name is already pending or running, this
        // request is dropped, so repeated launches do not stack jobs.
        workManager.beginUniqueWork(
            tag,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(ReplayDataFreeUpWorker::class.java)
                .setInitialDelay(0, TimeUnit.SECONDS)
                .build()
        ).enqueue()
        // When checkForUpdate does not skip, this observer is how checkPadLogin gets reached: once
        // over is true, a stored force flag shows the blocking update dialog, otherwise the device
        // check runs.
        uVM.over.observe(this) {
            if (!it) return@observe
            if (mmKv.app_version_force) {
                showForceUpdateDialog()
            } else {
                checkPadLogin()
            }
        }
        // The result is ignored; errors are only printed.
        vm.checkRecord().bindLifeCycle(this)
            .subscribe({
            }, {
                it.printStackTrace()
            })

        // Debug mode of the crash reporter follows BuildConfig.DEBUG; the setters below attach
        // channel, version, model, device id and package to reports.
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            BuildConfig.DEBUG
        )
        CrashReport.setAppChannel(applicationContext, "y-ank")
        CrashReport.setAppVersion(applicationContext, Utils.getVersion(this))
        CrashReport.setDeviceModel(applicationContext, Statistics.getDeviceModel())
        CrashReport.setDeviceId(applicationContext, YRApp.instance.deviceId_2)
        CrashReport.setAppPackage(applicationContext, packageName)

        checkForUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending tick so the countdown cannot call finish or touch views after
        // destruction.
        runnable?.run {
            removeRunnable(this)
        }
    }

    /**
     * Shows a progress dialog while vm.checkDevice runs with the optional dept id. Success goes to
     * launchToMain. Failure always starts the countdown.
     */
    private fun checkPadLogin(auto: Boolean = false, deptId: String? = null) {
        showProgressDialog(null, getString(R.string.device_auth))
        vm.checkDevice(deptId).bindLifeCycle(this)
            .subscribe({
                println("check pad auto[$auto] login it:$it")
                dismissProgressDialog()
                if (auto) {
                    stopTimer()
                }
                launchToMain(it)
            }, {
                dismissProgressDialog()
                it.printStackTrace()
                if (!auto) {
                    CustomToast.info(this, getString(R.string.device_check_failed))
                    tip.set(true)
                }
                startTimer()
            })
    }

    private fun launchToMain(ln: Login) {
        // An authorized login with expiredDay > 0 gets a non-cancelable notice whose button closes
        // the activity instead of navigating.
        if (ln.isAuth()) {
            if (ln.expiredDay > 0) {
                YesOrNoDialog.Builder(this)
                    .setTitle(R.string.attention)
                    .setMessage(R.string.expired_message)
                    .setCancelable(false)
                    .setOkText(R.string.ok)
                    .setOnClickLister { _,_ ->
                        this@SplashActivity.finish()
                    }
                    .show(supportFragmentManager)
                return
            }
            CustomToast.success(this, getString(R.string.device_auth_success))
            toPage(MainActivity::class.java)
        } else {
            // An unauthorized login goes to email login only for a saler. Otherwise it shows the
            // same tip and countdown as a failed check.
            if (ln.isSaler()) {
                toPage(EmailLoginActivity::class.java)
            } else {
                CustomToast.info(this, getString(R.string.device_check_failed))
                tip.set(true)
                startTimer()
            }
        }
    }

    private fun showForceUpdateDialog() {
        YesOrNoDialog.Builder(this).setTitle(R.string.update)
            .setMessage(R.string.error_sf_version_low)
            .setOkText(getString(R.string.update))
            .setOnClickLister { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Declining a forced update exits the app through ExitUtil rather than
                        // just closing this screen.
                        ExitUtil.getInstance().exit()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        // Without an active network the update cannot run, so the user is told and
                        // the splash closes.
                        if (!YRApp.instance.isNetworkActive) {
                            showToast(R.string.connect_update)
                            finish()
                        } else {
                            checkForUpdate()
                        }
                    }
                }
            }
            .setCancelable(false)
            .show(supportFragmentManager)
    }

    private fun checkForUpdate() {
        // An update check already recorded today skips straight to the device check.
        if (TimeUtil.isSameDay(Date(uVM.mmkv.app_version_time))) {
            checkPadLogin()
            return
        }

        showXProgressDialog()
        uVM.act(this)
            .check(true, false)
            .bindLifeCycle(this)
            .subscribe({ it ->
                if (JsonUtil.getBool(it, "forze") != true) {
                    uVM.mmkv.app_version_time = System.currentTimeMillis()
                }
                dismissXProgressDialog()
            }, {
                dismissXProgressDialog()
            })
    }

    private fun toPage(clazz: Class<*>) {
        // Example: if 900 ms passed since onCreate, the delay is 2500 - 900 = 1600 ms; after 3000
        // ms, max clamps it to 0.
        val et = System.currentTimeMillis() - sTime
        // keep the splash visible for at least 2.5 seconds in total
        this.runDelayed({
            if (clazz == MainActivity::class.java) {
                val i = Intent()
                // The main screen is opened through an explicit component name in this app's
                // package rather than by class; either branch then finishes the splash.
                i.setComponent(ComponentName(this, "com.launch.Main"))
                startActivity(i)
            } else {
                XBaseActivity.launchAct(this, clazz)
            }
            finish()
        }, max(0L, 2500 - et))
    }
}
