/*
 * Binds the security scan layout to a SecurityScanViewModel. It drives a status header
 * (background, image, alerts text, events text and a shared text colour), an empty-state text and
 * the visibility of a result list. The constructor captures the views and marks everything dirty.
 * setViewModel and property callbacks set one bit per changed property in dirtyFlags.
 * executeBindings reads each getter only when its bit, the view model bit or the full-rebind bit
 * is set, then writes only the matching views. dirtyFlags is read and changed only under the
 * instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.scan.SecurityScanViewModel;

public final class FragmentSecurityScanBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    }

    /**
     * Bit layout: 0x1 is the view model reference, 0x2 through 0x200 each belong to one property,
     * and 0x400 forces a full rebind. Every mask is 0x401 plus that property's bit.
     */
    private long dirtyFlags = -1;
    private final LinearLayout eventsContainer;
    private final LinearLayout backgroundContainer;
    private final ImageView imageView;
    private final TextView alertsText;
    private final TextView eventsText;
    private final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    private SecurityScanViewModel viewModel;

    private FragmentSecurityScanBinding(final android.databinding.DataBindingComponent vc, final View view) {
        super(vc, view, 1);
        // Nine slots: indices 0 to 6 are tagged views, and toolbar (7) and swipeRefreshLayout (8)
        // are found through sViewsWithIds.
        final Object[] bindings = mapBindings(vc, view, 9, sIncludes, sViewsWithIds);
        eventsContainer = (LinearLayout) bindings[0];
        this.eventsContainer.setTag(null);
        backgroundContainer = (LinearLayout) bindings[1];
        this.backgroundContainer.setTag(null);
        imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        alertsText = (TextView) bindings[3];
        this.alertsText.setTag(null);
        eventsText = (TextView) bindings[4];
        this.eventsText.setTag(null);
        emptyText = (TextView) bindings[6];
        this.emptyText.setTag(null);
        // recyclerView sits at index 5 and emptyText at 6, so array order differs from field
        // order.
        recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        toolbar = (Toolbar) bindings[7];
        setRootTag(view);
        synchronized(this) {
                    // Leaves only 0x400 pending. Every mask in executeBindings() includes 0x400, so the first
                    // pass writes all nine bound properties.
                    this.dirtyFlags = 0x400L;
            }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 0x400 matches every mask in executeBindings.
            this.dirtyFlags = 0x400L;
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
        // Refuses other variable ids; a wrong object type for this id fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((SecurityScanViewModel) variable);
        return true;
    }

    public final void setViewModel(SecurityScanViewModel viewModel) {
        // Must precede the assignment so change callbacks for slot 0 come from the new view model
        // rather than the old one.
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
            // Slot 0 is the only observed object, the view model.
            return updateDirtyFlags(fieldId);
        }
        return false;
    }

    private boolean updateDirtyFlags(final int fieldId) {
        switch (fieldId) {
        // Id 0 sets 0x1, which every mask includes, so all ten values are re-read.
        case 0 :
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        case 85 :
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        case 84 :
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        case 102 :
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        // Example: id 184 sets 0x10. Of all masks, only 0x411 has that bit, so getTextColor is the
        // only getter called and both alertsText and eventsText get the colour. Nothing else is
        // written.
        case 184 :
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        case 113 :
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        case 80 :
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        case 79 :
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        case 15 :
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        case 6 :
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other ids leave the mask alone and report no change.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEmptyVisibility = 0;
        java.lang.String viewModelEventsText = null;
        int viewModelEmptyText = 0;
        int viewModelEventsVisibility = 0;
        java.lang.String viewModelAlertsText = null;
        int viewModelTextColor = 0;
        int viewModelListVisibility = 0;
        int viewModelImage = 0;
        int viewModelBackgroundColor = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock; bits set by callbacks during the writes below
            // survive for the next pass.
            this.dirtyFlags = 0;
        }
        // A local copy keeps all getters in this pass on one view model.
        SecurityScanViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 0x601L) != 0)) {

                // A null view model leaves every default in place: visibilities, colours, image
                // and background are set to 0, and text strings are set to null.
                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
        }
        if (((dirtyFlags & 0x421L) != 0)) {

                if (viewModel != null) {
                    viewModelEventsText = viewModel.getEventsText();
                }
        }
        if (((dirtyFlags & 0x501L) != 0)) {

                if (viewModel != null) {
                    viewModelEmptyText = viewModel.getEmptyText();
                }
        }
        if (((dirtyFlags & 0x441L) != 0)) {

                if (viewModel != null) {
                    viewModelEventsVisibility = viewModel.getEventsVisibility();
                }
        }
        if (((dirtyFlags & 0x409L) != 0)) {

                if (viewModel != null) {
                    viewModelAlertsText = viewModel.getAlertsText();
                }
        }
        if (((dirtyFlags & 0x411L) != 0)) {

                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
        }
        if (((dirtyFlags & 0x481L) != 0)) {

                if (viewModel != null) {
                    viewModelListVisibility = viewModel.getListVisibility();
                }
        }
        if (((dirtyFlags & 0x405L) != 0)) {

                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
        }
        if (((dirtyFlags & 0x403L) != 0)) {

                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
        }
        if (((dirtyFlags & 0x403L) != 0)) {
            // The background value goes to setBackgroundResource, so getBackgroundColor must
            // return a resource id, not a colour value.
            this.backgroundContainer.setBackgroundResource(viewModelBackgroundColor);
        }
        if (((dirtyFlags & 0x405L) != 0)) {
            this.imageView.setImageResource(viewModelImage);
        }
        if (((dirtyFlags & 0x409L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alertsText, viewModelAlertsText);
        }
        if (((dirtyFlags & 0x411L) != 0)) {
            // One colour value is applied to both header texts, so they always change together.
            com.welnevo.android.viewmodel.binding.TextColorBindingAdapter.setTextColorResource(this.alertsText, viewModelTextColor);
            com.welnevo.android.viewmodel.binding.TextColorBindingAdapter.setTextColorResource(this.eventsText, viewModelTextColor);
        }
        if (((dirtyFlags & 0x421L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsText, viewModelEventsText);
        }
        if (((dirtyFlags & 0x441L) != 0)) {
            this.eventsText.setVisibility(viewModelEventsVisibility);
        }
        if (((dirtyFlags & 0x501L) != 0)) {
            // getEmptyText returns an int, and this setText overload treats it as a string
            // resource id, unlike the String-based alerts and events texts.
            this.emptyText.setText(viewModelEmptyText);
        }
        if (((dirtyFlags & 0x601L) != 0)) {
            this.emptyText.setVisibility(viewModelEmptyVisibility);
        }
        if (((dirtyFlags & 0x481L) != 0)) {
            // Only the list's visibility is bound; the swipe layout and list contents are left to
            // the owning screen.
            this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }

    public static FragmentSecurityScanBinding bind(final View view, final android.databinding.DataBindingComponent vc) {
        // The tag check fails for any view not inflated from this layout, including one with no
        // tag.
        if (!"layout/fragment_security_scan_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentSecurityScanBinding(vc, view);
    }

}
