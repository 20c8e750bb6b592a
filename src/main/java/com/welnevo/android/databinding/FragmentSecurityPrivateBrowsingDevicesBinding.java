/*
 * Binds the private-browsing devices layout to a SecurityPrivateBrowsingDevicesViewModel, showing
 * either the device list or an empty-state text. The constructor captures five views. setViewModel
 * and property-change callbacks record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings then reads only the getters those bits select. The recycler view, swipe layout
 * and toolbar are public so the owning screen can set them up; the binding itself only changes the
 * list's visibility.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesViewModel;

public final class FragmentSecurityPrivateBrowsingDevicesBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }

    /**
     * Bit layout: 0x1 is the view model reference, 0x2, 0x4 and 0x8 each track one property, and
     * 0x10 forces a full rebind.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;
    private final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    private SecurityPrivateBrowsingDevicesViewModel viewModel;

    private FragmentSecurityPrivateBrowsingDevicesBinding(final android.databinding.DataBindingComponent vc, final View view) {
        super(vc, view, 1);
        // Array positions don't follow field order: recyclerView is index 1 and emptyText is index
        // 2, while toolbar (3) and swipeRefreshLayout (4) come from sViewsWithIds.
        final Object[] bindings = mapBindings(vc, view, 5, sIncludes, sViewsWithIds);
        container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        synchronized(this) {
                    // Only 0x10 is left pending, and every mask in executeBindings includes it, so
                    // the first pass writes all three bound properties even before a view model is
                    // set.
                    this.dirtyFlags = 0x10L;
            }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((SecurityPrivateBrowsingDevicesViewModel) variable);
        return true;
    }

    public final void setViewModel(SecurityPrivateBrowsingDevicesViewModel viewModel) {
        // Re-points slot 0 at the new view model before storing it, so later property changes
        // arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                    this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return updateDirtyFlags(fieldId);
        }
        return false;
    }

    private boolean updateDirtyFlags(final int fieldId) {
        // Example: id 80 sets 0x8, which only the 0x19 mask reads, so just emptyText's visibility
        // is refreshed. Id 79 sets 0x4 for the text, and id 113 sets 0x2 for the list's
        // visibility.
        switch (fieldId) {
        case 0 :
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        case 80 :
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        case 79 :
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        case 113 :
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unrecognised ids mark nothing and return false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEmptyVisibility = 0;
        int viewModelListVisibility = 0;
        java.lang.String viewModelEmptyText = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the mask under the lock means a change reported during this pass
            // schedules another one.
            this.dirtyFlags = 0;
        }
        SecurityPrivateBrowsingDevicesViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 0x19L) != 0)) {

                // When no view model is set, both visibilities are set to 0 and the empty text to
                // null.
                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
        }
        if (((dirtyFlags & 0x13L) != 0)) {

                if (viewModel != null) {
                    viewModelListVisibility = viewModel.getListVisibility();
                }
        }
        if (((dirtyFlags & 0x15L) != 0)) {

                if (viewModel != null) {
                    viewModelEmptyText = viewModel.getEmptyText();
                }
        }
        if (((dirtyFlags & 0x15L) != 0)) {
            // Both the text and its visibility are written to emptyText, but under separate masks,
            // so a text change leaves visibility untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelEmptyText);
        }
        if (((dirtyFlags & 0x19L) != 0)) {
            this.emptyText.setVisibility(viewModelEmptyVisibility);
        }
        if (((dirtyFlags & 0x13L) != 0)) {
            this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }

    public static FragmentSecurityPrivateBrowsingDevicesBinding bind(final View view, final android.databinding.DataBindingComponent vc) {
        // Throws when the root view's tag is missing or names another layout.
        if (!"layout/fragment_security_private_browsing_devices_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentSecurityPrivateBrowsingDevicesBinding(vc, view);
    }

}
