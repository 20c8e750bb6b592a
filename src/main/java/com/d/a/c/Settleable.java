package com.d.a.c;

/**
 * Implemented by types that can report whether they have settled.
 */
public interface Settleable {

    /**
     * Each implementation decides what settled means for it.
     */
    boolean isSettled();
}
