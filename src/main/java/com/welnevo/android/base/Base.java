package com.welnevo.android.base;

/**
 * Marker interface with no methods, so implementing it adds no obligations.
 */
public interface Base {
}
