/*
 * Runs a password-recovery screen that sends a verification code to an email address and checks
 * the code the user types before opening the reset screen. The email and account id come in
 * through the extras that launch sets, and onCreate reads them before anything else uses them.
 * Sending goes through SmsViewModel, whose time value drives the send button's countdown, while
 * checking goes through AuthViewModel. The OK button stays disabled until a send succeeds, so
 * checking can only follow a successful send.
 */
package com.norvavel.exo.app.views.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.error
import com.norvavel.cpp.lib.utils.ExitUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.app.views.settings.viewmodel.SmsViewModel
import com.norvavel.exo.databinding.ActivityFindPasswordBinding
import com.norvavel.exo.lib.base.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding>(), ClickPresenter {

    private val vm: AuthViewModel by viewModel()

    private val svm: SmsViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password
    }

    private lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.run {
            // The non-null assertion throws if the extra is absent; launch always puts it, so
            // other callers must too.
            email = getStringExtra("email")!!
            // Falls back to 0 when no id extra is present; the value is kept on the view model and
            // later passed to ResetPasswordActivity.
            vm.id = getLongExtra("id", 0)
        }
        mBinding.presenter = this
        mBinding.mail = email
        editTextInputManager(findViewById<TextInputEditText>(R.id.etCode))

        // Only sendSms turns this back on, after the server accepts a send.
        findViewById<MaterialButton>(R.id.btnOk).isEnabled = false
        // Resend countdown: disable the button while seconds remain
        svm.time.observe(this) {
            // With a value of 37 the button reads 37 followed by the seconds unit string; at 0 or
            // below it shows the get-code label again.
            if (it > 0) {
                mBinding.btnSend.apply {
                    isEnabled = false
                    text = "$it${getString(R.string.unit_time_s)}"
                }
            } else {
                mBinding.btnSend.apply {
                    isEnabled = true
                    setText(R.string.get_verification_code)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSend -> {
                sendSms()
            }

            R.id.btnOk -> {
                verifyEmailCode()
            }

            R.id.btnChangeMail -> {
                // Clears every activity tracked by ExitUtil before starting email login, so the
                // user cannot go back into this flow.
                ExitUtil.getInstance().finishAllActivity()
                launchAct(this, EmailLoginActivity::class.java)
                finish()
            }
        }
    }

    private fun verifyEmailCode() {
        val code = findViewById<TextInputEditText>(R.id.etCode).text.toString()
        if (code.isBlank() || code.toIntOrNull() == null) {
            findViewById<TextInputEditText>(R.id.etCode).error(getString(R.string.hit_help_email_code))
            return
        }
        showXProgressDialog()
        // The code was checked above to parse as an int, so a non-numeric or over-long code never
        // reaches this point.
        vm.verifyEmailCode(email, code.toInt()).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            // Compares with true so that a false or null result leaves the user on this screen
            // with the dialog closed.
            if (it == true) {
                ResetPasswordActivity.launch(this, vm.id, email)
                finish()
            }
        }, {
            dismissXProgressDialog()
            // Puts the failure message on the code field itself rather than in a toast.
            it.message?.let { it1 -> findViewById<TextInputEditText>(R.id.etCode)?.error( it1) }
            it.printStackTrace()
        })
    }

    private fun sendSms() {
        showXProgressDialog()
        svm.senEmail(email, 120).bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            // Unlocks the OK button and swaps the title to prompt for the code only after a
            // successful send.
            findViewById<MaterialButton>(R.id.btnOk).isEnabled = true
            findViewById<TextView>(R.id.tvTitle).setText(R.string.hit_input_code)
            showToast(R.string.success)
        }, {
            dismissXProgressDialog()
            it.message?.let { it1 -> showToast(it1) }
            it.printStackTrace()
        })
    }

    companion object {
        /**
         * Sets exactly the id and email extras that onCreate reads.
         */
        fun launch(context: Context, id: Long, email: String) {
            val intent = Intent(context, FindPasswordActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
