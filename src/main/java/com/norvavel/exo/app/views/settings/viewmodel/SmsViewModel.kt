/*
 * Sends verification codes of several kinds through SmsService and, when a positive duration is
 * given, runs a one-second countdown in time after the request emits. startTimer, stopTimer and
 * the timer task share the timer, task and start fields: the start flag blocks a second schedule
 * while one runs, and stopTimer clears everything so the next send can build a fresh timer.
 * onCleared stops any running countdown with the view model.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.app.em.EnumSmsCode
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.lib.model.remote.Utils
import com.norvavel.exo.lib.model.remote.api.SmsService
import io.reactivex.Observable
import java.util.Timer
import java.util.TimerTask

class SmsViewModel(val api: SmsService) : YViewModel() {

    /**
     * Seconds left in the countdown; 0 means none is running. The timer thread writes it through
     * the set extension.
     */
    val time = MutableLiveData<Int>(0)
    private var start = false
    private var task: TimerTask? = null
    private var timer: Timer? = null
    /**
     * A new Timer and task are built on every start because a cancelled java.util.Timer cannot be
     * scheduled again.
     */
    private fun initTimer() {
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                time.get()?.run {
                    var ti = this
                    // The first run fires at once, so duration 3 shows 2 at 0 s, 1 at 1 s and 0 at
                    // 2 s, then stops the timer.
                    ti--
                    if (ti <= 0) {
                        ti = 0
                        stopTimer()
                    }
                    time.set(ti)
                }
            }
        }
    }

    private fun startTimer() {
        val ti = time.get()
        // Runs only with a positive value and no countdown already going; a new send during a
        // countdown just overwrites time, and the running task keeps counting from that value.
        if (ti != null && ti > 0 && !start) try {
            initTimer()
            timer?.let {
                start = true
                it.scheduleAtFixedRate(task, 0, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopTimer() {
        try {
            start = false
            timer?.cancel()
            timer = null
            task = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }

    fun senEmail(email: String, duration: Int = 0) = send(email, EnumSmsCode.EMAIL.type, duration)
    fun sendReg(phone: String, duration: Int = 0) = send(phone, EnumSmsCode.REG.type, duration)
    fun sendLogin(phone: String, duration: Int = 0) = send(phone, EnumSmsCode.LOGIN.type, duration)
    fun sendVerify(phone: String, duration: Int = 0) = send(phone, EnumSmsCode.SMS_VERIFY.type, duration)
    /**
     * The countdown starts inside doOnNext, so only after the request emits, and never with the
     * default duration 0.
     */
    private fun send(phone: String, type: Int, duration: Int = 0): Observable<Map<String, Any>> {
        println("SmsViewModel phone:$phone, check:[${Utils.matchPhone(phone)}]")
        return api.send(phone, type).check().getData().async().doOnNext {
            println("SmsViewModel phone:$phone, duration:[$duration]")
            if (duration > 0) {
                time.set(duration)
                this@SmsViewModel.startTimer()
            }
        }
    }
}
