/*
 * Drives a repeating tick callback through an Android Handler, either on the main looper or on a
 * looper thread it starts itself. start() records the interval and the start time, then posts the
 * tick runnable. Each run hands the listener a clamped delta and reposts itself while running is
 * still true. stop() removes the pending tick. In background mode the handler exists only once the
 * new thread has prepared its looper.
 */
package com.d.a.c;

import android.os.Handler;
import android.os.Looper;

import com.d.a.TickScheduler;

/**
 * {@link TickScheduler} implementation that is backed by a {@link Handler}. The constructor
 * takes whether to tick on the UI thread or on a background thread.
 */
public final class HandlerTicker implements TickScheduler {

     final TickListener callback;
    private final Runnable tickRunnable;

    boolean running;

     long lastTickMillis;

     private long intervalMillis;

     Handler handler;

    public HandlerTicker(final TickListener callback, final boolean runOnUiThread) {
        this.running = false;
        this.lastTickMillis = 0;
        this.intervalMillis = 0;

        this.callback = callback;
        this.tickRunnable = new TickRunnable();

        if (runOnUiThread) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // The thread creates the handler under the same lock as start() and stop(). If start()
            // already ran while the handler was still null, the thread schedules the first tick
            // itself.
            new Thread() {
                @Override
                public final void run() {
                    Looper.prepare();
                    synchronized (HandlerTicker.this) {
                        HandlerTicker.this.handler = new Handler(Looper.myLooper());
                        if (HandlerTicker.this.running) {
                            HandlerTicker.this.scheduleNext();
                        }
                    }

                    Looper.loop();
                }
            }.start();
        }

    }

     final void scheduleNext() {
        if (handler == null) return;

        this.handler.postDelayed(tickRunnable, this.intervalMillis);
    }

    @Override
    public final synchronized void start(double intervalSeconds) {
        if (intervalSeconds == 0) return;

        if (running) {
            stop();
        }

        this.running = true;
        // For example 0.5 s becomes 500 ms, and anything under 1 ms truncates to 0.
        this.intervalMillis = (long) (intervalSeconds * 1000);
        this.lastTickMillis = System.currentTimeMillis();

        scheduleNext();
    }

    @Override
    public final synchronized void stop() {
        if (!running) {
            return;
        }

        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }

        this.running = false;
    }

    @Override
    public final void postSoon(Runnable runnable) {
        this.handler.postDelayed(runnable, 1);
    }

    @Override
    public final boolean isOffThread() {
        return this.handler.getLooper().getThread() != Thread.currentThread();
    }

    @Override
    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    private final class TickRunnable implements Runnable {
        @Override
        public final void run() {
            long nowMillis = System.currentTimeMillis();
            // Deltas are clamped to (0, 1] seconds: a 250 ms gap gives 0.25, a non-positive gap
            // gives 0.00001 and a 3000 ms gap gives 1.0.
            long deltaMillis = nowMillis - HandlerTicker.this.lastTickMillis;

            double deltaSeconds = ((double) deltaMillis) / 1000.0;

            if (deltaSeconds <= 0) {
                deltaSeconds = 0.00001;
            }

            if (deltaSeconds > 1.0) {
                deltaSeconds = 1.0;
            }

            HandlerTicker.this.callback.tick(deltaSeconds);

            HandlerTicker.this.lastTickMillis = nowMillis;

            // This is checked after the callback, so a stop() inside tick() prevents the next
            // post, and each period is the interval plus the callback's run time.
            if (HandlerTicker.this.running) {
                scheduleNext();
            }
        }
    }
}
