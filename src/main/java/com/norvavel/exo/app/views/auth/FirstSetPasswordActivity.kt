/*
 * Lets a user set a password for the account named by the intent's email and id, then confirms the
 * device before closing. onCreate stores the intent extras, including the id on vm, and
 * setPassword reads them back, so onCreate must run before any click. setPassword checks both
 * fields locally and sends them through AuthViewModel; on success, login calls
 * AppViewModel.checkDevice. Only after both requests succeed does it show a toast, open
 * MainActivity when first is set, and finish. Either failure just prints the stack trace and
 * leaves the screen open.
 */
package com.norvavel.exo.app.views.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.error
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.ActivityFirstResetPasswordBinding
import com.norvavel.exo.lib.base.BaseActivity
import com.norvavel.exo.lib.model.remote.Utils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FirstSetPasswordActivity : BaseActivity<ActivityFirstResetPasswordBinding>(),
    ClickPresenter {
    override fun getLayoutId(): Int {
        return R.layout.activity_first_reset_password
    }

    private val vm: AuthViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<AuthViewModel>()
    }

    private val avm: AppViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<AppViewModel>()
    }

    private lateinit var email: String

    /**
     * Defaults to false when the extra is missing, but launch always passes true.
     */
    private var first: Boolean = false


    override fun onClick(v: View) {
        when (v.id) {
            // btnOk is resolved from the com.norvavel.wst R class, while the other ids come from
            // this app's R.
            com.norvavel.wst.R.id.btnOk -> {
                setPassword()
            }
            R.id.btnCancel -> {
                finish()
            }
            R.id.btnChangeMail -> {
                ExitUtil.getInstance().finishAllActivity()
                XBaseActivity.launchAct(this, EmailLoginActivity::class.java)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the intent has no email extra; launch always supplies one.
        email = intent.getStringExtra("email")!!
        first = intent.getBooleanExtra("first", false)
        // A missing extra leaves the id at 0.
        vm.id = intent.getLongExtra("id", 0)
        mBinding.setPresenter(this)
        mBinding.setMail(email)
        editTextInputManager(findViewById<TextInputEditText>(R.id.etPassword))
        editTextInputManager(findViewById<TextInputEditText>(R.id.etRePassword))
    }

    private fun setPassword() {
        val pwd = findViewById<TextInputEditText>(R.id.etPassword).text.toString()
        // Validation stops at the first failure: a password that matchPass rejects marks only
        // etPassword, and the confirmation is compared only after that check passes.
        if (!Utils.matchPass(pwd)) {
            findViewById<TextInputEditText>(R.id.etPassword).error(
                getString(R.string.password_not_compliant))
            return
        }
        val rePwd = findViewById<TextInputEditText>(R.id.etRePassword).text.toString()
        if (pwd != rePwd) {
            findViewById<TextInputEditText>(R.id.etRePassword).requestFocus()
            findViewById<TextInputEditText>(R.id.etRePassword).error(getString(R.string.toast_correct_re_password))
            return
        }
        showXProgressDialog()
        // The progress dialog is dismissed in both callbacks, so it never outlives the request.
        vm.setPassword(vm.id, email, pwd, rePwd).bindLifeCycle(this)
            .subscribe({
                dismissXProgressDialog()
                login()
            }, {
                dismissXProgressDialog()
                it.printStackTrace()
            })
    }

    private fun login() {
        // Runs only after the password is saved and shows no progress dialog; if it fails, the
        // user sees nothing and stays on this screen.
        avm.checkDevice().bindLifeCycle(this).subscribe({
            showToast(R.string.success)
            if (first) {
                XBaseActivity.launchAct(this, MainActivity::class.java)
            }
            finish()
        }, {
            it.printStackTrace()
        })
    }

    companion object {
        /**
         * Always sets first to true, so this entry point opens MainActivity once login succeeds.
         */
        fun launch(context: Context, id: Long, email: String) {
            val intent = Intent(context,
                FirstSetPasswordActivity::class.java)

            intent.putExtra("id", id)
            intent.putExtra("first", true)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
