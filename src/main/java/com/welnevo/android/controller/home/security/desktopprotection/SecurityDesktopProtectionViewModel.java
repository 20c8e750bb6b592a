/*
 * Holds the key shown on screen. update replaces the key and calls notifyChange so bound views
 * refresh, whereas the constructor sets it without notifying.
 */
package com.welnevo.android.controller.home.security.desktopprotection;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityDesktopProtectionViewModel extends BaseViewModel {

    private String mKey;

    public SecurityDesktopProtectionViewModel(String key) {
        mKey = key;
    }

    public void update(String key) {
        mKey = key;
        notifyChange();
    }

    public String getKey() {
        return mKey;
    }
}
