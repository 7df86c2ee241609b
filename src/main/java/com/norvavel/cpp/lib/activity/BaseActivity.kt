/*
 * Base for data-bound screens: onCreate forces the lazy binding so the layout becomes the content
 * view, then sets the lifecycle owner and an optional toolbar, and each focus gain reapplies
 * immersive fullscreen. At most one yes/no dialog is tracked in mDialog. Permission requests reach
 * AndPermission only when PermissionSupport reports denials. A permanent denial clears the stored
 * check_permission_first flag, and in requestPermission it also opens a dialog leading to the
 * system settings under REQUEST_CODE_SETTING.
 */
package com.norvavel.cpp.lib.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission
import com.yr.lib.util.logd
import com.norvavel.cpp.CApp
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.db.check_permission_first
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.permission.PermissionSupport
import com.norvavel.cpp.lib.utils.CustomToast

abstract class BaseActivity<VB : ViewDataBinding> : XBaseActivity() {
    /**
     * Replaced by showYesOrNoDialog(builder) and cleared to null by either dismissDialog.
     */
    private var mDialog: YesOrNoDialog? = null
    /**
     * setContentView runs on the first read, so the layout is the content view only once something
     * reads mBinding, as onCreate does.
     */
    protected val mBinding: VB by lazy { DataBindingUtil.setContentView(this, getLayoutId()) }
    abstract fun getLayoutId(): Int

    fun showToast(msg: String){
        CustomToast.info(this, msg)
    }

    /**
     * The tracked dialog is dismissed first, so repeated calls leave one dialog on screen.
     */
    fun showYesOrNoDialog(builder: YesOrNoDialog.Builder) {
        dismissDialog()
        mDialog = builder.show(supportFragmentManager)
    }

    fun showYesOrNoDialog(
        title: String,
        yesTxt: String,
        noTxt: String?,
        message: String,
        cancelable: Boolean = true,
        listener: DialogInterface.OnClickListener? = null
    ) {
        val builder: YesOrNoDialog.Builder = YesOrNoDialog.Builder(this)
            .setOkText(yesTxt)
        if(listener!=null){
            builder.setOnClickLister(listener)
        }
        // TextUtils.isEmpty counts null as empty, so noTxt is non-null here. A null or empty noTxt
        // sets no cancel text, and an empty title or message is skipped in the same way.
        if (!TextUtils.isEmpty(noTxt)) {
            builder.setCancelText(noTxt!!)
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        builder.setCancelable(cancelable)
        showYesOrNoDialog(builder)
    }

    /**
     * Only a tracked dialog whose p?.mTitle equals title is dismissed; otherwise nothing changes.
     */
    fun dismissDialog(title: String) {
        if (mDialog != null && mDialog?.p?.mTitle == title) {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    fun dismissDialog() {
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading mBinding here sets the content view at the latest, which the findViewById lookup
        // below depends on.
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        if (mToobarAttribute.mHasToolbar) {
            if (mToobarAttribute.mToolbar == null) {
                mToobarAttribute.mToolbar = findViewById<Toolbar>(R.id.toolbar)
            }
            setupToolbar(mToolbar)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Errors from the super call or from hiding the bars are printed and swallowed. Reapplying
        // on each focus gain hides the bars again after focus returns.
        try {
            super.onWindowFocusChanged(hasFocus)
            if (hasFocus) {
                hideSystemUI()
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    protected fun hideSystemUI() {
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // Hide navigation bar
            View.SYSTEM_UI_FLAG_FULLSCREEN or       // Hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * There are no callbacks. When PermissionSupport with request = false reports denials, every
     * given permission is requested again. The only reaction is clearing check_permission_first
     * after a permanent denial, so later checks pass first = false.
     */
    fun appRequestPermission(vararg permissions: String) {
        val checkPermissionFirst = CApp.application().mmkv.check_permission_first
        val deniedPermissions = PermissionSupport().check(this,
            arrayOf(*permissions),
            request = false,
            first = checkPermissionFirst
        )
        if (deniedPermissions.isNotEmpty()) {
            AndPermission.with(this)
                .runtime()
                .permission(*permissions)
                .onDenied { deniedPermissions ->
                    if (AndPermission.hasAlwaysDeniedPermission(
                            this,
                            deniedPermissions
                        ) && checkPermissionFirst
                    ) {
                        CApp.application().mmkv.check_permission_first = false
                    }
                }.start()
        }
    }

    /**
     * The default rationale, like a null one through the fallback below, continues the request at
     * once. When nothing is reported denied, granted receives all requested permissions with no
     * system prompt.
     */
    fun requestPermission(
        permissions: Array<out String>,
        rationale: Rationale<List<String>>? = Rationale<List<String>> { _, _, executor ->
            executor.execute()
        },
        granted: Action<List<String>>? = null,
        denied: Action<List<String>>? = null,
    ) {
        val checkPermissionFirst = CApp.application().mmkv.check_permission_first
        val deniedPermissions = PermissionSupport().check(
            this,
            arrayOf(*permissions),
            request = true,
            first = checkPermissionFirst
        )
        if (deniedPermissions.isNotEmpty()) {
            AndPermission.with(this)
                .runtime()
                .permission(*permissions)
                .rationale { context, data, executor ->
                    // Without a rationale the request simply goes on
                    rationale?.showRationale(context, data, executor) ?: executor.execute()
                }
                .onGranted { list ->
                    granted?.onAction(list)
                }
                .onDenied { list ->
                    if (AndPermission.hasAlwaysDeniedPermission(this, list)) {
                        if (checkPermissionFirst) {
                            CApp.application().mmkv.check_permission_first = false
                        }
                        // Only a permanent denial offers the settings dialog; denied runs once
                        // below in either case.
                        showSettingDialog(list)
                    }
                    denied?.onAction(list)

                }.start()
        } else {
            granted?.onAction(permissions.asList())
        }
    }

    /**
     * Non-cancelable dialog listing the readable permission names one per line, plus the app name.
     * The positive button opens the system settings, and the negative one runs denied if given.
     */
    private fun showSettingDialog(
        permissions: List<String>, denied: Action<List<String>>? = null
    ) {
        val permissionNames: List<String> = Permission.transformText(this, permissions)
        val message: String = getString(
            R.string.message_permission_always_failed,
            TextUtils.join("\n", permissionNames),
            getString(R.string.app_name)
        )
        val title: String = getString(R.string.permission_title)
        val positiveTxt = getString(R.string.settings)
        val negativeTxt = getString(R.string.cancel)
        showYesOrNoDialog(
            title, positiveTxt, negativeTxt, message, false
        ) { _, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE ->
                    denied?.onAction(permissions)

                DialogInterface.BUTTON_POSITIVE ->
                    setPermission()
            }
        }
    }

    private fun setPermission() {
        AndPermission.with(this)
            .runtime()
            .setting()
            .start(REQUEST_CODE_SETTING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings is only logged; the permissions are not checked again.
        if (requestCode == REQUEST_CODE_SETTING) {
            logd("BaseActivity", "Permission settings requestCode:$requestCode, resultCode:$resultCode")
        }
    }

    companion object {
        const val REQUEST_CODE_SETTING = 5530
    }
}
