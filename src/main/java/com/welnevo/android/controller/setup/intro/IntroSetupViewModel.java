/*
 * Backs the intro setup screen, where the user picks one, two or three devices or enters another
 * count. The choice is kept as an IntroSetupState plus a device number. Each change calls
 * notifyChange so that bound views re-read the boolean getters, and then forwards the new value
 * through IntroSetupCallbacks. The typed count only takes effect while the "other" option is
 * selected.
 */
package com.welnevo.android.controller.setup.intro;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class IntroSetupViewModel extends BaseViewModel {

    private IntroSetupCallbacks mCallbacks;

    private IntroSetupState mState;
    private int mDeviceNumber;

    public IntroSetupViewModel(IntroSetupCallbacks callbacks, IntroSetupState state, int deviceNumber) {
        mCallbacks = callbacks;
        mState = state;
        mDeviceNumber = deviceNumber;
    }

    public String getDeviceNumberString() {
        return String.valueOf(mDeviceNumber);
    }

    /**
     * Notifies the bindings before the callback, so the UI reflects the new number even if the
     * callback throws.
     */
    public void setDeviceNumber(int deviceNumber) {
        mDeviceNumber = deviceNumber;
        notifyChange();

        mCallbacks.setDeviceNumber(mDeviceNumber);
    }

    public void setState(IntroSetupState state) {
        mState = state;
        notifyChange();

        mCallbacks.setState(mState);
    }

    public boolean getOtherButtonSelected() {
        return mState == IntroSetupState.SELECTION_OTHER;
    }

    public boolean getSingleButtonSelected() {
        return mState == IntroSetupState.SELECTION_SINGLE;
    }

    public boolean getDoubleButtonSelected() {
        return mState == IntroSetupState.SELECTION_DOUBLE;
    }

    public boolean getTripleButtonSelected() {
        return mState == IntroSetupState.SELECTION_TRIPLE;
    }

    /**
     * SELECTION_NONE always disables Next. The three fixed choices always enable it.
     * SELECTION_OTHER needs a typed count above zero, so with a stored number of 0 the button
     * stays off until a digit like 3 is entered.
     */
    public boolean getNextButtonEnabled() {
        return mState != IntroSetupState.SELECTION_NONE &&
                (mState == IntroSetupState.SELECTION_SINGLE ||
                mState == IntroSetupState.SELECTION_DOUBLE ||
                mState == IntroSetupState.SELECTION_TRIPLE ||
                mDeviceNumber > 0);
    }

    public boolean getEditTextCursorVisible() {
        return mState == IntroSetupState.SELECTION_OTHER;
    }

    public View.OnClickListener onClickListenerSingle() {
        return view -> onClickSingle();
    }

    public void onClickSingle() {
        setState(IntroSetupState.SELECTION_SINGLE);
    }

    public View.OnClickListener onClickListenerDouble() {
        return view -> onClickDouble();
    }

    public void onClickDouble() {
        setState(IntroSetupState.SELECTION_DOUBLE);
    }

    public View.OnClickListener onClickListenerTriple() {
        return view -> onClickTriple();
    }

    public void onClickTriple() {
        setState(IntroSetupState.SELECTION_TRIPLE);
    }

    public View.OnClickListener onClickListenerOther() {
        return view -> onClickOther();
    }

    public void onClickOther() {
        setState(IntroSetupState.SELECTION_OTHER);
    }


    public View.OnClickListener onClickListenerNext() {
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

    /**
     * Has the argument list of a text-change listener. Empty text leaves the previous number in
     * place. Text with non-digits such as "2a" is ignored. Input typed while another option is
     * selected is dropped.
     */
    public void onLumaCountChanged(CharSequence s, int start, int before, int count) {
        if (mState == IntroSetupState.SELECTION_OTHER
                && !TextUtils.isEmpty(s)) {
            if (TextUtils.isDigitsOnly(s)) {
                // Digit-only text can still overflow an int, as "99999999999" does. The parse then
                // throws before the assignment, so the old number is kept and nothing is notified.
                try {
                    mDeviceNumber = Integer.valueOf(String.valueOf(s));
                } catch (NumberFormatException e) {
                    return;
                }

                // For "12", mDeviceNumber becomes 12 and is then pushed to the bindings and the
                // callbacks.
                setDeviceNumber(mDeviceNumber);
            }
        }
    }
}
