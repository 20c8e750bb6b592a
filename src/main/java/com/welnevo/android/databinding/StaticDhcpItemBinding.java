/*
 * Keeps a static DHCP list row in step with a StaticDhcpListItemViewModel. The row shows a name
 * and an IP address and puts the model's click listener on rootLayout. Setting the model or a
 * property callback only sets bits in dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits and updates just the views they reach. This row has three bindings, so it uses
 * four bits: 0 for a new model, 1 and 2 for single properties, and 3 (value 8) for a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpListItemViewModel;

public final class StaticDhcpItemBinding extends android.databinding.ViewDataBinding {

    private StaticDhcpListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout headerLayout;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView ipText;
    /**
     * Starts with all bits set; the constructor sets it to 8, the full-refresh bit here. It is
     * guarded by synchronized(this) so that bits set mid-pass survive.
     */
    private long dirtyFlags = -1L;

    /**
     * A wrong type throws ClassCastException; null leaves both texts null and no click listener.
     * Returns false for any variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        StaticDhcpListItemViewModel viewModel = (StaticDhcpListItemViewModel) variable;
        // Observes the new model as local field 0, the only field onFieldChange handles.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 is in all three masks, so a new model rewrites the listener, name and address.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Requested after the bit is set so the scheduled pass includes the change.
        super.requestRebind();
        return true;
    }

    /**
     * Only field 0 exists; a true return from onChangeModel asks the base class for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel(fieldId);
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            // Example: id 174 sets bit 1 (2). 2 & 0xb = 2 rereads the name, while 2 & 9 and 2 &
            // 0xd are 0, so the listener and the address are left alone.
            case 174:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            // Bit 2 meets only mask 0xd, the IP address text.
            case 104:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        // Other ids mark nothing and return false, so no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and reset in one lock, so a bit set during the writes below carries over to the
            // next pass.
            this.dirtyFlags = 0;
        }

        // A null model leaves these in place: null name, no listener and a null address.
        String staticDhcpName = null;
        android.view.View.OnClickListener dhcpClickListener = null;
        String viewModelGetIpAddress = null;
        StaticDhcpListItemViewModel viewModel = this.viewModel;
        // 0xf spans bits 0 to 3, all this binding uses; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if (((dirtyFlags & 0xbL)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStaticDhcpName()
                        staticDhcpName = viewModel.getStaticDhcpName();
                    }
            }
            // Mask 9 is bits 0 and 3, so the listener changes only with a new model or a full
            // refresh.
            if (((dirtyFlags & 9L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerDhcpListItem()
                        dhcpClickListener = viewModel.onClickListenerDhcpListItem();
                    }
            }
            if (((dirtyFlags & 0xdL)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIpAddress()
                        viewModelGetIpAddress = viewModel.getIpAddress();
                    }
            }
        }
        // Each write checks the same mask as its read, so only freshly read values reach the
        // views.
        if ((dirtyFlags & 9L) != 0) {

            this.rootLayout.setOnClickListener(dhcpClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, staticDhcpName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ipText, viewModelGetIpAddress);
        }
    }

    public static StaticDhcpItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // Any root inflated from another layout is rejected before its children are cast.
        if (!"layout/list_item_static_dhcp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaticDhcpItemBinding(factory, view);
    }
    private StaticDhcpItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // The 1 is the number of observed fields, the view model alone.
        super(factory, root, 1);
        // Finds 4 views: 0 is headerLayout, 1 is rootLayout, 2 is the name and 3 is the IP text.
        final Object[] bindings = mapBindings(factory, root, 4, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.ipText = (TextView) bindings[3];
        this.ipText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 8 is the highest bit here and is part of every mask, so the first pass binds all
            // three values, with defaults until a model is set.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which still covers them because each mask includes bit
            // 3.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
