package com.welnevo.android.config.base;

/**
 * Configuration of the app's base, read as Base.instance when the HTTP client is built.
 */
public class BaseConfig {
}
