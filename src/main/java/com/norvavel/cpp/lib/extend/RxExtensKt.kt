/*
 * RxJava helpers for background work, lifecycle-bound subscription, checking server responses and
 * turning LiveData into a Flowable. A typical chain calls async to run work on the io scheduler
 * and deliver results on the main thread. It then calls check to fail on an unsuccessful
 * BaseResponse and getData to unwrap it. Last comes bindLifeCycle, so the subscription is disposed
 * when the owner is destroyed.
 */
package com.norvavel.cpp.lib.extend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.cpp.lib.model.remote.exception.MsgException

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Even with the default 0 the delay step stays in the chain; a withDelay of 300 holds each item
 * 300 ms before it is handed to the main thread.
 */
fun <T> Flowable<T>.async(withDelay: Long = 0) =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.async(withDelay: Long = 0) =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.async(withDelay: Long = 0) =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Disposes the subscription at the owner's ON_DESTROY; it returns a proxy, so no further operators
 * can be chained after it.
 */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): SingleSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

fun <T> Observable<T>.bindLifeCycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

/**
 * A MsgException thrown inside doOnSuccess turns into onError, carrying the response code and the
 * message, or an empty string when msg is null. Placing it before getData makes a failed response
 * error with MsgException.
 */
fun <T> Single<BaseResponse<T>>.check() = doOnSuccess {
    if (!it.isSuccess) throw MsgException(
        it.code,
        it.msg ?: ""
    )
}

fun <T> Observable<BaseResponse<T>>.check() = doOnNext {
    if (!it.isSuccess) throw MsgException(
        it.code,
        it.msg ?: ""
    )
}

/**
 * Null data fails the stream with a NullPointerException.
 */
fun <T> Single<BaseResponse<T>>.getData() = map { it.data!! }

fun <T> Observable<BaseResponse<T>>.getData() = map { it.data!! }

/**
 * observeForever runs at subscription, which LiveData requires to be on the main thread. Null
 * values are skipped, and LATEST keeps only the newest value for a slow consumer.
 */
fun <T> LiveData<T>.toFlowable(): Flowable<T> {
    return Flowable.create({ emitter ->
        val observer: Observer<T> = Observer<T> {
            it?.let(emitter::onNext)
        }
        observeForever(observer)
        // Cancelling removes the observer; MainThreadDisposable runs onDispose on the main thread
        // even when cancellation happens elsewhere.
        emitter.setCancellable {
            object : MainThreadDisposable() {
                override fun onDispose() {
                    removeObserver(observer)
                }
            }.dispose()
        }
    }, BackpressureStrategy.LATEST)
}
