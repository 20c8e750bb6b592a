/*
 * Holds the network name and password for data binding and enables Next only when both are
 * non-empty. Text-change handlers from the layout feed the setters. Each setter stores the value,
 * calls notifyChange so every bound property is re-read, and then forwards the value to the
 * callbacks so the fragment's copy matches. Next taps go straight to the callbacks, which do the
 * stricter validation.
 */
package com.welnevo.android.controller.setup.network;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NetworkSetupViewModel extends BaseViewModel {

    private NetworkSetupCallbacks mCallbacks;

    private String mName;
    private String mPassword;

    public NetworkSetupViewModel(final NetworkSetupCallbacks callbacks, final String name, final String password) {
        super();

        mCallbacks = callbacks;
        mName = name;
        mPassword = password;
    }

    // region Getters & Setters

    public String getName() {
        return mName;
    }
    public void setName(final String name) {
        mName = name;
        // notifyChange with no field id refreshes all bindings, which is what re-evaluates
        // getNextButtonEnabled after each keystroke.
        notifyChange();

        mCallbacks.setName(mName);
    }

    public String getPassword() {
        return mPassword;
    }
    public void setPassword(final String password) {
        mPassword = password;
        notifyChange();

        mCallbacks.setPassword(mPassword);
    }

    public boolean getNextButtonEnabled() {
        // TextUtils.isEmpty is true for null or zero length. Example: the name "a" with an empty
        // password gives false; this is weaker than the fragment's validation on tap.
        return !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPassword);
    }

    // endregion

    // region OnTextChangedListeners

    public void onNetworkNameChanged(final CharSequence charSequence, final int start,
                                     final int before, final int count) {
        // The parameters follow a text watcher's onTextChanged; only the full current text is
        // used, not the start, before and count values.
        setName(charSequence.toString());
    }

    public void onNetworkPasswordChanged(final CharSequence charSequence, final int start,
                                         final int before, final int count) {
        setPassword(charSequence.toString());
    }

    // endregion

    // region OnClickListeners

    public View.OnClickListener onClickListenerNext() {
        return view -> onClickNext();
    }

    /**
     * Only reports the tap; validation and any error display happen in the callbacks
     * implementation.
     */
    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

    // endregion

}
