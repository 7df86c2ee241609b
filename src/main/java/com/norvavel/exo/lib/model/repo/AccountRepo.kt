/*
 * Wraps AccountService calls as RxJava Observables and encrypts passwords before they are sent.
 * Every method passes the service result through check() and then getData(), so subscribers
 * receive what getData() yields. Only verifyPassword writes to the local AccountDao, inserting
 * each account as it is emitted.
 */
package com.norvavel.exo.lib.model.repo

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.utils.EncryptUtil
import com.norvavel.exo.lib.model.local.dao.AccountDao
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.entity.Account
import com.norvavel.exo.lib.model.remote.api.AccountService
import io.reactivex.Observable

class AccountRepo(
        val remote: AccountService,
        val loginDao: LoginDao,
        val local: AccountDao,
        val mmKv: MMKV
) {
    /**
     * Changes no local state; the emitted Long is whatever getData() yields for this call.
     */
    fun verifyEmail(email: String): Observable<Long> =
            remote.verifyEmail(email)
                    .check()
                    .getData()

    /**
     * The code is typed as Int, so leading zeros a user typed cannot reach the service.
     */
    fun verifyEmailCode(email: String, code: Int): Observable<Boolean> =
            remote.verifyEmailCode(email, code)
                    .check()
                    .getData()

    // Password is RSA-encrypted with the server's public key before sending; the returned account is cached locally
    fun verifyPassword(email: String, password: String): Observable<Account> =
            remote.verifyPassword(email, EncryptUtil.publicEncrypt(password,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2hyBP1HRk+QIPRYl0Qz2j/rTVPm2EpOaYNXS+tfr58cuTsZmLQRpUnNrI42SfT//usnJIWi1onROPfuMN6UJyrGjjsJqUXtMrX2Qi2av1JmIdqwn7c403eCDEUtrIiaiRmgKa+X/cFB/OYpkISU5bVnaUhwGKHcqYv93GGO8sIwIDAQAB"))
                    .check()
                    .getData()
                    .map {
                        // Runs once per emitted account, before subscribers see it; an exception
                        // here turns the stream into an error.
                        local.insert(it)
                        it
                    }

    /**
     * pwd and rePwd are encrypted separately and sent together. Nothing here compares them, and
     * unlike verifyPassword, the returned Account is not stored locally.
     */
    fun setPassword(id: Long, email: String, pwd: String, rePwd: String): Observable<Account> =
            remote.setPassword(id, email,
                    EncryptUtil.publicEncrypt(pwd,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2hyBP1HRk+QIPRYl0Qz2j/rTVPm2EpOaYNXS+tfr58cuTsZmLQRpUnNrI42SfT//usnJIWi1onROPfuMN6UJyrGjjsJqUXtMrX2Qi2av1JmIdqwn7c403eCDEUtrIiaiRmgKa+X/cFB/OYpkISU5bVnaUhwGKHcqYv93GGO8sIwIDAQAB"),
                    EncryptUtil.publicEncrypt(rePwd,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2hyBP1HRk+QIPRYl0Qz2j/rTVPm2EpOaYNXS+tfr58cuTsZmLQRpUnNrI42SfT//usnJIWi1onROPfuMN6UJyrGjjsJqUXtMrX2Qi2av1JmIdqwn7c403eCDEUtrIiaiRmgKa+X/cFB/OYpkISU5bVnaUhwGKHcqYv93GGO8sIwIDAQAB"))
                    .check()
                    .getData()

}
