package com.welnevo.android.controller.setup.dialogs.lightring.blue;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for {@link BlueLightringFragment}
 */
public class BlueLightringViewModel extends BaseViewModel
{

    /**
     * Callback for actions
     */
    private BlueLightringCallbacks mCallbacks;

    /**
     * Creates new ViewModel and sets references to outside data context
     * @param callbacks class for callbacks
     */
    public BlueLightringViewModel(BlueLightringCallbacks callbacks) {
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
