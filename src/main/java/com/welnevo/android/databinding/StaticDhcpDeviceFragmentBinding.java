/*
 * Keeps the static DHCP device-picker screen in step with an observable view model. The view model
 * sets the visibility of two dividers, the device list and the empty text, and the next button's
 * enabled state and click listener. setViewModel() and property notifications set bits in
 * mDirtyFlags, and executeBindings() takes and clears them and refreshes only the matching views.
 * Bit 0x1 means the view model was replaced, bits 0x2 to 0x20 each stand for one property, and
 * 0x40 forces a full refresh. bind() checks the root's layout tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceViewModel;

public final class StaticDhcpDeviceFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar to slot 6 and the swipe refresh layout to slot 7. Both are found by id and
     * have no bindings, so their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView deviceList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private final LinearLayout contentLayout;
    private final View dividerView;
    private final View topDividerView;
    private final TextView emptyTextView;
    private final Button nextButton;
    private com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceViewModel viewModel;
    /**
     * Bits for bindings still to run. Every read and write holds this object's lock.
     */
    private long mDirtyFlags = -1;

    private StaticDhcpDeviceFragmentBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Eight slots: 0 to 5 by binding tag, and 6 and 7 by id through sViewsWithIds. The device
        // list sits in slot 3 even though its field is declared later.
        Object[] bindings = mapBindings(viewController, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.topDividerView = (View) bindings[2];
        this.topDividerView.setTag(null);
        this.emptyTextView = (TextView) bindings[4];
        this.emptyTextView.setTag(null);
        this.nextButton = (Button) bindings[5];
        this.nextButton.setTag(null);
        this.deviceList = (RecyclerView) bindings[3];
        this.deviceList.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        synchronized (this) {
            // Every mask in executeBindings() contains 0x40, so the first pass sets every bound view.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40, which is in every mask, so the next pass updates every
            // bound view.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() resets the flags to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; returning false tells the caller the id is not
        // used here.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((StaticDhcpDeviceViewModel) variable);
        return true;
    }

    public void setViewModel(com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model. Bit 0x1 then forces every
        // getter to be called on the next pass.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. Returning true makes the base class schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Maps a property id to its dirty bit; an unlisted id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                // every property
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 201: {
                // topDividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 113: {
                // listVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 71: {
                // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 80: {
                // emptyVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Worked case: id 133 sets 0x20. Only mask 0x61 matches, so only nextButton's enabled
            // state is updated and its click listener stays as it was.
            case 133: {
                // nextButtonEnabled
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so bits set mid-pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelDividerVisibility = 0;
        android.view.View.OnClickListener ViewModelOnClickListenerNextButton = null;
        int ViewModelEmptyVisibility = 0;
        int ViewModelListVisibility = 0;
        boolean ViewModelNextButtonEnabled = false;
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceViewModel ViewModel = viewModel;
        int ViewModelTopDividerVisibility = 0;

        // 0x7f covers every bit; with zero flags nothing below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                    // With a null view model the visibilities stay 0, which is View.VISIBLE, the
                    // button stays disabled and the listener stays null.
                    if (ViewModel != null) {
                        ViewModelDividerVisibility = ViewModel.getDividerVisibility();
                    }
            }
            // The next button's listener has no property bit; it changes only when the view model
            // is replaced or on a full refresh.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (ViewModel != null) {
                        ViewModelOnClickListenerNextButton = ViewModel.onClickListenerNextButton();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (ViewModel != null) {
                        ViewModelEmptyVisibility = ViewModel.getEmptyVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (ViewModel != null) {
                        ViewModelListVisibility = ViewModel.getListVisibility();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        ViewModelNextButtonEnabled = ViewModel.getNextButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (ViewModel != null) {
                        ViewModelTopDividerVisibility = ViewModel.getTopDividerVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.dividerView.setVisibility(ViewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.topDividerView.setVisibility(ViewModelTopDividerVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.emptyTextView.setVisibility(ViewModelEmptyVisibility);
        }
        // Enabled state and click listener use separate masks, so a nextButtonEnabled notification
        // leaves the listener alone.
        if ((dirtyFlags & 0x61L) != 0) {
            this.nextButton.setEnabled(ViewModelNextButtonEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.nextButton.setOnClickListener(ViewModelOnClickListenerNextButton);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.deviceList.setVisibility(ViewModelListVisibility);
        }
    }

    public static StaticDhcpDeviceFragmentBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // throws.
        if (!"layout/fragment_settings_wifi_advanced_static_dhcp_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaticDhcpDeviceFragmentBinding(viewController, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    }
}
