package com.bw.yml;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the TimeOutHelper of the com.bw.yml YModem package (not served anywhere). One
 * pending timeout at a time: startTimer replaces any earlier one, stopTimer cancels it, and
 * unRegisterListener drops the listener so a timeout already due does nothing. The listener is
 * called on a timer thread.
 */
public class TimeOutHelper {

    public interface ITimeOut {
        void onTimeOut();
    }

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TimeOutHelper");
        t.setDaemon(true);
        return t;
    });

    private ITimeOut listener;
    private ScheduledFuture<?> pending;
    // Counts the timers started, so a timer that fires after being replaced or stopped is ignored.
    private long generation;

    public synchronized void startTimer(ITimeOut listener, long timeOutMs) {
        stopTimer();
        this.listener = listener;
        final long armed = generation;
        pending = TIMER.schedule(() -> fire(armed), timeOutMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopTimer() {
        generation++;
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }

    public synchronized void unRegisterListener() {
        listener = null;
    }

    private void fire(long armed) {
        ITimeOut l;
        synchronized (this) {
            if (armed != generation) {
                return;
            }
            pending = null;
            l = listener;
        }
        if (l != null) {
            l.onTimeOut();
        }
    }
}
