/*
 * Tick listener that ignores every tick and its delta.
 */
package com.d.a.c;

import com.d.a.TickScheduler;

public final class NoOpTickListener implements TickScheduler.TickListener {
    @Override
    public void tick(double tickDelta) {

    }
}
