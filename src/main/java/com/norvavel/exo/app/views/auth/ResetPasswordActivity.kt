/*
 * Lets a user choose a new password for the account given by the intent's email and id; the first
 * flag also reaches the layout binding. setPassword validates both fields locally and then sends
 * them through AuthViewModel. On success it shows a toast, opens MainActivity only when first is
 * true, and finishes. Unlike the first-time flow, no device check follows the save, and a failed
 * request only prints the stack trace, leaving the screen open.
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
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.databinding.ActivityResetPasswordBinding
import com.norvavel.exo.lib.base.BaseActivity
import com.norvavel.exo.lib.model.remote.Utils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>(),
    ClickPresenter {
    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    private val vm: AuthViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<AuthViewModel>()
    }

    private lateinit var email: String

    /**
     * Controls both the layout binding and whether MainActivity opens after saving.
     */
    private var first: Boolean = false


    override fun onClick(v: View) {
        when (v.id) {
            com.norvavel.wst.R.id.btnOk -> {
                setPassword()
            }
            R.id.btnCancel -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the intent has no email extra; launch always sets one.
        email = intent.getStringExtra("email")!!
        first = intent.getBooleanExtra("first", false)
        // setPassword reads vm.id back, so it must be set here before any click; a missing extra
        // gives 0.
        vm.id = intent.getLongExtra("id", 0)
        mBinding.setPresenter(this)
        mBinding.setMail(email)
        mBinding.setFirst(first)
        editTextInputManager(findViewById<TextInputEditText>(R.id.etPassword))
        editTextInputManager(findViewById<TextInputEditText>(R.id.etRePassword))
    }

    private fun setPassword() {
        val pwd = findViewById<TextInputEditText>(R.id.etPassword).text.toString()
        // Example: if matchPass rejects the password, only etPassword shows an error and nothing
        // is sent; a valid password with a different confirmation moves focus to etRePassword and
        // sets its error.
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
        // Both callbacks dismiss the progress dialog, so it never stays up after the request ends.
        vm.setPassword(vm.id, email, pwd, rePwd).bindLifeCycle(this)
                .subscribe({
                    dismissXProgressDialog()
                    showToast(R.string.success)
                    if (first) {
                        XBaseActivity.launchAct(this, MainActivity::class.java)
                    }
                    finish()
                }, {
                    dismissXProgressDialog()
                    it.printStackTrace()
                })
    }

    companion object {
        /**
         * first defaults to false, so callers that omit it only close this screen on success.
         */
        fun launch(context: Context, id: Long, email: String, first: Boolean = false) {
            val intent = Intent(context,
                ResetPasswordActivity::class.java)

            intent.putExtra("id", id)
            intent.putExtra("first", first)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
