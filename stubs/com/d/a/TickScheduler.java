// Stand-in for a SweetBlue internal type (not served by Maven Central) that the first commit's
// SweetBlue utility copies in com/d/a/c (HandlerTicker, NoOpTickListener) use under this package
// name: something that ticks a listener at an interval and runs work on its thread.
package com.d.a;

public interface TickScheduler {

    interface TickListener {
        void tick(double tickDelta);
    }

    void start(double intervalSeconds);

    void stop();

    void post(Runnable runnable);

    void postSoon(Runnable runnable);

    boolean isOffThread();
}
