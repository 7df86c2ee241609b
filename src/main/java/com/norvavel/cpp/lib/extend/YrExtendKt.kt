package com.norvavel.cpp.lib.extend

import android.os.Build
import android.os.Looper

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.os.HandlerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * BRAND and MODEL must match exactly, case included. Unlisted brands get 10.
 */
val miNumber: Int get() = when (Build.BRAND) {
    "HUAWEI" -> if (Build.MODEL == "AGS5-W00") 3 else 5
    "HONOR" -> if (Build.MODEL == "HEY-W09") 2 else if (Build.MODEL == "KRJ2-W09") 3 else 5
    "Lenovo","Redmi" -> 5
    "samsung" -> 2
    else -> 10
}

/**
 * On other threads postValue is used, so several posts before the main thread runs keep only the
 * last value.
 */
fun <T> MutableLiveData<T>.set(v: T?) {
    if (ArchTaskExecutor.getInstance().isMainThread) {
        //主线程执行setValue的方法
        value = v
    } else {
        //异步线程执行postValue的方法
        postValue(v)
    }
}

fun <T> MutableLiveData<T>.get(): T? = value

/**
 * The plain call forms of set and get (set(liveData, v), get(liveData)) that the view models and
 * workers use.
 */
@JvmName("setLiveData")
fun <T> set(live: MutableLiveData<T>, v: T?) = live.set(v)

@JvmName("getLiveData")
fun <T> get(live: MutableLiveData<T>): T? = live.value

/**
 * 去抖动
 *
 * @param duration 操作间隔
 */
fun <T> LiveData<T?>.debounce(duration: Long = 1000L): MediatorLiveData<T?> {
    val result = MediatorLiveData<T?>()
    val source = this
    // Each change cancels the pending runnable and restarts the timer. With 1000 ms and changes at
    // 0, 400 and 900 ms, one value is emitted at 1900 ms: the source's value at that moment.
    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
    val runnable = Runnable {
        result.value = source.value
    }
    result.addSource(source) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
    return result
}
