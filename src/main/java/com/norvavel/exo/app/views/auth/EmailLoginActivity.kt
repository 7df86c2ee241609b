/*
 * Drives a two-step sign-in: the user first submits an account name, which has the view model's
 * mail domain appended and is verified, then a password. A successful password check either sends
 * the user to set a first password or runs a device check and restarts into the main screen.
 * Before either step runs, Next requires location services to be on and the location and
 * phone-state permissions to be granted. checkPermissions, goOpenLocation and onActivityResult
 * repeat until that holds, recording it in mPermissionsGranted, while vm.hasMail picks the step
 * and avm's stored wst_app flag controls the forgot-password button and the account id sent at
 * login.
 */
package com.norvavel.exo.app.views.auth

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.error
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.ActivityEmailLoginBinding
import com.norvavel.exo.lib.base.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailLoginActivity : BaseActivity<ActivityEmailLoginBinding>(),
    ClickPresenter {
    /**
     * Koin-provided view model that the Next flow reads for hasMail, email, id and the mail
     * domain, and whose verify calls this screen subscribes to.
     */
    private val vm by viewModel<AuthViewModel>()
    /**
     * Supplies the stored wst_app flag and the device check that completes login.
     */
    private val avm by viewModel<AppViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_email_login


    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.observeLifecycle(this)

        mBinding.presenter = this
        mBinding.vm = vm

        // INVISIBLE rather than GONE keeps the button's space in the layout, so hiding it for
        // wst_app does not shift the other views.
        mBinding.btnForgetPassword.visibility = if (avm.mmKv.wst_app) View.INVISIBLE else View.VISIBLE

        editTextInputManager(mBinding.etAccount)
        editTextInputManager(mBinding.etPassword)
        // Shows the app's device id in a view looked up directly rather than through mBinding.
        findViewById<TextView>(R.id.etDevice).text = YRApp.instance.deviceId_2
        // Next starts disabled; the text watchers below turn it on once text is typed.
        mBinding.btnNext.isEnabled = false
        vm.mail.observe(this) {
            mBinding.btnNext.isEnabled = it.isNullOrBlank()
        }

        // 监听 EditText 输入
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Enablement here follows the account field's own text; the password watcher below
            // sets the same flag from the password field, so whichever field changed last decides.
            override fun afterTextChanged(s: Editable?) {
                // 当 etAccount 有内容时启用 btnNext
                mBinding.btnNext.isEnabled = !TextUtils.isEmpty(mBinding.etAccount.text.toString())
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 当 etPassword 有内容时启用 btnNext
                mBinding.btnNext.isEnabled = !TextUtils.isEmpty(mBinding.etPassword.text.toString())
            }
        })

        // Subscribes to the last-login record, bound to this activity's lifecycle; errors are only
        // printed.
        vm.lastLogin.async().bindLifeCycle(this).subscribe({
            if (!it.email.isNullOrBlank() && it.email?.indexOf("@")?:0>0) {
                val accountWithoutDomain = it.email!!.substring(0, it.email!!.indexOf("@"))
                mBinding.etAccount.setText(accountWithoutDomain)
            }

        }, {
            it.printStackTrace()
        })
        checkPermissions()
    }

    /**
     * Set to true only by the grant callback in checkPermissions; onClick runs no verify step
     * until it is true.
     */
    private var mPermissionsGranted = false
    private fun checkPermissions() {
        // Reset first so a call that ends in the location prompt or a denial leaves Next blocked.
        mPermissionsGranted = false
        val areLocationServicesReadyForScanning = isLocationServiceEnabled()

        if (!areLocationServicesReadyForScanning) {
            goOpenLocation()
        } else {
            // Of the three callbacks, only the middle one changes state by setting
            // mPermissionsGranted; the first just runs the executor it is handed and the last does
            // nothing.
            requestPermission(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ),
                { _, _, executor ->
                    executor.execute()
                },
                {
                    mPermissionsGranted = true
                },
                { })
        }
    }

    /**
     * Reads the LOCATION_MODE secure setting; any mode other than off counts as enabled, and a
     * missing setting yields false.
     */
    private fun isLocationServiceEnabled(): Boolean {
        var modelocation: Int = 0
        var locationfound = false
        try {
            modelocation =
                Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE);
            locationfound = modelocation != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
        }
        return locationfound
    }

    private fun goOpenLocation() {
        // The positive choice opens the system location settings with the request code that
        // onActivityResult watches; cancelling leaves permissions ungranted.
        showYesOrNoDialog(getString(R.string.bluetooth_locationpermission_title),
            getString(R.string.ok),
            getString(R.string.cancel),
            getString(R.string.bluetooth_locationpermission_disabled_text)) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    MainActivity.kActivityRequestCode_EnableLocation
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from location settings the mode is read again instead of trusting resultCode,
        // and permissions are requested only if location is now on.
        if (requestCode == MainActivity.kActivityRequestCode_EnableLocation) {
            val areLocationServicesReadyForScanning = isLocationServiceEnabled()
            if (areLocationServicesReadyForScanning) {
                checkPermissions()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == com.norvavel.wst.R.id.btnNext) {
            //先查权限
            // 检查权限是否已经授予
            if (!mPermissionsGranted) {
                if (isLocationServiceEnabled()) {
                    showYesOrNoDialog(getString(R.string.attention),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        getString(R.string.bluetooth_locationpermission_title)) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            checkPermissions()
                        }
                    }
                } else {
                    checkPermissions()
                }
                return
            }

            // hasMail picks the step, so the same button submits the account first and the
            // password once the account is accepted.
            if (vm.hasMail.get() == true) {
                verifyPassword();
            } else {
                verifyEmail();
            }


        }
        if (v.id == R.id.btnChangeMail) {
            // Sets mail to an empty string, which the mail observer in onCreate receives.
            vm.mail.set("")
        }
        if (v.id == R.id.btnForgetPassword) {
            // Passes the view model's id and email to the password recovery screen.
            FindPasswordActivity.launch(this, vm.id, vm.email)
        }
    }

    private fun verifyEmail() {
        val acc = mBinding.etAccount.text.toString()
        if (acc.isBlank()) {
            mBinding.etAccount.error(getString(R.string.hit_input_account))
            return
        }

        showXProgressDialog()
        // Only the part before the domain is typed; vm.y_mail_domain is appended before verifying.
        // Success just closes the progress dialog, and any error message is shown on the account
        // field.
        vm.verifyEmail(acc + vm.y_mail_domain).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
        }, {
            dismissXProgressDialog()
            it.message?.let {
                mBinding.etAccount?.let { etAccount ->
                    etAccount.error(it)
                }
            }
            it.printStackTrace()
        })
    }

    private fun verifyPassword() {
        val pw = mBinding.etPassword.text.toString()
        if (pw.isBlank()) {
            mBinding.etPassword.error(getString(R.string.hit_input_password))
            return
        }
        showXProgressDialog()
        // Checks the password against vm.email rather than the typed account; only ApiException
        // messages reach the password field, and other errors are just printed.
        vm.verifyPassword(vm.email, pw).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            // An account needing a reset goes to FirstSetPasswordActivity with vm.id and the
            // returned email, and this screen closes without logging in.
            if (it.needResetPwd()) {
                FirstSetPasswordActivity.launch(this, vm.id, it.email)
                finish()
                return@subscribe
            }
            // With wst_app set, the returned account id is sent to the device check; otherwise
            // wstAccountId stays null.
            if(avm.mmKv.wst_app){
                login(it.id)
            }else{
                login()
            }

        }, {
            dismissXProgressDialog()
            if (it is ApiException) {
                it.message?.let {
                    mBinding.etPassword.error(it)
                }
            }
            it.printStackTrace()
        })
    }

    /**
     * The progress dialog opened in verifyPassword is dismissed here only on failure; on success
     * ExitUtil's finishAllActivity runs before MainActivity is started and this activity finishes.
     */
    private fun login(wstAccountId: Long? = null) {
        avm.checkDevice(
            wstAccountId = wstAccountId
        ).bindLifeCycle(this)
            .subscribe({
                val name = it.displayName()
                showToast(getString(R.string.login_success) + " " + name)
                ExitUtil.getInstance().finishAllActivity()
                startActivity(Intent().setComponent(
                    ComponentName(this, MainActivity::class.java.name)
                ))
                finish()
            }, {
                dismissXProgressDialog()
                if (it is ApiException) {
                    it.message?.let { errorMessage ->
                        // 显示错误消息给用户
                        mBinding.etPassword.error = errorMessage
                    }
                } else {
                    // Non-API errors are logged under both tags, while API errors go to the
                    // password field and are logged only under the second tag.
                    Log.e("ApiException", "Error during login: ${it.message}", it)
                }
                Log.e("LoginError", "Error during login: ${it.message}", it)
            })
    }

}
