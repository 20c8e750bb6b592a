/*
 * Binds one list card's views to a WifiLumaListItemViewModel. setVariable stores and observes the
 * model, onChangeViewModel maps each property change to a dirty bit, and executeBindings clears
 * the bits and rewrites only the views those bits select. Two booleans are turned into view values
 * here rather than in the model: configuring picks the status string, and available picks the
 * status text color. Alpha is applied to three views at once, and only on build SDK 11 or later.
 * Bit 0x1 stands for the model and 0x20 for a full invalidate.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.wifi.luma.WifiLumaListItemViewModel;

public final class ListItemLumaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. All five slots come from tagged views, and each one's tag is
        // cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    public final ImageView lumaIcon;
    private final CardView card;
    private final LinearLayout contentLayout;
    private final TextView nameText;
    private final TextView statusText;
    // variables
    private WifiLumaListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ListItemLumaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 5 is the slot count. Slots 0 to 4 are cast below, with the root card at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lumaIcon = (ImageView) bindings[2];
        this.lumaIcon.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        // mark every binding as dirty
        synchronized(this) {
            // Only bit 0x20 is set here. Every mask in executeBindings() includes it, so the first pass writes
            // all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same value the constructor sets. 0x20 is part of every mask in
            // executeBindings, so the next pass redraws all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Unknown variable ids return false. For the view model id, an object of another type
        // throws ClassCastException before any state changes, and success returns true.
        if (variableId != BR.viewModel) {
            return false;
        }
        WifiLumaListItemViewModel viewModel = (WifiLumaListItemViewModel) object;
        // Observes the new model in slot 0, which onFieldChange sends to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone re-reads every property, since each mask below contains it.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // The bits are: alpha 0x2, name 0x4, configuring 0x8, available 0x10. For example, an
        // available change sets 0x10, which matches only 0x31, so statusText's color is recomputed
        // while its text is left alone. Unlisted field ids return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: { // alpha
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 14: { // available
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 43: { // configuring
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 126: { // name
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps changes that arrive during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults feed the views: alpha 0, a null name and listener, and
        // false for both flags. False gives the online string and the gray_medium color.
        float viewModelAlpha = 0;
        java.lang.String viewModelName = null;
        int viewModelAvailableInt1Int0 = 0;
        android.view.View.OnClickListener viewModelOnClickListenerLuma = null;
        java.lang.String viewModelConfiguringText = null;
        boolean viewModelAvailable = false;
        boolean viewModelConfiguring = false;
        com.welnevo.android.controller.home.wifi.luma.WifiLumaListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers the model, configuring and invalidate-all bits. The status string is
            // picked from resources on every such pass, so a null model still shows the online
            // text.
            if (((dirtyFlags & 0x29L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.configuring
                    viewModelConfiguring = viewModel.isConfiguring();
                }


                if (((dirtyFlags & 0x29L) != 0)) {
                    // read viewModel.configuring
                    dirtyFlags |= (viewModelConfiguring) ? 0x200L : 0x100L;
                }



                // read viewModel.configuring
                viewModelConfiguringText = (viewModelConfiguring) ? ((statusText.getResources().getString(R.string.wifi_configuring))) : ((statusText.getResources().getString(R.string.wifi_online)));
            }
            // 0x31 covers the model, available and invalidate-all bits. The color is resolved
            // through statusText's resources, either green or gray_medium.
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.available
                    viewModelAvailable = viewModel.isAvailable();
                }


                if (((dirtyFlags & 0x31L) != 0)) {
                    // read viewModel.available
                    dirtyFlags |= (viewModelAvailable) ? 0x80L : 0x40L;
                }



                // read viewModel.available
                viewModelAvailableInt1Int0 = (viewModelAvailable) ? (getColorFromResource(statusText, R.color.green)) : (getColorFromResource(statusText, R.color.gray_medium));
            }
            // Alpha is read only for masks with 0x2, 0x1 or 0x20.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.alpha
                viewModelAlpha = viewModel.getAlpha();
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read viewModel.onClickListenerLuma
                viewModelOnClickListenerLuma = viewModel.onClickListenerLuma();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // Below SDK 11 the alpha is still read but never applied, so the three views keep
                // whatever alpha they already have.
                if (getBuildSdkInt() >= 11) {
                    // api target 11

                    this.lumaIcon.setAlpha(viewModelAlpha);
                    this.nameText.setAlpha(viewModelAlpha);
                    this.statusText.setAlpha(viewModelAlpha);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The click listener goes on the root card. A null listener is passed through when
            // there is no model.
            this.card.setOnClickListener(viewModelOnClickListenerLuma);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // statusText takes its text from bit 0x8 and its color from bit 0x10, so either can
            // change without touching the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelConfiguringText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusText.setTextColor(viewModelAvailableInt1Int0);
        }
    }
    public static ListItemLumaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must mark this layout's root. Any other tag, including null, throws instead of
        // binding.
        if (!"layout/list_item_luma_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLumaBinding(bindingComponent, view);
    }
}
