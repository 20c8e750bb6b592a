/*
 * Holds one shared Base instance, built once when the class initializes.
 */
package com.welnevo.android;

import com.welnevo.android.base.Base;
import com.welnevo.android.base.DefaultBase;

public final class ComponentHolder
{

  public static final Base INSTANCE = new DefaultBase();
}
