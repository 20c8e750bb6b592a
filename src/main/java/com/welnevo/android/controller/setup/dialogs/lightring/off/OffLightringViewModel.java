package com.welnevo.android.controller.setup.dialogs.lightring.off;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for {@link OffLightringFragment}
 */
public class OffLightringViewModel extends BaseViewModel
{

    /**
     * Callback for actions
     */
    private OffLightringCallbacks mCallbacks;

    /**
     * Creates new ViewModel and sets references to outside data context
     * @param callbacks class for callbacks
     */
    public OffLightringViewModel(OffLightringCallbacks callbacks) {
        super();

        // Must not be null, or both onClick and onClickLink throw a NullPointerException.
        this.mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListener() {
        return view -> onClick();
    }

    public void onClick() {
        mCallbacks.onClick();
    }

    /**
     * Kept apart from onClickListener so that a link tap reaches onClickLink and never onClick.
     */
    public View.OnClickListener onClickListenerLink() {
        return view -> onClickLink();
    }

    public void onClickLink() {
        mCallbacks.onClickLink();
    }


}
