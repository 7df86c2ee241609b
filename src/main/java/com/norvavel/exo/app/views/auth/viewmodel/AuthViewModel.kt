/*
 * Wraps AccountRepo's sign-in calls and applies async() to each one. verifyEmail stores the
 * returned account id and the email in id and mail, while the other calls pass repo results
 * straight through. hasMail follows mail only after observeLifecycle has been called with an
 * owner.
 */
package com.norvavel.exo.app.views.auth.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.lib.model.local.entity.Account
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.repo.AccountRepo
import io.reactivex.Observable
import io.reactivex.Single

class AuthViewModel(val repo: AccountRepo) : YViewModel() {
    var id: Long = 0
    var y_mail_domain = "@company.example"

    val mail = MutableLiveData<String>()
    val hasMail = MutableLiveData(false)

    override fun observeLifecycle(owner: LifecycleOwner) {
        mail.observe(owner) {
            // A whitespace-only email counts as no email, so hasMail stays false for it.
            hasMail.set(!it.isBlank())
        }
    }

    val lastLogin: Single<Login> get() = Single.create {
        // If the DAO returns null, the !! throws inside create, and Single delivers that to the
        // subscriber as an error instead of a success.
        it.onSuccess(repo.loginDao.findLastLoginByServer("https://api.example/")!!)
    }

    /**
     * Falls back to an empty string when mail has never been set.
     */
    val email: String get() = mail.get() ?: ""

    /**
     * 验证邮箱，记录账号 id 与邮箱
     * @return 账号 id
     */
    fun verifyEmail(
        email: String
    ): Observable<Long> {
        return repo.verifyEmail(email)
            .map {
                // This runs once for each emitted id, so id and mail change only after the repo
                // succeeds. A failed check leaves the earlier values in place.
                id = it
                mail.set(email)
                it
            }
            .async()
    }

    /**
     * 尝试用“密码”来登录
     * @param password 密码
     * @return Observable<Account>
     */
    fun verifyPassword(email: String, password: String): Observable<Account> = repo
        .verifyPassword(email, password)
        .async()

    /**
     * 用“邮箱验证码”来登录
     * @param code 验证码
     * @return Observable<Account>
     */
    fun verifyEmailCode(email: String, code: Int): Observable<Boolean> = repo
        .verifyEmailCode(email, code)
        .async()
    /**
     * 重设密码
     * @param id Long
     * @param email String
     * @param pwd String
     * @param rePwd String
     * @return Observable<Account>
     */
    fun setPassword(id: Long, email: String, pwd: String, rePwd: String): Observable<Account> = repo
        .setPassword(id, email, pwd, rePwd)
        .async()
}
