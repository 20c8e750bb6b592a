/*
 * Holds the service UUID text and the unsaved-changes flag for the debug layout. Its setters call
 * notifyChange after each change and forward edits and save clicks to DebugCallbacks.
 */
package com.welnevo.android.controller.debug;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class DebugViewModel extends BaseViewModel {

    private DebugCallbacks mCallbacks;

    private String mServiceUuid;

    private boolean mUpdated;

    public DebugViewModel(DebugCallbacks callbacks, String serviceUuid, boolean updated) {
        super();

        mCallbacks = callbacks;

        // Restore from state.
        mServiceUuid = serviceUuid;
        mUpdated = updated;
    }

    public void setUpdated(boolean updated) {
        mUpdated = updated;

        notifyChange();
    }

    public void setServiceUuid(String value) {
        mUpdated = true;
        mServiceUuid = value;

        notifyChange();

        mCallbacks.setServiceUuid(mServiceUuid);
    }

    public boolean getUpdated() {
        return mUpdated;
    }

    public String getServiceUuid() {
        return mServiceUuid;
    }

    public View.OnClickListener onClickListenerSave() {
        return v -> onClickSave();
    }

    public void onClickSave() {
        mUpdated = false;
        notifyChange();

        mCallbacks.onClickSave();
    }

    /**
     * Only text that differs is forwarded. With "abc" stored, typing "abcd" calls
     * setServiceUuid("abcd"), while "abc" again does nothing. If either the stored value or the
     * text is null, the UUID becomes an empty string and the callback still runs.
     */
    public void onServiceUuidTextChanged(CharSequence text, int start, int before, int count) {
        if ((mServiceUuid != null) && (text != null)) {
            if (!mServiceUuid.equals(text.toString())) {
                setServiceUuid(text.toString());
            }
        } else {
            setServiceUuid("");
        }
    }

}
