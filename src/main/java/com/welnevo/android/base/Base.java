/*
 * Exposes one shared BaseConfig constant, created once, to every implementer.
 */
package com.welnevo.android.base;

import com.welnevo.android.config.base.BaseConfig;

public interface Base {

    BaseConfig instance = new BaseConfig();
}
