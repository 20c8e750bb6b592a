/*
 * Holds a base URL string in an atomic reference, so any thread reading it through url() sees the
 * value last stored.
 */
package com.welnevo.android.model.web;

import java.util.concurrent.atomic.AtomicReference;

public class ChangeableBaseUrl {
    private final AtomicReference<String> mBaseUrl;

    public ChangeableBaseUrl(String baseUrl) {
        mBaseUrl = new AtomicReference<>(baseUrl);
    }

    public String url() {
        return mBaseUrl.get();
    }
}
