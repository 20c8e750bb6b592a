package com.welnevo.android.controller.setup.dialogs.lightring.red;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for {@link RedLightringFragment}
 */
public class RedLightringViewModel extends BaseViewModel
{

    /**
     * Callback for actions
     */
    private RedLightringCallbacks mCallbacks;

    /**
     * Creates new ViewModel and sets references to outside data context
     * @param callbacks class for callbacks
     */
    public RedLightringViewModel(RedLightringCallbacks callbacks) {
        super();

        // Must not be null, or every onClick throws a NullPointerException.
        this.mCallbacks = callbacks;
    }

    /**
     * Each call makes a new listener, and each one forwards to onClick.
     */
    public View.OnClickListener onClickListener() {
        return view -> onClick();
    }

    public void onClick() {
        mCallbacks.onClick();
    }


}
