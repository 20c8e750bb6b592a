/*
 * Empty final implementation of Base; it carries only the inherited configuration constant.
 */
package com.welnevo.android.base;

public final class DefaultBase implements Base {
}
