package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for androidx.work.RxWorker (work-rxjava2), which is served only for a WorkManager
 * newer than this build links. A ListenableWorker whose work is the Single from createWork: it is
 * subscribed on the worker's background executor, its result or error completes the future, and
 * a stop or a cancelled future disposes the subscription.
 */
public abstract class RxWorker extends ListenableWorker {
    private Disposable disposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        // The scheduler is always the background executor here. The library's RxWorker takes it
        // from an overridable getBackgroundScheduler and observes results on the task executor's
        // thread.
        disposable = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        future.addListener(() -> {
            if (future.isCancelled()) {
                dispose();
            }
        }, getBackgroundExecutor());
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        dispose();
    }

    private void dispose() {
        Disposable d = disposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
